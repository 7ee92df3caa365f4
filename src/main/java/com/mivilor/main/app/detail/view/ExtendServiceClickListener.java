/*
 * Toggles an extended-service choice when an option view tagged with an ExtendedWarrantyVo is
 * tapped. A tap on the currently selected pmInfoId clears the choice, and any other tap replaces
 * it. The result, which may be null, goes to the parent setter that matches the service's extend
 * type. The parent is then refreshed.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;

final class ExtendServiceClickListener implements View.OnClickListener {
    final ChooseExtendServiceItemView itemView;
    final int position;

    ExtendServiceClickListener(ChooseExtendServiceItemView itemView, int position) {
        this.itemView = itemView;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        // Views without a tag are ignored completely: there is no tracking, no selection change
        // and no refresh.
        if (v.getTag() != null) {
            ExtendedWarrantyVo service = (ExtendedWarrantyVo) v.getTag();
            // Clicking the selected service again deselects it.
            if (itemView.selectedWarranty != null && service.getPmInfoId().equals(itemView.selectedWarranty.getPmInfoId())) {
                itemView.selectedWarranty = null;
            } else {
                itemView.selectedWarranty = service;
            }

            // Extend types 1, 2 and 3 each have their own tracking label and parent setter. For
            // example, type 2 at position 0 tracks "2_0". Any other type skips both steps but
            // still refreshes the parent.
            if (service.getExtendType().equals(1)) {
                ProductDetailTracker.trackEvent6("1_" + position);
                // After a deselect, selectedWarranty is null, so the parent receives null for that
                // type.
                itemView.parentView.selectYanbao(itemView.selectedWarranty);
            } else if (service.getExtendType().equals(2)) {
                ProductDetailTracker.trackEvent6("2_" + position);
                itemView.parentView.selectYiwai(itemView.selectedWarranty);
            } else if (service.getExtendType().equals(3)) {
                ProductDetailTracker.trackEvent6("3_" + position);
                itemView.parentView.selectBuxiu(itemView.selectedWarranty);
            }

            itemView.parentView.refresh();
        }
    }
}
