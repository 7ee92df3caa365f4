/*
 * An ImageView drawn through its own Matrix, so the picture can be fitted, pinch-zoomed,
 * double-tap zoomed and panned. The view owns the shared state that ImageTouchListener and
 * ScaleListener change directly: the matrix, currentScale, touchMode, content size and long-press
 * fields. Both listeners call fixTranslation to keep the content in bounds. onMeasure fits the
 * drawable centred and records the fitted content size that every scale and bounds check uses.
 */
package com.mivilor.main.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 支持缩小、放大的ImageView
 * 
 */
@SuppressLint("NewApi")
public class TouchImageView extends ImageView {

	Context context;
	/**
	 * 0 means none, 1 dragging, 2 pinching.
	 */
	int touchMode = 0;
	PointF lastTouch = new PointF();	//最后一次点击点
	PointF downPoint = new PointF();	//单击触点
	/**
	 * Scales are relative to the fitted size: 1 is the fit from onMeasure and 12 is twelve times
	 * it.
	 */
	float minScale = 1f;				//最小放大比例
	float maxScale = 12f;				//最大放大比例
	float[] matrixValues;				//用于获取偏移量
	Handler handler = null;
	LongPressRunnable longPressRunnable = null;	//长按
	boolean longPressPending;										//长按标志
	long lastTapTime = 0;
	ScaleGestureDetector scaleDetector;			//放大手势
	boolean doubleTapZoomed = false;
	/**
	 * The content size at scale 1 after fitting, in view pixels; it is 0 until onMeasure fits a
	 * drawable and is multiplied by currentScale for bounds checks.
	 */
	protected float contentWidth;		//内容宽
	protected float contentHeight;	//内容高
	int viewWidth;
	int viewHeight;
	int lastHeight;							//上一次的高度
	int lastWidth;							//上次的宽度
	float currentScale = 1;	//当前放大比例
	Matrix matrix;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 计算偏移量，内容不超出控件时不偏移
	 * @Param value 移动距离
	 * @Param TouchImageViewSize 控件大小
	 * @Param contentSize 内容大小
	 */
	static float pickTranslation(float value, float TouchImageViewSize, float contentSize) {
		// Content 300 px wide in a 400 px view gives 0, so that axis cannot be dragged.
		return (contentSize <= TouchImageViewSize) ? 0 : value;
	}
	
	private void init(Context context2) {
		super.setClickable(true);
		context = context2;
		scaleDetector = new ScaleGestureDetector(context2, new ScaleListener(this));
		matrix = new Matrix();
		matrixValues = new float[9];
		setImageMatrix(matrix);
		// MATRIX scale type makes the ImageView draw with this matrix instead of fitting the
		// drawable itself.
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener(new ImageTouchListener(this));
	}

	/**
	 * Clears the flag as well as the queued callback, so a callback that is already running does
	 * nothing.
	 */
	public final void cancelLongPress() {
		longPressPending = false;
		if (handler != null && longPressRunnable != null) {
			handler.removeCallbacks(longPressRunnable);
		}
	}

	/**
	 * Returns the correction that brings the translation into range. For content larger than the
	 * view the range is [view - content, 0], so no gap shows at an edge; for smaller content it is
	 * [0, view - content]. With a 400 px view and 600 px content, trans 50 gives -50; with 300 px
	 * content, trans 120 gives -20.
	 */
	private static float getFixTrans(float trans, float viewSize, float contentSize) {
		float fixTrans = 0;
		float minTrans = viewSize - contentSize;
		float maxTrans = 0;
		if (contentSize <= viewSize) {
			minTrans = 0;
			maxTrans = viewSize - contentSize;
		}
		if (trans < minTrans) {
			fixTrans = -trans + minTrans;
		} else if (trans > maxTrans) {
			fixTrans = -trans + maxTrans;
		}
		return fixTrans;
	}

	final void fixTranslation() {
		// The bounds use contentWidth and contentHeight times currentScale, so currentScale must
		// match the matrix's real scale for the correction to line up.
		matrix.getValues(matrixValues);
		float trans_x = matrixValues[Matrix.MTRANS_X];
		float trans_y = matrixValues[Matrix.MTRANS_Y];
		float fixTrans_x = getFixTrans(trans_x, viewWidth, contentWidth * currentScale);
		float fixTrans_y = getFixTrans(trans_y, viewHeight, contentHeight * currentScale);
		if (fixTrans_x != 0 || fixTrans_y != 0) {
			matrix.postTranslate(fixTrans_x, fixTrans_y);
		}
	}

	@Override
	@SuppressLint("Override")
	public boolean canScrollHorizontally(int direction) {
		boolean isCanScroll = true;
		
		// Any horizontal scroll query ends a pending long press.
		cancelLongPress();
		
		if(touchMode != 2) {
			if(direction > 0) {
				float[] points = new float[2]; 
		        // Maps the drawable's right edge through the matrix. It can scroll right only
		        // while that edge lies more than 2 px past the view width; with width 400, an edge
		        // at 401 gives false.
		        points[0] = getDrawable() == null ? 0f : getDrawable().getIntrinsicWidth(); 
		        points[1] = 0f; 
		        matrix.mapPoints(points);
		        if(!(points[0] > viewWidth + 2)) {
		        	isCanScroll = false;
		        }
			} else {
				float[] points = new float[2]; 
		        points[0] = 0f; 
		        points[1] = 0f; 
		        matrix.mapPoints(points);
		        // It can scroll left only while the left edge sits more than 2 px left of 0.
		        if(!(points[0] < -2)) {
		        	isCanScroll = false;
		        }
			}
		}

		return isCanScroll;
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The sizes come from the incoming specs, not from the measured result.
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);

		// Fitting runs only when the size has changed and is non-zero, so measuring again at the
		// same size keeps the user's zoom.
		if (lastWidth == viewWidth && lastHeight == viewHeight
				|| viewWidth == 0 || viewHeight == 0) {
			return;
		}
		lastHeight = viewHeight;
		lastWidth = viewWidth;
		// The fit is applied only at scale 1; a zoomed image keeps its matrix and is only
		// re-bounded.
		if (currentScale == 1) {
			Drawable drawable = getDrawable();
			// lastWidth and lastHeight are already updated, so a missing or zero-sized drawable is
			// not fitted again until the size changes.
			if (drawable == null || drawable.getIntrinsicWidth() == 0
					|| drawable.getIntrinsicHeight() == 0) {
				return;
			}
			int intrinsicWidth = drawable.getIntrinsicWidth();
			int intrinsicHeight = drawable.getIntrinsicHeight();

			float scaleX = (float) viewWidth / intrinsicWidth;
			float scaleY = (float) viewHeight / intrinsicHeight;
			// The fit-inside scale: an 800x600 drawable in a 400x400 view gives min(0.5, 0.667) =
			// 0.5 and shows at 400x300.
			float scale = Math.min(scaleX, scaleY);
			matrix.setScale(scale, scale);

			float redundantYSpace = (float) viewHeight
					- (scale * intrinsicHeight);
			float redundantXSpace = (float) viewWidth
					- (scale * intrinsicWidth);
			// The leftover space is split evenly to centre the picture; in the example,
			// (400-300)/2 = 50 px above and below.
			redundantYSpace /= (float) 2;
			redundantXSpace /= (float) 2;

			matrix.postTranslate(redundantXSpace, redundantYSpace);

			// Equals the scaled drawable size, 400x300 in the example.
			contentWidth = viewWidth - 2 * redundantXSpace;
			contentHeight = viewHeight - 2 * redundantYSpace;
			setImageMatrix(matrix);
		}
		// Runs after every size change, including the zoomed case, to keep the content within the
		// new bounds.
		fixTranslation();
	}

}
