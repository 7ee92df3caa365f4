/*
 * Runnable that scrolls the fragment's scroll view to its bottom. It is posted by
 * InvoiceCheckedListener after the invoice checkbox changes.
 */
package com.mivilor.main.app.pay.groupon;

import android.widget.ScrollView;

final class ScrollToBottomRunnable implements Runnable {
	final InvoiceCheckedListener holder;
	
	ScrollToBottomRunnable(InvoiceCheckedListener holder) {
		this.holder = holder;
	}
	@Override
	public final void run() {
		holder.fragment.scrollView.fullScroll(ScrollView.FOCUS_DOWN); 			
	}
}
