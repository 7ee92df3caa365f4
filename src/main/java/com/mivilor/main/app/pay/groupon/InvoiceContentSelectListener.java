package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ItemClickCallback;

final class InvoiceContentSelectListener implements ItemClickCallback {

	final InvoiceContentClickListener holder;
	
	InvoiceContentSelectListener(InvoiceContentClickListener holder) {
		this.holder = holder;
	}
	@Override
	public final void onItemSelected(DialogInterface dialog, int which) {
		holder.fragment.invoiceContentTv.setText(holder.fragment.invoiceContents[which]);
	}
}
