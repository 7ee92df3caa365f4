/*
 * Opens the extended-service help page in a web screen when tapped. It records a tracking call,
 * builds title and url parameters, asks AppContext for a matching intent and starts it from the
 * service view's context.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.DetailRouter;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ExtendServiceHelpClickListener implements View.OnClickListener {
    final ChooseExtendServiceView serviceView;
    ExtendServiceHelpClickListener(ChooseExtendServiceView serviceView) {
        this.serviceView = serviceView;
    }
    @Override
    public final void onClick(View v) {
        DetailRouter.trackShare();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("title", "延保服务说明");
        params.put("url", "http://cms.shop.example/sale/159649");
        // The intent is built from two route strings plus the parameter map. The title and url
        // entries above are what the web screen receives.
        Intent intent = AppContext.buildUrlIntent("yhd://web", "yhd://detail", params);
        serviceView.context.startActivity(intent);
    }
}
