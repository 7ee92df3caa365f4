/*
 * Checkbox listener that undoes any change to the invoice box. It does this while the captured
 * step is CONFIRMING_RECEIVER or no invoice data was captured, showing a toast and unchecking
 * fragment.invoiceNeedCb.
 */
package com.mivilor.main.app.pay.groupon;

import android.widget.CompoundButton;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceDTO;
import com.mivilor.main.core.util.UiHelper;

final class InvoiceCheckGuardListener implements CompoundButton.OnCheckedChangeListener {
	final GrouponFastOrderFragment fragment;
	final String step;
	final ShoppingInvoiceDTO invoiceDto;
	
	InvoiceCheckGuardListener(GrouponFastOrderFragment fragment, String step, ShoppingInvoiceDTO invoiceDto) {
		this.fragment = fragment;
		this.step = step;
		this.invoiceDto = invoiceDto;
	}
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The step and invoiceDto are the values captured at construction, not the fragment's
		// current ones; isChecked is not consulted.
		if ("CONFIRMING_RECEIVER".equals(step)
				|| invoiceDto == null) {
			UiHelper.showToast("请先确认收货地址");
			fragment.invoiceNeedCb.setChecked(false);
		}
	}
}
