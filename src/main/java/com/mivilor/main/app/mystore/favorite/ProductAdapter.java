/*
 * Builds the rows of the favorite-products list. For each product, getView binds the name, image,
 * favorited price and phone-price marker, and shows a price-drop line when the product reports
 * one. It also collects promotion tag ids. When tag rules are enabled, those ids become coloured
 * labels fetched from TagDao; otherwise the fixed promotion layout is shown. Edit mode reveals
 * each row's delete control. That listener and the sold-out listener are created afresh on every
 * bind with the current position and product.
 */
package com.mivilor.main.app.mystore.favorite;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources.Drawable2;
import com.mivilor.main.app.mystore.MyStoreResources.Id;
import com.mivilor.main.app.mystore.MyStoreResources.Layout2;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.AppSettings;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends BaseAdapter {
	/**
	 * Read once when the adapter is built; a later change to the setting only applies to a new
	 * adapter.
	 */
	private boolean tagEnabled = AppSettings.isAppTagConfigRule();
	private LayoutInflater inflater;
	/**
	 * Package-visible so row listeners such as DeleteProductClickListener can reach the activity
	 * through the adapter.
	 */
	FavoriteActivity activity;

	private List<MyyhdFavoriteProductVo> products;
	private Boolean editable;

	public ProductAdapter(FavoriteActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	public final void setEditMode(Boolean editable) {
		this.editable = editable;
	}

	public final void setData(List<MyyhdFavoriteProductVo> products) {
		this.products = products;
	}

	@Override
	public final int getCount() {
		return products != null ? products.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return products != null && products.size() > position ? products.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View view, ViewGroup parent) {
		// The product is read before the row view is prepared, so the position must lie within the
		// list.
		MyyhdFavoriteProductVo product = products.get(position);
		ProductViewHolder holder;
		if (view == null) {
			view = inflater.inflate(Layout2.mystore_favorite_product_listitem, null);
			holder = new ProductViewHolder();
			holder.imageView = (ImageView) view.findViewById(Id.type_product_list_imageview);
			holder.flagView = (ImageView) view.findViewById(Id.type_product_flag);
			holder.nameView = (TextView) view.findViewById(Id.type_product_list_name_textview);

			holder.priceView = (TextView) view.findViewById(Id.price_1);
			holder.priceDeleteView = (TextView) view.findViewById(Id.price_delete_1);
			holder.stateView = (TextView) view.findViewById(Id.product_state_1);
			holder.deleteLayout = (LinearLayout) view.findViewById(Id.favorite_product_delete);
			holder.wirelessView = (TextView) view.findViewById(Id.wirless_1);
			holder.cashView = (TextView) view.findViewById(Id.cash_1);
			holder.cashTitleView = (TextView) view.findViewById(Id.cash_title);
			holder.giftView = (TextView) view.findViewById(Id.gift_1);
			holder.discountView = (TextView) view.findViewById(Id.discount_1);
			holder.offerNameView = (TextView) view.findViewById(Id.offer_name_1);
			holder.offerTitleView = (TextView) view.findViewById(Id.offer_name_title);
			holder.pointNameView = (TextView) view.findViewById(Id.point_name_1);
			holder.bigPromotionView = (TextView) view.findViewById(Id.big_promotion_1);
			holder.promotionLayout = (RelativeLayout) view.findViewById(Id.product_item_promotion_layout);
			holder.searchTagLayout=(LinearLayout) view.findViewById(Id.product_search_result_remote_tag);
			holder.lowPriceTagView=(TextView)view.findViewById(Id.low_price_tag);
			holder.lowPriceTagLayout=(LinearLayout) view.findViewById(Id.low_price_tag_remote_tag);
			view.setTag(holder);
		} else {
			holder = (ProductViewHolder) view.getTag();
		}
		// Edit mode shows the delete control on every row; outside it the control takes no space.
		if (editable) {
			holder.deleteLayout.setVisibility(View.VISIBLE);
		} else {
			holder.deleteLayout.setVisibility(View.GONE);
		}
		// Clear the name and show the placeholder first, since a recycled row still holds the
		// previous product's content.
		holder.nameView.setText("");
		holder.imageView
				.setImageResource(Drawable2.common_default_90_90);

		if (product != null) {
			holder.nameView.setText(product.getProductName());
			holder.nameView.setVisibility(View.VISIBLE);
			
			String url;
			// Without a URL, the position as text becomes the image key, so the loader still gets
			// a non-empty value.
			if (product.getProductUrl() == null) {
				url = String.valueOf(position);
			} else {
				url = product.getProductUrl();
			}
			// The tag records which address this recycled image view is bound to.
			holder.imageView.setTag(url);
			if (url != null && url.length() > 0
					&& holder.imageView.getTag().equals(url)) {
				BitmapUtil.getInstance().displayImageWithPlaceholder(holder.imageView, url, activity.getResources().getDrawable(Drawable2.common_default_90_90),
                        true, true);
			}
			// Collects tag ids for this row: promotion ids from bindPromotionTags plus the
			// price-drop id below. They choose the labels when tag rules are on.
			List<String> promotionTags = new ArrayList<String>();
			bindPromotionTags(product.getPromotionTypeList(), holder,promotionTags);
			//显示比收藏时降价多少元 
              Boolean visible=product.getShowPriceReduce();
             Double between=product.getPriceBetween();
             // The drop line appears only when the product flags it and the difference is
             // positive. For example, a difference of 5.0 shows the line with 5.0 in it, shows the
             // small marker, and adds the price-drop tag id.
             if(visible!=null&&visible&&between>0.0){
            	 holder.lowPriceTagView.setText("降");
            	 holder.lowPriceTagView.setVisibility(View.VISIBLE);
            	 holder.priceDeleteView.setText("比收藏时降价"+between+"元");
            	 holder.priceDeleteView.setVisibility(View.VISIBLE);
            	 promotionTags.add("#20012");
   	}else{
   		holder.lowPriceTagView.setVisibility(View.GONE);
   	holder.priceDeleteView.setVisibility(View.GONE);
   	}
      // With tag rules on, the fixed promotion layout is hidden and both tag containers are
      // emptied, because recycled rows still hold labels from their last product.
      if(tagEnabled){
   	holder.promotionLayout.setVisibility(View.GONE);
   	   holder.searchTagLayout.setVisibility(View.VISIBLE);
   	   holder.searchTagLayout.removeAllViews();
   	   holder.lowPriceTagLayout.setVisibility(View.VISIBLE);
   	   holder.lowPriceTagLayout.removeAllViews();
   	// Asks TagDao for the labels that match the collected ids at the fixed position passed here.
   	List<TagElementVo> tagVoes=TagDao.getInstance().getTagsByPosition(14, promotionTags);
   	if(tagVoes!=null&&tagVoes.size()!=0){
   		// The first label's num caps how many are considered. With 5 labels and a num of 3, three
   		// are considered; with 2 labels and a num of 4, two are.
   		int num=tagVoes.size()<tagVoes.get(0).getNum()?tagVoes.size():tagVoes.get(0).getNum();
   		for(int i=0;i<num;i++){
			// Only type 1 or 2 labels that have both a background colour and text are drawn. The
			// others are skipped but still count toward the cap.
			if((tagVoes.get(i).getType() == 1 || tagVoes.get(i).getType()== 2) && !TextUtils.isEmpty(tagVoes.get(i).getBgColor()) && !TextUtils.isEmpty(tagVoes.get(i).getContent())){
				TextView tag=new TextView(activity);
				LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				DensityUtil.dip2px(AppContext.context, 18F));
				params.setMargins(0, 0, DensityUtil.dip2px(AppContext.context, 4F), 0);
				tag.setLayoutParams(params);
				tag.setSingleLine(true);
				tag.setTextColor(Color.WHITE);
				tag.setEllipsize(TruncateAt.END);
				tag.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f);
				tag.setGravity(Gravity.CENTER);
				// parseColor throws IllegalArgumentException if the colour string is not in a
				// format it accepts.
				tag.setBackgroundColor(Color.parseColor(tagVoes.get(i).getBgColor()));
				tag.setPadding(DensityUtil.dip2px(AppContext.context, 3F),0,DensityUtil.dip2px(AppContext.context, 3F),0);
				tag.setText(tagVoes.get(i).getContent());
				// The label whose text equals this literal goes to the price-drop container and
				// replaces the plain marker; every other label goes to the search-tag row.
				if(tagVoes.get(i).getContent().equals("降价")){
					holder.lowPriceTagLayout.addView(tag);
					holder.lowPriceTagView.setVisibility(View.GONE);
				}else{
					holder.searchTagLayout.addView(tag);
				}
			}
		}
   	}else{
   		// No matching labels: fall back to the fixed promotion layout and hide both tag rows.
   		holder.promotionLayout.setVisibility(View.VISIBLE);
   	    holder.searchTagLayout.setVisibility(View.GONE);
   	    holder.lowPriceTagLayout.setVisibility(View.GONE);
   	     }
	}else{
		// Tag rules off: the same fallback as when no labels are found.
		holder.promotionLayout.setVisibility(View.VISIBLE);
   	    holder.searchTagLayout.setVisibility(View.GONE);
   	    holder.lowPriceTagLayout.setVisibility(View.GONE);
	}
      Double price=product.getFavoritePrice();
			// A missing or non-positive price leaves the price text empty instead of showing zero.
			if (null != price && price > 0) {
				holder.priceView
						.setText("￥" + MyStoreUtils.formatPrice(price));
			} else {
				holder.priceView.setText("");
			}
          Boolean visible1=product.getShowPhonePrice();
			// The phone-price marker shows only when the flag is present and true.
			if (visible1!=null&&visible1) {
				holder.wirelessView.setVisibility(View.VISIBLE);
			} else {
				holder.wirelessView.setVisibility(View.GONE);
			}
		}
		//删除商品
		holder.deleteLayout.setOnClickListener(new DeleteProductClickListener(this,position,product));
		//售罄提醒
		holder.stateView.setOnClickListener(new SoldOutClickListener(this));
		return view;
	}

	// Hides the promotion views and maps each promotion type to its tag id
	private static void bindPromotionTags(List<Integer> typeList,
			ProductViewHolder holder,List<String> promotionTags) {
		holder.cashView.setVisibility(View.GONE);
		holder.cashTitleView.setVisibility(View.GONE);
		holder.giftView.setVisibility(View.GONE);
		holder.discountView.setVisibility(View.GONE);
		holder.offerNameView.setVisibility(View.GONE);
		holder.offerTitleView.setVisibility(View.GONE);
		holder.giftView.setVisibility(View.GONE);
		holder.pointNameView.setVisibility(View.GONE);
		// A null list adds no ids. Type 1 gives #10001; types 2, 5, 6, 9 and 10 give #10002; types
		// 3, 4 and 7 give #10003; type 11 gives #20006. For example, [1, 5, 11] adds #10001,
		// #10002 and #20006, and [2, 6] adds #10002 twice.
		if(typeList!=null){
			for (Integer type : typeList) {
				switch (type) {
				case 1:
					promotionTags.add("#10001");
					break;
				case 2:
					promotionTags.add("#10002");
					break;
				case 3:
					promotionTags.add("#10003");
					break;
				case 6:
					promotionTags.add("#10002");
					break;
				case 4:
					promotionTags.add("#10003");
					break;
				case 5:
					promotionTags.add("#10002");
					break;
				case 7:
					promotionTags.add("#10003");
					break;
				case 9:
					promotionTags.add("#10002");
					break;
				case 10:
					promotionTags.add("#10002");
					break;
				case 11:
					promotionTags.add("#20006");
					break;
				// Any other type, such as 8, adds no id.
				default:
					break;
				}
			}
		}
	}

	/**
	 * View的多次获取
	 *
	 */
	final class ProductViewHolder {
		/**
		 * These child views are found once when a row is inflated and reused for every later bind
		 * of that row.
		 */
		ImageView imageView;
		ImageView flagView;
		TextView nameView;
		TextView priceView;
		TextView priceDeleteView;
		TextView stateView;
		LinearLayout deleteLayout;
		TextView wirelessView;
		TextView cashView;
		TextView cashTitleView;
		TextView giftView;
		TextView discountView;
		TextView offerNameView;
		TextView offerTitleView;
		TextView pointNameView;
		TextView bigPromotionView;
	    RelativeLayout promotionLayout;
        LinearLayout searchTagLayout;
        LinearLayout lowPriceTagLayout;
        TextView lowPriceTagView;
	}
}
