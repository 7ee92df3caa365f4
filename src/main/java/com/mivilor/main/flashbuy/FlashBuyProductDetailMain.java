/*
 * A base activity shared by the flash-sale detail and description pages. It runs the bottom buy
 * bar: a quantity field with minus and plus buttons, a quick-buy request and order initialization.
 * setupBuyControls sets buyCount, the product's minimum quantity, and attaches the listeners;
 * updateQuantityButtons then reads buyCount, so setupBuyControls must run first. fastBuy saves the
 * purchase details into preferences, then sends a request through CartHelper with FastBuyCallback.
 * A refresh message restarts the activity with its own intent.
 */
package com.mivilor.main.flashbuy;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.ActionCallback;
import com.mivilor.util.CartHelper;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.shoppingmobileinterface.input.FastBuyNormalInput;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInitOrderInputVo;

public class FlashBuyProductDetailMain extends MainActivity {

	/**
	 * The smallest quantity allowed for the product; it stays 1 until setupBuyControls reads the
	 * product.
	 */
	int buyCount = 1;

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
			// Starts a new copy of this activity with the same intent and finishes this one, so
			// the page reloads its data.
			case R.id.add_product_need_refresh:
				Intent in = getIntent();
				this.startActivity(in);
				finish();
				break;
			default:
				super.handleResult(msg);
				break;
		}
	}

	/**
	 * Returns 0 for empty or unparsable text and for values beyond the long range. For example, "
	 * 5 " gives 5 and "12a" gives 0.
	 */
	public static long readLong(final EditText buyNumEdit) {
		final String buyNumString = buyNumEdit.getText().toString().trim();
		long ret = 0;
		try {
			if (buyNumString.length() > 0) {
				ret = Long.parseLong(buyNumString);
			}
		} catch (Exception e) {

		}
		return ret;
	}

	/**
	 * Only changes the button backgrounds and blocks no clicks. With buyCount 2, a quantity of 2
	 * greys out minus and 3 enables it; plus is greyed only at exactly 999.
	 */
	public final void updateQuantityButtons(long quantity, Button subButton, Button plusButton) {
		if (quantity == 999) {
			plusButton.setBackgroundResource(R.drawable.flash_buy_plus_disable_btn);
		} else {
			plusButton.setBackgroundResource(R.drawable.flash_buy_plus_btn);
		}
		if (quantity <= buyCount) {
			subButton.setBackgroundResource(R.drawable.flash_buy_sub_disable_btn);
		} else {
			subButton.setBackgroundResource(R.drawable.flash_buy_sub_btn);
		}
	}

	public final void fastBuy(final long pmId, final int num, final String keyString,
							  final Double showMarketPrice, final Double showPrice,
							  final Long merchantId,
							  final ActionCallback callback) {
		// Saved before the request starts; String.valueOf turns a null price into the text "null".
		spManager.putValue("flash_buy_pmid", Long.valueOf(pmId));
		spManager.putValue("Merchant_Id", merchantId);
		spManager.putValue("flash_buy_num", Integer.valueOf(num));
		spManager.putValue("flash_buy_detail", (Object) keyString);
		spManager.putValue("flash_buy_marketprice", (Object) String.valueOf(showMarketPrice));
		spManager.putValue("flash_buy_showprice", (Object) String.valueOf(showPrice));
		spManager.putValue("flash_buy_time", Long.valueOf(System.currentTimeMillis()));
		showProgress();
		FastBuyNormalInput input = new FastBuyNormalInput();
		CartHelper.fillCommonParams(input);
		input.setPmId(pmId);
		input.setNum(num);
		input.setShowPrice(showPrice);
		// The request carries the common cart parameters, and the callback receives every
		// argument.
		input.setNeedTip(1);
		CartHelper.fastBuyNormal(input, new FastBuyCallback(this, keyString, showMarketPrice, pmId, num, showPrice, merchantId, callback));
	}

	public final void setupBuyControls(final ProductVO product, final FlashBuyChooseSerialsFragment fragment) {
		final LinearLayout layout = (LinearLayout) findViewById(R.id.flashbuynow_bottom);
		final Button subButton = (Button) layout.findViewById(R.id.flash_buy_sub_btn);
		final Button plusButton = (Button) layout.findViewById(R.id.flash_buy_plus_btn);
		final EditText buyNumEdit = (EditText) layout.findViewById(R.id.flash_buy_num_edit);
		// Falls back to 1 when the product, its buy count or that count's value is null or 0. For
		// example, a count of 3 puts "3" in the field.
		buyCount = (product != null && product.getBuyCount() != null &&
				product.getBuyCount() != 0 ? product.getBuyCount() : 1);
		buyNumEdit.setText(String.valueOf(buyCount));
		Editable etext = buyNumEdit.getText();
		// Moves the cursor to the end of the preset number.
		Selection.setSelection(etext, etext.length());
		final Button buyNowButton = (Button) layout.findViewById(R.id.flash_buy_now);

		buyNowButton.setOnClickListener(new BuyNowClickListener(this, buyNumEdit,
				product, fragment));

		((View) subButton.getParent()).setOnClickListener(new QuantitySubClickListener(this, buyNumEdit, subButton, plusButton));
		((View) plusButton.getParent()).setOnClickListener(new QuantityPlusClickListener(this, buyNumEdit, subButton, plusButton));
		final QuantityTextWatcher watcher = new QuantityTextWatcher(this, buyNumEdit, subButton, plusButton);
		buyNumEdit.addTextChangedListener(watcher);
	}

	public final void submitFastBuyOrder(final String keyString, final Double showMarketPrice) {
		final MobileInitOrderInputVo miov = new MobileInitOrderInputVo();
		CartHelper.fillCommonParams(miov);
		// Fast-buy flag "1" marks this order initialization as a quick purchase; CheckoutCallback
		// handles the reply.
		miov.setFastBuyFlag("1");
		CartHelper.initOrder(miov, new CheckoutCallback(this, keyString, showMarketPrice));
	}
}
