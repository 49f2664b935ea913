package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrafen.gwo.ui.home.RegisteredTemplateActivity;

/**
 * Finishes the given RegisteredTemplateActivity when a broadcast with the expected action string
 * arrives; any other action is ignored.
 */
public class RegisteredTemplateCloseReceiver extends BroadcastReceiver {
    public final RegisteredTemplateActivity activity;

    public RegisteredTemplateCloseReceiver(RegisteredTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String str = "public static final";
        // Close the screen when the matching broadcast arrives
        if (action.equals(str)) {
            this.activity.finish();
        }
    }
}
