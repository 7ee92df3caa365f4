package com.mivilor.main.app.detail.view;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SuitProductVO;

import java.util.List;

/**
 * Switches the combine view to the tapped suit product: stores it as the selected suit, highlights
 * the tapped view with its name and price texts, rebinds the view with the product details,
 * picture, activity and list, then hands the suit's pmId to the activity and marks a pending
 * change.
 */
final class SuitProductClickListener implements android.view.View.OnClickListener {
    final ChooseCombineView combineView;
    final SuitProductVO product;
    final TextView nameView;
    final TextView priceView;
    final ProductDetailVO productDetail;
    final List list;

    SuitProductClickListener(ChooseCombineView chooseCombineView, SuitProductVO suitProductVO, TextView textView, TextView textview1, ProductDetailVO productDetailVO, List list) {
        combineView = chooseCombineView;
        product = suitProductVO;
        nameView = textView;
        priceView = textview1;
        productDetail = productDetailVO;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // Set before bind so the rebind and the pmId read below both use the new suit.
        combineView.selectedSuit=product;
        combineView.highlightSelected(view, nameView, priceView);
        combineView.bind(productDetail, combineView.picture, combineView.activity, list);
        combineView.activity.setPendingPmId(combineView.selectedSuit.getPmId(), combineView.pendingPmId);
        combineView.activity.pendingChanged = true;
    }
}
