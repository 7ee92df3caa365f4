/*
 * Opens the product detail screen for a tapped home product. It logs the click, then builds the
 * URL intent parameters from the product's pmId and the fragment's province id and coordinates.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;

import java.util.HashMap;

/**
 * 商品点击监听
 * 
 */
final class ProductClickListener implements View.OnClickListener {

	final O2OHomeFragment fragment;
	final int position;
	final RaybuyMobileProductVO product;

	ProductClickListener(O2OHomeFragment fragment, int position, RaybuyMobileProductVO product) {
		this.fragment = fragment;
		this.position = position;
		this.product = product;
	}

	@Override
	public final void onClick(View v) {
		// The position is appended as given, so position 0 sends "2_0". StoreClickListener, by
		// contrast, adds one.
		CmsStatistics.trackClick("4", "2_" + position);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pmId", String.valueOf(product.getPmId()));
		params.put("vProvinceId", fragment.provinceId);
		// fragment.provinceInfo must be set before a product can be clicked.
		params.put("lng", "" + fragment.provinceInfo.getLng());
		params.put("lat", "" + fragment.provinceInfo.getLat());
		Intent i = fragment.getUrlIntent("yhd://o2orayproductdetail", "yhd://o2orayhome", params);
		fragment.startActivity(i);
	}
}
