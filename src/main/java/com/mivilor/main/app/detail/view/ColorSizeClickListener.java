/*
 * Handles a tap on one series product in a ChooseColorSizeView: it stores that product as the
 * selection and tells the owner's serialsActivity to enable confirmation and reload detail for the
 * stored pmId.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.vo.SeriesProductVO;

final class ColorSizeClickListener implements View.OnClickListener {
    final ChooseColorSizeView owner;
    final SeriesProductVO product;
    final Long pmId;

    ColorSizeClickListener(ChooseColorSizeView chooseColorSizeView, SeriesProductVO seriesProductVO, Long long1) {
        owner = chooseColorSizeView;
        product = seriesProductVO;
        pmId = long1;
    }

    @Override
    public final void onClick(View view) {
        owner.selectedSeries = product;
        owner.serialsActivity.updateConfirmButton(true);
        // The owner's pendingPmId is read at click time, not when the listener is built, so
        // whatever value the owner holds then is passed.
        owner.serialsActivity.reloadDetail(pmId, owner.pendingPmId);
        owner.serialsActivity.handled = false;
    }
}
