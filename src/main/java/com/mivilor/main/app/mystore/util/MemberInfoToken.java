/*
 * Gson type token for a ResultVO wrapping MemberOut, used by getVipInfo.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.vip.MemberOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class MemberInfoToken extends TypeToken<ResultVO<MemberOut>> {
}
