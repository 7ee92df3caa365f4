/*
 * Opens the product detail page for a cart item. It builds a parameter map from the item's pm id
 * and the stored province and coordinates, then starts the URL intent through the main activity.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;
import java.util.Map;

final class ItemDetailClickListener implements View.OnClickListener {

    ItemDetailClickListener(O2OCartItemMainView itemView) {
        this.view = itemView;
    }

    final O2OCartItemMainView view;

    @Override
    public final void onClick(View v) {
        if (this.view.context instanceof MainActivity) {
            CmsStatistics.record(this.view.pageId, this.view.moduleId, 1);
            MainActivity mainActivity = (MainActivity) this.view.context;
            HashMap<String, String> nameValuePairs = new HashMap<String, String>();
            nameValuePairs.put("pmId", String.valueOf(this.view.item.getPmId()));
            // When nothing is stored, the province falls back to 0, and longitude and latitude
            // fall back to "0".
            nameValuePairs.put("vProvinceId", String.valueOf(DataStorage.get("cms.vProvinceId", 0L)));
            nameValuePairs.put("lng", String.valueOf(DataStorage.get("cms.lng", "0")));
            nameValuePairs.put("lat", String.valueOf(DataStorage.get("cms.lat", "0")));

            mainActivity.startActivity(mainActivity.getUrlIntent("yhd://o2orayproductdetail", "yhd://o2oraycart", nameValuePairs));
        }
        // Runs even when the context is not a MainActivity, so every click closes the item's slide
        // menu.
        this.view.slideView.close();
    }
}
