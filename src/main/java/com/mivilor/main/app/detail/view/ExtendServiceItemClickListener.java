/*
 * Toggles the warranty option chosen in an extended-service item view: the tapped view's tag holds
 * the option, re-tapping the selected one clears it, and any other replaces it. Its extend type,
 * 1, 2 or 3, picks the typed callback and the tracking label; onChanged follows every tagged tap.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;

final class ExtendServiceItemClickListener implements android.view.View.OnClickListener {
    final ChooseExtendServiceItemView itemView;
    final int position;

    ExtendServiceItemClickListener(ChooseExtendServiceItemView chooseextendserviceitemview, int i) {
        itemView = chooseextendserviceitemview;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        // Views without a tag are ignored, so no callback fires.
        if (view.getTag() != null) {
            ExtendedWarrantyVo extendedwarrantyvo = (ExtendedWarrantyVo) view.getTag();
            // Matching is by pmInfoId, so a distinct object with the same id still deselects.
            if (itemView.selectedWarranty != null && extendedwarrantyvo.getPmInfoId().equals(itemView.selectedWarranty.getPmInfoId())) {
                itemView.selectedWarranty = null;
            } else {
                itemView.selectedWarranty = extendedwarrantyvo;
            }
            if (extendedwarrantyvo.getExtendType().equals(Integer.valueOf(1))) {
                // The label joins type and position: type 2 at position 4 gives "2_4".
                ProductDetailTracker.trackEvent26Four((new StringBuilder()).append("1_").append(position).toString());
                // After a deselect the callback receives null.
                itemView.callback.onTypeOne(itemView.selectedWarranty);
            } else if (extendedwarrantyvo.getExtendType().equals(Integer.valueOf(2))) {
                ProductDetailTracker.trackEvent26Four((new StringBuilder()).append("2_").append(position).toString());
                itemView.callback.onTypeTwo(itemView.selectedWarranty);
            } else if (extendedwarrantyvo.getExtendType().equals(Integer.valueOf(3))) {
                ProductDetailTracker.trackEvent26Four((new StringBuilder()).append("3_").append(position).toString());
                itemView.callback.onTypeThree(itemView.selectedWarranty);
            }
            itemView.callback.onChanged();
        }
    }
}
