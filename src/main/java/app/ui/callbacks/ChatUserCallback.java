package app.ui.callbacks;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Result of a hub call that answers a value (the chat user of "loginReturnService"); a failure is
 * only logged.
 */
public abstract class ChatUserCallback implements SingleObserver<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ChatUserCallback", "onError: ", e);
    }
}
