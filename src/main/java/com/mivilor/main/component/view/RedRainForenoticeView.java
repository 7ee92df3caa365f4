/*
 * Shows a countdown banner ahead of a red packet rain and hands the rain's data on to a scheduled
 * plan when the countdown ends. When the view attaches to a whitelisted host activity, it
 * registers a broadcast receiver. Each matching broadcast shows the view, restarts a 60-second
 * countdown and keeps the batch, game and next-start data parsed from the intent's JSON. A Handler
 * decrements the counter once a second; near the end it hides the view and schedules a Plan
 * carrying an intent and that same data. Detaching unregisters the receiver and stops the ticks.
 */
package com.mivilor.main.component.view;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.component.ChatSessionHelper;
import com.mivilor.main.component.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.redrain.RedRainInstructionActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameVO;
import com.mivilor.main.core.vo.redpackagerain.RedRainVO;

import java.util.ArrayList;

/**
 * 红包雨预告视图
 */
public class RedRainForenoticeView extends LinearLayout {

	TextView instructionTv;
	TextView timeTv;
	/**
	 * Seconds left on the countdown. It is reset to 60 by each broadcast and when the countdown
	 * ends; the handler decrements before displaying, so the first value shown is 59.
	 */
	int recLen = 60;

	private Context mContext;
	MainActivity activity;
	/**
	 * Static and shared by every instance: simple class names of the host activities allowed to
	 * show the notice.
	 */
	private static ArrayList<String> whiteList = new ArrayList<String>();
	/** 红包雨预告广播 */
	private RedRainForenoticeReceiver redRainForenoticeReceiver;
	/**
	 * The only action the receiver's filter accepts; a sender must use this exact string.
	 */
	private final String RED_RAIN_FORENOTICE_ACTION = "com.mivilor.main.app.redrain.forenotice.action";
	private String activityName;
	RedPacketRainBatchVO batchVO;
	RedPacketRainGameVO redPacketRainGameVO;
	/**
	 * Taken from the last broadcast and copied unchanged into the RedRainVO of the scheduled plan.
	 */
	Long nextStartTime;

	static {
		/** APP运营活动能展示的activity */
		whiteList.add("HomeActivity");
	}

	/**
	 * Both constructors go through init, which casts the context to MainActivity, so the view must
	 * be created with a MainActivity context or a ClassCastException is thrown.
	 */
	public RedRainForenoticeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public RedRainForenoticeView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Reads the top activity of the most recent running task and reports true when its class name
	 * contains activityName as a substring.
	 */
	private boolean isTopActivity() {

		boolean isTop = false;
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		Logger.e(activityName, "isTopActivity = " + cn.getClassName());
		if (cn.getClassName().contains(activityName)) {
			isTop = true;
		}
		Logger.e(activityName, "isTop = " + isTop);

		return isTop;
	}

	/**
	 * 注册红包雨预告展示Receiver
	 */
	private void registerRedRainForenoticeReceiver() {
		Logger.e("RedRainForenoticeReceiver");
		if (redRainForenoticeReceiver == null)
			redRainForenoticeReceiver = new RedRainForenoticeReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(RED_RAIN_FORENOTICE_ACTION);
		if (!redRainForenoticeReceiver.isRegister) {
			redRainForenoticeReceiver.isRegister = true;
			AppContext.registerReceiver(redRainForenoticeReceiver, intentFilter);
		}
	}

	/**
	 * 解注册红包雨预告展示Receiver
	 */
	private void unregisterRedRainForenoticeReceiver() {
		Logger.e("RedRainForenoticeReceiver");
		if (redRainForenoticeReceiver != null && redRainForenoticeReceiver.isRegister) {
			redRainForenoticeReceiver.isRegister = false;
			AppContext.unregisterReceiver(redRainForenoticeReceiver);
		}
	}

	/**
	 * 启动红包雨展示广播
	 */
	private class RedRainForenoticeReceiver extends BroadcastReceiver {
		public boolean isRegister = false;

		@Override
		public void onReceive(Context context, Intent intent) {
			// Acts only on the expected action and only while the host activity is whitelisted.
			if (RED_RAIN_FORENOTICE_ACTION.equals(intent.getAction()) && whiteList.contains(activityName)) {
				if("WebActivity".equalsIgnoreCase(activityName)) {
					String cookieValue = DataStorage.getString("core.h5.cookie.showRedPacket","");
					if(!TextUtils.isEmpty(cookieValue)&&"h5".equalsIgnoreCase(cookieValue))
						return;
				}
				setVisibility(View.VISIBLE);
				invalidate();
				recLen = 60;
				// Drops any pending tick first, so repeated broadcasts cannot start parallel tick
				// chains that would count down twice per second.
				handler.removeMessages(1);
				Message message = handler.obtainMessage(1);
				handler.sendMessageDelayed(message, 0);
				
				Bundle data = intent.getExtras();
				// The stored fields change only when the "extra" JSON parses to a non-null
				// RedRainVO; otherwise the values from an earlier broadcast are kept.
				if (data != null) {
					RedRainVO redRainVO = DataHelper.gson.fromJson(data.getString("extra"), RedRainVO.class);
					if (redRainVO != null) {
						batchVO = redRainVO.getRedPacketRainBatchVO();
						redPacketRainGameVO = redRainVO.getRedPacketRainGameVO();
						nextStartTime = redRainVO.getNextStartDate();
					}
				}
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		if (whiteList.contains(activityName)) {
			registerRedRainForenoticeReceiver();
		}
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the pending tick stops the handler from updating and scheduling for a view that
		// is no longer on screen.
		unregisterRedRainForenoticeReceiver();
		handler.removeMessages(1);
		super.onDetachedFromWindow();
	}
	
	public void init(Context context){
		mContext = context;
		activity = (MainActivity) mContext;
		activityName = activity.getClass().getSimpleName();
		View view = LayoutInflater.from(mContext).inflate(R.layout.red_rain_forenotice_layout, this);
		instructionTv = (TextView) view.findViewById(R.id.red_rain_forenotice_instruction_tv);
		// setFlags replaces every paint flag with the underline flag alone.
		instructionTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		timeTv = (TextView) view.findViewById(R.id.red_rain_forenotice_time_tv);
		instructionTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks do nothing until a broadcast has supplied game data holding the rule
				// text.
				if (redPacketRainGameVO == null) return;
				ChatSessionHelper.trackClick();
				Intent intent = new Intent(activity, RedRainInstructionActivity.class);
				intent.putExtra("instruction", redPacketRainGameVO.getRuleDesc());
				activity.startActivity(intent);
			}
		});
	}

	/**
	 * Ticks use message what 1, and each tick reposts itself after 1000 ms until the countdown
	 * ends.
	 */
	final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				recLen--;

				timeTv.setText(recLen + "");
				// Trace from 60: the view shows 59, 58 … 4, then 3; since 3 < 4 it hides,
				// schedules the plan and breaks without reposting, which ends the chain.
				if (recLen < 4) {
					recLen = 60;
					setVisibility(View.GONE);
					long firstTime = AppContext.getServerTime();
					// The start time is the server time minus 30,000 ms; for example, a server
					// time of 100,000 gives 70,000.
					long startTime = firstTime - (60 - 30) * 1000;
					Intent intent = new Intent();
					intent.setAction("com.mivilor.main.app.redrain.action");
					if (batchVO != null) intent.putExtra("rid", batchVO.getId());
					RedRainVO redRainVO = new RedRainVO();
					redRainVO.setRedPacketRainBatchVO(batchVO);
					redRainVO.setRedPacketRainGameVO(redPacketRainGameVO);
					redRainVO.setNextStartDate(nextStartTime);
					// The plan holds the start time, the value 2 and the intent's URI, and its
					// extra holds the JSON of the current batch, game and next-start data.
					Plan plan = new Plan(startTime, 2,
							intent.toURI());
					plan.extra = DataHelper.gson.toJson(redRainVO);
					ScheduleHelper helper = new ScheduleHelper();
					PlanScheduler.schedulePlan(plan);
					break;
				}
				Message message = handler.obtainMessage(1);
				handler.sendMessageDelayed(message, 1000);
				break;
			}
			super.handleMessage(msg);
		}
	};

}
