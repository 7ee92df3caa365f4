/*
 * Opens a Raybuy product detail page when a product in the home category view is tapped, after
 * recording a tracking event.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class RaybuyProductClickListener implements View.OnClickListener {
    final O2OHomeCategoryView homeView;

    final int index;

    final RaybuyMobileProductVO product;

    RaybuyProductClickListener(O2OHomeCategoryView homeView,
                                       int index,
                                       RaybuyMobileProductVO product) {
        this.homeView = homeView;
        this.index = index;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the banner listeners, the key uses the home view's position and the value is this
        // product's index, so position 1 and index 4 give 6_1 and 4.
        CmsStatistics.trackEvent("6_" + homeView.position, index + "");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pmId", String.valueOf(product.getPmId()));
        params.put("vProvinceId", homeView.provinceCode);
        // The province code and coordinates are read from the home view at tap time rather than
        // captured by this listener.
        params.put("lng", homeView.provinceInfo.getLng()+"");
        params.put("lat", homeView.provinceInfo.getLat()+"");
        Intent intent = AppContext.createUrlIntent(
                "yhd://o2orayproductdetail",
                "yhd://o2orayhome",
                params
        );
        homeView.context.startActivity(intent);
    }
}
