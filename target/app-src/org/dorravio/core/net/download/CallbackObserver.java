package org.dorravio.core.net.download;

import ac.b_2;

import h.l_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import xb.j_2;

public class CallbackObserver<T> implements j_2, b_2 {

    public final DownloadCallback<T> callback;
    public final AtomicReference<b_2> upstream = new AtomicReference<b_2>();

    public CallbackObserver(DownloadCallback<T> listener) {
        this.callback = listener;
    }

    /**
     * Only the first subscription is kept; a later one is disposed at once and passed to l_2.j
     * unless this observer is already disposed. callback.onComplete fires here, on subscribe, not
     * when the stream ends.
     */
    @Override        //接收到订阅
    public final void a(b_2 d) {
        Objects.requireNonNull(d, "next is null");
        if (!upstream.compareAndSet(null, d)) {
            d.dispose();
            if (upstream.get() != dc.b_2.DISPOSED) {
                l_2.j(CallbackObserver.class);
            }
        } else if (callback != null) {
            callback.onComplete();
        }
    }

    @Override        // 释放订阅
    public final void dispose() {
        dc.b_2.a(this.upstream);
    }

    @Override        // 是否已释放
    public final boolean e() {
        return upstream.get() == dc.b_2.DISPOSED;
    }

    /**
     * Unchecked cast; a value of the wrong type fails only where the callback uses it as T.
     */
    @Override        // 接收到返回结果
    public void c(Object value) {
        if (callback != null) {
            callback.onNext((T) value);
        }
    }

    @Override        // 接收到错误结果
    public void onError(Throwable throwable) {
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    @Override        // 接收到完成信号
    public void onComplete() {
    }
}
