package app.retry;

import app.handlers.MultiTargetListener;
import app.ui.callbacks.MediaListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: pairs each error with its attempt number (1 to 4) and lets MultiTargetListener
 * (id 24) either wait before the next try or pass the error on.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    /** One failed try: the error and which attempt it was. */
    public static final class Attempt {
        public final Throwable error;
        public final int count;

        public Attempt(Throwable error, int count) {
            this.error = error;
            this.count = count;
        }
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.zipWith(Observable.range(1, 4), new MediaListener(5)).flatMap(new MultiTargetListener(this));
    }
}
