/*
 * A view that lists categories and reports the one tapped. It inflates its own layout into itself
 * and receives its CategoryAdapter later through setCategoryAdapter. On a tap it looks up the
 * category at that position, tracks the one-based position and passes the category to the
 * registered CategorySelectCallback.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

public class BrandGrouponShiftView extends LinearLayout implements AdapterView.OnItemClickListener {

	private CategoryAdapter adapter;
	private ListView listView;
	private CategorySelectCallback listener;

	public BrandGrouponShiftView(Context context) {
		super(context);
		initViews(context);
	}

	public BrandGrouponShiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		// With attachToRoot true, the inflated layout is added as a child of this view and this
		// view is returned.
		View view = LayoutInflater.from(context).inflate(
				GrouponLayouts.groupon_brand_groupon_shift_view, this, true);
		listView = (ListView) view.findViewById(GrouponViewIds.brand_groupon_shift_list);
		// adapter is still null at construction, so the list stays empty until setCategoryAdapter
		// is called.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	public final void setOnCategorySelectedListener(CategorySelectCallback listener) {
		this.listener = listener;
	}

	public final void setCategoryAdapter(CategoryAdapter adapter) {
		this.adapter = adapter;
		listView.setAdapter(this.adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// An adapter must have been set before taps arrive; a null category or a missing listener
		// skips both tracking and the callback.
		GrouponCategoryVO selectedCategory = adapter.getCategory(position);
		if (listener != null && selectedCategory != null) {
			// The position is tracked one-based, so the first row is reported as "1".
			GrouponTracker.trackNotify(String.valueOf((position + 1)));
			listener.onCategorySelected(selectedCategory);
		}
	}
}
