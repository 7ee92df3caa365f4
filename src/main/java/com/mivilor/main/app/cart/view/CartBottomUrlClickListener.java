/*
 * Opens the stored URL when a bottom-bar tip is tapped. It wraps the URL and an empty title in a
 * parameter map, builds an intent, and opens it through AppContext rather than a view context. It
 * then records a tracking event.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;
import java.util.Map;

final class CartBottomUrlClickListener implements View.OnClickListener {
    final CartBottomView bottomView;
    final String url;

    CartBottomUrlClickListener(final CartBottomView bottomView, final String url) {
        this.bottomView = bottomView;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", url);
        params.put("title", "");
        Intent intent = AppContext.buildIntent("", "", params);
        AppContext.openIntent(intent);
        // The tracking call comes after the open request, so it does not run if opening throws.
        CartTracker.trackCartTip();
    }
}
