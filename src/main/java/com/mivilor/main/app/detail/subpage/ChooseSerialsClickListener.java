/*
 * Handles a click in the suit list by opening the series chooser in choose mode for one product.
 * It passes the merchant ids of the listed series items and a request code packed from two bytes,
 * then plays the upward menu animation.
 */
package com.mivilor.main.app.detail.subpage;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.ChooseSerialsActivity;
import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.vo.suitProductItemVO;

import java.util.ArrayList;
import java.util.List;

final class ChooseSerialsClickListener implements View.OnClickListener {

	private final List<suitProductItemVO.SeriesSuitProductItem> items;

	private final Long pmId;

	private final int requestCodeHigh;
	private final int requestCodeLow;
	private final CombineProductsActivity.SuitListAdapter adapter;

	ChooseSerialsClickListener(CombineProductsActivity.SuitListAdapter adapter, List<suitProductItemVO.SeriesSuitProductItem> items, Long pmId, int requestCodeHigh, int requestCodeLow) {
		this.adapter = adapter;
		this.items = items;
		this.pmId = pmId;
		this.requestCodeHigh = requestCodeHigh;
		this.requestCodeLow = requestCodeLow;
	}

	@Override
	public void onClick(View v) {
		ArrayList<Integer> serialIds = new ArrayList<Integer>();
		for (suitProductItemVO.SeriesSuitProductItem sspf : items) {
			// Each item's merchant id is narrowed to int so the list can go into the integer-list
			// extra.
			serialIds.add(sspf.productMerchantID.intValue());
		}
		Intent it = new Intent(adapter.activity, ChooseSerialsActivity.class);
		it.putExtra("isAnim", false);
		it.putExtra("isChooseSerials", true);
		it.putExtra("isChooseMode", true);
		it.putExtra("PRODUCT_PMID", pmId);
		it.putIntegerArrayListExtra("PRODUCTD_SERIAL_IDS", serialIds);
		// The request code is packed as a high byte and a low byte, so it stays between 0 and
		// 65535. For example, high 3 and low 5 give 3 << 8 | 5 = 773. Any bits above the low eight
		// of either input are dropped.
		adapter.activity.startActivityForResult(it, ((requestCodeHigh & 0xFF) << 8) | (requestCodeLow & 0xFF));
		adapter.activity.overridePendingTransition(DetailResourceIds.AnimIds.product_detail_menu_enter_up,
		   DetailResourceIds.AnimIds.product_detail_menu_exit_up);
	}

}
