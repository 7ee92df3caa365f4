/*
 * Reacts to a selection in a time wheel. It sets the selected view, and the child views directly
 * before and after it, to text size 20, then notifies WheelViewTimeActivity.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

import com.mivilor.main.app.mystore.view.TosAdapterView;
import com.mivilor.main.app.mystore.view.WheelTextView;

final class TimeWheelSelectListener implements TosAdapterView.OnItemSelectedListener {
    final WheelViewTimeActivity activity;

    TimeWheelSelectListener(WheelViewTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(TosAdapterView<?> tosAdapterView, View view) {
        ((WheelTextView) view).setTextSize(20.0f);
        // The view's tag holds its child index. The bounds checks keep the neighbors within 0 to
        // childCount minus 1, so for example tag 0 only resizes child 1.
        int parseInt = Integer.parseInt(view.getTag().toString());
        if (parseInt < tosAdapterView.getChildCount() - 1) {
            ((WheelTextView) tosAdapterView.getChildAt(parseInt + 1)).setTextSize(20.0f);
        }
        if (parseInt > 0) {
            ((WheelTextView) tosAdapterView.getChildAt(parseInt - 1)).setTextSize(20.0f);
        }
        this.activity.onTimeItemSelected();
    }
}
