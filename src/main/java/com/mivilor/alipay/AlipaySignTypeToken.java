/*
 * Captures the generic type ResultVO<AlipaySigntureVO> so Gson can parse the signature reply.
 */
package com.mivilor.alipay;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.service.domain.vo.business.alipay.AlipaySigntureVO;

final class AlipaySignTypeToken extends TypeToken<ResultVO<AlipaySigntureVO>> {
}
