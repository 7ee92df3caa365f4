/*
 * Click handler that records code "4", removes the red-rain overlay from the activity window and
 * leaves fullscreen. It then opens the game's description link through UrlRouter or the in-app web
 * route.
 */
package com.mivilor.main.component.view;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.component.ClickStatistics;
import com.mivilor.main.core.util.UrlRouter;

import java.util.HashMap;

class RedRainLinkFinalClickListener implements View.OnClickListener {
    final RedRainView redRainView;

    RedRainLinkFinalClickListener(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    public void onClick(View view) {
        ClickStatistics.trackClick("4");
        ViewGroup parent = (ViewGroup) this.redRainView.activity.getWindow().getDecorView();
        this.redRainView.rootView.setVisibility(View.GONE);
        parent.removeView(this.redRainView.rootView);
        this.redRainView.activity.getWindow().clearFlags(1024);
        // The global view is emptied and set to null before removeCallback runs. A second
        // dismissal finds null and skips all three steps.
        if (RedRainGlobal.getInstance().getmRedRainView() != null) {
            RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
            RedRainGlobal.getInstance().setmRedRainView(null);
            this.redRainView.removeCallback();
        }
        String descLink = this.redRainView.redPacketRainGameVO.getDescLink();
        if (descLink == null || !descLink.contains("yhd://")) {
            HashMap<String, String> redirectUrlInfo = new HashMap();
            redirectUrlInfo.put("url", this.redRainView.redPacketRainGameVO.getDescLink());
            this.redRainView.activity.startActivity(this.redRainView.activity.getUrlIntent("yhd://web", "redrain", redirectUrlInfo));
            return;
        }
        UrlRouter.open(this.redRainView.activity, this.redRainView.redPacketRainGameVO.getDescLink(), "redrain");
    }
}
