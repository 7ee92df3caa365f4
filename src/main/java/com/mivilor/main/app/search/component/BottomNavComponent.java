/*
 * Drives the bottom bar of the search results screen: a category button, a sort button and up to
 * three quick filter boxes. The constructor decides once whether the search is inside a single
 * merchant and builds either CategoryFilterPanel or CategoryFilterPanel2, plus a SortFilterPanel.
 * Every later category call branches on that same flag. Selected filters live in one string that
 * is shared with the fragment through SearchActivityBridge: a click toggles one filter value in
 * it, writes it back, reloads the results and records a tracking event. Opening the category or
 * sort panel first closes the other one.
 */
package com.mivilor.main.app.search.component;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.view.SlideBlock;
import com.mivilor.main.app.search.vo.SearchFilterItemVo;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;

import java.util.List;

public class BottomNavComponent {
	private CategoryFilterPanel cateMallComponent;
	private SearchResultFragment fragment;
	private Handler handler;
	private boolean isMall = false;
	private TextView searchCategoryTextView;
	private SortFilterPanel sortComponent;
	public View searchResultBottomNav;
	private TextView searchSortTextView;
	private CategoryFilterPanel2 categoryComponent;

	private SlideBlock slideBlock;

	
	private LinearLayout filterBoxLayout1;
	private TextView filterBoxTV1;
	private LinearLayout filterBoxLayout2;
	private TextView filterBoxTV2;
	private LinearLayout filterBoxLayout3;
	private TextView filterBoxTV3;
	
	private ViewGroup mRoot;
	public BottomNavComponent(ViewGroup mRoot,SearchResultFragment f, Handler handler) {
		super();
		this.mRoot=mRoot;
		fragment = f;
		this.handler = handler;
		// Fixed at construction: a merchant id above 0 selects mall mode, and a later change of
		// the search parameter does not switch panels.
		isMall = SearchActivityBridge.getSearchParameter(fragment).getMerchantid() > 0L;
		initView();
	}
	
	/**
	 * Looks every view up under mRoot; if the layout lacks one of these ids, findViewById returns
	 * null and the listener setup below throws.
	 */
	private void initView() {
		searchResultBottomNav = (View)mRoot.findViewById(R.id.search_result_bottomNav);

		LinearLayout searchCategory=(LinearLayout)mRoot.findViewById(R.id.search_category);
		searchCategoryTextView = (TextView)mRoot.findViewById(R.id.search_result_category_tv);
		LinearLayout searchSort=(LinearLayout)mRoot.findViewById(R.id.search_sort);
		searchSortTextView = (TextView)mRoot.findViewById(R.id.search_result_sort_tv);
		
		filterBoxLayout1 = (LinearLayout)mRoot.findViewById(R.id.search_filter_check_box_1);
		filterBoxLayout2 = (LinearLayout)mRoot.findViewById(R.id.search_filter_check_box_2);
		filterBoxLayout3 = (LinearLayout)mRoot.findViewById(R.id.search_filter_check_box_3);
		filterBoxTV1 = (TextView)mRoot.findViewById(R.id.search_filter_tv_1);
		filterBoxTV2 = (TextView)mRoot.findViewById(R.id.search_filter_tv_2);
		filterBoxTV3 = (TextView)mRoot.findViewById(R.id.search_filter_tv_3);
		
		// Separate listener instances are created per view, but each listener branches on the
		// clicked view id, so these ids must match the ones tested in onClick.
		searchCategory.setOnClickListener(new CategorySortClickListener());
		searchSort.setOnClickListener(new CategorySortClickListener());
		filterBoxLayout1.setOnClickListener(new FilterBoxClickListener());
		filterBoxLayout2.setOnClickListener(new FilterBoxClickListener());
		filterBoxLayout3.setOnClickListener(new FilterBoxClickListener());

		// Only one category panel is created and the other stays null, so every use must test
		// isMall in the same way.
		if (isMall){
			cateMallComponent = new CategoryFilterPanel(mRoot,fragment, handler);
		}else{
			categoryComponent = new CategoryFilterPanel2(mRoot,fragment, handler);
		}
		sortComponent = new SortFilterPanel(mRoot,fragment, handler);
	}

	public void closeCategoryComponent() {
		if (isMall){
			// Toggles only when expanded, since toggling a closed panel would open it.
			if (cateMallComponent.isExpanded()) {
				cateMallComponent.toggleExpanded();
			}
		}else{
			if (categoryComponent.isExpanded()){
				categoryComponent.toggleExpanded();
			}
		}

	}

	public void closeSortComponent() {
		if (sortComponent.isVisible())
			sortComponent.toggleVisibility();
	}
	
	/**
	 * Created on first call and cached, sliding the bottom bar by the height taken from the
	 * search_bottom_nav_height dimension.
	 */
	public SlideBlock getSildeBlock() {
		if (slideBlock == null)
			slideBlock = new SlideBlock(searchResultBottomNav, fragment.getResources()
				.getDimensionPixelSize(R.dimen.search_bottom_nav_height), false, 2);

		return slideBlock;
	}
	
	/**
	 * 隐藏筛选项
	 */
	public void hideFliter(){
		filterBoxLayout1.setVisibility(View.GONE);
		filterBoxLayout2.setVisibility(View.GONE);
		filterBoxLayout3.setVisibility(View.GONE);
	}
	
	public void loadCategory(Message uiMessage, int categorySelected) {
		if (isMall){
			cateMallComponent.loadCategories(uiMessage, categorySelected);
		}else{
			categoryComponent.loadCategories(uiMessage, categorySelected);
		}
	}
	
	public void refreshFilterCheckBox(){
		
	}
	
	/**
	 * Labels are always refreshed; with refreshList true, the mall panel also resets its
	 * selection, the other panel reloads its list, and the sort items are reloaded.
	 */
	public void reinitFilter(boolean refreshList){
		setCategoryFilter();
		setSortFilter();
		if (refreshList){
			if (isMall){
				cateMallComponent.resetSelection();
			}else{
				categoryComponent.refreshList();
			}
			sortComponent.reloadSortItems();
		}
	}
	
	/**
	 * 选择分类
	 */
	public void setCategoryFilter() {
		SiftItem siftitem = SearchActivityBridge.getSiftItem(fragment);
		// In mall mode a chosen category is shown in the highlight colour; with no name, the
		// default label differs by mode.
		if (!TextUtils.isEmpty(siftitem.getCategoryName())) {
			if (isMall){
				searchCategoryTextView.setTextColor(Color.parseColor("#ff3c25"));
			}
			searchCategoryTextView.setText(siftitem.getCategoryName());
		} else {
			searchCategoryTextView.setText(isMall ? "选择分类" : "分类");
		}
	}
	
	/**
	 * A null filter string is read as "0". The first three default filters label the three boxes,
	 * and each box is selected when its value occurs in the string. For example, with values "a"
	 * and "b" and a filter string of "0a", box 1 is selected and box 2 is not. Entries past the
	 * third are ignored. With fewer than three entries, the unused boxes keep their earlier text
	 * and state.
	 */
	public void setFilter() {

		SiftItem siftitem = SearchActivityBridge.getSiftItem(fragment);
		String filterNum = siftitem.getFilter();
		if(filterNum == null){
			filterNum = "0";
		}
		List<SearchFilterItemVo> filterlist = SearchActivityBridge.getSearchFilter(fragment).getDefaultSearchFilters();
		if(filterlist == null || filterlist.size() == 0){
			hideFliter();
		}else{
			// showFilter can still hide all boxes, in mall mode or when the fragment's resultType
			// is 1.
			showFilter();
			for(int i=0; i<filterlist.size();i++){
				switch (i) {
				case 0:
					filterBoxTV1.setText(filterlist.get(0).getFilterName());
					if(filterNum.contains(filterlist.get(0).getFilterValue())){
						setFilterState(filterBoxTV1, true);
					}else{
						setFilterState(filterBoxTV1, false);
					}
					break;
				case 1:
					filterBoxTV2.setText(filterlist.get(1).getFilterName());
					if(filterNum.contains(filterlist.get(1).getFilterValue())){
						setFilterState(filterBoxTV2, true);
					}else{
						setFilterState(filterBoxTV2, false);
					}
					break;
				case 2:
					filterBoxTV3.setText(filterlist.get(2).getFilterName());
					if(filterNum.contains(filterlist.get(2).getFilterValue())){
						setFilterState(filterBoxTV3, true);
					}else{
						setFilterState(filterBoxTV3, false);
					}
					break;

				default:
					break;
				}
			}
		}
	}
	
	public void setFilterState(TextView tv,boolean isSelect){
		if (isSelect){
			tv.setBackgroundResource(R.drawable.search_filter_select_bg);
			tv.setTextColor(Color.WHITE);
		}else{
			tv.setBackgroundResource(R.drawable.search_filter_normal_bg);
			tv.setTextColor(Color.parseColor("#212121"));
		}
	}
	
	/**
	 * 选择排序
	 */
	public void setSortFilter() {
		SiftItem siftItem = SearchActivityBridge.getSiftItem(fragment);
		// A sort type above 0 counts as chosen; otherwise the default label depends on mall mode.
		if (siftItem.getSortType() > 0) {
			if (isMall){
				searchSortTextView.setTextColor(Color.parseColor("#ff3c25"));
			}
			searchSortTextView.setText(siftItem.getSortTypeName());
		} else {
			searchSortTextView.setText(isMall ? "排序" : "综合");
		}
	}
	
	/**
	 * 显示筛选项
	 */
	public void showFilter(){
		if(isMall || fragment.resultType == 1){
			hideFliter();
		}else{
			filterBoxLayout1.setVisibility(View.VISIBLE);
			filterBoxLayout2.setVisibility(View.VISIBLE);
			filterBoxLayout3.setVisibility(View.VISIBLE);
			
		}
	}
	
	/**
	 * Toggles one filter value in the shared filter string. For example, with a null string and a
	 * box value "x", the string becomes "0" and then "0x", and the box turns selected. A second
	 * click removes "x" again, giving "0". The contains test is a substring match, and replace
	 * removes every occurrence of the value.
	 */
	private final class FilterBoxClickListener implements android.view.View.OnClickListener{
		@Override
		public final void onClick(View v) {
			
			int sort=0;
			int filter=0;
			String menu="0";
			int viewId = v.getId();
			SearchParameterVO sParameterVO = SearchActivityBridge.getSearchParameter(fragment);
			SiftItem siftitem = SearchActivityBridge.getSiftItem(fragment);
			String filterNum = siftitem.getFilter();
			List<SearchFilterItemVo> filterlist = SearchActivityBridge.getSearchFilter(fragment).getDefaultSearchFilters();
			// Box 1 only needs a non-empty list, while boxes 2 and 3 also check that the list is
			// long enough for their index.
			if(viewId == R.id.search_filter_check_box_1){
				sort = 0;
				filter =1;
				menu = "3";
				if(filterlist != null && filterlist.size()>0){
					if(filterNum == null){
						filterNum="0";
					}
					if(filterlist.get(0) != null){
						if(filterlist.get(0).getFilterValue() != null){
							String temp = filterlist.get(0).getFilterValue();
							if(filterNum.contains(temp)){
								filterNum = filterNum.replace(temp, "");
								setFilterState(filterBoxTV1, false);
							}else{
								filterNum = filterNum + temp;
								setFilterState(filterBoxTV1, true);
							}
						}
					}
				}
			}else if(viewId == R.id.search_filter_check_box_2){
				// The sort, filter and menu codes set per box are passed to the tracking event
				// only; they do not change the search.
				sort = 7;
				filter =2;
				menu = "4";
				if(filterlist != null && filterlist.size()>0){
					if(filterNum == null){
						filterNum="0";
					}
					if(filterlist.size() > 1 && filterlist.get(1) != null){
						if(filterlist.get(1).getFilterValue() != null){
							String temp = filterlist.get(1).getFilterValue();
							if(filterNum.contains(temp)){
								filterNum = filterNum.replace(temp, "");
								setFilterState(filterBoxTV2, false);
							}else{
								filterNum = filterNum + temp;
								setFilterState(filterBoxTV2, true);
							}
						}
					}
				}
			}else if(viewId == R.id.search_filter_check_box_3){
				sort = 0;
				filter =3;
				menu = "5";
				if(filterlist != null && filterlist.size()>0){
					if(filterNum == null){
						filterNum="0";
					}
					if(filterlist.size() > 2 && filterlist.get(2) != null){
						if(filterlist.get(2).getFilterValue() != null){
							String temp = filterlist.get(2).getFilterValue();
							if(filterNum.contains(temp)){
								filterNum = filterNum.replace(temp, "");
								setFilterState(filterBoxTV3, false);
							}else{
								filterNum = filterNum + temp;
								setFilterState(filterBoxTV3, true);
							}
						}
					}
				}
			}
			// Written to both the search parameter and the sift item, even when no box branch
			// changed it, so the new filter is in place before the results are reloaded.
			sParameterVO.setFilter(filterNum);
			siftitem.setFilter(filterNum);
			SearchActivityBridge.setSearchParameter(sParameterVO, fragment);
			SearchActivityBridge.setSiftItem(siftitem, fragment);
			fragment.reloadResults();
			fragment.clearAttributeHighlight();
			// menu remains "0" only when the clicked id matched no box, so no event is tracked
			// then; filter clicks pass true as the second argument.
			if (!menu.equals("0")) {
				SearchActivityBridge.getSearchParameter(fragment);
				SearchTrackHelper.trackVersionedEvent(menu, true, sort, filter);
			}
		}
	}
	
	/**
	 * Opens or closes the category or sort panel, first closing the other so that at most one is
	 * open. The tracked event passes false, with sort and filter left at 0.
	 */
	private final class CategorySortClickListener implements android.view.View.OnClickListener{
		@Override
		public final void onClick(View v) {

			int sort=0;
			int filter=0;
			String menu="0";
			int viewId = v.getId();
			if (viewId == R.id.search_category) {
				menu = "1";
				closeSortComponent();
				if (isMall){
					cateMallComponent.toggleExpanded();
				}else{
					categoryComponent.toggleExpanded();
				}
			} else if (viewId == R.id.search_sort) {
				menu = "2";
				closeCategoryComponent();
				sortComponent.toggleVisibility();
			}

			fragment.clearAttributeHighlight();
			if (!menu.equals("0")) {
				SearchActivityBridge.getSearchParameter(fragment);

				SearchTrackHelper.trackVersionedEvent(menu, false, sort, filter);
			}
		}
	}
}
