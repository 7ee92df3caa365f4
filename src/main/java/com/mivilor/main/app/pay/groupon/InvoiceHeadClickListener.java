/*
 * Opens a single-choice dialog of fragment.invoiceTitleTypes after logging a tracking event.
 * InvoiceHeadSelectListener applies the choice.
 */
package com.mivilor.main.app.pay.groupon;

import android.view.View;

import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceDTO;
import com.mivilor.main.component.dialog.DialogHelper;

final class InvoiceHeadClickListener implements android.view.View.OnClickListener {
	final GrouponFastOrderFragment fragment;
	final ShoppingInvoiceDTO invoiceDto;
	
	InvoiceHeadClickListener(GrouponFastOrderFragment fragment, ShoppingInvoiceDTO invoiceDto) {
		this.fragment = fragment;
		this.invoiceDto = invoiceDto;
	}
	@Override
	public final void onClick(View v) {
		PayTracker.trackEvent("", "");
		// Passing this gives the selection callback both the fragment and the invoiceDto captured
		// here.
		DialogHelper.showSingleChoiceDialog(fragment.getActivity(), "请选择抬头类型", -1, fragment.invoiceTitleTypes, new InvoiceHeadSelectListener(this) , "" , null);
	}
}
