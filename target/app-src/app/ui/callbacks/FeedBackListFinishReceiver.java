package app.ui.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrafen.gwo.ui.chat.FeedBackListActivity;

public class FeedBackListFinishReceiver extends BroadcastReceiver {
    public final FeedBackListActivity activity;

    public FeedBackListFinishReceiver(FeedBackListActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the screen only for a broadcast whose action equals this exact string. Other
     * actions are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("public static final")) {
            activity.finish();
        }
    }
}
