/*
 * Click handler that logs statistics code "3", removes the overlay and fullscreen flag, releases
 * the RedRainGlobal view, and then opens the game's description link in the app.
 */
package com.mivilor.main.component.view;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.component.ClickStatistics;
import com.mivilor.main.core.util.UrlRouter;

import java.util.HashMap;

class RedRainLinkRetryClickListener implements View.OnClickListener {
    final RedRainView redRainView;

    RedRainLinkRetryClickListener(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    public void onClick(View view) {
        ClickStatistics.trackClick("3");
        ViewGroup parent = (ViewGroup) this.redRainView.activity.getWindow().getDecorView();
        this.redRainView.rootView.setVisibility(View.GONE);
        parent.removeView(this.redRainView.rootView);
        this.redRainView.activity.getWindow().clearFlags(1024);
        // removeCallback is reached only when the global slot still holds a view, and the slot is
        // then set to null, so a repeat click skips this block.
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
