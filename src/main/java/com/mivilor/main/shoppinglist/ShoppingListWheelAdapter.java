/*
 * Supplies wheel rows from a list of integers, turning each value into a text view inflated
 * through the owning activity's layout inflater and optionally appending a day suffix.
 */
package com.mivilor.main.shoppinglist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.view.wheel.adapter.AbstractWheelAdapter;

import java.util.List;

final class ShoppingListWheelAdapter extends AbstractWheelAdapter {

    final ShoppingListActivity activity;
    private List<Integer> items;
    private boolean showDaySuffix = false;

    ShoppingListWheelAdapter(final ShoppingListActivity activity, List items, boolean showDaySuffix) {
        this.activity = activity;
        this.items = items;
        this.showDaySuffix = showDaySuffix;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // A new view is inflated on every call and cachedView is ignored, so each row shown by the
        // wheel is freshly built.
        TextView tv = (TextView) activity.layoutInflater.inflate(R.layout.sherlock_spinner_item, null);
        // With the suffix on, the value 5 is shown as "5日"; with it off, it is shown as just "5".
        tv.setText(items.get(index) + (showDaySuffix ? "日" : ""));
        return tv;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
