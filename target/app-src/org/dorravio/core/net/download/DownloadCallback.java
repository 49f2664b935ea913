package org.dorravio.core.net.download;

import ac.b_2;

import android.os.Handler;

import event.EventPoster;

public abstract class DownloadCallback<T> {
    public final ac.a_2 disposables;
    public final String url;
    public final String path;
    public final Handler handler;
    public b_2 disposable;

    /**
     * Must be constructed on a thread with a Looper, because the no-argument Handler constructor
     * needs one.
     */
    public DownloadCallback(String url, String path) {
        disposables = new ac.a_2(0);
        this.url = url;
        this.path = path;
        handler = new Handler();

        // 订阅下载进度事件
        xb.d_2 progressEvents = EventPoster.getDefault().subject.o(3).a(DownloadProgress.class);
        // Nothing here filters by url or path, so progress posted for any download reaches this
        // callback.
        cc.c_2<DownloadProgress> onNext =
                progress -> onProgress(progress.totalBytes, progress.readBytes);
        nc.c_2 subscriber = new nc.c_2<>(onNext, ec.a_2.d, ec.a_2.b, ic.d_2.INSTANCE);
        progressEvents.b(subscriber);
        // Kept in both fields so the progress subscription can be released later.
        disposable = subscriber;
        disposables.b(subscriber);
    }

    /**
     * 错误回调
     *
     * @param e 异常
     */
    public abstract void onError(Throwable e);

    /**
     * 开始订阅时回调
     */
    public abstract void onComplete();

    /**
     * 成功回调处理
     *
     * @param t 返回结果
     */
    public abstract void onNext(T t);

    /**
     * 下载进度
     *
     * @param totalBytes 总大小
     * @param readBytes  已下载
     */
    public abstract void onProgress(long totalBytes, long readBytes);
}
