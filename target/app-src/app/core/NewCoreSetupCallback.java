package app.core;

import android.webkit.ValueCallback;

import app.setup.CoreResult;
import app.util.Logger2;

public final class NewCoreSetupCallback
implements ValueCallback<CoreResult> {
    public final BootstrapContext host;

    public NewCoreSetupCallback(BootstrapContext bootstrapContext) {
        this.host = bootstrapContext;
    }

    @Override
    public final void onReceiveValue(CoreResult coreResult) {
        CoreResult coreResult2 = coreResult;
        int state = BootstrapContext.STATE;
        Logger2.debug("a", "mNewCoreDecompressAndODex " + coreResult2.toString());
        // Dispatch runs first, so the codes below read setupResult as it is after the handlers
        // run.
        BootstrapContext.dispatchResult(this.host, "setup", coreResult2);
        this.host.errorStats.secCode = String.valueOf(this.host.errorStats.setupResult.getCode());
        this.host.errorStats.secCodeCount = String.valueOf(this.host.errorStats.setupResult.getCount());
        // Flag 16 is added only after the codes are stored.
        this.host.setupStat.addFlag(16L);
    }
}
