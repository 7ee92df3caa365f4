/*
 * Selection listener for the time wheel that sets the selected item and its direct neighbours to
 * text size 20, then notifies the activity.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

import com.mivilor.main.app.mystore.view.TosAdapterView;
import com.mivilor.main.app.mystore.view.WheelTextView;

final class TimeScrollListener implements TosAdapterView.OnItemSelectedListener {
    final WheelViewTimeActivity activity;
    TimeScrollListener(WheelViewTimeActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onItemSelected(TosAdapterView<?> adapterView, View view) {
        ((WheelTextView) view).setTextSize(20);
        // The view's tag must be a numeric string, because it is parsed and used to find the
        // neighbouring children; for example, tag 3 updates children 2 and 4.
        int i = Integer.parseInt(view.getTag().toString());
        if (i < adapterView.getChildCount() - 1) {
            ((WheelTextView) adapterView.getChildAt(i + 1)).setTextSize(20);
        }
        if (i > 0) {
            ((WheelTextView) adapterView.getChildAt(i - 1)).setTextSize(20);
        }
        activity.onTimeItemSelected();
    }
}
