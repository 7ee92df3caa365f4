/*
 * Opens GrouponDetailWebActivity titled 规则说明 with the activity's rule text passed as the HTML
 * extra; when rule is null or empty the click is only logged.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponDetailWebActivity;
import com.mivilor.main.core.log.Logger;

final class RulesClickListener implements View.OnClickListener {

    final HeroGrouponActivity activity;

    RulesClickListener(HeroGrouponActivity heroGrouponActivity) {
        this.activity = heroGrouponActivity;
    }

    @Override
    public final void onClick(View v) {
        Logger.info("点击了规则说明");
        // TextUtils.isEmpty covers both null and the empty string, so no screen opens without rule
        // text.
        if (!TextUtils.isEmpty(activity.rule)) {

            Intent  intent = new Intent(activity,GrouponDetailWebActivity.class);
            intent.putExtra("GROUPON_WEBVIEW_INTENT_TITLE", "规则说明");
            intent.putExtra("GROUPON_WEBVIEW_INTENT_HTML", activity.rule);
            activity.startActivity(intent);

        }
    }
}
