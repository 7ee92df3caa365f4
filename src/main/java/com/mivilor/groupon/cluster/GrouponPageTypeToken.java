/*
 * Captures the generic type Page<GrouponVO> for parsing each page of the listing requested by
 * GrouponClusterActivity.loadGroupons.
 */
package com.mivilor.groupon.cluster;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;

final class GrouponPageTypeToken extends TypeToken<Page<GrouponVO>> {

    final GrouponClusterActivity activity;

    GrouponPageTypeToken(GrouponClusterActivity activity) {
        this.activity = activity;
    }
}
