/*
 * Empties the search field held by the given SearchTextWatcher when its clear button is clicked.
 */
package com.mivilor.main.app.shop;

import android.view.View;

final class ClearTextButtonListener implements View.OnClickListener {
    final SearchTextWatcher watcher;

    ClearTextButtonListener(SearchTextWatcher watcher) {
        super();
        this.watcher = watcher;
    }

    @Override
    public final void onClick(View v) {
        watcher.editText.setText("");
    }
}
