/*
 * Click handler that opens a title column's title link, used by the image title; it navigates
 * through the owning TitleFloor's context.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGtitleVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class TitleLinkClickListener implements View.OnClickListener {
    final TitleFloor owner;
    final ColumnGtitleVO vo;

    TitleLinkClickListener(TitleFloor owner, ColumnGtitleVO vo) {
        this.owner = owner;
        this.vo = vo;
    }

    @Override
    public final void onClick(View view) {
        // Links containing the in-app scheme go to AppLinkHelper with the source tag "floor". Any
        // other link, null included, is passed under "url" to the activity's web intent. The
        // owner's context must be a MainActivity.
        if (vo.getTitleLink() != null && vo.getTitleLink().contains("yhd://")) {
            AppLinkHelper.openAppLink(((MainActivity) this.owner.context), vo.getTitleLink(), "floor");
        } else {
            // 非应用内链接用网页打开
            HashMap<String , String> map = new HashMap<String, String>();
            map.put("url",vo.getTitleLink());
            ((MainActivity) this.owner.context).startActivity(((MainActivity) this.owner.context).getUrlIntent("yhd://web", "floor", map));
        }
    }
}
