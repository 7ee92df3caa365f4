/*
 * Declares a single no-argument, no-result callback method, onComplete.
 */
package com.mivilor.main.app.im.callback;

public interface Callback {
    void onComplete();
}
