/*
 * Shows a gift item as a cart row. The row displays name, quantity and the total value struck
 * through, with no current price or type label, and its quantity view is disabled. Clicking the
 * row opens the item through the listener, and a long-press asks the listener to build a context
 * menu for it. Edit mode swaps the gift label and price area for the delete button.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.math.BigDecimal;

/**
 * 赠品
 * 
 * 
 */

public class CartItemGiftView extends CartItemBaseView implements
		View.OnClickListener, View.OnCreateContextMenuListener {

	/**
	 * These fields hide the base fields with the same names. init() looks them up again by the
	 * same ids, so both sets of fields refer to the same views.
	 */
	private View mPriceLayout;
	private TextView mNameTV;
	private CartNumView mNumTV;
	private View mGiftTV;
	private TextView mItemType;
	private TextView mPriceTV;

	public CartItemGiftView(Context context) {
		super(context);
	}

	@Override
	public int getItemCheckedCount() {
		// Gifts are counted whatever the checkbox state: quantity 2 always returns 2.
		return mItem.getNum();
	}

	@Override
	public BigDecimal getOriginalPrice() {
		// Returns null rather than zero.
		return null;
	}

	@Override
	protected void inflate() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_cart_item_gift, this, true);
	}

	@Override
	protected void init() {
		super.init();
		mGiftTV = findViewById(R.id.tv_gift);
		mNameTV = (TextView) findViewById(R.id.tv_name);
		mNumTV = (CartNumView) findViewById(R.id.view_cartnumview);
		mPriceLayout = findViewById(R.id.layout_price);
		mItemType = (TextView) findViewById(R.id.tv_itemtype);

		mPriceTV = (TextView) findViewById(R.id.tv_price);
		mRootView.setOnClickListener(this);
		mRootView.setOnCreateContextMenuListener(this);
		mItemType.setVisibility(View.GONE);
		mPriceTV.setVisibility(View.GONE);

		mOriginalPriceTV.setVisibility(View.VISIBLE);
		// Disabled so that the gift quantity cannot be changed from this row.
		mNumTV.setEnabled(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_root:
			if (mOnCartOperationListener != null) {
				mOnCartOperationListener.onClickItem(mItem);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		mOnCartOperationListener.onCreateContextMenu(menu, v, menuInfo, mItem);
	}

	@Override
	public void setEditable(boolean editable) {
		if (editable) {
			mDeleteBtn.setVisibility(View.VISIBLE);
			mGiftTV.setVisibility(View.GONE);
			mPriceLayout.setVisibility(View.GONE);
		} else {
			mDeleteBtn.setVisibility(View.GONE);
			mGiftTV.setVisibility(View.VISIBLE);
			mPriceLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setItem(Item item) {
		mItem = item;
		mNameTV.setText(item.getName());
		mNumTV.setBaseNum(item.getNum());
		mNumTV.setDisplayNum(item.getNum());
		// The line total is unit price times quantity, e.g. 9.90 × 3 gives 29.70. It is shown
		// struck through in the original-price view.
		BigDecimal b = item.getPrice().getMoney().multiply(new BigDecimal(item.getNum()));
		CartHelper.setPriceText(mOriginalPriceTV, b);
		CartHelper.setStrikethrough(mOriginalPriceTV);
	}

}
