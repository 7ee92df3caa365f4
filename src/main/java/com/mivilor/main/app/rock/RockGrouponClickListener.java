package com.mivilor.main.app.rock;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.rock.vo.groupon.GrouponVO;

import java.util.HashMap;

final class RockGrouponClickListener implements View.OnClickListener{
    final RockActivity activity;
    final GrouponVO     groupon;

    RockGrouponClickListener(RockActivity activity, GrouponVO groupon) {
        this.activity = activity;
        this.groupon = groupon;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, String> params = new HashMap<String, String>();
        // toString() is called directly on getId() and getSiteType(), so a null id or site type
        // throws NullPointerException before any intent is built.
        params.put("grouponid", groupon.getId().toString());
        params.put("sitetype", groupon.getSiteType().toString());
        Intent intent = activity.getUrlIntent("yhd://grouponsummary", "rock", params);
        activity.startActivity(intent);
    }

}
