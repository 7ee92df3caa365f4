/*
 * Tap handler for one color and size option in ChooseColorSizeView. It tracks the 1-based color
 * and size positions, makes this product the selection and redraws the series layout. It then
 * tells the listener that the selection is no longer cleared.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.DetailRouter;
import com.mivilor.main.app.detail.vo.SeriesProductVO;

final class SeriesColorClickListener implements
        View.OnClickListener {
    final ChooseColorSizeView colorView;
    final int colorIndex;
    final int sizeIndex;
    final SeriesProductVO seriesProduct;

    SeriesColorClickListener(ChooseColorSizeView colorView, int colorIndex, int sizeIndex, SeriesProductVO seriesProduct) {
        this.colorView = colorView;
        this.colorIndex = colorIndex;
        this.sizeIndex = sizeIndex;
        this.seriesProduct = seriesProduct;
    }
    @Override
    public final void onClick(View v) {
        // The indexes are 0-based, so the first color with the second size tracks (1, 2).
        DetailRouter.trackCountPair(colorIndex + 1, sizeIndex + 1);
        colorView.selectedProduct = seriesProduct;
        // This redraws after selectedProduct is set, so the new selection is reflected.
        colorView.refreshSeries(colorView.seriesLayout, colorView.context, colorView.selectListener);
        colorView.selectListener.setSelectionCleared(false);
    }
}
