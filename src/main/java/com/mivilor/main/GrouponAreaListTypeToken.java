/*
 * Gson type token for a List of GrouponAreaVO; the subclass keeps the element type that erasure
 * would drop.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

final class GrouponAreaListTypeToken extends TypeToken<List<GrouponAreaVO>> {
    final ProvinceActivity activity;

    GrouponAreaListTypeToken(ProvinceActivity activity) {
        this.activity = activity;
    }
}
