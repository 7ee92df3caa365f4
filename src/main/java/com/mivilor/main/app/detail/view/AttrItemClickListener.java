/*
 * Records a tapped attribute tag on its ChooseAttrItemView, reports the tap with its position for
 * tracking, then asks the owner to redraw its tags.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

final class AttrItemClickListener implements View.OnClickListener {
    final ChooseAttrItemView owner;
    final int position;

    AttrItemClickListener(ChooseAttrItemView chooseAttrItemView, int position) {
        owner = chooseAttrItemView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Untagged views change no selection and send no event, but the owner still re-renders
        // below. The clicked view must be a TextView, since its text becomes the selected name.
        if (view.getTag() != null) {
            owner.selectedTagId = view.getTag().toString();
            owner.selectedTagName = ((TextView) view).getText()
                    .toString();
            // Position 3 in the category "选择性别" sends "1_3"; in any other category it sends "2_3".
            if (owner.categoryName.equals("选择性别")) {
                ProductDetailTracker.trackEvent6("1_" + position);
            } else {
                ProductDetailTracker.trackEvent6("2_" + position);
            }

        }
        owner.renderTags();
    }
}
