package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import java.util.List;

/**
 * Gson type of the facet values passed in the intent.
 */
final class DetailFacetValueListToken extends TypeToken<List<FacetValue>> {
    final TypeSiftDetailActivity2 activity;

    DetailFacetValueListToken(TypeSiftDetailActivity2 activity) {
        this.activity = activity;
    }
}
