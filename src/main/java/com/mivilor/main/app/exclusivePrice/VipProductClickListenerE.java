/*
 * Item click handler for another VIP product list, which tracks through cacheProductValue11 using
 * the one-based position, tc and tce. If the product has a non-empty detail URL, that URL is
 * opened as an app link tagged vipprice. Otherwise, when pmId is present, a productdetail intent
 * is started with pmId as a string parameter.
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

final class VipProductClickListenerE implements
		AdapterView.OnItemClickListener {
	final VipPriceHomeFragment fragment;

	VipProductClickListenerE(VipPriceHomeFragment fragment) {
		this.fragment = fragment;
	}

	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		MobileProductVO productVO = ((MobileProductVO) parent.getAdapter()
				.getItem(position));
		HomeTracker.cacheProductValue11(position + 1, productVO.getTc(),productVO.getTce());
		if (!TextUtils.isEmpty(productVO.getProductDetailUrl())) {
			AppLinkHelper.openAppLink(fragment.getActivity(),
					productVO.getProductDetailUrl(),
					"vipprice");
		} else {
			Long pmId = productVO.getPmId();
			// Without a detail URL or a pmId the handler ends after tracking, with no navigation.
			if (pmId != null) {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("pmId", String.valueOf(pmId));
				Intent pdIntent = fragment.getUrlIntent(
						"yhd://productdetail",
						"vipprice", params);
				fragment.startActivity(pdIntent);
			}
		}
	}
}
