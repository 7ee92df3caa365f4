/*
 * Subclassing TypeToken fixes the element type of the list, GrouponAreaVO, so Gson builds typed
 * entries despite erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import java.util.List;

/**
 * Gson type of the getGrouponAreaList answer.
 */
final class GrouponAreaListType extends TypeToken<List<GrouponAreaVO>> {
    final ProductSummaryActivity activity;

    GrouponAreaListType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
