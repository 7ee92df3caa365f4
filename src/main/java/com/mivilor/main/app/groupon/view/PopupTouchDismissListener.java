package com.mivilor.main.app.groupon.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the popup when a touch lands outside it.
 */
final class PopupTouchDismissListener
  implements View.OnTouchListener
{
  final ProductPromotionLayout layout;
  final PopupWindow popup;

  PopupTouchDismissListener(ProductPromotionLayout paramProductPromotionLayout, PopupWindow paramPopupWindow)
  {
    this.layout = paramProductPromotionLayout;
    this.popup = paramPopupWindow;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // 4 is MotionEvent.ACTION_OUTSIDE
    if (paramMotionEvent.getAction() == 4)
    {
      this.popup.dismiss();
      return true;
    }
    // Other events return false, so the popup keeps handling them as usual.
    return false;
  }
}
