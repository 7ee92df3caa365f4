/*
 * Draws an image and, while an upload runs, a dark shade over the part below the progress line
 * with the percentage centered. setUploading and setProgress redraw at once.
 */
package com.mivilor.main.app.im.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 聊天图片：上传中时，未上传完的部分盖上一层半透明的灰色，并显示进度百分比。
 */
public class PorterDuffView extends ImageView {

    private boolean uploading;
    private float progress;
    private final Paint shade = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PorterDuffView(Context context) {
        this(context, null);
    }

    public PorterDuffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        // SRC_OVER blends the translucent shade over the image beneath it.
        shade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
        invalidate();
    }

    /** 上传进度，0到1 */
    public void setProgress(float progress) {
        // Values outside the range are clamped: 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (uploading) {
            int h = getHeight();
            // The shade covers the part from h*progress down to the bottom: with h 200 and
            // progress 0.25 it spans y 50 to 200, and the text reads 25%.
            canvas.drawRect(0, h * progress, getWidth(), h, shade);
            canvas.drawText((int) (progress * 100) + "%", getWidth() / 2f, h / 2f, text);
        }
    }
}
