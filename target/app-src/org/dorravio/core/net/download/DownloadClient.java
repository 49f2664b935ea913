package org.dorravio.core.net.download;

import fi.v_2;

import gi.g_2;

import app.handlers.MultiTargetListener;

import interceptor.RequestInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ji.w_2;
import ji.y_2;

import od.a0_2;
import od.h0_2;

/**
 * <p> 名称：DownloadClient </p>
 * <p> 描述：下载客户端 </p>
 */
public class DownloadClient {
    public static DownloadClient instance;

    public static v_2 retrofit;

    /**
     * Each construction overwrites the static retrofit field, so every instance downloads through
     * the client built from the latest base URL.
     */
    public DownloadClient(String baseUrl) {
        a0_2.a_2 bodyBuilder = new a0_2.a_2();
        bodyBuilder.a(new RequestInterceptor());
        bodyBuilder.b(20L, TimeUnit.SECONDS);
        a0_2 okHttp = new a0_2(bodyBuilder);

        v_2.b_2 builder = new v_2.b_2();
        builder.c(okHttp);
        builder.e.add(g_2.b());
        builder.a(baseUrl);
        retrofit = builder.b();
    }

    /**
     * The same callback goes to the listener and to CallbackObserver; results and errors reach it
     * through the observer.
     */
    public void download(String url, DownloadCallback<File> callback) {
        retrofit.b(DownloadService.class)
                .downloadFile(url)
                .m(tc.a_2.b)
                .i(tc.a_2.b)
                .h(new MultiTargetListener(callback))
                .i(zb.a_2.a())
                .d(new CallbackObserver<>(callback));
    }

    public interface DownloadService {
        /**
         * 普通下载
         *
         * @param url 下载地址
         * @return 响应流
         */
        @ji.f_2
        @w_2
        xb.g_2<h0_2> downloadFile(@y_2 String url);
    }
}
