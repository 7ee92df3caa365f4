/*
 * Captures HashMap<String, FacetValue> as a generic Type so Gson can parse TypeSiftActivity's
 * facet map extra.
 */
package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.HashMap;

final class FacetMapTypeToken extends TypeToken<HashMap<String, FacetValue>> {
    final TypeSiftActivity activity;

    FacetMapTypeToken(TypeSiftActivity typeSiftActivity) {
    	super();
        activity = typeSiftActivity;
    }
}
