package com.mivilor.main.app.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher(ShoppingListActivity shoppinglistactivity) {
        activity = shoppinglistactivity;
    }

    /**
     * Text over 10, as textLength counts it, shows the hint and clears inputReady. The add click
     * separately checks its own limit of 20.
     */
    public final void afterTextChanged(Editable editable) {
        String s = editable.toString();
        if (ShoppingListActivity.textLength(s) > 10) {
            activity.warnLayout.setVisibility(0);
            activity.inputReady = false;
        } else {
            activity.warnLayout.setVisibility(8);
            activity.inputReady = true;
        }
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    final ShoppingListActivity activity;
}
