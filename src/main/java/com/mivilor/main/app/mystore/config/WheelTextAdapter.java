/*
 * Adapter that shows a string array as single-line, centred WheelTextView rows on the city
 * picker's wheels and recycles any row passed in.
 */
package com.mivilor.main.app.mystore.config;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivilor.main.app.mystore.view.TosGallery;
import com.mivilor.main.app.mystore.view.WheelTextView;

final class WheelTextAdapter extends BaseAdapter {
    final WheelViewCityActivity activity;

    int itemHeight = 50;
    String items[] = null;


    public WheelTextAdapter(WheelViewCityActivity wheelViewCityActivity, String[] strings) {
        activity = wheelViewCityActivity;
        // The field default of 50 is always replaced by 40 dp in pixels, for example 80 px at
        // density 2.0.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, activity
                .getResources().getDisplayMetrics());
        items = strings;
    }

    @Override
    public final int getCount() {
        // A null array reports zero rows instead of failing.
        return items != null ? items.length : 0;
    }

    @Override
    public final Object getItem(int i) {
        // Returns a newly built row view, not the string itself.
        return getView(i, null, null);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        WheelTextView wheelTextView = null;
        if (view == null) {
            wheelTextView = new WheelTextView(activity);
            view = wheelTextView;
            wheelTextView.setLayoutParams(new TosGallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            // Rows are fixed at 60 dp wide (120 px at density 2.0), and long names are cut with an
            // ellipsis at the end.
            wheelTextView.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    60f, activity.getResources().getDisplayMetrics()));
            wheelTextView.setTextSize(20);
            wheelTextView.setGravity(Gravity.CENTER);
            wheelTextView.setSingleLine();
            wheelTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        String item = items[i];
        // A recycled view is cast to WheelTextView, so only this adapter's rows may be passed back
        // in.
        if (wheelTextView == null) {
            wheelTextView = (WheelTextView) view;
        }
        wheelTextView.setText(item);
        return view;
    }
}
