package com.mivilor.main.core.util;

import com.mivilor.main.core.vo.user.MyyhdSessionUserVo;

/**
 * The signed-in user's details as the screens ask for them.
 */
public final class SessionUserHelper {

    private SessionUserHelper() {
    }

    /** Answers a request for the signed-in user: the user, or that none could be had. */
    public interface SessionUserCallback {
        void onError();

        void onSuccess(MyyhdSessionUserVo user);
    }
}
