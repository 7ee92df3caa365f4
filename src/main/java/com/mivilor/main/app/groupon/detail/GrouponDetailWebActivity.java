/*
 * Shows a deal's detail from an HTML string passed in the intent, inside a zoomable WebView under
 * the shared action bar. On create it reads the deal, secondary and merchant ids, stores the
 * secondary id in UserSession as text, and reports all three ids to GrouponTracker. Only then does
 * it set up the action bar and load the page.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mivilor.main.app.groupon.R;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;

/**
 * 团购详情H5交互页面
 */
public class GrouponDetailWebActivity extends MainActivity {

    private Long grouponId;

    private Long secondaryId;
    private Long merchantId;

    private WebView webView;

    private String html;

    private String title;//页面title

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupon_webview);
        Intent intent = getIntent();
        // Missing ids default to 0, so tracking then receives "0" rather than failing.
        grouponId = intent.getLongExtra("grouponId", 0L);
        secondaryId = intent.getLongExtra("", 0L);
        UserSession.setPmId(String.valueOf(secondaryId));
        merchantId = intent.getLongExtra("merchantId", 0L);
        html = intent.getStringExtra("GROUPON_WEBVIEW_INTENT_HTML");
        title = intent.getStringExtra("GROUPON_WEBVIEW_INTENT_TITLE");
        GrouponTracker
                .trackDetailWeb(String.valueOf(grouponId), String.valueOf(secondaryId), String.valueOf(merchantId));
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        webView = (WebView) findViewById(R.id.groupon_main_webview);
        WebSettings setting = webView.getSettings();
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        // A wide viewport with overview mode fits the page width to the screen, and with zoom
        // enabled the user can enlarge it.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        // Initial scale is a percentage: 65 starts the page at 65% of its size.
        webView.setInitialScale(65);
        // Falls back to the default detail title string when no title extra was sent.
        if (title == null) {
            mTitleName.setText(R.string.groupon_detail_title_text);
        } else {
            mTitleName.setText(title);
        }
    }

    @Override
    public void onResume() {
        grouponId.longValue();
        super.onResume();
    }

    @Override
    public void onPause() {
        grouponId.longValue();
        super.onPause();
    }

}
