/*
 * Closes the larger image activity when the animation it listens to ends.
 */
package com.mivilor.main.app.detail;

import android.view.animation.Animation;

final class LargerImageCloseListener implements Animation.AnimationListener {
  final ProductSummaryLargerImageActivity activity;

  LargerImageCloseListener(ProductSummaryLargerImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    activity.finish();
    // Zero resource ids turn off the default exit transition, since the animation that just ended
    // has already done the visual close.
    activity.overridePendingTransition(0,0);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }
}
