/*
 * Binds a list of products to rows of a single layout, reusing each row's views through a
 * ViewHolder stored as the view tag. For every row it builds a list of tag codes from the product.
 * It then either draws configured promotion tags or falls back to a cash text and a price
 * difference label. It also fills in the review count, positive rate, image, price and market
 * price, and attaches an add-to-cart listener that posts to the shared handler. The product list
 * is kept as the same reference passed in, so getCount and getItem reflect its current contents.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.LayoutUtils;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表适配器
 */
public final class ProductListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ProductVO> products;
	private Context context;
	/**
	 * Receives the add-to-cart messages sent by AddCartClickListener; it is set in the
	 * constructor.
	 */
	Handler handler = null;
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row inflates the layout and caches every child view in a holder. A recycled row
		// reuses the holder from its tag, so every field below must be set again on each bind.
		if (convertView == null) {
			convertView = inflater
					.inflate(
							SearchResourceIds.Layout2.search_n_yuan_n_jian_list_item,
							null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_imageview);
			holder.name = (TextView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_name_textview);
			holder.price = (TextView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_price_textview);
			holder.marketPrice = (TextView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_market_price_textview);
			holder.canBuyText = (TextView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_canbuy_textview);
			holder.cashText = (TextView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_cash_textview);
			holder.mallIcon = (ImageView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_is_mall_icon);
			holder.addCartImage = (ImageView) convertView
					.findViewById(SearchResourceIds.Id.type_product_list_addcart_imageview);
			holder.wirelessPrice = (TextView) convertView
					.findViewById(SearchResourceIds.Id.wireless_price);
			holder.experienceCount = (TextView) convertView
					.findViewById(SearchResourceIds.Id.experience_count);
			holder.positiveRate = (TextView) convertView
			        .findViewById(SearchResourceIds.Id.positiveRateText);

			holder.promotionTags = (LinearLayout) convertView
					.findViewById(SearchResourceIds.Id.search_promotion_tag);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final ProductVO vo = products.get(position);
		
		// Codes are added in a fixed order, one per matching flag; for example, a discounted
		// product that has a gift adds two codes.
		List<String> tagIdParams = new ArrayList<String>();
		if(vo.getPointProduct()){
			tagIdParams.add("#10005");
		}
		
		if(vo.getSpecialTag() != null && vo.getSpecialTag() == 12)
			tagIdParams.add("#20013");
		
		if(vo.getPriceDiff() != null && vo.getPriceDiff() > 0){
			tagIdParams.add("#20004");
		}
		if(vo.getIsLowestPrice() != null && vo.getIsLowestPrice() == 1){
			tagIdParams.add("#20010");
		}
		if(vo.getLpPromotionId() != null){
			tagIdParams.add("#20003");
		}
		if(!TextUtils.isEmpty(vo.getOfferName())){
			tagIdParams.add("#10004");
		}
		if(!TextUtils.isEmpty(vo.getHasCash())){
			tagIdParams.add("#10001");
		}
		if(vo.getIsDiscount() != null && 1 == vo.getIsDiscount()){
			tagIdParams.add("#10002");
		}
		if(vo.getHasGift() !=null && 1 ==vo.getHasGift()){
			tagIdParams.add("#10003");
		}
		
		// When the tag rule is on, the configured tags replace both the cash text and the price
		// difference label. Old tag views are removed first because rows are recycled.
		if(CoreSettings.isAppTagConfigRule()){
			holder.promotionTags.setVisibility(View.VISIBLE);
			holder.cashText.setVisibility(View.GONE);
			holder.wirelessPrice.setVisibility(View.GONE);
			holder.promotionTags.removeAllViews();
			// Tags are looked up for position 10 with the collected codes; a null or empty result
			// leaves the tag area empty.
			List<TagElementVo> voList = TagDao.getInstance().getTagsByPosition(10, tagIdParams);
			if(voList == null || voList.size() == 0){
				
			}else{
				// At most the first tag's num entries are considered; for example, num 2 with five
				// tags checks only two. Only tags of type 1 or 2 that have both a background color
				// and content are shown.
				for(int i=0; i< voList.size() && i < voList.get(0).getNum(); i++){
					if(voList.get(i).getType() == 1 || voList.get(i).getType() == 2){
						if(!TextUtils.isEmpty(voList.get(i).getBgColor()) && !TextUtils.isEmpty(voList.get(i).getContent())){
							TextView productTagText = new TextView(context);
			     			LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutUtils.dpToPx(AppContext.context, 18.0F));
			     			cParams.setMargins(0, 0, LayoutUtils.dpToPx(AppContext.context, 4.0F), 0);
			     			productTagText.setLayoutParams(cParams);
			     			productTagText.setSingleLine(true);
			     			productTagText.setTextColor(Color.WHITE);
			     			productTagText.setEllipsize(TextUtils.TruncateAt.END);
			     			productTagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
			     			productTagText.setGravity(Gravity.CENTER);
			     			productTagText.setBackgroundColor(Color.parseColor(voList.get(i).getBgColor()));
			     			productTagText.setPadding(LayoutUtils.dpToPx(AppContext.context, 3.0F), 0, LayoutUtils.dpToPx(AppContext.context, 3.0F), 0);
			     			
			     			// The price difference tag replaces its configured content and
			     			// background with the formatted difference and a fixed drawable; for
			     			// example, a difference of 12.50 shows as 12.5.
			     			if(voList.get(i).getCode().equals("#20004")){
			     				productTagText.setBackgroundResource(SearchResourceIds.Drawable2.search_is_wireless_price);
			     				DecimalFormat df = new DecimalFormat("#######.#");
			     				productTagText.setText(String.format(context.getString(SearchResourceIds.ResString.wireless_price), df.format(vo.getPriceDiff())));
			     			}else{
			     				productTagText.setText(voList.get(i).getContent());
			     			}
			     			
			     			holder.promotionTags.addView(productTagText);
						}
					}
				}
			}
		}else{
			holder.promotionTags.setVisibility(View.GONE);
			//赠券
			if(vo.getHasCash()!=null && !vo.getHasCash().equals("")){
		    	holder.cashText.setVisibility(View.VISIBLE);
		    	// Every occurrence of 指定商品 is removed from the cash text before it is displayed.
		    	String temp_hasCash = vo.getHasCash().replaceAll("指定商品", "");
		    	holder.cashText.setText(temp_hasCash);
		    }else{
		    	holder.cashText.setVisibility(View.GONE);
		    }
			
			//低价降
		    if(vo.getPriceDiff()!=null && vo.getPriceDiff() > 0){
		    	holder.wirelessPrice.setVisibility(View.VISIBLE);
		    	holder.wirelessPrice.setBackgroundResource(SearchResourceIds.Drawable2.search_is_wireless_price);
				// The pattern keeps at most one decimal, so 3.0 shows as 3, and 4.25 rounds to 4.2
				// under the default half-even rounding.
				DecimalFormat df = new DecimalFormat("#######.#");
				holder.wirelessPrice.setText(String.format(context.getString(SearchResourceIds.ResString.wireless_price),df.format(vo.getPriceDiff())));
		    }else{
		    	holder.wirelessPrice.setVisibility(View.GONE);
		    }
		}

		// A null or zero review count clears the text, so a recycled row does not keep an old
		// count.
		if(vo.getExperienceCount() != null && vo.getExperienceCount() > 0){
			holder.experienceCount.setText("评论"+vo.getExperienceCount()+"条");
		}else{
			holder.experienceCount.setText("");
		}
		// A rate of 0 hides the text with INVISIBLE, so the view still keeps its space in the row.
		if(vo.getPositiveRate() != 0){
		    holder.positiveRate.setVisibility(View.VISIBLE);
		    holder.positiveRate.setText(vo.getPositiveRate() + "%好评");
		    PriceTextUtils.setSpanColor(holder.positiveRate, holder.positiveRate.getText().length() - 2,
                Color.parseColor("#e13228"));
		}else{
		    holder.positiveRate.setVisibility(View.INVISIBLE);
		}
		
		String url = vo.getMiniDefaultProductUrl();
		BitmapUtil.getInstance().displayImage(holder.image, url);

		Double price = null;
		
		// The promotion price replaces the regular price only when a promotion exists and its
		// non-member price is lower; for example, 8 against 10 shows 8.
		if (vo.getLpPromotionId() != null && vo.getLpPromNonMemberPrice() != null && vo.getLpPromNonMemberPrice() < vo.getPrice()){
			price = vo.getLpPromNonMemberPrice();
			if(vo.getCurrentPoint() != null && vo.getCurrentPoint() > 0) {
				
			}
		}
		else
		{
			price = vo.getPrice();
		}
		
		// A negative price shows a single space instead of a number.
		if (price >= 0.0D) {
			PriceTextUtils.setPriceText(holder.price, PriceTextUtils.formatPrice(price) + "");
		} else {
			holder.price.setText(" ");
		}

		holder.marketPrice.setVisibility(View.GONE);
		Double oldPrice = null;
		TextPaint paint4;
		// A market price is formatted only when it is positive; otherwise the field is blanked
		// below.
		if ((vo.getYhdPrice() != null) && (vo.getYhdPrice() > 0.0D)) {
			oldPrice = PriceTextUtils.formatPrice(vo.getYhdPrice());
		}

		if ((oldPrice != null) && (oldPrice > 0.0D)) {
			paint4 = holder.marketPrice.getPaint();
			// setFlags replaces all paint flags, so anti-aliasing has to be turned back on right
			// after.
			paint4.setFlags(16);
			paint4.setAntiAlias(true);
			holder.marketPrice.setText("￥" + oldPrice);
		} else {
			holder.marketPrice.setText("");
		}

		holder.name.setText(vo.getCnName());

		holder.addCartImage.setVisibility(View.VISIBLE);
		holder.mallIcon.setVisibility(View.GONE);

		// A row that cannot be bought shows the can-buy text and the pressed add button image; the
		// listener is still attached but ignores taps for it.
		if (!vo.getCanBuy()) {
			holder.canBuyText.setVisibility(View.VISIBLE);
			holder.addCartImage.setImageResource(SearchResourceIds.Drawable2.search_n_yuan_n_jian_add_btn_pressed);
			holder.addCartImage.setTag(null);
			holder.canBuyText.setTag(null);
		} else {
			holder.canBuyText.setVisibility(View.GONE);
			holder.addCartImage.setImageResource(SearchResourceIds.Drawable2.search_n_yuan_n_jian_add_btn_selector);
			holder.addCartImage.setTag(null);
		}
		// A new listener is created on each bind, so it always holds the product for the current
		// position.
		holder.addCartImage.setOnClickListener(new AddCartClickListener(this, vo));
		if (vo.getExperienceCount() == null) {
			vo.setExperienceCount(0);
		}

		return convertView;
	}

	public ProductListAdapter(Context ctx,
			List<ProductVO> productList, Handler handler) {
		this.context = ctx;
		inflater = LayoutInflater.from(ctx);
		this.products = productList;
		this.handler = handler;
	}

	@Override
	public final int getCount() {
		return this.products.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.products.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The item id is the product's pmId, or 0 when that is null, so products without a pmId
		// all share id 0.
		if (this.products.get(position).getPmId() != null) {
			return this.products.get(position).getPmId().longValue();
		}
		return 0L;
	}

	public final class ViewHolder {
		public ImageView image;
		public TextView name;
		public TextView cashText;
		public TextView price;
		public TextView marketPrice;
		public TextView canBuyText;
		public ImageView mallIcon;
		public ImageView addCartImage;
		public TextView wirelessPrice;
		public TextView experienceCount;
		public TextView positiveRate;
		public LinearLayout promotionTags;
		public ViewHolder() {
		}
	}
}
