/*
 * Keeps the cart fragment's minus and plus buttons in step with the quantity field. After each
 * text change, minus is enabled only above minBuyNum and plus only below maxBuyNum, and both are
 * disabled while the field is empty.
 */
package com.mivilor.main.app.detail;

import android.text.Editable;
import android.text.TextWatcher;

final class QuantityTextWatcher implements TextWatcher {
    final ProductDetailCartFragment fragment;

    QuantityTextWatcher(final ProductDetailCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable s) {

    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // For example, with minBuyNum 1 and maxBuyNum 5, text 5 enables minus and disables plus,
        // and text 1 does the reverse.
        if (!ProductDetailCartFragment.isEditEmpty(fragment.numEdit) && fragment.getBuyNum() > fragment.minBuyNum) {
            fragment.subNumButton.setEnabled(true);
        } else {
            fragment.subNumButton.setEnabled(false);
        }
        if (!ProductDetailCartFragment.isEditEmpty(fragment.numEdit) && fragment.getBuyNum() < fragment.maxBuyNum) {
            fragment.addNumButton.setEnabled(true);
        } else {
            fragment.addNumButton.setEnabled(false);
        }
    }
}
