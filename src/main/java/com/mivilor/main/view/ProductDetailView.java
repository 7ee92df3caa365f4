/*
 * Shows product specification groups as stacked ProductContentView blocks, with the first always
 * visible and the rest collapsible behind a toggle row. setup builds one block per group. When
 * there is more than one group, every block after the first is recorded in mHideViews, and clicks
 * on the toggle row flip isShow. toggleView then applies that flag to those blocks' visibility and
 * to the toggle's label and icon.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.vo.model.ProductParamsDetail;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailView extends LinearLayout implements View.OnClickListener {

	private LinearLayout mContentLayout;
	private LinearLayout mToggleLayout;
	private TextView mToggleView;
	private ImageView mToggleIcon;
	/**
	 * Starts false, so the extra groups are first shown collapsed.
	 */
	private boolean isShow = false;
	/**
	 * Stays null until setup sees more than one group; it then holds every block after the first.
	 */
	private ArrayList<View> mHideViews;

	public ProductDetailView(Context context) {
		this(context, null);
	}
	
	public ProductDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private LinearLayout getContentView(List<ProductParamsDetail> paramsGroup) {
		ProductContentView detailContent = new ProductContentView(getContext());
		detailContent.setupParamView(paramsGroup);
		return detailContent;
	}
	
	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		
		View view = LayoutInflater.from(context).inflate(R.layout.product_detail_view, this, true);
		mContentLayout = (LinearLayout) view.findViewById(R.id.product_detail_content_view);
		mToggleLayout = (LinearLayout) view.findViewById(R.id.toggle_layout);
		mToggleView = (TextView) view.findViewById(R.id.toggle_view);
		mToggleIcon = (ImageView) view.findViewById(R.id.toggle_icon);
	}
	
	/**
	 * Returns early when there is nothing to hide, so a single group leaves the toggle label and
	 * icon as inflated. GONE rather than INVISIBLE makes hidden blocks take no space.
	 */
	private void toggleView(boolean isShow) {
		if(mHideViews == null || mHideViews.size() == 0) {
			return;
		}
		
		int size = mHideViews.size();
		for(int i=0; i<size; i++) {
			View view = mHideViews.get(i);
			view.setVisibility(isShow ? View.VISIBLE : View.GONE);
		}
		
		mToggleView.setText(isShow ? "收起规格参数" : "更多规格参数");
		mToggleIcon.setImageResource(isShow ? R.drawable.expandable_indicator_opened : R.drawable.expandable_indicator_closed);
	}

	/**
	 * Registered only on the toggle row, and only when setup has found more than one group.
	 */
	@Override
	public void onClick(View v) {
		isShow = !isShow;
		toggleView(isShow);
	}

	/**
	 * A null or empty list returns before this view is made visible. For three groups, block 0
	 * stays shown while blocks 1 and 2 go into mHideViews and start hidden.
	 */
	public void setup(List<List<ProductParamsDetail>> paramsGroups) {
		if(paramsGroups == null || paramsGroups.size() == 0) {
			return;
		}
		
		setVisibility(VISIBLE);
		
		int size = paramsGroups.size();
		// mHideViews is created only here, which is safe because the i > 0 branch below can only
		// run when size > 1.
		if(size > 1) {
			mHideViews = new ArrayList<View>();
			mToggleLayout.setVisibility(VISIBLE);
			mToggleLayout.setOnClickListener(this);
		}
		
		for(int i=0; i<size; i++) {
			List<ProductParamsDetail> paramData = paramsGroups.get(i);
			LinearLayout contentView = getContentView(paramData);
			mContentLayout.addView(contentView);
			if(i > 0)
				mHideViews.add(contentView);
		}
		
		// Applies the initial state: collapsed, unless isShow was already flipped by a click.
		toggleView(isShow);
	}
}
