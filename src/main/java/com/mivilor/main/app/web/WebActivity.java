/*
 * Activity that hosts the web container fragment under a bottom navigation area. It may first hand
 * certain local-web intents to LocalWebActivity and finish. Back and Up presses go to the
 * fragment's goBack. Back also removes any red-rain overlay. New intents replace the current one
 * and then notify the fragment.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.component.BottomNavigateFragment;
import com.mivilor.main.component.view.RedRainGlobal;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

public class WebActivity extends MainActivity {

    private WebContainerFragment webfragment;

    /**
     * Only called on first creation. After a restore, the fragment manager already holds the
     * fragment.
     */
    public void initViews() {
        webfragment = new WebContainerFragment();
        getSupportFragmentManager().beginTransaction().replace(AppResources.IdRes.fragment_container, webfragment).commit();
    }

    /**
     * 判断当前Uri 是否需要转到 LocalWebActivity
     */
    private boolean isGoToLocalWeb() {
        HashMap<String, String> params = getUrlParam();
        boolean isgotolocalweb = false;
        Uri intentUri = getIntent().getData();
        String gotoLocal = getIntent().getStringExtra("gotoLocal");
        String path = params.get("path");
        // Redirects only when the host is localweb, the path parameter is yipintang and no
        // gotoLocal extra is present. For example, a first launch with that path returns true, but
        // the relaunched intent carries gotoLocal and returns false.
        if (intentUri != null && "localweb".equalsIgnoreCase(intentUri.getHost())) {
            if ("yipintang".equals(path) && TextUtils.isEmpty(gotoLocal)) {
                isgotolocalweb = true;
            }
        }
        return isgotolocalweb;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isGoToLocalWeb()) {
            Intent intent = getIntent();
            // LocalWebActivity inherits this onCreate. The gotoLocal extra stops it from
            // redirecting again.
            intent.putExtra("gotoLocal", "true");
            intent.setClass(this, LocalWebActivity.class);
            startActivity(intent);
            finish();
        } else {
            setBottomFragment(new BottomNavigateFragment());
            setContentView(AppResources.LayoutRes.res_main_fragment_container);

            View bottomView = findViewById(AppResources.IdRes.bottom_stub);
            if (bottomView != null) {
                // Both comparisons are between constants: the first is always false and the second
                // always true, so the bottom stub is always hidden.
                if ("0".equals("1")) {
                    bottomView.setVisibility(View.VISIBLE);
                } else if ("1".equals("1")) {
                    bottomView.setVisibility(View.GONE);
                }
            }

            if (savedInstanceState == null) {
                initViews();
            } else {
                // Looks the restored fragment up by container ID, so a second copy is not added.
                webfragment = (WebContainerFragment) getSupportFragmentManager().findFragmentById(AppResources.IdRes.fragment_container);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super; closing the page is left to the fragment's goBack.
        if (webfragment != null)
            webfragment.goBack();
        // If a red-rain overlay is showing, this leaves fullscreen, stops the overlay's callbacks,
        // detaches it from the decor view and clears the global reference.
        if (RedRainGlobal.getInstance().getmRedRainView() != null) {

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            RedRainGlobal.getInstance().getmRedRainView().removeCallback();
            view.removeView(RedRainGlobal.getInstance().getmRedRainView());
            RedRainGlobal.getInstance().setmRedRainView(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        int itemid = item.getItemId();
        // The Up button uses the same goBack path as Back and is reported as handled.
        if (itemid == android.R.id.home) {
            if (webfragment != null)
                webfragment.goBack();
            handled = true;
        }
        return handled ? handled : super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that getIntent returns the new intent when the fragment reacts.
        setIntent(intent);
        if (webfragment != null) {
            webfragment.onNewIntent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // overridePendingTransition(0, 0) turns off the exit animation.
        AppContext.sendBroadcast(AppContext.context.getPackageName() + ".EVENT_BACK_TO_GROUPON_HOME", null);
        overridePendingTransition(0, 0);
    }

    public void handleIntent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        unregisterSensor();
    }

    @Override
    public void onPause() {
        // The stored show-red-packet flag is cleared every time the page pauses.
        DataStorage.remove("core.h5.cookie.showRedPacket");
        super.onPause();
    }
}
