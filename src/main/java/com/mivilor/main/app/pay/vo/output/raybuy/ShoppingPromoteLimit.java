/*
 * Carries a promotion's purchase limits (its type, the per-user cap and the overall cap) as int
 * fields that start at 0, set and read through accessors and copyable with clone.
 */
package com.mivilor.main.app.pay.vo.output.raybuy;

import java.io.Serializable;

/** 用户限购*/
public class ShoppingPromoteLimit implements Serializable, Cloneable {
	
	/***
	 * 促销类型
	 */
	private int promoteType=0;
	
	public int getPromoteType() {
		return promoteType;
	}
	
	/**
	 * 用户每人限购量
	 */
	private int userLimitNum=0;
	
	
	
	/**
	 * 总限购量
	 */
	private int totalLimitNum=0;

	public int getTotalLimitNum() {
		return totalLimitNum;
	}

	public int getUserLimitNum() {
		return userLimitNum;
	}
	
	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public void setTotalLimitNum(int totalLimitNum) {
		this.totalLimitNum = totalLimitNum;
	}

	public void setUserLimitNum(int userLimitNum) {
		this.userLimitNum = userLimitNum;
	}



	@Override
	public ShoppingPromoteLimit clone() throws CloneNotSupportedException {
		// Object.clone copies the three int fields into a new instance, and because the class
		// implements Cloneable the declared exception is not thrown.
		return (ShoppingPromoteLimit) super.clone();
    }
}
