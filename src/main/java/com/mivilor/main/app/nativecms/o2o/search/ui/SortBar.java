/*
 * Handles the sort bar. A click on the popularity or price area updates the activity's sort type,
 * may record a tracking event, restyles the labels and arrow, and then calls the activity's
 * resetSearch. The sort type is kept in the activity, not here; onClick reads it before the change
 * and again after it. Price clicks toggle between ascending (3) and descending (4), while
 * popularity (1) is set only when it is not already active. The sort bar's DragItem is created on
 * first request.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OSearchActivity;
import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;
import com.mivilor.main.app.nativecms.o2o.search.view.DragItem;

/**
 * 排序的 UI。
 * 
 * 排序类型：1 人气，3 价格（向上箭头），4 价格（向下箭头）。
 */
public final class SortBar implements View.OnClickListener {

	/** 点击 “人气” 排序时的埋点参数。 **/
	private static final String CLICK_POPULARY_TEXT = "1"; 
	
	/** 点击 “价格升序” 时的埋点参数。 **/
	private static final String CLICK_PRICE_UP_TEXT = "2"; 
	
	/** 点击 “价格降序” 时的埋点参数。 **/
	private static final String CLICK_PRICE_DOWN_TEXT = "3"; 
	
	private O2OSearchActivity activity;

	/** 排序栏容器。 **/
	private RelativeLayout filterView;

	/** 人气排序点击。 **/
	private RelativeLayout popularySort;

	/** 人气排序文字显示。 **/
	private TextView popularyText;

	/** 价格排序点击。 **/
	private RelativeLayout priceSort;

	/** 价格排序文字显示。 **/
	private TextView priceText;

	/** 价格箭头。 **/
	private ImageView priceArrow;
	
	/**
	 * 排序栏的拖动项。
	 */
	private DragItem filterPopup;

	/**
	 * 构造 sortBar 组件。
	 * 
	 * @param activity
	 *            Activity
	 */
	public SortBar(final O2OSearchActivity activity) {
		this.activity = activity;
		filterView = (RelativeLayout) this.activity.findViewById(NativeCmsResources.ViewIds.filter);

		popularyText = (TextView) filterView.findViewById(NativeCmsResources.ViewIds.populary_text);
		priceText = (TextView) filterView.findViewById(NativeCmsResources.ViewIds.price_text);
		priceArrow = (ImageView) filterView.findViewById(NativeCmsResources.ViewIds.price_arrow);

		popularySort = (RelativeLayout) filterView.findViewById(NativeCmsResources.ViewIds.populary_sort);
		priceSort = (RelativeLayout) filterView.findViewById(NativeCmsResources.ViewIds.price_sort);

		popularySort.setOnClickListener(this);
		priceSort.setOnClickListener(this);
	}

	/**
	 * 重置为人气排序的样式。
	 */
	public void resetSortStyle() {

		// Sets colours and the arrow only; the activity's sort type is not changed, so the caller
		// has to keep it in step.
		popularyText.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.yellow_fdcf06));
		priceText.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.gray_212121));
		priceArrow.setImageResource(NativeCmsResources.Drawable2.o2o_search_arrow_default);
	}

	/**
	 * 获取排序栏的 DragItem，首次调用时创建。
	 * 
	 * @return FilterPopup
	 */
	public DragItem getFilterPopup() {
		if (filterPopup == null) {
			final int height = activity.getResources().getDimensionPixelSize(NativeCmsResources.Dimens.o2o_search_title_height);
			// Uses the same title-height dimension as the title bar's DragItem, with 2 as the last
			// argument.
			filterPopup = new DragItem(filterView, height, 2);
		}
		return filterPopup;
	}

	@Override
	public void onClick(final View v) {
		// Read before the change to decide the toggle, then read again after setSortType.
		int sort = activity.getSortType();
		String text = null;
		
		// -----点击 人气 排序-----
		if (v.getId() == NativeCmsResources.ViewIds.populary_sort) {
			// 已是人气排序时不再切换。
			if (sort != 1) {
				activity.setSortType(1);
				text = CLICK_POPULARY_TEXT;
			}

			// -----点击 价格 排序-----
		} else if (v.getId() == NativeCmsResources.ViewIds.price_sort) {
			// Any sort other than price-up, including popularity or price-down, goes to ascending;
			// only a second tap on ascending gives descending. Example: taps from 1 give 3, then
			// 4, then 3.
			if (sort != 3) {
				activity.setSortType(3);
				text = CLICK_PRICE_UP_TEXT;
			} else {
				activity.setSortType(4);
				text = CLICK_PRICE_DOWN_TEXT;
			}
		}
		
		// 搜索类型为 1 且排序发生变化时埋点。
		if (activity.getSourceType() == 1 && text != null) {
			// Tracking happens only for source type 1 and only when text was set, so a tap on an
			// already active popularity sort is not tracked, while every price tap is.
			SearchTracker.trackSortClick(text);
		}

		// Read again so the styling matches the sort type as the activity now reports it.
		sort = activity.getSortType();
		// 先重置人气与价格的样式。
		popularyText.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.gray_212121));
		// Both labels turn gray and the arrow returns to default first, so the branch below
		// highlights at most one; an unknown sort type leaves everything gray.
		priceText.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.gray_212121));
		priceArrow.setImageResource(NativeCmsResources.Drawable2.o2o_search_arrow_default);

		// 改变人气或价格箭头的方向。
		if (sort == 1) {
			popularyText.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.yellow_fdcf06));

		} else if (sort == 3) {
			priceText.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.yellow_fdcf06));
			priceArrow.setImageResource(NativeCmsResources.Drawable2.o2o_search_arrow_up);

		} else if (sort == 4) {
			priceText.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.yellow_fdcf06));
			priceArrow.setImageResource(NativeCmsResources.Drawable2.o2o_search_arrow_down);
		}

		// Called on every click, even when a tap on the active popularity sort leaves the sort
		// type unchanged.
		activity.resetSearch();
	}
}
