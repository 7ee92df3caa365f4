/*
 * Gson type token for a ResultVO of GrouponSeckillVO, used for the seckill order reply.
 */
package com.mivilor.main.app.groupon.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponSeckillVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SeckillOrderTypeToken extends TypeToken<ResultVO<GrouponSeckillVO>> {
}
