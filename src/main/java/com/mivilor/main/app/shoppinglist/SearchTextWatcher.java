package com.mivilor.main.app.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher(ShoppingListActivity activity) {
        this.activity = activity;
    }

    /**
     * Text over 10, as textLength counts it, shows the hint and clears inputReady. The add click
     * separately checks its own limit of 20.
     */
    public final void afterTextChanged(Editable editable) {
        String s = editable.toString();
        if (ShoppingListActivity.textLength(s) > 10) {
            activity.warnLayout.setVisibility(View.VISIBLE);
            activity.inputReady = false;
        } else {
            activity.warnLayout.setVisibility(View.GONE);
            activity.inputReady = true;
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    final ShoppingListActivity activity;
}
