/*
 * Opens a message's link when its row is tapped, but only when the link starts with the fixed
 * scheme prefix checked below; null, empty and other links do nothing. The intent comes from the
 * activity's getUrlIntent, with an empty second argument and no extras.
 */
package com.mivilor.main.app.mystore.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MessageDetailsItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {
    MessageDetailsItemClickListener(final MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        String linkUrl;
        linkUrl = activity.messages.get(position).getLinkUrl();
        if (((linkUrl != null) && !"".equals(linkUrl))
                && linkUrl.startsWith("yhd://")) {
            Intent intent;
            intent = activity.getUrlIntent(linkUrl, "",
                    null);
            activity.startActivity(intent);
        }
    }

    final MessageDetailsActivity activity;
}
