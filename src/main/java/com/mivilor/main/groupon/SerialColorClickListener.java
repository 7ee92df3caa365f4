/*
 * First step of the colour and size picker: the tapped colour is stored on the activity, which
 * then shows the sizes for it.
 */
package com.mivilor.main.groupon;

import android.view.View;
import android.widget.AdapterView;

/**
 * The colour chosen, the sizes of that colour are shown.
 */
final class SerialColorClickListener implements AdapterView.OnItemClickListener {
    final GrouponDetailSerialsActivity activity;

    SerialColorClickListener(GrouponDetailSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is cast to String, so the colour adapter has to hold strings.
        activity.color = (String) parent.getItemAtPosition(position);
        GrouponDetailSerialsActivity.showSizeList(activity);
    }
}
