/*
 * Describes one step of an order's progress for display, as a serializable bean: which step it is,
 * whether it is finished, expected or virtually finished, its times, and display codes such as
 * colour, description and scale. Accessors read and write fields directly, and no field is
 * computed from another.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import com.prinevo.myyhdservice.interfaces.enums.order.OrderStepEnum;

import java.io.Serializable;
import java.util.Date;

public class MyMobileOrderStepVo implements Serializable {

	private static final long serialVersionUID = -5352576420804595846L;

	private OrderStepEnum orderStepEnum;
	
	/**
	 * Has no initialiser, so it reads null until set, while the other Boolean flags start false.
	 */
	private Boolean isFinished;
	
	private Boolean isVirtualFinished = false;

	private Boolean isExpected = false;

	private Date expectedTime;

	private Date showTime;

	/**
	 * colorType starts at 0 explicitly; descriptionType and scale are also 0 until set, because
	 * int fields default to 0.
	 */
	private int colorType = 0;

	private Boolean isPoint = false;

	private Boolean isReturn = false;

	private int descriptionType;

	private Boolean isBack = false;

	private int scale;

	/**
	 * Leaves orderStepEnum null, so callers using this constructor must set it before reading it.
	 */
	public MyMobileOrderStepVo() {
	}

	/**
	 * Sets only the step; every other field keeps its initialiser or default.
	 */
	public MyMobileOrderStepVo(OrderStepEnum orderStepEnum) {
		this.orderStepEnum = orderStepEnum;
	}

	public int getColorType() {
		return colorType;
	}

	public int getDescriptionType() {
		return descriptionType;
	}

	public Date getExpectedTime() {
		return expectedTime;
	}

	public Boolean getIsBack() {
		return isBack;
	}

	public Boolean getIsExpected() {
		return isExpected;
	}

	public Boolean getIsFinished() {
		return isFinished;
	}

	public Boolean getIsPoint() {
		return isPoint;
	}

	public Boolean getIsReturn() {
		return isReturn;
	}

	public Boolean getIsVirtualFinished() {
		return isVirtualFinished;
	}

	public OrderStepEnum getOrderStepEnum() {
		return orderStepEnum;
	}

	public int getScale() {
		return scale;
	}

	public Date getShowTime() {
		return showTime;
	}

	public void setColorType(int colorType) {
		this.colorType = colorType;
	}

	public void setDescriptionType(int descriptionType) {
		this.descriptionType = descriptionType;
	}

	public void setExpectedTime(Date expectedTime) {
		this.expectedTime = expectedTime;
	}

	public void setIsBack(Boolean isBack) {
		this.isBack = isBack;
	}

	public void setIsExpected(Boolean isExpected) {
		this.isExpected = isExpected;
	}

	public void setIsFinished(Boolean isFinished) {
		this.isFinished = isFinished;
	}

	public void setIsPoint(Boolean isPoint) {
		this.isPoint = isPoint;
	}

	public void setIsReturn(Boolean isReturn) {
		this.isReturn = isReturn;
	}

	public void setIsVirtualFinished(Boolean isVirtualFinished) {
		this.isVirtualFinished = isVirtualFinished;
	}

	public void setOrderStepEnum(OrderStepEnum orderStepEnum) {
		this.orderStepEnum = orderStepEnum;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public void setShowTime(Date showTime) {
		this.showTime = showTime;
	}

}
