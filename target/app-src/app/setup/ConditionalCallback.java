package app.setup;

import android.webkit.ValueCallback;

/**
 * The constructor picks "downloadException" for mode 1 and "updateProgress" for any other mode.
 * onReceiveValue treats mode 0 as progress and any other mode as an error. The owner, not the
 * task, is passed on.
 */
public final class ConditionalCallback implements ValueCallback {
    public final int mode;
    public final ValueCallback callback;
    public final UcSetupTask owner;

    public ConditionalCallback(UcSetupTask setupTask, int mode) {
        this.mode = mode;
        switch(this.mode) {
            case 1:
                this.owner = setupTask;

                this.callback = setupTask.getCallback("downloadException");

                return;
            default:
                this.owner = setupTask;
                this.callback = setupTask.getCallback("updateProgress");
        }
    }

    @Override
    public final void onReceiveValue(Object value) {
        LoadTask task = (LoadTask)value;
        switch(this.mode) {
            case 0:
                this.owner.progress = task.progress;

                if (this.callback != null) {
                    this.callback.onReceiveValue(this.owner);
                }
                return;
            default:
                // A null task error keeps the owner's previous downloadError. Without a callback,
                // nothing is copied.
                if (this.callback != null) {
                    if (task.downloadError != null) {
                        this.owner.downloadError = task.downloadError;
                    }

                    this.callback.onReceiveValue(this.owner);
                }
                return;
        }
    }
}
