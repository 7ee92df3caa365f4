/*
 * Shows a paged list of brand groupons beside a category picker on a two-screen SlideLayout.
 * onCreate sets up the lists and adapter, requests the first brand page for categoryId and then
 * requests the category list. onCreateView inflates the layout and wires the list view, item
 * clicks and the category view. handleResult takes either decoded reply by type: it appends brand
 * pages to brands, or turns the category list into a new CategoryAdapter. currentPage and
 * totalPages carry paging state from one reply to the next loadBrands call, and the options menu
 * item switches between screens 0 and 1.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.paging.listview.PagingListView;
import com.mivilor.main.app.groupon.DrawableIds;
import com.mivilor.main.app.groupon.GrouponHomeActivity;
import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.brandgroupon.common.GrouponBrandVO;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.SlideLayout;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.vo.core.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandGrouponFragment extends AbstractFragment implements SlideLayout.OnSnap {
    SlideLayout slideLayout;
    PagingListView listView;
    com.paging.listview.a_2<GrouponBrandVO> adapter;
    /**
     * handleResult only appends to this list, one page at a time.
     */
    List<GrouponBrandVO> brands;
    /**
     * handleResult fills this with a synthetic first entry of id -1, followed by the server's
     * categories.
     */
    List<GrouponCategoryVO> categories;

    /**
     * Page number last reported by the server; 0 means nothing is loaded yet, and loadBrands asks
     * for currentPage + 1.
     */
    int currentPage = 0;
    /**
     * Page count from the last reply, rounded up in handleResult.
     */
    int totalPages = 0;
    private int pageSize = 10;
    /**
     * Defaults to -1, the same id as the synthetic first category entry; onCreate may replace it
     * from the intent or from the URL parameter.
     */
    long categoryId = -1;
    BrandGrouponShiftView shiftView;
    CategoryAdapter shiftAdapter;

    /** Formats the remaining time: whole days when at least one day is left, else hours (at least one). */
    static String formatRemainingTime(long millis) {
        StringBuilder builder = new StringBuilder();
        // Integer division drops the part under one second.
        long seconds = millis / 1000L;
        int days;
        // Example: 90,000,000 ms is 90,000 s, so days is 1 and 3,600 s remain, giving "仅剩:1天";
        // leftover hours are not shown when days is positive.
        if (seconds >= 86400L) {
            days = (int) (seconds / 86400L);
            seconds -= days * 86400L;
        } else {
            days = 0;
        }
        int hours;
        // Hours are only used when days is 0, e.g. 7,200,000 ms gives 2 hours and "剩余:2小时";
        // minutes are dropped.
        if (seconds >= 3600L) {
            hours = (int) (seconds / 3600L);
        } else {
            hours = 0;
        }
        builder.setLength(0);
        if (days > 0) {
            builder.append("仅剩:");
            builder.append(days);
            builder.append("天");
        } else {
            builder.append("剩余:");
            if (hours > 0) {
                builder.append(hours);
                builder.append("小时");
            } else {
                // Under one hour, including zero or negative millis, the text still shows 1 hour
                // rather than 0.
                builder.append("1");
                builder.append("小时");
            }
        }
        return builder.toString();
    }

    final void scrollToScreen(final int whichScreen) {
        // Does nothing until onCreateView has set slideLayout.
        if (this.slideLayout != null) {
            this.slideLayout.snapToScreen(whichScreen, false);
        }
    }

    /** Handles a request result: type 1 is a page of brand groupons, type 2 the category list. */
    @SuppressWarnings("unchecked")
    static void handleResult(BrandGrouponFragment fragment, Object result, int type) {
        // A null result is ignored, which leaves the lists and paging unchanged.
        if (result != null) {
            switch (type) {
                case 1: {
                    ResultVO<Page<GrouponBrandVO>> resultVO = (ResultVO<Page<GrouponBrandVO>>) result;
                    // Only return code "0" changes state; a reply with any other code is dropped
                    // without a message.
                    if (resultVO.getRtn_code().equals("0")) {
                        Page<GrouponBrandVO> page = resultVO.getData();
                        fragment.currentPage = page.getCurrentPage();
                        int totalSize = page.getTotalSize();
                        int resultPageSize = page.getPageSize();
                        // Guards the division below, so a zero page size fails with a named
                        // message instead of a bare divide-by-zero.
                        if (resultPageSize == 0) {
                            throw new ArithmeticException("calculateTotalPage pageSize is 0!");
                        }
                        // Ceiling division: 25 items at 10 per page give 2 full pages plus 1 for
                        // the remainder, so 3 pages; 20 items give exactly 2.
                        int fullPages = totalSize / resultPageSize;
                        fragment.totalPages = (totalSize % resultPageSize == 0 ? 0 : 1) + fullPages;
                        GrouponTracker.trackCategoryPage(String.valueOf(fragment.categoryId),
                                String.valueOf(fragment.totalPages));
                        List<GrouponBrandVO> objList = page.getObjList();
                        // The new page is appended after the items already shown.
                        fragment.brands.addAll(objList);
                        fragment.listView.a(fragment.totalPages, objList);
                        fragment.adapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 2: {
                    ResultVO<List<GrouponCategoryVO>> resultVO = (ResultVO<List<GrouponCategoryVO>>) result;
                    if (resultVO.getRtn_code().equals("0")) {
                        List<GrouponCategoryVO> data = resultVO.getData();
                        GrouponCategoryVO allCategories = new GrouponCategoryVO();
                        allCategories.setId(-1L);
                        allCategories.setName("全部分类");
                        // The synthetic entry of id -1 is inserted at index 0, ahead of the server
                        // categories.
                        fragment.categories.add(0, allCategories);
                        fragment.categories.addAll(data);
                        // A new adapter over the same categories list replaces the one created in
                        // onActivityCreated.
                        fragment.shiftAdapter = new CategoryAdapter(fragment.slideLayout.getContext(), fragment.categories);
                        fragment.shiftView.setCategoryAdapter(fragment.shiftAdapter);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Requests the page after currentPage for the stored area, categoryId and pageSize. The type
     * token from BrandPageTypeToken describes how the reply is decoded, and BrandListHandler
     * receives it.
     */
    final void loadBrands() {
        RequestBuilder request = AppContext.newRequest();
        Map<String, Object> _param = new HashMap<String, Object>();
        _param.put("areaid", AppSettings.getAreaId());
        _param.put("categoryid", categoryId);
        // Asks for the next page: with currentPage 0 the first request is for page 1, and after
        // page 3 arrives the next request is for page 4.
        _param.put("currentpage", currentPage + 1);
        _param.put("pagesize", this.pageSize);
        request.setRequestParams("/groupon/getBrandGrouponList?", _param, new BrandPageTypeToken(this).getType());
        request.setHttpMethod("get");
        request.setCallBack(new BrandListHandler(this));
        request.execute();
    }

    /**
     * Puts paging back to its initial state so the next loadBrands asks for page 1; returns the
     * new value, 0.
     */
    static int resetCurrentPage(BrandGrouponFragment fragment) {
        fragment.currentPage = 0;
        return 0;
    }

    static void scrollToFirstScreen(BrandGrouponFragment fragment) {
        fragment.scrollToScreen(0);
    }

    /**
     * Reports screen 0 until the view has been created.
     */
    protected final int getCurrentScreen() {
        return this.slideLayout != null ? this.slideLayout.getCurrentScreen() : 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so slideLayout and shiftView are set; the categories list may
        // still be empty if the category reply has not been handled yet.
        this.shiftAdapter = new CategoryAdapter(this.slideLayout.getContext(), this.categories);
        this.shiftView.setCategoryAdapter(this.shiftAdapter);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps brands, categories and paging state when the activity is
        // recreated, and this onCreate is not called again in that case.
        setRetainInstance(true);
        final Intent intent = getActivity().getIntent();
        // With intent data, the category id comes from the intent extra and defaults to -1.
        // Otherwise a non-empty URL parameter is parsed, and a non-numeric value makes
        // Long.parseLong throw.
        if (intent.getData() != null) {
            categoryId = intent.getLongExtra("categoryid", -1);
        } else if (!TextUtils.isEmpty(this.getUrlParam().get("categoryid"))) {
            categoryId = Long.parseLong(this.getUrlParam().get("categoryid"));
        }
        Log.i("brandgroupon", "品牌团团启动。。。。");
        if (getArguments() != null) {
            Logger.debug("BrandGrouponFragment:OnCreate()");
        }
        brands = new ArrayList<GrouponBrandVO>();
        categories = new ArrayList<GrouponCategoryVO>();
        adapter = new BrandGrouponAdapter(BrandGrouponFragment.this);
        Logger.debug("BrandGrouponFragment:loadData()");
        // The first brand page is requested with the category id chosen above; then progress is
        // shown and the category list is requested.
        loadBrands();
        showProgress();
        RequestBuilder request = AppContext.newRequest();
        final Map<String, Object> param = new HashMap<String, Object>();
        param.put("areaid", AppSettings.getAreaId());
        param.put("virtualtype", 4);
        param.put("objecttype", 2);
        request.setRequestParams("/groupon/getGrouponCategoryList?", param, (new CategoryListTypeToken(this)).getType());
        request.setHttpMethod("get");
        request.setCallBack(new BrandRequestErrorHandler(this));
        // Only the category request is wrapped: an exception from it is logged and the fragment
        // still starts.
        try {
            request.execute();
        } catch (Exception e) {
            Logger.error("调用getGrouponCategoryList接口异常");
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        // Clearing first removes any items already in the menu, so only this fragment's category
        // item is added here.
        menu.clear();
        menu.add(0, GrouponViewIds.menu_shfitView, 0, "类目").setIcon(DrawableIds.groupon_brand_groupon_title_right)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Logger.debug("BrandGrouponFragment:onCreateView");
        // Inflated without a parent, so the XML root's layout params are not resolved against a
        // container.
        this.slideLayout = (SlideLayout) layoutInflater.inflate(GrouponLayouts.groupon_home_brand, null);
        this.slideLayout.setOnSnap(this);
        this.listView = (PagingListView) this.slideLayout.findViewById(GrouponViewIds.brand_groupon_listview);
        this.listView.a(new PagingLoadMoreListener(this));
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new BrandItemClickListener(this));
        this.shiftView = (BrandGrouponShiftView) this.slideLayout.findViewById(GrouponViewIds.brand_shift_view);
        this.shiftView.setOnCategorySelectedListener(new CategorySelectListener(this));
        // The title text lives on the hosting activity, so this fragment must be hosted by a
        // GrouponHomeActivity or the casts below throw ClassCastException.
        this.actionBar.setDisplayShowTitleEnabled(false);
        this.actionBar.setDisplayShowCustomEnabled(true);
        ((GrouponHomeActivity) this.getActivity()).titleText.setText("品牌团");
        ((GrouponHomeActivity) this.getActivity()).setFragmentType(2);
        return this.slideLayout;
    }

    @Override
    public void onSnap(final int currentScreen) {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The item toggles screens: from screen 1 it snaps back to 0, and from any other screen it
        // tracks a page exit and moves to 1.
        if (GrouponViewIds.menu_shfitView == item.getItemId()) {
            if (this.slideLayout.getCurrentScreen() == 1) {
                this.slideLayout.snapToScreen(0, false);
            } else {
                GrouponTracker.trackPageExit();
                this.scrollToScreen(1);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
