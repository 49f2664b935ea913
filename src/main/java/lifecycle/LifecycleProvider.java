package lifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The lifetime of a presenter's screen: requests bound to it run on the io scheduler, deliver on
 * the main thread and stop once destroy() is called.
 */
public class LifecycleProvider {
    public final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    public <T> Observable<T> bind(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed);
    }

    public void destroy() {
        destroyed.onNext(true);
    }
}
