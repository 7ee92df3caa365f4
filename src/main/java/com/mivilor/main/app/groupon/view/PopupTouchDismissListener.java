/*
 * Closes a popup when a touch lands outside it and consumes that event. Every other touch action
 * returns false and passes on to the popup's normal handling.
 */
package com.mivilor.main.app.groupon.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class PopupTouchDismissListener
  implements View.OnTouchListener
{
  final ProductPromotionLayout layout;
  final PopupWindow popup;

  PopupTouchDismissListener(ProductPromotionLayout layout, PopupWindow popup)
  {
    this.layout = layout;
    this.popup = popup;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    // ACTION_OUTSIDE is delivered for touches outside the popup window.
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
    {
      this.popup.dismiss();
      return true;
    }
    return false;
  }
}
