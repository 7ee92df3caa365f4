/*
 * Click listener that DsvimResultHandler attaches to its text view. On a click it opens the
 * callcenter screen through AppContext for the supplier, passing the merchant name, the seller
 * type and the activity's order code.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class DsvimClickListener implements View.OnClickListener {
    final DsvimResultHandler parent;
    final Integer supplierId;
    final String sellerType;

    DsvimClickListener(DsvimResultHandler parent, Integer supplierId, String sellerType) {
        this.parent = parent;
        this.supplierId = supplierId;
        this.sellerType = sellerType;
    }

    @Override
    public void onClick(View v) {
        // Skips the launch if the activity finished before the click arrived.
        if (!this.parent.activity.isFinished()) {
            HashMap<String, String> map = new HashMap<>();
            // A null supplierId becomes the text null.
            map.put("merchantId", String.valueOf(this.supplierId));
            map.put("merchantName", this.parent.merchantName);
            map.put("positionId", "15");
            map.put("sellerType", this.sellerType);
            map.put("orderCode", this.parent.activity.orderCode);
            map.put("mcSiteId", "1");
            Intent intent = this.parent.activity.getUrlIntent("yhd://callcenter", "yhd://detail", map);
            AppContext.startActivity(this.parent.activity, intent);
        }
    }
}
