/*
 * Reacts to the "order needs invoice" checkbox. If the receiver is unconfirmed or no invoice data
 * exists, it unchecks the box. Otherwise it sets fragment.needInvoice, shows or hides the invoice
 * controls, and, unless shouldRefresh is set, scrolls to the bottom and refreshes the invoice
 * state.
 */
package com.mivilor.main.app.pay.groupon;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceDTO;
import com.mivilor.main.core.util.UiHelper;

final class InvoiceCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final GrouponFastOrderFragment fragment;
	final String step;
	final ShoppingInvoiceDTO invoiceDto;
	final TextView titleView;
	
	InvoiceCheckedListener(GrouponFastOrderFragment fragment, String step, ShoppingInvoiceDTO invoiceDto, TextView titleView) {
		this.fragment = fragment;
		this.step = step;
		this.invoiceDto = invoiceDto;
		this.titleView = titleView;
	}
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Uses the step and invoiceDto captured when the listener was built.
		if ("CONFIRMING_RECEIVER".equals(step)
				|| invoiceDto == null) {
			UiHelper.showToast("请先确认收货地址");
			fragment.invoiceNeedCb.setChecked(false);
		} else {
    		if(isChecked) {
    			fragment.needInvoice = true;
    			//发票的操作布局
    			fragment.invoiceOperatorLayout.setVisibility(View.VISIBLE); 
    			// The title row appears only when an invoice is not forced; when forced, it stays
    			// hidden even though the controls show.
    			if(!fragment.invoiceForced){
    				titleView.setVisibility(View.VISIBLE);
    			}else{
    				titleView.setVisibility(View.GONE);
    			}
    		} else {
    			fragment.needInvoice = false;
    			fragment.invoiceOperatorLayout.setVisibility(View.GONE);
    		}
    		// With shouldRefresh true, only the flag and visibility change; no scroll or refresh
    		// follows.
    		if(!fragment.shouldRefresh) {
    			//切换“订单需要发票”时，滚到页面最底部
        		fragment.handler.post(new ScrollToBottomRunnable(this));
    			GrouponFastOrderFragment.refreshInvoiceState(fragment);
    		}
		}
	}
}
