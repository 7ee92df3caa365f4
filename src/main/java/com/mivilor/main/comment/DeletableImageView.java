/*
 * An ImageView that is always measured square, as tall as it is wide, and that can paint a delete
 * icon over its top-left corner. setDeletable switches the icon on or off, and onDraw paints the
 * decoded bitmap after the image itself.
 */
package com.mivilor.main.comment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mivilor.main.R;

/**
 * 可删除的图片
 * 
 */
public class DeletableImageView extends ImageView{

	private Bitmap deleteBitmap;
	private Paint paint;
	/**
	 * Read on the next onDraw; setDeletable does not request a redraw.
	 */
	private boolean deletable = false;
	
	public DeletableImageView(Context context) {
		super(context);
		paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		// Each constructor decodes its own copy of the icon bitmap.
		deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
	}
	
	public DeletableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
	}
	
	public DeletableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
	}

	public final void setDeletable(boolean deletable) {
		this.deletable = deletable;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		if(deletable){
			// Drawn at (0,0) at the bitmap's own pixel size, so it covers the top-left corner and
			// is not scaled to the view.
			canvas.drawBitmap(deleteBitmap, 0, 0, paint);	//画上删除图标
		}
		canvas.restore();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize with 0 takes each spec's size, or 0 when the spec is UNSPECIFIED; only
		// the width is used below.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		int childWidthSize = getMeasuredWidth();
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
		// The height spec is built from the measured width, so a view 120 px wide is made 120 px
		// tall whatever height the parent offered.
		int childHeightSize = getMeasuredWidth();
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
		// The ImageView measures again with both specs EXACTLY, so it keeps the square size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
}
