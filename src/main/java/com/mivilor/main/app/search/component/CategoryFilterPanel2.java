/*
 * Shows a dropdown of categories for the search results and turns a tap on one into new search
 * parameters. loadCategories fills categoryList from a network result carried in a Message and
 * puts a synthetic id-0 row first. It then calls refreshList, which redraws the CategoryAdapter2
 * built on that same list and caps the list height. The item listener writes the chosen id into
 * the fragment's SearchParameterVO and SiftItem, putting back the parameters captured at
 * construction when the id-0 row is picked. It then sends btn_press_category to the handler so the
 * owner can search again. A click on the expanded view itself toggles it through
 * CategoryToggleListener2.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.adapter.CategoryAdapter2;
import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.helper.LayoutUtils;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.vo.MerchantCategory;
import com.mivilor.main.app.search.vo.SearchCategoryVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFilterPanel2 {
	private ViewGroup container;
	private SearchResultFragment fragment;
	private Handler handler;

	private LinearLayout expandedView;
	private ListView categoryListView;
	
	/**
	 * Backing list shared with categoryAdapter; it is cleared and refilled in place so the adapter
	 * keeps seeing the same reference.
	 */
	private List<SearchCategoryVO> categoryList = new ArrayList<SearchCategoryVO>();
	private CategoryAdapter2 categoryAdapter;
	
	/**
	 * One-based position of the last tapped row, reported to the tracker; 0 until a row is tapped.
	 */
	private int selectedIndex = 0;
	/**
	 * Never changed in this class, so tracking always reports page 0.
	 */
	private int pageIndex = 0;
	/**
	 * 2 selects merchant mode: loadCategories then parses a MerchantCategory list and a tap sets
	 * merchantcategoryid instead of categoryid.
	 */
	private int panelType = 0; // 2=商家分类
	
	/**
	 * Parameters as they were when the panel was built; the id-0 row puts each non-null one back
	 * so that row returns the search to its starting scope.
	 */
	private Integer virtualFlag;
	private Integer categoryType;
	private Long categoryId;
	private String categoryName;
	
	/**
	 * Expects container to hold search_result_category_expanded with
	 * search_result_category_container_1nd inside it.
	 */
	public CategoryFilterPanel2(ViewGroup container, SearchResultFragment fragment, Handler handler) {
		this.container = container;
		this.fragment = fragment;
		this.handler = handler;
		
		SearchParameterVO spVo = SearchActivityBridge.getSearchParameter(fragment);
		virtualFlag = spVo.getVirtualflag();
		categoryType = spVo.getCategoryType();
		categoryId = spVo.getCategoryid();
		categoryName = spVo.getCategoryname();
		
		expandedView = (LinearLayout) this.container.findViewById(SearchResourceIds.Id.search_result_category_expanded);
		expandedView.setOnClickListener(new CategoryToggleListener2(this));
		categoryListView = (ListView) expandedView.findViewById(SearchResourceIds.Id.search_result_category_container_1nd);
		
		categoryAdapter = new CategoryAdapter2(this.fragment.getActivity(), categoryList, SearchResourceIds.Layout2.search_category_item);
		categoryListView.setAdapter(categoryAdapter);
		categoryListView.setOnItemClickListener(new CategoryItemClickListener());
	}
	
	public final void refreshList() {
		// Each reload resets the adapter's selection to id 0, the synthetic first row.
		categoryAdapter.setSelectedCategoryId(0L);
		categoryAdapter.notifyDataSetChanged();
		
		ListView lv = categoryListView;
		ListAdapter la = lv.getAdapter();
		// More than seven rows fixes the height at 335dp so the list scrolls instead of growing;
		// with seven or fewer the height is left alone, including a 335dp value set by an earlier
		// reload.
		if(la != null && la.getCount() > 7) {
			int height = LayoutUtils.dpToPx(AppContext.context, 335);
			ViewGroup.LayoutParams params = lv.getLayoutParams();
			params.height = height;
			lv.setLayoutParams(params);
		}
		
	}
	
	/**
	 * msg.obj must be a ResultVO whose data matches panelType: a List of MerchantCategory for 2, a
	 * SearchResultVO for anything else. A failed result leaves the list empty after the refresh.
	 */
	public final void loadCategories(Message msg, int panelType) {
		categoryList.clear();
		this.panelType = panelType;
		
		if(panelType == 2) {
			@SuppressWarnings("unchecked")
			ResultVO<List<MerchantCategory>> resultVo = (ResultVO<List<MerchantCategory>>) msg.obj;
			if(SearchHelper.isSuccess(resultVo)) {
				List<MerchantCategory> merchantCats = resultVo.getData();
				// In merchant mode the id-0 row is added even when the returned list is empty, and
				// null elements are skipped.
				categoryList.add(createAllCategory());
				
				for(int i=0; i<merchantCats.size(); i++) {
					MerchantCategory merchantCat = merchantCats.get(i);
					if(merchantCat == null)
						continue;
					else
						categoryList.add(merchantCat.toSearchCategoryVO());
				}
			}
		} else {
			@SuppressWarnings("unchecked")
			ResultVO<SearchResultVO> resultVo = (ResultVO<SearchResultVO>) msg.obj;
			if(SearchHelper.isSuccess(resultVo)) {
				SearchResultVO vo = resultVo.getData();
				List<SearchCategoryVO> cats = vo.getSearchCategorys();
				// For regular categories the id-0 row is added only when at least one category
				// came back, so an empty result shows no rows at all.
				if(cats != null && cats.size() > 0) {
					categoryList.add(createAllCategory());
					for(SearchCategoryVO cat : cats)
						categoryList.add(cat);
				}
			}
		}
		refreshList();
	}
	
	/**
	 * Synthetic first row; a tap on its id 0 is treated as undoing the category choice.
	 */
	private static SearchCategoryVO createAllCategory() {
		SearchCategoryVO vo = new SearchCategoryVO();
		vo.setCategoryId(0l);
		vo.setCategoryName("全部分类");
		return vo;
	}
	
	public final boolean isExpanded() {
		return expandedView.getVisibility() == View.VISIBLE;
	}
	
	public final void toggleExpanded() {
		if (expandedView.getVisibility() != View.VISIBLE) {
			expandedView.setVisibility(View.VISIBLE);
		} else {
			expandedView.setVisibility(View.GONE);
		}
	}
	
	private final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// position indexes categoryList directly, which lines up with the adapter rows because
			// the adapter wraps the same list. Example: tapping the third row gives position 2 and
			// selectedIndex 3.
			SearchCategoryVO vo = categoryList.get(position);
			long currCatId = vo.getCategoryId();
			String currCatName = vo.getCategoryName();
			int currCatType = vo.getCategoryType();
			
			selectedIndex = position+1;
			categoryAdapter.setSelectedCategoryId(currCatId);
			toggleExpanded();
			
			SearchParameterVO spVo = SearchActivityBridge.getSearchParameter(fragment);
			if(panelType == 2)
				spVo.setMerchantcategoryid(currCatId);
			else
				spVo.setCategoryid(currCatId);
			
			// Clears any virtual flag for the new choice; the id-0 branch below can put the
			// snapshot value back.
			if(spVo.getVirtualflag() != null && selectedIndex != 0)
				spVo.setVirtualflag(null);
			spVo.setCategoryType(currCatType);
			spVo.setCategoryname(currCatName);
			
			SiftItem siftItem = SearchActivityBridge.getSiftItem(fragment);
			siftItem.setCategoryId(currCatId);
			siftItem.setCategoryName(currCatName);
			
			// Id 0 restores each non-null snapshot value over the id, type and name just written;
			// a null snapshot value leaves the id-0 choice in place. In merchant mode this still
			// writes categoryid, alongside merchantcategoryid 0.
			if(currCatId == 0l) {
				if(virtualFlag != null)
					spVo.setVirtualflag(virtualFlag);
				if(categoryId != null)
					spVo.setCategoryid(categoryId);
				if(categoryType != null)
					spVo.setCategoryType(categoryType);
				if(categoryName != null)
					spVo.setCategoryname(categoryName);
			}
			
			// Both objects are written back before the message is sent, so the handler sees the
			// new selection.
			SearchActivityBridge.setSearchParameter(spVo, fragment);
			SearchActivityBridge.setSiftItem(siftItem, fragment);
			
			SearchTrackHelper.trackKeywordPairWithVo(String.valueOf(selectedIndex), String.valueOf(pageIndex), spVo);

			// The panel does not start the search itself; the owner's handler reacts to
			// btn_press_category.
			Message message = handler.obtainMessage(
					SearchResourceIds.Id.btn_press_category);
			handler.sendMessage(message);
		}
	}
}
