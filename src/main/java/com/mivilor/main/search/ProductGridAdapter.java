/*
 * Lays the products out as rows of three. Each ListView position is one row, and the product index
 * is row × 3 + column. getView builds a row's three cells once and rebinds them on reuse. Each
 * cell loads its picture through activity.imageLoaderUtil and shows the price formatted by
 * CommonUtils. A ProductOpenListener bound to that cell's product opens its detail screen.
 */
package com.mivilor.main.search;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * The bought and recently browsed products under the search history, three to a row (picture and
 * price). A product opens its detail screen. getCount counts rows, productCount products.
 */
final class ProductGridAdapter extends BaseAdapter {

	private static final int COLUMNS = 3;

	final SearchHistoryActivity activity;
	private final Context context;
	private final List<SearchHistoryItem> items;

	ProductGridAdapter(SearchHistoryActivity activity, Context context, List<SearchHistoryItem> items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	final int productCount() {
		return items.size();
	}

	@Override
	public int getCount() {
		// Rounds up so a partly filled last row still counts; for example, 7 products give (7 + 2)
		// / 3 = 3 rows, and 0 products give 0.
		return (items.size() + COLUMNS - 1) / COLUMNS;
	}

	@Override
	public Object getItem(int position) {
		// Returns the row's first product, not a row object.
		return items.get(position * COLUMNS);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private int dp(float value) {
		// Converts dp to pixels for this device's density.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is assumed to be one this adapter built, with three cells.
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// Each cell has the picture as child 0 and the price as child 1; the binding loop
			// below reads them by these indexes.
			for (int i = 0; i < COLUMNS; i++) {
				LinearLayout cell = new LinearLayout(context);
				cell.setOrientation(LinearLayout.VERTICAL);
				cell.setGravity(Gravity.CENTER_HORIZONTAL);
				cell.setPadding(dp(4), dp(4), dp(4), dp(4));
				ImageView picture = new ImageView(context);
				picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
				cell.addView(picture, new LinearLayout.LayoutParams(dp(90), dp(90)));
				TextView price = new TextView(context);
				price.setTextColor(Color.rgb(0xff, 0x3c, 0x3c));
				cell.addView(price);
				// Weight 1 with width 0 gives the three cells equal widths.
				row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			}
		}
		for (int i = 0; i < COLUMNS; i++) {
			LinearLayout cell = (LinearLayout) row.getChildAt(i);
			int index = position * COLUMNS + i;
			// Empty slots are INVISIBLE rather than GONE, so they keep their width and the last
			// row stays aligned. For example, with 7 products, row 2 shows index 6 and hides 7 and
			// 8. Clearing the listener stops a reused cell from opening an old product.
			if (index >= items.size() || items.get(index).getProductVO() == null) {
				cell.setVisibility(View.INVISIBLE);
				cell.setOnClickListener(null);
				continue;
			}
			final ProductVO product = items.get(index).getProductVO();
			cell.setVisibility(View.VISIBLE);
			ImageView picture = (ImageView) cell.getChildAt(0);
			activity.imageLoaderUtil.loadImage(picture, product.getMiniDefaultProductUrl());
			((TextView) cell.getChildAt(1)).setText(CommonUtils.formatYuanPrice(product.getPrice()));
			// A new listener per bind ties the click to the product shown now, not to the one the
			// cell showed before reuse.
			cell.setOnClickListener(new ProductOpenListener(product));
		}
		return row;
	}

	/**
	 * Inner (non-static) class, so it can use the adapter's activity to launch the detail screen.
	 */
	final class ProductOpenListener implements View.OnClickListener {
		private final ProductVO product;

		ProductOpenListener(ProductVO product) {
			this.product = product;
		}

		@Override
		public void onClick(View v) {
			ProductSummaryActivity.launch(activity, product);
		}
	}
}
