/*
 * Draws the storage box entries that StorageBoxActivity collects. Type 1 entries become product
 * rows and type 2 entries become coupon rows, each bound through a holder kept as the row's tag.
 * Click listeners are created per bind and capture that row's data. An add-to-cart tap goes to
 * CartHelper, and AddToCartCallback then sets rockProductType to 1 and calls notifyDataSetChanged.
 * That re-runs getView, which draws the row with a disabled add button.
 */
package com.mivilor.main.home.shake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.coupon.CouponVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.RockProductV2;
import com.prinevo.mobile.vo.promotion.StorageBoxVO;

import java.util.Date;
import java.util.List;

final class StorageBoxAdapter extends BaseAdapter {
    final StorageBoxActivity activity;
	/**
	 * This is the activity's own storageBoxes instance, so getCount always reflects the pages
	 * appended so far.
	 */
	private List<StorageBoxVO> boxes = null;

	private LayoutInflater inflater = null;

	public StorageBoxAdapter(StorageBoxActivity activity, Context context, List<StorageBoxVO> boxes) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
		this.boxes = boxes;
	}

	@Override
	public int getCount() {
		return boxes.size();
	}

	@Override
	public Object getItem(int position) {
		return boxes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so they carry no stable identity across appends.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// view keeps the recycled view that was passed in, while convertView may be replaced by a
		// freshly inflated row; the returned row is convertView.
		final View view = convertView;
		StorageBoxVO box = (StorageBoxVO) getItem(position);
		switch (box.getType()) {
		case 1: {
			// 商品
			ProductViewHolder holder;
			// No view-type count is declared, so a recycled coupon row can arrive here. Only a
			// RelativeLayout is reused, and anything else leads to a new product row being
			// inflated.
			if (view != null && view instanceof RelativeLayout) {
				holder = (ProductViewHolder) view.getTag();
			} else {
				holder = new ProductViewHolder(this);
				// Inflated without a parent; the holder is stored as the tag, so the next reuse
				// skips the lookups.
				convertView = inflater.inflate(R.layout.storage_box_product_item, null);

				holder.icon = (ImageView) convertView.findViewById(R.id.storage_product_icon);
				holder.nameView = (TextView) convertView.findViewById(R.id.storage_product_name);
				holder.priceView = (TextView) convertView.findViewById(R.id.storage_product_price);
				holder.marketPriceView = (TextView) convertView.findViewById(R.id.storage_product_market_price);
				holder.deadlineView = (TextView) convertView.findViewById(R.id.storage_product_deadline);
				holder.addButton = (Button) convertView.findViewById(R.id.storage_product_add);
				holder.stateView = (TextView) convertView.findViewById(R.id.storage_product_state);
				holder.deadDivider = convertView.findViewById(R.id.storage_product_dead_div);
				holder.layout = (RelativeLayout) convertView.findViewById(R.id.product_layout);
				convertView.setTag(holder);
			}

			// The product is read from the RockProductV2; when it is null the row is blanked
			// below.
			RockProductV2 rockProduct = box.getRockProductV2();
			ProductVO product = rockProduct.getProdcutVO();
			if (product != null) {
				ImageCache.getInstance().displayImage2(holder.icon,
						product.getMiniDefaultProductUrl());
				holder.nameView.setText(product.getCnName());
				CommonUtils.setPriceText(holder.priceView, product);
				CommonUtils.setYuanPriceText(holder.marketPriceView, product);
				// The remaining milliseconds are shown as HH:mm:ss through
				// StorageBoxActivity.getDeadline.
				holder.deadlineView.setText(StorageBoxActivity.getDeadline(rockProduct.getProductAging()));

				holder.layout.setOnClickListener(new ProductLayoutClickListener(this));

				// rockProductType decides the button, state label and divider. Type 0 gets an
				// enabled add button with a live listener, 1 a disabled button, 2 the state label
				// instead of the button, and 3 a button without a listener plus the divider.
				switch (rockProduct.getRockProductType()) {
				case 0:
					holder.addButton.setVisibility(View.VISIBLE);
					holder.addButton.setEnabled(true);
					// A new listener is created on every bind, so a recycled row never keeps
					// another product's click target.
					holder.addButton.setOnClickListener(
                            new AddToCartClickListener(this, product, rockProduct));
					holder.stateView.setVisibility(View.GONE);
					holder.deadDivider.setVisibility(View.GONE);
					break;
				case 1:
					holder.addButton.setVisibility(View.VISIBLE);
					// Type 1 is the value AddToCartCallback sets after a successful add, so the
					// button stays visible but cannot be clicked.
					holder.addButton.setOnClickListener(null);
					holder.addButton.setEnabled(false);
					holder.stateView.setVisibility(View.GONE);
					holder.deadDivider.setVisibility(View.GONE);
					break;
				case 2:
					holder.addButton.setVisibility(View.GONE);
					holder.stateView.setVisibility(View.VISIBLE);
					holder.deadDivider.setVisibility(View.GONE);
					break;
				case 3:
					holder.addButton.setVisibility(View.VISIBLE);
					holder.addButton.setOnClickListener(null);
					holder.stateView.setVisibility(View.GONE);
					holder.deadDivider.setVisibility(View.VISIBLE);
					break;

				default:
					break;
				}

			} else {
				// Without a product, the texts and the image are reset and the button is hidden,
				// so a recycled row shows nothing from its previous entry.
				holder.icon.setImageResource(R.drawable.default_image_160x160);
				holder.nameView.setText("");
				holder.priceView.setText("");
				holder.marketPriceView.setText("");
				holder.deadlineView.setText("");
				holder.addButton.setOnClickListener(null);
				holder.addButton.setVisibility(View.GONE);
			}

			break;
		}

		case 2: {
			// 优惠券
			CouponViewHolder holder;
			// Same reuse rule as product rows: only a LinearLayout root is reused, and anything
			// else leads to a new coupon row being inflated.
			if (view != null && view instanceof LinearLayout) {
				holder = (CouponViewHolder) view.getTag();
			} else {
				holder = new CouponViewHolder(this);
				convertView = inflater.inflate(R.layout.storage_box_coupon_item, null);

				holder.moneyView = (TextView) convertView.findViewById(R.id.storage_coupon_money);
				holder.titleView = (TextView) convertView.findViewById(R.id.storage_coupon_title);
				holder.dateView = (TextView) convertView
						.findViewById(R.id.storage_coupon_active_date);
				holder.stateView = (TextView) convertView.findViewById(R.id.storage_coupon_state);
				holder.ruleButton = (Button) convertView.findViewById(R.id.storage_coupon_rule_btn);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.coupon_layout);
				convertView.setTag(holder);
			}

			// The coupon is reached through getRockCouponVO(), and the rule button's listener
			// captures it.
			CouponVO coupon = box.getRockCouponVO().getCouponVO();
			holder.layout.setOnClickListener(new CouponLayoutClickListener(this));
			// intValue drops any fraction, so an amount of 9.9 is shown as 9 followed by the
			// currency suffix.
			holder.moneyView
					.setText(String.valueOf(coupon.getAmount().intValue()) + "元");
			holder.titleView.setText(coupon.getDescription());

			Date beginTime = coupon.getBeginTime();
			Date endTime = coupon.getExpiredTime();

			// Start and expiry dates are joined with a dash, using an unpadded year.month.day
			// pattern.
			holder.dateView.setText("有效日期："
					+ CommonUtils.formatDate(beginTime, "yyyy.M.d")
                    + "-"
					+ CommonUtils.formatDate(endTime, "yyyy.M.d"));
			// The state label gets the same fixed text for every coupon row.
			holder.stateView.setText("已领取");
			// The listener is rebuilt on each bind, so the rule screen always shows the coupon
			// currently bound to the row.
			holder.ruleButton.setOnClickListener(new CouponRuleClickListener(this, coupon));

			break;
		}
		}

		return convertView;
	}
}
