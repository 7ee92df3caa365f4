/*
 * Keeps the clear button and the placeholder text in step with the search field. Non-empty text
 * shows the clear button and hides the default text; empty text does the opposite.
 */
package com.mivilor.main.app.search.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class KeywordBarTextWatcher implements TextWatcher {
    final SearchKeywordBar bar;

    KeywordBarTextWatcher(SearchKeywordBar bar) {
        this.bar = bar;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (bar.searchEdit.getText().toString().length() > 0) {
            // Each visibility is set only when the view is in the opposite state, so a view left
            // INVISIBLE elsewhere is not touched.
            if (bar.clearButton.getVisibility() == View.GONE) {
                bar.clearButton.setVisibility(View.VISIBLE);
            }
            if (bar.defaultText.getVisibility() == View.VISIBLE) {
                bar.defaultText.setVisibility(View.GONE);
            }
        } else {
            if (bar.clearButton.getVisibility() == View.VISIBLE) {
                bar.clearButton.setVisibility(View.GONE);
            }
            if (bar.defaultText.getVisibility() == View.GONE) {
                bar.defaultText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
     * stay empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
    }
}
