/*
 * Hosts the flash-sale product list fragment in a full-screen container and registers for province
 * change events. When a new intent reaches the running activity, setIntent runs before the
 * fragment's reload, so getIntent already returns the new intent while the list reloads.
 */
package com.mivilor.main.app.flashbuy;

import android.content.Intent;
import android.os.Bundle;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.fragment.FlashBuyProductListFragment;
import com.mivilor.main.core.app.MainActivity;

public class FlashBuyProductListActivity extends MainActivity {
    private FlashBuyProductListFragment listFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.res_main_fragment_container);

        listFragment = new FlashBuyProductListFragment();
        getSupportFragmentManager().beginTransaction().replace(Id.fragment_container, listFragment).commit();
        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (listFragment != null) {
            listFragment.reload();
        }
    }

}
