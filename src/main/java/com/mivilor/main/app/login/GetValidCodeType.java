/*
 * The fixed type argument sits in this class's generic superclass, where TypeToken reads it; each
 * instance is built around a captcha activity.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.VerifyCodeVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson resolve ResultVO<VerifyCodeVO> at runtime despite erasure.
 */
final class GetValidCodeType extends TypeToken<ResultVO<VerifyCodeVO>> {
    final RequiredCaptchaActivity activity;
    GetValidCodeType(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }
}
