/*
 * Item click handler for a VIP product list that records the click through cacheProductDetail,
 * with the one-based position, tc and tce. It then opens the product. A non-empty detail URL goes
 * through AppLinkHelper with the vipprice tag. Otherwise a productdetail intent with the pmId
 * parameter is started.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class VipProductClickListenerB implements
		AdapterView.OnItemClickListener {
	final VipPriceHomeFragment fragment;

	VipProductClickListenerB(VipPriceHomeFragment fragment) {
		this.fragment = fragment;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MobileProductVO product = (MobileProductVO) parent.getAdapter()
				.getItem(position);
		HomeTracker.cacheProductDetail(position + 1, product.getTc(),product.getTce());
		if (!TextUtils.isEmpty(product.getProductDetailUrl()))
			AppLinkHelper.openAppLink(fragment.getActivity(),
					product.getProductDetailUrl(),
					"vipprice");
		else if (product.getPmId() != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("pmId", String.valueOf(product.getPmId()));
			Intent pdIntent = fragment.getUrlIntent(
					"yhd://productdetail",
					"vipprice", params);
			fragment.startActivity(pdIntent);
		}
	}
}
