/*
 * Wraps another request body and passes on its content type and length. It counts bytes as they
 * are written, so the listener gets a running Progress for each chunk that reaches the sink.
 */
package com.synofen.xlib.network.request;

import com.synofen.xlib.network.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports the bytes written to the listener.
 */
public class ProgressRequestBody extends RequestBody {

    public interface Listener {
        void uploadProgress(Progress progress);
    }

    private final RequestBody requestBody;
    private final Listener listener;

    public ProgressRequestBody(RequestBody requestBody, Listener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once, before writing, and passed with every report; a length of -1
        // means the total is unknown.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Each chunk adds to the running count. For example, 20000 bytes written as chunks
                // of 8192, 8192 and 3616 report 8192, 16384 and 20000, each out of 20000.
                listener.uploadProgress(new Progress(written, total));
            }
        });
        // The wrapped body writes into the buffered counting sink rather than straight to the
        // network sink.
        requestBody.writeTo(counting);
        // Bytes still held in the counting buffer reach the real sink, and are counted, only on
        // this flush. Without it the end of the body would never be sent or reported.
        counting.flush();
    }
}
