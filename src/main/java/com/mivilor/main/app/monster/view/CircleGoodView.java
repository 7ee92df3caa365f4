/*
 * Image view that draws its bitmap clipped to a circle. The circle is drawn into an off-screen
 * bitmap, then the image is composited so that only pixels inside it remain, and the result is
 * scaled to the view's size.
 */
package com.mivilor.main.app.monster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleGoodView extends ImageView {

    private Paint paint = new Paint();

    public CircleGoodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleGoodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        // Assumes the drawable is a BitmapDrawable; any other kind fails the cast.
        Bitmap image = ((BitmapDrawable) drawable).getBitmap();
        Bitmap output = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasCircle = new Canvas(output);
        final int color = 0xff424242;
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // 清屏
        canvasCircle.drawARGB(0, 0, 0, 0);
        // 画圆
        paint.setColor(color);
        int widthCircle = image.getWidth();
        // Diameter equals the bitmap's width. A 200x300 bitmap gets a radius-100 circle centred at
        // (100,100), so rows 200 to 299 end up transparent.
        canvasCircle.drawCircle(widthCircle / 2, widthCircle / 2, widthCircle / 2, paint);
        // 取交集
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps the image only where the circle was painted.
        canvasCircle.drawBitmap(image, rect, rect, paint);
        // 画到canvas上
        Rect rect2 = new Rect(0, 0, output.getWidth(), output.getHeight());
        // Stretches the circular bitmap to fill the whole view, so a view whose sides differ shows
        // an ellipse.
        Rect rectSrc = new Rect(0, 0, getWidth(), getHeight());
        // Clears the SRC_IN mode so the final draw composites normally and the next onDraw starts
        // from a plain paint.
        paint.reset();
        canvas.drawBitmap(output, rect2, rectSrc, paint);
    }
}
