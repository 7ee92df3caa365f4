package com.mivilor.main.app.shoppinglist;

import android.view.View;

final class FocusVisibilityListener implements android.view.View.OnFocusChangeListener {
    FocusVisibilityListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    /**
     * The reminder button is visible only while the field has focus. 8 is GONE, which also frees its
     * layout space.
     */
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.reminderButton.setVisibility(View.VISIBLE);
        } else {
            activity.reminderButton.setVisibility(View.GONE);
        }
    }

    final ShoppingListActivity activity;
}
