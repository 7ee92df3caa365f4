/*
 * Handles the province switch tap: it records a tracking event chosen by the stored tracker type,
 * then starts the province switch screen from the adapter's fragment.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;

/**
 * 切换省份点击事件
 */
final class ProvinceSwitchClickListener implements View.OnClickListener {

    //快速获取owner变量的句柄
    final ProductListAdapter2 owner;

    ProvinceSwitchClickListener(ProductListAdapter2 adapter) {
        owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 2 each fire their own event; 1, 3 and any other value fire none.
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                SearchTracker.trackSearchEvent16();
                break;
            case 1:
                break;
            case 2:
                SearchTracker.trackSearchEvent14();
                break;
            case 3:
                break;
        }
        // The intent is built with a null argument map, so no extra arguments are passed.
        Intent intent = AppContext.buildIntent("yhd://provinceswitch", "home", null);
        owner.fragment.startActivity(intent);
    }
}
