/*
 * Shows a dialog-style payment success screen for a group buy. onCreate inflates the layout, binds
 * the views, schedules the status-icon flip and starts a countdown to the end time taken from the
 * "pintuanData" JSON extra. When the countdown reaches zero, RemainTimeEndListener shows a toast
 * and closes the screen. The close button finishes the screen, and the pay button opens the share
 * URL either as an app link or wrapped in the in-app web route. finish() suppresses the exit
 * transition.
 */
package com.mivilor.main.app.mystore.scrape;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.view.OrderRemainTimeView;
import com.mivilor.main.app.mystore.vo.PintuanOutput;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.AppLinkHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/***
 * 
 * 拼团有好友的支付成功界面
 * 
 */
public class OrderPaySuccedFriendActivity extends MainActivity implements
		View.OnClickListener {
	/**
	 * Package-private so that FlipAnimationRunnable and the inner AnimationEndListener can reach
	 * it.
	 */
	ImageView statusImageView;

	private ImageView closeButton;

	private Button payButton;

	private TextView descView;

	private OrderRemainTimeView remainTimeView;

	/**
	 * Filled from the "pintuanData" extra in onCreate. onClick reads its URL, so clicks rely on
	 * that parsing having produced an object.
	 */
	private PintuanOutput pintuanOutput;

	@Override
	public void finish() {
		super.finish();
		// Passing 0 for both animations removes the exit transition.
		overridePendingTransition(0, 0);
	}

	private View dialogView;

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (R.id.mystore_friend_close_btn == id) {
			// 关闭对话框
			this.finish();
		} else if (R.id.mystore_pay_succed_btn == id) {
			// 告诉好友
			String url = pintuanOutput.getUrl();
			// A URL containing the custom scheme goes straight to AppLinkHelper. Any other URL
			// becomes the "url" parameter of the in-app web route.
			if (url.contains("yhd://")){
				AppLinkHelper.openAppLink(this, url, "mystore");
			}
			else {
			  HashMap<String, String> webParams = new HashMap<>();
			  webParams.put("url", url);
			  Intent intent = getUrlIntent("yhd://web", "mystore", webParams);
			  startActivity(intent);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialogView = LayoutInflater.from(this).inflate(
				R.layout.mystore_friend_group_dialog, null);
		setContentView(dialogView);

		closeButton = (ImageView) findViewById(R.id.mystore_friend_close_btn);
		statusImageView = (ImageView) findViewById(R.id.mystore_friend_status_iv);
		payButton = (Button) findViewById(R.id.mystore_pay_succed_btn);
		remainTimeView = (OrderRemainTimeView) findViewById(R.id.mystore_pay_succed_remain_time);

		descView = (TextView) findViewById(R.id.mystore_pay_succed_desc);
		descView.setText("也可以去\"好友拼团-我的团\"分享");

		this.setOnclickListener(this.closeButton);
		this.setOnclickListener(this.descView);
		this.setOnclickListener(this.payButton);

		// Posted before the intent is parsed. The runnable only touches statusImageView, which is
		// already bound at this point.
		handler.postDelayed(new FlipAnimationRunnable(this), 1000);

		Intent intent = getIntent();
		pintuanOutput = DataHelper.gson.fromJson(
				intent.getStringExtra("pintuanData"), PintuanOutput.class);

		// 初始化拼团的结束时间
		String activityEndTime = pintuanOutput.getActivityEndTime();
		OrderRemainTimeView remainTimeView = this.remainTimeView;
		SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			// parse throws ParseException unless the text matches the pattern. In that case no
			// countdown starts and the screen stays open.
			long endTimeLong = oSimpleDateFormat.parse(activityEndTime)
					.getTime();
			// Remaining time in milliseconds. For example, an end time 90,000 ms after
			// AppContext.getCurrentTime() gives 90000 and starts the countdown. Zero or a negative
			// value means the buy has already ended, so no countdown or finish listener is set.
			long diff = endTimeLong - AppContext.getCurrentTime();
			if (diff > 0) {
				remainTimeView.startCountdown(diff);
				remainTimeView.setOnFinishListener(new RemainTimeEndListener(this));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	final class AnimationEndListener implements Animation.AnimationListener { // 动画的监听器
		@Override
		public final void onAnimationEnd(Animation animation) {
			// API 16 and below use the older setBackgroundDrawable setter, and newer versions use
			// setBackground. Both branches set the same success drawable.
			if (Build.VERSION.SDK_INT <= 16) {
				OrderPaySuccedFriendActivity.this.statusImageView
						.setBackgroundDrawable(OrderPaySuccedFriendActivity.this
								.getResources().getDrawable(
										R.drawable.mystore_friend_group_ok));
			} else {
				OrderPaySuccedFriendActivity.this.statusImageView
						.setBackground(OrderPaySuccedFriendActivity.this
								.getResources().getDrawable(
										R.drawable.mystore_friend_group_ok));
			}
		}

		@Override
		public final void onAnimationRepeat(Animation animation) {
		}

		@Override
		public final void onAnimationStart(Animation animation) {
		}
	}
}
