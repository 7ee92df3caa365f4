/*
 * Handles a tap on one suit option in ChooseCombineView. It stores the suit as the view's
 * selection, restyles the tapped view with its name and price labels, and rebuilds the suit
 * product rows. It then reports the suit's pmId and the view's selectedCount to the view's combine
 * listener.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SuitProductVO;

import java.util.List;

final class CombineClickListener implements
        View.OnClickListener {
    final ChooseCombineView combineView;
    final SuitProductVO suitProduct;
    final TextView nameView;
    final TextView priceView;
    final ProductDetailVO productDetail;
    final List suitList;

    CombineClickListener(ChooseCombineView combineView, SuitProductVO suitProduct, TextView nameView, TextView priceView, ProductDetailVO productDetail, List suitList) {
        this.combineView = combineView;
        this.suitProduct = suitProduct;
        this.nameView = nameView;
        this.priceView = priceView;
        this.productDetail = productDetail;
        this.suitList = suitList;
    }
    @Override
    public final void onClick(View v) {
        // This must be set first, because bindSuitProducts and the pmId read below both work from
        // combineView.selectedSuit.
        combineView.selectedSuit = suitProduct;
        combineView.markSelected(v, nameView, priceView);
        // The layout and listener passed here are the combine view's own fields. Only the product
        // detail and suit list come from this listener.
        combineView.bindSuitProducts(productDetail, combineView.suitLayout, combineView.combineListener, suitList);
        combineView.combineListener.onSuitSelected(combineView.selectedSuit.getPmId(), combineView.selectedCount);
    }
}
