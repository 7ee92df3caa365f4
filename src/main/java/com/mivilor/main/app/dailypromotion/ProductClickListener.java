package com.mivilor.main.app.dailypromotion;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.Map;

final class ProductClickListener implements View.OnClickListener {
	final DailyPromotionFragment fragment;
	final int position;
	final ProductVO product;
	final TextView textView;

	ProductClickListener(DailyPromotionFragment fragment, int position,
			ProductVO product, TextView textView) {
		this.fragment = fragment;
		this.position = position;
		this.product = product;
		this.textView = textView;
	}

	@Override
	public final void onClick(View view) {
		HomeTracker.cacheEntry80000Tag1(String.valueOf(position + 1));
		Map<String, String> params = new HashMap<String, String>();
		params.put("pmId", String.valueOf(product.getPmId()));
		params.put("promotionId", product.getPromotionId());
		// True when isOnSale rejects the item's times; then isNotice is "true" and remainTime
		// carries the start time's getTime() value. Otherwise remainTime is the millis left on the
		// row's TimeView, so the passed TextView must be one.
		boolean startTimeGreaterCurrent = !DailyPromotionFragment.isOnSale(product.getStartTime(), product.getEndTime(), product.getDiaryRemainTimes());
		params.put("isNotice", String.valueOf(startTimeGreaterCurrent));
		params.put("remainTime", String.valueOf(startTimeGreaterCurrent ? product.getStartTime().getTime() : ((TimeView) textView).getRemaining()));
		Intent intent = fragment.getUrlIntent("yhd://productdetail", "DailyPromotion", params);
		fragment.startActivity(intent);
	}
}
