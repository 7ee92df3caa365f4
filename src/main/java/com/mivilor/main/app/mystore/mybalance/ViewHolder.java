/*
 * Holds the five text views of one balance-log row and the adapter that made it; no view field is
 * assigned in this class.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.widget.TextView;

final class ViewHolder {
	
	/**
	 * 收支类型
	 */
	TextView typeText;
	/**
	 * 余额变更创建日期 YYYY-MM-DD
	 */
	TextView timeText;
	/**
	 * 余额变更因素是 + 还是 -
	 */
	TextView signText;
	/**
	 * 余额变更数量
	 */
	TextView numText;
	/**
	 * 余额变更介绍
	 */
	TextView introduceText;
	
	final BalanceDetailAdapter adapter;
	
	ViewHolder(BalanceDetailAdapter adapter) {
		this.adapter = adapter;
	}
	
}
