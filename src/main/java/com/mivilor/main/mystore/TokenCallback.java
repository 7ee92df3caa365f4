package com.mivilor.main.mystore;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.UserPrefs;

/** Keeps the temporary token that generateToken hands out, then asks for the verify code picture. */
final class TokenCallback extends ResponseCallBack {
    final UserLand activity;

    TokenCallback(UserLand activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        ResultVO<?> result = (ResultVO<?>) object;
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            UserPrefs.getInstance().setTempToken((String) result.getData());
            activity.requestVerifyCode();
        } else {
            activity.showNetNull();
        }
    }
}
