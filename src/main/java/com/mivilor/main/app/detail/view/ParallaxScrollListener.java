/*
 * Scroll callback that stretches the parallax header when the user drags down while at the top,
 * and shrinks it back on upward movement. The header height stays between viewHeight and
 * parallaxDistance. Only a collapse reports the delta as handled.
 */
package com.mivilor.main.app.detail.view;

final class ParallaxScrollListener implements ScrollCallback {

    final ParallaxScrollView scrollView;

    ParallaxScrollListener(ParallaxScrollView self) {
        this.scrollView = self;
    }

    @Override
    public boolean onScroll(int delta, boolean toTop) {
        if (scrollView.parallaxView.getHeight() <= scrollView.parallaxDistance && toTop) {
            if (delta < 0) {
                // Expand header view
                if (scrollView.parallaxView.getHeight() - delta / 2 >= scrollView.viewHeight) {
                    // A negative delta is a downward drag, and half of it is added; for example,
                    // height 500 and delta -40 give 520, which is then capped at parallaxDistance.
                    final int toExpand = scrollView.parallaxView.getHeight() - delta / 2;
                    scrollView.parallaxView.getLayoutParams().height = toExpand < scrollView.parallaxDistance ? toExpand
                            : scrollView.parallaxDistance;
                    scrollView.parallaxView.requestLayout();
                }
            } else {
                if (scrollView.parallaxView.getHeight() > scrollView.viewHeight) {
                    // Collapse header view
                    final int toCollapse = scrollView.parallaxView.getHeight() - delta;
                    // Clamped at viewHeight: height 520, viewHeight 500 and delta 30 give 490,
                    // which is stored as 500. Returning true marks the delta as handled, while
                    // expansion falls through to false.
                    scrollView.parallaxView.getLayoutParams().height = toCollapse > scrollView.viewHeight ? toCollapse
                            : scrollView.viewHeight;
                    scrollView.parallaxView.requestLayout();
                    return true;
                }
            }
        }

        return false;
    }

}
