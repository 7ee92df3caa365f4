package com.mivilor.util;

/**
 * Hears that the user has signed in or out, from {@link UserActionHandler}.
 */
public interface ActionCallback2 {

    void onLoginStateChanged(boolean loggedIn);
}
