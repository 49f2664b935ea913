package app.ui.callbacks;

import android.util.Log;

import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.microsoft.signalr.OnClosedCallback;

public final class ChatCloseCallback implements OnClosedCallback {
    public final ChatMessageActivity activity;

    public ChatCloseCallback(ChatMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the loading dialog before finishing the activity. The exception argument is not used.
     */
    @Override
    public final void invoke(Exception exception) {
        activity.hideLoadingDialog();
        Log.e(activity.TAG, "onError: server close ");
        activity.finish();
    }
}
