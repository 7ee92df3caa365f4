/*
 * Shows recently browsed products as list rows, each with a picture, the name from getCnName and a
 * styled price. getView reuses rows through a ProductViewHolder kept in the view tag. It binds the
 * product at each position, loading the picture through BitmapUtil's cache and formatting the
 * price with AppUtils.setPriceSpans. Rows are keyed by position.
 */
package com.mivilor.main.app.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.im.ImResource;
import com.mivilor.main.app.im.RecentlyBrowseActivity;
import com.mivilor.main.app.im.vo.ProductVO;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * ClassName: RecentlyBrowseAdapter
 * Description: 最近浏览的adapter
 * 
 */
public final class RecentlyBrowseAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	/**
	 * Read on every call. A null list gives a count of zero, while getItem and getView still index
	 * it directly.
	 */
	protected List<ProductVO> products;
	private RecentlyBrowseActivity activity;

	public RecentlyBrowseAdapter(RecentlyBrowseActivity activity,
			List<ProductVO> products) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.products = products;
	}

	@Override
	public int getCount() {
		return products != null ? products.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		if (convertView == null) {
			holder = new ProductViewHolder();
			convertView = inflater.inflate(
					ImResource.layout.im_recently_browse_item, null);
			holder.image = (ImageView) convertView
					.findViewById(ImResource.id.im_recently_browse_product_imageview);
			holder.name = (TextView) convertView
					.findViewById(ImResource.id.im_recently_browse_product_name_textview);
			holder.price = (TextView) convertView
					.findViewById(ImResource.id.im_recently_browse_product_price_textview);
			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}
		ProductVO product = products.get(position);
		// A null product skips binding, leaving a reused row showing the previous product's
		// picture, name and price.
		if (product != null) {
			BitmapUtil.getInstance().displayImageWithCacheAndResize(
					holder.image, product.getMiniDefaultProductUrl(), true,true);
			holder.name.setText(product.getCnName());
			// getPrice must be non-null. Its toString text is handed to AppUtils.setPriceSpans,
			// which writes it into the price view.
			String priceStr = product.getPrice().toString();
			AppUtils.setPriceSpans(holder.price, priceStr);
		}
		return convertView;
	}

	private final class ProductViewHolder {
		public ImageView image;
		public TextView name;
		public TextView price;
	}
}
