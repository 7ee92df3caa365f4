/*
 * Handles the reply to a captcha request: a non-null reply with code "0" and data puts the new
 * captcha into the activity's verifyCode and then loads its picture, and any other non-null reply
 * shows its message.
 */
package com.mivilor.main.app.login;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.login.vo.VerifyCodeVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Takes a new captcha: its key replaces the old one and its picture is shown.
 */
final class GetValidCodeCallback implements Handler.Callback {

    /**
     * 主Activity
     */
    final RequiredCaptchaActivity activity;

    GetValidCodeCallback(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        @SuppressWarnings("unchecked")
        ResultVO<VerifyCodeVO> result = (ResultVO<VerifyCodeVO>) msg.obj;
        // A null reply does nothing, and code "0" without data falls through to the message
        // branch.
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            activity.verifyCode = result.getData();
            activity.loadCaptchaImage();
        } else if (result != null) {
            activity.toaster.show(result.getRtn_msg());
        }
        return false;
    }
}
