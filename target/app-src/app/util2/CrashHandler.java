package app.util2;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Finishes tracked activities before passing the crash on, so the previous handler, if any, runs
 * last.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public List<Activity> activities = new ArrayList<>();

    public CrashHandler(Application appContext, Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        appContext.registerActivityLifecycleCallbacks(new LoadError(this));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The list is filled through the callbacks registered in the constructor; null entries are
        // skipped.
        for (Activity activity : this.activities) {
            if (activity != null)
                activity.finish();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
