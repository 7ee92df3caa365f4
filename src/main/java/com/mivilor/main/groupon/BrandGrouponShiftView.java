/*
 * Hosts a list of groupon categories inflated from its own layout and passes a tap on a row to the
 * registered listener. The adapter and the listener are both supplied from outside; without a
 * listener, taps are ignored.
 */
package com.mivilor.main.groupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.net.StatTracker;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

public class BrandGrouponShiftView extends LinearLayout implements OnClickListener,
		OnItemClickListener {

	private ListView categoryList;
	private OnCategorySelectedListener categoryListener;
	private CategoryAdapter categoryAdapter;

	public BrandGrouponShiftView(Context context) {
		super(context);
		initView(context);
	}

	public BrandGrouponShiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.brand_groupon_shift_view, this, true);

		categoryList = (ListView) findViewById(R.id.brand_groupon_shift_list);
		categoryList.setOnItemClickListener(this);
	}

	public final void setCategoryListener(OnCategorySelectedListener categoryListener) {
		this.categoryListener = categoryListener;
	}

	public final void setCategoryAdapter(CategoryAdapter categoryAdapter) {
		this.categoryAdapter = categoryAdapter;
		categoryList.setAdapter(this.categoryAdapter);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads the row from categoryAdapter, so setCategoryAdapter must have been called. The tap
		// is tracked with a one-based position, for example "1" for the first row, and only when
		// both the listener and the category are present.
		GrouponCategoryVO category = categoryAdapter.getCategory(position);
		if (null != categoryListener && null != category) {
			StatTracker.trackCategoryClick(String.valueOf(position + 1));
			categoryListener.onCategorySelected(category);
		}
	}
}
