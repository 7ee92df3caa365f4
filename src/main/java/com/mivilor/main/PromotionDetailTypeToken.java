/*
 * Gson type token for a bare MobilePromotionDetailVO, holding a reference to NYuanNJian.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.MobilePromotionDetailVO;

final class PromotionDetailTypeToken extends TypeToken<MobilePromotionDetailVO> {
    final NYuanNJian activity;

    PromotionDetailTypeToken(NYuanNJian activity) {
        this.activity = activity;
    }
}
