/*
 * Gson type token for the status reply, ResultVO<SeckillTaskStstus>. loadSeckillStatus passes its
 * getType() to the request so the response keeps its generic type.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.SeckillTaskStstus;
import com.mivilor.main.core.net.bean.ResultVO;

final class SeckillStatusTypeToken extends TypeToken<ResultVO<SeckillTaskStstus>> {
    final GrouponSeckillActivity act;

    SeckillStatusTypeToken(GrouponSeckillActivity activity) {
        this.act = activity;
    }
}
