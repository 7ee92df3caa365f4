package com.mivilor.main.core.util;

import android.view.View;
import android.widget.TextView;

/**
 * Listener that clears the text in a TextView when clicked.
 */
final class ClearTextListener implements View.OnClickListener {

  private final TextView textView;

  ClearTextListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onClick(View v) {
    // Clearing fires TextVisibilityWatcher, which then hides the paired clear button.
    textView.setText("");
  }
}
