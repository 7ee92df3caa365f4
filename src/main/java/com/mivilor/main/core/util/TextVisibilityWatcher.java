/*
 * Keeps a clear button's visibility in step with a TextView's content after each edit.
 */
package com.mivilor.main.core.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Watcher that shows the clear button only while the TextView has text.
 */
final class TextVisibilityWatcher implements TextWatcher {

  private final TextView textView;
  private final View clearButton;

  TextVisibilityWatcher(TextView textView, View clearButton) {
    this.textView = textView;
    this.clearButton = clearButton;
  }

  @Override
  public final void afterTextChanged(final Editable editable) {
    // ignore
  }

  @Override
  public final void beforeTextChanged(final CharSequence s, final int start,
      final int count, final int after) {
    // ignore
  }

  @Override
  public final void onTextChanged(final CharSequence s, final int start, final int before,
      final int count) {
    // Reads the view's trimmed text rather than s, so whitespace-only input such as "  " hides the
    // button. INVISIBLE keeps the button's layout space, unlike GONE.
    if (!TextUtils.isEmpty(UiHelper.getTrimmedText(textView))) {
      clearButton.setVisibility(View.VISIBLE);
    } else {
      clearButton.setVisibility(View.INVISIBLE);
    }
  }
}
