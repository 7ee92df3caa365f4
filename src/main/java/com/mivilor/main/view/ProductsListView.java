/*
 * Wraps a pull-to-refresh list and keeps two copies of a sort-tab bar in step: one added to the
 * list as its last header, and a floating one that slides in and out as the user drags the list.
 * Touch moves on the list decide whether the floating bar and a floating bottom panel are shown or
 * hidden. The wrapping scroll listener hides the floating bar when the header area comes back into
 * view and passes events on to optional outside listeners. A tab selection from either bar goes
 * through onSortTabSelected, which ends any refresh, mirrors the change to the other bar and then
 * notifies the registered listener. Flags set through the interface methods (always-visible,
 * can-show, can-pull) gate these show and hide paths, and initViews, called by both constructors,
 * looks up or builds all child views and animations.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivilor.main.R;

public class ProductsListView extends FrameLayout implements IProductListView, PullToRefreshBase.OnPullBaseScrollChanged {

	private static final String LOG_TAG = "ProductsListView";
	private PullToRefreshListView mRefreshListView;
	private ListView mListView;
	/**
	 * Wraps the list's scrolling; outside listeners passed with wrapped set to true are stored
	 * inside it, so the floating-bar logic here still runs.
	 */
	private OnRefereshListViewScrollListener mOnRefereshListViewScrollListener;
	private View mEmptyView;
	private View mFooterView;
	/**
	 * Drop-down panel for the tabs; its top margin is set in setFloatTabContentVisible so it sits
	 * below whichever tab bar is on screen.
	 */
	private FrameLayout mTabContent;
	/**
	 * Floating tab bar, GONE after initViews; mHeaderView is its copy inside the list, and both
	 * are updated together by every setter that takes a tag.
	 */
	private ProductTabWidget mTabWidget;
	private ProductTabWidget mHeaderView;
	private FrameLayout mBottomFloatWidget;
	private Animation mTabEnterAnim;
	private Animation mTabExitAnim;

	private ProductTabWidget.OnTabSelectedListener mOnTabSelectedListener;
	/**
	 * Unless set through setCanShowFloatTabContent, setFloatTabContentVisible does nothing at all.
	 */
	private boolean mIsShowTabContent = false;
	private boolean mIsShowBottomTabWidget = false;
	private boolean mIsAlwayVisibleFloatTabWidget = false;

	OnScrollListenerToActivity onScrollListenerToActivity;
	private boolean mIsAlwayVisibleFloatBottomWidget = false;
	/**
	 * Remembered so that closing the tab panel re-enables pulling only if pulling was allowed in
	 * the first place.
	 */
	private boolean mIsCanPull = true;
	private LayoutAnimationController mBottomTabEnterAnimController;
	private LayoutAnimationController mBottomTabExitAnimController;

	public ProductsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public ProductsListView(Context context) {
		super(context);
		initViews(context, null);
	}

	/**
	 * True once the first visible adapter position, headers included, is past 0; the touch
	 * listener uses it both as the animate flag and to choose between showing and hiding.
	 */
	final boolean canAnim() {
		return mListView.getFirstVisiblePosition() > 0;
	}

	/**
	 * Cancels whichever animation matches the current visibility; Animation.cancel exists only
	 * from API 8, hence the version checks.
	 */
	final void clearFloatTabAnim() {
		if (mTabWidget.getVisibility() == View.VISIBLE) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				mTabEnterAnim.cancel();
			}
			mTabWidget.clearAnimation();
		} else if (mTabWidget.getVisibility() == View.GONE) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				mTabExitAnim.cancel();
			}
			mTabWidget.clearAnimation();
		}
	}

	/**
	 * Acts only when the panel has content, is not pinned visible and may be shown, and only from
	 * VISIBLE, so repeated calls during one drag do not restart the exit animation.
	 */
	final void hideBottomFloatWidget(boolean anim) {
		if ((mBottomFloatWidget.getChildCount() > 0) && !mIsAlwayVisibleFloatBottomWidget && mIsShowBottomTabWidget) {
			if (mBottomFloatWidget.getVisibility() == View.VISIBLE) {
				mBottomFloatWidget.setVisibility(View.GONE);
				if (anim) {
					mBottomFloatWidget.setLayoutAnimation(mBottomTabExitAnimController);
					mBottomFloatWidget.startLayoutAnimation();
				} else {
					mBottomFloatWidget.clearAnimation();
				}
			}
		}
	}

	/**
	 * Same guards as the bottom panel except the can-show flag; acting only from VISIBLE keeps
	 * repeated move events from restarting the animation.
	 */
	final void hideFloatTab(boolean anim) {
		if (mTabWidget.getChildCount() > 0 && !mIsAlwayVisibleFloatTabWidget) {
			if (mTabWidget.getVisibility() == View.VISIBLE) {
				mTabWidget.setVisibility(View.GONE);
				if (anim) {
					mTabWidget.startAnimation(mTabExitAnim);
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
						mTabExitAnim.cancel();
					}
					mTabWidget.clearAnimation();
				}
				// Each hide that really changes visibility also ends a running pull refresh.
				pullRefreshCompleted();
			}
		}
	}

	private void initViews(Context context, AttributeSet attrs) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.product_list_view, this, true);

		mRefreshListView = (PullToRefreshListView) findViewById(R.id.product_list);
		mRefreshListView.setRefreshingLabel("");
		mRefreshListView.setReleaseLabel("");
		mRefreshListView.setPullLabel("");
		mRefreshListView.setPullBeyongTop(false);
		mRefreshListView.setDisableScrollingWhileRefreshing(false);
		// Lets onPullBaseScrollChanged end a refresh once the pull header has scrolled fully back.
		mRefreshListView.setOnPullBaseScrollChangedListener(this);

		mOnRefereshListViewScrollListener = new OnRefereshListViewScrollListener(mRefreshListView);
		mRefreshListView.setOnScrollListener(mOnRefereshListViewScrollListener);

		// The listener only logs; refreshes are ended by pullRefreshCompleted and the scroll
		// callbacks instead.
		mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh() {
				Log.d(LOG_TAG, "onRefresh doNothing.....");
				// do nothing
			}
		});

		mEmptyView = findViewById(R.id.empty);

		mListView = mRefreshListView.getRefreshableView();
		// The touch listener returns false, so the list still scrolls normally while it watches
		// the drag.
		mListView.setOnTouchListener(mOnRefereshListViewTouchListener);

		mTabContent = (FrameLayout) findViewById(R.id.product_sort_cat_tab_content);
		mTabWidget = (ProductTabWidget) findViewById(R.id.product_sort_cat_tab_widget);
		// Selections from the floating bar pass headShow true so the in-list copy is updated.
		mTabWidget.setOnTabSelectedListener(new ProductTabWidget.OnTabSelectedListener() {

			@Override
			public void onTabSelected(int tabIndex, String tagHint, boolean changed) {
				onSortTabSelected(tabIndex, tagHint, changed, true);
			}
		});
		mTabWidget.setVisibility(GONE);
		mBottomFloatWidget = (FrameLayout) findViewById(R.id.product_bottom_tab_widget);

		// The in-list copy is built in code and added as a header; addHeaderView keeps it as the
		// last header, which the headerCount - 1 checks rely on.
		mHeaderView = new ProductTabWidget(context);
		mHeaderView.setBackgroundColor(getResources().getColor(R.color.products_sort_tab_background_color));
		mHeaderView.setOnTabSelectedListener(new ProductTabWidget.OnTabSelectedListener() {

			@Override
			public void onTabSelected(int tabIndex, String tagHint, boolean changed) {
				onSortTabSelected(tabIndex, tagHint, changed, false);
			}
		});
		mListView.addHeaderView(mHeaderView);

		// Inflated without a parent so showLoadingView can add and remove it as the list footer.
		mFooterView = inflater.inflate(R.layout.groupon_progressbar, null);
		mTabEnterAnim = AnimationUtils.loadAnimation(context, R.anim.menu_enter);
		mTabExitAnim = AnimationUtils.loadAnimation(context, R.anim.menu_exit);
		Animation bottomEnterAni = AnimationUtils.loadAnimation(context, R.anim.bottom_slide_in);
		Animation bottomExitAni = AnimationUtils.loadAnimation(context, R.anim.bottom_slide_out);
		mBottomTabEnterAnimController = new LayoutAnimationController(bottomEnterAni);
		mBottomTabExitAnimController = new LayoutAnimationController(bottomExitAni);
		// Played by setFloatTabContentVisible when it is asked to animate.
		mTabContent.setLayoutAnimation(new LayoutAnimationController(mTabEnterAnim));

	}

	/**
	 * True only when adapter position 0 is at the top and its top edge is at or below the list's
	 * own top.
	 */
	final boolean isFirstChildVisible() {
		int firstVisiblePosition = mListView.getFirstVisiblePosition();
		if (firstVisiblePosition == 0) {
			final View firstVisibleChild = mListView.getChildAt(firstVisiblePosition);
			if (firstVisibleChild != null) {
				return firstVisibleChild.getTop() >= mListView.getTop();
			}
		}
		return false;
	}

	/**
	 * True when there are headers, more children than headers, and the first visible position is
	 * before the last header. Example with three headers: first visible 1 gives 1 < 2, true; first
	 * visible 2, with the tab header at the top, gives false.
	 */
	final boolean isLastHeaderViewVisible() {
		int firstVisiblePosition = mListView.getFirstVisiblePosition();
		return (mListView.getChildCount() > mListView.getHeaderViewsCount() && mListView.getHeaderViewsCount() > 0 && firstVisiblePosition < (mListView.getHeaderViewsCount() - 1));
	}

	/**
	 * headShow is true for events from the floating widget. A change of tab is copied to the other
	 * widget so both show the same tab.
	 */
	final void onSortTabSelected(int tabIndex, String tagHint, boolean changed, boolean headShow) {
		// Any tab tap ends a running refresh before the selection is handled.
		pullRefreshCompleted();
		if (changed) {
			if (headShow) {
				mHeaderView.setCurrentTab(tabIndex);
			} else {
				mTabWidget.setCurrentTab(tabIndex);
			}
		}
		if (mOnTabSelectedListener != null) {
			mOnTabSelectedListener.onTabSelected(tabIndex, tagHint, changed);
		}
	}

	/**
	 * The touch listener neither shows nor hides widgets while a refresh is running.
	 */
	final boolean readyForHideTab() {
		return !mRefreshListView.isRefreshing();
	}

	/**
	 * Mirror of hideBottomFloatWidget: acts only from GONE, with the same three guards.
	 */
	final void showBottomFloatWidget(boolean anim) {
		if (mBottomFloatWidget.getChildCount() > 0 && !mIsAlwayVisibleFloatBottomWidget && mIsShowBottomTabWidget) {
			if (mBottomFloatWidget.getVisibility() == View.GONE) {
				mBottomFloatWidget.setVisibility(View.VISIBLE);
				if (anim) {
					mBottomFloatWidget.setLayoutAnimation(mBottomTabEnterAnimController);
					mBottomFloatWidget.startLayoutAnimation();
				} else {
					mBottomFloatWidget.clearAnimation();
				}
			}
		}
	}

	/**
	 * Acts only from GONE and only when the bar is not pinned, so repeated moves start the enter
	 * animation only once.
	 */
	final void showFloatTab(boolean anim) {
		if (mTabWidget.getChildCount() > 0 && !mIsAlwayVisibleFloatTabWidget) {
			if (mTabWidget.getVisibility() == View.GONE) {
				mTabWidget.setVisibility(View.VISIBLE);
				if (anim) {
					mTabWidget.startAnimation(mTabEnterAnim);
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
						mTabEnterAnim.cancel();
					}
					mTabWidget.clearAnimation();
				}
			}
		}
	}

	/**
	 * Removes and re-adds the in-list tab bar so that it stays the last header after the new one.
	 */
	@Override
	public void addHeaderView(View headerView) {
		if (headerView != null) {
			mListView.removeHeaderView(mHeaderView);
			mListView.addHeaderView(headerView);
			mListView.addHeaderView(mHeaderView);
		}
	}

	public final ProductTabWidget getListHeader() {
		return mHeaderView;
	}

	@Override
	public ListView getListView() {
		return mListView;
	}

	@Override
	public PullToRefreshListView getPullToRefreshListView() {
		return mRefreshListView;
	}

	public final ProductTabWidget getTabWidget() {
		return mTabWidget;
	}

	@Override
	public boolean isFloatBottomWidgetVisible() {
		return mBottomFloatWidget.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isFloatTabContentVisible() {
		return mTabContent.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isPullRefreshing() {
		return mRefreshListView.isRefreshing();
	}

	@Override
	public void onPullBaseScrollChanged(int l, int t, int oldl, int oldt) {
		// A vertical offset of 0 means the pull header has scrolled fully back, so a refresh still
		// running is ended.
		if (t == 0 && mRefreshListView.isRefreshing()) {
			// 取消刷新
			mRefreshListView.onRefreshComplete();
		}
	}

	@Override
	public void pullRefreshCompleted() {
		mRefreshListView.onRefreshComplete();
	}

	@Override
	public void removeHeaderView(View headerView) {
		if (headerView != null) {
			mListView.removeHeaderView(headerView);
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mListView.setAdapter(adapter);
	}

	/**
	 * Passing false only drops the pin; the panel keeps its current visibility.
	 */
	@Override
	public void setAlwayVisibleFloatBottomWidget(boolean bottomWidgetAlwayVisible) {
		mIsAlwayVisibleFloatBottomWidget = bottomWidgetAlwayVisible;
		if (bottomWidgetAlwayVisible) {
			mBottomFloatWidget.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setAlwayVisibleFloatTabWidget(boolean tabWidgetAlwayVisible) {
		mIsAlwayVisibleFloatTabWidget = tabWidgetAlwayVisible;
		if (tabWidgetAlwayVisible) {
			mTabWidget.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setCanPullRefresh(boolean canPull) {
		mIsCanPull = canPull;
		mRefreshListView.setPullToRefreshEnabled(canPull);
	}

	/**
	 * Also applies the visibility at once, without animation.
	 */
	@Override
	public void setCanShowFloatBottomWidget(boolean canShowBottomWidget) {
		mIsShowBottomTabWidget = canShowBottomWidget;
		if (mBottomFloatWidget != null) {
			mBottomFloatWidget.setVisibility(canShowBottomWidget ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void setCanShowFloatTabContent(boolean tabShow) {
		mIsShowTabContent = tabShow;
	}

	@Override
	public void setCurrentFloatTab(String tagHint) {
		mTabWidget.setCurrentTabByTag(tagHint);
		mHeaderView.setCurrentTabByTag(tagHint);
	}

	/**
	 * Only swaps the view used by showEmptyView; null is ignored and the current view is kept.
	 */
	@Override
	public void setEmptyView(View emptyView) {
		if (emptyView != null) {
			mEmptyView = emptyView;
		}
	}

	/**
	 * Replaces any earlier content; null leaves the panel as it is.
	 */
	public final void setFloatBottomView(View floatBottomView) {
		if (floatBottomView != null) {
			mBottomFloatWidget.removeAllViews();
			mBottomFloatWidget.addView(floatBottomView);
		}
	}

	@Override
	public void setFloatBottomWidgetVisible(boolean visible) {
		mBottomFloatWidget.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public final void setFloatTabContentView(View tabContentView) {
		if (tabContentView != null) {
			mTabContent.removeAllViews();
			mTabContent.addView(tabContentView);
		}
	}

	@Override
	public void setFloatTabContentVisible(boolean visible, boolean clearSelection, boolean anim) {
		if (mIsShowTabContent) {
			if (mIsCanPull) {
				mRefreshListView.setPullToRefreshEnabled(!visible);
			}
			mRefreshListView.setScrollEnabled(!visible);
			mTabContent.setVisibility(visible ? View.VISIBLE : View.GONE);
			mTabContent.requestFocus();
			// The cast requires the panel's parent to be a LinearLayout.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabContent.getLayoutParams();
			if (mTabWidget.getVisibility() == View.GONE) {
				if (mListView.getHeaderViewsCount() > 0) {
					View lastHeaderView = null;
					// If an earlier header is at the top, the child at index headerCount - 1 is
					// used; otherwise the topmost child is.
					if (isLastHeaderViewVisible()) {
						lastHeaderView = mListView.getChildAt(mListView.getHeaderViewsCount() - 1);
					} else {
						lastHeaderView = mListView.getChildAt(0);
					}

					if (lastHeaderView != null) {
						// Height >= bottom means the view's top is at or above the list top.
						// Example: height 80 and bottom 50 give a margin of 80, and the list
						// scrolls the first visible row back into full view; top 100 with height
						// 80 gives bottom 180, so the margin is 180.
						if (lastHeaderView.getHeight() >= lastHeaderView.getBottom()) {
							lp.topMargin = lastHeaderView.getHeight();
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
								mListView.smoothScrollToPosition(mListView.getFirstVisiblePosition());
							}
						} else {
							lp.topMargin = lastHeaderView.getBottom();
						}
					}
				}
			} else {
				// With the floating bar showing, the panel sits directly under it.
				lp.topMargin = 0;
			}

			mTabContent.setLayoutParams(lp);
			if (anim) {
				mTabContent.startLayoutAnimation();
			}
			if (!visible) {
				if (clearSelection) {
					// Index -1 clears the selection in both bars when the panel closes.
					mTabWidget.setCurrentTab(-1);
					mHeaderView.setCurrentTab(-1);
				}
			}
		}
	}

	@Override
	public void setFloatTabEnabled(String tagHint, boolean enabled) {
		mTabWidget.setIndicatorEnabled(mTabWidget.getTabByTag(tagHint), enabled);
		mHeaderView.setIndicatorEnabled(mHeaderView.getTabByTag(tagHint), enabled);
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mListView.setOnItemClickListener(listener);
	}

	@Override
	public void setOnLastItemVisibleListener(PullToRefreshBase.OnLastItemVisibleListener onLastItemVisibleListener, boolean wrapped) {
		// Wrapped listeners go inside the wrapper; otherwise they are handed straight to the
		// refresh list.
		if (wrapped && mOnRefereshListViewScrollListener != null) {
			mOnRefereshListViewScrollListener.setOnLastItemVisibleListener(onLastItemVisibleListener);
		} else {
			mRefreshListView.setOnLastItemVisibleListener(onLastItemVisibleListener);
		}
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener listener, boolean wrapped, OnScrollListenerToActivity onScrollListenerToActivity) {
		// Stored in every case; the wrapper calls it each time scrolling becomes idle.
		this.onScrollListenerToActivity = onScrollListenerToActivity;
		if (wrapped && mOnRefereshListViewScrollListener != null) {
			mOnRefereshListViewScrollListener.setOnScrollListener(listener);
		} else {
			mRefreshListView.setOnScrollListener(listener);
		}
	}

	@Override
	public void setOnTabSelectedListener(ProductTabWidget.OnTabSelectedListener tabSelectedListener) {
		mOnTabSelectedListener = tabSelectedListener;
	}

	@Override
	public void setPullRefreshing() {
		mRefreshListView.setRefreshing();
	}

	public final void setPullTopView(View pullTopView) {
		if (pullTopView != null) {
			mRefreshListView.replaceHeaderLayout(pullTopView);
		}

	}

	@Override
	public void showEmptyView(boolean show) {
		if (show) {
			mRefreshListView.setEmptyView(mEmptyView);
			// Shows the floating bar without animation, so the tabs stay reachable over an empty
			// list.
			showFloatTab(false);
		} else {
			mRefreshListView.setEmptyView(null);
			mEmptyView.setVisibility(GONE);
		}
	}

	@Override
	public void showLoadingView(boolean show) {
		// Removing first means calling with true twice still leaves a single footer.
		mListView.removeFooterView(mFooterView);
		if (show) {
			mListView.addFooterView(mFooterView);
		}
	}

	@Override
	public void toggleCurrentFloatTab(String tagHint) {
		// The index found in the floating bar is used for both bars, so both must hold their tabs
		// in the same order.
		int tabIndex = mTabWidget.getTabByTag(tagHint);
		View childTabView = mTabWidget.getChildTabViewAt(tabIndex);
		if (childTabView != null) {
			childTabView.setSelected(!childTabView.isSelected());
		}

		childTabView = mHeaderView.getChildTabViewAt(tabIndex);
		if (childTabView != null) {
			childTabView.setSelected(!childTabView.isSelected());
		}
	}

	@Override
	public void updateFloatTabIcon(String tagHint, Drawable iconDrawable) {
		// A null drawable is ignored in both bars.
		if (iconDrawable != null) {
			mTabWidget.setIndicatorDrawable(mTabWidget.getTabByTag(tagHint), iconDrawable);
			mHeaderView.setIndicatorDrawable(mHeaderView.getTabByTag(tagHint), iconDrawable);
		}
	}

	/**
	 * Follows the finger's raw Y across a drag. Each time it has moved more than mTouchSlop pixels
	 * from the anchor, it picks show or hide by direction and then resets the anchor to the
	 * current position.
	 */
	private OnTouchListener mOnRefereshListViewTouchListener = new OnTouchListener() {

		private float mInitMotionY;
		private int mTouchSlop = 5;

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					mInitMotionY = 0;
					break;
				case MotionEvent.ACTION_DOWN:
					mInitMotionY = event.getRawY();
					break;
				case MotionEvent.ACTION_MOVE:
					if (readyForHideTab()) {
						float y = event.getRawY();
						// An anchor of 0 means no DOWN was seen, so the first move becomes the
						// anchor.
						if (mInitMotionY == 0) {
							mInitMotionY = y;
						}
						float diff = y - mInitMotionY;
						if (Math.abs(diff) > mTouchSlop) {
							boolean canAnim = canAnim();
							// Together with the slop check this means diff < -5, a finger moving
							// up, which hides both floating widgets.
							if (diff < 1) {
								hideFloatTab(canAnim);
								hideBottomFloatWidget(canAnim);
							} else {
								// Finger moving down: the floating bar is hidden while an earlier
								// header is at the top, or while position 0 is fully in view, and
								// shown once canAnim is true; the bottom panel is offered in every
								// downward case.
								if (isLastHeaderViewVisible()) {
									hideFloatTab(canAnim);
								} else if (!canAnim) {
									if (isFirstChildVisible()) {
										hideFloatTab(canAnim);
									}
								} else {
									showFloatTab(canAnim);
								}
								showBottomFloatWidget(canAnim);
							}
							// Each step is measured from the last position that acted, not from
							// the DOWN point.
							mInitMotionY = y;
						}
					}
					break;
				default:
					break;
			}

			return false;
		}
	};

	/**
	 * Sits between the list and outside scroll listeners: it runs the last-item and floating-bar
	 * checks first, then forwards each event.
	 */
	class OnRefereshListViewScrollListener implements AbsListView.OnScrollListener {

		private boolean lastItemVisible;
		private boolean firstItemVisible;
		private boolean cancelRefresh;
		private AbsListView.OnScrollListener onScrollListener;
		private PullToRefreshListView pullToRefreshListView;
		private PullToRefreshBase.OnLastItemVisibleListener onLastItemVisibleListener;

		public OnRefereshListViewScrollListener(PullToRefreshListView pullToRefreshListView) {
			this.pullToRefreshListView = pullToRefreshListView;
		}

		@Override
		public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (onLastItemVisibleListener != null) {
				// Uses totalItemCount - 1, so it fires one item early: total 20, first 14 and 5
				// visible give 19 >= 19. It fires on every scroll callback while this holds.
				lastItemVisible = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
				if (lastItemVisible) {
					onLastItemVisibleListener.onLastItemVisible();
				}
			}

			if (view != null && view instanceof ListView && view.getVisibility() == View.VISIBLE) {
				int headerViewCount = ((ListView) view).getHeaderViewsCount();
				if (headerViewCount > 0) {
					// The tab header is not yet at the top, so the floating bar is hidden at once;
					// when it is exactly at the top, only the leftover animations are cleared.
					if (firstVisibleItem < headerViewCount - 1) {
						// 消除之前的下滑出来的动画
						clearFloatTabAnim();
						hideFloatTab(false);
					} else if (firstVisibleItem == headerViewCount - 1) {
						// 消除之前的上滑出来的动画
						clearFloatTabAnim();
					}
				}
			}
			if (onScrollListener != null) {
				onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
			// Saved after forwarding, for use by onScrollStateChanged.
			firstItemVisible = (firstVisibleItem == 0);
		}

		@Override
		public final void onScrollStateChanged(AbsListView view, int scrollState) {

			if (scrollState == SCROLL_STATE_IDLE) {
				// Idle at the very top: the floating bar is hidden and the bottom panel slides in
				// unless the list end is also in view.
				if (firstItemVisible) {
					hideFloatTab(false);
					if (!lastItemVisible) {
						showBottomFloatWidget(true);
					}
				}
				// Set by any non-idle state and not reset anywhere here, so after the first scroll
				// every idle state ends a refresh.
				if (cancelRefresh) {
					pullToRefreshListView.onRefreshComplete();
				}
				if (onScrollListenerToActivity != null) {
					onScrollListenerToActivity.setOnSrollListenerToActivity();
				}
			} else {
				cancelRefresh = true;
			}
			if (onScrollListener != null) {
				onScrollListener.onScrollStateChanged(view, scrollState);
			}
		}

		public final void setOnLastItemVisibleListener(PullToRefreshBase.OnLastItemVisibleListener onLastItemVisibleListener) {
			this.onLastItemVisibleListener = onLastItemVisibleListener;
		}

		public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
			this.onScrollListener = onScrollListener;
		}

	}

	/**
	 * Callback that the wrapper calls each time scrolling becomes idle.
	 */
	public interface OnScrollListenerToActivity {

		public abstract void setOnSrollListenerToActivity();
	}

	@Override
	public void updateFloatTabLabel(String tagHint, CharSequence labelText) {
		// Null or empty labels are ignored, leaving both bars unchanged.
		if (!TextUtils.isEmpty(labelText)) {
			mTabWidget.setIndicatorText(mTabWidget.getTabByTag(tagHint), labelText);
			mHeaderView.setIndicatorText(mHeaderView.getTabByTag(tagHint), labelText);
		}
	}
}
