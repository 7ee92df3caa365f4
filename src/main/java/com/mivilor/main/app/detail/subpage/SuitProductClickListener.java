/*
 * Handles a click on a suit list row, first tracking the one-based row. If detailFlag is 1 it
 * opens the product detail. Otherwise, if cartFlag is 1, it adds one unit to the cart. Failing
 * both, it sends every item of the suit to the series-combination add-to-cart call.
 */
package com.mivilor.main.app.detail.subpage;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.app.detail.vo.suitProductItemVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class SuitProductClickListener implements View.OnClickListener {

	private final int position;

	private final int detailFlag;

	private final int cartFlag;

	private final long pmId;

	private final SuitProductVO suitVo;
	private final CombineProductsActivity.SuitListAdapter adapter;

	SuitProductClickListener(CombineProductsActivity.SuitListAdapter adapter, int position, int detailFlag, long pmId, int cartFlag, SuitProductVO suitVo) {
		this.adapter = adapter;
		this.position = position;
		this.detailFlag = detailFlag;
		this.pmId = pmId;
		this.cartFlag = cartFlag;
		this.suitVo = suitVo;
	}

	@Override
	public void onClick(View v) {
		ProductDetailTracker.trackTypedPosition(2, position + 1, 0);
		// detailFlag is checked first, so it takes priority over cartFlag when both are 1.
		if (detailFlag == 1) {
			HashMap<String, String> productDirectMap = new HashMap<String, String>();
			productDirectMap.put("pmId", String.valueOf(pmId));
			adapter.context.startActivity(AppContext.buildIntent("yhd://detail", "yhd://productdetail", productDirectMap));
		} else if (cartFlag == 1) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("pmId", String.valueOf(pmId));
			params.put("addType", "1");
			params.put("num", "1");
			adapter.context.startActivity(AppContext.buildIntent("yhd://addcart", "yhd://productdetail", params));
		} else {
			// Builds a comma list: items 11 and 22 give "11,22,", which the trim below turns into
			// "11,22".
			String productMerchantIds = "";
			for (suitProductItemVO spiVo : suitVo.getItems()) {
				productMerchantIds += spiVo.getProductMerchantID() + ",";
			}
			String sids = productMerchantIds;
			// A suit with no items leaves the string empty, so nothing is trimmed and "" is passed
			// on.
			if (sids.length() > 1) {
				sids = sids.substring(0, sids.length() - 1);
			}
			// 加入套系组合的接口调用
			ProductDetailRequests.addSerialCombineToCart(adapter.activity, String.valueOf(pmId), sids, 1, null);
		}
	}
}
