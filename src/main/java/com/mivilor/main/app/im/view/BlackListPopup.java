/*
 * Shows a text message as a floating view added straight to the Activity's WindowManager, neither
 * focusable nor touchable and anchored at the bottom. The showing flag guards addView and
 * removeView, so repeated shows reuse the one view and hide before any show does nothing;
 * PopupDismisser wraps hide as a Runnable.
 */
package com.mivilor.main.app.im.view;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.im.ImResource;

/**
 * 黑名单提示气泡
 * 
 */
public final class BlackListPopup {

	private final WindowManager windowManager;

	private final WindowManager.LayoutParams layoutParams;

	private final Activity activity;

	private LinearLayout messageView;

	private TextView messageText;

	private final Runnable dismissTask;

	/**
	 * True while messageView is attached to the window manager; adding a view that is already
	 * attached would throw, so every add and remove goes through this flag.
	 */
	private boolean showing = false;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 */
	public BlackListPopup(Activity activity) {
		super();
		this.activity = activity;
		dismissTask = new PopupDismisser(this);
		messageView = (LinearLayout) activity.getLayoutInflater().inflate(
				ImResource.layout.im_black_list_message_view, null);
		messageText = (TextView) messageView
				.findViewById(ImResource.id.im_black_list_message_tv);
		windowManager = activity.getWindowManager();
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 2,
				LayoutParams.FLAG_NOT_FOCUSABLE
						| LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		layoutParams.gravity = Gravity.BOTTOM;
		// With Gravity.BOTTOM, y is an offset of 200 px upward from the bottom edge.
		layoutParams.y = 200;
	}

	/**
	 * 隐藏提示气泡
	 */
	public void hide() {
		if (showing) {
			windowManager.removeView(messageView);
			showing = false;
		}
	}

	/**
	 * 显示提示气泡
	 * 
	 * @param text
	 */
	public void showMessage(String text) {
		if (!showing) {
			windowManager.addView(messageView, layoutParams);
			showing = true;
		}
		messageText.setText(text);
		// Cancels any dismissTask still queued on messageView, so an earlier pending dismiss does
		// not hide this new message.
		messageView.removeCallbacks(dismissTask);
	}

}
