/*
 * Opens the product detail page when a StackFragment's picture is tapped. It sends the stored pmId
 * through ActivityRouter, then reports a slot click with the code, position, tc and tce that
 * newInstance put into the same bundle.
 */
package com.mivilor.main.app.nativecms.anniversary.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mivilor.main.app.nativecms.anniversary.tracking.AnniversaryTracker;
import com.mivilor.main.core.app.ActivityRouter;

import java.util.HashMap;

final class StackClickListener implements View.OnClickListener {

    final StackFragment fragment;
    final Bundle args;

    StackClickListener(StackFragment fragment, Bundle args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getActivity();

        String url;
        // If the bundle holds no pmId, the default 0 is used, so the route receives the string
        // "0".
        String pmId = "" + args.getLong("pmId", 0);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pmId", pmId);
        url = "yhd://productdetail";

        context.startActivity(ActivityRouter.createIntent(url, "yhd://search", map));
        String code = args.getString("code");
        int position = args.getInt("position");
        String tc = args.getString("tc");
        String tce = args.getString("tce");
        // pmId 不参与上报
        args.getLong("pmId");
        // The constant 1 is reported in the second argument for every tap.
        AnniversaryTracker.trackSlotClick(code,
                1, position,
                tc,
                tce);
    }

}
