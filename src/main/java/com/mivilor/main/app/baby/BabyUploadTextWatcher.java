/*
 * Keeps the counter under the upload text box current by writing the new length over a fixed 200
 * after each change; for example, 15 characters shows "15/200". The other two callbacks do
 * nothing.
 */
package com.mivilor.main.app.baby;

import android.text.Editable;
import android.text.TextWatcher;

final class BabyUploadTextWatcher implements TextWatcher {

  final BabyUploadPhotoActivity activity;

  BabyUploadTextWatcher(BabyUploadPhotoActivity activity) {
    this.activity = activity;
  }

  public final void afterTextChanged(Editable s) {
    // ignore
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // ignore
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.contentCountText.setText(s.length() + "/200");
  }
}
