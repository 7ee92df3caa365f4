/*
 * Converts dp sizes to pixels and sizes a ListView from its first row so that at most four and a
 * half rows show.
 */
package com.mivilor.main.app.search.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class LayoutUtils {
    /**
     * Multiplies by the display density and adds 0.5 before truncating, so positive values round
     * to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5 = 5px.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // Sizes the list to at most four rows, plus half a row when there are more.
    public static void adjustListViewHeight(ListView view) {
        ListAdapter adapter = view.getAdapter();
        // A null or empty adapter leaves the layout params untouched.
        if (adapter != null && adapter.getCount() > 0) {
            int count = adapter.getCount();
            int totalHeight;
            int shownCount = (count > 4 ? 4 : count);
            // Only row 0 is built and measured; its height stands in for every row.
            View item = adapter.getView(0, null, view);
            if (item != null) {
                // Passing 0 for both specs is MeasureSpec.UNSPECIFIED, so the row reports its
                // natural size.
                item.measure(0, 0);
                totalHeight = item.getMeasuredHeight();
                // Example: rows of 100px, a 2px divider and 6 items give (100 + 2) * 4 = 408, and
                // because 6 > 4 half a row is added below for 458px.
                totalHeight = (totalHeight + view.getDividerHeight()) * shownCount;
                if (count > 4) {
                    totalHeight = totalHeight + item.getMeasuredHeight() / 2;
                }
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = totalHeight;
                view.setLayoutParams(params);
            }
        }
    }
}
