/*
 * After logging a home tracking event, opens the new-user link: a link starting with "http" goes
 * through the fragment's URL intent with params url and type "1"; anything else is parsed as an
 * intent URI.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

import java.util.HashMap;

class NewUserLinkClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final String linkUrl;

    NewUserLinkClickListener(CmsHomeFragment fragment, String linkUrl) {
        this.fragment = fragment;
        this.linkUrl = linkUrl;
    }

    /**
     * linkUrl must not be null; startsWith runs outside the try below.
     */
    public void onClick(View view) {
        HomeTracker.cacheHomeModule0();
        if(this.linkUrl.startsWith("http")) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", this.linkUrl);
            params.put("type", "1");
            Intent urlIntent = this.fragment.getUrlIntent("", "home", params);
            this.fragment.startActivity(urlIntent);
        } else {
            try {
                Intent intent = Intent.parseUri(this.linkUrl, 0);
                // With component and selector cleared and the URI grant flags stripped, the parsed
                // intent is resolved by its action and data and carries no URI permission grants.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                this.fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
