package com.mivilor.main.mystore.receiver;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one receiver row. Every view field stays null until it is assigned.
 */
final class ReceiverViewHolder {
    LinearLayout container;
    TextView nameView;
    TextView phoneView;
    TextView addressView;
    TextView tagView;
    ImageView defaultIcon;
    final ReceiverListAdapter adapter;

    ReceiverViewHolder(ReceiverListAdapter adapter)
    {
        this.adapter = adapter;
    }

}
