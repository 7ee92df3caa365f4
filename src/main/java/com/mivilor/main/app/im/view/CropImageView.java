/*
 * Shows one bitmap through the view's image matrix and draws each crop highlight over it.
 * fitBitmap and resetImage compute a matrix that fits and centers the image. Whenever that matrix
 * is rebuilt, the highlights are laid out again with it, so their screen rectangles track the
 * image; replaceImage keeps the current matrix. onSizeChanged fits again, because a fit made while
 * the view still has zero size gives only the identity matrix.
 */
package com.mivilor.main.app.im.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 裁剪图片的控件：图片缩放到控件内居中显示，上面画出选框（HighlightView）。
 */
public class CropImageView extends ImageView {

    /**
     * The highlights are drawn in the order they were added, after the image.
     */
    final ArrayList<HighlightView> highlightViews = new ArrayList<HighlightView>();
    private ImageCropper cropper;
    private Bitmap bitmap;
    /**
     * zoomToFit and resetView both set this back to 1.
     */
    private float scale = 1.0f;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setCropper(ImageCropper cropper) {
        this.cropper = cropper;
    }

    /** 去掉图片和选框，回到初始的缩放 */
    public void resetView() {
        highlightViews.clear();
        bitmap = null;
        scale = 1.0f;
        // The identity matrix draws the image unscaled at the top-left corner.
        setImageMatrix(new Matrix());
    }

    /** 以控件大小适配图片 */
    public void fitBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        zoomToFit();
    }

    /** 换一张同样大小的图片，缩放不变 */
    public void replaceImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /** 换一张图片（例如旋转后的），重新适配 */
    public void resetImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        zoomToFit();
    }

    /** 相对适配大小的缩放倍数 */
    public float getScale() {
        return scale;
    }

    public void zoomToFit() {
        scale = 1.0f;
        Matrix m = new Matrix();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // The smaller ratio keeps the whole image inside: a 1000x800 view with a 2000x1000
            // bitmap gives min(0.5, 0.8) = 0.5, a 1000x500 image moved down by 150 to center it.
            float fit = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            m.setScale(fit, fit);
            m.postTranslate((getWidth() - bitmap.getWidth() * fit) / 2f, (getHeight() - bitmap.getHeight() * fit) / 2f);
        }
        setImageMatrix(m);
        // The highlights are laid out with the same matrix, so each drawRect matches the image on
        // screen.
        for (HighlightView hv : highlightViews) {
            hv.layout(m);
        }
        invalidate();
    }

    public void addHighlightView(HighlightView hv) {
        highlightViews.add(hv);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without a bitmap there is nothing to fit, and the current matrix is kept.
        if (bitmap != null) {
            zoomToFit();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the highlight outlines and shading lie on top of it.
        super.onDraw(canvas);
        for (HighlightView hv : highlightViews) {
            hv.draw(canvas);
        }
    }
}
