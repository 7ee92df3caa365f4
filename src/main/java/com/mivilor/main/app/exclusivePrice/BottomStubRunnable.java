/*
 * Shows or hides the activity's bottom_stub view according to the fragment's hasSpecialColumn
 * flag. If the activity has no such view, nothing changes.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.home.ResourceIds;

final class BottomStubRunnable implements Runnable {

    final VipPriceFragment fragment;

    BottomStubRunnable(VipPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The view is looked up on the whole activity, not inside the fragment's own view.
        View view = fragment.getActivity().findViewById(ResourceIds.id.bottom_stub);
        if (view != null) {
            if (fragment.hasSpecialColumn) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
