/*
 * Shared callback objects, selected by kind, that serve both as a SignalR one-argument action and
 * as an RxJava BiFunction. As a BiFunction, every instance pairs an error with an attempt number
 * into a RetryWithDelay.Attempt. As an action, it switches on kind and returns in each branch.
 */
package app.ui.callbacks;

import app.retry.RetryWithDelay;
import io.reactivex.functions.BiFunction;

import com.microsoft.signalr.Action1;

public final class MediaListener implements Action1, BiFunction {
    public static final MediaListener DOCTOR_CHAT = new MediaListener(0);
    public static final MediaListener CHAT = new MediaListener(1);
    public static final MediaListener LIVE_PUSH = new MediaListener(2);
    public static final MediaListener LIVE_PUSH_ALT = new MediaListener(3);
    public static final MediaListener LIVE_PUSH_EXTRA = new MediaListener(4);

    public final int kind;

    public MediaListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error, Object attempt) {
        // The arguments must be a Throwable and an Integer, or the casts throw ClassCastException.
        // A timeout error with 3 yields an Attempt holding that error and 3.
        return new RetryWithDelay.Attempt((Throwable) error, (Integer) attempt);
    }

    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    // The preview activity's scan callback: the library's internal handler was left to the served library.
}
