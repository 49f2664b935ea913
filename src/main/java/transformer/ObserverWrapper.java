package transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import lifecycle.LifecycleProvider;

/**
 * Composes a request with its screen's lifetime: io scheduler, main-thread delivery, and an end
 * when the screen is destroyed.
 */
public class ObserverWrapper<T> implements ObservableTransformer<T, T> {
    public final LifecycleProvider provider;

    public ObserverWrapper(LifecycleProvider provider) {
        this.provider = provider;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return provider != null ? provider.bind(upstream) : new LifecycleProvider().bind(upstream);
    }
}
