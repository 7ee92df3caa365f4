/*
 * Opens the coupon make-up screen for this bag. It passes the bag's promotion reminder, the coupon
 * definition id as a string, the merchant id and the comma-joined product ids of every item in
 * every group.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.CartCouQuanActivity;
import com.mivilor.main.app.cart.vo.output.CartPromotionRemind;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingItemGroup;

/**
 * 优惠券未满足使用条件时，点击进入凑券页
 */
final class CouponClickListener implements View.OnClickListener {
	final CartBagView bagView;

	CouponClickListener(final CartBagView bagView) {
		this.bagView = bagView;
	}

	@Override
	public final void onClick(View v) {
		CartPromotionRemind remind = bagView.bag.getCartPromotionRemind();
		// 购物袋中商品的id，以逗号拼接
		StringBuilder productIds = new StringBuilder();
		// Null item groups leave the id string empty. A comma goes before every id except the
		// first, so items 11 and 12 in one group and 13 in another give "11,12,13".
		if (bagView.bag.getItemGroups() != null) {
			for (ShoppingItemGroup group : bagView.bag.getItemGroups()) {
				for (ShoppingCartItem item : group.getItems()) {
					if (productIds.length() > 0) {
						productIds.append(',');
					}
					productIds.append(item.getProductId());
				}
			}
		}
		Intent intent = new Intent(bagView.getContext(), CartCouQuanActivity.class);
		intent.putExtra("cart_promotion_remind", remind);
		intent.putExtra("voichers_id", String.valueOf(remind.getCouponActiveDefID()));
		intent.putExtra("merchant_id", bagView.bag.getMerchantId());
		intent.putExtra("cartproduct_ids", productIds.toString());
		bagView.getContext().startActivity(intent);
	}
}
