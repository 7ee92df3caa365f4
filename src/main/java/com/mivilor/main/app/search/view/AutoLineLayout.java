/*
 * Flow layout. Children are placed left to right, and the layout wraps to a new line when the next
 * child would pass the right edge. onMeasure measures each visible child at its natural size,
 * counts the lines and stores a single line height: the tallest child plus the vertical spacing.
 * onLayout reuses that stored lineHeight and recounts lineCount, so it depends on a measure pass
 * having run first. All lines share the same height, so shorter children sit at the top of their
 * line.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局
 */
public class AutoLineLayout extends ViewGroup {

	private int horizontalSpacing;
	private int verticalSpacing;
	private int lineHeight;
	/**
	 * Line count from the last layout pass; it stays at 1 even when there are no children.
	 */
	private int lineCount = 1;

	public AutoLineLayout(final Context context) {
		super(context);
	}

	public AutoLineLayout(final Context context, final int horizontalSpacing, final int verticalSpacing) {
		super(context);
		this.horizontalSpacing = horizontalSpacing;
		this.verticalSpacing = verticalSpacing;
	}

	public AutoLineLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoLineLayout(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public final int getLineCount() {
		return lineCount;
	}

	/**
	 * The height of one line (the tallest child plus the vertical spacing) at the last measure.
	 */
	public final int getLineHeight() {
		return lineHeight;
	}

	public final void setHorizontalSpacing(final int horizontalSpacing) {
		this.horizontalSpacing = horizontalSpacing;
	}

	public final void setVerticalSpacing(final int verticalSpacing) {
		this.verticalSpacing = verticalSpacing;
	}

	@Override
	protected boolean checkLayoutParams(final LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		// Children added without params get a fixed 1x1 size; it is not consulted, because
		// onMeasure sizes children unconstrained.
		return new LayoutParams(1, 1);
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {

		int childCount = getChildCount();

		int parentLeft = getPaddingLeft();
		int parentTop = getPaddingTop();
		// The wrap limit is the full view width, r - l.
		int parentRight = r - l;

		lineCount = 1;

		for (int i = 0; i < childCount; ++i) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();

				// A child wraps only if it is not first on its line, so a child wider than the row
				// still gets a line of its own. With width 300, padding 10, children 120 wide and
				// spacing 10: the first child spans 10..130, the second 140..260, and the third
				// would end at 390, so it wraps to x = 10 on the next line.
				if (parentLeft > getPaddingLeft() && parentLeft + childWidth > parentRight) {
					parentLeft = getPaddingLeft();
					parentTop += lineHeight;
					++lineCount;
				}

				child.layout(parentLeft, parentTop, parentLeft + childWidth, parentTop + childHeight);

				parentLeft += childWidth;
				// Spacing is added after each child, including the last one on a line, and the
				// next child's wrap test starts from that position.
				parentLeft += horizontalSpacing;
			}
		}
	}

	/**
	 * Width is always the spec size. Height: UNSPECIFIED uses the content height, AT_MOST caps it
	 * at the available height, and EXACTLY keeps the spec size.
	 */
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

		// Width must be bounded for wrapping to work; the assert is checked only when Java
		// assertions are enabled.
		assert MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;

		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Content height available within the vertical padding; it is used only for the AT_MOST
		// cap.
		int parentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

		int childCount = getChildCount();

		int measuredHeight = 0;
		int lines = 1;
		int parentLeft = getPaddingLeft();
		int parentTop = getPaddingTop();

		for (int i = 0; i < childCount; ++i) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				// Children are measured unconstrained, so each takes its natural size regardless
				// of this view's width.
				int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED);
				int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED);
				child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();

				// Line height is the tallest child plus vertical spacing, applied to every line.
				measuredHeight = Math.max(measuredHeight, childHeight + verticalSpacing);

				// Same wrap rule as onLayout, so the measured line count matches where the
				// children are laid out.
				if (parentLeft > getPaddingLeft() && parentLeft + childWidth > parentWidth) {
					parentLeft = getPaddingLeft();
					++lines;
				}

				parentLeft += childWidth;
				parentLeft += horizontalSpacing;
			}
		}

		lineHeight = measuredHeight;
		// parentTop becomes the top of the last line. For example, 3 lines of height 40 with top
		// padding 8 gives 8 + 80 = 88, and the content height is 88 + 40 = 128, with no bottom
		// padding added.
		parentTop += (lines - 1) * measuredHeight;

		int resultWidth = parentWidth;
		int resultHeight = MeasureSpec.getSize(heightMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode == MeasureSpec.UNSPECIFIED) {// 未指定精确高度
			resultHeight = parentTop + measuredHeight;
		} else if (heightMode == MeasureSpec.AT_MOST) {// 需要根据子View大小计算最大可用高度
			// Takes the smaller of the content height and the space within the padding. For
			// example, content of 128 with a spec of 100 and padding 8 on top and bottom gives 84.
			resultHeight = (parentTop + measuredHeight) < parentHeight ? (parentTop + measuredHeight) : parentHeight;
		}

		setMeasuredDimension(resultWidth, resultHeight);
	}

}
