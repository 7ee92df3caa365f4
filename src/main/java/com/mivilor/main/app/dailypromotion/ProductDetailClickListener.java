package com.mivilor.main.app.dailypromotion;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.home.tracking.HomeTracker;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;

final class ProductDetailClickListener implements View.OnClickListener {
    final DailyPromotionFragment fragment;
    final int position;
    final ProductVO product;
    final TextView timeView;

    ProductDetailClickListener(DailyPromotionFragment fragment, int position, ProductVO product, TextView timeView) {
        this.fragment = fragment;
        this.position = position;
        this.product = product;
        this.timeView = timeView;
    }

    @Override
    public final void onClick(View view) {
        // The tracked position is 1-based, so the item at index 0 is reported as "1".
        HomeTracker.trackMessageClick(String.valueOf(this.position + 1));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pmId", String.valueOf(this.product.getPmId()));
        params.put("promotionId", this.product.getPromotionId());
        // An item counts as a notice whenever isOnSale is false for its start, end and remaining
        // times.
        boolean isNotice = !DailyPromotionFragment.isOnSale(this.product.getStartTime(), this.product.getEndTime(), this.product.getDiaryRemainTimes());
        params.put("isNotice", String.valueOf(isNotice));
        // A notice sends its start time in epoch millis. An item on sale sends the remaining time
        // read from timeView, which must then be a TimeView or the cast throws.
        params.put("remainTime", String.valueOf(isNotice?this.product.getStartTime().getTime():((TimeView)this.timeView).getRemaining()));
        Intent intent = this.fragment.getUrlIntent("yhd://productdetail", "DailyPromotion", params);
        this.fragment.startActivity(intent);
    }
}
