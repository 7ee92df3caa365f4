/*
 * Backs the storage box list, turning each StorageBoxVO into a product row (type 1) or a coupon
 * row (type 2). getView picks the layout from the item's type, reuses a recycled row only when its
 * root is the matching layout class, and caches child views in a ProductViewHolder or
 * CouponViewHolder stored as the view tag. Listeners are created on every bind and receive the
 * adapter; the add-to-cart listener reaches the activity through it.
 */
package com.mivilor.main.app.rock;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.rock.util.PriceUtil;
import com.mivilor.main.app.rock.util.RockDateUtils;
import com.mivilor.main.app.rock.vo.coupon.CouponVO;
import com.mivilor.main.app.rock.vo.product.ProductVO;
import com.mivilor.main.app.rock.vo.promotion.RockProductV2;
import com.mivilor.main.app.rock.vo.promotion.StorageBoxVO;
import com.mivilor.main.core.util.ImageLoader;

import java.util.Date;
import java.util.List;

final class StorageBoxAdapter extends BaseAdapter {

	/**
	 * The list is held by reference; getCount and getItem read it directly, so rows follow
	 * whatever it contains when the list redraws.
	 */
	private List<StorageBoxVO> items = null;
	private LayoutInflater inflater = null;
	/**
	 * Used here for deadline text and, through the adapter, by the add-to-cart listener.
	 */
	final StorageBoxActivity activity;

	public StorageBoxAdapter(StorageBoxActivity storageBoxActivity, Context context, List<StorageBoxVO> items2) {
		activity = storageBoxActivity;
		inflater = LayoutInflater.from(context);
		items = items2;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are plain positions, so they change when items move.
		return position;
	}

	@Override
	public View getView(int postiton, View convertView, ViewGroup parent) {
		StorageBoxVO item = (StorageBoxVO) getItem(postiton);
		// Type 1 builds a product row and type 2 a coupon row; any other type returns convertView
		// unchanged, which may be null or a row of either kind.
		switch (item.getType()) {
		case 1: {
			ProductViewHolder productViewHolder;
			// The check treats any RelativeLayout as a product row; a LinearLayout coupon row
			// passed in is replaced by a fresh inflation.
			if (convertView == null || !(convertView instanceof RelativeLayout)) {
				productViewHolder = new ProductViewHolder(this);
				convertView = inflater.inflate(RockLayoutIds.module_rock_storage_box_product_item, null);

				productViewHolder.iconView = (ImageView) convertView.findViewById(RockViewIds.storage_product_icon);
				productViewHolder.nameView = (TextView) convertView.findViewById(RockViewIds.storage_product_name);
				productViewHolder.priceView = (TextView) convertView.findViewById(RockViewIds.storage_product_price);
				productViewHolder.marketPriceView = (TextView) convertView.findViewById(RockViewIds.storage_product_market_price);
				productViewHolder.deadlineView = (TextView) convertView.findViewById(RockViewIds.storage_product_deadline);
				productViewHolder.addButton = (Button) convertView.findViewById(RockViewIds.storage_product_add);
				productViewHolder.stateView = (TextView) convertView.findViewById(RockViewIds.storage_product_state);
				productViewHolder.deadDivider = convertView.findViewById(RockViewIds.storage_product_dead_div);
				productViewHolder.productLayout = (RelativeLayout) convertView.findViewById(RockViewIds.product_layout);
				// Storing the holder as the tag lets later binds of this recycled view skip the
				// findViewById lookups.
				convertView.setTag(productViewHolder);
			} else {
				productViewHolder = (ProductViewHolder) convertView.getTag();
			}
			RockProductV2 rockProductV2 = item.getRockProductV2();
			ProductVO product = rockProductV2.getProdcutVO();
			// With no product, the fields are blanked and the add button hidden so a recycled row
			// shows no leftover data.
			if (product == null) {
				productViewHolder.iconView.setImageResource(RockDrawableIds.rock_default_image_160x160);
				productViewHolder.nameView.setText("");
				productViewHolder.priceView.setText("");
				productViewHolder.marketPriceView.setText("");
				productViewHolder.deadlineView.setText("");
				productViewHolder.addButton.setOnClickListener(null);
				productViewHolder.addButton.setVisibility(View.GONE);
			} else {
				ImageLoader.getInstance().displayImage(productViewHolder.iconView, product.getMiniDefaultProductUrl());
				productViewHolder.nameView.setText(product.getCnName());
				// 价格
				TextView priceView = productViewHolder.priceView;
				Double price = PriceUtil.getPrice(product);
				// Only a positive price is shown; zero or a negative price prints nothing.
				if (price > 0) {
					priceView.setText(PriceUtil.formatPrice(price));
				} else {
					priceView.setText("");
				}
				// 市场价
				TextView marketPriceView = productViewHolder.marketPriceView;
				Double marketPrice = PriceUtil.getMarketPrice(product);
				if (marketPrice != null && marketPrice > 0) {
					// setFlags replaces every paint flag with strike-through, which also clears
					// anti-aliasing, so it is switched back on after; 59.9 shows as ￥59.9 through
					// Double's string form.
					TextPaint tp = marketPriceView.getPaint();
					tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					tp.setAntiAlias(true);
					marketPriceView.setText("￥" + marketPrice);
				} else {
					marketPriceView.setText("");
				}
				String deadline = activity.getDateTimeWithoutDay(rockProductV2.getProductAging());
				productViewHolder.deadlineView.setText(deadline);
				// A new item listener is attached on every bind.
				productViewHolder.productLayout.setOnClickListener(new StorageBoxItemClickListener(this));
				// 按钮状态
				switch (rockProductV2.getRockProductType()) {
				case 0:
					productViewHolder.addButton.setVisibility(View.VISIBLE);
					productViewHolder.addButton.setEnabled(true);
					productViewHolder.addButton.setOnClickListener(new StorageBoxAddClickListener(this, product));
					productViewHolder.stateView.setVisibility(View.GONE);
					productViewHolder.deadDivider.setVisibility(View.GONE);
					break;
				case 1:
					productViewHolder.addButton.setVisibility(View.VISIBLE);
					productViewHolder.addButton.setOnClickListener(null);
					productViewHolder.addButton.setEnabled(false);
					productViewHolder.stateView.setVisibility(View.GONE);
					productViewHolder.deadDivider.setVisibility(View.GONE);
					break;
				case 2:
					productViewHolder.addButton.setVisibility(View.GONE);
					productViewHolder.stateView.setVisibility(View.VISIBLE);
					productViewHolder.deadDivider.setVisibility(View.GONE);
					break;
				case 3:
					productViewHolder.addButton.setVisibility(View.VISIBLE);
					productViewHolder.addButton.setOnClickListener(null);
					productViewHolder.stateView.setVisibility(View.GONE);
					productViewHolder.deadDivider.setVisibility(View.VISIBLE);
					break;
				}
			}
			break;
		}
		case 2: {
			CouponViewHolder couponViewHolder;
			// Any view that is not a LinearLayout, such as a product row, causes a fresh coupon
			// layout to be inflated.
			if (convertView == null || !(convertView instanceof LinearLayout)) {
				// 加载布局资源
				couponViewHolder = new CouponViewHolder(this);
				convertView = inflater.inflate(RockLayoutIds.module_rock_storage_box_coupon_item, null);

				couponViewHolder.amountView = (TextView) convertView.findViewById(RockViewIds.storage_coupon_money);
				couponViewHolder.titleView = (TextView) convertView.findViewById(RockViewIds.storage_coupon_title);
				couponViewHolder.dateView = (TextView) convertView.findViewById(RockViewIds.storage_coupon_active_date);
				couponViewHolder.stateView = (TextView) convertView.findViewById(RockViewIds.storage_coupon_state);
				couponViewHolder.ruleButton = (Button) convertView.findViewById(RockViewIds.storage_coupon_rule_btn);
				couponViewHolder.couponLayout = (LinearLayout) convertView.findViewById(RockViewIds.coupon_layout);
				convertView.setTag(couponViewHolder);
			} else {
				couponViewHolder = (CouponViewHolder) convertView.getTag();
			}

			CouponVO coupon = item.getRockCouponVO().getCouponVO();
			couponViewHolder.couponLayout.setOnClickListener(new StorageBoxCouponClickListener(this));
			// Only the integer part of the amount is shown, so 20.5 becomes "20元".
			couponViewHolder.amountView.setText(String.valueOf(coupon.getAmount().intValue()) + "元");
			couponViewHolder.titleView.setText(coupon.getDescription());

			Date startTime = coupon.getBeginTime();
			Date endTime = coupon.getExpiredTime();

			// 格式化日期
			String startDate = RockDateUtils.formatDate(startTime, "yyyy.M.d");
			// Month and day are printed without zero padding, and the dates are joined as
			// start-end after the 有效日期： prefix.
			String endDate = RockDateUtils.formatDate(endTime, "yyyy.M.d");

			couponViewHolder.dateView.setText("有效日期：" + startDate + "-" + endDate);
			// Every coupon row shows the same 已领取 state text.
			couponViewHolder.stateView.setText("已领取");
			couponViewHolder.ruleButton.setOnClickListener(new StorageBoxCouponRuleListener(this));
			break;
		}
		}
		return convertView;
	}
}
