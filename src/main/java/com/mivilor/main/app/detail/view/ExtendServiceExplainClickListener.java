/*
 * A tap logs a banner-view tracking event, then opens an in-app web screen with a fixed title and
 * page address, started from the activity held by the extended-service view.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ExtendServiceExplainClickListener implements android.view.View.OnClickListener {
    final ChooseExtendServiceView serviceView;

    ExtendServiceExplainClickListener(ChooseExtendServiceView chooseExtendServiceView) {
        serviceView = chooseExtendServiceView;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackBannerView();
        HashMap params = new HashMap();
        // Title and page address are both constants, so every tap opens the same page.
        params.put("title", "延保服务说明");
        params.put("url", "http://cms.m.shop.example/sale/159649");
        Intent intent = AppContext.buildIntent("yhd://web", "yhd://detail", params);
        serviceView.serialsActivity.startActivity(intent);
    }
}
