/*
 * Keeps the check-order quantity field in step with the fragment on every text change. It greys
 * out the minus or plus button at minQuantity or maxQuantity and stores the number in buyCount. It
 * then labels the count with "件", moves the cursor to the end and recomputes the total price.
 */
package com.mivilor.main.app.pay.groupon;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mivilor.main.app.pay.PayResourceIds;

final class QuantityTextWatcher implements TextWatcher {
    final GrouponCheckOrderFragment fragment;

    QuantityTextWatcher(GrouponCheckOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field only disables minus; buyCount, the label and the total keep their last
        // values.
        if (TextUtils.isEmpty(this.fragment.quantityEdit.getText().toString())) {
            this.fragment.minusButton.setBackgroundResource(PayResourceIds.Drawable2.pay_sub_btn_disable);
            return;
        }
        // Integer.valueOf throws NumberFormatException for text that is not a plain int, such as a
        // number beyond int range.
        int quantity = Integer.valueOf(this.fragment.quantityEdit.getText().toString()).intValue();
        // Disable the minus / plus buttons at the allowed bounds
        if (quantity <= this.fragment.minQuantity.intValue()) {
            this.fragment.minusButton.setBackgroundResource(PayResourceIds.Drawable2.pay_sub_btn_disable);
        } else {
            this.fragment.minusButton.setBackgroundResource(PayResourceIds.Drawable2.pay_minus_btn);
        }
        if (quantity >= this.fragment.maxQuantity.intValue()) {
            this.fragment.plusButton.setBackgroundResource(PayResourceIds.Drawable2.pay_add_btn_disable);
        } else {
            this.fragment.plusButton.setBackgroundResource(PayResourceIds.Drawable2.pay_plus_btn);
        }
        this.fragment.buyCount = quantity;
        this.fragment.quantityLabel.setText(String.valueOf(this.fragment.buyCount) + "件");
        Editable etext = this.fragment.quantityEdit.getText();
        // Putting the cursor after the last character makes further typing append at the end.
        Selection.setSelection(etext, etext.length());
        // Runs last so the total uses the buyCount just stored.
        GrouponCheckOrderFragment.updateTotalPrice(this.fragment);
    }
}
