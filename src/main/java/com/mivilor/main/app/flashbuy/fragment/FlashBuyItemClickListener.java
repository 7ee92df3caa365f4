/*
 * Opens the product list of a flash-buy activity when a home item is tapped. The activity record
 * is read from the tapped view's tag, so that tag must hold a MingpinProductActivitySeckill. Its
 * activity id becomes the flashbuyId argument. The click is tracked first, with the group index
 * and the 1-based item index.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.vo.MingpinProductActivitySeckill;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class FlashBuyItemClickListener  implements OnClickListener {

    final FlashBuyHomeFragment fragment;
    final int groupIndex;
    final int itemIndex;

    FlashBuyItemClickListener(FlashBuyHomeFragment fragment, int groupIndex, int itemIndex) {
        this.fragment = fragment;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    public final void onClick(View v) {
        FlashBuyTracker.trackProductClick(String.valueOf(groupIndex), String.valueOf(itemIndex + 1));
        MingpinProductActivitySeckill mingpinProductActivitySeckill = (MingpinProductActivitySeckill) v
                .getTag();
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("flashbuyId", String.valueOf(mingpinProductActivitySeckill.getActivityId()));
        Intent intent = AppContext.getUrlIntent("yhd://flashbuyproductlist", "yhd://flashbuyhome", args);
        // If starting the activity throws, for example when nothing resolves the intent, a toast
        // reports it and the app does not crash.
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            UiUtils.showToastMessage("找不到商品详情界面.....");
        }
    }

}
