/*
 * Keeps the nested type, a ResultVO of a List of BusinessProductVO, in the superclass, so Gson
 * builds a typed list instead of generic maps.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.BusinessProductVO;
import java.util.List;

/**
 * Gson type of the getInterestedProductsByUser answer.
 */
final class BusinessProductListType extends TypeToken<ResultVO<List<BusinessProductVO>>> {
    final ProductSummaryActivity activity;

    BusinessProductListType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
