/*
 * Handles the merchant H5 url reply requested by goMallShop. It builds a web intent titled with
 * the layout's storeName, carrying the url and a targetUrlIntent link made from brandId and the
 * URI-encoded storeName. It then starts that intent and logs the load.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class StoreUrlCallback implements Handler.Callback{

    final GrouponDetailStoreLayout layout;

    StoreUrlCallback(GrouponDetailStoreLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        ResultVO<String> result = (ResultVO<String>) msg.obj;
        // A null result skips navigation; a result whose data is null still opens the page with a
        // null url.
        if(result!=null){
            String url = result.getData();
            Logger.error("店铺url", url);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("title",layout.storeName);
            map.put("url", url);
            Long brandIdLocal = layout.brandId;
            map.put("targetUrlIntent", "yhd://mallshopsearch?merchantId="+brandIdLocal+"&merchantName="+Uri.encode(layout.storeName));
            map.put("type", "1");
            // The cast requires the layout's context to be a MainActivity.
            Intent intent = ((MainActivity)layout.getContext()).getUrlIntent("yhd://web", "grouponsummary", map);
            layout.getContext().startActivity(intent);
            GrouponTracker.trackStoreUrlLoaded();
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
