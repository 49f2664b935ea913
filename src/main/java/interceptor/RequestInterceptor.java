/*
 * Sends each request's URL through ServerUrls.resolve and passes the request on otherwise
 * unchanged, adding no headers.
 */
package interceptor;

import java.io.IOException;

import network.ServerUrls;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends upload and download requests to the configured server.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(ServerUrls.resolve(request.url())).build());
    }
}
