/*
 * Gives Gson the full type SeckillResultVO through an anonymous-style subclass. The activity
 * reference is stored but not read here.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.seckill.SeckillResultVO;

/**
 * Gson type of the seckillProduct answer.
 */
final class ProductSummarySeckillResultTypeToken extends TypeToken<SeckillResultVO> {
    final ProductSummary activity;

    ProductSummarySeckillResultTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
