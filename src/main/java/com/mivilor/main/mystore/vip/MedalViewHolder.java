/*
 * Caches one medal row's four views so MedalAdapter can reuse them from a recycled row's tag
 * without repeated lookups.
 */
package com.mivilor.main.mystore.vip;

import android.widget.ImageView;
import android.widget.TextView;

public final class MedalViewHolder {

    ImageView iconView;
    TextView titleView;
    ImageView levelView;
    TextView benefitView;
    final MedalAdapter adapter;

    public MedalViewHolder(MedalAdapter medalAdapter) {
        this.adapter = medalAdapter;
    }

}
