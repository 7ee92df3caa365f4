/*
 * Handles a tap on a cell of the series product grid. It sends the 1-based row and column for
 * tracking and stores the product as the owner's selection. It then rebinds the owner with its
 * current product, picture view and activity, and sets the confirm button state with false.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.SeriesProductVO;

final class SeriesItemClickListener implements View.OnClickListener {

    final ChooseColorSizeView owner;
    final int row;
    final int column;
    final SeriesProductVO product;

    SeriesItemClickListener(ChooseColorSizeView chooseColorSizeView, int row, int column, SeriesProductVO seriesProductVO) {
        owner = chooseColorSizeView;
        this.row = row;
        this.column = column;
        product = seriesProductVO;
    }

    @Override
    public final void onClick(View view) {
        // Row 0, column 2 is reported as 1, 3.
        ProductDetailTracker.trackPositionValue(row + 1, column + 1);

        owner.selectedSeries = product;
        owner.bind(owner.product, owner.pictureView, owner.serialsActivity,
                false);
        owner.serialsActivity.updateConfirmButton(false);
    }
}
