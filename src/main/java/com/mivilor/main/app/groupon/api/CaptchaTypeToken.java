/*
 * Gson type token for a ResultVO of GrouponVerifyCodeVO, read from the captcha reply.
 */
package com.mivilor.main.app.groupon.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponVerifyCodeVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CaptchaTypeToken extends TypeToken<ResultVO<GrouponVerifyCodeVO>> {
}
