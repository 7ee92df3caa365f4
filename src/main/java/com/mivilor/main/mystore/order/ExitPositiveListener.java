package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

final class ExitPositiveListener
		implements
			PositiveCallback {
	final InvoiceActivity activity;

	ExitPositiveListener(InvoiceActivity activity2) {
		activity = activity2;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.finish();
		dialog.dismiss();
	}
}
