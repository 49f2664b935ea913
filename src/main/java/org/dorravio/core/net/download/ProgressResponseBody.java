/*
 * Wraps a ResponseBody so that reading it publishes progress. Length and type come from the
 * wrapped body, and source() returns a buffered source whose every read posts a DownloadProgress
 * with the running total to the shared EventPoster subject, the events DownloadCallback subscribes
 * to.
 */
package org.dorravio.core.net.download;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import event.EventPoster;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * <p> 名称：ProgressResponseBody </p>
 * <p> 描述：下载进度监听器 </p>
 */
public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so the running total spans every read of this body.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                public long totalRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long num;
                    // At end of stream read returns -1; counting it as 0 keeps the total, though
                    // an event is still posted. Example: reads of 400 and 600 on a 1000-byte body,
                    // then -1, post 400, 1000 and 1000.
                    if (-1 == bytesRead) {
                        num = 0;
                    } else {
                        num = bytesRead;
                    }
                    // 这个地方方便展示，有时候bytesRead读为-1，所以做一下处理。
                    totalRead += num;
                    // The total comes from contentLength(), which is -1 when the length is
                    // unknown; the name is left null.
                    DownloadProgress progress
                            = new DownloadProgress(contentLength(), totalRead, null);
                    EventPoster.getDefault().subject.onNext(progress);
                    // The raw result, including -1, is returned so readers still see end of
                    // stream.
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
