/*
 * A clickable span placed over the protocol title in the order summary. Tapping it opens a web
 * page through the app's routing intent, passing the page address as the "url" parameter.
 */
package com.mivilor.main.app.pay.checkout;

import android.text.style.ClickableSpan;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class OverseaProtocolSpan extends ClickableSpan {
    final CheckoutOrderInfoView orderInfoView;

    OverseaProtocolSpan(CheckoutOrderInfoView orderInfoView) {
        super();
        this.orderInfoView = orderInfoView;
    }

    @Override
    public final void onClick(View widget) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", "http://cms.shop.example/cms/view.do?topicId=24963");
        AppContext.startActivity(AppContext.buildIntent("yhd://web", "checkout", params));
    }
}
