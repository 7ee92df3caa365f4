/*
 * Subclassing TypeToken with a concrete argument lets Gson read SeckillResultVO from this class's
 * generic superclass at runtime.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.seckill.SeckillResultVO;

/**
 * Gson type of the preSeckillProduct answer.
 */
final class ProductSummaryPreSeckillTypeToken extends TypeToken<SeckillResultVO> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryPreSeckillTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
