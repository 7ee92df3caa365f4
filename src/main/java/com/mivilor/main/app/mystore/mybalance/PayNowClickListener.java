/*
 * Click handler bound to the balance fragment; a click only calls Logger.log with an empty
 * argument array.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.view.View;

import com.mivilor.main.core.log.Logger;

final class PayNowClickListener implements View.OnClickListener {
	final MyBalanceFragment fragment;

	PayNowClickListener(MyBalanceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Logger.log(new Object[0]);
	}
}
