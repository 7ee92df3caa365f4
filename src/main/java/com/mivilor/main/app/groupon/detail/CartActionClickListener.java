/*
 * Click handler that sends the user to checkout by calling goToCheckout on the cart fragment it
 * was built with.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

final class CartActionClickListener implements View.OnClickListener {

    CartActionClickListener(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public void onClick(View view) {
        fragment.goToCheckout();
    }
}
