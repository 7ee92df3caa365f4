/*
 * Click handler that closes the fragment's verifyDialog; it changes no order or captcha state.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

final class CartDismissClickListener implements View.OnClickListener {

    CartDismissClickListener(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public void onClick(View view) {
        fragment.verifyDialog.dismiss();
    }
}
