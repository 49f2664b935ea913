package org.dorravio.core.net.upload;

import be.e_2;
import be.g_2;
import be.k_2;
import be.q_2;
import be.z_2;

import java.io.File;
import java.io.IOException;

import od.f0_2;
import od.h0_2;
import od.y_2;

/**
 * <p> 名称：ProgressRequestBody </p>
 * <p> 描述：上传进度监听器 </p>
 */
public class ProgressRequestBody extends f0_2 {
    public final f0_2 delegate;
    public final UploadCallback listener;

    public ProgressRequestBody(File file, UploadCallback<h0_2> listener) {
        this.delegate = f0_2.create(file, y_2.c("application/octet-stream"));
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public y_2 contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(g_2 bufferedSink) throws IOException {
        // A new counting sink is made on each write, so bytesWritten starts at 0 each time the
        // body is written.
        g_2 bufferedSink1 = q_2.a(new CountingSink(bufferedSink));
        this.delegate.writeTo(bufferedSink1);
        // Without this flush, bytes left in the buffer would never reach the counting sink and the
        // last progress value would be missed.
        bufferedSink1.flush();
    }

    public final class CountingSink extends k_2 {
        public long bytesWritten = 0L;

        public CountingSink(z_2 delegate) {
            super(delegate);
        }

        @Override
        public void n(e_2 source, long byteCount) throws IOException {
            super.n(source, byteCount);
            this.bytesWritten += byteCount;

            if (listener != null) {
                // Multiplies before dividing to keep integer precision: 51200 of 204800 bytes
                // gives 25.
                int progress = (int) (bytesWritten * 100 / contentLength());
                listener.onProgress(progress);
            }
        }
    }
}
