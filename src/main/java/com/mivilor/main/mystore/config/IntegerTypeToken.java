/*
 * Gson type token that captures Integer. LogoutConfirmListener passes its getType() to the logout
 * request so the reply is parsed as an Integer.
 */
package com.mivilor.main.mystore.config;

import com.google.gson.reflect.TypeToken;

final class IntegerTypeToken extends TypeToken<Integer> {
    final LogoutConfirmListener logoutListener;

    IntegerTypeToken(LogoutConfirmListener logoutConfirmListener)
    {
        super();
        logoutListener = logoutConfirmListener;
    }
}
