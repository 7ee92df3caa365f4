/*
 * Handles a tap on a Raybuy banner in the home category view. It records a tracking event for the
 * banner index, then lets the banner open its own target with location and category parameters.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderBannerVO;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;

import java.util.HashMap;

final class RaybuyBannerClickListener implements View.OnClickListener {
    final O2OHomeCategoryView homeView;
    final int index;
    final RaybuyProvinceInfoVO provinceInfo;
    final ThunderBannerVO banner;

    RaybuyBannerClickListener(O2OHomeCategoryView homeView,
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
        // The key joins 6_ with the index, so index 2 gives 6_2; the second argument is fixed.
        CmsStatistics.trackEvent("6_" + index, "999");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("vProvinceId", homeView.provinceCode);
        params.put("lng", provinceInfo.getLng() + "");
        params.put("lat", provinceInfo.getLat() + "");
        // The category name is read from the view's label at tap time, while the coordinates come
        // from the province info captured at construction.
        params.put("naviCategoryName", homeView.nameView.getText().toString());
        banner.jumpToPage(homeView.context, params);
    }

}
