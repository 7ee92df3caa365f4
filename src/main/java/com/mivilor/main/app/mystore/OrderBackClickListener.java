/*
 * Handles the order screen's back button: it starts the intent AppContext builds from empty route
 * arguments, then calls the fragment's finish, in that order.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

final class OrderBackClickListener implements View.OnClickListener {
    final MyOrderFragment fragment;

    OrderBackClickListener(final MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        Intent intent = AppContext.getUrlIntent("", "", null);
        fragment.startActivity(intent);
        fragment.finish();
    }
}
