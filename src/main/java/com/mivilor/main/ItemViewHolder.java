/*
 * Holds one image view and three text views of a list row for BoutiqueAppAdapter, along with a
 * reference to that adapter.
 */
package com.mivilor.main;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
    final BoutiqueAppAdapter owner;

    ImageView imageView;
    TextView firstTextView;
    TextView secondTextView;
    TextView thirdTextView;

    ItemViewHolder(BoutiqueAppAdapter boutiqueAppAdapter) {
        this.owner = boutiqueAppAdapter;
    }

}
