/*
 * Pauses the gallery's auto-scroll while a finger is down and resumes it on release or cancel.
 */
package com.mivilor.main.app.groupon.view;

import android.view.MotionEvent;
import android.view.View;

final class GalleryTouchListener
  implements View.OnTouchListener
{
  final EcoGallery gallery;

  GalleryTouchListener(EcoGallery gallery)
  {
    this.gallery = gallery;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    // Down (0) pauses auto-scroll. Up (1) or cancel (3) resumes auto-scroll.
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.gallery.pauseAutoScroll();
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      this.gallery.resumeAutoScroll();
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the gallery still handles the touch itself.
    return false;
  }
}
