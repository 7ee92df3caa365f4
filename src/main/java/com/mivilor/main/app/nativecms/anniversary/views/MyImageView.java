/*
 * Accepts a touch only when it lands on a non-transparent pixel of the shown bitmap, so touches on
 * clear areas fall through to views behind. On a down event it maps the touch point into bitmap
 * pixels, reads that pixel and returns false on a miss. Every other event, and any down that lands
 * on a pixel, goes to ImageView's normal handling.
 */
package com.mivilor.main.app.nativecms.anniversary.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * can detecting touch event only on bitmap content other than transparent pixels
 */
public class MyImageView extends ImageView {

    private Bitmap bitmap;
    private int cachedWidth = -1;
    private int cachedHeight = -1;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final int touchX = (int)event.getX();
            final int touchY = (int)event.getY();

            // The bitmap and the view size are cached by the first down that finds a drawable, and
            // later downs reuse them.
            if (this.cachedWidth == -1 || this.cachedHeight == -1) {
                final Drawable drawable = this.getDrawable();

                if (drawable == null) {
                    return false;
                }

                this.bitmap = ((BitmapDrawable)drawable).getBitmap();
                this.cachedWidth = this.getWidth();
                this.cachedHeight = this.getHeight();
            }

            if (this.bitmap == null
                    || touchX < 0 || touchY < 0 || touchX >= this.cachedWidth || touchY >= this.cachedHeight) {
                return false;
            }

            final int absoluteWidth = this.bitmap.getWidth();
            final int absoluteHeigth = this.bitmap.getHeight();
            // The mapping assumes the bitmap is scaled to the view's width and centered
            // vertically. Example: a 200x100 bitmap in a 400x400 view gives ratioX 0.5, realHeight
            // 200 and diffVertical 100, so a touch at (100, 150) reads pixel (50, 25).
            final float ratioX = absoluteWidth / (float)this.cachedWidth;

            // DO fit center
            final int realHeight = (int)(cachedHeight * ratioX);
            final int diffVertical = realHeight - absoluteHeigth;

            final int x = (int)(touchX * ratioX);
            final int y = (int)(touchY * ratioX) - diffVertical / 2;

            // Touches above the centered image map to a negative y. In the same example, touchY 50
            // gives 25 - 50 = -25.
            if (y < 0) {
                return false;
            }

            int color = 0;
            if (x <= this.bitmap.getWidth() && y < this.bitmap.getHeight()) {
                color = this.bitmap.getPixel(x, y);
            }

            // A pixel of 0 is fully transparent. Returning false on the down means the rest of the
            // gesture is not delivered to this view.
            if (color == 0) {
                return false;
            }
        }

        return super.onTouchEvent(event);
    }
}
