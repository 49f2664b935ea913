/*
 * Acts as activity lifecycle callbacks: it sets foregroundActivity when an activity is created or
 * resumed, and clears it when that same activity is destroyed. ToastStrategy reads the field to
 * pick the context of each toast.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity in the foreground, so that toasts are shown over it.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity foregroundActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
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
        // The check keeps a newer foreground activity when an older one is destroyed later: A
        // destroyed after B resumed leaves B.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }
}
