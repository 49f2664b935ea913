package com.jakewharton.rxbinding2.view;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Stand-in for RxBinding 2's RxView (not served here): only clicks(View). The observable takes the
 * view's click listener while subscribed, emits one item per click and clears the listener again
 * when disposed.
 */
public final class RxView {

    /** The item emitted for each click. */
    static final Object CLICK = new Object();

    private RxView() {
    }

    public static Observable<Object> clicks(View view) {
        return new ViewClickObservable(view);
    }

    static final class ViewClickObservable extends Observable<Object> {
        private final View view;

        ViewClickObservable(View view) {
            this.view = view;
        }

        @Override
        protected void subscribeActual(Observer<? super Object> observer) {
            ClickListener listener = new ClickListener(view, observer);
            observer.onSubscribe(listener);
            view.setOnClickListener(listener);
        }
    }

    static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super Object> observer;

        ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            if (!isDisposed()) {
                observer.onNext(CLICK);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }
    }
}
