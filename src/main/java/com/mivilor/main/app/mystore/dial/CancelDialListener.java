/*
 * Negative-button callback for the dial confirmation dialog that DialSpan shows; it keeps the span
 * but does nothing when pressed.
 */
package com.mivilor.main.app.mystore.dial;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Dialog对话框取消拨号按钮监听器
 */
final class CancelDialListener implements DialogHelper.NegativeCallback {
	final DialSpan span;

	CancelDialListener(final DialSpan span) {
		this.span = span;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
	}
}
