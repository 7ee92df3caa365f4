/*
 * Handles the quantity minus button. It lowers the number in the fragment's numEdit by one, but
 * never below minCount. It then updates the backgrounds of both step buttons to match the new
 * value.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.tracking.StatTracker;

final class DecreaseClickListener implements View.OnClickListener
{
    final FlashBuyProductDetailMainFragment detailFragment;
    final Button minusButton;
    final Button plusButton;
    
    DecreaseClickListener(final FlashBuyProductDetailMainFragment detailFragment, final Button minusButton, final Button plusButton) {
        this.detailFragment = detailFragment;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
    }
    
    @Override
    public final void onClick(final View view) {
        StatTracker.trackRefreshWithRef(String.valueOf(1), String.valueOf(this.detailFragment.productId));
        final FlashBuyProductDetailMainFragment detailFragment = this.detailFragment;
        final long n = FlashBuyProductDetailMainFragment.readCount(this.detailFragment.numEdit) - 1L;
        // An edit already at minCount gives n below it, so nothing changes.
        if (this.detailFragment.minCount <= n) {
            // The tag is set before setText, so it is already in place when the text changes.
            this.detailFragment.numEdit.setTag("-");
            this.detailFragment.numEdit.setText(String.valueOf(n));
            final Editable text = this.detailFragment.numEdit.getText();
            // Moves the cursor to the end of the new text.
            Selection.setSelection(text, text.length());
            // For example, with minCount 1 and an edit showing "2", n is 1. The minus button gets
            // its disabled background and the plus button its normal one.
            if (n == this.detailFragment.minCount) {
                this.minusButton.setBackgroundResource(R.drawable.flash_buy_sub_disable_btn);
            }
            else {
                this.minusButton.setBackgroundResource(R.drawable.flash_buy_sub_btn);
            }
            // 999 is the cap that IncreaseClickListener enforces. n can only equal it here when
            // the edit held 1000.
            if (n == 999L) {
                this.plusButton.setBackgroundResource(R.drawable.flash_buy_plus_disable_btn);
            }
            else {
                this.plusButton.setBackgroundResource(R.drawable.flash_buy_plus_btn);
            }
        }
    }
}
