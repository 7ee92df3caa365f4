/*
 * Watches the expected-price field and shows the price tip whenever the typed value reaches the
 * limit the dialog passed in.
 */
package com.mivilor.main.app.detail.api;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

final class PriceThresholdWatcher implements TextWatcher {
    final Double threshold;
    final TextView tipView;

    PriceThresholdWatcher(Double maxOfferPrice, TextView priceTipView) {
        this.threshold = maxOfferPrice;
        this.tipView = priceTipView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable edit) {
        String temp = edit.toString();
        if (!TextUtils.isEmpty(temp)) {
            // A leading point is cleared at once, so the field can't start with "."; clearing
            // fires this watcher again with empty text.
            if (temp.startsWith(".")) {
                edit.clear();
                temp = "";
            }

        }
        if (!TextUtils.isEmpty(temp)) {
            // With a limit of 99.0, "99" shows the tip and "98.5" hides it; an empty field hides
            // it.
            if (Double.valueOf(temp) >= threshold) {
                tipView.setVisibility(View.VISIBLE);
            } else {
                tipView.setVisibility(View.GONE);
            }
        } else {
            tipView.setVisibility(View.GONE);
        }
    }
}
