/*
 * Builds the cart tab bar from a layout and keeps its two tabs and their count badges, so the
 * caller can mark which tab is selected and fill in both badges.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;

/**
 * 购物车Tab辅助类
 */
public class CartSwitchTabWrapper {

	public View viewSwith;
	public View swichToTheStore;// 购物车标签
	public View swichToTheMall;// 购物车一站购标签

	private TextView theMallCartCountTv; // 一站购数量圆形提示框
	private TextView theStoreCartCountTv;// 购物车数量圆形提示框

	public static final String N = "N";

	public CartSwitchTabWrapper(Context context) {
		viewSwith = View.inflate(context, R.layout.cart_switch_tab, null);
		swichToTheStore = viewSwith.findViewById(R.id.switch_to_thestore);// 购物车tab
		swichToTheMall = viewSwith.findViewById(R.id.switch_to_themall);// 一站购tab

		theMallCartCountTv = (TextView) viewSwith
				.findViewById(R.id.the_mall_cart_num_tv);// 一站购tip提示框
		theStoreCartCountTv = (TextView) viewSwith
				.findViewById(R.id.the_store_cart_num_tv);// 购物车tip提示框
	}

	public void setCartNumBoth(long t1buynum, long chworeroductnum) {
		// Counts above 99 show the text N instead of digits, so 150 reads N while 99 reads 99.
		if (t1buynum > 99) {
			theStoreCartCountTv.setText(N);
		} else {
			theStoreCartCountTv.setText(String.valueOf(t1buynum));
		}
		if (chworeroductnum > 99) {
			theMallCartCountTv.setText(N);
		} else {
			theMallCartCountTv.setText(String.valueOf(chworeroductnum));
		}

		// A zero count hides its badge as INVISIBLE, which keeps its space in the layout; any
		// other value, negatives included, stays visible.
		if (!Long.valueOf(0).equals(t1buynum)) {
			theStoreCartCountTv.setVisibility(View.VISIBLE);
		} else {
			theStoreCartCountTv.setVisibility(View.INVISIBLE);
		}
		if (!Long.valueOf(0).equals(chworeroductnum)) {
			theMallCartCountTv.setVisibility(View.VISIBLE);
		} else {
			theMallCartCountTv.setVisibility(View.INVISIBLE);
		}
	}

	public void setIsMall(boolean isMall) {
		// Exactly one tab is selected at a time: the store tab when isMall is false, and the mall
		// tab otherwise.
		if (!isMall) {
			swichToTheStore.setSelected(true);
			swichToTheMall.setSelected(false);
		} else {
			swichToTheStore.setSelected(false);
			swichToTheMall.setSelected(true);
		}
	}

}
