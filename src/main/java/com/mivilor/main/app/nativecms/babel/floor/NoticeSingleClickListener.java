/*
 * Opens the link of the only notice when the notice bar shows a single title. App-scheme links go
 * to AppLinkHelper with source "floor", and any other link, null included, becomes the "url" param
 * of MainActivity's web intent.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class NoticeSingleClickListener implements View.OnClickListener {
    final NoticeFloorHolder host;
    final CmsNativeAdVO adVo;

    NoticeSingleClickListener(NoticeFloorHolder host, CmsNativeAdVO vo) {
        this.host = host;
        this.adVo = vo;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = (MainActivity) this.host.context;
        // The null check guards contains; a null link falls through to the web intent.
        if (this.adVo.getEntity().getLinkUrl() != null && this.adVo.getEntity().getLinkUrl().contains("yhd://")) {
            AppLinkHelper.openAppLink((MainActivity) this.host.context, this.adVo.getEntity().getLinkUrl(), "floor");
            return;
        }
        HashMap<String, String> params = new HashMap();
        params.put("url", this.adVo.getEntity().getLinkUrl());
        mainActivity.startActivity(mainActivity.getUrlIntent("yhd://web", "floor", params));
    }
}
