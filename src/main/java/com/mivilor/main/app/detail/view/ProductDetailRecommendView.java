/*
 * Shows recommended products as two horizontal rows of item cards. showProducts clears both rows
 * and hides the view for an empty list. Otherwise it trims an odd count above one to even and
 * inflates one card per product. The first half of the products goes in the first row and the rest
 * in the second, with one-pixel dividers between cards in a row. Each card gets a click listener
 * for the card and one for its cart button, both given the 1-based position.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.ColorIds;
import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * 商详选购，猜你喜欢等商品
 * 
 */
public class ProductDetailRecommendView extends LinearLayout {
	/**
	 * Row containers for the first and second half of the items.
	 */
	private LinearLayout container1, container2;
	private TextView titleView;
	/**
	 * Kept from the latest showProducts call; only stored here.
	 */
	private String sectionTitle;

	public ProductDetailRecommendView(Context context) {
		super(context, null);
	}

	public ProductDetailRecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(
				LayoutIds.product_detail_interested_products, this);
		
		container1 = (LinearLayout) this
				.findViewById(ViewIds.productdetail_interested_container1);

		container2 = (LinearLayout) this
				.findViewById(ViewIds.productdetail_interested_container2);

		titleView = (TextView) this
				.findViewById(ViewIds.product_detail_interested_tv);

	}

	public final void showProducts(List<PmsHedwigProduct> products, String sectionTitle, String title) {
		this.sectionTitle = sectionTitle;
		container1.removeAllViews();
		container2.removeAllViews();

		// Children are removed before this check, so an empty list also clears earlier cards.
		if (products == null || products.isEmpty()) {
			setVisibility(View.GONE);
			return;
		}
		titleView.setText(title);
		setVisibility(View.VISIBLE);

		int size = products.size();

		Logger.e("size =====", size);

		// Five products become four, so each row holds two. A single product is kept; with size 1
		// the half is 0, so it lands alone in the second row.
		if (size % 2 != 0 && size > 1) {
			size = size - 1;
			if (size <= 0) {
				setVisibility(View.GONE);
				return;
			}
		}
		// Null entries are skipped but keep their index, so the row split and divider placement
		// follow indexes, not the number of cards drawn.
		for (int i = 0; i < size; i++) {
			final PmsHedwigProduct product = products.get(i);
			if (product == null) {
				continue;
			}

			// 加载布局
			View itemView = LayoutInflater.from(getContext()).inflate(
					LayoutIds.product_detail_recommend_view_item, null);
			RectImageView rectImageView = (RectImageView) itemView
					.findViewById(ViewIds.product_img);
			TextView productPriceView = (TextView) itemView
					.findViewById(ViewIds.prouct_price_tv);
			TextView productNameView = (TextView) itemView
					.findViewById(ViewIds.product_name_tv);

			LinearLayout addToCartLayout = (LinearLayout) itemView
					.findViewById(ViewIds.add_to_cart_layout);
			final LinearLayout samLayout = (LinearLayout) itemView
					.findViewById(ViewIds.sams_layout);
			final TextView samPriceView = (TextView) itemView
					.findViewById(ViewIds.sams_price_tv);
			TextView oriPriceView = (TextView) itemView
					.findViewById(ViewIds.original_price_tv);

			/* 山姆会员 */
			if (product.getSamMemberPrice() != null) {
				samPriceView.setText("￥" + product.getSamMemberPrice());
				// A non-zero getNon_price wins over getCommon_price, both here and for the main
				// price below.
				if(product.getNon_price().doubleValue() != 0.00d) {
					oriPriceView.setText("￥" + product.getNon_price());
				} else {
					oriPriceView.setText("￥" + product.getCommon_price());
				}
				samLayout.setVisibility(View.VISIBLE);
				addToCartLayout.setVisibility(View.GONE);
			} else {
				samLayout.setVisibility(View.GONE);
				addToCartLayout.setVisibility(View.VISIBLE);
			}

			BitmapUtil.getInstance().displayImage(rectImageView,
					product.getPic_url());
			if(product.getNon_price().doubleValue() != 0.00d) {
				productPriceView.setText("￥" + product.getNon_price());
			} else {
				productPriceView.setText("￥" + product.getCommon_price());
			}
			
			productNameView.setText(product.getProductCName());
			// Positions sent to the listeners start at 1.
			final int fi = i + 1;
			itemView.setOnClickListener(new RecommendClickListener(this, fi, product));
			addToCartLayout.setOnClickListener(new RecommendCartClickListener(this, product, fi));
			if (i < size / 2) {
				container1.addView(itemView);
			} else {
				container2.addView(itemView);
			}

			// With four items the half is 2, so dividers follow index 0 in the first row and index
			// 2 in the second, never after the last card of a row.
			if (i != size / 2 - 1 && i != size - 1) {
				View line = new View(getContext());
				line.setLayoutParams(new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
				line.setBackgroundColor(getResources().getColor(ColorIds.divider_line_color));
				if (i < size / 2) {
					container1.addView(line);
				} else {
					container2.addView(line);
				}
			}
		}
		invalidate();
		Logger.e("ezsi =====added");
	}

}
