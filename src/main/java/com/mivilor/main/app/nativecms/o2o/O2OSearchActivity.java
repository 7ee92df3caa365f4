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
import com.mivilor.main.app.nativecms.o2o.search.presenter.SearchHeaderBar;
import com.mivilor.main.app.nativecms.o2o.search.presenter.SearchHistoryPresenter;
import com.mivilor.main.app.nativecms.o2o.search.presenter.SearchListPresenter;
import com.mivilor.main.app.nativecms.o2o.search.model.SearchParams;
import com.mivilor.main.app.nativecms.o2o.search.track.SearchTrackLog;
import com.mivilor.main.app.nativecms.o2o.search.request.SearchRequestHelper;
import com.mivilor.main.app.nativecms.o2o.search.view.SearchResultView;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;

import java.util.HashMap;

/**
 * Search screen that lists results either by product or by store and switches between the two from
 * the header.
 */
public class O2OSearchActivity extends MainActivity {

    public SearchResultView resultView;
    SearchParams searchParams;

    SearchHeaderBar headerBar;

    RelativeLayout emptyLayout;
    private View emptyBackButton;

    SearchListPresenter listPresenter;

    SearchHistoryPresenter historyPresenter;


    private Handler.Callback searchCallback = new SearchCallbackHandler(this);
    private Handler.Callback refreshCallback = new CartCallbackHandler(this);

    // 0：按商品，1：按店铺
    private int displayMode = 0;

    /**
     * 0 means opened without a search condition, 1 means opened from a URL that carried one; 2 is
     * checked in onClick but never set here.
     */
    int sourceType = 0;//数据来源


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#fdcf06"));
        setContentView(Layout.o2o_search_main);

        headerBar = new SearchHeaderBar(this);

        listPresenter = new SearchListPresenter(this);

        this.historyPresenter = new SearchHistoryPresenter(this);

        this.emptyLayout = (RelativeLayout) findViewById(ViewIds.empty_view);
        emptyBackButton = findViewById(ViewIds.empty_back);
        setOnclickListener(emptyBackButton);

        this.resultView = this.listPresenter.getResultView();
        this.resultView.attachView(headerBar.getView());

        this.resultView.attachView(this.historyPresenter.getView());

        this.resultView.initViews();
        this.resultView.setViewVisible(headerBar.getView(), true);
        this.resultView.setViewVisible(this.historyPresenter.getView(), false);

        searchParams = new SearchParams();
        Intent intent = getIntent();
        // URL parameters fill searchParams; a parse failure is only logged so the screen still
        // opens with empty conditions.
        if (intent != null && intent.getData() != null) {

            try {
                HashMap<String, String> params = getUrlParam();

                String keywords = searchParams.parseUrlParams(params);

                if (!TextUtils.isEmpty(keywords)) {
                    headerBar.setKeyword(keywords);
                }
            } catch (Exception e) {
                Logger.e("get params error: " + e.getStackTrace());
            }
        }

        // With a condition from the URL, results load at once; otherwise the keyword box takes
        // focus for typing.
        if (searchParams.hasSearchCondition()) {
            loadResults();
            sourceType = 1;
        } else {
            headerBar.requestInputFocus();
            sourceType = 0;
        }

        SearchTrackLog.logSource(sourceType);

        register("com.mivilor.main.event.EVENT_O2O_CARTADD");
    }


    @Override
    public void onStop() {
        // Hiding the keyboard before stopping keeps it from staying up over the next screen.
        headerBar.hideSoftKeyboard();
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
     * Product mode uses searchCallback and store mode refreshCallback; any other mode value loads
     * nothing.
     */
    private void loadResults() {
        if (this.displayMode == 0) {
            SearchRequestHelper.searchProducts(searchCallback, searchParams.getRequestParams());
        } else if (this.displayMode == 1) {
            SearchRequestHelper.searchStores(refreshCallback, searchParams.getRequestParams());
        }


    }


    /**
     * Returns to the first page and empties the list before reloading, so old pages never mix with
     * new results.
     */
    public final void resetSearch() {

        searchParams.resetPage();
        listPresenter.setLoadMoreEnabled(false);
        listPresenter.clearResults();
        loadResults();
    }

    public final void setSortType(int sort) {
        this.searchParams.setSortType(sort);
    }

    @Override
    public void onClick(View v) {
        int logCode = 0;
        if (v.getId() == ViewIds.back_btn) {
            this.headerBar.hideSoftKeyboard();
            finish();
            logCode = 1;
        }
        if (v.getId() == ViewIds.switch_type) {

            // Switching modes shows the history view only in product mode and reruns the search
            // only when a condition exists.
            if (this.displayMode == 0) {
                this.displayMode = 1;
                headerBar.setSwitchText("按商品查看");
                this.resultView.setViewVisible(this.historyPresenter.getView(), false);
                logCode = 4;
            } else {
                this.displayMode = 0;
                headerBar.setSwitchText("按店铺查看");
                this.resultView.setViewVisible(this.historyPresenter.getView(), true);
                logCode = 3;
            }

            this.listPresenter.setDisplayMode(this.displayMode);

            if (this.searchParams.hasSearchCondition()) {
                resetSearch();
            }
        }

        if (v.getId() == ViewIds.empty_back) {
            SearchTrackLog.logBackClick("3");
            // The empty-page back button opens the O2O home screen before closing this one.
            Intent intent = getUrlIntent("yhd://o2orayhome", "o2oraysearch", null);
            this.startActivity(intent);
            finish();
        }

        // Click codes: 1 back, 3 switch to product, 4 switch to store; they are logged only for
        // URL-opened searches.
        if (this.sourceType == 1 && logCode != 0) {
            SearchTrackLog.logClick(String.valueOf(logCode));
        } else if(this.sourceType == 2){
            switch (logCode){
                case 1:
                    SearchTrackLog.logBackClick("1");
                    break;
            }
        }
    }


    /**
     * Loading more is disabled and old results cleared before a new keyword search.
     */
    public final void searchByKeyword(String keyword) {
        this.searchParams.setKeyword(keyword);
        listPresenter.setLoadMoreEnabled(false);
        listPresenter.clearResults();
        historyPresenter.hide();
        loadResults();

    }

    public final void loadNextPage() {
        this.searchParams.nextPage();
        loadResults();
    }

    public final double getMinPrice() {
        return this.searchParams.getMinPrice();
    }

    public final double getMaxPrice() {
        return this.searchParams.getMaxPrice();
    }

    public final long getCategoryId() {
        return this.searchParams.getCategoryId();
    }

    public final int getPageIndex() {
        return this.searchParams.getPageIndex();
    }

    public final int getPageSize() {
        return this.searchParams.getPageSize();
    }

    public final int getSourceType() {
        return this.sourceType;
    }


    @Override
    public void onEvent(String eventType, Bundle params) {
        super.onEvent(eventType, params);
        if (eventType.equals("com.mivilor.main.event.EVENT_O2O_CARTADD")) {

        }
    }
}
