package org.dorravio.core.net.upload;

import fi.v_2;

import gi.g_2;

import interceptor.RequestInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ji.o_2;
import ji.y_2;

import od.a0_2;
import od.h0_2;
import od.z_2;

/**
 * <p> 名称：UploadClient </p>
 * <p> 描述：文件上传客户端 </p>
 */
public class UploadClient {
    public static UploadClient instance;

    public static v_2 retrofit;

    /**
     * The url is used only on the first call; later calls return the existing instance whatever
     * url they pass.
     */
    public static UploadClient getInstance(String url) {
        if (instance == null) {
            instance = new UploadClient(url);
        }
        return instance;
    }

    /**
     * Calling this constructor directly still replaces the static retrofit shared by every
     * instance.
     */
    public UploadClient(String baseUrl) {
        a0_2.a_2 bodyBuilder = new a0_2.a_2();
        bodyBuilder.a(new RequestInterceptor());
        bodyBuilder.b(15L, TimeUnit.SECONDS);
        bodyBuilder.e(20L, TimeUnit.SECONDS);
        bodyBuilder.g(20L, TimeUnit.SECONDS);
        // 设置是否自动重连
        bodyBuilder.f = true;
        a0_2 okHttp = new a0_2(bodyBuilder);

        v_2.b_2 builder = new v_2.b_2();
        builder.c(okHttp);
        builder.e.add(g_2.b());
        builder.a(baseUrl);
        retrofit = builder.b();
    }

    /**
     * callback serves twice: it receives onProgress while the body is written, then onSuccess or
     * onFailure for the response.
     */
    public void upload(String url, File file, UploadCallback<h0_2> callback) {
        // 创建 RequestBody，用于封装构建RequestBody
        ProgressRequestBody requestBody = new ProgressRequestBody(file, callback);
        UploadClient.UploadService fileService =
                retrofit.b(UploadClient.UploadService.class);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        z_2.a_2 part = new z_2.a_2();
        part.a("file", file.getName(), requestBody);
        part.d(z_2.f);
        z_2 parts = part.c();
        fileService.uploadFile(url, parts)
                .m(tc.a_2.b)
                .i(zb.a_2.a())
                .d(callback);
    }

    public interface UploadService {

        /**
         * 多种文件上传
         *
         * @param url  地址
         * @param body 文件
         * @return 响应
         */
        @o_2
        xb.g_2<h0_2> uploadFile(@y_2 String url,
                                @ji.a_2 z_2 body);
    }
}
