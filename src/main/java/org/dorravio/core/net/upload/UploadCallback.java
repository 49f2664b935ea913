/*
 * Base for upload listeners, used directly as the RxJava Observer: items go to onSuccess and
 * errors to onFailure, completion is ignored, and onProgress is called by ProgressRequestBody
 * while the body is written.
 */
package org.dorravio.core.net.upload;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.EndConsumerHelper;

import java.util.Objects;

import io.reactivex.Observer;

public abstract class UploadCallback<T> implements Observer {
    public Disposable disposable;

    /**
     * 进度回调
     *
     * @param progress 上传进度百分比
     */
    public abstract void onProgress(int progress);

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onNext(Object value) {
        // Unchecked cast to T; with UploadClient the item is a ResponseBody.
        onSuccess((T) value);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Keeps only the first Disposable; a later one is disposed and reported as a double
        // subscription unless the stored one is DISPOSED.
        Disposable current = this.disposable;
        Objects.requireNonNull(d, "next is null");
        if (current != null) {
            d.dispose();
            if (current != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                EndConsumerHelper.reportDoubleSubscription(getClass());
            }
        } else {
            this.disposable = d;
        }
    }

    /**
     * 成功回调处理
     *
     * @param response 成功回调结果
     */
    public abstract void onSuccess(T response);

    /**
     * 失败回调处理
     *
     * @param e 异常信息
     */
    public abstract void onFailure(Throwable e);
}
