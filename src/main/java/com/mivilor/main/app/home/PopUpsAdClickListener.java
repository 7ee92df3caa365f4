/*
 * On click, reports a promotion-page event, then opens the pop-up ad's CMS URL with source "home"
 * through the fragment reached via SendMessageRunnable2. popUpsAd is read at click time, not when
 * the listener is built.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

class PopUpsAdClickListener implements View.OnClickListener {
    final SendMessageRunnable2 outer;

    PopUpsAdClickListener(SendMessageRunnable2 outer) {
        this.outer = outer;
    }

    public void onClick(View view) {
        HomeTracker.reportPromotionPage2();
        Intent urlIntent = this.outer.fragment.getUrlIntent(this.outer.fragment.popUpsAd.getCmsUrl(), "home", null);
        this.outer.fragment.startActivity(urlIntent);
    }
}
