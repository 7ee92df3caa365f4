/*
 * Click handler that logs event "5" and asks AppContext to open a page for the RedRainView's
 * activity, passing null as the second argument; the overlay stays as it is.
 */
package com.mivilor.main.component.view;

import android.view.View;

import com.mivilor.main.component.ChatSessionHelper;
import com.mivilor.main.core.app.AppContext;

class RedRainClickListener19 implements View.OnClickListener {
    final RedRainView redRainView;
    RedRainClickListener19(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
    @Override
    public void onClick(View v) {
        ChatSessionHelper.recordEvent("5");
        AppContext.openPage(redRainView.activity, null);
    }
}
