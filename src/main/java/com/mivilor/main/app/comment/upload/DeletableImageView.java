/*
 * An ImageView that is always square and, when showDeleteIcon is true, draws a delete icon at its
 * top-left corner on top of the image.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mivilor.main.app.comment.CommentResourceIds;

public class DeletableImageView extends ImageView {

	// This is the delete bitmap
	private Bitmap deleteBitmap;
	// This is to draw the delete icon
	private Paint paint;
	// Whether to draw the delete icon
	private boolean showDeleteIcon = false;

	public DeletableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The icon is decoded once per view at construction and reused on every draw.
        deleteBitmap = BitmapFactory.decodeResource(getResources(), CommentResourceIds.DrawableIds.comment_upload_delete);
	}
	
    public DeletableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        deleteBitmap = BitmapFactory.decodeResource(getResources(), CommentResourceIds.DrawableIds.comment_upload_delete);
    }

	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (showDeleteIcon) {
            // Drawn after super.onDraw so it sits above the image, unscaled at (0, 0).
            canvas.drawBitmap(deleteBitmap, 0, 0, paint);
        }
        canvas.restore();
    }

    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Keep it square: height follows the measured width
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		// The measured width becomes an exact spec for both sides. Example: width 200 px with a
		// height spec of 300 gives a 200 x 200 view.
		int newMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		super.onMeasure(newMeasureSpec, newMeasureSpec);
    }

}
