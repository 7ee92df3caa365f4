package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import java.util.List;

/**
 * Gson type of the price ranges passed in the intent.
 */
final class DetailPriceRangeListToken extends TypeToken<List<PriceRange>> {
    final TypeSiftDetailActivity2 activity;

    DetailPriceRangeListToken(TypeSiftDetailActivity2 activity) {
        this.activity = activity;
    }
}
