/*
 * Opens a brand shop's store page when its view is clicked. The store URL from the bound value
 * object goes into a map under the "url" key, the activity's getUrlIntent turns it into an intent
 * with the fixed target and source strings shown, and that intent is then started.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.vo.SearchShopStoreVO;

import java.util.HashMap;

final class BrandShopStoreClickListener implements View.OnClickListener {

    final SearchBrandShopActivity.BrandShopClickHandler outer;
    final SearchShopStoreVO vo;

    BrandShopStoreClickListener(SearchBrandShopActivity.BrandShopClickHandler outer, SearchShopStoreVO vo) {
        this.outer = outer;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        String storeUrl = vo.getStoreUrl();
        HashMap<String, String> hashMaps = new HashMap<String, String>();
        hashMaps.put("url", storeUrl);
        Intent intent = outer.activity.getUrlIntent("yhd://web", "search", hashMaps);
        outer.activity.startActivity(intent);
    }
}
