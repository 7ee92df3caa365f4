/*
 * Shows product search results in one of three modes, chosen in onCreateView from the search
 * parameters: resultType 2 when a merchant id is set, 1 when a voucher id is set, otherwise 0.
 * onCreateView builds the action bar and the UI components, then requestAllData sends the
 * asynchronous requests through SearchRequests. Every reply returns to handleMessage, keyed by
 * msg.what, which fills the productList, kitsMap and cmsItems lists that the adapter reads
 * directly and then toggles the components. A pending-request counter drives the progress
 * indicator, and currentPage and totalPage track paging until reloadResults or resetSearch start
 * again from page 1. The adapter is rebuilt on each list/grid switch, so brandShop, hotKits,
 * totalSize and freshCateFlag are kept as fields and applied to every new adapter.
 */
package com.mivilor.main.app.search;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.ProductListAdapter2;
import com.mivilor.main.app.search.component.BigPromotionFilterBlock;
import com.mivilor.main.app.search.component.BottomNavComponent;
import com.mivilor.main.app.search.component.FilterDrawer;
import com.mivilor.main.app.search.component.GhostCartController;
import com.mivilor.main.app.search.component.HotFilterController;
import com.mivilor.main.app.search.component.RecommendPanel;
import com.mivilor.main.app.search.component.SearchBottomAnnouncement;
import com.mivilor.main.app.search.component.SearchKeywordBar;
import com.mivilor.main.app.search.component.TopBannerBlock;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.tracker.TrackerSettings;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.helper.SearchRequests;
import com.mivilor.main.app.search.helper.SearchResetHelper;
import com.mivilor.main.app.search.view.SearchListView;
import com.mivilor.main.app.search.vo.PageSearchEntity;
import com.mivilor.main.app.search.vo.ActivityAppVO;
import com.mivilor.main.app.search.vo.CountCartVO;
import com.mivilor.main.app.search.vo.HotKitsVO;
import com.mivilor.main.app.search.vo.KitsResultVO;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.SearchBrandShopVO;
import com.mivilor.main.app.search.vo.SearchFilterVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchRecommendVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SearchSwitchVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.AnimationEffectUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.f.whitelist.DefaultListFilter;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.vo.home.AnimationEffectVO;
import com.mivilor.main.core.vo.home.AppAnimation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 商品搜索结果页（包括普通关键字搜索、优惠券搜索、商家搜索）
 */
public class SearchResultFragment extends SearchFragment implements View.OnClickListener {

    /**
     * 搜索类型 0-普通搜索，1-优惠券搜索，2-商家搜索
     */
    public int resultType;

    /**
     * 分类页（SearchCategoryActivity）的搜索类型：一级、二级、三级分类
     */
    public static final int SEARCH_TYPE_FIRST = 1;
    public static final int SEARCH_TYPE_SECOND = 2;
    public static final int SEARCH_TYPE_THIRD = 3;

    /**
     * 总结果
     */
    public long totalSize = 0;

    /**
     * 列表/网格切换按钮
     */
    public View listSwitchView;
    /**
     * Only one of the two switch buttons is visible at a time; switchViewMode shows the one that
     * leads to the other mode. Both stay null for coupon searches, because onCreateView looks them
     * up only outside the resultType 1 branch.
     */
    public View gridSwitchView;

    /**
     * Does nothing; onCreateView sends the first requests itself by calling requestAllData.
     */
    @Override
    public final void onFirstLoad() {}

    /**
     * 请求所有数据
     */
    public final void requestAllData() {
        // Adds 3 and then 2 for the four requests sent here, as the category reply is counted twice.
        // A keyword search in normal mode adds 2 more for the merchant and the KuanFan attribute requests.
        incrementProgress(3);
        // The page counter goes back to 1 so the product request fetches the first page.
        // handleMessage advances it after each reply that reports more pages.
        currentPage = 1;
        // Each request posts its reply to handler with the given id as msg.what, and handleMessage
        // branches on that id.
        SearchRequests.searchProducts(getActivity(), currentPage, handler, R.id.interface_type_result, this);
        SearchRequests.searchAttributes(handler, R.id.interface_type_attri, this);
        SearchRequests.searchPage(handler, R.id.interface_type_cms_page, this);
        SearchRequests.searchCategories(handler, R.id.interface_type_category, this, resultType);
        incrementProgress(2);
        // The cms and kits replies append to these collections, so they are emptied here to stop a
        // repeated search from stacking entries from earlier results.
        cmsItems.clear();
        kitsMap.clear();
        // The merchant and kits-attribute requests go out only for a normal search with a
        // non-empty keyword; coupon, merchant and keyword-less searches skip them. hotKits is
        // cleared before its new request is sent.
        if (resultType == 0 && !TextUtils.isEmpty(SearchActivityBridge.getSearchParameter(this).getKeyword())) {
            incrementProgress(2);
            SearchRequests.searchMerchant(handler, R.id.interface_type_brand_shop, this);
            hotKits=null;
            SearchRequests.loadKuanFanAttributes(handler,this);
        }
        // A virtualflag of 3 is used once: it is cleared and written back after the requests
        // above, so later requests from this fragment go without it.
        SearchParameterVO vo = SearchActivityBridge.getSearchParameter(this);
        if (vo.getVirtualflag() != null && vo.getVirtualflag() == 3) {
            vo.setVirtualflag(null);
            SearchActivityBridge.setSearchParameter(vo, this);
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public final void initViews() {
        // The ViewStub is inflated at once, and emptyView is the layout it inflates.
        emptyView = ((ViewStub) rootView.findViewById(R.id.search_empty_vs)).inflate();
        // Stays hidden until showLoadFailure is called with 1.
        emptyView.setVisibility(View.GONE);
        invalidKeywordView = rootView.findViewById(R.id.search_invalid_keyword);
        productProgressView = (TextView) rootView.findViewById(R.id.search_product_progress);
        // The first adapter follows the bridge's mode value: 0 selects list rows and any other
        // value selects grid cells, and the value itself goes to the adapter. The adapter shares
        // productList, kitsMap and cmsItems with this fragment, so appending to them and calling
        // notifyDataSetChanged is enough to update it.
        adapter = new ProductListAdapter2(productList, kitsMap, cmsItems, this,
            SearchActivityBridge.getCurrentPage(this) == 0 ? R.layout.search_products_list_item_view
                : R.layout.search_products_gird_item_view,
            SearchActivityBridge.getCurrentPage(this), handler);
        listView = (SearchListView) rootView.findViewById(R.id.product_list_content_view);
        setupListView();
        // Each component works on views inside rootView. The ones given the handler can post
        // messages back into handleMessage.
        bottomNavComponent = new BottomNavComponent(rootView, this, handler);
        productListComponent = new RecommendPanel(rootView, layoutInflater, this, listView);
        attributeComponent = new HotFilterController(rootView, this, handler);
        cartComponent = new GhostCartController(rootView, this);
        promotionComponent = new BigPromotionFilterBlock(rootView, this);
        filterComponent = new FilterDrawer(rootView, this);
        activityComponent = new TopBannerBlock(rootView, this, handler);
        discountBannerComponent = new SearchBottomAnnouncement(rootView, this);

        // Four of the components put a slide block under slideHelper; ready() is called once all
        // of them are added, and then the bottom navigation block is shown.
        slideHelper.addBlock(bottomNavComponent.getSildeBlock());
        slideHelper.addBlock(attributeComponent.getSlideBlock());
        slideHelper.addBlock(promotionComponent.getSlideBlock());
        slideHelper.addBlock(activityComponent.getSlideBlock());

        slideHelper.ready();
        slideHelper.switchSB(bottomNavComponent.getSildeBlock(), true);

        // This adapter holds only until the first product reply, when initAdapter replaces it with
        // one using the layout the server asks for.
        listView.setAdapter(adapter);
        listView.setProductProgressListener(new SearchResultProgressListener(this));

        // Bridge value 0 means list mode, so the grid button is offered; any other value offers
        // the list button.
        if (SearchActivityBridge.getCurrentPage(this) == 0) {
            switchViewMode(false);
        } else {
            switchViewMode(true);
        }
        /*商家搜索和优惠券搜索无需筛选和添购*/
        if (resultType == 2 || resultType == 1) {
            bottomNavComponent.hideFliter();
            cartComponent.hideFootprintButton();
        }
    }

    /**
     * 刷新界面
     */
    @Override
    public final void refreshData() {
        // onResume calls this when the filter footer reports changed selections. The tabs and
        // filter checkbox are refreshed first, and then the products are requested again from page
        // 1.
        attributeComponent.refreshTabs();
        bottomNavComponent.refreshFilterCheckBox();
        reloadResults();
    }

    /**
     * finish fragment方法
     */
    @Override
    public void finish() {
        super.finish();
        // decorView is set only in showAnimation, so it is null when no keyword animation was ever
        // added to the window.
        if (decorView != null && AnimationEffectUtil.getInstance().getAnimationView() != null) {
            decorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        }
        // Drops the cached empty-result GIF that showLoadFailure loads under the same resource
        // Uri.
        clearCache(Uri.parse("res://com.mivilor.main.app.search/" + R.raw.search));
    }

    /**
     * 更新头部关键字
     */
    public final void refreshHeader() {
        actionBarComponent.refreshKeywordText();
    }

    /**
     * 重新加载搜索结果
     */
    public final void reloadResults() {

        // Paging and the view state return to their start, and loadFlag is set for the kits
        // request sent with the first new page. Only the product request is sent again, plus the
        // merchant request for normal keyword searches. The attribute, cms and category data stay
        // as they are, and each resent request adds one to the progress counter.
        currentPage = 1;
        totalPage = 0;
        loadFlag = true;
        productListComponent.clearRecommend();
        listView.clear();
        listView.setVisibility(View.VISIBLE);
        // Clears any empty or invalid-keyword screen left by the previous search before the new
        // results arrive.
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        if (invalidKeywordView.getVisibility() == View.VISIBLE) {
            invalidKeywordView.setVisibility(View.GONE);
        }
        incrementProgress(1);
        SearchRequests.searchProducts(getActivity(), currentPage, handler, R.id.interface_type_result, this);
        if (resultType == 0 && !TextUtils.isEmpty(SearchActivityBridge.getSearchParameter(this).getKeyword())) {
            incrementProgress(1);
            SearchRequests.searchMerchant(handler, R.id.interface_type_brand_shop, this);
        }
    }

    /**
     * UI handler
     */
    @Override
    public void handleMessage(Message msg) {
        // Every message counts down one pending request. The category branch counts down once
        // more, matching the double count in requestAllData. Messages that never raised the
        // counter are absorbed once it reaches zero, because decrementProgress ignores calls at
        // zero.
        decrementProgress();
        if (msg.what == R.id.interface_type_result) {
            // Reply for a page of products. msg.arg1 is compared with 1 here and in
            // showLoadFailure, where 1 selects the full empty screen and other values a toast.
            ResultVO vo = (ResultVO) msg.obj;
            if (vo.isOKHasData()) {
                SearchResultVO resultVO = (SearchResultVO) vo.getData();
                // The stored test value is overwritten on every successful reply, with an empty
                // string when the reply has no tracker data. A previous search's value therefore
                // never carries over.
                if (resultVO != null && resultVO.getSearchTrackerVO() != null) {
                    String s1 = resultVO.getSearchTrackerVO().getAbtest();
                    new DefaultListFilter();
                    DataStorage.storedValue("core.abv_search_products_only", (Object) s1);
                } else {
                    new DefaultListFilter();
                    DataStorage.storedValue("core.abv_search_products_only", (Object) "");
                }
                Page<ProductVO> pageVo = resultVO.getPage();
                //商品列表loadFailure
                if (pageVo != null) {
                    // With arg1 1 and an empty or missing product list, the empty screen is shown,
                    // but the rest of this branch still runs.
                    if (msg.arg1 == 1 && (pageVo.getObjList() == null || pageVo.getObjList().size() <= 0)) {
                        showLoadFailure(msg.arg1);
                    }
                    productListComponent.clearFewResult();
                    productListComponent.clearRecommend();
                    listView.setVisibility(View.VISIBLE);
                    // totalPage is the ceiling of totalSize / pageSize: with 45 results and 20 per
                    // page, cc is 2, and the remainder of 5 adds one page, giving 3.
                    totalSize = pageVo.getTotalSize();
                    pageSize = pageVo.getPageSize();
                    int cc = (int) (pageVo.getTotalSize() / pageVo.getPageSize());
                    totalPage = cc + (((int) (pageVo.getTotalSize() % pageVo.getPageSize()) > 0) ? 1 : 0);
                    actionBarComponent.refreshKeywordText();
                    // Kits are requested only outside merchant searches. The position is the list
                    // size before this page is appended, plus 11, so the first page keys the kits
                    // at "11", and a second page after 20 products keys them at "31".
                    if (SearchActivityBridge.getSearchParameter(this).getMerchantid() == 0L) {
                        //获取套组参数
                        kitsPosition = productList.size() + 11;
                        SearchRequests.getKitsKeyword(handler, R.id.interface_type_kits_keyword, currentPage, loadFlag, this);
                    }
                    // The new page is appended to the shared list; the adapter's total is the
                    // server's result count, not the list length.
                    List<ProductVO> tempList = pageVo.getObjList();
                    productList.addAll(tempList);
                    adapter.setTotalCount(totalSize);
                    adapter.notifyDataSetChanged();
                    boolean isGrid = false;
                    SearchSwitchVO searchSwitchVO = null;
                    // Without a switch object the layout stays list (isGrid false) and the footer
                    // and address flags are left unchanged. freshCateType 1 turns on the filter
                    // footer and the adapter's address mode. Otherwise the footer follows
                    // filterByMultiAreasFlag == 1 and is off when that flag is null.
                    if (resultVO.getSearchSwitchVO() != null) {
                        isGrid = resultVO.getSearchSwitchVO().getIsFlowProduct() == 1;
                        searchSwitchVO = resultVO.getSearchSwitchVO();
                        if (resultVO.getSearchSwitchVO().getFreshCateType() != null && resultVO.getSearchSwitchVO().getFreshCateType() == 1) {
                            filterComponent.setFooterEnabled(true);
                            adapter.updateAddress(true);
                            freshCateFlag = true;
                        } else {
                            adapter.updateAddress(false);
                            freshCateFlag = false;
                            if (resultVO.getSearchSwitchVO().getFilterByMultiAreasFlag() != null) {
                                filterComponent.setFooterEnabled(resultVO.getSearchSwitchVO().getFilterByMultiAreasFlag() == 1);
                            } else {
                                filterComponent.setFooterEnabled(false);
                            }
                        }
                    }
                    // firstLoad is only ever set to false, so the server's grid or list choice is
                    // applied once for this fragment instance. Later reloads keep the mode the
                    // user picked through the switch buttons.
                    if (firstLoad) {
                        firstLoad = false;
                        initAdapter(isGrid, searchSwitchVO);
                    }
                    // currentPage is advanced only when more pages exist, so the footer's next
                    // load asks for the following page. After the last page the footer is removed.
                    if (hasMorePages()) {
                        listView.loadFooterView();
                        listView.setHasNextPage(hasMorePages());
                        currentPage++;
                    } else {
                        listView.removeFooterView();
                    }
                    // Only normal searches can show recommendations; coupon and merchant searches
                    // clear the keyword suggestions instead.
                    boolean show_recommend_flag = false;
                    if (resultType == 0) {
                        show_recommend_flag = productListComponent.showRecommend(resultVO);
                    } else {
                        productListComponent.clearKeywords();

                    }
                    boolean just_recommend_all = false;
                    // When recommendations are shown, recomType 0 keeps the regular result list.
                    // Any other recomType, or a missing recommendation object, treats the whole
                    // result as recommendations only.
                    if (show_recommend_flag) {

                        SearchRecommendVO srv = resultVO.getSearchRecommendVO();
                        if (srv != null) {
                            if (srv.getRecomType() != null && srv.getRecomType() == 0) {
                                just_recommend_all = false;
                            } else {
                                just_recommend_all = true;
                            }
                        } else {
                            just_recommend_all = true;
                        }

                    }
                    // Regular result branch: the list fills the screen, filters are enabled, and
                    // the tracker search type is set from the page origin.
                    if (!just_recommend_all) {
                        listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));//设置商品列表
                        if (cartComponent != null) {//添购显示
                            if (resultType == 0) {
                                cartComponent.showGhostButtons();
                            }
                        }
                        // filterMenuItem is created in onCreateOptionsMenu only for non-merchant
                        // searches, the same condition that leads into the else branch here.
                        if (SearchActivityBridge.getSearchParameter(this).getMerchantid() != 0L) {//商家搜索锁筛选面板
                            if (filterComponent != null) {
                                filterComponent.lockScroll();
                            }
                        } else {
                            filterMenuItem.setVisible(true);//显示头部筛选按钮
                        }
                        slideHelper.switchSB(bottomNavComponent.getSildeBlock(), true);//显示底部筛选按钮
                        // The hot-word block is forced on here only when there are more than 8
                        // sift entries; the attribute reply can also switch it on.
                        if (attributeComponent.getSifts() != null && attributeComponent.getSifts().size() > 8) {
                            slideHelper.switchSB(attributeComponent.getSlideBlock(), true);//显示热词筛选按钮
                        }
                        // A page object with a total of 0 still gets the empty or failure display.
                        if (pageVo.getTotalSize() == 0) {
                            showLoadFailure(msg.arg1);
                        }
                        // The "from" parameter sets the tracker type: "category" gives 2 and any
                        // other value gives 0. "mallshop" or a merchant search then overrides it
                        // to 3, so from=mallshop first sets 0 and ends at 3. With no parameter the
                        // type is 0.
                        String pagefrom = getUrlParam().get("from");
                        if (pagefrom != null) {
                            if (pagefrom.equals("category")) {
                                TrackerSettings.setSearchType(2);
                            } else {
                                TrackerSettings.setSearchType(0);
                            }
                            if (pagefrom.equals("mallshop") || SearchActivityBridge.getSearchParameter(this).getMerchantid() != 0) {
                                SearchTracker.trackHomePage();
                                TrackerSettings.setSearchType(3);
                            }
                        } else {
                            TrackerSettings.setSearchType(0);
                        }
                    } else {
                        if (cartComponent != null) {//添购隐藏
                            cartComponent.hideGhostButtons();
                        }
                        if (filterComponent != null) {//锁定筛选面板
                            filterComponent.lockScroll();
                        }
                        emptyView.setVisibility(View.GONE);//隐藏无结果页面
                        // Type 4 marks a result made only of recommendations, and the hot-word
                        // block is hidden for it.
                        TrackerSettings.setSearchType(4);
                        slideHelper.switchSB(attributeComponent.getSlideBlock(), false);
                    }
                    // Runs after both branches, so it replaces the 0 that showLoadFailure may have
                    // recorded above with the server's total.
                    TrackerSettings.setResultNum(totalSize);
                    //关键字搜索日志
                    SearchTrackHelper.trackKeywordSearch(SearchActivityBridge.getSearchParameter(this));
                    //商品曝光日志
                    SearchTrackHelper.trackProductExposure(tempList,
                        SearchActivityBridge.getSearchParameter(this));
                    // The filter data is passed to the host activity only when it is one of the
                    // two known activity classes. The promotion block is shown when at least one
                    // big-promotion filter exists, and hidden otherwise or when the reply has no
                    // filter data.
                    if (resultVO.getSearchFilterVO() != null) {
                        SearchFilterVO filterVO = resultVO.getSearchFilterVO();
                        if (SearchActivityBridge.getActivityClass(this) == SearchResultActivity.class) {
                            ((SearchResultActivity) getActivity()).setFilterVO(filterVO);
                        } else if (SearchActivityBridge.getActivityClass(this) == SearchPromotionActivity.class) {
                            ((SearchPromotionActivity) getActivity()).setSearchFilter(filterVO);
                        }
                        if (resultVO.getSearchFilterVO().getBigPromotionFilters() != null && resultVO.getSearchFilterVO()
                            .getBigPromotionFilters().size() > 0) {
                            slideHelper.switchSB(promotionComponent.getSlideBlock(), true);//显示大促筛选按钮
                            promotionComponent.bindBackground(resultVO);
                        } else {
                            slideHelper.switchSB(promotionComponent.getSlideBlock(), false);//隐藏大促筛选按钮
                        }
                        int importfilter = resultVO.getSearchFilterVO().getImportFilter();
                        if (resultVO.getSearchFilterVO().getBigPromotionFilters() != null) {
                            List<SiftItem> siftItems = new ArrayList<SiftItem>();
                            siftItems.addAll(resultVO.getSearchFilterVO().getBigPromotionFilters());
                        }
                    } else {
                        slideHelper.switchSB(promotionComponent.getSlideBlock(), false);//隐藏大促筛选按钮
                    }
                    bottomNavComponent.setFilter();
                    // The merchant tracking type defaults to 0 when the tracker data or its
                    // commission flag is missing.
                    int type = 0;
                    if (resultVO.getSearchTrackerVO() != null && resultVO.getSearchTrackerVO().getCommisionFlag() != null) {
                        type = resultVO.getSearchTrackerVO().getCommisionFlag();
                    }
                    adapter.setMerchantTrackType(type);
                    // The banner needs both a link and an image. It is switched on only for page
                    // 1, so later pages leave it as it is, but a reply without a valid banner
                    // hides it on any page.
                    ActivityAppVO acvo = resultVO.getActivityAppVo();//活动落地页推广图
                    if (acvo != null && !TextUtils.isEmpty(acvo.getActivityUrl())&&!TextUtils.isEmpty(acvo.getAdImgUrlWireless())) {
                        activityComponent.setActivityAd(acvo);
                        if (resultVO.getPage().getCurrentPage() == 1) {
                            slideHelper.switchTopSB(activityComponent.getSlideBlock(), true);
                        }
                    } else {
                        slideHelper.switchTopSB(activityComponent.getSlideBlock(), false);
                    }
                } else {
                    // A successful reply without a page object is handled like a failed load.
                    showLoadFailure(msg.arg1);
                }
            } else if (vo.getRtn_code() != null && vo.getRtn_code().equals("invalidKeyword")) {
                //无效的关键字
                TrackerSettings.setResultNum(0L);
                listView.setVisibility(View.GONE);
                invalidKeywordView.setVisibility(View.VISIBLE);
            } else {
                // Any other failed reply goes to the empty screen (arg1 1) or a toast.
                showLoadFailure(msg.arg1);
            }
        } else if (msg.what == R.id.interface_type_brand_shop) {
            // The brand shop is taken only when it has a positive merchant id or a non-empty
            // mobile URL. A failed reply clears it. The adapter receives the current value in
            // every case.
            ResultVO vo = (ResultVO) msg.obj;
            if (vo.isOKHasData()) {
                if (((SearchBrandShopVO) vo.getData()).getMerchantId() > 0 || !TextUtils
                    .isEmpty(((SearchBrandShopVO) vo.getData()).getBrandShopMobileUrl())) {
                    brandShop = (SearchBrandShopVO) vo.getData();
                }
            } else {
                brandShop = null;
            }
            adapter.setBrandShop(brandShop);
        } else if (msg.what == R.id.interface_type_attri) {
            //商品筛选热词
            ResultVO vo = (ResultVO) msg.obj;
            // When updateFilters returns true, the hot-word block is shown and its tabs redrawn;
            // when it returns false, the block is hidden and no tab stays highlighted. A failed
            // reply changes neither.
            if (vo.isOKHasData()) {
                SearchResultVO vr = (SearchResultVO) vo.getData();
                if (attributeComponent.updateFilters(vr)) {
                    slideHelper.switchSB(attributeComponent.getSlideBlock(), true);
                    attributeComponent.refreshTabs();
                } else {
                    slideHelper.switchSB(attributeComponent.getSlideBlock(), false);
                    attributeComponent.highlightTab(-1);
                }
            }
            // The sift list goes to the bridge and the filter drawer is reset even when the reply
            // failed.
            SearchActivityBridge.setProductSifts(attributeComponent.getSifts(), this);
            filterComponent.reset();
        } else if (msg.what == R.id.interface_type_kits_keyword) {
            ResultVO vo = (ResultVO) msg.obj;
            // A cash entry becomes one extra ProductVO appended to the end of the product list.
            // With fewer than 12 results, the adapter count follows the list length so the extra
            // row is counted: 5 results give a count of 6. initAdapter uses the same 12 threshold.
            if (vo.isOKHasData()) {
                if (((KitsResultVO) vo.getData()).getCashVo() != null) {
                    ProductVO productVO = new ProductVO();
                    productVO.setKitsResultVO((KitsResultVO) vo.getData());
                    productList.add(productVO);
                    if (totalSize < 12) {
                        adapter.setTotalCount(productList.size());
                    }
                    adapter.notifyDataSetChanged();
                }
                // The kits keywords are stored under the position computed when the page arrived,
                // for example "11" for the first page.
                if (((KitsResultVO) vo.getData()).getKitsVo() != null) {
                    kitsMap.put(String.valueOf(kitsPosition), ((KitsResultVO) vo.getData()).getKitsVo());
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (msg.what == R.id.interface_type_count_cart) {
            ResultVO<CountCartVO> vo = (ResultVO<CountCartVO>) msg.obj;
            // The count is read from the "num" entry only when the return code is "0" and the data
            // and map are present. If "num" is missing, null is passed on.
            if (vo != null && "0".equals(vo.getRtn_code())) {
                if (vo.getData() != null) {
                    Map<String, Integer> map = vo.getData().getResultData();
                    if (map != null) {
                        Integer i = map.get("num");
                        cartComponent.updateCartCount(i);
                    }
                }
            }
        } else if (msg.what == R.id.interface_type_attri_click) {
            // Builds the tracking label from the message arguments: arg2 7 and arg1 0 give "2_1".
            // The tabs are then cleared and the results reloaded with the new selection.
            SearchTrackHelper.trackKeywordWithName(
                "" + (msg.arg2 - 6 + 1) + "_" + (msg.arg1 + 1),
                SearchActivityBridge.getSearchParameter(this));
            attributeComponent.refreshTabs();
            attributeComponent.highlightTab(-1);
            reloadResults();
        } else if (msg.what == R.id.interface_type_kits_keyword_refresh) {
            // Values other than 19999 are tracked, and only for stored tracker types 0 and 2. The
            // search is reset in every case.
            if (msg.arg1 != 19999) {
                String arg = String.valueOf(msg.arg1);
                SearchParameterVO vo = SearchActivityBridge.getSearchParameter(this);
                switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                    case 0:
                        SearchTrackHelper.keywordOf(vo);
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                        SearchTracker.trackElevenWord(arg);
                        break;
                    case 2:
                        new StringBuilder().append(SearchTrackHelper.categoryIdOf(vo));
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                        SearchTracker.trackElevenWord232(arg);
                        break;
                }
            }

            resetSearch();
        } else if (msg.what == R.id.interface_type_cms_page) {
            // cms pages are appended. Each path that requests them again clears the list first.
            ResultVO vo = (ResultVO) msg.obj;
            if (vo.isOKHasData()) {
                List pages = (List) vo.getData();
                cmsItems.addAll(pages);
            }
        } else if (msg.what == R.id.interface_type_zero_comment) {
            // The zero-result recommendation reply goes straight to the recommendation panel.
            productListComponent.bindResult(msg);
        } else if (msg.what == R.id.interface_type_category) {
            // Second count-down for the category reply; requestAllData counts this reply twice.
            decrementProgress();
            bottomNavComponent.loadCategory(msg, resultType);
        } else if (msg.what == R.id.btn_press_category) {
            // A category press resets the bottom filter and tabs and reloads the products, then
            // resets the filters and asks again for the attributes and cms pages.
            bottomNavComponent.reinitFilter(false);
            attributeComponent.refreshTabs();
            reloadResults();
            SearchResetHelper.resetFilters(this);
            incrementProgress(1);
            SearchRequests.searchAttributes(handler, R.id.interface_type_attri, this);
            cmsItems.clear();
            SearchRequests.searchPage(handler, R.id.interface_type_cms_page, this);
        } else if (msg.what == R.id.btn_press_sort) {
            // A sort change resets the bottom filter and reloads only the products.
            bottomNavComponent.reinitFilter(false);
            reloadResults();
        } else if (msg.what == 1001) {
            // Animation reply: each entry's comma-separated keywords are checked in order against
            // the current keyword by containment, so entry keywords "a,b" match a search for "ab".
            // The first match ends the search. Its animation plays only if the server time lies
            // within the entry's start and end, inclusive, and this fragment's activity is the
            // task's top activity.
            ResultVO<AnimationEffectVO> vo = (ResultVO<AnimationEffectVO>) msg.obj;
            if (vo != null && vo.isOKHasData()) {
                List<AppAnimation> kwans = (vo.getData()).getKeyWordAppimation();
                String keyword = SearchActivityBridge.getSearchParameter(this).getKeyword();
                boolean isFullMatch = false;
                if (keyword != null && kwans != null && kwans.size() > 0) {

                    home:
                    for (AppAnimation app : kwans) {
                        String[] kws = app.getKeyWords().split(",");
                        if (kws != null && kws.length > 0) {
                            for (int j = 0; j < kws.length; j++) {
                                if (kws[j] != null && keyword.contains(kws[j])) {
                                    boolean isActivityTopshow = false;
                                    long currentTime = AppContext.getServerTime();
                                    if (currentTime >= app.getStartDate() && currentTime <= app.getEndDate()) {
                                        if (getActivity() != null && getActivity().getClass().getSimpleName() != null) {
                                            ActivityManager activityManager = (ActivityManager) getActivity()
                                                .getApplicationContext()
                                                .getSystemService(Context.ACTIVITY_SERVICE);
                                            ActivityManager.RunningTaskInfo runningTaskInfo = activityManager
                                                .getRunningTasks(1).get(0);
                                            ComponentName componentName = runningTaskInfo.topActivity;
                                            // The activity counts as on top when the top
                                            // activity's class name contains this activity's
                                            // simple class name.
                                            if (componentName.getClassName() != null && componentName
                                                .getClassName().contains(getActivity()
                                                    .getClass().getSimpleName())) {
                                                isActivityTopshow = true;
                                            } else {
                                                isActivityTopshow = false;
                                            }
                                        } else {
                                            isActivityTopshow = false;
                                        }
                                        if (isActivityTopshow) {
                                            showAnimation(app);
                                        }
                                    }
                                    isFullMatch = true;
                                    // The labelled break leaves both loops on the first keyword
                                    // match, whether or not the animation was shown.
                                    break home;
                                }
                            }
                        }
                    }
                }

            }
        } else if (msg.what == 1002) {
            // Hot kits are kept only when the reply has a non-empty attribute list; any other
            // outcome clears them, and the adapter gets the result either way.
            ResultVO<HotKitsVO> vo = (ResultVO<HotKitsVO>) msg.obj;

            if (vo.isOKHasData()) {
                HotKitsVO hk = vo.getData();
                if (hk != null && hk.getAttributes() != null && hk.getAttributes().size() > 0) {
                    hotKits = hk;
                } else {
                    hotKits = null;
                }
            } else {
                hotKits = null;
            }
            adapter.setHotKits(hotKits);
        } else if (msg.what == R.id.interface_type_hot_kits_keyword_refresh) {
            // Tracks the value from arg1, then resets and repeats the whole search.
            SearchTracker.trackEighteenWord(String.valueOf(msg.arg1));
            resetSearch();
        }

    }

    /**
     * -1 until the first product reply computes a kits position.
     */
    private int kitsPosition = -1;

    /**
     * 每24个商品后插入的CMS专题
     */
    List<PageSearchEntity> cmsItems = new ArrayList<PageSearchEntity>();
    /**
     * 套组关键词，键为插入位置
     */
    HashMap<String, LinkedHashMap<String, String>> kitsMap = new HashMap<String, LinkedHashMap<String, String>>();
    /**
     * 重新加载后第二次请求套组
     */
    boolean loadFlag = false;
    /**
     * Page size from the latest product reply, used above to work out totalPage.
     */
    int pageSize;
    /**
     * 滑动时显示的当前位置/总数
     */
    TextView productProgressView;

    /**
     * 请求无结果推荐
     */
    public final void requestZeroComment() {
        // Sent without raising the progress counter; its reply is routed to the recommendation
        // panel.
        SearchRequests.getZeroResultRecommend(handler, R.id.interface_type_zero_comment);
    }

    /**
     * 触发新的关键字重置搜索条件和排序
     */
    public final void resetForNewKeyword() {
        // Resets the views like reloadResults but sends nothing. The search parameters are
        // replaced by a fresh object carrying only the current keyword, which drops every sort,
        // filter and sift setting.
        currentPage = 1;
        totalPage = 0;
        productListComponent.clearRecommend();
        listView.clear();
        listView.setVisibility(View.VISIBLE);
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        if (invalidKeywordView.getVisibility() == View.VISIBLE) {
            invalidKeywordView.setVisibility(View.GONE);
        }
        String keyword = SearchActivityBridge.getSearchParameter(this).getKeyword();
        SearchParameterVO vo = new SearchParameterVO();
        vo.setKeyword(keyword);
        SiftItem item = new SiftItem();
        // The cast picks which setProductSifts overload receives the null.
        SearchActivityBridge.setProductSifts((ArrayList<ProductSift>) null, this);
        SearchActivityBridge.setSearchParameter(vo, this);
        SearchActivityBridge.setSiftItem(item, this);
        bottomNavComponent.reinitFilter(true);
    }

    /**
     * 取消热词筛选选中状态
     */
    public final void clearAttributeHighlight() {
        attributeComponent.highlightTab(-1);
    }

    /**
     * 重置搜索条件并重新请求
     */
    private final void resetSearch() {
        // Order matters here: the UI and parameters are reset through resetForNewKeyword before
        // requestAllData, so every request reads the cleared parameters.
        totalSize = 0;
        attributeComponent.refreshTabs();
        attributeComponent.highlightTab(-1);
        bottomNavComponent.reinitFilter(true);
        promotionComponent.refreshCheckbox();
        actionBarComponent.refreshKeywords();
        resetForNewKeyword();
        requestAllData();
    }

    /**
     * 切换布局
     */
    private final class ViewSwitchListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // Records "1" for list or "2" for grid, then rebuilds the adapter. No switch object is
            // passed, so no spelling suggestion is added again.
            int id = view.getId();
            if (id == R.id.switch_to_list) {
                SearchTrackHelper.trackCategoryClick("1", SearchActivityBridge.getSearchParameter(SearchResultFragment.this));
                initAdapter(false, null);
            } else if (id == R.id.switch_to_grid) {
                SearchTrackHelper.trackCategoryClick("2", SearchActivityBridge.getSearchParameter(SearchResultFragment.this));
                initAdapter(true, null);
            }
        }
    }


    /**
     * 初始化布局
     * @param isGrid
     */
    private void initAdapter(boolean isGrid, SearchSwitchVO searchSwitchVO) {
        // The local currentPage hides the paging field; here it is the mode value, 0 for list and
        // 2 for grid, that is sent to the host activity.
        int layout =
            isGrid ? R.layout.search_products_gird_item_view : R.layout.search_products_list_item_view;
        int currentPage = isGrid ? 2 : 0;
        // The new adapter shares the fragment's lists, so no data is copied. The brand shop, hot
        // kits, total count and address mode are applied again from fields. With fewer than 12
        // results the count is the list length, so 8 results plus a cash row give 9.
        adapter = new ProductListAdapter2(productList, kitsMap, cmsItems, this, layout, currentPage, handler);
        adapter.setBrandShop(brandShop);
        adapter.setHotKits(hotKits);
        adapter.setTotalCount(totalSize < 12 ? productList.size() : totalSize);
        adapter.updateAddress(freshCateFlag);
        listView.setAdapter(adapter);
        // The spelling suggestion is added only when the keyword was corrected, a suggestion
        // exists, and needMispellKw is exactly 0.
        if (searchSwitchVO != null && searchSwitchVO.isCorrectedKeyword() && searchSwitchVO.getSpellcheckWord() != null && searchSwitchVO
            .getNeedMispellKw() != null && searchSwitchVO.getNeedMispellKw() == 0) {
            String result = searchSwitchVO.getSpellcheckWord();
            String keyword = SearchActivityBridge.getSearchParameter(this).getKeyword();
            adapter.setRecommendKeywords(keyword, result, true);
        }
        slideHelper.closeAllViews();
        slideHelper.expandDisplayViews(true);
        // The host activity gets the mode value only when it is one of the two known activity
        // classes.
        if (SearchActivityBridge.getActivityClass(this) == SearchResultActivity.class) {
            ((SearchResultActivity) getActivity()).setMode(currentPage);
        } else if (SearchActivityBridge.getActivityClass(this) == SearchPromotionActivity.class) {
            ((SearchPromotionActivity) getActivity()).setSelectedIndex(currentPage);
        }
        switchViewMode(isGrid);
    }

    /**
     * 显示两个switch 按钮
     * @param isGrid
     */
    private void switchViewMode(boolean isGrid) {
        // Does nothing when the switch buttons were never looked up, as in coupon searches.
        if (listSwitchView != null && gridSwitchView != null) {
            if (isGrid) {
                listSwitchView.setVisibility(View.VISIBLE);
                gridSwitchView.setVisibility(View.GONE);
            } else {
                listSwitchView.setVisibility(View.GONE);
                gridSwitchView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示加载失败
     * @param arg
     */
    private void showLoadFailure(int arg) {
        // Any failure records zero results. Argument 1 replaces the list with the empty screen and
        // its GIF; other values show a toast and keep the footer, with the next-page state taken
        // from hasMorePages.
        TrackerSettings.setResultNum(0L);
        if (arg == 1) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            loadGif(Uri.parse("res://com.mivilor.main.app.search/" + R.raw.search),
                (SimpleDraweeView) rootView.findViewById(R.id.my_search_null_view));
        } else {
            UiUtils.showToastMessage("加载商品失败");
            listView.loadFooterView();
            listView.setHasNextPage(hasMorePages());
        }
    }

    /**
     * 显示动画特效
     * @param appAnimation
     */
    private synchronized void showAnimation(AppAnimation appAnimation) {
        // Synchronized so that two calls cannot interleave their remove and add steps. Any earlier
        // animation view is removed and the shared instance reset before a new view is built from
        // the application context and placed on top of the window. decorView is kept so finish,
        // onStop and onDestroyView can remove it.
        decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        decorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        AnimationEffectUtil.getInstance().setAnimationView(null);
        AnimationEffectUtil.getInstance().initAnimationView(getActivity().getApplicationContext(), appAnimation);
        decorView.addView(AnimationEffectUtil.getInstance().getAnimationView());
        AnimationEffectUtil.getInstance().getAnimationView().bringToFront();
        decorView.setVisibility(View.VISIBLE);
    }

    private LayoutInflater layoutInflater;

    private View actionBarView;

    private BottomNavComponent bottomNavComponent;

    private HotFilterController attributeComponent;

    private RecommendPanel productListComponent;

    private GhostCartController cartComponent;

    private BigPromotionFilterBlock promotionComponent;

    private FilterDrawer filterComponent;

    private TopBannerBlock activityComponent;
    /**
     * Bottom announcement for the discount banner, driven by checkFiveDiscount.
     */
    SearchBottomAnnouncement discountBannerComponent;

    private SearchKeywordBar actionBarComponent;

    private ViewGroup rootView;

    /**
     * Kept on the fragment so that each adapter rebuilt by initAdapter gets the same brand shop.
     */
    private SearchBrandShopVO brandShop;
    private HotKitsVO hotKits;
    private View invalidKeywordView;
    private View emptyView;
    /**
     * Stays null for merchant searches, where onCreateOptionsMenu adds no filter item.
     */
    private MenuItem filterMenuItem;
    private ViewGroup decorView;
    /**
     * Number of replies still expected; the progress indicator is shown while it is above zero.
     */
    private int pendingRequests = 0;
    private boolean firstLoad = true;
    /**
     * Mirrors the last adapter address mode so that rebuilt adapters keep it.
     */
    private boolean freshCateFlag = false;

    private void incrementProgress(int increment) {
        // The indicator is shown only on the step up from zero: +3 shows it, and the following +2
        // only raises the count to 5.
        if (pendingRequests == 0) {
            showProgress();
        }
        pendingRequests += increment;
    }

    private void decrementProgress() {
        // The count never drops below zero; reaching zero hides the indicator, and calls made at
        // zero do nothing.
        if (pendingRequests > 0) {
            pendingRequests--;
            if (pendingRequests == 0) {
                cancelProgress();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 100 and 300 may carry new search parameters and a sift item, each applied
        // when present. Any non-null data then redraws the tabs and reloads the products. Code 100
        // also resets the filters and fetches the attributes and cms pages again. Null data skips
        // everything except the super call.
        if (data != null) {
            SearchParameterVO vo = null;
            SiftItem item = null;
            if (resultCode == 100 || resultCode == 300) {
                vo = (SearchParameterVO) data.getSerializableExtra("searchParamVO");
                item = (SiftItem) data.getSerializableExtra("siftItem");
                if (vo != null) {
                    SearchActivityBridge.setSearchParameter(vo, this);
                }
                if (item != null) {
                    SearchActivityBridge.setSiftItem(item, this);
                }
            }
            {
                attributeComponent.refreshTabs();
                reloadResults();
                if (resultCode == 100) {
                    SearchResetHelper.resetFilters(this);
                    incrementProgress(1);
                    SearchRequests.searchAttributes(handler, R.id.interface_type_attri, this);
                    cmsItems.clear();
                    SearchRequests.searchPage(handler, R.id.interface_type_cms_page, this);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is retained across activity recreation, so its lists, counters and
        // flags outlive the activity.
        setRetainInstance(true);
        layoutInflater = LayoutInflater.from(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // filterComponent is null until initViews has run, so the lock is skipped if the menu is
        // built earlier.
        if (SearchActivityBridge.getSearchParameter(this).getMerchantid() != 0L) {
            if (filterComponent != null) {
                filterComponent.lockScroll();//商家搜索锁定筛选面板
            }
        } else {
            filterMenuItem = menu.add(0, R.id.menu_seatch_result_filter, 0, "筛选");
            filterMenuItem.setIcon(R.drawable.search_filter_icon);
            filterMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // The merchant id is checked before the voucher id, so a search with both set is a
        // merchant search.
        rootView = (ViewGroup) inflater.inflate(R.layout.search_search_result_merge, null, false);
        /* 搜索类型*/
        if (SearchActivityBridge.getSearchParameter(this).getMerchantid() != 0L) {
            resultType = 2;//商家搜索
        } else if (SearchActivityBridge.getSearchParameter(this).getVoucherid() != 0L) {
            resultType = 1;//优惠券搜索
        } else {
            resultType = 0;//普通搜索
        }
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        // A transparent icon keeps the home area without a visible logo.
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // The coupon layout is the only one without list/grid switch buttons.
        if (resultType == 1) {
            actionBarView = LayoutInflater.from(getActivity())
                .inflate(R.layout.search_result_edittext_menu_coupon, null);
        } else {
            if (resultType == 2) {
                actionBarView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.search_result_edittext_menu_merchant, null);
            } else {
                actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.search_result_edittext_menu, null);
            }
            listSwitchView = actionBarView.findViewById(R.id.switch_to_list);
            gridSwitchView = actionBarView.findViewById(R.id.switch_to_grid);
            listSwitchView.setOnClickListener(new ViewSwitchListener());
            gridSwitchView.setOnClickListener(new ViewSwitchListener());
        }
        // The keyword bar is built before initViews, because handleMessage and refreshHeader use
        // actionBarComponent.
        actionBarComponent = new SearchKeywordBar(actionBarView, this, handler);
        ActionBar.LayoutParams p = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        getSherlockActivity().getSupportActionBar().setCustomView(actionBarView, p);
        getSherlockActivity().getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSherlockActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        actionBarComponent.refreshKeywordText();
        // The views and components must exist before requestAllData, since the replies update them
        // in handleMessage.
        initViews();

        // Both events are handled in onEvent.
        register("com.mivilor.main.event.fivediscount", "com.mivilor.main.event.EVENT_CARTADD");
        requestAllData();
        // The animation request is skipped for the two listed model strings and for models in the
        // filter-brand list. An empty model passes, because the list check applies only to a
        // non-empty model.
        String model = android.os.Build.MODEL;
        if (!"MI 2A".equalsIgnoreCase(model) &&
            !"2014813".equalsIgnoreCase(model) &&
            (TextUtils.isEmpty(model) || !CoreSettings.getFilterBrand().contains(model))) {
            RequestBuilder builder2 = AppContext.getRequestBuilder();
            builder2.request("/mobileservice/getAppAnimation", null,new SearchResultAnimationTypeToken(this).getType());
            // The timeout is 1,200,000 ms, which is 20 minutes. The reply arrives as what 1001 and
            // is not counted by the progress counter.
            builder2.setTimeout(1200000L);
            builder2.setHandler(handler, 1001);
            builder2.execute();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The animation view is taken off the window before the fragment's views are destroyed.
        if (decorView != null && AnimationEffectUtil.getInstance().getAnimationView() != null) {
            decorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        }
        super.onDestroyView();
        clearCache(Uri.parse("res://com.mivilor.main.app.search/" + R.raw.search));
    }

    @Override
    public void onEvent(String action, Bundle extras) {

        // Adding to the cart triggers a fresh cart count; the discount event checks the banner
        // again.
        if ("com.mivilor.main.event.EVENT_CARTADD".equals(action)) {
            SearchRequests.countCart(handler, R.id.interface_type_count_cart);
        } else if ("com.mivilor.main.event.fivediscount".equals(action)) {
            checkFiveDiscount();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter menu first records tracking for stored types 0, 1 and 2. It then clears the
        // tab highlight, closes the category and sort panels and opens or closes the filter
        // drawer. Every item is also passed to super.
        if (item.getItemId() == R.id.menu_seatch_result_filter) {
            SearchParameterVO vo = SearchActivityBridge.getSearchParameter(this);
            switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                case 0://关键字搜索页
                    SearchTracker.trackPageType(1);
                    SearchTracker.trackKeywordCount(SearchTrackHelper.keywordOf(vo),
                        DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                    break;
                case 1://店内搜索页
                    SearchTracker.trackTwoTwoOne();
                    break;
                case 2://分类搜索页
                    SearchTracker.trackPageType(2);
                    SearchTrackHelper.categoryIdOf(vo).toString();
                    DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                    SearchTracker.trackTwoTwoOneTwo();
                    break;
            }
            attributeComponent.highlightTab(-1);
            bottomNavComponent.closeCategoryComponent();
            bottomNavComponent.closeSortComponent();
            filterComponent.toggleDrawer();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom filter is rebuilt on each resume. Results reload only when the footer reports
        // changed selection ids.
        bottomNavComponent.reinitFilter(false);
        if (filterComponent.getFooter().refreshSelectionIds()) {
            refreshData();
        }
        checkFiveDiscount();
    }

    boolean fiveDiscountActive = false;
    private void checkFiveDiscount() {
        // The banner starts hidden on each check. It is shown only when the flag is on, the stored
        // JSON has a non-empty startTime, endTime and remark, and the server time lies within that
        // range, inclusive. A parse failure leaves it hidden.
        fiveDiscountActive = false;
        discountBannerComponent.setAnnouncementVisibility(View.GONE);
        if(MainActivity.mShowFiveDiscount) {
            String fd = DataStorage.getString("homegame.fivediscount.info", null);
            if(!TextUtils.isEmpty(fd)) {
                Map<String,String> fdmap = DataHelper.gson.fromJson(fd,
                    new SearchResultMapTypeToken(this).getType());
                String startTime = fdmap.get("startTime");
                String endTime = fdmap.get("endTime");
                String bannerText = fdmap.get("remark");
                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(bannerText)) {
                    try{
                        // Both times must follow the "yyyy-MM-dd HH:mm:ss" pattern; any other form
                        // throws and is caught below.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date sDate = sdf.parse(startTime);
                        Date eDate = sdf.parse(endTime);
                        if(AppContext.getServerTime() >= sDate.getTime() && AppContext.getServerTime() <= eDate.getTime()) {
                            fiveDiscountActive = true;
                            discountBannerComponent.setAnnouncementText(bannerText);
                            discountBannerComponent.setAnnouncementVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start asks for a fresh cart count.
        SearchRequests.countCart(handler, R.id.interface_type_count_cart);
    }


    @Override
    public void onStop() {
        // The overlay is removed whenever the fragment stops; a later matching animation reply
        // adds a new one.
        if (decorView != null && AnimationEffectUtil.getInstance().getAnimationView() != null) {
            decorView.removeView(AnimationEffectUtil.getInstance().getAnimationView());
        }
        super.onStop();
    }

}
