/*
 * Opens the notice floor's title link when "more" is tapped. Links with the app scheme prefix go
 * through AppLinkHelper, and others open MainActivity's web intent with the link as its "url"
 * param.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGnoticeVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class NoticeMoreClickListener implements View.OnClickListener {
    final NoticeFloorHolder host;
    final ColumnGnoticeVO vo;

    NoticeMoreClickListener(NoticeFloorHolder host, ColumnGnoticeVO vo) {
        this.host = host;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty title link makes the tap do nothing, so no empty web page is opened.
        if (!TextUtils.isEmpty(this.vo.getTitleLink())) {
            if (this.vo.getTitleLink() != null && this.vo.getTitleLink().contains("yhd://")) {
                AppLinkHelper.openAppLink((MainActivity) this.host.context, this.vo.getTitleLink(), "floor");
                return;
            }
            HashMap<String, String> params = new HashMap();
            params.put("url", this.vo.getTitleLink());
            // The holder's context must be a MainActivity or the cast throws.
            MainActivity mainActivity = (MainActivity) this.host.context;
            mainActivity.startActivity(mainActivity.getUrlIntent("yhd://web", "floor", params));
        }
    }
}
