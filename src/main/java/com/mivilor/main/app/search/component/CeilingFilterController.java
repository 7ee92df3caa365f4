/*
 * Shows one filter group's values as a full-screen list, with two header rows above it for that
 * group and the next one. Each header shows the group name and its selected values joined by
 * commas. Clicking a header closes the full screen and hands that group back to the FilterDrawer.
 * The group list is fetched from siftController.getVisibleSifts on every call, so each index
 * refers to the list as it is at that moment. All views are looked up once, in the constructor.
 */
package com.mivilor.main.app.search.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.adapter.FilterAdapter;
import com.mivilor.main.app.search.adapter.FilterGridAdapter;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.mivilor.main.app.search.vo.ProductSift;

import java.util.ArrayList;

public final class CeilingFilterController
{
	private ViewGroup container;
	private SearchFragment fragment;
	/**
	 * Supplies the visible group list and receives toggleGroup when the full screen closes.
	 */
	private FilterDrawer siftController;

	private RelativeLayout fullScreenLayout;
	private RelativeLayout ceilingItem1View;
	private RelativeLayout ceilingItem2View;
	private ListView fullScreenList;

	public CeilingFilterController(ViewGroup container, SearchFragment fragment, FilterDrawer siftController)
	{
		this.container = container;
		this.fragment = fragment;
		this.siftController = siftController;
		this.fullScreenLayout = (RelativeLayout) this.container.findViewById(SearchResourceIds.Id.full_screen);
		this.ceilingItem1View = (RelativeLayout) this.container.findViewById(SearchResourceIds.Id.ceiling_item_1);
		this.ceilingItem2View = (RelativeLayout) this.container.findViewById(SearchResourceIds.Id.ceiling_item_2);
		this.fullScreenList = (ListView) this.container.findViewById(SearchResourceIds.Id.full_screen_list);
	}

	/**
	 * 绑定吸顶项数据
	 *
	 * @param ceilingView 吸顶项容器
	 * @param index 筛选项索引
	 * @param isCeiling1 是否为第一个吸顶项
	 */
	private void bindCeilingItem(ViewGroup ceilingView, int index, boolean isCeiling1)
	{
		// An index past the end or a null list hides the header, so the second header disappears
		// when the first shows the last group.
		ArrayList<ProductSift> sifts = siftController.getVisibleSifts();
		if (sifts != null && index < sifts.size())
		{
			ceilingView.setVisibility(View.VISIBLE);
			ProductSift sift = sifts.get(index);
			TextView txtName;
			TextView txtSel;
			// The two header layouts use different child ids, so the flag picks which pair of text
			// views to fill.
			if (isCeiling1)
			{
				txtName = (TextView) ceilingView.findViewById(SearchResourceIds.Id.attr_name);
				txtSel = (TextView) ceilingView.findViewById(SearchResourceIds.Id.attr_select);
			}
			else
			{
				txtName = (TextView) ceilingView.findViewById(SearchResourceIds.Id.attr_name_2);
				txtSel = (TextView) ceilingView.findViewById(SearchResourceIds.Id.attr_select_2);
			}
			txtName.setText(sift.name);

			// Facets are walked in list order and only selected ones are joined. For example,
			// facets A, B, C with selectedIds {B, C} give "B,C". A null selectedIds gives an empty
			// string.
			StringBuffer ppSel = new StringBuffer("");
			for (FacetValue value : sift.facets)
			{
				if (sift.selectedIds != null)
				{
					if (sift.selectedIds.contains(value.getId()))
					{
						if (ppSel.length() > 0)
						{
							ppSel.append(",");
						}
						ppSel.append(value.getName());
					}
				}
			}
			txtSel.setText(ppSel.toString());
			// Clicking the header calls hideFullScreen with this same index.
			ceilingView.setOnClickListener(new FullScreenItemClickListener(this, index));
		}
		else
		{
			ceilingView.setVisibility(View.GONE);
		}
	}

	/**
	 * 判断指定分组的列表项总高度是否不小于列表高度
	 */
	public static boolean isListOverflowing(int groupPosition, ExpandableListView expandableListView)
	{
		// Estimates the height of the group's children from the first child alone and returns true
		// when it reaches the list height. For example, 10 rows of 40px with a 1px divider give
		// 410, which is at least a list height of 400, so the result is true. It returns false
		// when there is no adapter or the first child view is null.
		boolean isOverflowing = false;
		// The cast needs the list's adapter to be a FilterAdapter.
		FilterAdapter listAdapter = (FilterAdapter) expandableListView.getExpandableListAdapter();
		if (listAdapter != null)
		{
			int rows = listAdapter.getChildrenCount(groupPosition);
			View listItem = listAdapter.getChildView(groupPosition, 0, false, null, expandableListView);
			if (listItem != null)
			{
				// Passing 0 for both specs measures the item with no size limit, so its natural
				// height is used.
				listItem.measure(0, 0);
				int totalHeight = rows * (listItem.getMeasuredHeight() + expandableListView.getDividerHeight());
				if (totalHeight >= expandableListView.getHeight()) isOverflowing = true;
			}
		}
		return isOverflowing;
	}

	/**
	 * 刷新全屏筛选列表
	 */
	public final void refreshFullScreenList()
	{
		if (fullScreenLayout.getVisibility() == View.VISIBLE)
		{
			// Only a FilterGridAdapter set by showFullScreen is expected here; after
			// hideFullScreen the adapter is null and nothing happens.
			FilterGridAdapter adapter = (FilterGridAdapter) fullScreenList.getAdapter();
			if (adapter != null)
			{
				adapter.notifyDataSetChanged();
				int index = adapter.getFacetIndex();
				// Rebinds the headers so their selected-value text matches the change the adapter
				// just showed.
				updateCeilingItems(index);
			}
		}
	}

	/**
	 * 显示全屏筛选列表
	 */
	public final void showFullScreen(int facetIndex)
	{
		ArrayList<ProductSift> sifts = siftController.getVisibleSifts();
		if (sifts != null && facetIndex < sifts.size())
		{
			fullScreenLayout.setVisibility(View.VISIBLE);
			ProductSift sift = sifts.get(facetIndex);
			// A new adapter is built on each call for the chosen group and index.
			FilterGridAdapter adp = new FilterGridAdapter(fragment.getActivity(), siftController, this, sift, facetIndex);
			fullScreenList.setAdapter(adp);
			bindCeilingItem(ceilingItem1View, facetIndex, true);
			bindCeilingItem(ceilingItem2View, facetIndex + 1, false);
		}
	}

	/**
	 * 关闭全屏筛选列表并交由筛选控制器处理指定分组
	 */
	public final void hideFullScreen(int facetIndex)
	{
		fullScreenLayout.setVisibility(View.GONE);
		// Detaching the adapter makes refreshFullScreenList a no-op until the list is shown again.
		fullScreenList.setAdapter(null);
		siftController.toggleGroup(facetIndex, true);
	}

	/**
	 * 更新两个吸顶项的显示
	 */
	public final void updateCeilingItems(int facetIndex)
	{
		// Same header pairing as showFullScreen, but the list adapter is left as it is.
		bindCeilingItem(ceilingItem1View, facetIndex, true);
		bindCeilingItem(ceilingItem2View, facetIndex + 1, false);
	}
}
