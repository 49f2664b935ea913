package org.dorravio.core.net.upload;

import ac.b_2;

import h.l_2;

import java.util.Objects;

import xb.j_2;

public abstract class UploadCallback<T> implements j_2 {
    public b_2 disposable;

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

    /**
     * Unchecked cast. Results go to onSuccess, errors to onFailure, and completion is ignored.
     */
    @Override
    public void c(Object value) {
        onSuccess((T) value);
    }

    /**
     * Keeps only the first subscription; any later one is disposed at once and passed to l_2.j
     * unless the stored one is DISPOSED.
     */
    @Override
    public final void a(b_2 d) {
        b_2 current = this.disposable;
        Objects.requireNonNull(d, "next is null");
        if (current != null) {
            d.dispose();
            if (current != dc.b_2.DISPOSED) {
                l_2.j(getClass());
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
