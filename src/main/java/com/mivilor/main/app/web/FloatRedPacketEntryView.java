/*
 * Floating red-packet entry view. On attach it starts a countdown runnable if the stored game
 * start time is still ahead of server time. It also listens for local login, logout, exit and
 * activity-change broadcasts. Those broadcasts rebuild the click listener, hide the floating
 * window, or show or hide the parent container depending on which activity is now in front. On
 * detach it cancels the countdown and unregisters the receiver, so each attach/detach pair leaves
 * no receiver behind.
 */
package com.mivilor.main.app.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.FloatWindowUtil;

import java.util.ArrayList;
import java.util.List;

public class FloatRedPacketEntryView extends LinearLayout {
	public FloatRedPacketEntryView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// countDownView can only be found after inflation, which is why it is looked up here and
		// not in the constructors.
		countDownView = (TextView) findViewById(AppResources.IdRes.count_down);
		updateClickListener();
	}

	/**
	 * The click target follows the session: logged-in users get the description listener, and
	 * others get the login listener. It runs again on every login or logout broadcast.
	 */
	private void updateClickListener() {
		if (UserSession.isLoggedIn()) {
			setOnClickListener(new FloatRedPacketDescClickListener(FloatRedPacketEntryView.this));
		} else {
			setOnClickListener(new FloatRedPacketLoginClickListener(FloatRedPacketEntryView.this));
		}
	}

	public FloatRedPacketEntryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	Handler handler;
	/**
	 * This runnable is built with this view at field initialisation. It is posted only when the
	 * game start time is in the future.
	 */
	Runnable showRunnable = new FloatRedPacketCountDown(FloatRedPacketEntryView.this);
	long delayTime;
	TextView countDownView;
	// 在这些页面中隐藏悬浮入口
	private static List<String> hiddenActivities = new ArrayList<String>();
	/**
	 * The initial value is replaced by each activity-changed broadcast.
	 */
	String currentActivity = "LoadingActivity";
	static {
		hiddenActivities.add("LoginActivity");
		hiddenActivities.add("RegisterActivity");
		hiddenActivities.add("CartActivity");
		hiddenActivities.add("RegisterActivity");
		hiddenActivities.add("CheckoutMainActivity");
		hiddenActivities.add("ChooseBankNewActivity");
		hiddenActivities.add("PaymentCouponActivity");
		hiddenActivities.add("MyNewInvoiceActivity");
		hiddenActivities.add("WapOnlinePayActivity");
		hiddenActivities.add("ReceiverListActivity");
		hiddenActivities.add("CommunityGrouponOrderConfirmActivity");
		hiddenActivities.add("GrouponCheckOrderActivity");
		hiddenActivities.add("GrouponFastOrderActivity");
		hiddenActivities.add("GiftCardOrderConfirmActivity");
		hiddenActivities.add("MobileChargeOrderConfirmActivity");
		hiddenActivities.add("PhoneBindActivity");
		hiddenActivities.add("OrderConfirmOrPaySucceedActivity");
	}

	/**
	 * Caches the stored start time. A value of 0 means it has not been loaded yet.
	 */
	private long gameStartTime;

	final long getStartTime() {
		// A stored 0 is not cached, so each call reads storage again until a nonzero time is
		// saved.
		if (gameStartTime == 0) {
			gameStartTime = DataStorage.getLong("homegame.startTime", 0L);
		}
		return gameStartTime;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Logger.debug("onDetachedFromWindow");
		try {
			// The countdown starts only when the start time is later than server time. A start
			// that has already passed posts nothing.
			if (getStartTime() > AppContext.getServerTime()) {
				// The view's handler is taken once and reused, so the detach step can remove the
				// same runnable from it.
				if (handler == null) {
					handler = getHandler();
				}
				handler.post(showRunnable);
			}
			if (eventReceiver == null) {
				eventReceiver = new EventReceiver();
			}
			// Four actions share one receiver. Its onReceive branches on the action.
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.mivilor.main.event.EVENT_LOGIN");
			filter.addAction("com.mivilor.main.event.EVENT_LOGOUT");
			filter.addAction("com.mivilor.main.event.EXIT_APP");
			filter.addAction("com.mivilor.main.event.EVENT_ACTIVITY_CHANGED");
			// The receiver is registered on the app-wide local manager, so it only gets in-process
			// broadcasts. It must be unregistered on detach.
			LocalBroadcastManager.getInstance(AppContext.context)
					.registerReceiver(eventReceiver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Logger.debug("onDetachedFromWindow");
		try {
			if (handler != null) {
				// Removes a pending countdown so it does not run after the view has left the
				// window.
				handler.removeCallbacks(showRunnable);
			}
			if (eventReceiver != null) {
				LocalBroadcastManager.getInstance(AppContext.context)
						.unregisterReceiver(eventReceiver);
				// Nulling the receiver makes the next attach build and register a fresh one.
				eventReceiver = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private EventReceiver eventReceiver;

	/**
	 * Routes local broadcasts. EXIT_APP hides the float window, activity changes toggle the
	 * parent, and any other action (login or logout) rebuilds the click listener.
	 */
	private final class EventReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			// Any exception here, such as a null parent while the view is detached, is printed and
			// swallowed.
			try {
				if ("com.mivilor.main.event.EXIT_APP".equals(intent.getAction())) {
					FloatWindowUtil.hide();
				} else if ("com.mivilor.main.event.EVENT_ACTIVITY_CHANGED".equals(intent.getAction())) {
					// The activity name is carried in an extra whose key is the action string
					// itself.
					String activity = intent.getStringExtra(intent.getAction());
					Logger.info("页面切换", activity);
					currentActivity = activity;
					// This changes visibility on the parent view, not this one, so the whole
					// floating container hides. For example, a switch to CartActivity sets it to
					// GONE, and a switch to any unlisted activity sets it back to VISIBLE.
					if (hiddenActivities.contains(activity)) {
						Logger.info("hide");
						((View) getParent()).setVisibility(View.GONE);
					} else {
						Logger.info("show");
						((View) getParent()).setVisibility(View.VISIBLE);
					}
				} else {
					Logger.debug("onLoginStateChange", "isLogin",
							UserSession.isLoggedIn());
					updateClickListener();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
