/*
 * Second step of the picker: the tapped size completes the choice and goes back to the calling
 * screen, together with the colour stored earlier, as an OK result.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The size chosen, the colour and size go back to the detail screen.
 */
final class SerialSizeClickListener implements AdapterView.OnItemClickListener {
    final GrouponDetailSerialsActivity activity;

    SerialSizeClickListener(GrouponDetailSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.size = (String) parent.getItemAtPosition(position);
        Intent data = new Intent();
        // The colour comes from the colour step, so this one result carries both choices.
        data.putExtra("GROUPON_DETAIL_INTENT_COLOR", activity.color);
        data.putExtra("GROUPON_DETAIL_INTENT_SIZE", activity.size);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
