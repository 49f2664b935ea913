package messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

    public MessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public MessageHandler(Looper looper) {
        super(looper);
    }

    /**
     * Adds nothing to Handler's own dispatch, so messages reach the callback or handleMessage as
     * usual.
     */
    @Override
    public void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
