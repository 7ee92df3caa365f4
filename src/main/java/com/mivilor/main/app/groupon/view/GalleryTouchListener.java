package com.mivilor.main.app.groupon.view;

import android.view.MotionEvent;
import android.view.View;

final class GalleryTouchListener
  implements View.OnTouchListener
{
  final EcoGallery gallery;

  GalleryTouchListener(EcoGallery paramEcoGallery)
  {
    this.gallery = paramEcoGallery;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Down (0) pauses auto-scroll. Up (1) or cancel (3) resumes auto-scroll.
    switch (paramMotionEvent.getAction())
    {
    case 0:
      this.gallery.pauseAutoScroll();
      break;
    case 1:
    case 3:
      this.gallery.resumeAutoScroll();
      break;
    default:
      break;
    }
    // Returns false, so the gallery still gets every touch.
    return false;
  }
}
