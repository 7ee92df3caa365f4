/*
 * Counts the bytes that pass through the wrapped stream by read or skip. After each call that
 * moved at least one byte, it passes the running total to the listener.
 */
package com.mivilor.main.app.im.chat;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * wrapper: reports progress as the inner stream is read or skipped.
 */
public final class ProgressInputStream extends FilterInputStream {

    private final ProgressCallback listener;
    /**
     * Running total since construction; the listener always gets this total, never the size of the
     * latest chunk.
     */
    private long bytesTransferred;

    public ProgressInputStream(InputStream in, ProgressCallback listener) {
        super(in);
        this.listener = listener;
        this.bytesTransferred = 0;
    }

    private void reportProgress(long transferred) {
        // End of stream (-1) and zero-byte results are ignored, so the listener is never called
        // with an unchanged total.
        if (transferred > 0) {
            bytesTransferred += transferred;
            listener.transferred(bytesTransferred);
        }
    }

    @Override
    public final int read() throws IOException {
        int i = in.read();
        if (i != -1) {
            reportProgress(1);
        }
        return i;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int i = in.read(buffer);
        reportProgress(i);
        return i;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int i = in.read(buffer, offset, length);
        reportProgress(i);
        return i;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skip = in.skip(byteCount);
        reportProgress(skip);
        return skip;
    }
}
