/*
 * Feeds a list of promoted products into an AdapterView, one row per product, and reuses inflated
 * rows through a holder stored as the row's tag. getView binds the title, image, price, comment
 * count and positive rate, and resets the promotion labels to hidden. It also attaches two
 * listeners: a row click that reports the ad and opens the detail page, and a cart-button click
 * handled by AdCartClickListener. The product list is kept by reference, so changes to it show
 * only after the widget is told to refresh.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.tracker.ProductTrack;
import com.mivilor.main.app.search.view.TagTextView;
import com.mivilor.main.app.search.vo.AdProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 推广商品的Adapter
 *
 */
public final class AdProductAdapter extends BaseAdapter {

	/**
	 * 上下文
	 */
	Context context;

	/**
	 * 列表显示的商品
	 */
	private List<AdProductVO> products;

	/**
	 * 界面显示器
	 */
	private LayoutInflater inflater;

	/**
	 * Keeps the caller's list as given and builds the inflater once, from the same context later
	 * used to start activities.
	 */
	public AdProductAdapter(Context context, List<AdProductVO> products) {
		this.context = context;
		this.products = products;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * There is no bounds or null check: position must lie inside the list, which holds for
	 * positions the widget takes from getCount.
	 */
	private AdProductVO getProduct(int position) {
		return products.get(position);
	}

	public final int getCount() {
		return products.size();
	}

	public final Object getItem(int position) {
		return getProduct(position);
	}

	/**
	 * Row ids are just positions, so they do not follow a product if the list is reordered.
	 */
	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with the parent and false applies the parent's layout params without attaching
		// the row; the widget attaches it itself.
		if (convertView == null)
			convertView = inflater
					.inflate(SearchResourceIds.Layout2.search_products_list_item_view, parent, false);
		final AdProductVO product = getProduct(position);
		AdViewHolder holder = null;
		// A null tag means the row has no holder yet; any existing tag is assumed to be an
		// AdViewHolder.
		holder = (AdViewHolder) convertView.getTag();
		// The findViewById lookups run only once per inflated row; later binds of a recycled row
		// reuse the stored holder.
		if (holder == null) {
			//region load view
			holder = new AdViewHolder();
			holder.rootView = convertView;
			holder.pictureView = (ImageView) convertView.findViewById(SearchResourceIds.Id.product_picture_1);
			holder.priceView = (TextView) convertView.findViewById(SearchResourceIds.Id.price_1);
			holder.deletePriceView = (TextView) convertView.findViewById(SearchResourceIds.Id.price_delete_1);
			holder.titleView = (TagTextView) convertView.findViewById(SearchResourceIds.Id.search_prodcut_title);
			holder.walmartTagView = (ImageView) convertView.findViewById(SearchResourceIds.Id.walmart_tag_1);
			holder.mallFlagView = (ImageView) convertView.findViewById(SearchResourceIds.Id.mall_prod_flag);
			holder.addCartButton = (Button) convertView.findViewById(SearchResourceIds.Id.addcart_imageview_1);
			holder.wirelessPriceView = (TextView) convertView.findViewById(SearchResourceIds.Id.wireless_price);
			holder.lowPriceView = (TextView) convertView.findViewById(SearchResourceIds.Id.low_price);
			holder.d50IconView = (TextView) convertView.findViewById(SearchResourceIds.Id.d50_icon);
			holder.exclusiveIconView = (TextView) convertView.findViewById(SearchResourceIds.Id.search_icon_exclusive);
			holder.cashView = (TextView) convertView.findViewById(SearchResourceIds.Id.cash_1);
			holder.giftView = (TextView) convertView.findViewById(SearchResourceIds.Id.gift_1);
			holder.discountView = (TextView) convertView.findViewById(SearchResourceIds.Id.discount_1);
			holder.offerNameView = (TextView) convertView.findViewById(SearchResourceIds.Id.offer_name_1);
			holder.pointNameView = (TextView) convertView.findViewById(SearchResourceIds.Id.point_name_1);
			holder.bigPromotionView = (TextView) convertView.findViewById(SearchResourceIds.Id.big_promotion_1);
			
			holder.commentCountView = (TextView) convertView.findViewById(SearchResourceIds.Id.experience_count);
			holder.positiveRateView = (TextView) convertView.findViewById(SearchResourceIds.Id.positiveRateText);
			holder.productStateView = (TextView) convertView.findViewById(SearchResourceIds.Id.product_state_1);
			holder.productNameView = (TextView) convertView.findViewById(SearchResourceIds.Id.product_name_1);
			// endregion

			convertView.setTag(holder);
		}
		if (holder != null) { // 绑定数据到视图
			// A null entry hides the row with INVISIBLE rather than GONE, so it still takes its
			// place in the list.
			if (product == null) {
				holder.rootView.setVisibility(View.INVISIBLE);
			} else {
				holder.rootView.setVisibility(View.VISIBLE);
				// A fresh listener is made on every bind so it captures the current product and
				// position; a recycled row would otherwise keep those of an earlier product.
				holder.rootView.setOnClickListener(new AdClickListener(product,context,position));
				holder.titleView.setVisibility(View.VISIBLE);
				holder.titleView.setText(product.getText());
				// Stops any animation still running on a recycled image view before the new image
				// is loaded into it.
				holder.pictureView.clearAnimation();
				String url=product.getCommonScreenImgUrl();
				BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.pictureView,  url, true, true);
				final double currentPrice = product.getCurrentPrice();
				// Negative prices are treated as absent and the view gets a single space; a price
				// of 0 is still formatted and shown.
				if (currentPrice >= 0) {
					PriceTextUtils.setPriceText(holder.priceView,
							PriceTextUtils.formatPrice(currentPrice)+"");
				} else {
					holder.priceView.setText(" ");
				}

				// These labels are reset on every bind because a recycled row may still show
				// another product's values; the struck-through price uses INVISIBLE so it keeps
				// its space.
				holder.cashView.setVisibility(View.GONE);
				holder.d50IconView.setVisibility(View.GONE);
				holder.pointNameView.setVisibility(View.GONE);
				holder.offerNameView.setVisibility(View.GONE);
				holder.giftView.setVisibility(View.GONE);
				holder.discountView.setVisibility(View.GONE);
				holder.deletePriceView.setVisibility(View.INVISIBLE);
				holder.deletePriceView.setText("");
				holder.addCartButton.setVisibility(View.VISIBLE);
				// The comment count may be null; null and zero both clear the text instead of
				// showing 0.
				if (product.getCommentCount() != null && product.getCommentCount() > 0) {
					holder.commentCountView.setText("" + product.getCommentCount() + "");
				} else {
					holder.commentCountView.setText("");
				}
				// A rate of exactly 0.0 hides the view; any other value is shown as the default
				// text of the double, e.g. 0.98 becomes "0.98".
				if (product.getPositiveRate() != 0.0) {
					holder.positiveRateView.setVisibility(View.VISIBLE);
					holder.positiveRateView.setText(product.getPositiveRate() + "");
					PriceTextUtils.setSpanColor(holder.positiveRateView, holder.positiveRateView.getText().length() - 2, Color.parseColor(""));
				} else {
					holder.positiveRateView.setVisibility(View.INVISIBLE);
				}
				holder.productNameView.setText("");
				// Passes this adapter so the cart listener can reach its context.
				holder.addCartButton.setOnClickListener(new AdCartClickListener(this, position, product));
			}
		}
		return convertView;
	}

	/**
	 * Handles a click on the whole row; clicks on a null product are ignored.
	 */
	private final class AdClickListener implements View.OnClickListener {

		private final AdProductVO product;
		private final Context context;
		private int position;

		public AdClickListener(final AdProductVO product,
							   final Context context, int position) {
			this.product = product;
			this.context = context;
			this.position = position;
		}

		public final void onClick(View v) {
			if (product != null) {
				Intent intent;
				// The detail landing page is used when present; otherwise the product detail route
				// is opened with the product id as its only parameter.
				if (product.getAppDetailLandingPage() != null) {
					intent = AppContext.createIntent(product.getAppDetailLandingPage(),"yhd://search",null);
				} else {
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("", product.getPmInfoId().toString());
					intent = AppContext.createIntent("yhd://productdetail", "yhd://search", params);
				}
				/* 智投的点击和展示TrackURL上报 */
				Tracker2.sendADTrackURL(product.getLandingPage());
				// 搜索结果页点击广告位上报
				ProductTrack.sendAdEvent(2,
						(this.position + 1) + "");
				// Both tracking calls run after the intent is built and before the activity
				// starts; the ad tracker is given getLandingPage, which differs from the
				// getAppDetailLandingPage used for navigation.
				context.startActivity(intent);
			}
		}
	}// end of listener

	/**
	 * Holds one row's child views so that getView looks them up only once per inflated row.
	 */
	private final class AdViewHolder {

		// 商品1
		public TagTextView titleView;

		public View rootView;

		public ImageView pictureView;

		public TextView priceView;

		// 价格划线
		public TextView deletePriceView;

		// 我的优惠
		public TextView cashView;

		// 行货头标
		public ImageView walmartTagView;
		
		// 海淘头标
		public ImageView mallFlagView;

		public TextView wirelessPriceView;

		public Button addCartButton;

		public TextView d50IconView;
		
		public TextView lowPriceView;
		
		public TextView exclusiveIconView;

		public TextView giftView;
		public TextView discountView;
		public TextView offerNameView;
		public TextView pointNameView;
		public TextView productNameView;
		public TextView bigPromotionView;
		public TextView commentCountView;
		public TextView positiveRateView;
		public TextView productStateView;



	}

}
