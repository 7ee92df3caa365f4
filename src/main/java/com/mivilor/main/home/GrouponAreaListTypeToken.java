/*
 * An instance hands Gson the full generic list type, which a subclass of TypeToken keeps in its
 * superclass and erasure would otherwise lose.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

/**
 * Gson type of the getGrouponAreaList answer.
 */
final class GrouponAreaListTypeToken extends TypeToken<List<GrouponAreaVO>> {
    final HomeActivity activity;

    GrouponAreaListTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
