/*
 * Turns a tap on a gift row into an add-to-cart navigation. It copies the gift's backend id, and
 * its promotion id when one is set, into string parameters with a fixed add type. It then builds a
 * URL intent for the addcart route with mystore as the source and starts it from the adapter's
 * context.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.vo.UserPresent;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class GiftAddToCartListener implements View.OnClickListener {
    final MyGiftActivity.GiftAdapter activity;
    final UserPresent present;

    GiftAddToCartListener(MyGiftActivity.GiftAdapter adapter, UserPresent present) {
        activity = adapter;
        this.present = present;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The pmId parameter is left out entirely when the gift has no promotion id, instead of
        // being sent as the text null.
        if (present.getPmInfoId() != null) {
            param.put("pmId", String.valueOf(present.getPmInfoId()));
        }
        param.put("backendgiftid", String.valueOf(present.getId()));
        param.put("addType", "7");
        Intent intent = AppContext.createUrlIntent("yhd://addcart", "yhd://mystore", param);
        activity.context.startActivity(intent);
    }
}
