package com.mivilor.main.app.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher(ShoppingListActivity shoppinglistactivity) {
        activity = shoppinglistactivity;
    }

    /**
     * Text over 10, as textLength counts it, shows the hint and clears addEnabled. The add click
     * separately checks its own limit of 20.
     */
    public final void afterTextChanged(Editable editable) {
        String s = editable.toString();
        if (ShoppingListActivity.textLength(s) > 10) {
            activity.hintView.setVisibility(0);
            activity.addEnabled = false;
        } else {
            activity.hintView.setVisibility(8);
            activity.addEnabled = true;
        }
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    final ShoppingListActivity activity;
}
