package com.mivilor.main.groupon;

import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;

import java.util.Map;

/**
 * Names the brand list after the groupon's brand once the brand has loaded. Without an answer the
 * list keeps its general title.
 */
final class GrouponSummaryTitleCallback extends ResponseCallBack {
    final GrouponSummaryActivity activity;

    GrouponSummaryTitleCallback(GrouponSummaryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void callBack(Object obj) {
        if (!(obj instanceof Map) || activity.grouponVo == null) {
            return;
        }
        Object brand = ((Map<?, ?>) obj).get(activity.grouponVo.getgrouponBrandId());
        if (brand instanceof GrouponBrandVO && ((GrouponBrandVO) brand).getShortName() != null) {
            activity.brandListView.setTitle(((GrouponBrandVO) brand).getShortName() + "品牌团购热销TOP10");
        }
    }
}
