/*
 * Adapts an RxJava Observer to a DownloadCallback. Items go to the callback's onNext and errors to
 * its onError, while the callback's onComplete fires when the subscription first arrives rather
 * than when the stream ends. The upstream Disposable sits in an atomic reference, which dispose
 * and isDisposed share. Every call to the callback is skipped when the callback is null.
 */
package org.dorravio.core.net.download;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.EndConsumerHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;

public class CallbackObserver<T> implements Observer, Disposable {

    public final DownloadCallback<T> callback;
    /**
     * Holds null until onSubscribe, then the upstream Disposable, and DISPOSED after dispose.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    public CallbackObserver(DownloadCallback<T> listener) {
        this.callback = listener;
    }

    @Override        //接收到订阅
    public final void onSubscribe(Disposable d) {
        Objects.requireNonNull(d, "next is null");
        // Only the first Disposable is kept; a later one is disposed at once.
        if (!upstream.compareAndSet(null, d)) {
            d.dispose();
            // A second subscription is reported unless this observer was already disposed.
            if (upstream.get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                EndConsumerHelper.reportDoubleSubscription(CallbackObserver.class);
            }
        } else if (callback != null) {
            // Runs on the subscribing thread as soon as the request is subscribed, before any item
            // arrives.
            callback.onComplete();
        }
    }

    @Override        // 释放订阅
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.upstream);
    }

    @Override        // 是否已释放
    public final boolean isDisposed() {
        return upstream.get() == io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
    }

    @Override        // 接收到返回结果
    public void onNext(Object value) {
        if (callback != null) {
            // Unchecked cast: the value is passed on as T with no type check here.
            callback.onNext((T) value);
        }
    }

    @Override        // 接收到错误结果
    public void onError(Throwable throwable) {
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    /**
     * The stream's completion reaches no callback method; the callback's onComplete was already
     * called at subscription.
     */
    @Override        // 接收到完成信号
    public void onComplete() {
    }
}
