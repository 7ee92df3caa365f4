package com.mivilor.main.core.util;

import com.mivilor.main.core.vo.user.MyyhdSessionUserVo;

/**
 * The signed-in user's name and picture as the screens last had them. A new sign-in clears them
 * (setUserInfo(null, null)), so that they are read again for the user now signed in. Screens ask
 * for the user's details through a SessionUserCallback.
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

    /** Answers a request for the signed-in user: the user, or that none could be had. */
    public interface SessionUserCallback {
        void onError();

        void onSuccess(MyyhdSessionUserVo user);
    }
}
