/*
 * Every public method here ends in bind, so all seven give the same result for the same arguments.
 * The different names only give callers a choice of entry point.
 */
package app.camera;

import io.reactivex.Observable;

import lifecycle.LifecycleProvider;

/**
 * Binds a request to its owner's lifetime (see LifecycleProvider); an owner that is no provider
 * gets the schedulers alone.
 */
public class RxUtils {

    public static <T> Observable<T> bind(Object owner, Observable<T> observable) {
        // instanceof is false for null, so a null owner also gets a fresh LifecycleProvider. That
        // provider is made for this one call and is tied to nothing else.
        LifecycleProvider provider = owner instanceof LifecycleProvider ? (LifecycleProvider) owner : new LifecycleProvider();
        return provider.bind(observable);
    }

    /**
     * Same as bind. Each wrapper below also only passes its arguments on unchanged.
     */
    public static <T> Observable<T> apply(Object owner, Observable<T> observable) {
        return bind(owner, observable);
    }

    public static <T> Observable<T> applySchedulers(Object owner, Observable<T> observable) {
        return bind(owner, observable);
    }

    public static <T> Observable<T> bindLifecycle(Object owner, Observable<T> observable) {
        return bind(owner, observable);
    }

    public static <T> Observable<T> bindToLifecycle(Object owner, Observable<T> observable) {
        return bind(owner, observable);
    }

    public static <T> Observable<T> compose(Object owner, Observable<T> observable) {
        return bind(owner, observable);
    }

    public static <T> Observable<T> schedule(Object owner, Observable<T> observable) {
        return bind(owner, observable);
    }
}
