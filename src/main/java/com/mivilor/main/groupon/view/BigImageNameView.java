/*
 * Shows a deal's image and a countdown label. setData loads the middle image through ImageCache,
 * then calculateGrouponState compares serverTime with the deal's start and end times to choose the
 * remaining milliseconds and a suffix. setServerTime must come before setData, since serverTime
 * stays 0 until it is set. Each call to the public setTimeReminder subtracts one second and
 * redraws the label.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.mivilor.util.TimeUtils;
import com.prinevo.mobile.vo.groupon.GrouponVO;

public class BigImageNameView extends RelativeLayout {

	private TextView timeEscape = null;
	private ImageView grouponProductImg = null;
	/**
	 * Remaining milliseconds until the start or end. It is set by calculateGrouponState and
	 * lowered by setTimeReminder.
	 */
	private long mCountDownTime;
	private IGetDataFromGrouponVo mGetDataFromGrouponVo;
	/**
	 * Suffix appended after the countdown text. Its value depends on the phase the deal is in.
	 */
	private String startOrEnd = null;
	private long serverTime = 0;
	private long startTime = 0;
	private long endTime = 0;

	public BigImageNameView(Context context) {
		super(context);
	}

	public BigImageNameView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The layout must be inflated before initializeView, because findViewById only finds
		// children that already exist.
		LayoutInflater.from(context).inflate(R.layout.big_image_view, this);

		initializeView(context);
	}

	private void initializeView(Context context) {
		grouponProductImg = (ImageView) findViewById(R.id.groupon_product_img);
		timeEscape = (TextView) findViewById(R.id.groupon_time_escape);
	}

	public void setData(IGetDataFromGrouponVo g) {
		mGetDataFromGrouponVo = g;
		if (mGetDataFromGrouponVo != null) {
			String middleImgURL = mGetDataFromGrouponVo.getMiddleImageUrl();
			ImageCache.getInstance().displayImage2(grouponProductImg,
					middleImgURL);

			// If getGrouponVo returns null, the countdown and suffix keep their earlier values.
			calculateGrouponState();

			// The first display already goes through one tick, so it shows a second less. For
			// example, 90000 ms is shown as 0 hours 1 minute 29 seconds.
			if (mCountDownTime > 0) {
				setTimeReminder();
			} else {
				timeEscape.setText(startOrEnd);
			}
		}
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	private void calculateGrouponState() {
		GrouponVO g = mGetDataFromGrouponVo.getGrouponVo();
		if (g != null) {
			startTime = g.getStartTime().getTime();
			endTime = g.getEndTime().getTime();
			// The deal is running when server time falls between start and end, both ends
			// included. For example, start 1000, end 5000 and server 3000 give 2000 ms with the
			// ends-after suffix.
			if (serverTime < startTime) {
				mCountDownTime = startTime - serverTime;
				startOrEnd = " 后开始";
			} else if (startTime <= serverTime && serverTime <= endTime) {
				mCountDownTime = endTime - serverTime;
				startOrEnd = " 后结束";
			} else {
				mCountDownTime = 0;
				startOrEnd = " 已结束";
			}
		}

	}

	/**
	 * Counts down one second; returns true once the countdown has reached zero.
	 */
	public boolean setTimeReminder() {
		boolean finish = false;
		// Anything at or below 1000 ms drops to zero and is reported as finished.
		if (mCountDownTime > 1 * 1000) {
			setTimeReminder(mCountDownTime - 1 * 1000);
		} else {
			setTimeReminder(0);
			finish = true;
		}
		return finish;
	}

	private void setTimeReminder(long countDownTime) {
		mCountDownTime = countDownTime;
		if (mCountDownTime == 0) {
			// At zero, the ended text is shown only if server time is past the start. A countdown
			// that reaches zero before the start leaves the label as it was.
			if (serverTime > startTime) {
				timeEscape.setText("已结束");
			}
		} else {
			// days, hours, minutes, seconds
			long[] duration = TimeUtils.splitDuration(countDownTime);
			for (int i = 0; i < duration.length; i++) {
				if (duration[i] < 0) {
					duration[i] = 0;
				}
			}
			StringBuilder sb = new StringBuilder();
			// With at least one day left, the label shows days, hours and minutes but no seconds.
			// Otherwise it shows hours, minutes and seconds.
			if (duration[0] > 0) {
				sb.append(String.valueOf(duration[0]));
				sb.append(CommonUtils.getString(BigImageNameView.this,
						R.string.day));
				sb.append(String.valueOf(duration[1]));
				sb.append(CommonUtils.getString(BigImageNameView.this,
						R.string.hour));
				sb.append(String.valueOf(duration[2]));
				sb.append(CommonUtils.getString(BigImageNameView.this,
						R.string.minute));
			} else {
				sb.append(String.valueOf(duration[1]));
				sb.append(CommonUtils.getString(BigImageNameView.this,
						R.string.hour));
				sb.append(String.valueOf(duration[2]));
				sb.append(CommonUtils.getString(BigImageNameView.this,
						R.string.minute));
				sb.append(String.valueOf(duration[3]));
				sb.append(CommonUtils.getString(BigImageNameView.this,
						R.string.second));
			}
			sb.append(startOrEnd);
			timeEscape.setText(sb.toString());
		}
	}
}
