/*
 * Click handler for one promotion row in ProductActivitiesActivity that opens
 * ProductRedemptionDetailActivity for a result. It passes the row's check states, the row index
 * and the promotion serialized to JSON with the activity's Gson.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinevo.mobile.vo.product.MobilePromotionVO;

final class RedemptionDetailClickListener implements View.OnClickListener {
    final int position;
    final MobilePromotionVO promotion;
    final ProductActivitiesActivity activity;

    RedemptionDetailClickListener(ProductActivitiesActivity productActivitiesActivity, int i, MobilePromotionVO mobilePromotionVO) {
        activity = productActivitiesActivity;
        position = i;
        promotion = mobilePromotionVO;
    }

    public final void onClick(View view) {
        Intent startIntent = new Intent(activity._activity, ProductRedemptionDetailActivity.class);
        Bundle bundle = new Bundle();
        // checkStates is indexed by row, so each promotion row sends its own boolean array.
        bundle.putBooleanArray("PORDUCT_REDEMPTION_DETAIL_INTENT_CHECKED", activity.checkStates[position]);
        startIntent.putExtras(bundle);
        startIntent.putExtra("PORDUCT_REDEMPTION_DETAIL_INTENT_ROW", position);
        startIntent.putExtra("PORDUCT_REDEMPTION_DETAIL_INTENT_LIST", activity.gson.toJson(promotion));
        // Request code 90 identifies this detail screen when its result comes back to the
        // activity.
        activity.startActivityForResult(startIntent, 90);
    }
}
