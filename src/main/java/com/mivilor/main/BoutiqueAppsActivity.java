/*
 * Shows a paged list of recommended apps, seeded either from a Page passed in the
 * STORE_BOUTIQUE_APPS extra or by fetching page 1 from getQualityAppList. pageNo counts the pages
 * already loaded. loadNextPage asks for pageNo + 1, and handleResult appends the items, increments
 * pageNo and refreshes the view. The adapter is given qualityApps itself, so new rows appear by
 * appending to that list and calling notifyDataSetChanged. A footer progress row stays attached
 * while more items are expected and is removed once the list reaches totalSize.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.QualityAppVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BoutiqueAppsActivity extends MainActivity {
    private ListView appList = null;
    BoutiqueAppAdapter appAdapter = null;
    List<ApplicationInfo> installedApps = null;
    /**
     * This is the same list object the adapter holds. It is only appended to and never replaced.
     */
    List<QualityAppVO> qualityApps = new ArrayList<QualityAppVO>(10);
    /**
     * Reset to false on every reply in handleResult.
     */
    Boolean loading = false;
    /**
     * Number of pages loaded so far, 0 before any; the next request asks for pageNo + 1.
     */
    private int pageNo = 0;
    private LinearLayout footerView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boutique_apps);

        initializeView(this);
        setTitle("精品应用");
        setLeftButton();
        showProgress();
        Intent intent = getIntent();
        // A passed-in page is shown without a network call, and its currentPage becomes pageNo.
        // With currentPage 1, the next load asks for page 2. If the extra is present but null,
        // page 1 is fetched instead.
        if (intent != null && intent.hasExtra("STORE_BOUTIQUE_APPS")) {
            Page<QualityAppVO> page = (Page<QualityAppVO>) intent.getSerializableExtra("STORE_BOUTIQUE_APPS");
            if (page != null) {
                if (page.getCurrentPage() != null) {
                    pageNo = page.getCurrentPage();
                }
                if (page.getTotalSize() != null) {
                    // totalSize is inherited from MainActivity and decides when the footer goes
                    // away.
                    totalSize = page.getTotalSize();
                }
                if (page.getObjList() != null && page.getObjList().size() > 0) {
                    qualityApps.addAll(page.getObjList());
                }
                updateListView();
            } else {
                loadNextPage();
            }
        } else {
            loadNextPage();
        }
        // Filled after the first page is shown. isAppInstalled relies on it, so it must not run
        // before this line.
        installedApps = this.getPackageManager().getInstalledApplications(0);
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        appList = (ListView) findViewById(R.id.boutique_app_list);
        appAdapter = new BoutiqueAppAdapter(this, this, qualityApps);
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
        // The footer is added before setAdapter so the ListView wraps the adapter for footers,
        // then removed at once so none shows at start. Older ListView versions accept footers only
        // when they are added before the adapter is set.
        appList.addFooterView(footerView, null, false);
        appList.setAdapter(appAdapter);
        appList.removeFooterView(footerView);
        appList.setOnItemClickListener(new AppItemClickListener(this));
        appList.setOnScrollListener(new AppScrollListener(this));
    }

    @Override
    public void handleResult(Message msg) {
        // Cleared before the switch, so any reply ends the loading state, including replies handed
        // to super.
        loading = false;
        switch (msg.what) {
            case R.id.home_getqualityapplist:
                if (msg.obj != null) {
                    Page<QualityAppVO> pages = (Page<QualityAppVO>) msg.obj;
                    // The server's totalSize replaces any earlier value. An empty page still
                    // advances pageNo.
                    totalSize = pages.getTotalSize();
                    List<QualityAppVO> list = pages.getObjList();
                    if (list.size() > 0) {
                        qualityApps.addAll(list);
                    }
                    pageNo++;
                    updateListView();
                } else {
                    showNetNull();
                }
                cancelProgress();
                break;
            default:
                super.handleResult(msg);
        }
    }

    // 判断指定包名的应用是否已安装
    boolean isAppInstalled(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            Iterator<ApplicationInfo> iterator = installedApps.iterator();
            while (iterator.hasNext()) {
                if (packageName.equalsIgnoreCase(iterator.next().packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateListView() {
        cancelProgress();
        // The footer is attached once the first page is in, so later pages show the loading row at
        // the bottom.
        if (pageNo == 1) {
            if (appList.getFooterViewsCount() == 0) {
                appList.addFooterView(footerView, null, false);
            }
        }
        // Drops the footer when everything is loaded. For example, totalSize 25
        // with 25 items loaded removes it.
        if (totalSize > 0 && qualityApps.size() >= totalSize) {
            appList.removeFooterView(footerView);
        }
        if (totalSize > 0) {
            ViewGroup.LayoutParams p = appList.getLayoutParams();
            // getAdapter() counts an attached footer too. With more than four rows the list fills
            // its parent; otherwise it wraps its rows.
            if(appList.getAdapter().getCount() > 4){
                p.height=ViewGroup.LayoutParams.FILL_PARENT;
            }else{
                p.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            appList.setLayoutParams(p);
            appAdapter.notifyDataSetChanged();
        } else {
            // When totalSize is 0 or less, the footer's spinner (child 0) is hidden and its text
            // (child 1) shows the no-apps message, so the footer doubles as the empty view.
            footerView.getChildAt(0).setVisibility(View.GONE);
            ((TextView) footerView.getChildAt(1)).setText("暂无推荐应用");
        }
    }

    final void loadNextPage() {
        if (CommonUtils.isNetworkAvailable(this)) {
            // The trader, the next page number and the inherited pageSize are passed in that order
            // to execute.
            new ApiRequestTask("getQualityAppList", handler, R.id.home_getqualityapplist, new AppPageTypeToken(this).getType()).execute(NetConfig.getTrader(), pageNo + 1, Integer.valueOf(pageSize));
        } else {
            showNetNull();
        }
    }

}
