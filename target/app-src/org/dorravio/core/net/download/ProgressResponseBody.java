package org.dorravio.core.net.download;

import be.e_2;
import be.h_2;
import be.l_2;
import be.q_2;

import event.EventPoster;

import java.io.IOException;

import od.h0_2;
import od.y_2;

/**
 * <p> 名称：ProgressResponseBody </p>
 * <p> 描述：下载进度监听器 </p>
 */
public class ProgressResponseBody extends h0_2 {

    public final h0_2 responseBody;
    public h_2 bufferedSource;

    public ProgressResponseBody(h0_2 responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public y_2 contentType() {
        return responseBody.contentType();
    }

    @Override
    public h_2 source() {
        // Built once and cached; building again would wrap the underlying source a second time and
        // restart totalRead at 0.
        if (bufferedSource == null) {
            bufferedSource = q_2.b(new l_2(responseBody.source()) {
                public long totalRead = 0L;

                @Override
                public long read(e_2 sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long num;
                    // End of stream returns -1; counting it as 0 keeps totalRead at the real
                    // total, while -1 is still returned to the caller.
                    if (-1 == bytesRead) {
                        num = 0;
                    } else {
                        num = bytesRead;
                    }
                    // 这个地方方便展示，有时候bytesRead读为-1，所以做一下处理。
                    totalRead += num;
                    // Posted on every read, including the final end-of-stream read, so listeners
                    // may see the full count more than once.
                    DownloadProgress progress
                            = new DownloadProgress(contentLength(), totalRead, null);
                    EventPoster.getDefault().subject.c(progress);
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
