/*
 * Lazily builds one OkHttp client and one Retrofit instance, then hands out a single AuthApi made
 * from them. getInstance is the only entry point. On first use it builds the client with a request
 * interceptor, 15-second timeouts, a custom hostname verifier and, below API level 29, a custom
 * socket factory, then wraps it in Retrofit with Gson and RxJava2 support. Client and Request are
 * reached through BaseApiClient, so a Retrofit already stored there is reused rather than rebuilt.
 */
package app.api;

import android.os.Build;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import interceptor.RequestInterceptor;
import network.BaseApiClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GeneralApiClient extends BaseApiClient {

    public static AuthApi instance;

    public static AuthApi getInstance() {
        if (instance == null) {
            // The outer check runs without the lock; the repeated check inside it stops two
            // threads that both saw null from each building a client.
            if (Request == null) {
                synchronized (BaseApiClient.class) {
                    if (Request == null) {
                        // OkHttpClient
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.hostnameVerifier(new CustomHostnameVerifier());
                        // 设置超时时间
                        builder.connectTimeout(15L, TimeUnit.SECONDS);
                        builder.readTimeout(15L, TimeUnit.SECONDS);
                        builder.writeTimeout(15L, TimeUnit.SECONDS);

                        builder.retryOnConnectionFailure(true);
                        builder.addInterceptor(new RequestInterceptor());
                        // Android 10 以下使用自定义 TrustManager
                        if (Build.VERSION.SDK_INT < 29) {
                            SSLSocketFactory sslSocketFactory = null;
                            try {
                                // The socket factory comes from a TLS SSLContext initialised with
                                // no key managers and a single CustomTrustManager.
                                SSLContext sc = SSLContext.getInstance("TLS");
                                sc.init(null, new TrustManager[]{new CustomTrustManager()}, new SecureRandom());
                                sslSocketFactory = sc.getSocketFactory();
                            } catch (Exception e) {
                            }
                            builder.sslSocketFactory(sslSocketFactory);
                        }

                        Client = builder.build();

                        // Retrofit
                        Retrofit.Builder retrofit = new Retrofit.Builder();
                        // The base URL ends in a slash, which Retrofit requires, so relative
                        // endpoint paths resolve beneath it.
                        retrofit.baseUrl("https://app.example/index.php/");
                        retrofit.client(Client);
                        retrofit.addConverterFactory(GsonConverterFactory.create(new Gson()));
                        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                        Request = retrofit.build();
                    }
                }
            }

            // Runs whether this class or other code filled Request, so the AuthApi uses the
            // settings of whatever Retrofit is stored there.
            instance = Request.create(AuthApi.class);
        }
        return instance;
    }

}
