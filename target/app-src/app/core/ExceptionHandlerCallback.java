package app.core;

import android.webkit.ValueCallback;

import app.setup.LoadTask;
import app.util.Logger2;

public final class ExceptionHandlerCallback
implements ValueCallback<LoadTask> {
    public final SetupSession owner;

    public ExceptionHandlerCallback(SetupSession setupSession) {
        this.owner = setupSession;
    }

    @Override
    public final void onReceiveValue(LoadTask loadTask) {
        LoadTask loadTask2 = loadTask;
        int state = SetupSession.STATE;
        Logger2.debug("o", "exception " + loadTask2);
        // Flag 128 marks an exception in the same stat where the setup callback sets 64.
        this.owner.stat.addFlag(128L);
        SetupSession.onTaskResult(this.owner, loadTask2);
    }
}
