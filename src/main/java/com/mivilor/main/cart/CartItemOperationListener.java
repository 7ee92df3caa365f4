/*
 * Routes per-item cart events from the item views to the activity: quantity changes, deletions,
 * checkbox clicks and switches of the active quantity editor all delegate to CartActivity2, while
 * tapping an item opens its product page. The activity tracks the active CartNumView in its
 * cartNumView field. onNumEditableChanged closes the previous editor before storing the new one,
 * and CartDialogDismissListener clears the field. Creating a context menu does nothing.
 */
package com.mivilor.main.cart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;

import com.mivilor.main.product.ProductSummary;
import com.mivilor.main.view.cart.CartNumView;
import com.mivilor.main.view.cart.OnCartOperationListener;
import com.mivilor.util.CartUtil;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.math.BigDecimal;

final class CartItemOperationListener implements OnCartOperationListener {

	/**
	 * Constructor
	 */
	CartItemOperationListener(CartActivity2 a) {
		activity = a;
	}

	/**
	 * onCreateContextMenu
	 */
	@Override
	public final void onCreateContextMenu(final ContextMenu menu, final View v,
			final ContextMenu.ContextMenuInfo menuInfo, final Item item) {
	}

	/**
	 * onModifyNum
	 */
	@Override
	public final void onModifyNum(final Item item, final int oldChangeNum,
			final int newChangeNum, final int currentNum) {
		// Only the new change amount and the current quantity reach the activity; oldChangeNum is
		// not passed on.
		activity.modifyItemNum(item, newChangeNum, currentNum);
	}

	/**
	 * onClickItem
	 */
	@Override
	public final void onClickItem(final Item item) {
		final Intent intent = new Intent(activity._activity,
				ProductSummary.class);
		// The mall flag is always passed, and both branches set PRODUCT_ID the same way; only the
		// non-mall branch may add promotion extras.
		intent.putExtra("is_mall", activity.isMall);
		if (activity.isMall) {
			intent.putExtra("PRODUCT_ID", item.getProductId());
		} else {
			intent.putExtra("PRODUCT_ID", item.getProductId());
			// Promotion extras are added only when the item's amount or its price carries a
			// non-zero points value. For example, points of 0 on both skip them, while points of
			// 200 on the price alone add them. The non-short-circuit | evaluates both sides, and
			// each side is null-guarded on its own.
			if (((item.getAmount() != null && item.getAmount().getPoints() != null
					&& BigDecimal.ZERO.compareTo(item.getAmount().getPoints()) != 0 ? true
					: false)
					| (item.getPrice() != null && item.getPrice().getPoints() != null
							&& BigDecimal.ZERO.compareTo(item.getPrice()
									.getPoints()) != 0 ? true : false))) {
				String key = CartUtil.getPromotionKey(item);
				intent.putExtra("PROMOTION_ID", key);
				// PROMOTION_ID is put even when the key is empty, but the daily flag is set only
				// for a non-empty key.
				if (!TextUtils.isEmpty(key)) {
					intent.putExtra("DAILTY_ISFROMDAILTY", true);
				}
			}
		}
		activity.startActivity(intent);
	}

	/**
	 * onDeleteItem
	 */
	@Override
	public final void onDeleteItem(final Item item) {
		activity.showDeleteItemDialog(item);
	}

	/**
	 * onNumEditableChanged
	 */
	@Override
	public final void onNumEditableChanged(final CartNumView numView,
			final boolean editable) {
		// The previously active editor is closed unless the cart is in editing mode; the new view
		// replaces it whatever the editable flag is.
		if (!activity.isEditing && activity.cartNumView != null) {
			activity.cartNumView.setEditable(false);
		}
		activity.cartNumView = numView;
	}

	/**
	 * onCheckBoxClick
	 */
	@Override
	public final void onCheckBoxClick(final Item item, final boolean checked) {
		// Refreshes the checkout count first, then lets the activity bring the select-all box in
		// line with the item checkboxes.
		activity.checkView.setNum(activity.countCheckedItems()
				+ activity.countGiftItems());
		activity.syncCheckAllBox();
	}

	/**
	 * Fields
	 */
	final CartActivity2 activity;
}
