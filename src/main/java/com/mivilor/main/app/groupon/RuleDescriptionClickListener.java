/*
 * Opens a web screen that shows the activity's rule HTML under a fixed title, passing both to it
 * as intent extras.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponDetailWebActivity;
import com.mivilor.main.core.logging.Logger;

final class RuleDescriptionClickListener implements View.OnClickListener {
    final HeroGrouponActivity activity;

    RuleDescriptionClickListener(final HeroGrouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Logger.debug("点击了规则说明");
        // Null or empty HTML makes the click do nothing beyond logging.
        if (!TextUtils.isEmpty(activity.ruleHtml)) {
            Intent intent = new Intent(activity, GrouponDetailWebActivity.class);
            intent.putExtra("GROUPON_WEBVIEW_INTENT_TITLE", "规则说明");
            intent.putExtra("GROUPON_WEBVIEW_INTENT_HTML", activity.ruleHtml);
            activity.startActivity(intent);
        }
    }
}
