package app.api;

import android.os.Build;

import base.ApiConfig;

import fi.v_2;

import gi.g_2;

import ii.k_2;

import interceptor.HeaderInterceptor;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import od.a0_2;

/**
 * Lazily builds one shared FieldApi. The client and retrofit objects live in ApiConfig and may
 * already exist, in which case only the service is created.
 */
public class ApiClient extends ApiConfig {
    public static FieldApi apiService;

    public static FieldApi getApiService() {
        if (apiService == null){
            // Checked again inside the lock so two threads racing past this test build only one
            // retrofit.
            if (retrofit == null) {
                // 双重检验锁
                synchronized (ApiConfig.class) {
                    if (retrofit == null) {
                        // 这里使用了Builder设计模式
                        a0_2.a_2 builder = new a0_2.a_2();
                        HashMap<String, Object> params = new HashMap<>();
                        // Every request made through this client gets the HeaderInterceptor built
                        // from these params.
                        params.put("token", "");
                        builder.a(new HeaderInterceptor(params));
                        // 超时均为 15 秒
                        builder.b(15, TimeUnit.SECONDS);
                        builder.e(15, TimeUnit.SECONDS);
                        builder.g(15, TimeUnit.SECONDS);
                        // All three timeouts above are set to 15 seconds.
                        builder.f = true;

                        // 创建ssl socket工厂（仅 Android 10 以下）
                        SSLSocketFactory sSLSocketFactory = null;
                        // Only below API level 29 is a custom socket factory installed; newer
                        // devices keep the builder's default.
                        if (Build.VERSION.SDK_INT < 29) {
                            try {
                                SSLContext sslcontext = SSLContext.getInstance("TLS");
                                // Null key and trust managers make the context use the platform
                                // defaults. On any exception the factory stays null.
                                sslcontext.init(null, null, new SecureRandom());
                                sSLSocketFactory = sslcontext.getSocketFactory();
                            } catch (Exception ignored) {
                            }
                            builder.f(sSLSocketFactory);
                        }
                        httpClient = new a0_2(builder);

                        v_2.b_2 retrofitBuilder = new v_2.b_2();
                        retrofitBuilder.a("https://api.example/index.php/");
                        retrofitBuilder.c(httpClient);
                        retrofitBuilder.d.add(new k_2());
                        retrofitBuilder.e.add(g_2.b());
                        retrofit = retrofitBuilder.b();
                    }
                }
            }
            // Built outside the lock from whichever retrofit instance is shared.
            apiService = retrofit.b(FieldApi.class);
        }

        return apiService;
    }
}
