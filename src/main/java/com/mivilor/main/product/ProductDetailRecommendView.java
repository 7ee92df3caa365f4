/*
 * Shows recommended products as a row of inflated items, each with an image, a price and a name,
 * with thin dividers between them. setProducts clears the container and rebuilds it each time. A
 * tap on an item goes to RecommendClickListener with that item's product.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.view.RectImageView;
import com.mivilor.util.ImageCache;
import com.prinevo.central.model.BusinessProductVO;

import java.util.List;

public class ProductDetailRecommendView extends LinearLayout {
	
	private LinearLayout container;

	public ProductDetailRecommendView(Context context) {
		super(context, null);
	}
	
	public ProductDetailRecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This constructor inflates the layout and binds the container that setProducts fills.
		LayoutInflater.from(context).inflate(R.layout.product_detail_interested_products, this);
		container = (LinearLayout) findViewById(R.id.productdetail_interested_container);
	}

	public final void setProducts(List<BusinessProductVO> result) {
		container.removeAllViews();
		// The container is emptied before this check, so a null or empty list leaves no stale
		// items behind the hidden view.
		if (result == null || result.isEmpty()) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);
		int size = result.size();
		for (int i = 0; i < size; i++) {
			final BusinessProductVO p = result.get(i);
			View root = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_recommend_view_item, null);
			RectImageView img = (RectImageView) root.findViewById(R.id.product_img);
			TextView priceTv = (TextView) root.findViewById(R.id.prouct_price_tv);
			TextView nameTv = (TextView) root.findViewById(R.id.product_name_tv);
			// The image loads through the shared ImageCache, and the price is shown with a fixed
			// prefix character.
			ImageCache.getInstance().displayImage2(img, p.getPic_url());
			priceTv.setText("\uffe5"+p.getCommon_price());
			nameTv.setText(p.getProductCName());
			root.setOnClickListener(new RecommendClickListener(this, p));
			
			container.addView(root);
			// Dividers are 1 pixel wide and go only between items, so 3 products give 5 children.
			if(i != result.size() - 1) {
				View divider = new View(getContext());
				divider.setLayoutParams(new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
				divider.setBackgroundColor(getResources().getColor(R.color.gray_e5e5e5));
				container.addView(divider);
			}
		}
	}
	
}
