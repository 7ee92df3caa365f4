/*
 * An abstract ImageView that clips its drawable to a mask that subclasses supply through
 * createMaskBitmap. onDraw draws the drawable into an offscreen layer, then paints the mask with
 * DST_IN so that only pixels under opaque mask areas remain, and finally restores the canvas. The
 * mask is built once and cached, and rebuilt only when it is null or has been recycled.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class MaskedImage extends ImageView {

	/**
	 * DST_IN keeps the already drawn drawable, scaled by the mask's alpha, and discards the mask's
	 * own colour.
	 */
	private static final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

	private Paint paint;
	private Bitmap cachedBitmap;

	public MaskedImage(Context context) {
		super(context);
	}

	public MaskedImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract Bitmap createMaskBitmap();

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable != null) {
			int saveCount = canvas.getSaveCount();
			try {
				if (paint == null) {
					paint = new Paint();
					paint.setFilterBitmap(false);
					paint.setXfermode(xfermode);
				}
				// draw the drawable into a layer, then keep only the parts covered by the mask
				saveCount = canvas.saveLayer(0, 0, getWidth(),
						getHeight(), null, Canvas.MATRIX_SAVE_FLAG
								| Canvas.CLIP_SAVE_FLAG
								| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
								| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
								| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
				// Stretches the drawable over the whole view; since super.onDraw is never called,
				// the ImageView scale type and matrix are not applied.
				drawable.setBounds(0, 0, getWidth(), getHeight());
				drawable.draw(canvas);
				if (cachedBitmap == null || cachedBitmap.isRecycled()) {
					cachedBitmap = createMaskBitmap();
				}
				canvas.drawBitmap(cachedBitmap, 0, 0, paint);
				canvas.restoreToCount(saveCount);
			} catch (Exception e) {
				// Restoring here keeps the canvas save stack balanced when drawing or mask
				// creation throws.
				canvas.restoreToCount(saveCount);
				System.out.println("localStringBuilder==" + new StringBuilder(
						"Attempting to draw with recycled bitmap. View ID = "));
			}
		}
	}
}
