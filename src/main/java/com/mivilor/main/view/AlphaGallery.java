/*
 * A Gallery that shows fading as a colored background overlay instead of real transparency, and
 * moves one item per fling. getChildStaticTransformation lets the base Gallery compute each
 * child's alpha, turns that alpha into an overlay choice, and then forces the alpha back to
 * opaque. onFling turns any fling into a single directional key press.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.mivilor.main.R;

public class AlphaGallery extends Gallery {

    public AlphaGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AlphaGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaGallery(Context context) {
        super(context);
    }

    @Override
    protected boolean getChildStaticTransformation(final View c, final Transformation t) {
        super.getChildStaticTransformation(c, t);
        // A child at full alpha gets a transparent overlay and any faded child gets the overlay
        // color, both applied to its gallery_alpha view when that view exists.
        if (t.getAlpha() == 1f) {
            final View v = c.findViewById(R.id.gallery_alpha);
            if (null != v) v.setBackgroundResource(android.R.color.transparent);
        } else {
            final View v = c.findViewById(R.id.gallery_alpha);
            if (null != v) v.setBackgroundResource(R.color.gallery_alpha_color);
        }
        // Alpha is reset so that children are never actually faded; returning true makes the
        // modified transformation take effect.
        t.setAlpha(1f);
        return true;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        // A drag toward the right (e2 to the right of e1) sends DPAD_LEFT, which moves to the
        // previous item; velocity is ignored, so one fling moves exactly one item.
        onKeyDown(e2.getX() > e1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }

}
