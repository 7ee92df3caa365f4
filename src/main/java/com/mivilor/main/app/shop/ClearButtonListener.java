/*
 * Empties the watcher's search field on click; that text change makes the watcher hide the clear
 * button again.
 */
package com.mivilor.main.app.shop;

import android.view.View;

final class ClearButtonListener implements View.OnClickListener {

  final SearchTextWatcher watcher;

  ClearButtonListener(SearchTextWatcher watcher) {
    this.watcher = watcher;
  }

  @Override
  public void onClick(View v) {
    watcher.editText.setText("");
  }

}
