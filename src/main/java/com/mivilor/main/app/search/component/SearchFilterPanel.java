/*
 * Drives the filter drawer's price range inputs and a two-column grid of extra filter toggle
 * buttons. Selection state lives in the shared list from FilterDrawer.getAllSifts. Entry 0 holds
 * the pointproducts flag, entry 2 the price range, and entry 3 a filter string built by joining
 * filter values. Button labels and filter values come from the search filter's detail map, with
 * string resources as fallback labels. loadSearchFilter must run before bindFilters, because
 * bindFilters reads the stored searchFilter flags without a null check. Clicks on the buttons
 * return to onClick here, which logs a tracking code and flips the matching stored value and the
 * button's background.
 */
package com.mivilor.main.app.search.component;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchPromotionNewFragment;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.SearchFilterDetailVo;
import com.mivilor.main.app.search.vo.SearchFilterVO;

import java.util.ArrayList;

public final class SearchFilterPanel implements View.OnClickListener
{
	private ViewGroup container;
	private SearchFragment fragment;
	private FilterDrawer siftController;

	private EditText priceLowInput;
	private EditText priceHighInput;
	private RelativeLayout filterTable;

	// 筛选标签按钮引用，供 bindFilters / resetFilters 使用
	private Button freePostalButton;
	private Button overseasButton;
	private Button pointBuyButton;
	private Button lowestPriceButton;
	private Button lowerThanJdButton;
	private Button wirelessButton;

	/**
	 * Null until loadSearchFilter runs; bindFilters needs it set.
	 */
	private SearchFilterVO searchFilter;
	public SearchFilterPanel(ViewGroup container, SearchFragment fragment, FilterDrawer siftController)
	{
		this.container = container;
		this.fragment = fragment;
		this.siftController = siftController;
		this.priceLowInput = (EditText) this.container.findViewById(SearchResourceIds.Id.attr_price_low);
		this.priceHighInput = (EditText) this.container.findViewById(SearchResourceIds.Id.attr_price_high);
		this.filterTable = (RelativeLayout) this.container.findViewById(SearchResourceIds.Id.attr_filter_table);
	}

	/**
	 * 创建筛选标签按钮
	 */
	private Button createFilterButton(int id)
	{
		// Every button gets this panel as its click listener and its own id, which
		// layoutFilterButtons later uses for BELOW rules.
		Button button = new Button(fragment.getActivity());
		button.setId(id);
		button.setOnClickListener(this);
		SearchFilterDetailVo vo = currentFilterDetail();
		if (id == SearchResourceIds.Id.filter_free_postal)
		{
			// Each label comes from the matching detail entry's filter name when that entry
			// exists, otherwise from a string resource. Only the lower-than branch also requires a
			// non-null name. An id outside the six known ones gets no text.
			if (vo != null && vo.getFreeSingle() != null) button.setText(vo.getFreeSingle().getFilterName());
			else button.setText(SearchResourceIds.ResString.filter_free_postal);
		}
		else if (id == SearchResourceIds.Id.filter_point_buy)
		{
			if (vo != null && vo.getIsPointProduct() != null) button.setText(vo.getIsPointProduct().getFilterName());
			else button.setText(SearchResourceIds.ResString.filter_point_buy);
		}
		else if (id == SearchResourceIds.Id.filter_lower_than_jd)
		{
			if (vo != null && vo.getDxx() != null && vo.getDxx().getFilterName() != null) button.setText(vo.getDxx().getFilterName());
			else button.setText(SearchResourceIds.ResString.filter_lower_than_jd);
		}
		else if (id == SearchResourceIds.Id.filter_overseas_buy)
		{
			if (vo != null && vo.getOversea() != null) button.setText(vo.getOversea().getFilterName());
			else button.setText(SearchResourceIds.ResString.filter_overseas_buy);
		}
		else if (id == SearchResourceIds.Id.filter_compensate_when_expensive)
		{
			if (vo != null && vo.getLowestPrice() != null) button.setText(vo.getLowestPrice().getFilterName());
			else button.setText(SearchResourceIds.ResString.filter_compensate_when_expensive);
		}
		else if (id == SearchResourceIds.Id.filter_wireless_exclusive)
		{
			if (vo != null && vo.getWirelessPrice() != null) button.setText(vo.getWirelessPrice().getFilterName());
			else button.setText(SearchResourceIds.ResString.filter_wireless_exclusive);
		}
		// Every button starts unchecked in gray at 12 (sp by default for setTextSize), so checked
		// states are applied afterwards by bindFilters.
		button.setTextSize(12);
		button.setTextColor(fragment.getResources().getColor(R.color.gray_7e7e7e));
		button.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
		return button;
	}

	/**
	 * 将筛选按钮按网格布局（两列）放置
	 */
	private void layoutFilterButtons(ArrayList<Button> buttons)
	{
		// The table must contain the place_holder view; its edges split the two columns.
		int placeHolderId = filterTable.findViewById(SearchResourceIds.Id.place_holder).getId();
		Resources resources = fragment.getResources();
		for (int i = 0; i < buttons.size(); i++)
		{
			// Adding the view first gives it default RelativeLayout params; before that,
			// getLayoutParams would be null.
			filterTable.addView(buttons.get(i));
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buttons.get(i).getLayoutParams();
			// A width of 0 with an edge-to-edge alignment lets the rules set the width. An even
			// index spans from the parent's left edge to the placeholder's right edge, and an odd
			// index spans from the placeholder's left edge to the parent's right edge.
			params.width = 0;
			params.height = resources.getDimensionPixelSize(SearchResourceIds.Dimen.search_filter_table_item_height);
			if (i % 2 == 0)
			{
				params.addRule(RelativeLayout.ALIGN_RIGHT, placeHolderId);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				params.setMargins(
						resources.getDimensionPixelSize(SearchResourceIds.Dimen.search_filter_table_margin_left),
						resources.getDimensionPixelSize(SearchResourceIds.Dimen.search_filter_table_margin),
						resources.getDimensionPixelSize(SearchResourceIds.Dimen.search_filter_table_margin_right), 0);
			}
			else
			{
				params.addRule(RelativeLayout.ALIGN_LEFT, placeHolderId);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				// The right column uses the left column's margins mirrored.
				params.setMargins(
						resources.getDimensionPixelSize(SearchResourceIds.Dimen.search_filter_table_margin_right),
						resources.getDimensionPixelSize(SearchResourceIds.Dimen.search_filter_table_margin),
						resources.getDimensionPixelSize(SearchResourceIds.Dimen.search_filter_table_margin_left), 0);
			}
			// Each button sits below the one two places earlier in the same column. For example,
			// with 5 buttons, 2 is below 0, 4 is below 2, 3 is below 1, and 0 and 1 form the top
			// row.
			if (i - 2 >= 0)
			{
				params.addRule(RelativeLayout.BELOW, buttons.get(i - 2).getId());
			}
			buttons.get(i).setLayoutParams(params);
		}
	}

	/**
	 * 切换筛选值的选中状态
	 */
	private static void toggleFilterValue(ArrayList<ProductSift> sifts, String filterValue, View view)
	{
		// A null filter string is started as "0" before the value is toggled.
		if (sifts.get(3).filter == null)
		{
			sifts.get(3).filter = "0";
		}
		// Membership is a substring test, and removal deletes every occurrence. For example, "0"
		// plus value "12" becomes "012", and toggling "12" again gives "0".
		if (sifts.get(3).filter.contains(filterValue))
		{
			sifts.get(3).filter = sifts.get(3).filter.replace(filterValue, "");
			view.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
		}
		else
		{
			sifts.get(3).filter = sifts.get(3).filter + filterValue;
			view.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
		}
	}

	/**
	 * 获取当前搜索筛选数据中的筛选详情
	 */
	private SearchFilterDetailVo currentFilterDetail()
	{
		// Returns the detail map, or null when either the search filter or its map is null. The
		// bridge is queried up to three times.
		return SearchActivityBridge.getSearchFilter(fragment) != null
				&& SearchActivityBridge.getSearchFilter(fragment).getSearchFiltersMap() != null
				? SearchActivityBridge.getSearchFilter(fragment).getSearchFiltersMap()
				: null;
	}

	/**
	 * 加载搜索筛选数据
	 */
	public final void loadSearchFilter()
	{
		searchFilter = SearchActivityBridge.getSearchFilter(fragment);
	}

	/**
	 * 将筛选标签按钮动态添加到 UI 中，并恢复已选中状态
	 */
	public final void bindFilters()
	{
		// Buttons are appended in a fixed order, and only when their flag equals 1. That order
		// decides the grid positions.
		ArrayList<ProductSift> sifts = siftController.getAllSifts();
		ArrayList<Button> filterViews = new ArrayList<Button>();
		if (searchFilter.getIsShowFreeSingle() == 1)
		{
			freePostalButton = createFilterButton(SearchResourceIds.Id.filter_free_postal);
			filterViews.add(freePostalButton);
		}
		if (searchFilter.getHasWirelessProducts() == 1)
		{
			wirelessButton = createFilterButton(SearchResourceIds.Id.filter_wireless_exclusive);
			filterViews.add(wirelessButton);
		}
		if (searchFilter.getLowestPriceFilter() == 1)
		{
			lowestPriceButton = createFilterButton(SearchResourceIds.Id.filter_compensate_when_expensive);
			filterViews.add(lowestPriceButton);
		}
		if (searchFilter.getIsDxxFilter() == 1)
		{
			lowerThanJdButton = createFilterButton(SearchResourceIds.Id.filter_lower_than_jd);
			filterViews.add(lowerThanJdButton);
		}
		// layoutFilterButtons runs only in this branch, so for a SearchPromotionNewFragment no
		// buttons are placed in the table.
		if (!(fragment instanceof SearchPromotionNewFragment))
		{
			pointBuyButton = createFilterButton(SearchResourceIds.Id.filter_point_buy);
			filterViews.add(pointBuyButton);
			if (searchFilter.getOverseaFilter() == 1)
			{
				overseasButton = createFilterButton(SearchResourceIds.Id.filter_overseas_buy);
				filterViews.add(overseasButton);
			}
			layoutFilterButtons(filterViews);
		}
		// The price inputs are filled from the stored range, and each bound is written only when
		// it is non-null.
		if (sifts.get(2).priceRange != null)
		{
			if (sifts.get(2).priceRange.getStart() != null)
			{
				priceLowInput.setText(sifts.get(2).priceRange.getStart().toString());
			}
			if (sifts.get(2).priceRange.getEnd() != null)
			{
				priceHighInput.setText(sifts.get(2).priceRange.getEnd().toString());
			}
		}
		// A filter string from the bridge's sift item replaces the stored one. A remaining null
		// becomes "0", so the contains checks below never see null.
		if (SearchActivityBridge.getSiftItem(fragment) != null
				&& SearchActivityBridge.getSiftItem(fragment).getFilter() != null)
		{
			sifts.get(3).filter = SearchActivityBridge.getSiftItem(fragment).getFilter();
		}
		if (sifts.get(3).filter == null)
		{
			sifts.get(3).filter = "0";
		}
		SearchFilterDetailVo vo = currentFilterDetail();
		// Without detail data the method returns here, and every button stays unchecked.
		if (vo == null) return;
		// Point buy is restored from the pointproducts flag, not from the filter string.
		if (vo.getIsPointProduct() != null && sifts.get(0).pointproducts == 1)
		{
			if (pointBuyButton != null) pointBuyButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
		}
		// The other buttons show as checked when their filter value occurs in entry 3's filter
		// string.
		if (vo.getOversea() != null && vo.getOversea().getFilterValue() != null
				&& sifts.get(3).filter.contains(vo.getOversea().getFilterValue()))
		{
			if (overseasButton != null) overseasButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
		}
		if (vo.getFreeSingle() != null && vo.getFreeSingle().getFilterValue() != null
				&& sifts.get(3).filter.contains(vo.getFreeSingle().getFilterValue()))
		{
			if (freePostalButton != null) freePostalButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
		}
		if (vo.getDxx() != null && vo.getDxx().getFilterValue() != null
				&& sifts.get(3).filter.contains(vo.getDxx().getFilterValue()))
		{
			if (lowerThanJdButton != null) lowerThanJdButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
		}
		if (vo.getLowestPrice() != null && vo.getLowestPrice().getFilterValue() != null
				&& sifts.get(3).filter.contains(vo.getLowestPrice().getFilterValue()))
		{
			if (lowestPriceButton != null) lowestPriceButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
		}
		if (vo.getWirelessPrice() != null && vo.getWirelessPrice().getFilterValue() != null
				&& sifts.get(3).filter.contains(vo.getWirelessPrice().getFilterValue()))
		{
			if (wirelessButton != null) wirelessButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
		}
	}

	/**
	 * 清除价格输入框的焦点
	 */
	public final void clearPriceFocus()
	{
		priceLowInput.clearFocus();
		priceHighInput.clearFocus();
	}

	/**
	 * 获取最低价格输入文本
	 */
	public final String getPriceLowText()
	{
		// Returns the raw input text, which may be empty; nothing is parsed here.
		return priceLowInput.getText().toString();
	}

	/**
	 * 获取最高价格输入文本
	 */
	public final String getPriceHighText()
	{
		return priceHighInput.getText().toString();
	}

	/**
	 * 重置所有筛选项（价格 + 标签按钮状态）
	 */
	public final void resetFilters()
	{
		// Only the inputs and button backgrounds are reset; entry 3's filter string and the
		// pointproducts flag keep their values.
		priceLowInput.setText("");
		priceHighInput.setText("");
		if (pointBuyButton != null) pointBuyButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
		if (overseasButton != null) overseasButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
		if (lowerThanJdButton != null) lowerThanJdButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
		if (freePostalButton != null) freePostalButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
		if (lowestPriceButton != null) lowestPriceButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
		if (wirelessButton != null) wirelessButton.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
	}

	/**
	 * 移除 filterTable 中除第一个子视图之外的所有筛选按钮
	 */
	public final void removeExtraFilterViews()
	{
		// Walking from the end keeps the indexes still to visit valid after each removal. For
		// example, with 7 children, children 6 down to 1 are removed and child 0 stays.
		for (int i = filterTable.getChildCount() - 1; i > 0; i--)
		{
			if (filterTable.getChildAt(i) != null)
			{
				filterTable.removeViewAt(i);
			}
		}
	}

	@Override
	public final void onClick(View v)
	{
		int id = v.getId();
		ArrayList<ProductSift> sifts = siftController.getAllSifts();
		ArrayList<ProductSift> visibleSifts = siftController.getVisibleSifts();
		SearchFilterDetailVo vo = currentFilterDetail();
		if (id == SearchResourceIds.Id.filter_free_postal)
		{
			// Each button logs its type code with the visible group count before toggling. The log
			// is made even when the detail data is missing and the toggle is skipped.
			SearchTracker.trackTypeCount("1", visibleSifts.size());
			if (vo != null && vo.getFreeSingle() != null && vo.getFreeSingle().getFilterValue() != null)
			{
				toggleFilterValue(sifts, vo.getFreeSingle().getFilterValue(), v);
			}
		}
		else if (id == SearchResourceIds.Id.filter_point_buy)
		{
			SearchTracker.trackTypeCount("2", visibleSifts.size());
			// Flips pointproducts between 0 and 1; any nonzero value is treated as set and goes
			// back to 0.
			if (sifts.get(0).pointproducts == 0)
			{
				sifts.get(0).pointproducts = 1;
				v.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_checked);
			}
			else
			{
				sifts.get(0).pointproducts = 0;
				v.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_unchecked);
			}
		}
		else if (id == SearchResourceIds.Id.filter_compensate_when_expensive)
		{
			SearchTracker.trackTypeCount("5", visibleSifts.size());
			if (vo != null && vo.getLowestPrice() != null && vo.getLowestPrice().getFilterValue() != null)
			{
				toggleFilterValue(sifts, vo.getLowestPrice().getFilterValue(), v);
			}
		}
		else if (id == SearchResourceIds.Id.filter_overseas_buy)
		{
			SearchTracker.trackTypeCount("4", visibleSifts.size());
			if (vo != null && vo.getOversea() != null && vo.getOversea().getFilterValue() != null)
			{
				toggleFilterValue(sifts, vo.getOversea().getFilterValue(), v);
			}
		}
		else if (id == SearchResourceIds.Id.filter_lower_than_jd)
		{
			SearchTracker.trackTypeCount("3", visibleSifts.size());
			if (vo != null && vo.getDxx() != null && vo.getDxx().getFilterValue() != null)
			{
				toggleFilterValue(sifts, vo.getDxx().getFilterValue(), v);
			}
		}
		else if (id == SearchResourceIds.Id.filter_wireless_exclusive)
		{
			SearchTracker.trackTypeCount("6", visibleSifts.size());
			if (vo != null && vo.getWirelessPrice() != null
					&& vo.getWirelessPrice().getFilterValue() != null)
			{
				toggleFilterValue(sifts, vo.getWirelessPrice().getFilterValue(), v);
			}
		}
	}
}
