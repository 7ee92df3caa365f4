/*
 * Two-level category picker for search results. loadCategories fills the first list from a Message
 * and then resets the selection. A first-level click fills the second list with an "all" entry
 * plus that category's children. A second-level click writes the chosen category into the search
 * parameter and sift item, collapses the panel and notifies the handler. The category values
 * captured in the constructor are put back when an id-0 "all" entry is picked.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.SearchResourceIds.Layout2;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.adapter.CheckableCategoryAdapter;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.vo.MerchantCategory;
import com.mivilor.main.app.search.vo.SearchCategoryVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索分类结果导航组件。
 * 
 */
public final class CategoryFilterPanel {
    /**
     * Package-visible so ScrollToPositionTask can scroll it after a first-level click.
     */
    ListView firstLevelList;
    private LinearLayout expandedLayout;
    private ListView secondLevelList;
    private CheckableCategoryAdapter firstLevelAdapter;
    private CheckableCategoryAdapter secondLevelAdapter;

    private ViewGroup container;
    private SearchResultFragment fragment;
    private Handler handler;
    /**
     * These four fields are taken from the search parameter once, at construction, and are
     * restored by the second-level click whenever it picks id 0.
     */
    private Integer virtualFlag;
    private Integer categoryType;
    private Long categoryId;
    private String categoryName;

    /**
     * Both lists are handed to the adapters and changed in place, so each change needs
     * notifyDataSetChanged on the matching adapter.
     */
    private List<SearchCategoryVO> firstLevelCategories = new ArrayList<SearchCategoryVO>();
    private List<SearchCategoryVO> secondLevelCategories = new ArrayList<SearchCategoryVO>();
    /**
     * Positions are stored 1-based: 0 means no row has been clicked yet, and the first row records
     * as 1.
     */
    private int firstLevelSelected = 0;
    private int secondLevelSelected = 0;
    /**
     * Mode 2 means merchant categories and routes the chosen id to setMerchantcategoryid; any
     * other mode sets the platform category id.
     */
    private int categoryMode = 0;

    public CategoryFilterPanel(ViewGroup container, SearchResultFragment fragment,
                               Handler handler) {
        this.container = container;
        this.fragment = fragment;
        this.handler = handler;

        // 先保存当前页面搜索参数中的分类信息,在下面的点击事件方法中需要用到
        SearchParameterVO searchParam = SearchActivityBridge.getSearchParameter(this.fragment);
        virtualFlag = searchParam.getVirtualflag();
        categoryType = searchParam.getCategoryType();
        categoryId = searchParam.getCategoryid();
        categoryName = searchParam.getCategoryname();

        expandedLayout = (LinearLayout) this.container.findViewById(Id.search_result_cate_mall_expanded);
        // A tap on the expanded layout collapses it through toggleExpanded.
        expandedLayout.setOnClickListener(new CategoryToggleListener(this));

        firstLevelList = (ListView) expandedLayout.findViewById(Id.search_result_cate_mall_container_1nd);
        secondLevelList = (ListView) expandedLayout.findViewById(Id.search_result_cate_mall_container_2nd);
        firstLevelAdapter = new CheckableCategoryAdapter(fragment.getActivity(),
                firstLevelCategories, Layout2.search_result_cate_mall_item, false);
        secondLevelAdapter = new CheckableCategoryAdapter(fragment.getActivity(),
                secondLevelCategories, Layout2.search_category_item_sec, true);
        firstLevelList.setAdapter(firstLevelAdapter);
        secondLevelList.setAdapter(secondLevelAdapter);
        firstLevelList.setOnItemClickListener(new FirstLevelCategoryClickListener());
        secondLevelList.setOnItemClickListener(new SecondLevelCategoryClickListener());
    }

    /** 创建一个“全部分类”的分类VO。 */
    private static SearchCategoryVO createAllCategory() {
        SearchCategoryVO allItem = new SearchCategoryVO();
        allItem.setCategoryId(0L);
        allItem.setCategoryName("全部分类");
        // An empty child list keeps the first-level click's addAll working for this entry. Its id
        // of 0 sends it down the "all" branch there.
        allItem.setChildCategoryList(new ArrayList<SearchCategoryVO>());
        return allItem;
    }

    /** 重置当前选择的分类的状态。 */
    public final void resetSelection() {
        firstLevelAdapter.setSelectedCategoryId(0L);
        firstLevelAdapter.notifyDataSetChanged();

        // The second list shrinks to a single id-0 item, so it always has a row to select. The
        // 1-based click counters are left as they are.
        SearchCategoryVO allItem = new SearchCategoryVO();
        allItem.setCategoryId(0L);
        allItem.setCategoryName("全部分类");
        secondLevelCategories.clear();
        secondLevelCategories.add(allItem);

        secondLevelAdapter.setSelectedCategoryId(0L);
        secondLevelAdapter.notifyDataSetChanged();
    }

    /** 加载分类信息。 */
    public final void loadCategories(Message msg, int mode) {
        // The list is cleared before the success check, so a failed load leaves the first level
        // empty.
        firstLevelCategories.clear();
        categoryMode = mode;

        ResultVO<SearchResultVO> searchResult;
        if (mode == 2) {
            // In mode 2, msg.obj must hold a result with a list of merchant categories; any other
            // mode expects a SearchResultVO result.
            ResultVO<List<MerchantCategory>> merchantCategoriesResult = (ResultVO<List<MerchantCategory>>) msg.obj;

            if (SearchHelper.isSuccess(merchantCategoriesResult)) {
                List<MerchantCategory> merchantCategories = merchantCategoriesResult
                        .getData();
                // The "all" entry is added on success even when the merchant list is empty, which
                // leaves a one-row list.
                firstLevelCategories.add(createAllCategory());

                for (int i = 0; i < merchantCategories.size(); i++) {
                    MerchantCategory category = merchantCategories.get(i);
                    // Null entries are skipped, so positions in the list do not match indexes in
                    // the merchant data.
                    if (category == null) {
                        continue;
                    }
                    firstLevelCategories.add(category.toSearchCategoryVO());
                }
            }
        } else {
            searchResult = (ResultVO<SearchResultVO>) msg.obj;

            if (SearchHelper.isSuccess(searchResult)) {
                List<SearchCategoryVO> searchCategorys = searchResult.getData()
                        .getSearchCategorys();
                // Here the "all" entry is added only when categories came back; an empty result
                // leaves the first level empty.
                if (searchCategorys != null && searchCategorys.size() > 0) {
                    firstLevelCategories.add(createAllCategory());

                    // Top-level categories are not shown; only their children are flattened into
                    // the first list. For example, two parents with 3 and 2 children give 1 + 5
                    // rows.
                    for (SearchCategoryVO category : searchCategorys) {
                        List<SearchCategoryVO> subCategories = category
                                .getChildCategoryList();

                        if (subCategories != null && subCategories.size() > 0) {
                            for (SearchCategoryVO subCategory : subCategories) {
                                firstLevelCategories.add(subCategory);
                            }
                        }
                    }
                }
            }
        }

        // 此时，设置选中项为0
        resetSelection();
    }

    /** 返回当前组件是否处于展开状态。 */
    public final boolean isExpanded() {
        // Any state other than VISIBLE counts as collapsed.
        return expandedLayout.getVisibility() == View.VISIBLE;
    }

    /** 触发展开或隐藏事件。 */
    public final void toggleExpanded() {
        // INVISIBLE is treated like GONE, so the next call shows the panel.
        if (expandedLayout.getVisibility() != View.VISIBLE) {
            expandedLayout.setVisibility(View.VISIBLE);
        } else {
            expandedLayout.setVisibility(View.GONE);
        }
    }

    final class FirstLevelCategoryClickListener implements
            AdapterView.OnItemClickListener {
        /** 所属的分类组件，供滚动任务访问一级列表。 */
        final CategoryFilterPanel panel = CategoryFilterPanel.this;

        @Override
        public final void onItemClick(AdapterView<?> parent, View view,
                                      int position, long id) {
            // The position indexes firstLevelCategories directly, so that list must match what the
            // adapter shows.
            SearchCategoryVO category = firstLevelCategories.get(position);
            final long categoryId = category.getCategoryId();
            final String categoryName = category.getCategoryName();
            final int categoryType = category.getCategoryType();
            // Stored 1-based for tracking: a click on row 0 records 1.
            firstLevelSelected = position + 1;

            // 选择第一个列表子项，并将第二级列表的内容绑定为该子项下的分类
            firstLevelAdapter.setSelectedCategoryId(categoryId);

            // 滚动到顶部的位置
            firstLevelList.post(new ScrollToPositionTask(this, position));

            // 更新二级列表内容
            List<SearchCategoryVO> subCategories = category.getChildCategoryList();
            secondLevelCategories.clear();

            // Both branches put an "all" item first; children are appended only in this branch.
            // For example, category 12 "Phones" with 3 children gives "全部Phones" with id 12 plus 3
            // rows. Id 0 keeps its own name.
            if ((subCategories != null && subCategories.size() > 0) || categoryId == 0) {
                SearchCategoryVO allItem = new SearchCategoryVO();
                allItem.setCategoryId(categoryId);
                if (categoryId != 0) {
                    allItem.setCategoryName("全部" + categoryName);
                } else {
                    allItem.setCategoryName(categoryName);
                }
                allItem.setCategoryType(categoryType);
                secondLevelCategories.add(allItem);

                // This takes the child list from the entry at position again. It is the same
                // object as category above.
                secondLevelCategories.addAll(firstLevelCategories.get(position).getChildCategoryList());
                secondLevelAdapter.notifyDataSetChanged();
                // The second list jumps back to its first row, because its contents were replaced.
                secondLevelList.smoothScrollToPosition(0);
            } else {
                // A leaf category still gets a single "all" row, so the user can confirm it from
                // the second list.
                SearchCategoryVO allItem = new SearchCategoryVO();
                allItem.setCategoryId(categoryId);
                if (categoryId != 0) {
                    allItem.setCategoryName("全部" + categoryName);
                } else {
                    allItem.setCategoryName(categoryName);
                }
                allItem.setCategoryType(categoryType);
                secondLevelCategories.add(allItem);
                secondLevelAdapter.notifyDataSetChanged();
                secondLevelList.smoothScrollToPosition(0);
            }
        }
    }

    final private class SecondLevelCategoryClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view,
                                      int position, long id) {
            // 埋点当前点击的一级分类和其子分类的位置
            secondLevelSelected = position + 1;

            // Picking the leading "all" row gives the parent category's id, or 0 for the top-level
            // "all" entry.
            long categoryId = secondLevelCategories.get(position).getCategoryId();
            String categoryName = secondLevelCategories.get(position).getCategoryName();
            int categoryType = secondLevelCategories.get(position).getCategoryType();

            secondLevelAdapter.setSelectedCategoryId(categoryId);

            // The panel collapses before the parameters change, so it is already hidden when the
            // handler reloads.
            toggleExpanded();
            SearchParameterVO searchParameterVO = SearchActivityBridge.getSearchParameter(fragment);

            if (categoryMode == 2) { // 商户分类
                searchParameterVO.setMerchantcategoryid(categoryId);
            } else { // 平台分类
                searchParameterVO.setCategoryid(categoryId);
            }
            // Once any first-level row has been clicked, the virtual flag is cleared; the id-0
            // case below may put it back.
            if (searchParameterVO.getVirtualflag() != null && firstLevelSelected != 0) {
                searchParameterVO.setVirtualflag(null);
            }

            searchParameterVO.setCategoryType(categoryType);
            searchParameterVO.setCategoryname(categoryName);
            SiftItem siftItem = SearchActivityBridge.getSiftItem(fragment);
            siftItem.setCategoryId(categoryId);
            siftItem.setCategoryName(categoryName);
            // Id 0 means "all". Any of the original category fields captured at construction that
            // are non-null override what was just set, returning the search to its starting
            // category.
            if (categoryId == 0) {
                if (virtualFlag != null) {
                    searchParameterVO.setVirtualflag(virtualFlag);
                }
                if (CategoryFilterPanel.this.categoryId != null) {
                    searchParameterVO.setCategoryid(CategoryFilterPanel.this.categoryId);
                }
                if (CategoryFilterPanel.this.categoryType != null) {
                    searchParameterVO.setCategoryType(CategoryFilterPanel.this.categoryType);
                }
                if (CategoryFilterPanel.this.categoryName != null) {
                    searchParameterVO.setCategoryname(CategoryFilterPanel.this.categoryName);
                }
            }
            // The keyword is cleared so the new request searches by category.
            searchParameterVO.setKeyword(null);

            SearchActivityBridge.setSearchParameter(searchParameterVO,
                    fragment);
            SearchActivityBridge.setSiftItem(siftItem,
                    fragment);

            // Sends both 1-based positions, for example "3" and "1" for the third first-level row
            // and its "all" row.
            SearchTrackHelper.trackKeywordPairWithVo(String.valueOf(firstLevelSelected), String.valueOf(secondLevelSelected), searchParameterVO);

            // The handler receives a message with what set to the category button id, after both
            // objects have been written back.
            Message msg = handler.obtainMessage(Id.btn_press_category);
            handler.sendMessage(msg);
        }
    }
}
