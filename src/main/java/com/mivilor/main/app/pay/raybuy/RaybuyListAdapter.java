/*
 * Fills a list with one row per ShoppingProduct showing name, image, price and quantity, plus a
 * notice that items beyond a purchase limit are bought at the original price. getView reuses
 * recycled rows through a ViewHolder kept in the view's tag and decides the notice from the
 * product's limit data and its non-member price.
 */
package com.mivilor.main.app.pay.raybuy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.raybuy.ShoppingPromoteLimit;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.math.BigDecimal;
import java.util.List;

public final class RaybuyListAdapter extends BaseAdapter {
	private Activity activity;
	/**
	 * Held as passed, not copied; getCount and getProduct index it directly, so it must be
	 * non-null.
	 */
	private List<ShoppingProduct> products;

	public RaybuyListAdapter(Activity activity, List<ShoppingProduct> products) {
		this.activity = activity;
		this.products = products;
	}

	private ShoppingProduct getProduct(int position) {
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
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(activity).inflate(PayResourceIds.LayoutIds.pay_raybuy_list_item_layout, parent, false);
			viewHolder.nameView = (TextView) convertView.findViewById(PayResourceIds.ViewIds.product_name_tv);
			viewHolder.priceView = (TextView) convertView.findViewById(PayResourceIds.ViewIds.product_price_tv);
			viewHolder.productImage = (RectImageView) convertView.findViewById(PayResourceIds.ViewIds.product_img);
			viewHolder.numView = (TextView) convertView.findViewById(PayResourceIds.ViewIds.raybuy_num);
			viewHolder.remainNumView = (TextView) convertView.findViewById(PayResourceIds.ViewIds.raybuy_remain_num);
			// Tagging the holder lets a recycled row skip the findViewById lookups in the else
			// branch.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ShoppingProduct product = getProduct(position);
		viewHolder.nameView.setText(product.getName());
		BitmapUtil.getInstance().displayImage(viewHolder.productImage, product.getImgURL4040());
		// The BigDecimal price goes to double, through AppUtils.formatPrice, back to double and
		// then Double.toString before span formatting; getPrice must be non-null.
		AppUtils.setPriceSpans(viewHolder.priceView, Double.toString(AppUtils.formatPrice(Double.valueOf(product.getPrice().doubleValue())).doubleValue()));
		viewHolder.numView.setText("X" + product.getQuantity());
		//超限制的转化后的原价
		BigDecimal outRaybuyPrice = product.getPrice();
		//取得非会员价
		if (product.getNonMemberPrice().compareTo(BigDecimal.ZERO) > 0) {
			// A positive non-member price replaces the product price as the comparison base; zero
			// or negative keeps it. getNonMemberPrice and getLimit must be non-null.
			outRaybuyPrice = product.getNonMemberPrice();
		}
		ShoppingPromoteLimit limitDTO = product.getLimit();
		int pt = limitDTO.getPromoteType();
		int ul = limitDTO.getUserLimitNum();
		int tl = limitDTO.getTotalLimitNum();
		int maxLimitNum = 0;
		// Types 2 and 5 use the total limit, 3 the per-user limit, 4 the smaller of both; any
		// other type leaves 0, which hides the notice. For example type 4 with ul 3 and tl 10
		// gives 3.
		switch (pt) {
			case 2:
			case 5:
				maxLimitNum = tl;
				break;
			case 3:
				maxLimitNum = ul;
				break;
			case 4:
				//取两者中较小的限购数
				maxLimitNum = ul <= tl ? ul : tl;
				break;
		}
		// compareTo ignores scale, so 10.0 and 10.00 match. With price 10, non-member price 12 and
		// a type 3 limit of 2 the notice stays hidden; with non-member price 0 it shows.
		if (product.getPrice().compareTo(outRaybuyPrice) == 0 && maxLimitNum > 0) {
			viewHolder.remainNumView.setVisibility(View.VISIBLE);
			viewHolder.remainNumView.setText("超过限购数量的商品，将以原价购买");
		} else {
			// Hiding explicitly matters because a recycled row may still show the notice from an
			// earlier product.
			viewHolder.remainNumView.setVisibility(View.GONE);
		}
		return convertView;
	}

	final class ViewHolder {
		TextView nameView;
		TextView priceView;
		TextView numView;
		RectImageView productImage;
		TextView remainNumView;
	}
}
