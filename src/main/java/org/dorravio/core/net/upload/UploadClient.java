/*
 * Uploads one file as a multipart form POST through Retrofit and RxJava. getInstance creates one
 * shared client lazily, and the constructor stores its Retrofit in a static field that upload
 * uses. upload wraps the file in a ProgressRequestBody, sends it as the "file" part, runs the call
 * on the io scheduler and delivers the ResponseBody to the callback on the main thread.
 */
package org.dorravio.core.net.upload;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import interceptor.RequestInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * <p> 名称：UploadClient </p>
 * <p> 描述：文件上传客户端 </p>
 */
public class UploadClient {
    public static UploadClient instance;

    public static Retrofit retrofit;

    /**
     * The url matters only on the first call; later calls return the existing client with its
     * first base url. The constructor is public, and calling it directly replaces the static
     * Retrofit for every instance.
     */
    public static UploadClient getInstance(String url) {
        if (instance == null) {
            instance = new UploadClient(url);
        }
        return instance;
    }

    /**
     * The factory the upload screens call: the shared client, as {@link #getInstance(String)}.
     */
    public static UploadClient create(String url) {
        return getInstance(url);
    }

    public UploadClient(String baseUrl) {
        OkHttpClient.Builder bodyBuilder = new OkHttpClient.Builder();
        bodyBuilder.addInterceptor(new RequestInterceptor());
        // 15 seconds to connect; read and write each allow 20 seconds of inactivity.
        bodyBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        bodyBuilder.readTimeout(20L, TimeUnit.SECONDS);
        bodyBuilder.writeTimeout(20L, TimeUnit.SECONDS);
        // 设置是否自动重连
        bodyBuilder.retryOnConnectionFailure(true);
        OkHttpClient okHttp = bodyBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttp);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseUrl);
        retrofit = builder.build();
    }

    /**
     * The callback gets percent progress on the io thread while the body is written, then the
     * response or error on the main thread.
     */
    public void upload(String url, File file, UploadCallback<ResponseBody> callback) {
        // 创建 RequestBody，用于封装构建RequestBody
        ProgressRequestBody requestBody = new ProgressRequestBody(file, callback);
        UploadClient.UploadService fileService =
                retrofit.create(UploadClient.UploadService.class);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Builder part = new MultipartBody.Builder();
        // The part name is "file" and the filename is the file's own name, so the server sees the
        // local name.
        part.addFormDataPart("file", file.getName(), requestBody);
        part.setType(MultipartBody.FORM);
        MultipartBody parts = part.build();
        // An absolute url replaces the base url; a relative one resolves against it.
        fileService.uploadFile(url, parts)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public interface UploadService {

        /**
         * 多种文件上传
         *
         * @param url  地址
         * @param body 文件
         * @return 响应
         */
        @POST
        io.reactivex.Observable<ResponseBody> uploadFile(@Url String url,
                                @retrofit2.http.Body MultipartBody body);
    }
}
