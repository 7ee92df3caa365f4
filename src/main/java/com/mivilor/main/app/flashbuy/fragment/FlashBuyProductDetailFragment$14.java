/*
 * Handles a click on the policy link: it records the click, then opens the policy page in the
 * in-app web screen.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

import java.util.HashMap;

class FlashBuyProductDetailFragment$14 implements View.OnClickListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$14(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(final View view) {
        FlashBuyTracker.trackPolicyClick();
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The web route reads its target page from the url key; the fragment anchor points the
        // page at its import policy section.
        hashMap.put("url",  "http://cms.shop.example/cms/view.do?topicId=24963#import_policy");
        this.this$0.startActivity(this.this$0.getUrlIntent("yhd://web", "flashbuydetail", hashMap));
    }
}
