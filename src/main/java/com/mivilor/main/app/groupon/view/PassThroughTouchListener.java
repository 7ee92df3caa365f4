/*
 * Returns false for every touch event, so the popup's own touch handling runs unchanged.
 */
package com.mivilor.main.app.groupon.view;

import android.view.MotionEvent;
import android.view.View;

final class PassThroughTouchListener
  implements View.OnTouchListener
{
  final CategoryPopupHelper owner;

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    return false;
  }

  PassThroughTouchListener(CategoryPopupHelper owner)
  {
    this.owner = owner;
  }
}
