/*
 * Finishes the vertical slide of the ad panel by moving the panel's real top margin to where the
 * animation ended.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

//导航条子项的移动动画回调
final class NavScrollAnimationListener implements Animation.AnimationListener {

    final VenueNavigator host;
    /**
     * This is the clamped top margin that the panel should keep once the slide is over.
     */
    final int marginTop;

    NavScrollAnimationListener(VenueNavigator venue, int marginTop) {
        this.host = venue;
        this.marginTop = marginTop;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The translate animation only shifts drawing, and it does not set fill-after, so without
        // this commit the panel would jump back to its old margin. The animation is cleared first
        // so the new margin is not added to a leftover offset.
        host.navScrollContainer.clearAnimation();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) host.navScrollContainer.getLayoutParams();
        lp.setMargins(lp.leftMargin, marginTop, lp.rightMargin, lp.bottomMargin);
        host.navScrollContainer.setLayoutParams(lp);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
