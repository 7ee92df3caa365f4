/*
 * Handles a tap on one hot area of an image floor. A URL containing the app scheme prefix opens as
 * an app link. Any other URL, null included, goes in a "url" param to MainActivity's web intent.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnHotImageArea;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class HotImageClickListener implements View.OnClickListener {
    final HotImageFloorHolder host;
    final ColumnHotImageArea area;

    HotImageClickListener(HotImageFloorHolder host, ColumnHotImageArea area) {
        this.host = host;
        this.area = area;
    }

    @Override
    public final void onClick(View v) {
        // The null check keeps contains from throwing; a null URL still reaches the web intent.
        if (this.area.getUrl() != null && this.area.getUrl().contains("yhd://")) {
            AppLinkHelper.openAppLink((MainActivity) this.host.context, this.area.getUrl(), "floor");
            return;
        }
        HashMap<String, String> params = new HashMap();
        params.put("url", this.area.getUrl());
        MainActivity mainActivity = (MainActivity) this.host.context;
        mainActivity.startActivity(mainActivity.getUrlIntent("yhd://web", "floor", params));
    }
}
