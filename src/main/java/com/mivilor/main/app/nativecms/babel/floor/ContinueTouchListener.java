/*
 * Watches touches on the free-scrolling ad strip. When the finger lifts near the right end, it
 * pulls the strip back to 60 dp before the end, and it records the scroll offset on release or
 * cancel. It returns false, so the HorizontalScrollView still handles every event itself.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.app.nativecms.babel.BabelActivity;
import com.mivilor.main.core.util.DensityUtil;

final class ContinueTouchListener implements View.OnTouchListener {
  final AdBannerFloor2 owner;
  int lastScroll;

  ContinueTouchListener(AdBannerFloor2 owner) {
    this.owner = owner;
    lastScroll = 0;
  }

  public final boolean onTouch(View v, MotionEvent event) {
    // Largest scroll offset: for example, a 1500 px gallery in a 1000 px view gives 500.
    int maxScroll = (owner.scrollGallery.getWidth() - owner.scrollView.getWidth());

    switch (event.getAction()) {
      // On ACTION_UP it snaps back only when both the previous release and the current offset lie
      // within 60 dp of the end. At 3x density that is 180 px, so with maxScroll 500 an offset
      // above 320 snaps to 320. lastScroll starts at 0, so the first release snaps only when
      // maxScroll is at most 60 dp.
      case 1:
        if (lastScroll >= maxScroll - DensityUtil.dpToPx((BabelActivity) owner.context, 60.0F) &&
            owner.scrollView.getScrollX() > maxScroll - DensityUtil.dpToPx((BabelActivity) owner.context, 60.0F)) {
          owner.scrollView.scrollTo(
              owner.scrollGallery.getWidth() - owner.scrollView.getWidth() - DensityUtil.dpToPx((BabelActivity) owner.context, 60.0F),
              owner.scrollView.getScrollY());
        }
        owner.lastScrollX = owner.scrollView.getScrollX();
        lastScroll = owner.scrollView.getScrollX();
        break;
      // ACTION_CANCEL updates only the owner's offset, not lastScroll.
      case 3:
        owner.lastScrollX = owner.scrollView.getScrollX();
        break;
    }
    return false;
  }
}
