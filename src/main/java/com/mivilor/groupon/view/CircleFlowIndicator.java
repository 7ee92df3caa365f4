package com.mivilor.groupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.mivilor.main.StyleableAttrs;

public class CircleFlowIndicator extends View implements Animation.AnimationListener {
	private int indicatorType = 1; //0-圆形分散型，1-线性集中型
	private float radius = 4.0f;
	/**
	 * Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth circle edges.
	 */
	private final Paint backgroundPaint = new Paint(1);
	private final Paint selectedPaint = new Paint(1);
	private int currentPosition = 0;
	private int pageCount = 0;
	private int viewWidth = 0;

	public CircleFlowIndicator(Context context) {
		super(context);
		// Code-only construction uses white for both paints, a filled selection and a stroked
		// background.
		setupPaints(0xFFFFFFFF, 0xFFFFFFFF, 1, 0);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CircleFlowIndicator);
		// Defaults are a filled white selection, a stroked translucent white background, radius 4
		// px and the bar type.
		int selectedStyle = a.getInt(6, 1); /* Fill */
		int selectedColor = a.getColor(0, 0xFFFFFFFF);
		int backgroundStyle = a.getInt(5, 0); /* Stroke */
		int backgroundColor = a.getColor(1, 0x44FFFFFF);
		this.radius = a.getDimension(2, 4.0f);
		this.indicatorType = a.getInt(7, 1); /* 集中型线性指示器 */
		a.recycle();
		setupPaints(selectedColor, backgroundColor, selectedStyle, backgroundStyle);
	}

	private void setupPaints(int selectedColor, int backgroundColor, int selectedStyle,
			int backgroundStyle) {
		// Only style 1 fills the background, while only style 0 strokes the selection; any other
		// value takes the default branch.
		switch (backgroundStyle) {
		case 1:
			this.backgroundPaint.setStyle(Paint.Style.FILL);
			break;
		default:
			this.backgroundPaint.setStyle(Paint.Style.STROKE);
		}
		this.backgroundPaint.setColor(backgroundColor);

		switch (selectedStyle) {
		case 0:
			this.selectedPaint.setStyle(Paint.Style.STROKE);
			break;
		default:
			this.selectedPaint.setStyle(Paint.Style.FILL);
		}
		this.selectedPaint.setColor(selectedColor);
	}
	
	public final void setPageCount(int pageCount) {
		// For 5 pages at radius 4 the width is (5+3)*4*4 = 128 px. This needs layout params to
		// exist already, so call it after the view is placed in a layout.
		getLayoutParams().width = (int) ((pageCount+3) * radius * 4);
		if (pageCount > 1) {
			this.setVisibility(View.VISIBLE);
		} else {
			this.setVisibility(View.GONE);
		}
		
	}

	public final void setPageState(int count, int total) {
		if (total > 1) {
			this.setVisibility(View.VISIBLE);
		} else {
			this.setVisibility(View.GONE);
		}
		// onDraw treats count as 1-based: 1 fills the first segment or circle, and 0 fills
		// nothing.
		currentPosition = count;
		pageCount = total;
		// The width is sampled now rather than in onDraw. A call made before layout stores 0, and
		// the bar then draws no selection until the next call.
		viewWidth = getWidth();
		invalidate();
	}

	 /**
	  * Exposes the view as its own animation listener; all three callbacks are empty.
	  */
	 public Animation.AnimationListener animationListener = this;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (indicatorType == 1) { /* 集中型 */
			double step = 0; // 线条步长
			if (pageCount > 0)
				step = viewWidth * 1.0 / pageCount;
			RectF rectF = new RectF(0, 0, viewWidth, this.getHeight());
			canvas.drawRoundRect(rectF, 0, 0, this.backgroundPaint);

			float x = 0;
			// With zero width the step is also 0, so the selected rectangle collapses to nothing.
			if (viewWidth != 0) x = (float)currentPosition;
			RectF rectF1 = new RectF((float) ((x - 1) * step + 0.0f), 0, (float) (x * step), this.getHeight());
			canvas.drawRoundRect(rectF1, 0, 0, this.selectedPaint);
		} else {
			if (pageCount > 0) {
				double circleDelta = radius * 2; /* 圆直径 */
				// Circles of diameter 2r are separated by gaps of 2r and the leftover width is
				// split evenly for centering. With width 100, r = 4 and 3 pages, space is 30 and
				// the centres fall at 34, 50 and 66.
				double space = (viewWidth * 1.0 - radius * 1.0 * 2 * pageCount - (pageCount - 1) * 1.0 * circleDelta) / 2; /* （控件宽度-圆total）/2 */
				double circleX = space + this.radius; /* X平移 */
				double circleY = this.getHeight() * 1.0 / 2;
				double step = radius * 2 + circleDelta; /* 2R+直径 */
				
				for (int i = 0; i < pageCount; ++i) {
					canvas.drawCircle((float) (i * step + circleX), (float)circleY, this.radius,
							this.backgroundPaint);
				}
				// Position 0 leaves every circle unfilled.
				if (this.currentPosition > 0) {
					canvas.drawCircle((float) ((this.currentPosition - 1) * step + circleX),
							(float)circleY, this.radius, this.selectedPaint);
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measureHeight = 0;
		int measureSpecWidthMode = MeasureSpec.getMode(widthMeasureSpec);

		int measureSpecWidthSize = MeasureSpec.getSize(widthMeasureSpec);
		int measureWidth = measureSpecWidthSize;
		// The width takes the spec size in every mode; the AT_MOST branch compares the size with
		// itself.
		if (measureSpecWidthMode == MeasureSpec.EXACTLY) {
			measureWidth = measureSpecWidthSize;
		} else if (measureSpecWidthMode == MeasureSpec.AT_MOST) {
			measureWidth = Math.min(measureWidth, measureSpecWidthSize);
		}

		int measureSpecHeightMode = MeasureSpec.getMode(heightMeasureSpec);
		int measureSpecHeightSize = MeasureSpec.getSize(heightMeasureSpec);
		if (measureSpecHeightMode == MeasureSpec.EXACTLY) {
			measureHeight = measureSpecHeightSize;
		} else {
			// Wrapped height is the diameter plus vertical padding plus 1, truncated. Radius 4
			// with no padding gives 9 px.
			measureHeight = (int) ((2 * this.radius) + getPaddingTop() + getPaddingBottom() + 1.0f);
			if (measureSpecHeightMode == MeasureSpec.AT_MOST) {
				measureHeight = Math.min(measureHeight, measureSpecHeightSize);
			}
		}
		setMeasuredDimension(measureWidth, measureHeight);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
