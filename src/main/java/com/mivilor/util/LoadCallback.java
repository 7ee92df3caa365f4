package com.mivilor.util;

/**
 * Hears how a share (a WeChat share, for one) ended: success, or failure with the share's code.
 */
public interface LoadCallback {

    void success();

    void fail(int code);
}
