package app.setup;

import android.webkit.ValueCallback;

import result.CallResult;
import app.util.Logger2;

public final class ResultCallback implements ValueCallback {
    public final DownloadTask task;
    public final BlockingResultHolder callback;
    public final int kind;

    /**
     * Every kind stores the same fields; kind only selects what onReceiveValue reports.
     */
    public ResultCallback(final DownloadTask task, final BlockingResultHolder callback, final int kind) {
        this.kind = kind;
        if (this.kind != 1) {
            if (this.kind != 2) {
                this.task = task;
                this.callback = callback;
            } else {
                this.task = task;
                this.callback = callback;
            }
        } else {
            this.task = task;
            this.callback = callback;
        }

    }

    @Override
    public void onReceiveValue(final Object result) {
        // Kind 0 reports 4 with no value, kind 1 reports 3 with the result's value, and any other
        // kind reports 0.
        switch(this.kind) {
        case 0:
            this.callback.setResult(4, (Object)null);
            break;
        case 1:
            CallResult callResult = (CallResult)result;
            Logger2.debug("bw", "failed");
            // The flag is set while holding the task's lock, so code that locks the task sees it.
            synchronized(this.task) {
                this.task.downloadFailed = true;
            }

            callResult.complete();
            this.callback.setResult(3, callResult.getValue());
            break;
        default:
            this.callback.setResult(0, (Object)null);
        }

    }
}
