/*
 * Click handler that sets the EditText given at construction to an empty string, whichever view
 * was clicked.
 */
package com.mivilor.main.app.shop;

import android.view.View;
import android.widget.EditText;

final class ClearTextListener implements View.OnClickListener {

  final MallShopSearchActivity activity;

  final EditText editText;

  ClearTextListener(MallShopSearchActivity activity, EditText editText) {
    this.activity = activity;
    this.editText = editText;
  }

  @Override
  public void onClick(View v) {
    editText.setText("");
  }
}
