/*
 * Cancel action for the search field. It leaves edit state by hiding the cancel text and showing
 * the switcher, then closes the soft keyboard for the field's window.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class KeywordCancelListener implements View.OnClickListener {
    final SearchKeywordBar bar;

    KeywordCancelListener(SearchKeywordBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        if (bar.cancelText != null && bar.switcher != null) {
            bar.cancelText.setVisibility(View.GONE);
            bar.switcher.setVisibility(View.VISIBLE);
        }
        bar.inputMethodManager.hideSoftInputFromWindow(
                bar.searchEdit.getWindowToken(), 0);
    }
}
