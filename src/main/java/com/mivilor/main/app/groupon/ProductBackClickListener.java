/*
 * Sends a click on the product fragment's back view to its activity's back handling, as the system
 * Back button would.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

final class ProductBackClickListener implements View.OnClickListener {
    final GrouponProductFragment fragment;

    ProductBackClickListener(GrouponProductFragment grouponfragment) {
        fragment = grouponfragment;
    }

    public final void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
