package app.ui.callbacks;

import android.util.Log;

import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.microsoft.signalr.OnClosedCallback;

public final class DoctorCloseCallback implements OnClosedCallback {
    public final ChatDoctorMessageActivity activity;

    public DoctorCloseCallback(ChatDoctorMessageActivity activity) {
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
