/*
 * Shows one flash-sale product in a full-screen fragment container with the action bar hidden.
 * onCreate merges the intent extras with the numeric URL parameters into the fragment's arguments.
 * It then commits the fragment at once and keeps a reference to whichever fragment sits in the
 * container. A share menu item is added hidden, and selecting it is passed to that fragment's
 * shareProduct.
 */
package com.mivilor.main.app.flashbuy;

import android.os.Bundle;
import android.text.TextUtils;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.fragment.FlashBuyProductDetailFragment;
import com.mivilor.main.core.app.MainActivity;

import java.util.Map;

public class FlashBuyProductDetailActivity extends MainActivity {
    private FlashBuyProductDetailFragment detailFragment;
    private MenuItem shareMenuItem;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(Layout2.res_main_fragment_container);

        detailFragment = new FlashBuyProductDetailFragment();
        // Starts from the intent extras when there are any, so values put there reach the fragment
        // together with the URL values.
        Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Map<String, String> urlParams = getUrlParam();
        if (null != urlParams) {
            String flashbuyId = urlParams.get("flashbuyId");
            String productId = urlParams.get("productId");
            String pminfoId = urlParams.get("pminfoId");
            String merchantId = urlParams.get("merchantId");

            // Each id is stored as a long only when it is non-empty and all digits, so a value
            // such as "abc" or "" is skipped instead of reaching Long.valueOf.
            if (!TextUtils.isEmpty(pminfoId) && TextUtils.isDigitsOnly(pminfoId)) {
                args.putLong("pminfoId", Long.valueOf(pminfoId));
            }
            if (!TextUtils.isEmpty(merchantId) && TextUtils.isDigitsOnly(merchantId)) {
                args.putLong("merchantId", Long.valueOf(merchantId));
            }
            if (!TextUtils.isEmpty(flashbuyId) && TextUtils.isDigitsOnly(flashbuyId)) {
                args.putLong("flashbuyId", Long.valueOf(flashbuyId));
            }
            if (!TextUtils.isEmpty(productId) && TextUtils.isDigitsOnly(productId)) {
                args.putLong("productId", Long.valueOf(productId));
            }
        }

        if (args != null) {
            detailFragment.setArguments(args);
        }

        getSupportFragmentManager().beginTransaction().replace(Id.fragment_container, detailFragment).commit();
        // Runs the commit now, so findFragmentById below finds the fragment in the container.
        getSupportFragmentManager().executePendingTransactions();

        if (savedInstanceState != null) {
            detailFragment = (FlashBuyProductDetailFragment) getSupportFragmentManager()
                    .findFragmentById(Id.fragment_container);
        }

        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE");
        // Re-reads the container so detailFragment is the instance actually attached, which is the
        // one the share action calls.
        detailFragment = (FlashBuyProductDetailFragment) getSupportFragmentManager().findFragmentById(Id.fragment_container);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        shareMenuItem = menu.add(Menu.NONE, Id.flash_buy_menu_share, Menu.NONE, "分享");
        shareMenuItem.setIcon(Drawable2.menu_share_icon);
        shareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The item starts hidden, so it does not show until its visibility is changed.
        shareMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // The share call is made first, and the event is still passed to the superclass
        // afterwards.
        if (item.getItemId() == Id.flash_buy_menu_share) {
            detailFragment.shareProduct();
        }
        return super.onMenuItemSelected(featureId, item);
    }
}
