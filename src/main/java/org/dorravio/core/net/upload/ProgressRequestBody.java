/*
 * Uploads a file as an application/octet-stream body and reports progress as a percentage. writeTo
 * routes the delegate's bytes through a CountingSink, which adds up the bytes written and calls
 * the listener's onProgress after each write.
 */
package org.dorravio.core.net.upload;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * <p> 名称：ProgressRequestBody </p>
 * <p> 描述：上传进度监听器 </p>
 */
public class ProgressRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final UploadCallback listener;

    public ProgressRequestBody(File file, UploadCallback<ResponseBody> listener) {
        // Length and type come from this delegate, so contentLength is the file's length.
        this.delegate = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // A new CountingSink for each writeTo call, so each write of the body counts from zero.
        BufferedSink bufferedSink1 = Okio.buffer(new CountingSink(bufferedSink));
        this.delegate.writeTo(bufferedSink1);
        // Flushing pushes the last buffered bytes through CountingSink, so the final report
        // reaches 100.
        bufferedSink1.flush();
    }

    public final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0L;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            this.bytesWritten += byteCount;

            if (listener != null) {
                // Integer percent, truncated: 1,000 of 3,000 bytes gives 33. It runs on the thread
                // writing the request, not the main thread.
                int progress = (int) (bytesWritten * 100 / contentLength());
                listener.onProgress(progress);
            }
        }
    }
}
