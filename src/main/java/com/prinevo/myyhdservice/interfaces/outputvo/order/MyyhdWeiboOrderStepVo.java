/*
 * Holds one step of an order's progress for output, with a time to show, an expected time, flags
 * and several int codes. Instances are collected in the orderStep list of MyyhdWeiboSubOrderVo,
 * and the class only stores values.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order;

import java.io.Serializable;
import java.util.Date;

public class MyyhdWeiboOrderStepVo implements Serializable {
	private static final long serialVersionUID = 5624053696167946144L;
	
	private int     clickType;	
	private int     colorType;
	private String  description;
	private Date    expectTime;
	private Boolean isExpected;
	private Boolean isFinished;
	private int     scale;
	private Date    showTime;
	private int     stepType;
	
	{
		// This initializer runs before any constructor body, so both Boolean flags start as false
		// rather than null, though a setter can still store null later. The two int assignments
		// match Java's default of 0, and scale and stepType are also left at 0.
		isFinished = false;
		isExpected = false;		
		clickType  = 0;
		colorType  = 0;
	}
	
	
	public int getClickType() {
		return clickType;
	}
	public int getColorType() {
		return colorType;
	}
	public String getDescription() {
		return description;
	}
	public Date getExpectTime() {
		return expectTime;
	}
	public Boolean getIsExpected() {
		return isExpected;
	}
	public Boolean getIsFinished() {
		return isFinished;
	}
	public int getScale() {
		return scale;
	}
	public Date getShowTime() {
		return showTime;
	}
	public int getStepType() {
		return stepType;
	}
	public void setClickType(int clickType) {
		this.clickType = clickType;
	}
	public void setColorType(int colorType) {
		this.colorType = colorType;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setExpectTime(Date expectTime) {
		this.expectTime = expectTime;
	}
	public void setIsExpected(Boolean isExpected) {
		this.isExpected = isExpected;
	}
	public void setIsFinished(Boolean isFinished) {
		this.isFinished = isFinished;
	}
	public void setScale(int scale) {
		this.scale = scale;
	}
	public void setShowTime(Date showTime) {
		this.showTime = showTime;
	}
	public void setStepType(int stepType) {
		this.stepType = stepType;
	}

}
