package app.setup;

import android.content.Context;
import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class TaskBase<RETURN_TYPE extends TaskBase<RETURN_TYPE, CALLBACK_TYPE>, CALLBACK_TYPE extends TaskBase<RETURN_TYPE, CALLBACK_TYPE>> extends UcAsyncTask<RETURN_TYPE, CALLBACK_TYPE> {
    public ConcurrentHashMap<String, Object> extras = new ConcurrentHashMap();
    public KernelInfo coreInfo;
    public Pair<String, HashMap<String, String>> statArgs;

    /**
     * Returns null when nothing is stored under "CONTEXT"; the cast throws if a non-Context value
     * was stored there.
     */
    public final Context getContext() {
        return (Context)this.extras.get("CONTEXT");
    }

    public TaskBase() {
        super(null);
    }

    /**
     * The arguments are stored before notifying, so "stat" callbacks read the new value from this
     * task.
     */
    public final void setStatArgs(Pair<String, HashMap<String, String>> args) {
        this.statArgs = args;
        this.notifyCallback("stat");
    }

    // Copies the stat arguments of the reporting task onto this task.
    public final class StatCallback<CB_TYPE extends TaskBase<CB_TYPE, CB_TYPE>> implements ValueCallback {
        @Override
        public final void onReceiveValue(Object value) {
            TaskBase task = (TaskBase)value;
            TaskBase.this.setStatArgs(task.statArgs);
        }
    }
}
