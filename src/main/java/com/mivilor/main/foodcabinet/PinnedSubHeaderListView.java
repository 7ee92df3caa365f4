/*
 * Extends the pinned-header list so a second, sub-section header stays pinned just below the
 * section header. onScroll maps the first visible row to a section and sub-section through the
 * sectioned adapter, picks the sub-header view and computes mSubHeaderOffset; dispatchDraw then
 * paints it over the rows. dispatchTouchEvent keeps taps that start on either pinned header from
 * reaching the rows and, on release, reports header or sub-header clicks to the registered
 * listener. setAdapter must receive a SectionedListAdapter.
 */
package com.mivilor.main.foodcabinet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.mivilor.main.view.PinnedHeaderListView;

/**
 * ListView with two-level Pinned Section headers
 *
 * @see SectionedListAdapter
 */
public class PinnedSubHeaderListView extends PinnedHeaderListView {
	private static final String TAG = "LX";

	/**
	 * The unwrapped sectioned adapter from setAdapter; getAdapter may return a wrapper when list
	 * header or footer views exist.
	 */
	private SectionedListAdapter mAdapter;
	private View mCurrentSubHeader;
	private int mCurrentSubHeaderViewType = 0;
	/**
	 * Vertical shift of the pinned sub-header, set in onScroll and used by drawing and
	 * hit-testing; 0 when nothing moves it.
	 */
	private float mSubHeaderOffset;
	private boolean mShouldPin = true;
	private int mCurrentSection = 0;
	private int mCurrentSubSection = 0;
	private SubHeaderClickListener mOnItemClickListener;
	/**
	 * Whether the last down event landed on a pinned header, so the matching up may fire a click;
	 * a cancel clears it.
	 */
	private boolean mDownEvent;

	public PinnedSubHeaderListView(Context context) {
		super(context);
	}

	public PinnedSubHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedSubHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * Returns the adapter's sub-header view, laying it out again when the
	 * section or sub-section changed or there was no previous sub-header.
	 *
	 * @param section       the section
	 * @param subSection    the sub-section
	 * @param oldSubHeader the previous sub-header, may be null
	 * @return the adapter's sub-header view
	 */
	private View getSubSectionHeaderView(int section, int subSection,
			View oldSubHeader) {
		// Check for the valid state of the old header. It might be.
		// 1. The section is changed
		// 2. The sub section is changed
		// 3. The oldSubHeader is null.
		boolean isStateInvalid = section != mCurrentSection || subSection != mCurrentSubSection || oldSubHeader == null;

		View view = mAdapter.getSubHeaderView();

		if (isStateInvalid) {
			ensurePinnedHeaderLayout(view);
			mCurrentSection = section;
			mCurrentSubSection = subSection;
		}

		return view;
	}

    public int getCurrentHeaderHeight(){
        return getCurrentHeader().getMeasuredHeight();
    }

	private boolean handleHeader(MotionEvent event) {
		if (getAdapter() != null && getCurrentHeader() != null && mShouldPin) {
			Rect mHeaderRect = new Rect();
			getCurrentHeader().getHitRect(mHeaderRect);
			// The hit area runs from the list top to the header's bottom, which moves by the
			// header offset while it is pushed; horizontal bounds come from the view.
			mHeaderRect.top = 0;
			mHeaderRect.bottom = (int) (getCurrentHeader().getHeight() + getHeaderOffset());
			if (mHeaderRect.contains((int) event.getX(), (int) event.getY())) {
				Log.d(TAG, "dispatchTouchEvent() CurrentHeader contains:" + true);
				return true;
			}
		}
		return false;
	}

	private boolean handleSubHeader(MotionEvent event) {
		// Sub-header taps count only while the section header is unshifted, the same condition
		// under which dispatchDraw paints the sub-header.
		if (getAdapter() != null && mCurrentSubHeader != null && mShouldPin && getHeaderOffset() == 0) {
			Rect mHeaderRect = new Rect();
			mCurrentSubHeader.getHitRect(mHeaderRect);
			// The header offset is 0 here, so the band starts at the header height, e.g. 80, and
			// ends after the sub-header height plus its offset.
			mHeaderRect.top = (int) (getCurrentHeader().getHeight() + getHeaderOffset());
			mHeaderRect.bottom = (int) (mHeaderRect.top + mCurrentSubHeader.getHeight() + mSubHeaderOffset);
			if (mHeaderRect.contains((int) event.getX(), (int) event.getY())) {
				Log.d(TAG, "dispatchTouchEvent() CurrentSubHeader contains:" + true);
				return true;
			}
		}
		return false;
	}

	private void updateSectionHeaderView(int section) {
		mAdapter.getSectionHeaderView(section, getCurrentHeader(), this);
	}

	private void updateSubSectionHeaderView(int section, int subSectionIndex) {
		int viewType = SectionedListAdapter.getSubHeaderViewType();
		// A sub-header of another view type is not reused; the stored type starts at 0, unlike the
		// adapter's initial 1, so the first update passes null.
		View oldSubHeader = mCurrentSubHeaderViewType == viewType ? mCurrentSubHeader :
				null;
		mCurrentSubHeader = getSubSectionHeaderView(section, subSectionIndex,	oldSubHeader);
		ensurePinnedHeaderLayout(mCurrentSubHeader);
		mCurrentSubHeaderViewType = viewType;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		float headerOffset = getHeaderOffset();
		// While the section header is being pushed, the sub-header is not drawn at all.
		if (getAdapter() != null && mShouldPin && mCurrentSubHeader != null && headerOffset == 0) {
			int saveCount = canvas.save();
			// Moves the canvas below the section header plus the sub-header offset; e.g. header 80
			// and offset 10 draw the sub-header from y 90.
			canvas.translate(0, headerOffset
					+ getCurrentHeader().getMeasuredHeight()
					+ mSubHeaderOffset);
			// The clip top of -offset sits at the section header's bottom, so no part of the
			// sub-header paints over it.
			canvas.clipRect(0, -mSubHeaderOffset, getWidth(), mCurrentSubHeader.getMeasuredHeight());
			mCurrentSubHeader.draw(canvas);
			canvas.restoreToCount(saveCount);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean handled = true;
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				// Down events on a pinned header are consumed here and never reach the list, so
				// rows underneath are not pressed.
				mDownEvent = handleHeader(event) || handleSubHeader(event);
				if(!mDownEvent){
					handled = false;
				}
				break;
			case MotionEvent.ACTION_UP:
				// Header callbacks fire only if the down landed on a pinned header and no cancel came after it.
				if(mDownEvent){
					if(handleHeader(event)){
						if(mOnItemClickListener!=null){
							getCurrentHeader();
							mAdapter.getCurrentItemId();
							mOnItemClickListener.onHeaderClick();
						}
						handled = false;
						break;
					} else if(handleSubHeader(event)){
						if(mOnItemClickListener!=null){
							mAdapter.getCurrentItemId();
							mOnItemClickListener.onSubHeaderClick();
						}
					} else{
						handled = false;
						break;
					}
				}
				// Every up event, clicked or not, also goes to the list's own handling.
				handled = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				// Falls through so a cancel is passed on like any other event.
				mDownEvent = false;
			default:
				handled = false;
		}

		if (handled) {
			postInvalidate();
		} else{
			handled = super.dispatchTouchEvent(event);
		}
		return handled;
	}

	public SectionAware getRealAdapter(){
		// Unwraps only an exact HeaderViewListAdapter; any other adapter is cast directly and must
		// be a SectionedListAdapter.
		return getAdapter().getClass().equals(HeaderViewListAdapter.class) ? (SectionedListAdapter) ((HeaderViewListAdapter)getAdapter()).getWrappedAdapter()
				: (SectionedListAdapter) getAdapter();
	}

	@Override
	public void onScroll(final AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

		// Nothing to pin: drop the sub header.
		if (mAdapter == null || mAdapter.getCount() == 0
				|| !mShouldPin || firstVisibleItem < getHeaderViewsCount()) {
			mCurrentSubHeader = null;
			mSubHeaderOffset = 0;
			return;
		}

		// Converts list positions to adapter positions; e.g. with 2 header views, first visible 5
		// becomes adapter row 3.
		firstVisibleItem -= getHeaderViewsCount();
		int section = mAdapter.getSectionForPosition(firstVisibleItem);
		int sectionIndex = mAdapter.getPositionInSection(firstVisibleItem);
		int subSectionIndex = mAdapter.getSubSectionIndex(section, sectionIndex);
		updateSubSectionHeaderView(section, subSectionIndex);

		// go through all views to know which one to be drawn at top
		mSubHeaderOffset = 0;
		// Each visible row is checked; a later row can overwrite the offset or switch the pinned
		// headers.
		for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
			// a section header row pushes the pinned sub header away
			if (mAdapter.isSectionHeader(i)) {
				View subSectionView = getChildAt(i - firstVisibleItem);
				float bottom = subSectionView.getTop();
				float sectionhdrHeight = getCurrentHeader().getMeasuredHeight();
				mCurrentSubHeader.setVisibility(VISIBLE);
				if (mCurrentSubHeader.getMeasuredHeight() + sectionhdrHeight >= bottom
						&& bottom >= sectionhdrHeight) {
					// With header 80, sub-header 50, a section row at top 120 and row height 60,
					// the condition holds and the offset is 120 - 60 - 50 = 10.
					mSubHeaderOffset = bottom - subSectionView.getHeight()
							- mCurrentSubHeader.getMeasuredHeight();
				} else if (bottom <= sectionhdrHeight) {
					// Once the section row reaches the section header, the sub-header is hidden.
					mCurrentSubHeader.setVisibility(INVISIBLE);
				}
			}

			// now check for a sub-section header row
			section = mAdapter.getSectionForPosition(i);
			sectionIndex = mAdapter.getPositionInSection(i);
			subSectionIndex = mAdapter.getSubSectionIndex(section, sectionIndex);
			if (mAdapter.isSubSectionHeader(section, sectionIndex)) {
				View subSectionView = getChildAt(i - firstVisibleItem);
				float bottom = subSectionView.getTop();
				float subSectionHeight = mCurrentSubHeader.getMeasuredHeight();

				subSectionView.setVisibility(VISIBLE);
				if (subSectionHeight + getCurrentHeader().getMeasuredHeight() >= bottom
						&& bottom > getCurrentHeader().getMeasuredHeight() && getHeaderOffset() == 0) {
					mSubHeaderOffset = bottom - subSectionView.getHeight()
							- getCurrentHeader().getMeasuredHeight();
				} else if (bottom <= getCurrentHeader().getMeasuredHeight()) {
					subSectionView.setVisibility(INVISIBLE);
				}

				// A sub-section header row that has passed under the section header becomes the
				// pinned sub-header, and the section header is rebound.
				if (getCurrentHeader().getMeasuredHeight() >= bottom) {
					updateSubSectionHeaderView(section, subSectionIndex);
					updateSectionHeaderView(section);
				}
			}
		}
		invalidate();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mCurrentSubHeader = null;
		// Cast before super so a non-sectioned adapter fails here; mAdapter keeps the unwrapped
		// adapter.
		mAdapter = (SectionedListAdapter) adapter;

		super.setAdapter(adapter);
	}

	public void setOnItemClickListener(SubHeaderClickListener onItemClickListener) {
		super.setOnItemClickListener(onItemClickListener);
		// Kept locally so touch handling can call the header callbacks.
		this.mOnItemClickListener = onItemClickListener;
	}

	/**@see #mShouldPin
	 * */
	@Override
	public void setPinHeaders(boolean pinHeaders) {
		super.setPinHeaders(pinHeaders);
		// Mirrored locally because sub-header drawing, touch and scroll handling check it.
		mShouldPin = pinHeaders;
	}
}
