package com.mivilor.main.app.dailypromotion;

/**
 * Has no methods; it is the type of the countdown view's callback.
 */
public interface HomeTimeListener {
}
