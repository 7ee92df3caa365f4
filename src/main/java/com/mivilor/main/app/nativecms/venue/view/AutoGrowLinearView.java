/*
 * Vertical layout rebuilt from a ListAdapter on demand: setAdapter only stores the adapter, and
 * fillViews drops every child and appends one view per item in adapter order.
 */
package com.mivilor.main.app.nativecms.venue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Vertical layout that adds one child view per adapter item.
 */
public class AutoGrowLinearView extends LinearLayout {
	ListAdapter adapter;

	public AutoGrowLinearView(Context context) {
		this(context,null);
	}

	public AutoGrowLinearView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public AutoGrowLinearView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(LinearLayout.VERTICAL);
	}


	public final void fillViews() {

		this.removeAllViews();
		// setAdapter must have run first; an empty adapter leaves the layout with no children.
		if(adapter.getCount()>0) {
			final int count = adapter.getCount();
			for (int i = 0; i < count; i++) {
				addView(adapter.getView(i,null,null));
			}
		}
	}

	public final void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
	}


}
