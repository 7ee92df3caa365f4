package com.mivilor.main.app.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.core.net.bean.ResultVO;

/**
 * The answer to the typed captcha: accepted closes the page; a wrong or expired captcha shows the
 * server's message under the field and a new picture.
 */
final class CheckValidCodeCallback implements Handler.Callback {

    /**
     * 主Activity
     */
    final RequiredCaptchaActivity activity;

    CheckValidCodeCallback(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        ResultVO<?> result = (ResultVO<?>) msg.obj;
        if (result == null) {
            return false;
        }
        String code = result.getRtn_code();
        if ("0".equals(code)) {
            activity.finish();
        } else if (activity.yzmCodeOne.equals(code) || activity.yzmCodeThree.equals(code)) {
            activity.errorMsgText.setText(result.getRtn_msg());
            activity.errorMsgText.setVisibility(View.VISIBLE);
            activity.captchaEdit.setText("");
            activity.requestNewCaptcha();
        } else {
            activity.toaster.show(result.getRtn_msg());
        }
        return false;
    }
}
