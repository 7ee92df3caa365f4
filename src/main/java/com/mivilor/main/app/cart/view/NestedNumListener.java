/*
 * Turns a nested child's quantity change into a change for the whole group. The new group total is
 * the other type's counter plus the child's new value, capped at 999. The total is reported with
 * the owner's item and type value, while the old value passed on is the child's.
 */
package com.mivilor.main.app.cart.view;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;

/**
 * 合并项目中子商品的数量变化监听者
 * 
 */
final class NestedNumListener implements CartNumView.NumChangeListener
{


	final GroupCartItemView owner;

	final ShoppingCartItem item;

	final CartItemSingleView itemView;

	/**
	 * @param grp
	 * GroupCartItemView
	 * @param item
	 * ShoppingCartItem
	 * @param view
	 * CartItemSingleView
	 */
	NestedNumListener(final GroupCartItemView grp,
			final ShoppingCartItem item, final CartItemSingleView view)
	{
		this.owner = grp;
		this.item = item;
		this.itemView = view;
	}

	/**
	 * @param oldValue
	 * int
	 * @param newValue
	 * int
	 */
	@Override
	public void onNumChanged(int oldValue, int newValue)
	{
		// The default total is the sum of both counters. For example, with original 4 and sale 2,
		// a sale child changed to 5 gives 4 + 5 = 9.
		int total = owner.originalCount + owner.saleCount;
		ShoppingCartItemType itemType = item.getItemType();

		if (itemType == ShoppingCartItemType.ORIGINAL_ITEM)
		{
			total = owner.saleCount + newValue;
		}

		if (itemType == ShoppingCartItemType.SALE_ITEM)
		{
			total = owner.originalCount + newValue;
		}

		// 总数最多为999
		if (total > 999)
		{
			// For example, an original count of 995 plus a new sale value of 10 is reported as
			// 999.
			total = 999;
		}

		if (owner.listener != null)
		{
			// The old value passed here is the child's, while the new value is the group total.
			owner.listener.onItemNumChanged(owner.item, oldValue, total, owner.item
					.getTypeValue());
		}
	}

	/**
	 * @param view
	 * CartNumView
	 */
	@Override
	public void onNumFieldClicked(CartNumView view)
	{
		if (owner.listener != null)
		{
			owner.listener.onNumViewAction(view, true);
		}
	}

}
