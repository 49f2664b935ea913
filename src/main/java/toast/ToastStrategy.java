/*
 * show posts its work to the main looper. There it cancels any toast still showing and builds a
 * view from style, in the foreground activity or else in the application. It then shows a new
 * Toast. style must be set before show runs, because its view, gravity and offset are used without
 * a check.
 */
package toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import toaststyle.ToastStyle;

/**
 * Shows one toast at a time on the main thread, in the tracked foreground activity when there is
 * one; a new text replaces the toast still showing.
 */
public class ToastStrategy {
    public Application application;
    public ActivityTracker activityTracker;
    public ToastStyle style;
    public Toast toast;
    public CharSequence lastText;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void show(CharSequence text) {
        handler.post(() -> {
            // Cancelling first keeps one toast at a time: a second show replaces the first instead
            // of queueing behind it.
            cancel();
            Context context = activityTracker != null && activityTracker.foregroundActivity != null
                    ? activityTracker.foregroundActivity : application;
            View view = style.createView(context);
            ((TextView) view.findViewById(android.R.id.message)).setText(text);
            toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(style.getGravity(), 0, style.getYOffset());
            // A 25-character text gets LENGTH_LONG and a 12-character text gets LENGTH_SHORT.
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            lastText = text;
            toast.show();
        });
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
