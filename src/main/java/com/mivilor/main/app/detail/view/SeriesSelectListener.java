/*
 * Click handler for one series product. It records the product as the chosen one, rebinds the
 * color/size view with its stored detail and image view, then collapses the series activity, the
 * reverse of what ClearSelectionListener does.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.vo.SeriesProductVO;

final class SeriesSelectListener implements View.OnClickListener {

    final SeriesProductVO product;
    final ChooseColorSizeView chooseView;

    SeriesSelectListener(ChooseColorSizeView chooseView, SeriesProductVO product) {
        this.chooseView = chooseView;
        this.product = product;
    }

    @Override
    public void onClick(final View v) {
        chooseView.selectedProduct = product;
        chooseView.bindData(chooseView.productDetail, chooseView.colorImageView, chooseView.serialsActivity);
        chooseView.serialsActivity.setExpanded(false);
    }

}
