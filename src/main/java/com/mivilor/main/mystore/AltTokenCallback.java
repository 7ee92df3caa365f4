/*
 * Handles the reply of the token request made during sign-in, storing the token in the shared user
 * preferences before starting the login call that follows.
 */
package com.mivilor.main.mystore;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.UserPrefs;

/** Keeps the temporary token that generateToken hands out, then sends the login. */
final class AltTokenCallback extends ResponseCallBack {
    final UserLand activity;

    AltTokenCallback(UserLand activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        ResultVO<?> result = (ResultVO<?>) object;
        // Success needs the code to be the string "0" and non-null data, which is stored as the
        // token string.
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            UserPrefs.getInstance().setTempToken((String) result.getData());
            activity.doLogin();
        } else {
            // On any other reply the progress is dropped before the network error is shown.
            activity.cancelProgress();
            activity.showNetNull();
        }
    }
}
