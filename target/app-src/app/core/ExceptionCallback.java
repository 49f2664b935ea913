package app.core;

import android.webkit.ValueCallback;

import java.util.Objects;

import app.setup.CoreResult;
import app.util.Logger2;

/**
 * Sets flag 64 on setupStat, then forwards the result under the "exception" key.
 */
public final class ExceptionCallback
implements ValueCallback<CoreResult> {
    public final BootstrapContext host;

    public ExceptionCallback(BootstrapContext bootstrapContext) {
        this.host = bootstrapContext;
    }

    @Override
    public final void onReceiveValue(CoreResult coreResult) {
        int state = BootstrapContext.STATE;
        Logger2.debug("a", "mExceptionCallback " + coreResult.error.code + ":" + coreResult.error.getMessage());
        // Set before dispatch, so the flag is recorded even if a handler throws.
        this.host.setupStat.addFlag(64L);
        Objects.requireNonNull(coreResult.error);
        BootstrapContext.dispatchResult(this.host, "exception", coreResult);
    }
}
