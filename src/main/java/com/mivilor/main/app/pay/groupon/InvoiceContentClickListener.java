/*
 * Opens a single-choice dialog listing fragment.invoiceContents. InvoiceContentSelectListener
 * writes the picked entry into invoiceContentTv.
 */
package com.mivilor.main.app.pay.groupon;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

final class InvoiceContentClickListener implements android.view.View.OnClickListener {
	
	final GrouponFastOrderFragment fragment;
	
	InvoiceContentClickListener(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Passes this listener along so the selection callback can reach the fragment.
		DialogHelper.showSingleChoiceDialog(fragment.getActivity(), "请选择发票内容", -1, fragment.invoiceContents, new InvoiceContentSelectListener(this) , "" , null);
	}
}
