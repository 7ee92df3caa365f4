package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;

import java.util.HashMap;

final class HomeProductClickListener implements View.OnClickListener {
    final O2OHomeFragment fragment;
    final int position;
    final RaybuyMobileProductVO product;

    HomeProductClickListener(O2OHomeFragment fragment, int position, RaybuyMobileProductVO product) {
        this.fragment = fragment;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // Logged with code 7 and the row position as text, so position 2 is sent as "2".
        CmsStatistics.trackHomeClick("7", "" + position);
        HashMap<String, String> param = new HashMap<>();
        param.put("pmId", String.valueOf(product.getPmId()));
        param.put("vProvinceId", fragment.provinceId);
        param.put("lng", fragment.provinceInfo.getLng() + "");
        param.put("lat", fragment.provinceInfo.getLat() + "");
        // getUrlIntent receives the detail address, the home address and the parameter map; the
        // intent it returns is started directly.
        Intent intent = fragment.getUrlIntent("yhd://o2orayproductdetail", "yhd://o2orayhome", param);
        fragment.startActivity(intent);
    }
}
