/*
 * Opens the phone plan change screen for the given phone info after recording a tracking event. It
 * passes the activity's isError flag as "showIM".
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.FxPhoneInfoVo;
import com.mivilor.main.core.datastorage.DataHelper;

final class FxPhoneChangeClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;
    final FxPhoneInfoVo phoneInfo;

    FxPhoneChangeClickListener(ProductSummaryActivity activity, FxPhoneInfoVo phoneInfo) {
        this.activity = activity;
        this.phoneInfo = phoneInfo;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent43();
        Intent intent = this.activity.getUrlIntent("yhd://changephonemeal", "detail", null);
        // The info object is turned into a JSON string with the shared Gson instance so that it
        // fits in an intent extra.
        intent.putExtra("fxPhoneInfo", DataHelper.gson.toJson(this.phoneInfo));
        intent.putExtra("showIM", this.activity.isError);
        this.activity.startActivity(intent);
    }
}
