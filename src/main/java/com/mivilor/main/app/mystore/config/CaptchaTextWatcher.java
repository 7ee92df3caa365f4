/*
 * Enables the commit button only while the captcha field holds exactly six characters.
 */
package com.mivilor.main.app.mystore.config;

import android.text.Editable;
import android.text.TextWatcher;

final class CaptchaTextWatcher implements TextWatcher {
   final PhoneBindInputCaptchaActivity activity;

   CaptchaTextWatcher(PhoneBindInputCaptchaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Checked after every edit, so typing a seventh character or deleting one disables the
      // button again.
      if(this.activity.captchaEditText.getText().length() == 6) {
         this.activity.commitButton.setEnabled(true);
      } else {
         this.activity.commitButton.setEnabled(false);
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
