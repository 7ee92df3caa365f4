/*
 * Hosts a single `ChopHandPriceFragment` in a container layout, under a back button and a fixed
 * title. On API 21 and later it also tints the status bar pink.
 */
package com.mivilor.main.app.chophand;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds.ColorRes;
import com.mivilor.main.app.home.ResourceIds.DrawableRes;
import com.mivilor.main.app.home.ResourceIds.IdRes;
import com.mivilor.main.app.home.ResourceIds.LayoutRes;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;

/**
 * 今日剁手价页面
 */
public class ChopHandPriceActivity extends MainActivity {
    
    private ChopHandPriceFragment priceFragment;

    protected TextView titleView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 12 are only logged. Other codes are ignored, and the superclass
        // handler is not called.
        if (requestCode == 12) {
            Logger.e(resultCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.res_main_fragment_container);
        // `setStatusBarColor` only exists from Lollipop onward, so older versions keep the default
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(ColorRes.pink_fd686c));
        }
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(DrawableRes.back_normal);
        titleView = mTitleName;
        titleView.setText("今日剁手价");
        
        // On recreation, the fragment manager restores the fragment by itself, so the existing one
        // is looked up instead of adding a second copy.
        if (savedInstanceState == null) {
            priceFragment = new ChopHandPriceFragment();
            getSupportFragmentManager().beginTransaction().replace(IdRes.fragment_container, priceFragment).commit();
        } else {
            priceFragment = (ChopHandPriceFragment) getSupportFragmentManager().findFragmentById(IdRes.fragment_container);
        }

    }

}
