/*
 * Lowers the purchase quantity on the product detail screen by one, never below fragment.minCount,
 * then updates the look of the minus and plus buttons.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

/**
 * 数量减
 *
 */
final class QuantityDecreaseClickListener implements OnClickListener{
    final FlashBuyProductDetailMainFragment fragment;
    final Button decreaseButton;
    final Button increaseButton;

    QuantityDecreaseClickListener(FlashBuyProductDetailMainFragment fragment, Button decreaseButton, Button increaseButton) {
        this.fragment = fragment;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
    }

    public final void onClick(View v) {
        FlashBuyTracker.trackProductDetail("1", String.valueOf(fragment.sourceId));
        // Example: text 5 with minCount 1 gives 4, which is written back. Text 1 gives 0, which is
        // below the minimum, so nothing changes.
        long number = FlashBuyProductDetailMainFragment.parseNumber(fragment.numberEdit) - 1L;
        if(fragment.minCount <= number){
            // The tag is set to "-" before setText, so anything reacting to the text change can
            // see it came from a decrease.
            fragment.numberEdit.setTag("-");
            fragment.numberEdit.setText(String.valueOf(number));
            Editable etext = fragment.numberEdit.getText();
            // Moves the cursor to the end of the new text.
            Selection.setSelection(etext, etext.length());
            // The minus button shows its disabled look exactly at the minimum; the plus button
            // shows its disabled look only when the new value equals 999.
            if(number == fragment.minCount) {
                decreaseButton.setBackgroundResource(R.drawable.flash_buy_sub_disable_btn);
            }else{
                decreaseButton.setBackgroundResource(R.drawable.flash_buy_sub_btn);
            }
            if(number == 999) {
                increaseButton.setBackgroundResource(R.drawable.flash_buy_plus_disable_btn);
            } else {
                increaseButton.setBackgroundResource(R.drawable.flash_buy_plus_btn);
            }
        }
    }
}
