package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.lang.reflect.Method;
import java.util.Objects;

import component.LifecycleComponent;
import detector.WebViewDetector;
import runtime.AppRuntime;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public static Method isScreenOnMethod = null;

    public Context appContext = null;

    public ScreenCallback listener;

    public interface ScreenCallback {
    }

    public ScreenStateReceiver(Context context) {
        // Holding the application context keeps the receiver from pinning the caller's Activity.
        appContext = context.getApplicationContext();
        try {
            // Static and reassigned by each construction. A failed lookup leaves the previous
            // value.
            isScreenOnMethod = PowerManager.class.getMethod("isScreenOn");
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // listener must be a WebViewDetector.ScreenListener, or the cast throws. Other actions are
        // ignored.
        if ("android.intent.action.SCREEN_ON".equals(paramIntent.getAction())) {
            ((WebViewDetector.ScreenListener) listener).onScreenOn();
        } else if ("android.intent.action.SCREEN_OFF".equals(paramIntent.getAction())) {
            ((WebViewDetector.ScreenListener) listener).onScreenOff();
        } else if ("android.intent.action.USER_PRESENT".equals(paramIntent.getAction())) {
            // A null listener throws here, before the lifecycle refresh.
            Objects.requireNonNull((WebViewDetector.ScreenListener) listener);
            Logger2.debug("WebViewDetector", "onUserPresent: onUserPresent");
            LifecycleComponent component = AppRuntime.lifecycleComponent;
            // refresh runs before onResume, and both run only when a component is registered.
            if (component != null) {
                component.refresh();
                AppRuntime.lifecycleComponent.onResume();
                Logger2.debug("WebViewDetector", "onUserPresent: onScreenUnLock");
            }
        }
    }
}
