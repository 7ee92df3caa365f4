/*
 * Gives Gson the full list type, which a subclass of TypeToken keeps in its generic superclass.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.util.List;

/**
 * Gson type of the getBrandShopPromotion answer.
 */
final class PromotionListTypeToken2 extends TypeToken<List<HomePromotionDetailVO>> {
    final DatingDetailActivity activity;

    PromotionListTypeToken2(DatingDetailActivity activity) {
        this.activity = activity;
    }
}
