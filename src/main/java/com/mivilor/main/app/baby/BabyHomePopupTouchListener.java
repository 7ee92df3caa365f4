/*
 * Closes the home screen's popup when a touch lands outside it.
 */
package com.mivilor.main.app.baby;

import android.view.MotionEvent;
import android.view.View;

final class BabyHomePopupTouchListener implements View.OnTouchListener {
  final BabyHomeActivity activity;

  BabyHomePopupTouchListener(BabyHomeActivity act) {
    activity = act;
  }

  public final boolean onTouch(View v, MotionEvent event) {
    // Returning true consumes the outside touch; any other touch returns false so the popup's
    // views still receive it.
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      activity.popupWindow.dismiss();
      return true;
    }
    return false;
  }
}
