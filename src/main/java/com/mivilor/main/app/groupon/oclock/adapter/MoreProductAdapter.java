/*
 * Shows a list of similar GrouponOut items, each with an image, a name, a buyer count and a price
 * block. setGroupons replaces the whole list. getView picks one of two price layouts per row: a
 * save-price or mobile-price badge, or the market price with a discount label. Prices are prefixed
 * with the fullwidth currency sign U+FFE5 and enlarged with text spans.
 */
package com.mivilor.main.app.groupon.oclock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class MoreProductAdapter extends BaseAdapter {

	/**
	 * setGroupons may set this to null, and getCount and getItem then report an empty list.
	 */
	private List<GrouponOut> groupons;

	private Context context;

	final class MoreProductViewHolder {

		RectImageView image;

		TextView title;

		TextView buyCount;

		TextView homePrice;

		TextView homeMarketPrice;

		TextView homeCankao;

		TextView discount;

		TextView mobilePrice;

	}

	public MoreProductAdapter(Context context) {
		this.context = context;
		groupons = new ArrayList<GrouponOut>();
	}

	/**
	 * Swaps the list reference without notifying the view, so the caller has to call
	 * notifyDataSetChanged for the rows to update.
	 */
	public void setGroupons(List<GrouponOut> groupons) {
		this.groupons= groupons;
	}

	@Override
	public int getCount() {
		return (groupons != null) ? groupons.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (groupons != null) ? groupons.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MoreProductViewHolder holder;
		if (convertView == null) {
			holder = new MoreProductViewHolder();
			convertView = LayoutInflater.from(context).inflate(GrouponResources.layout.groupon_more_product_item2, null);
			holder.image = (RectImageView) convertView.findViewById(GrouponResources.id.more_product_img);
			holder.title = (TextView) convertView.findViewById(GrouponResources.id.more_product_title);
			holder.buyCount = (TextView) convertView.findViewById(GrouponResources.id.more_product_buycount_text);
			holder.homePrice = (TextView) convertView.findViewById(GrouponResources.id.more_product_homeprice_text);
			holder.homeMarketPrice = (TextView) convertView.findViewById(GrouponResources.id.more_product_homemarketprice_text);
			holder.homeCankao = (TextView) convertView.findViewById(GrouponResources.id.more_product_home_cankao);
			holder.discount = (TextView) convertView.findViewById(GrouponResources.id.more_product_discount_text);
			holder.mobilePrice = (TextView) convertView.findViewById(GrouponResources.id.more_product_mobileprice_text);
			convertView.setTag(holder);
		} else{
			holder = (MoreProductViewHolder) convertView.getTag();
		}

		GrouponOut groupon = groupons.get(position);
		// Falls back to the mini image when there is no detail image.
		String url=groupon.getImageDetail();
		if(url==null){
			url=groupon.getMiniImageUrl();
		}

		BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.image, url, true, true);
		holder.title.setText(groupon.getShortName());
		// The buyer count shows only when it is present and above 0.
		if (groupon.getPeopleNumber() != null && groupon.getPeopleNumber() > 0) {
			holder.buyCount.setVisibility(View.VISIBLE);
			holder.buyCount.setText(groupon.getPeopleNumber()+context.getString(GrouponResources.string.clock_more_similar_order_num));
		} else{
			holder.buyCount.setVisibility(View.GONE);
		}

		// Always two decimals, so a price of 12.5 is shown as the sign followed by 12.50.
		String price = "\uffe5" + new DecimalFormat("0.00").format(groupon.getPrice());

		// A save price wins over a mobile price when both exist. Either one hides the market price
		// and leaves the discount space empty.
		if (groupon.getMobilePrice() != null||groupon.getSavePrice()!=null) {
			holder.mobilePrice.setVisibility(View.VISIBLE);
			holder.homeMarketPrice.setVisibility(View.GONE);
			holder.discount.setVisibility(View.INVISIBLE);
			if (groupon.getSavePrice()!=null) {
				holder.mobilePrice.setBackgroundResource(GrouponResources.drawable.groupon_save_pc_bg);
				holder.mobilePrice.setText(context.getString(GrouponResources.string.clock_more_saveprice,GrouponNumberFormat.formatOneDecimal(groupon.getSavePrice())));
			} else if (groupon.getMobilePrice()!=null) {
				holder.mobilePrice.setBackgroundResource(GrouponResources.drawable.groupon_mobile_price_bg);
				holder.mobilePrice.setText(context.getString(GrouponResources.string.clock_more_similar_mobile_price));
				// A mobile price replaces the displayed price and is used without formatting.
				price = "\uffe5" + groupon.getMobilePrice();
			}
		} else {
			holder.mobilePrice.setVisibility(View.GONE);
			if (groupon.getOrigionalPrice() != null) {
				holder.homeMarketPrice.setVisibility(View.VISIBLE);
				holder.homeMarketPrice
						.setText("\uffe5" + new DecimalFormat("0.00").format(groupon.getOrigionalPrice()));

			} else {
				holder.homeMarketPrice.setVisibility(View.GONE);
				// The text is cleared because the discount check below measures it. On a recycled
				// row it would otherwise still hold the previous item's price.
				holder.homeMarketPrice.setText("");
			}
			holder.discount.setVisibility(View.VISIBLE);
			String discount;
			// The discount shows only if both price strings fit in 15 characters together. The
			// sign with 128.00 and the sign with 256.00 are 7 each, 14 in all, so the discount
			// shows; 1280.00 and 2560.00 give 16, so it hides.
			if (groupon.getDiscount() != null && ((price + holder.homeMarketPrice.getText()).length() <= 15)) {
				discount = String.valueOf(groupon.getDiscount());
			} else {
				discount = "0";
				// The placeholder 0 keeps the span code below working, while INVISIBLE keeps the
				// label's space.
				holder.discount.setVisibility(View.INVISIBLE);
			}
			Spannable span = new SpannableString(discount + context.getString(GrouponResources.string.clock_more_similar_discount));
			// Only the number part is enlarged 1.3 times and coloured red, and the suffix keeps
			// its normal style. For 7.5 the spans cover the first 3 characters.
			span.setSpan(new RelativeSizeSpan(1.3f), 0, discount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			span.setSpan(new ForegroundColorSpan(Color.RED), 0, discount.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			holder.discount.setText(span);
		}
		Spannable span = new SpannableString(price);
		// Scales the whole price, sign included, by 1.2.
		span.setSpan(new RelativeSizeSpan(1.2f), 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		holder.homePrice.setText(span);

		return convertView;
	}

}
