package com.mivilor.main.core.util;

/**
 * The signed-in user's name and picture as the screens last had them. A new sign-in clears them
 * (setUserInfo(null, null)), so that they are read again for the user now signed in.
 */
public final class SessionUserHelper {

    private static String userName;
    private static String userPic;

    private SessionUserHelper() {
    }

    public static synchronized void setUserInfo(String name, String pic) {
        userName = name;
        userPic = pic;
    }
}
