/*
 * Handles the quantity plus button. It raises the number in the fragment's numEdit by one, up to a
 * cap of 999, and leaves the button backgrounds to the fragment's updateStepButtons.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.app.flashbuy.tracking.StatTracker;

final class IncreaseClickListener implements View.OnClickListener
{
    final FlashBuyProductDetailMainFragment detailFragment;
    final Button minusButton;
    final Button plusButton;
    
    IncreaseClickListener(final FlashBuyProductDetailMainFragment detailFragment, final Button minusButton, final Button plusButton) {
        this.detailFragment = detailFragment;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
    }
    
    @Override
    public final void onClick(final View view) {
        StatTracker.trackRefreshWithRef(String.valueOf(3), String.valueOf(this.detailFragment.productId));
        final FlashBuyProductDetailMainFragment detailFragment = this.detailFragment;
        final long n = 1L + FlashBuyProductDetailMainFragment.readCount(this.detailFragment.numEdit);
        // For example, an edit showing "999" gives n = 1000. The text, tag and buttons are then
        // left unchanged.
        if (n <= 999L) {
            this.detailFragment.numEdit.setTag("+");
            this.detailFragment.numEdit.setText(String.valueOf(n));
            this.detailFragment.updateStepButtons(n, this.minusButton, this.plusButton);
        }
        // Runs even when the cap blocked the change, so the cursor is always moved to the end.
        final Editable text = this.detailFragment.numEdit.getText();
        Selection.setSelection(text, text.length());
    }
}
