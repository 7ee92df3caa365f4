/*
 * Handles a tap on a thunder banner in the home category view. It tracks the tap by banner index
 * and lets the banner open its target with province, coordinate and category parameters.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderBannerVO;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;

import java.util.HashMap;

final class ThunderBannerClickListener implements View.OnClickListener {
    final O2OHomeCategoryView homeView;

    final int index;

    final RaybuyProvinceInfoVO provinceInfo;

    final ThunderBannerVO banner;

    ThunderBannerClickListener(O2OHomeCategoryView homeView,
                                       int index,
                                       RaybuyProvinceInfoVO provinceInfo,
                                       ThunderBannerVO thunderBannerVO) {
        this.homeView = homeView;
        this.index = index;
        this.provinceInfo = provinceInfo;
        this.banner = thunderBannerVO;
    }

    @Override
    public final void onClick(View v) {
        // Same flow as RaybuyBannerClickListener except for the fixed second tracking argument;
        // index 0 gives the key 6_0.
        CmsStatistics.trackEvent("6_" + index, "998");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("vProvinceId", homeView.provinceCode);
        params.put("lng", provinceInfo.getLng() + "");
        params.put("lat", provinceInfo.getLat() + "");
        // naviCategoryName reflects the name label at tap time, not at the time the listener was
        // created.
        params.put("naviCategoryName", homeView.nameView.getText().toString());
        banner.jumpToPage(homeView.context, params);
    }
}
