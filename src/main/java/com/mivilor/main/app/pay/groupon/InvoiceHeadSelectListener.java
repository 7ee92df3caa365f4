/*
 * Applies a chosen invoice title type. It sets the type text, then enables or disables the title
 * field and fills it.
 */
package com.mivilor.main.app.pay.groupon;

import com.mivilor.main.app.pay.PayResourceIds;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.DialogHelper;

final class InvoiceHeadSelectListener implements DialogHelper.ItemSelectCallback {
	final InvoiceHeadClickListener holder;
	
	InvoiceHeadSelectListener(InvoiceHeadClickListener holder) {
		this.holder = holder;
	}
	@Override
	public final void onItemSelected(DialogInterface dialog, int which) {
		holder.fragment.invoiceTitleTypeTv.setText(holder.fragment.invoiceTitleTypes[which]);
		// Index 0 disables the title field on a gray background and falls through to the receiver
		// name. Any other index enables it with a border.
		if(which == 0) {
			holder.fragment.invoiceTitleTv.setEnabled(false);
			holder.fragment.invoiceTitleLayout.setBackgroundColor(holder.fragment.getResources().getColor(PayResourceIds.Color.gray_eeeeee));
		} else {
			holder.fragment.invoiceTitleTv.setEnabled(true);
			holder.fragment.invoiceTitleLayout.setBackgroundDrawable(holder.fragment.getResources().getDrawable(PayResourceIds.Drawable2.pay_border_no_corner));
			// For a non-zero index, a non-empty stored title wins and returns early. For example,
			// which=1 with stored title "X" shows "X", while an empty title falls through to
			// receiverName.
			if(!TextUtils.isEmpty(holder.invoiceDto.getInvoices().getTitle())) {
				holder.fragment.invoiceTitleTv.setText(holder.invoiceDto.getInvoices().getTitle());
				return;
			}
		}
		//此处添加抬头内容为收货人姓名
		holder.fragment.invoiceTitleTv.setText(holder.fragment.receiverName);
	}
}
