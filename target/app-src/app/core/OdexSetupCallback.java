package app.core;

import android.webkit.ValueCallback;

import app.setup.LoadTask;
import app.util.KernelUtils;
import app.util.Logger2;

public final class OdexSetupCallback
implements ValueCallback<LoadTask> {
    public final SetupSession owner;
    public final String dirPath;
    public final String odexPath;

    public OdexSetupCallback(SetupSession setupSession, String string, String string2) {
        this.owner = setupSession;
        this.dirPath = string;
        this.odexPath = string2;
    }

    @Override
    public final void onReceiveValue(LoadTask loadTask) {
        LoadTask loadTask2 = loadTask;
        int state = SetupSession.STATE;
        Logger2.debug("o", "setup callback.");
        // The task is marked done before the flag and the result handling.
        loadTask2.markSetupDone();
        this.owner.stat.addFlag(64L);
        // onOdexDone runs only when "o_flag_odex_done" holds; onTaskResult runs either way.
        if (KernelUtils.isTrue((Boolean)this.owner.params.get("o_flag_odex_done"))) {
            SetupSession.onOdexDone(this.dirPath, this.odexPath);
        }
        SetupSession.onTaskResult(this.owner, loadTask2);
    }
}
