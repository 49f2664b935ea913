/*
 * put checks the file and token, then runs upload on a daemon thread. upload posts the form to the
 * zone's upload URL through a client built with RequestInterceptor and the configured timeouts.
 * Every outcome, including bad arguments, reaches the handler through complete, which posts the
 * call to the main looper. Only an IOException leads to another attempt. An HTTP error, an
 * unreadable answer or a refused upload ends the run at once.
 */
package upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import interceptor.RequestInterceptor;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads a file to the zone's upload endpoint as a multipart form (token, key, file) and tells the
 * handler, on the main thread, the key under which the file is stored (the path of the address the
 * server answers, to be put after the media host) and the outcome.
 */
public class UploadManager {
    private final UploadConfiguration configuration;
    private final OkHttpClient client;

    public UploadManager(UploadConfiguration configuration) {
        this.configuration = configuration;
        this.client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(configuration.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(final File file, final String key, final String token, final UpCompletionHandler handler, UploadOptions options) {
        // Bad arguments are reported through the handler, like any other outcome, instead of being
        // thrown.
        if (file == null || !file.isFile()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "file not found"), null);
            return;
        }
        if (token == null || token.isEmpty()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "no token"), null);
            return;
        }
        // As a daemon, the thread does not keep the JVM alive while an upload is running.
        Thread thread = new Thread(() -> upload(file, key, token, handler), "upload");
        thread.setDaemon(true);
        thread.start();
    }

    private void upload(File file, String key, String token, UpCompletionHandler handler) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        // Without a key, no key field is sent, and the file part is named after the file on disk.
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", key != null ? key : file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(configuration.zone.uploadUrl(configuration.useHttps)).post(body.build()).build();
        IOException failure = null;
        // With retryCount 1 the loop runs attempts 0 and 1, so two tries at most. A negative count
        // gives one try.
        for (int attempt = 0; attempt <= Math.max(0, configuration.retryCount); attempt++) {
            // try-with-resources closes each response, also on the early returns below.
            try (Response response = client.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                // The body is read before the status check, so a failed read counts as an
                // IOException and is retried.
                String text = responseBody == null ? "" : responseBody.string();
                if (!response.isSuccessful()) {
                    complete(handler, key, new ResponseInfo(response.code(), "HTTP " + response.code()), null);
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    complete(handler, key, new ResponseInfo(response.code(), "bad answer: " + text), null);
                    return;
                }
                // A JSON answer counts as success only with code "0" and a non-empty file.
                // Otherwise the server's msg, or "upload failed" when there is none, becomes the
                // error, and the JSON is still passed along.
                if (!"0".equals(json.optString("code")) || json.optString("file").isEmpty()) {
                    complete(handler, key, new ResponseInfo(response.code(), json.optString("msg", "upload failed")), json);
                    return;
                }
                // On success the handler gets the key derived from the returned address, not the
                // key that was requested.
                complete(handler, storedKey(json.optString("file")), new ResponseInfo(response.code(), null), json);
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        // Reached only when every attempt threw; the text of the last IOException becomes the
        // error.
        complete(handler, key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, String.valueOf(failure)), null);
    }

    /** The stored file's path, without the leading slash, from the address the server gives. */
    private static String storedKey(String fileUrl) {
        HttpUrl url = HttpUrl.parse(fileUrl);
        // An address HttpUrl cannot parse, such as a bare path, is returned as given. An address
        // whose path is /a/b.jpg gives a/b.jpg.
        if (url == null) {
            return fileUrl;
        }
        String path = url.encodedPath();
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject response) {
        // With no handler, the outcome is not delivered anywhere.
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, info, response));
        }
    }
}
