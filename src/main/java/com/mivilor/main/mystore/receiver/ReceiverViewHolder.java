/*
 * Caches the views of one list row so an adapter can reuse them. Which constructor runs decides
 * whether adapter or receiverAdapter is set, and the other is left null.
 */
package com.mivilor.main.mystore.receiver;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ReceiverViewHolder {
    LinearLayout container;
    TextView nameView;
    TextView phoneView;
    TextView addressView;
    TextView tagView;
    ImageView defaultIcon;
    // The views of a ReceiverAdapter row.
    LinearLayout layout;
    TextView nameText;
    TextView addressText;
    TextView tagText;
    ImageView checkImage;
    TextView editText;
    final ReceiverListAdapter adapter;
    final ReceiverAdapter receiverAdapter;

    /**
     * Used by ReceiverListAdapter, so receiverAdapter stays null and the fields above belong to
     * that adapter's rows.
     */
    ReceiverViewHolder(ReceiverListAdapter adapter)
    {
        this.adapter = adapter;
        this.receiverAdapter = null;
    }

    /**
     * Used by ReceiverAdapter, so adapter stays null and this holder fills the second group of
     * views.
     */
    ReceiverViewHolder(ReceiverAdapter receiverAdapter)
    {
        this.adapter = null;
        this.receiverAdapter = receiverAdapter;
    }

}
