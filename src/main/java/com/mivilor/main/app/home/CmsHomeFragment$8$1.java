/*
 * Handles a tap on the floating ad view by cancelling its pending hide, then either sliding the
 * view back to its resting place or opening the ad's CMS link. All state it reads lives on the
 * enclosing fragment, reached through two outer-instance references.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.mivilor.main.app.home.tracking.HomeTracker;

class CmsHomeFragment$8$1 implements View.OnClickListener {
    final CmsHomeFragment$8 this$1;

    CmsHomeFragment$8$1(CmsHomeFragment$8 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View view) {
        // Cancel the scheduled hide first so it cannot act while this tap is handled.
        this$1.this$0.handler.removeCallbacks(this$1.this$0.hideFloatRunnable);
        TranslateAnimation translateanimation = null;
        if (this$1.this$0.floatExpanded) {
            // The start offset is two thirds of the width off the aligned edge, e.g. width 90
            // gives -60 when left-aligned and 90 - 30 = 60 otherwise, animating to 0.
            if (this$1.this$0.floatAlignedLeft)
                translateanimation = new TranslateAnimation(-2 * this$1.this$0.floatWidth / 3, 0.0F, 0.0F, 0.0F);
            else
                translateanimation = new TranslateAnimation(this$1.this$0.floatWidth - 1 * this$1.this$0.floatWidth / 3, 0.0F, 0.0F, 0.0F);
            translateanimation.setInterpolator(new LinearInterpolator());
            translateanimation.setRepeatCount(0);
            // Keep the view at its end position once the animation finishes.
            translateanimation.setFillAfter(true);
            translateanimation.setDuration(500L);
            this$1.this$0.floatView.startAnimation(translateanimation);
            // Restart the fragment's timer so a new countdown begins from this tap.
            this$1.this$0.restartTimer();
        } else {
            HomeTracker.cacheTodayBanner();
            // Build the launch intent from the ad's CMS URL, tagged with the source "home".
            Intent intent = this$1.this$0.getUrlIntent(this$1.this$0.floatAd.getCmsUrl(), "home", null);
            this$1.this$0.startActivity(intent);
        }
    }
}
