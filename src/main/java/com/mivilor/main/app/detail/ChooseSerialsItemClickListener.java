/*
 * Handles a tap on a serials row. It marks that row as the only selection, refreshes the summary
 * and the list, then returns the tapped product's pm id, normative product id, product id and any
 * landing-page promotion with the activity's default op type as result code, and closes.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.SearchProductVO;

final class ChooseSerialsItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseSerialsActivity activity;

	ChooseSerialsItemClickListener(ChooseSerialsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		view.getTag();
		// Every existing key is reset first, so at most one position maps to TRUE; keys are
		// positions as strings.
		for (String k : activity.selectedPositions.keySet()) {
			activity.selectedPositions.put(k, Boolean.FALSE);
		}
		activity.selectedPositions.put(String.valueOf(position), Boolean.TRUE);
		activity.refreshSummary();
		activity.brandAdapter.notifyDataSetChanged();
		SearchProductVO vo = activity.searchProducts.get(position);
		Intent i = new Intent();
		i.putExtra("pmId", vo.getPmId().toString());
		i.putExtra("normativeProductId", activity.normativeProductId);
		i.putExtra("productId", vo.getProductId());

		// Tracks the 1-based row, e.g. position 0 is sent as "1".
		ProductDetailTracker.cacheValue30(String.valueOf(position + 1));
		if (null != vo.getLpPromotionId() && !TextUtils.isEmpty(vo.getLpPromotionId().toString())) {
			// A promotion id 42 is sent as "42_0_landingpage".
			i.putExtra("promotionId", vo.getLpPromotionId().toString() + "_0_landingpage");
		}
		activity.setResult(activity.defaultOpType, i);
		activity.finish();
	}
}
