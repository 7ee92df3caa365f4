/*
 * Gives Gson the type Page of HotPointNewVO, used when the brand promotion request parses each
 * page reply.
 */
package com.mivilor.main.invalid;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.promotion.HotPointNewVO;

final class PageHotPointTypeToken extends TypeToken<Page<HotPointNewVO>> {
    final BrandPromotionActivity activity;

    PageHotPointTypeToken(final BrandPromotionActivity activity) {
        this.activity = activity;
    }
}
