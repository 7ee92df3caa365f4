/*
 * Keeps a crop rectangle in image pixels and derives its on-screen rectangle from a copy of the
 * image matrix. The owning view calls layout whenever that matrix changes and calls draw on each
 * frame. When focused, the area outside the rectangle is dimmed.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * 裁剪图片时的选框：cropRect是图片上的区域（像素），drawRect是它在屏幕上的位置。
 */
public final class HighlightView {

    private final View context;
    private Matrix matrix;
    private final Paint outline = new Paint();
    private final Paint outside = new Paint();

    public RectF cropRect;
    public Rect drawRect;
    public boolean focused;

    public HighlightView(View context) {
        this.context = context;
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(3f);
        outline.setColor(0xffff8a00);
        outside.setColor(0x88000000);
    }

    /** The crop rectangle in the image's pixels; imageRect and maintainAspectRatio are not used (a free rectangle). */
    public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean maintainAspectRatio) {
        // The matrix is copied, so later changes to the caller's matrix move the box only when
        // layout is called.
        this.matrix = new Matrix(m);
        this.cropRect = cropRect;
        this.drawRect = computeLayout();
    }

    /** 图片的变换改变后（缩放、旋转），重新计算选框在屏幕上的位置 */
    void layout(Matrix m) {
        matrix = new Matrix(m);
        drawRect = computeLayout();
    }

    private Rect computeLayout() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        // The mapped rectangle is rounded to pixels: (100,50,300,250) under a scale of 0.5 and a
        // shift of (0,150) becomes (50,175,150,275).
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    void draw(Canvas canvas) {
        if (focused) {
            // The four bands are the top and bottom across the full width, and the left and right
            // only between top and bottom, so no area is dimmed twice.
            canvas.drawRect(0, 0, context.getWidth(), drawRect.top, outside);
            canvas.drawRect(0, drawRect.bottom, context.getWidth(), context.getHeight(), outside);
            canvas.drawRect(0, drawRect.top, drawRect.left, drawRect.bottom, outside);
            canvas.drawRect(drawRect.right, drawRect.top, context.getWidth(), drawRect.bottom, outside);
        }
        // The outline is drawn whether or not the box is focused.
        canvas.drawRect(drawRect, outline);
    }
}
