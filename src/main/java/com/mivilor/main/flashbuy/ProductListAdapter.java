/*
 * Backs a ListView of flash-sale products and builds each row in code: a 160-pixel thumbnail
 * beside a vertical pair of name and price texts. getView finds the views of a recycled row by
 * child index, so it depends on that fixed child order. A click on a row carries the product,
 * promotion and flash-sale ids to the detail screen.
 */
package com.mivilor.main.flashbuy;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * The products of one flash sale: picture, name and price; a tap opens the flash-sale product
 * detail.
 */
final class ProductListAdapter extends BaseAdapter {
	final FlashProductListActivity activity;
	private List<ProductVO> products;
	final long flashBuyId;

	ProductListAdapter(FlashProductListActivity activity, List<ProductVO> products, long flashBuyId) {
		this.activity = activity;
		this.products = products;
		this.flashBuyId = flashBuyId;
	}

	/**
	 * Only swaps the list reference; the list does not redraw until the caller calls
	 * notifyDataSetChanged.
	 */
	final void setProducts(List<ProductVO> products) {
		this.products = products;
	}

	@Override
	public final int getCount() {
		return products == null ? 0 : products.size();
	}

	@Override
	public final Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row;
		// Any LinearLayout passed back is taken to be one of these rows: child 0 is the image and
		// child 1 the text column.
		if (convertView instanceof LinearLayout) {
			row = (LinearLayout) convertView;
		} else {
			row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setPadding(10, 10, 10, 10);
			row.addView(new ImageView(activity), new LinearLayout.LayoutParams(160, 160));
			LinearLayout text = new LinearLayout(activity);
			text.setOrientation(LinearLayout.VERTICAL);
			text.addView(new TextView(activity));
			text.addView(new TextView(activity));
			row.addView(text);
		}
		final ProductVO product = products.get(position);
		ImageCache.getInstance().displayImage2((ImageView) row.getChildAt(0), product.getMiniDefaultProductUrl());
		LinearLayout text = (LinearLayout) row.getChildAt(1);
		((TextView) text.getChildAt(0)).setText(product.getCnName());
		((TextView) text.getChildAt(1)).setText(CommonUtils.formatEffectivePrice(product));
		// A new listener is set on each bind and closes over this position's product, so a
		// recycled row never opens the product it showed before.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, FlashBuyProductDetailActivity.class);
				intent.putExtra("product_id", product.getProductId());
				// Boxing to Long makes this call resolve to putExtra's Serializable overload
				// rather than the long one.
				intent.putExtra("promotion_id", Long.valueOf(product.getPromotionId()));
				intent.putExtra("flashbuy_id", flashBuyId);
				activity.startActivity(intent);
			}
		});
		return row;
	}
}
