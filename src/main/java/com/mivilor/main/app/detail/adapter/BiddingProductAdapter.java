/*
 * Backs a list or grid of bidding products. Each row shows the product's image, name and price.
 * Its cart button gets a click handler only when the product has an app cart landing page. Rows
 * are inflated once and then recycled through a ViewHolder stored as the view's tag.
 */
package com.mivilor.main.app.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.detail.R;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class BiddingProductAdapter extends BaseAdapter {

	/**
	 * Held as given, not copied, and read on every getCount and getView call. It must not be null,
	 * and notifyDataSetChanged is needed after changing it.
	 */
	private List<com.mivilor.main.app.detail.vo.DetailBiddingProductVO> products;
	/**
	 * Used to inflate rows; BiddingProductClickListener also starts activities with it.
	 */
	Context context;

	/**
	 * Creates a {@link BiddingProductAdapter}.
	 * 
	 * @param c
	 *            - Context
	 * @param detailBiddingProductVOs
	 *            - BiddingProductVO List
	 */
	public BiddingProductAdapter(Context c, List<com.mivilor.main.app.detail.vo.DetailBiddingProductVO> detailBiddingProductVOs) {
		this.context = c;
		this.products = detailBiddingProductVOs;
	}

	private final class ViewHolder {
		private RectImageView image;
		private TextView title;
		private TextView price;
		private ImageView addCart;
	}

	private com.mivilor.main.app.detail.vo.DetailBiddingProductVO getProduct(int position) {
		return products.get(position);
	}

	@Override
	public final int getCount() {
		return products.size();
	}

	@Override
	public final Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are the positions themselves, so they do not stay with a product when the data
		// changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated without attaching it to the parent, and its views are found once
		// and cached in the tag. A recycled row reuses that holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.detail_hot_product_item, parent, false);
			holder.image = (RectImageView) convertView
					.findViewById(R.id.product_detail_hot_img);
			holder.title = (TextView) convertView
					.findViewById(R.id.product_detail_hot_title);
			holder.price = (TextView) convertView
					.findViewById(R.id.product_detail_hot_price);
			holder.addCart = (ImageView) convertView
					.findViewById(R.id.product_detail_hot_add_cart);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		com.mivilor.main.app.detail.vo.DetailBiddingProductVO product = getProduct(position);
		BitmapUtil.getInstance().displayImage(holder.image,
				product.getCommonScreenImgUrl());
		holder.title.setText(product.getProductName());
		AppUtils.setPriceSpans(holder.price, product.getCurrentPrice().toString());
		if (!TextUtils.isEmpty(product.getAppCartLandingPage())) {
			holder.addCart
					.setOnClickListener(new BiddingProductClickListener(this, product, position));
		} else {
			// Cleared explicitly because a recycled row may still carry the previous product's
			// listener.
			holder.addCart.setOnClickListener(null);
		}
		return convertView;
	}
}
