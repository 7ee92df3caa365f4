/*
 * Holds one list row's child views. The details adapter fills it when a row is inflated and stores
 * it in the row's tag, so reused rows skip view lookups.
 */
package com.mivilor.main.app.mystore.message;

import android.widget.ImageView;
import android.widget.TextView;

public final class MessageDetailsViewHolder {
    public MessageDetailsViewHolder(final MessageDetailsActivity messageDetailsActivity) {
        activity = messageDetailsActivity;
    }

    public TextView content;

    public ImageView goOnIcon;

    public TextView time;

    public TextView title;

    final MessageDetailsActivity activity;
}
