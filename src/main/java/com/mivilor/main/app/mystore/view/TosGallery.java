/*
 * Lays adapter items out in one row or column around the gallery's centre, and moves the selection
 * by drag and fling. Touch goes to the GestureDetector: drags call trackMotion directly, while
 * flings start the Scroller. computeScroll reads the Scroller each frame and feeds trackMotion the
 * same kind of distance. trackMotion updates selectedPosition and scrollOffset, and onLayout
 * rebuilds every child from those two values. When a gesture or fling ends, a GalleryPostTask is
 * posted.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * @title：TosGallery - 画廊：适配器的各项排成一行（水平）或一列（竖直），选中项停在中间，可拖动和抛滑
 */
public class TosGallery extends TosAbsSpinner {

	/** 1 表示水平方向，2 表示竖直方向 */
	private int orientation = 1;

	/**
	 * In vertical mode, 1 centres children across the width; in horizontal mode, 16 centres them
	 * across the height. These equal Gravity.CENTER_HORIZONTAL and CENTER_VERTICAL. Other values
	 * put children at the padding edge, unless centerSlot is set.
	 */
	private int gravity = 0;

	/**
	 * Applied by onLayout to every child except the selected one, which always gets 1.0.
	 */
	private float unselectedAlpha = 1.0f;

	/** 选中项是否停在中间的槽里 */
	private boolean centerSlot = false;

	/** 内容相对于选中项居中位置的偏移（像素） */
	private int scrollOffset = 0;

	/** 一项的高度（竖直）或宽度（水平） */
	private int itemExtent = 0;

	private View selectedChild;

	private final GestureDetector gestureDetector;

	private final Scroller scroller;

	/**
	 * The Scroller's Y at the previous computeScroll frame. It is reset to 0 for each fling,
	 * because every fling starts at 0.
	 */
	private int lastFlingPosition = 0;

	public TosGallery(Context context) {
		this(context, null);
	}

	public TosGallery(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TosGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A new touch stops any running fling so the finger takes over at once.
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				trackMotion((int) (isVertical() ? distanceY : distanceX));
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				lastFlingPosition = 0;
				// GestureDetector's scroll distance is old minus new position, the opposite sign
				// to velocity. Negating the velocity makes fling deltas move the content the way a
				// drag in that direction would. Only the Scroller's Y axis is used, in both
				// orientations.
				int velocity = (int) -(isVertical() ? velocityY : velocityX);
				scroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
				invalidate();
				return true;
			}
		});
	}

	public void enableCenterSlot() {
		centerSlot = true;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
		requestLayout();
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
		requestLayout();
	}

	public void setUnselectedAlpha(float unselectedAlpha) {
		this.unselectedAlpha = unselectedAlpha;
	}

	private boolean isVertical() {
		return orientation == 2;
	}

	/**
	 * 画廊中心的坐标：竖直方向为纵坐标，水平方向为横坐标
	 */
	public int getCenterOfGallery() {
		if (isVertical()) {
			return (getHeight() - getPaddingTop() - getPaddingBottom()) / 2 + getPaddingTop();
		}
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
	}

	@Override
	public void setSelection(int position) {
		super.setSelection(position);
		// Drops any partial drag offset so the newly selected item sits exactly centred.
		scrollOffset = 0;
		post(new GalleryLayoutTask(this));
	}

	/**
	 * 选中项改变：通知选中回调
	 */
	protected void onItemSelected() {
		fireItemSelected(selectedChild);
	}

	/**
	 * 把选中项放回中间
	 */
	void centerSelectedItem() {
		scrollOffset = 0;
		requestLayout();
	}

	/**
	 * 拖动或抛滑结束后：停在离中心最近的一项，再通知选中
	 */
	void performPostedAction() {
		centerSelectedItem();
		post(new GalleryLayoutTask(this));
	}

	private void trackMotion(int delta) {
		if (adapter == null || adapter.getCount() == 0 || itemExtent <= 0) {
			return;
		}
		scrollOffset -= delta;
		// Each half item dragged moves the selection one step, e.g. itemExtent 100, offset 0 and
		// delta 60 gives -60, which becomes the next item with offset 40.
		while (scrollOffset <= -itemExtent / 2 && selectedPosition < adapter.getCount() - 1) {
			selectedPosition++;
			scrollOffset += itemExtent;
		}
		while (scrollOffset >= itemExtent / 2 && selectedPosition > 0) {
			selectedPosition--;
			scrollOffset -= itemExtent;
		}
		// 两端不再越过
		if (selectedPosition == 0 && scrollOffset > 0 || selectedPosition == adapter.getCount() - 1 && scrollOffset < 0) {
			scrollOffset = 0;
		}
		requestLayout();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			// getCurrY is the distance flown from 0, so only the change since the last frame goes
			// to trackMotion; positions 40 then 70 give deltas 40 and 30.
			int position = scroller.getCurrY();
			trackMotion(position - lastFlingPosition);
			lastFlingPosition = position;
			// While flying, postInvalidate brings another computeScroll. The end posts the same
			// task a released touch would.
			if (scroller.isFinished()) {
				post(new GalleryPostTask(this));
			} else {
				postInvalidate();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = gestureDetector.onTouchEvent(event);
		int action = event.getAction();
		// Posted only when no fling runs, because a running fling posts its own task from
		// computeScroll when it ends.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
			post(new GalleryPostTask(this));
		}
		return handled || super.onTouchEvent(event);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// All children are discarded and rebuilt on every layout, so no view survives from an
		// earlier pass.
		removeAllViewsInLayout();
		selectedChild = null;
		if (adapter == null || adapter.getCount() == 0 || selectedPosition < 0) {
			return;
		}
		int count = adapter.getCount();
		View selected = makeChild(selectedPosition);
		// The selected item's measured size sets the spacing for every item. Raising 0 to 1 keeps
		// the division below from failing.
		itemExtent = isVertical() ? selected.getMeasuredHeight() : selected.getMeasuredWidth();
		if (itemExtent <= 0) {
			itemExtent = 1;
		}
		int size = isVertical() ? getHeight() : getWidth();
		// Items kept on each side of the selection, e.g. size 300 and extent 60 gives 300/60/2+2 =
		// 4.
		int around = size / itemExtent / 2 + 2;
		int first = Math.max(0, selectedPosition - around);
		int last = Math.min(count - 1, selectedPosition + around);
		// E.g. centre 150, extent 60, offset 0, selected 5 and first 1 gives 150-30-240 = -120.
		// The selected item then starts at -120+4*60 = 120, so 120 to 180 is centred on 150.
		int start = getCenterOfGallery() - itemExtent / 2 + scrollOffset - (selectedPosition - first) * itemExtent;
		for (int position = first; position <= last; position++) {
			View child = position == selectedPosition ? selected : makeChild(position);
			addViewInLayout(child, -1, child.getLayoutParams(), true);
			int index = getChildCount() - 1;
			// The tag is the child's index among this layout's children, kept as text.
			child.setTag(String.valueOf(index));
			child.setAlpha(position == selectedPosition ? 1.0f : unselectedAlpha);
			int offset = start + (position - first) * itemExtent;
			if (isVertical()) {
				int width = child.getMeasuredWidth();
				int left = gravity == 1 || centerSlot ? (getWidth() - width) / 2 : getPaddingLeft();
				child.layout(left, offset, left + width, offset + child.getMeasuredHeight());
			} else {
				int height = child.getMeasuredHeight();
				int top = gravity == 16 || centerSlot ? (getHeight() - height) / 2 : getPaddingTop();
				child.layout(offset, top, offset + child.getMeasuredWidth(), top + height);
			}
			if (position == selectedPosition) {
				selectedChild = child;
			}
		}
		invalidate();
	}

	private View makeChild(int position) {
		// No old view is offered for reuse, so the adapter is asked for a fresh one each time.
		View child = adapter.getView(position, null, this);
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = generateDefaultLayoutParams();
			child.setLayoutParams(params);
		}
		int innerWidth = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
		int innerHeight = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
		int widthSpec = childSpec(params.width, innerWidth);
		int heightSpec = childSpec(params.height, innerHeight);
		child.measure(widthSpec, heightSpec);
		return child;
	}

	/**
	 * A fixed size is exact, MATCH_PARENT takes exactly the inner space, and anything else
	 * (WRAP_CONTENT) may use up to the inner space.
	 */
	private static int childSpec(int size, int available) {
		if (size >= 0) {
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		}
		if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
			return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
		}
		return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	/**
	 * 画廊子视图的布局参数
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}
}
