package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Opens the link of the tapped nav item, read from the subgroup stored in the view's tag.
 */
final class NavItemClickListener implements View.OnClickListener {
    final NavFloorHolder host;

    NavItemClickListener(NavFloorHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        List<CmsNativeAdVO> ads = ((CmsNativeSubGroupVO) v.getTag()).getAdList();
        if (!(ads == null || ads.isEmpty())) {
            // This uses the link of the ad the tapped item shows: the second ad on the first item
            // when it has one, else the first. A missing or empty list does nothing.
            CmsNativeAd ad = ads.get(v == this.host.firstItem && ads.size() > 1 ? 1 : 0).getEntity();
            if (ad.getLinkUrl() != null && ad.getLinkUrl().contains("yhd://")) {
                AppLinkHelper.openAppLink((MainActivity) this.host.context, ad.getLinkUrl(), "floor");
                return;
            }
            HashMap<String, String> params = new HashMap();
            params.put("url", ad.getLinkUrl());
            MainActivity mainActivity = (MainActivity) this.host.context;
            mainActivity.startActivity(mainActivity.getUrlIntent("yhd://web", "floor", params));
        }
    }
}
