/*
 * Handles a click on the membership store entry: it records the click, then opens the store page
 * in the web screen with a fixed title.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

import java.util.HashMap;

class FlashBuyProductDetailFragment$17 implements View.OnClickListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$17(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(final View view) {
        FlashBuyTracker.trackMemberClick();
        // The map carries only url and title, and the source tag is passed separately as the
        // second argument of getUrlIntent.
        final HashMap<String, String> hmap = new HashMap<String, String>();
        hmap.put("url", "http://m.shop.example/store/cms-188160-305144.html?osType=10");
        hmap.put("title", "山姆会员店");
        this.this$0.startActivity(this.this$0.getUrlIntent("yhd://web", "yhd://flashbuyproductdetail", hmap));
    }
}
