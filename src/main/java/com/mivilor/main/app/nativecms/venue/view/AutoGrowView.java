/*
 * Grid of adapter items, two per row, built into a LinearLayout child that is found by id once
 * inflation finishes. setAdapter clears that child and inflates one row layout per pair of items.
 * It shows either the row's left or right cover by row parity, then fills the row's inner
 * LinearLayout with the two item views. setAdapter therefore needs onFinishInflate to have run,
 * which happens when the view is inflated from layout XML.
 */
package com.mivilor.main.app.nativecms.venue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;

/**
 * Lays out adapter items two per row.
 */
public class AutoGrowView extends RelativeLayout {

    public AutoGrowView(Context context) {
        this(context, null);
    }

    public AutoGrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoGrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    LayoutInflater inflater;
    LinearLayout growLayout;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        growLayout = (LinearLayout) findViewById(NativeCmsResources.ViewIds.growlayout);
    }

    ListAdapter adapter;

    final public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Old rows are dropped, so a repeated call rebuilds the grid rather than appending to it.
        growLayout.removeAllViews();
        int count = adapter.getCount();
        if (count > 0) {
            // Ceiling of count/2: five items make three rows, and the last row holds item 4 plus a
            // placeholder.
            int rows = (count + 1) / 2;
            for (int i = 0; i < rows; i++) {
                ViewGroup parent = (ViewGroup) inflater.inflate(NativeCmsResources.Layout.venue_general_product_item, null, false);
                growLayout.addView(parent);
                LinearLayout childParent = (LinearLayout) parent.findViewById(NativeCmsResources.ViewIds.cms_floor_item_layout);

                // Even rows (0, 2, ...) show the left cover and odd rows show the right one, so
                // the covers alternate sides down the grid.
                if (i % 2 == 0) {
                    View left = parent.findViewById(NativeCmsResources.ViewIds.left_cover);
                    left.setVisibility(View.VISIBLE);
                    View right = parent.findViewById(NativeCmsResources.ViewIds.right_cover);
                    right.setVisibility(View.GONE);
                } else {
                    View left = parent.findViewById(NativeCmsResources.ViewIds.left_cover);
                    left.setVisibility(View.GONE);
                    View right = parent.findViewById(NativeCmsResources.ViewIds.right_cover);
                    right.setVisibility(View.VISIBLE);
                }

                // Item 2i fills the left slot, with the row's own inner layout passed as parent.
                childParent.addView(adapter.getView(2 * i, null, childParent));

                if (2 * i + 1 < count) {
                    childParent.addView(adapter.getView(2 * i + 1, null, childParent));
                } else {
                    // odd item count: an invisible placeholder keeps the row's width split
                    View v = adapter.getView(0, null, childParent);
                    v.setVisibility(View.INVISIBLE);
                    childParent.addView(v);
                }
            }


        }
    }

}
