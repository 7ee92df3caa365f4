/*
 * Supplies wheel rows from a list of day numbers: the row count is the list size, and each row is
 * a spinner-item text view showing one number.
 */
package com.mivilor.main.app.shoppinglist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.component.view.wheel.adapter.AbstractWheelAdapter;

import java.util.List;

/**
 * Day adapter
 */
final class DayWheelAdapter extends AbstractWheelAdapter {
    final ShoppingListActivity activity;

    // Days
    private List<Integer> days;

    DayWheelAdapter(ShoppingListActivity activity, List days, boolean showDaySuffix) {
        this.activity = activity;
        this.days = days;
        this.showDaySuffix = showDaySuffix;

    }

    private boolean showDaySuffix = false;

    @Override
    public final View getItem(int index, View cachedView, ViewGroup parent) {
        // A fresh view is inflated on every call; the text is the number, plus the suffix 日 when
        // showDaySuffix is set, so 5 shows as 5日.
        View view = activity.inflater.inflate(AppResources.Layout2.sherlock_spinner_item, null);
        ((TextView) view).setText(days.get(index) + (showDaySuffix ? "日" : ""));
        return view;
    }

    @Override
    public final int getItemsCount() {
        return days.size();
    }
}
