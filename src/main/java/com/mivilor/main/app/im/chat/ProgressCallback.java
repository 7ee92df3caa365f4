package com.mivilor.main.app.im.chat;

/**
 * Hears the running byte count of a transfer (upload or download).
 */
public interface ProgressCallback {
    void transferred(long transferedBytes);
}
