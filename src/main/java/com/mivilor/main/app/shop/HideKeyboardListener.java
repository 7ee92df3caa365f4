/*
 * Touch handler that calls UiUtils.hideKeyboard with the activity's common body on every touch
 * event it receives.
 */
package com.mivilor.main.app.shop;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

/** 隐藏键盘 */
final class HideKeyboardListener implements View.OnTouchListener {

  final MallShopSearchActivity activity;

  HideKeyboardListener(MallShopSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    UiUtils.hideKeyboard(activity.getCommonBody());
    // Returning false leaves the event unconsumed, so the touched view still handles it normally.
    return false;
  }

}
