/*
 * Selection callback for the invoice-content dialog. It copies the chosen entry into the
 * fragment's content text view.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class InvoiceContentSelectListener implements DialogHelper.ItemSelectCallback {

	final InvoiceContentClickListener holder;
	
	InvoiceContentSelectListener(InvoiceContentClickListener holder) {
		this.holder = holder;
	}
	@Override
	public final void onItemSelected(DialogInterface dialog, int which) {
		// which indexes invoiceContents, the same array the dialog listed.
		holder.fragment.invoiceContentTv.setText(holder.fragment.invoiceContents[which]);
	}
}
