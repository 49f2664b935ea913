/*
 * Lazily builds one shared OkHttp client and Retrofit instance and hands out a cached FieldApi
 * proxy made from them. The first call configures the client with a header interceptor, 15-second
 * timeouts and connection retry. It then wraps the client in Retrofit with a fixed base URL, a
 * scalars converter and an RxJava2 call adapter, and stores both in the inherited httpClient and
 * retrofit fields. The proxy is cached in apiService.
 */
package app.api;

import android.os.Build;

import base.ApiConfig;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import interceptor.HeaderInterceptor;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public class ApiClient extends ApiConfig {
    public static FieldApi apiService;

    public static FieldApi getApiService() {
        if (apiService == null){
            if (retrofit == null) {
                // 双重检验锁
                synchronized (ApiConfig.class) {
                    // Checked again under the lock on ApiConfig.class because another thread may
                    // have built retrofit between the outer check and taking the lock.
                    if (retrofit == null) {
                        // 这里使用了Builder设计模式
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("token", "");
                        builder.addInterceptor(new HeaderInterceptor(params));
                        // 超时均为 15 秒
                        builder.connectTimeout(15, TimeUnit.SECONDS);
                        builder.readTimeout(15, TimeUnit.SECONDS);
                        builder.writeTimeout(15, TimeUnit.SECONDS);
                        builder.retryOnConnectionFailure(true);

                        // 创建ssl socket工厂（仅 Android 10 以下）
                        SSLSocketFactory sSLSocketFactory = null;
                        // Below API level 29, a TLS context with the platform default key and
                        // trust managers supplies the socket factory; from 29 on, OkHttp's default
                        // is kept.
                        if (Build.VERSION.SDK_INT < 29) {
                            try {
                                SSLContext sslcontext = SSLContext.getInstance("TLS");
                                sslcontext.init(null, null, new SecureRandom());
                                sSLSocketFactory = sslcontext.getSocketFactory();
                            } catch (Exception ignored) {
                            }
                            builder.sslSocketFactory(sSLSocketFactory);
                        }
                        httpClient = builder.build();

                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl("https://api.example/index.php/");
                        retrofitBuilder.client(httpClient);
                        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
                        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                        retrofit = retrofitBuilder.build();
                    }
                }
            }
            // If retrofit was already set, by this or other code, it is reused as is, so its
            // client and converters decide how FieldApi calls behave.
            apiService = retrofit.create(FieldApi.class);
        }

        return apiService;
    }
}
