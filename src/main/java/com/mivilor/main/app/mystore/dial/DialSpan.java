/*
 * Clickable text span for a phone number: a click shows a confirm dialog whose positive and
 * negative buttons each get a listener holding this span, and drawing paints the text blue with no
 * underline.
 */
package com.mivilor.main.app.mystore.dial;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 拨号超链接
 * 
 */
public final class DialSpan extends ClickableSpan {

	Activity activity;
	/**
	 * Shown as the dialog message, and rewritten in place by DialConfirmListener after the user
	 * confirms.
	 */
	String phoneNumber;

	public DialSpan(Activity activity, String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final void onClick(View widget) {
		DialogHelper.showConfirmDialog(activity, "提示", phoneNumber,
				"拨号", "取消", new DialConfirmListener(this),
				new CancelDialListener(this));
	}

	/** 更新文字样式 */
	@Override
	public final void updateDrawState(TextPaint ds) {
		// The super call runs first so that the blue colour and the removed underline set next are
		// not overwritten.
		super.updateDrawState(ds);

		ds.setColor(Color.BLUE); // 设置文本颜色
		ds.setUnderlineText(false); // 去掉下划线
	}
	
}
