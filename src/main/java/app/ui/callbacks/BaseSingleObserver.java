/*
 * RxJava single observer base that logs each success value and then hands it to onValue, which
 * subclasses implement. Errors are only logged, and the Disposable given in onSubscribe is not
 * kept.
 */
package app.ui.callbacks;

import android.util.Log;

import io.reactivex.disposables.Disposable;

import io.reactivex.SingleObserver;

public abstract class BaseSingleObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T value) {
        Log.i("BaseSingleObserver", "onSuccess: " + value);
        onValue(value);
    }

    public abstract void onValue(T value);

    @Override
    public void onError(Throwable e) {
        Log.e("TAG", "onError: ", e);
    }
}
