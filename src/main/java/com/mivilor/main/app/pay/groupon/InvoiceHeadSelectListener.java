package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.mivilor.main.app.pay.Drawable2;
import com.mivilor.main.app.pay.ColorResources;
import com.mivilor.main.component.dialog.ItemClickCallback;

final class InvoiceHeadSelectListener implements ItemClickCallback {
	final InvoiceHeadClickListener holder;
	
	InvoiceHeadSelectListener(InvoiceHeadClickListener holder) {
		this.holder = holder;
	}
	@Override
	public final void onItemSelected(DialogInterface dialog, int which) {
		holder.fragment.invoiceTitleTypeTv.setText(holder.fragment.invoiceTitleTypes[which]);
		if(which == 0) {
			holder.fragment.invoiceTitleTv.setEnabled(false);
			holder.fragment.invoiceTitleLayout.setBackgroundColor(holder.fragment.getResources().getColor(ColorResources.gray_eeeeee));
		} else {
			holder.fragment.invoiceTitleTv.setEnabled(true);
			holder.fragment.invoiceTitleLayout.setBackgroundDrawable(holder.fragment.getResources().getDrawable(Drawable2.pay_border_no_corner));
			if(!TextUtils.isEmpty(holder.invoiceDto.getInvoices().getTitle())) {
				holder.fragment.invoiceTitleTv.setText(holder.invoiceDto.getInvoices().getTitle());
				return;
			}
		}
		//此处添加抬头内容为收货人姓名
		holder.fragment.invoiceTitleTv.setText(holder.fragment.receiverName);
	}
}
