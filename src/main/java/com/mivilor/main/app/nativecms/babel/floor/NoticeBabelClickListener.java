/*
 * Opens the ad's link as an app link with source "babel". NoticeFloorHolder attaches it only to
 * the copy of the first notice that it appends at the end of the pager.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.app.Activity;
import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.core.util.AppLinkHelper;

final class NoticeBabelClickListener implements View.OnClickListener {
    final NoticeFloorHolder host;
    final CmsNativeAdVO adVo;

    NoticeBabelClickListener(NoticeFloorHolder host, CmsNativeAdVO vo) {
        this.host = host;
        this.adVo = vo;
    }

    @Override
    public final void onClick(View v) {
        AppLinkHelper.openAppLink((Activity) this.host.context, this.adVo.getEntity().getLinkUrl(), "babel");
    }
}
