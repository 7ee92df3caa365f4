package com.mivilor.util;

/**
 * Hears that a cart call of {@link CartHelper} has ended.
 */
public interface FinishCallback {

    void onFinish();
}
