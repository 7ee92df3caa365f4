/*
 * Gson type token for SeckillBuinessResult. Subclassing TypeToken keeps the generic type at
 * runtime, so the seckill screen can parse the business-result JSON.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.SeckillBuinessResult;

/**
 *
 * 秒杀结果
 *
 */
final class BusinessResultTypeToken extends TypeToken<SeckillBuinessResult> {
    final GrouponSeckillActivity act;

    BusinessResultTypeToken(GrouponSeckillActivity activity) {
        this.act = activity;
    }
}
