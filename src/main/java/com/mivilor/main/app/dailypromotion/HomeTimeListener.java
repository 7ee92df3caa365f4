package com.mivilor.main.app.dailypromotion;

/**
 * The countdown view's callback, told once when the countdown reaches zero.
 */
public interface HomeTimeListener {
    void onFinish();
}
