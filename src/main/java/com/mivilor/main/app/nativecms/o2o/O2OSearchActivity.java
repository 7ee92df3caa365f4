/*
 * Search screen that reads query parameters from the launching intent's URI into a
 * SearchCondition. It runs either a product search or a store search through SearchDaojiaApi, and
 * the answers return to the two Handler callbacks. onCreate wires the title bar, result list and
 * sort bar together, then either searches at once (sourceType 1) or opens the keyboard (sourceType
 * 0). resetSearch, searchByKeyword, loadNextPage and the mode switch in onClick all change
 * searchParams or displayMode, then go through loadResults. That method picks the API from
 * displayMode, and the public getters read searchParams at call time.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.NativeCmsResources.Layout;
import com.mivilor.main.app.nativecms.util.StatusBarHelper;
import com.mivilor.main.app.nativecms.o2o.search.ui.SearchTitleBar;
import com.mivilor.main.app.nativecms.o2o.search.ui.SortBar;
import com.mivilor.main.app.nativecms.o2o.search.ui.SearchResultList;
import com.mivilor.main.app.nativecms.o2o.search.condition.SearchCondition;
import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;
import com.mivilor.main.app.nativecms.o2o.search.api.SearchDaojiaApi;
import com.mivilor.main.app.nativecms.o2o.search.view.ItemDragTouchListener;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;

import java.util.HashMap;

public class O2OSearchActivity extends MainActivity {

    /**
     * Header holder taken from the result list, into which the title and filter popups are added
     * and expanded or collapsed.
     */
    public ItemDragTouchListener resultView;
    SearchCondition searchParams;

    SearchTitleBar headerBar;

    RelativeLayout emptyLayout;
    private View emptyBackButton;

    SearchResultList listPresenter;

    // 排序栏
    SortBar historyPresenter;


    /**
     * Created at field initialisation with this activity. searchCallback serves product-mode
     * requests and refreshCallback serves store-mode requests in loadResults.
     */
    private Handler.Callback searchCallback = new SearchProductCallback(this);
    private Handler.Callback refreshCallback = new SearchStoreCallback(this);

    // 0：按商品，1：按店铺
    private int displayMode = 0;

    /**
     * Set to 1 when the first search ran from intent parameters and 0 otherwise, and logged once.
     * onClick also branches on the value 2.
     */
    int sourceType = 0;//数据来源

    // 结果状态：1 有结果，2 无结果
    int resultState = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#fdcf06"));
        setContentView(Layout.o2o_search_main);

        headerBar = new SearchTitleBar(this);

        listPresenter = new SearchResultList(this);

        this.historyPresenter = new SortBar(this);

        this.emptyLayout = (RelativeLayout) findViewById(ViewIds.empty_view);
        emptyBackButton = findViewById(ViewIds.empty_back);
        setOnclickListener(emptyBackButton);

        this.resultView = this.listPresenter.getHeaderHolder();
        this.resultView.addItem(headerBar.getTitlePopup());

        this.resultView.addItem(this.historyPresenter.getFilterPopup());

        // Sorting happens after both popups are added. Initially the title popup starts expanded
        // and the filter popup collapsed.
        this.resultView.sortItems();
        this.resultView.setExpanded(headerBar.getTitlePopup(), true);
        this.resultView.setExpanded(this.historyPresenter.getFilterPopup(), false);

        searchParams = new SearchCondition();
        Intent intent = getIntent();
        // Parameters are read only when the intent carries a data URI. Any exception is logged,
        // and the screen falls through to the keyboard path unless conditions were already
        // applied.
        if (intent != null && intent.getData() != null) {

            try {
                HashMap<String, String> params = getUrlParam();

                String keywords = searchParams.applyParams(params);

                if (!TextUtils.isEmpty(keywords)) {
                    headerBar.setKeyword(keywords);
                }
            } catch (Exception e) {
                Logger.e("get params error: " + e.getStackTrace());
            }
        }

        // A search runs at start only when the parsed parameters produced a condition.
        if (searchParams.hasSearchCondition()) {
            loadResults();
            sourceType = 1;
        } else {
            headerBar.showKeyboard();
            sourceType = 0;
        }

        SearchTracker.logSource(sourceType);

        // Same event name that onEvent compares against.
        register("com.mivilor.main.event.EVENT_O2O_CARTADD");
    }


    @Override
    public void onStop() {
        // Keyboard is hidden before super.onStop.
        headerBar.hideKeyboard();
        super.onStop();
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }

    // 隐藏空页面，显示列表
    void hideEmptyView() {
        this.emptyLayout.setVisibility(View.GONE);
        this.listPresenter.showList();
    }

    // 显示空页面，隐藏列表
    void showEmptyView() {
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.listPresenter.hideList();
    }

    /**
     * Only modes 0 and 1 send a request; any other value sends nothing.
     */
    private void loadResults() {
        if (this.displayMode == 0) {
            SearchDaojiaApi.searchDaojia(searchCallback, searchParams.buildInput());
        } else if (this.displayMode == 1) {
            SearchDaojiaApi.searchDaojiaForStore(refreshCallback, searchParams.buildInput());
        }


    }


    /**
     * Clears paging and list data before reloading, so the new request starts from the reset page
     * state.
     */
    public final void resetSearch() {

        searchParams.resetPageState();
        listPresenter.setLoadingState(false);
        listPresenter.clearData();
        listPresenter.refresh();
        loadResults();
    }

    public final void setSortType(int sort) {
        this.searchParams.setSortType(sort);
    }

    @Override
    public void onClick(View v) {
        // Click code for tracking: 1 back, 3 switched to product mode, 4 switched to store mode, 0
        // nothing to log.
        int logCode = 0;
        if (v.getId() == ViewIds.back_btn) {
            this.headerBar.hideKeyboard();
            finish();
            logCode = 1;
        }
        if (v.getId() == ViewIds.switch_type) {

            // Going from 0 to 1 labels the button "view by product" and collapses the filter
            // popup. Going back to 0 expands it again.
            if (this.displayMode == 0) {
                this.displayMode = 1;
                headerBar.setSwitchText("按商品查看");
                this.resultView.setExpanded(this.historyPresenter.getFilterPopup(), false);
                logCode = 4;
            } else {
                this.displayMode = 0;
                headerBar.setSwitchText("按店铺查看");
                this.resultView.setExpanded(this.historyPresenter.getFilterPopup(), true);
                logCode = 3;
            }

            this.listPresenter.setMode(this.displayMode);

            // Without a condition there is nothing to query, so only the mode and label change.
            if (this.searchParams.hasSearchCondition()) {
                resetSearch();
            }
        }

        if (v.getId() == ViewIds.empty_back) {
            SearchTracker.logBackClick("3");
            // Opens the home screen through getUrlIntent and closes this one.
            Intent intent = getUrlIntent("yhd://o2orayhome", "o2oraysearch", null);
            this.startActivity(intent);
            finish();
        }

        // finish only schedules closing, so this logging still runs after a back click. Source 1
        // logs any nonzero code, while source 2 logs only code 1, as a back click.
        if (this.sourceType == 1 && logCode != 0) {
            SearchTracker.logClick(String.valueOf(logCode));
        } else if(this.sourceType == 2){
            switch (logCode){
                case 1:
                    SearchTracker.logBackClick("1");
                    break;
            }
        }
    }


    /**
     * Unlike resetSearch, this does not call resetPageState itself. It sets the keyword, clears
     * the list and resets the sort before loading.
     */
    public final void searchByKeyword(String keyword) {
        this.searchParams.setKeyword(keyword);
        listPresenter.setLoadingState(false);
        listPresenter.clearData();
        listPresenter.refresh();
        // 新关键字回到默认的人气排序
        historyPresenter.resetSortStyle();
        loadResults();

    }

    /**
     * Advances the page in searchParams and requests with the current display mode.
     */
    public final void loadNextPage() {
        this.searchParams.nextPage();
        loadResults();
    }

    /**
     * These getters read searchParams at call time, so they reflect the latest keyword, sort and
     * page changes.
     */
    public final long getCategoryId() {
        return this.searchParams.getCategoryId();
    }

    public final int getPageIndex() {
        return this.searchParams.getCurrentPage();
    }

    public final int getPageSize() {
        return this.searchParams.getPageSize();
    }

    public final int getSourceType() {
        return this.sourceType;
    }

    public final int getSortType() {
        return this.searchParams.getSortType();
    }

    public final int getResultCount() {
        return this.searchParams.getTotalCount();
    }

    public final long getProvinceId() {
        return this.searchParams.getProvinceId();
    }

    public final double getLongitude() {
        return this.searchParams.getLongitude();
    }

    public final double getLatitude() {
        return this.searchParams.getLatitude();
    }


    @Override
    public void onEvent(String eventType, Bundle params) {
        // super.onEvent runs before the event name is checked.
        super.onEvent(eventType, params);
        if (eventType.equals("com.mivilor.main.event.EVENT_O2O_CARTADD")) {

        }
    }
}
