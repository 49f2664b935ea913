/*
 * Downloads a file through Retrofit and RxJava. The streamed GET runs on the io scheduler, its
 * ResponseBody passes through a MultiTargetListener built from the callback, and the mapped result
 * reaches a CallbackObserver on the Android main thread. The constructor builds the OkHttp client
 * with RequestInterceptor and a 20-second connect timeout, then stores the Retrofit in a static
 * field that download reads.
 */
package org.dorravio.core.net.download;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.handlers.MultiTargetListener;

import interceptor.RequestInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * <p> 名称：DownloadClient </p>
 * <p> 描述：下载客户端 </p>
 */
public class DownloadClient {
    public static DownloadClient instance;

    /**
     * Shared by all instances; download uses whatever value it holds at call time.
     */
    public static Retrofit retrofit;

    public DownloadClient(String baseUrl) {
        OkHttpClient.Builder bodyBuilder = new OkHttpClient.Builder();
        bodyBuilder.addInterceptor(new RequestInterceptor());
        bodyBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        OkHttpClient okHttp = bodyBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttp);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseUrl);
        // Each construction replaces the static Retrofit, so every instance uses the base url of
        // the last one built.
        retrofit = builder.build();
    }

    public void download(String url, DownloadCallback<File> callback) {
        // @Streaming keeps the body unbuffered, so the map step reads it on an io thread and only
        // its result crosses to the main thread; an absolute url replaces the base url.
        retrofit.create(DownloadService.class)
                .downloadFile(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new MultiTargetListener(callback))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }

    public interface DownloadService {
        /**
         * 普通下载
         *
         * @param url 下载地址
         * @return 响应流
         */
        @retrofit2.http.GET
        @Streaming
        io.reactivex.Observable<ResponseBody> downloadFile(@Url String url);
    }
}
