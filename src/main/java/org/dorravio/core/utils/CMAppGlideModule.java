package org.dorravio.core.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import interceptor.RequestInterceptor;
import okhttp3.OkHttpClient;

/**
 * <p> 名称：CMAppGlideModule </p>
 * <p> 描述：Glide模块 </p>
 */
public class CMAppGlideModule extends com.bumptech.glide.module.AppGlideModule implements com.bumptech.glide.module.GlideModule {

    /** Images load through the server setting, as the app's other requests do (named in the manifest). */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()));
    }
}
