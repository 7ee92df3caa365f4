/*
 * Builds one vertical row per keyword. Each row has a title, up to three product cells from the
 * map entry for that keyword, and a "更多" link when the keyword has three or more products. Rows
 * are made fresh on each call, and clicks are handled by the cells and the link.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;
import java.util.Map;

/**
 * The recommendations under a search with few or no results: one row per recommended keyword
 * with up to three of its products and, at three or more, a "更多" link that searches the keyword.
 */
final class RecommendAdapter extends BaseAdapter {

	final SearchResultActivity activity;
	/**
	 * Maps each keyword to its recommended products. A keyword with no entry gets a row with only
	 * its title.
	 */
	private final Map<String, List<ProductVO>> products;
	/**
	 * The keywords in display order; one row per entry.
	 */
	private final List<String> keywords;

	/**
	 * Takes a raw Map and assigns it unchecked, so its values are assumed to be lists of
	 * ProductVO.
	 */
	@SuppressWarnings("unchecked")
	RecommendAdapter(SearchResultActivity activity, Map products, List<String> keywords) {
		this.activity = activity;
		this.products = products;
		this.keywords = keywords;
	}

	@Override
	public int getCount() {
		return keywords.size();
	}

	@Override
	public Object getItem(int position) {
		return keywords.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// Whole rows do not take clicks; each product cell and the "更多" link carry their own
		// listeners instead.
		return false;
	}

	private int dp(float value) {
		// Converts dp to pixels for the current display.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				activity.getResources().getDisplayMetrics());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final String keyword = keywords.get(position);
		List<ProductVO> list = products.get(keyword);
		// convertView is ignored, so every call builds a new row and its listeners.
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.VERTICAL);
		row.setPadding(dp(8), dp(8), dp(8), dp(8));
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView title = new TextView(activity);
		title.setText("您可能需要  “" + keyword + "”");
		row.addView(title);
		LinearLayout items = new LinearLayout(activity);
		items.setOrientation(LinearLayout.HORIZONTAL);
		row.addView(items);
		// Caps the cells at three. Example: 5 products show 3 cells, 2 products show 2, and a
		// missing list shows none.
		int shown = list == null ? 0 : Math.min(3, list.size());
		for (int i = 0; i < shown; i++) {
			final ProductVO product = list.get(i);
			LinearLayout cell = new LinearLayout(activity);
			cell.setOrientation(LinearLayout.VERTICAL);
			ImageView picture = new ImageView(activity);
			picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(picture, new LinearLayout.LayoutParams(dp(90), dp(90)));
			activity.imageLoaderUtil.loadImage(picture, product.getMidleDefaultProductUrl());
			TextView name = new TextView(activity);
			name.setSingleLine();
			name.setText(product.getCnName());
			cell.addView(name);
			TextView price = new TextView(activity);
			price.setTextColor(Color.rgb(0xff, 0x3c, 0x3c));
			price.setText(CommonUtils.formatYuanPrice(product.getPrice()));
			cell.addView(price);
			cell.setOnClickListener(new ProductOpenListener(product));
			// Width 0 with weight 1 gives every cell an equal share of the row.
			items.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		}
		// The link shows from three products up, so a keyword with exactly 3 shows all three cells
		// and the link.
		if (list != null && list.size() >= 3) {
			TextView more = new TextView(activity);
			more.setText("更多");
			more.setPadding(dp(8), dp(8), dp(8), dp(8));
			more.setOnClickListener(new MoreListener(keyword));
			row.addView(more);
		}
		return row;
	}

	/**
	 * Opens the detail screen for one product through the activity.
	 */
	final class ProductOpenListener implements View.OnClickListener {
		private final ProductVO product;

		ProductOpenListener(ProductVO product) {
			this.product = product;
		}

		@Override
		public void onClick(View v) {
			activity.openProductDetail(product);
		}
	}

	/**
	 * Opens a new SearchResultActivity for the keyword, passed in the TYPES_INTENT_KEYWORD extra.
	 */
	final class MoreListener implements View.OnClickListener {
		private final String keyword;

		MoreListener(String keyword) {
			this.keyword = keyword;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(activity, SearchResultActivity.class);
			intent.putExtra("TYPES_INTENT_KEYWORD", keyword);
			activity.startActivity(intent);
		}
	}
}
