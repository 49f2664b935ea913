package app.core;

import android.webkit.ValueCallback;

import app.setup.LoadTask;
import app.util.KernelUtils;
import app.util.Logger2;

public final class DieCallback
implements ValueCallback<LoadTask> {
    public final SetupSession owner;

    public DieCallback(SetupSession setupSession) {
        this.owner = setupSession;
    }

    @Override
    public final void onReceiveValue(LoadTask loadTask) {
        LoadTask loadTask2 = loadTask;
        int state = SetupSession.STATE;
        Logger2.debug("o", "die " + loadTask2);
        // Records the session's flag bits under "bs_dec_od" before the result is handled.
        log.Logger2.ReportSink.addStat("bs_dec_od", Long.toString(this.owner.stat.flags), 1);
        if (KernelUtils.needsCleanup()) {
            // Commit comes before flush, and both only when cleanup is needed.
            log.Logger2.ReportSink.commit();
            log.Logger2.ReportSink.flush();
        }
        SetupSession.onTaskResult(this.owner, loadTask2);
    }
}
