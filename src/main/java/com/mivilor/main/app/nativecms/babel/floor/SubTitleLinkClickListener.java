/*
 * Click handler that opens a title column's subtitle link, using the owning TitleFloor's context
 * to start the navigation.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGtitleVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class SubTitleLinkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Links containing the in-app scheme go to AppLinkHelper with the source tag "floor".
        // Anything else, including a null link, is put under the "url" key and opened through the
        // activity's web intent. Both paths require the owner's context to be a MainActivity.
        if (vo.getSubLink() != null && vo.getSubLink().contains("yhd://")) {
            AppLinkHelper.openAppLink(((MainActivity) this.owner.context),vo.getSubLink(), "floor");
        } else {
            // 非应用内链接用网页打开
            HashMap<String , String> map = new HashMap<String, String>();
            map.put("url",vo.getSubLink());
            ((MainActivity) this.owner.context).startActivity(((MainActivity) this.owner.context).getUrlIntent("yhd://web","floor",map));
        }
    }


    final TitleFloor owner;
    final ColumnGtitleVO vo;
    SubTitleLinkClickListener(TitleFloor owner, ColumnGtitleVO vo)
    {
        this.owner = owner;
        this.vo = vo;
    }
}
