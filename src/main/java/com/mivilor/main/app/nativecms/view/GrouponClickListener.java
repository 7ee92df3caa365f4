/*
 * Opens a groupon's summary screen when its cell is tapped, passing the groupon ID and site type
 * as parameters to the URL intent built by MainActivity.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.vo.GrouponVO;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;
import java.util.Map;

final class GrouponClickListener implements View.OnClickListener {
    final GrouponPairView pairView;
    final GrouponVO grouponVO;

    GrouponClickListener(GrouponPairView pairView, GrouponVO grouponVO) {
        this.pairView = pairView;
        this.grouponVO = grouponVO;
    }

    @Override
    public final void onClick(View v) {
        // The cast needs the pair view's context to be a MainActivity; a null ID or site type is
        // sent as the text "null".
        MainActivity activity = (MainActivity) pairView.context;
        GrouponVO vo = grouponVO;
        Map<String, String> map = new HashMap<String, String>();
        map.put("grouponid", vo.getId() + "");
        map.put("sitetype", vo.getSiteType() + "");
        Intent intent = activity.getUrlIntent("yhd://grouponsummary", "nativecms", map);
        activity.startActivity(intent);
    }
}
