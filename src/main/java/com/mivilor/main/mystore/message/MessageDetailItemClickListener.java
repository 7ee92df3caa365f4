/*
 * Click handler for the message detail list that picks an action from the tapped message: the type
 * check comes first, the link is only looked at when it fails.
 */
package com.mivilor.main.mystore.message;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.model.MessageCenterInfo;

/**
 * A tapped account message (type 6003) opens the points page through loadUserPoints; any other
 * message with a link opens that link.
 */
final class MessageDetailItemClickListener implements AdapterView.OnItemClickListener {
    final MessagesDetails activity;

    MessageDetailItemClickListener(MessagesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the end of messages return early instead of throwing.
        if (position >= activity.messages.size()) {
            return;
        }
        MessageCenterInfo message = activity.messages.get(position);
        // A null message type skips the points branch and falls through to the link check.
        if (message.getMessageType() != null && message.getMessageType().longValue() == 6003L) {
            activity.loadUserPoints();
        } else if (!TextUtils.isEmpty(message.getLinkUrl())) {
            // ACTION_VIEW with the parsed link lets the system pick the app; with none to handle
            // it, startActivity throws ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getLinkUrl())));
        }
    }
}
