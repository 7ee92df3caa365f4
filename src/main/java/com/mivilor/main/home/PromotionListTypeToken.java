/*
 * Passes Gson the full list type, which a TypeToken subclass keeps in its generic superclass
 * despite erasure.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.util.List;

/**
 * Gson type of the getMobilePhoneRechargePromotionDetail answer.
 */
final class PromotionListTypeToken extends TypeToken<List<HomePromotionDetailVO>> {
    final MobileFeeChargeActivity activity;

    PromotionListTypeToken(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }
}
