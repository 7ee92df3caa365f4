/*
 * Adapter for the time picker's wheel that shows each string as a centred WheelTextView row. It
 * reuses a passed-in view and builds a new row only when none is given.
 */
package com.mivilor.main.app.mystore.config;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivilor.main.app.mystore.view.TosGallery;
import com.mivilor.main.app.mystore.view.WheelTextView;

final class WheelTimeAdapter extends BaseAdapter {
    final WheelViewTimeActivity activity;

    int itemHeight = 40;
    String items[] = null;


    public WheelTimeAdapter(WheelViewTimeActivity wheelViewTimeActivity, String[] strings) {
        activity = wheelViewTimeActivity;
        // The field default of 40 is overwritten with 40 dp in pixels, for example 60 px at
        // density 1.5.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, activity
                .getResources().getDisplayMetrics());
        items = strings;
    }

    @Override
    public final int getCount() {
        // A null array reports zero rows.
        return items != null ? items.length : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Builds and returns a fresh row view, not the string itself.
        return getView(position, null, null);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        WheelTextView wheelTextView = null;
        if (view == null) {
            wheelTextView = new WheelTextView(activity);
            view = wheelTextView;
            wheelTextView.setLayoutParams(new TosGallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            // Unlike the city adapter's rows, these rows set no fixed width, single-line mode or
            // ellipsis.
            wheelTextView.setTextSize(20);
            wheelTextView.setGravity(Gravity.CENTER);
        }
        String item = items[position];
        if (wheelTextView == null) {
            wheelTextView = (WheelTextView) view;
        }
        wheelTextView.setText(item);
        return view;
    }
}
