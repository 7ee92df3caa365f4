/*
 * Builds one vertical block for a single group of product parameters: a title taken from the
 * group, then one name/value table row per parameter, each followed by a thin divider. The
 * constructor inflates the block's layout into this view and caches the title and the table, which
 * setupParamView later fills.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.vo.model.ProductParamsDetail;

import java.util.List;

class ProductContentView extends LinearLayout {
	
	private TextView mTitle;
	private TableLayout mParamLayout;
	private LayoutInflater mInflater;

	public ProductContentView(Context context) {
		this(context, null);
	}
	
	public ProductContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		mInflater = LayoutInflater.from(context);
		// With attachToRoot set to true, inflate returns this view itself, so the lookups below
		// search the children just added to it.
		View view = mInflater.inflate(R.layout.product_detail_content_view, this, true);
		mTitle = (TextView) view.findViewById(R.id.title);
		mParamLayout = (TableLayout) view.findViewById(R.id.product_param_view);
	}
	
	/**
	 * A new divider is made on each call because a view can have only one parent. It spans the
	 * full width, its height comes from a dimension resource, and its colour is a fixed grey.
	 */
	private View getRowDivider() {
		View view = new View(getContext());
		int height = getResources().getDimensionPixelSize(R.dimen.product_detail_content_divider_wh);
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height));
		view.setBackgroundColor(getResources().getColor(R.color.gray_dedede));
		return view;
	}
	
	private View getRowView(ProductParamsDetail paramData) {
		// Inflated without a parent, so the row is detached until setupParamView adds it to the
		// table.
		View view = mInflater.inflate(R.layout.product_detail_content_row_view, null);
		((TextView)view.findViewById(R.id.name)).setText(paramData.getAttribute_name());
		((TextView)view.findViewById(R.id.value)).setText(paramData.getAttribute_value());
		return view;
	}

	/**
	 * paramData must not be null, since size() is called on it at once. An empty list leaves the
	 * title unchanged and adds nothing. Each item adds two children, so three items add six, a
	 * divider coming last. Calling this again appends to the rows already there rather than
	 * replacing them.
	 */
	public void setupParamView(List<ProductParamsDetail> paramData) {
		int size = paramData.size();
		// Only the first item's group name is used as the title.
		if(size > 0)
			mTitle.setText(paramData.get(0).getGroup_name());
		
		for(int j=0; j<size; j++) {
			ProductParamsDetail param = paramData.get(j);
			mParamLayout.addView(getRowView(param));
			mParamLayout.addView(getRowDivider());
		}
	}
}
