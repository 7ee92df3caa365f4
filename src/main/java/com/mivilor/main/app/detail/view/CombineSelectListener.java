/*
 * Click handler for one suit option in the combine chooser. It stores the suit as selected,
 * restyles the clicked view with its price and count labels, and rebinds the chooser with the
 * captured detail and items. It then passes the new suit's pmId, together with the view's own
 * pmId, to the series activity.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SuitProductVO;

import java.util.List;

final class CombineSelectListener implements View.OnClickListener {

    final SuitProductVO suit;
    final TextView priceView, countView;
    final ChooseCombineView combineView;
    final ProductDetailVO detailVo;
    final List items;

    CombineSelectListener(ChooseCombineView chooseCombineView, SuitProductVO suit, TextView priceView,
            TextView countView, ProductDetailVO productDetailVO, List items) {
        this.combineView = chooseCombineView;
        this.suit = suit;
        this.priceView = priceView;
        this.countView = countView;
        detailVo = productDetailVO;
        this.items = items;
    }

    @Override
    public void onClick(final View v) {
        combineView.selectedSuit = suit;
        combineView.applySelectedStyle(v, priceView, countView);
        combineView.bindData(detailVo, combineView.imageView, combineView.serialsActivity, items);
        // The first argument is read from selectedSuit, which was set to this listener's suit at
        // the start of the method, so it is this suit's pmId.
        combineView.serialsActivity.updatePmId(combineView.selectedSuit.getPmId(), combineView.pmId);
    }

}
