package com.mivilor.main.app.detail;

import android.text.Editable;
import android.text.TextWatcher;

final class QuantityTextWatcher implements TextWatcher {
    final ProductDetailCartFragment fragment;

    QuantityTextWatcher(final ProductDetailCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable arg0) {

    }

    @Override
    public final void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {

    }

    @Override
    public final void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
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
