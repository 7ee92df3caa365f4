package com.mivilor.main.component.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mivilor.main.component.ChatSessionHelper;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

class RedRainClickListener24 implements View.OnClickListener {
    final RedRainView redRainView;
    RedRainClickListener24(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
    @Override
    public void onClick(View v) {
        ChatSessionHelper.recordEvent("4");
        ViewGroup vp = (ViewGroup) redRainView.activity.getWindow().getDecorView();
        redRainView.rootView.setVisibility(View.GONE);
        vp.removeView(redRainView.rootView);
        redRainView.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (RedRainGlobal.getInstance().getmRedRainView() != null) {
            RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
            RedRainGlobal.getInstance().setmRedRainView(null);
            // This runs only while the global slot holds a view; because it is nulled just above,
            // a second click skips it.
            redRainView.removeCallback();
        }

        if(redRainView.redPacketRainGameVO.getDescLink() != null && redRainView.redPacketRainGameVO.getDescLink().contains("yhd://")) {
            AppLinkHelper.openAppLink(redRainView.activity, redRainView.redPacketRainGameVO.getDescLink(), "redrain");
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", redRainView.redPacketRainGameVO.getDescLink());
            Intent intent2 = redRainView.activity.getUrlIntent(
                    "yhd://web", "redrain", params);
            redRainView.activity.startActivity(intent2);
        }
    }
}
