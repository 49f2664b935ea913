/*
 * Adds a fixed header set to each outgoing request and sends its URL through ServerUrls.resolve,
 * so app-host calls reach the configured server with those headers attached.
 */
package interceptor;

import java.io.IOException;
import java.util.Map;

import network.ServerUrls;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given headers to every request, and sends it to the configured server.
 */
public class HeaderInterceptor implements Interceptor {
    public final Map<String, Object> headers;

    public HeaderInterceptor(Map<String, Object> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().url(ServerUrls.resolve(chain.request().url()));
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            // header() replaces any header of the same name the request already had; a null map
            // value is sent as the text "null".
            builder.header(header.getKey(), String.valueOf(header.getValue()));
        }
        return chain.proceed(builder.build());
    }
}
