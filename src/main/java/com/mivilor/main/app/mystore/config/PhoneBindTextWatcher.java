/*
 * Keeps the submit button enabled only while the phone field holds exactly 11 characters.
 */
package com.mivilor.main.app.mystore.config;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneBindTextWatcher implements TextWatcher {
   final PhoneBindActivity activity;

   PhoneBindTextWatcher(PhoneBindActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Reads the field rather than the Editable argument; an empty field, 10 characters or 12
      // characters disable the button, and only 11 enables it.
      if(this.activity.phoneEditText.getText().length() > 0) {
         if(this.activity.phoneEditText.getText().length() == 11) {
            this.activity.submitButton.setEnabled(true);
         } else {
            this.activity.submitButton.setEnabled(false);
         }
      } else {
         this.activity.submitButton.setEnabled(false);
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
