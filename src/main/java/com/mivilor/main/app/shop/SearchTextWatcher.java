/*
 * Text watcher that keeps the search field's clear button in step with the field's content. Only
 * onTextChanged does work: it reads the field through UiUtils.getTrimmedText rather than the
 * changed sequence. It shows the button and attaches a ClearButtonListener when that text is
 * non-empty, and removes the button from layout otherwise.
 */
package com.mivilor.main.app.shop;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivilor.main.component.dialog.UiUtils;

final class SearchTextWatcher implements TextWatcher {

  final MallShopSearchActivity activity;

  final Button clearButton;

  final EditText editText;

  SearchTextWatcher(MallShopSearchActivity activity, EditText editText, Button clearButton) {
    this.activity = activity;
    this.editText = editText;
    this.clearButton = clearButton;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Clearing the field through ClearButtonListener triggers this method again, so the button
    // hides itself once the text is empty.
    if (!TextUtils.isEmpty(UiUtils.getTrimmedText(editText))) {
      clearButton.setVisibility(View.VISIBLE);
      // A fresh listener is attached on every non-empty change, and each one replaces the last on
      // the button.
      clearButton.setOnClickListener(new ClearButtonListener(this));
    } else {
      clearButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {}
}
