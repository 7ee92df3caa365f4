package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

class CmsHomeFragment$9$1 implements View.OnClickListener {
    final CmsHomeFragment$9 outer;

    CmsHomeFragment$9$1(CmsHomeFragment$9 outer) {
        this.outer = outer;
    }

    public void onClick(View view) {
        HomeTracker.reportPromotionPage2();
        Intent urlIntent = this.outer.this$0.getUrlIntent(this.outer.this$0.popUpsAd.getCmsUrl(), "home", null);
        this.outer.this$0.startActivity(urlIntent);
    }
}
