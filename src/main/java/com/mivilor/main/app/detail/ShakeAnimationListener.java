/*
 * When the animation it listens to ends, hides flyImage and decorLayout and starts the shake_y
 * animation on the cart fragment's cartLayout.
 */
package com.mivilor.main.app.detail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class ShakeAnimationListener implements Animation.AnimationListener {
  final ProductSummaryActivity activity;

  ShakeAnimationListener(ProductSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation arg0) {
    activity.flyImage.setVisibility(View.GONE);
    // Detaches the finished animation from flyImage, so it is not kept on the view.
    activity.flyImage.clearAnimation();
    activity.decorLayout.setVisibility(View.GONE);
    Animation animation = AnimationUtils.loadAnimation(activity, DetailResourceIds.AnimIds.shake_y);// 加载动画效果文件
    activity.cartFragment.cartLayout.startAnimation(animation);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }
}
