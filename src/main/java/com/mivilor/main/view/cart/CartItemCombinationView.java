/*
 * Shows a combination product as one cart row: its own checkbox, price, quantity editor and delete
 * button sit above single-item rows for its parts. setItem fills in the header and builds the
 * child rows. Child rows share this row's listener and send long-presses on their picture/name
 * area back here, so the context menu is always built for the whole combination. Quantity changes
 * in the header's editor are reported as changes to the combination item.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.math.BigDecimal;
import java.util.List;

/**
 * 组合商品
 * 
 * 
 */

public class CartItemCombinationView extends CartItemMultiView implements
		View.OnCreateContextMenuListener {

	public CartItemCombinationView(Context context) {
		super(context);
		// These views are only available after the base constructor has run init().
		mCheckBox.setVisibility(View.VISIBLE);
		mPriceLayout.setVisibility(View.VISIBLE);
		mDeleteBtn.setVisibility(View.VISIBLE);
	}

	@Override
	public BigDecimal getOriginalPrice() {
		if (mItem.getOriginalPrice() != null) {
			// Multiplies unit original price by quantity, e.g. 25.00 × 2 gives 50.00. If there is
			// no original price, it returns zero.
			return mItem.getOriginalPrice().multiply(new BigDecimal(mItem.getNum()));
		}
		return BigDecimal.ZERO;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
			ContextMenu.ContextMenuInfo menuInfo) {
		mOnCartOperationListener.onCreateContextMenu(menu, view, menuInfo, mItem);
	}

	@Override
	public void setEditable(boolean editable) {
		// The base flag must be updated first, because touch handling in the base class reads it.
		super.setEditable(editable);
		if (editable) {
			mCheckBox.setVisibility(View.GONE);
			mDeleteBtn.setVisibility(View.VISIBLE);
		} else {
			mCheckBox.setVisibility(View.VISIBLE);
			mDeleteBtn.setVisibility(View.GONE);
		}
		mNumView.setEditable(editable);
	}

	@Override
	public void setItem(final Item item) {
		mItem = item;
		CartHelper.setItemPrice(item, mPriceTV, mOriginalPriceTV);
		mCheckBox.setChecked(item.getChecked());
		mNumView.setBaseNum(item.getNum());
		mNumView.setDisplayNum(item.getNum());
		mItemTypeTV.setVisibility(View.VISIBLE);
		mItemTypeTV.setText("组合商品");
		mItemTypeTV.setTextColor(getResources().getColor(R.color.cart_itemtype_combination_text));
		mItemTypeTV.setBackgroundResource(R.drawable.cart_itemtype_combination);
		mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));

		List<Item> nestedItems = mItem.getNestedItems();
		// With two or more parts, each part gets its own row with root type COMBINATION_ITEM, and
		// its checkbox mirrors the combination's checked state. Otherwise the combination item
		// itself is shown as a single row with its own type.
		if (nestedItems.size() > 1) {
			for (Item subitem : nestedItems) {
				CartItemSingleView itemView = new CartItemSingleView(getContext());
				// Child rows copy the listener as it stands now, so setOnCartOperationListener
				// must be called before setItem.
				itemView.setOnCartOperationListener(mOnCartOperationListener);
				itemView.setItem(subitem);
				itemView.setRootItemType(ItemType.COMBINATION_ITEM);
				itemView.mCheckBox.setChecked(mItem.getChecked());
				addItemBaseView(itemView);
				itemView.mAnchorPicName.setOnCreateContextMenuListener(this);
			}
		} else {
			//只含一个子商品
			CartItemSingleView itemView = new CartItemSingleView(getContext());
			itemView.setRootItemType(item.getType());
			itemView.setOnCartOperationListener(mOnCartOperationListener);
			itemView.setItem(mItem);
			addItemBaseView(itemView);
			itemView.mAnchorPicName.setOnCreateContextMenuListener(this);
		}
		mNumView.setOnNumChangeListener(new CartNumView.OnNumChangeListener() {

			@Override
			public void onNumEditableChanged(CartNumView numView, boolean isEditable) {
				if (mOnCartOperationListener != null) {
					mOnCartOperationListener.onNumEditableChanged(numView, isEditable);
				}
			}

			@Override
			public void onNumChange(int displayNum, int oldBaseNum) {
				if (mOnCartOperationListener != null) {
					// Reports the combination item, not the part, together with the new displayed
					// quantity, the previous base quantity and the item's type value.
					mOnCartOperationListener.onModifyNum(item, displayNum, oldBaseNum, item.getTypeValue());
				}
			}
		});
	}

	@Override
	public void setRootItemType(ItemType itemType) {
		mRootItemType = itemType;
		if (itemType == ItemType.SALE_AND_ORIGINAL_ITEM) {
			mCheckBox.setVisibility(View.GONE);
		}
	}
}
