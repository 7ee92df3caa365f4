/*
 * Process-wide singleton that lets views share the current RedRainView, the current activity name
 * and the static whitelist. RedRainImageView reads the stored RedRainView to remove itself when it
 * finishes.
 */
package com.mivilor.main.component.view;

import android.content.Context;

import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameVO;

import java.util.ArrayList;

public class RedRainGlobal {
	/**
	 * Volatile with double-checked locking in getInstance, so lazy creation yields one instance
	 * across threads.
	 */
	private volatile static RedRainGlobal instance = null;
	private Context mContext;
	private static ArrayList<String> whiteList = new ArrayList<String>();
	private RedRainView mRedRainView;
	private String mCurrentActivityName;
	
	static {
		/** APP运营活动能展示的activity */
		whiteList.add("HomeActivity");
	}
	
	public static RedRainGlobal getInstance() {
		if (instance == null) {
			synchronized (RedRainGlobal.class) {
				if (instance == null) {
					instance = new RedRainGlobal();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Returns the static list itself, so a caller's changes affect every user.
	 */
	public ArrayList<String> getWhiteList() {
		return whiteList;
	}

	public String getmCurrentActivityName() {
		return mCurrentActivityName;
	}

	public RedRainView getmRedRainView() {
		return mRedRainView;
	}
	
	/**
	 * Builds a new RedRainView and replaces the stored one; later lookups through getmRedRainView
	 * return this view.
	 */
	public RedRainView initRedRainView(Context context, RedPacketRainBatchVO batchVO, RedPacketRainGameVO redPacketRainGameVO, Long nextStartTime) {
		mRedRainView = new RedRainView(context, batchVO, redPacketRainGameVO, nextStartTime);
		return mRedRainView;
	}
	
	public void setmCurrentActivityName(String mCurrentActivityName) {
		this.mCurrentActivityName = mCurrentActivityName;
	}

	public void setmRedRainView(RedRainView mRedRainView) {
		this.mRedRainView = mRedRainView;
	}
	
	
}
