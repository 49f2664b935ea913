/*
 * Tracks live activities for a crash handler. Each created activity is added to the handler's
 * activities collection, each destroyed one is removed, and the other lifecycle events are
 * ignored.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps CrashHandler's list of live activities, so that a crash finishes them all.
 */
public class LoadError implements Application.ActivityLifecycleCallbacks {
    public final CrashHandler handler;

    public LoadError(CrashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only activities created after this callback is registered are recorded, so it must be
        // registered before the first activity starts.
        handler.activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        handler.activities.remove(activity);
    }
}
