/*
 * Captures the generic type List<GrouponTagVO> for parsing the tag list that
 * GrouponClusterActivity requests from getAllGrouponTagInfo.
 */
package com.mivilor.groupon.cluster;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponTagVO;

import java.util.List;

final class TagListTypeToken extends TypeToken<List<GrouponTagVO>> {

    final GrouponClusterActivity activity;

    TagListTypeToken(GrouponClusterActivity activity) {
        this.activity = activity;
    }
}
