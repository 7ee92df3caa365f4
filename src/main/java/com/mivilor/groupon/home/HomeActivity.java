/*
 * Group-buy home screen: a pull-to-refresh scroll view wrapping an inflated root layout, filled
 * from one API request. onCreate builds the two handler objects before initializeView, since the
 * request made there passes flashAdapter as its callback. Page statistics and the gallery are
 * started in onResume and stopped in onPause.
 */
package com.mivilor.groupon.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.mivilor.groupon.home.handlers.HomeClickHandler;
import com.mivilor.groupon.home.listeners.HomeMessageHandler;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.PullToRefreshScrollView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;

/**
 * 首页
 */
public class HomeActivity extends MainActivity {
    public HomeMessageHandler flashAdapter;
    public HomeClickHandler categoryAdapter;

    public LinearLayout rootLayout;
    public PullToRefreshScrollView refreshScrollView;
    public FloatScrollView scrollView;

    final void loadFlashIndexView() {
        // Runs the request asynchronously with the client info and province id. The result is
        // delivered to flashAdapter under the getGrouponFlashIndexView message id, deserialized as
        // ViewVO.
        new ApiRequestTask("getGrouponFlashIndexView", flashAdapter, R.id.getGrouponFlashIndexView, new ViewVOTypeToken(this).getType()).execute(NetConfig.getClientInfo(), User.provinceId);

    }

    @Override
    public void initializeView(Activity activity) {
        setTitle("惠选团购");
        setLeftButton("关闭");
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        scrollView = (FloatScrollView) refreshScrollView.getRefreshableView();

        // Inflating with the scroll view as parent but not attaching it gives the root layout
        // matching layout params, and the layout is then added explicitly.
        rootLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_home_root, scrollView, false);
        scrollView.addView(rootLayout);
        scrollView.setBackgroundResource(R.color.transparent);
        scrollView.setFadingEdgeLength(0);
        scrollView.setVerticalFadingEdgeEnabled(false);
        scrollView.disableSlide();
        refreshScrollView.setOnRefreshListener(new HomeRefreshListener(this));
        refreshScrollView.setOnPullBaseScrollChangedListener(new HomeScrollListener(this));

        showProgress();
        loadFlashIndexView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        flashAdapter = new HomeMessageHandler(this);
        categoryAdapter = new HomeClickHandler(this);

        initializeView(this);
    }

    @Override
    protected void onPause() {
        DebugLog.debug("统计：惠选团购首页 end");
        StatService.onPageEnd(this, "onegrouponhome");
        // The gallery is stopped here and restarted in onResume, so it runs only while the screen
        // is in the foreground.
        flashAdapter.stopGallery();
        super.onPause();
    }

    @Override
    protected void onResume() {
        DebugLog.debug("统计：惠选团购首页 resume");
        StatService.onPageStart(this, "onegrouponhome");
        StatTracker.trackPage40000();
        flashAdapter.startGallery();
        super.onResume();
    }
}
