/*
 * Sort picker. It fills a list with six sort options of types 1 to 6 and marks type 1. A tap saves
 * the chosen type and name into the search parameter and sift item, hides the panel and notifies
 * the handler. The three toggle calls show or hide the same layout.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.SearchResourceIds.Layout2;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.adapter.SortAdapter;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchSortVO;
import com.mivilor.main.app.search.vo.SiftItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序组件。
 * 
 */
public final class SortFilterPanel {
	private ViewGroup container;
	private SearchResultFragment fragment;
	private LinearLayout sortLayout;
	private ListView sortListView;

	private SortAdapter sortAdapter;
	private List<SearchSortVO> sortItems = new ArrayList<SearchSortVO>();

	private Handler handler;

	public SortFilterPanel(ViewGroup container, SearchResultFragment fragment
			, Handler handler) {
		this.container = container;
		this.fragment = fragment;
		this.handler = handler;

		sortLayout = (LinearLayout) this.container
				.findViewById(Id.search_result_sort);
		// A tap on the layout itself hides it again through toggleVisibility.
		sortLayout.setOnClickListener(new SortToggleListener(this));
		sortListView = (ListView) sortLayout
				.findViewById(Id.search_result_sort_container);

		// A merchant id above 0 puts the adapter in merchant mode.
		boolean merchantMode = SearchActivityBridge.getSearchParameter(
				this.fragment).getMerchantid() > 0;
		sortAdapter = new SortAdapter(this.fragment.getActivity(),
				merchantMode, sortItems, Layout2.search_sort_item);
		sortListView.setAdapter(sortAdapter);
		sortListView.setOnItemClickListener(new SortItemClickListener());
		// Field initializers run before the constructor body, so merchantSortNames is already set
		// when this first load happens.
		reloadSortItems();
	}

	/** 重新载入排序数据。 */
	public final void reloadSortItems() {
		// Item types come from index + 1, and names always come from merchantSortNames, so row i
		// has type i + 1.
		sortItems.clear();

		for (int i = 0; i < merchantSortNames.length; i++) {
			SearchSortVO sortVO = new SearchSortVO();
			sortVO.setSortType(i + 1);
			sortVO.setSortTypeName(merchantSortNames[i]);
			sortItems.add(sortVO);
		}

		// Type 1 is marked as selected after every reload, so the first row shows as selected.
		sortAdapter.setSelectedType(1);
		sortAdapter.notifyDataSetChanged();
	}

	/** 切换组件的显示或隐藏。 */
	public final void toggleVisibility() {
		if (sortLayout.getVisibility() != View.VISIBLE) {
			sortLayout.setVisibility(View.VISIBLE);
		} else {
			sortLayout.setVisibility(View.GONE);
		}
	}
	
	/** 返回当前组件是否处于展开状态。 */
	public final boolean isVisible() {
		return sortLayout.getVisibility() == View.VISIBLE;
	}

	final private class SortItemClickListener implements
			AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			SearchSortVO sortVO = sortItems.get(position);
			// Positions are tracked 1-based, so the first row reports 1.
			SearchTracker.trackEightInt1200(position+1); // 排序位置追踪

			int sorttype = sortVO.getSortType();
			String sortTypeStr = String.valueOf(sorttype);
			if (!TextUtils.isEmpty(sortTypeStr)) {
				sortAdapter.setSelectedType(sorttype);

				SearchParameterVO searchParameterVO = SearchActivityBridge
						.getSearchParameter(fragment);
				searchParameterVO.setSorttype(sorttype);

				SiftItem siftItem = SearchActivityBridge.getSiftItem(fragment);
				siftItem.setSortType(sorttype);
				// The display name is looked up by position in one of two parallel six-entry
				// arrays, so both must stay aligned with sortItems. resultType 2 picks the
				// merchant wording.
				if (fragment.resultType == 2) {
					siftItem.setSortTypeName(merchantSortNames[position]);
				} else {
					siftItem.setSortTypeName(sortNames[position]);
				}

				// 隐藏排序面板
				toggleVisibility();

				// Both objects are written back before the message is sent, so whoever handles it
				// sees the new sort.
				SearchActivityBridge.setSiftItem(siftItem, fragment);
				SearchActivityBridge.setSearchParameter(searchParameterVO,
						fragment);

				Message msg = handler
						.obtainMessage(Id.btn_press_sort);
				// The handler receives a message whose what is the sort button id.
				handler.sendMessage(msg);
			}
		}
	};

	/**
	 * Parallel to merchantSortNames and to the order built in reloadSortItems; index i matches
	 * sort type i + 1.
	 */
	private String[] sortNames = { "综合", "销量排序", "价格升序", "价格降序", "好评排序",
			"时间排序" };
	private String[] merchantSortNames = { "人气从高到低", "销量从高到低", "价格从低到高",
			"价格从高到低", "评论从高到低", "最新发布商品" };
}
