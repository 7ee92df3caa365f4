/*
 * Shows a product image and a countdown line for a group-buy deal. bindData loads the image and
 * checks the current app time against the deal's start and end. It stores the milliseconds left
 * and a suffix for the phase: not started, running or ended. Each tick call takes one second off
 * that remainder and redraws the text through updateCountdownText, so the caller has to call tick
 * about once a second to keep the display moving. tick returns true once the count has reached
 * zero.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponResource;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.detail.util.GrouponVoDataExtractor;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.ImageLoader;

public class BigImageNameView extends RelativeLayout {
	
	/** 时间显示控件 **/
	private TextView timeView = null;
	/** 产品大图 **/
	private ImageView productImage = null;
	/** 时间显示的后缀 **/
	private String statusSuffix = null;
	/** 开始时间 **/
	private long startTime = 0L;
	/** 结束时间 **/
	private long endTime = 0L;
	/**  时间差 **/
	private long remainingMillis;
	/** 团购数据 **/
	private GrouponVoDataExtractor dataExtractor;
	
	/**
	 * Inflates nothing, so timeView and productImage stay null; only the AttributeSet constructor
	 * prepares the view for bindData.
	 */
	public BigImageNameView(Context context) {
		super(context);
	}

	public BigImageNameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(GrouponLayouts.groupon_big_image_view, this);
        
        productImage = (ImageView)findViewById(GrouponViewIds.groupon_product_img);
        timeView = (TextView)findViewById(GrouponViewIds.groupon_time_escape);
	}
	
	/**
	 * 根据倒计时显示不同的文本
	 * @param remaining
	 */
	private void updateCountdownText(final long remaining) {
		// Stores the new remainder so the next tick counts down from it.
		this.remainingMillis = remaining;
		// At zero the text changes to "已结束" only when the current time is past startTime;
		// otherwise the previous text stays.
		if (this.remainingMillis == 0) { // 已结束
			if (AppContext.getCurrentTime() > startTime) {
				timeView.setText("已结束");
			}
		} else {
			Long currentremaining = remaining;
			long[] remainingUnits = new long[4];
			// Splits whole seconds into days, hours, minutes and seconds; e.g. 90,061,000 ms is
			// 90,061 s, which gives 1 day, 1 hour, 1 minute, 1 second.
			currentremaining /= 1000;
			remainingUnits[0] = currentremaining / 86400;
			remainingUnits[1] = (currentremaining % 86400) / 3600; // hours
			remainingUnits[2] = ((currentremaining % 86400) % 3600) / 60; // minutes
			remainingUnits[3] = ((currentremaining % 86400) % 3600) % 60; // seconds
			
			for (int i = 0; i < remainingUnits.length; i++) { remainingUnits[i] = remainingUnits[i] < 0 ? 0 : remainingUnits[i];}
			
			// With a day or more left, seconds are dropped and days, hours and minutes are shown;
			// otherwise hours, minutes and seconds are shown, e.g. 3,725,000 ms gives 1 hour 2
			// minutes 5 seconds, with unit words read from string resources.
			String countDownText = remainingUnits[0] > 0 ? 
					String.valueOf(remainingUnits[0]) + GrouponNumberFormat.getResourceString(this, GrouponResource.day) +  
					String.valueOf( remainingUnits[1]) + GrouponNumberFormat.getResourceString(this, GrouponResource.hour) + 
					String.valueOf( remainingUnits[2] ) + GrouponNumberFormat.getResourceString(this, GrouponResource.minute) :
					String.valueOf( remainingUnits[1]) + GrouponNumberFormat.getResourceString(this, GrouponResource.hour) + 
					String.valueOf( remainingUnits[2] ) + GrouponNumberFormat.getResourceString(this, GrouponResource.minute) + 
					String.valueOf( remainingUnits[3]) + GrouponNumberFormat.getResourceString(this, GrouponResource.second);
					
			timeView.setText(countDownText + statusSuffix);
		}
	}
	
	/**
	 * 绑定后台返回数据
	 * @param dataExtractor
	 */
	public final void bindData(GrouponVoDataExtractor dataExtractor) {
		this.dataExtractor = dataExtractor;
		if (this.dataExtractor != null) {
			String url = this.dataExtractor.getMiddleImageUrl();
			ImageLoader.getInstance().displayImage(productImage, url);
			GrouponVO vo = this.dataExtractor.getGrouponVo();
			
			if (vo != null) {
				startTime = vo.getStartTime().getTime();
				endTime = vo.getEndTime().getTime();
				
				long currentTime = AppContext.getCurrentTime() ;
				// 开始前状态 
				if (currentTime < startTime) {
					remainingMillis = startTime - currentTime;
					statusSuffix = " 后开始";
				} else if (startTime <= currentTime && currentTime <= endTime) {
					remainingMillis = endTime - currentTime;
					statusSuffix = " 后结束";
				} else {
					remainingMillis = 0;
					statusSuffix = " 已结束";
				}
			}
			
			// A positive remainder draws the first countdown text at once; zero shows only the
			// suffix. If the VO was null, the remainder left from an earlier bind decides.
			if (remainingMillis > 0) {
				this.tick();
			} else {
				timeView.setText(statusSuffix);
			}
		}
	}
	
	/**
	 * 计时器
	 * @return
	 */
	public final boolean tick() {
		// Anything at or under one second falls to zero, so e.g. 1,500 ms finishes on this tick
		// instead of showing a half second.
		if (remainingMillis > 1000) {
			this.updateCountdownText(remainingMillis - 1000);
			return false;
		} else {
			this.updateCountdownText((long) 0);
			return true;
		}
	}

}
