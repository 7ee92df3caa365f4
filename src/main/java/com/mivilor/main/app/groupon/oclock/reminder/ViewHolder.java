/*
 * Holds references to one row's widgets (image, texts, button, progress bar and price fields)
 * together with the adapter that owns the row, and has no logic of its own.
 */
package com.mivilor.main.app.groupon.oclock.reminder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ViewHolder {
    ImageView image;
    TextView timeText;
    TextView title;
    TextView buttonText;
    LinearLayout buttonLayout;
    ProgressBar progressBar;
    TextView sellPoint;
    TextView price;
    TextView originalPrice;
    TextView discount;

    /**
     * Set once at construction; the widget fields are package-private and are filled by adapter
     * code.
     */
    final GrouponAdapter adapter;

    ViewHolder(GrouponAdapter adapter) {
        this.adapter = adapter;
    }
}
