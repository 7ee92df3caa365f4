/*
 * Toggles a preference chip and keeps the activity's selectedCodes in step with the chips'
 * selected states, using each view's tag as its code.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

final class PreferenceToggleListener implements View.OnClickListener {
   final MyPreferenceActivity activity;

   PreferenceToggleListener(MyPreferenceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(view.isSelected()) {
         view.setSelected(false);
         this.activity.selectedCodes.remove(view.getTag());
      } else {
         view.setSelected(true);
         // The tag must be a String, or the cast throws ClassCastException.
         this.activity.selectedCodes.add((String)view.getTag());
      }

   }
}
