/*
 * Wraps an entity so that its bytes pass through a counting stream while sent, reporting the
 * running total to the callback after every write.
 */
package com.mivilor.main.app.im.chat;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An entity that tells its callback how many bytes have been written as it is sent.
 */
public final class ProgressHttpEntity extends HttpEntityWrapper {

    private final ProgressCallback callback;

    public ProgressHttpEntity(HttpEntity entity, ProgressCallback callback) {
        super(entity);
        this.callback = callback;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // A new counter is made for each writeTo, so a repeated send counts again from 0.
        super.writeTo(new FilterOutputStream(out) {
            private long written;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                // The array write is overridden because FilterOutputStream would otherwise forward
                // it one byte at a time.
                out.write(b, off, len);
                written += len;
                // Writes of 4096 and then 100 bytes report 4096 and then 4196.
                callback.transferred(written);
            }

            @Override
            public void write(int b) throws IOException {
                out.write(b);
                written++;
                callback.transferred(written);
            }
        });
    }
}
