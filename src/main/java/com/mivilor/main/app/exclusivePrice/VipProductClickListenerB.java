package com.mivilor.main.app.exclusivePrice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

/**
 * Same flow as the other product lists. Only the tracking call differs. An empty detail URL with a
 * null pmId opens nothing.
 */
final class VipProductClickListenerB implements
		AdapterView.OnItemClickListener {
	final VipPriceHomeFragment fragment;

	VipProductClickListenerB(VipPriceHomeFragment vipPriceHomeFragment) {
		this.fragment = vipPriceHomeFragment;
	}

	public final void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		MobileProductVO obj = (MobileProductVO) adapterview.getAdapter()
				.getItem(i);
		// Reports the 1-based row, so item 0 is cached as 1, before any navigation.
		HomeTracker.cacheProductDetail(i + 1, obj.getTc(),obj.getTce());
		if (!TextUtils.isEmpty(obj.getProductDetailUrl()))
			AppLinkHelper.openAppLink(fragment.getActivity(),
					obj.getProductDetailUrl(),
					"vipprice");
		else if (obj.getPmId() != null) {
			HashMap<String, String> params = new HashMap<>();
			// pmId is read again here after the null check above.
			params.put("pmId", String.valueOf(obj.getPmId()));
			Intent pdIntent = fragment.getUrlIntent(
					"yhd://productdetail",
					"vipprice", params);
			fragment.startActivity(pdIntent);
		}
	}
}
