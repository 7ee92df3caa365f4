/*
 * Clear button handler. It empties the field, hides the button, focuses the field, switches the
 * bar into edit state and forces the soft keyboard open.
 */
package com.mivilor.main.app.search.component;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class KeywordClearListener implements View.OnClickListener {
    final SearchKeywordBar bar;

    KeywordClearListener(SearchKeywordBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        // Emptying the text also fires KeywordBarTextWatcher, which brings back the default text.
        bar.searchEdit.setText("");
        bar.clearButton.setVisibility(View.GONE);
        bar.searchEdit.requestFocus();
        if (bar.cancelText != null && bar.switcher != null) {
            bar.cancelText.setVisibility(View.VISIBLE);
            bar.switcher.setVisibility(View.GONE);
        }
        bar.inputMethodManager.showSoftInput(bar.searchEdit,
                InputMethodManager.SHOW_FORCED);
    }
}
