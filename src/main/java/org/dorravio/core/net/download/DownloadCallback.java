/*
 * Base for download listeners, whose subclasses receive the result, errors, the subscription start
 * and byte progress. On construction it subscribes to DownloadProgress events on the shared
 * EventPoster subject and forwards each to onProgress. Events are filtered by class only, so while
 * subscribed an instance receives every posted progress event, whatever url or path it holds.
 */
package org.dorravio.core.net.download;

import io.reactivex.disposables.Disposable;

import android.os.Handler;

import event.EventPoster;

public abstract class DownloadCallback<T> {
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final String url;
    public final String path;
    public final Handler handler;
    /**
     * Set to the progress subscriber; the same subscriber is also held in disposables.
     */
    public Disposable disposable;

    public DownloadCallback(String url, String path) {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        this.url = url;
        this.path = path;
        // new Handler() binds to the constructing thread's Looper, so an instance must be created
        // on a thread that has one, such as the main thread.
        handler = new Handler();

        // 订阅下载进度事件
        io.reactivex.Flowable<DownloadProgress> progressEvents = EventPoster.getDefault().subject.toFlowable(io.reactivex.BackpressureStrategy.BUFFER).ofType(DownloadProgress.class);
        io.reactivex.functions.Consumer<DownloadProgress> onNext =
                progress -> onProgress(progress.totalBytes, progress.readBytes);
        // Requests an unbounded count under BUFFER backpressure; a stream error goes to RxJava's
        // missing-error handling, not to onError.
        io.reactivex.internal.subscribers.LambdaSubscriber<DownloadProgress> subscriber = new io.reactivex.internal.subscribers.LambdaSubscriber<>(onNext, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE);
        progressEvents.subscribe(subscriber);
        // Disposing either this field or the composite stops progress delivery.
        disposable = subscriber;
        disposables.add(subscriber);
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
