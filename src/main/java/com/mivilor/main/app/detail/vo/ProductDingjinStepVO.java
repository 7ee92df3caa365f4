/*
 * Describes one tier of a deposit presale's tiered pricing: a booked-count range, the tier price,
 * its time window and a status code. It is a plain holder with getters and setters, and
 * reachStatus is the only field given a default.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 定金，阶梯：
 *
 */
public class ProductDingjinStepVO implements Serializable {

	private Integer numEnd;	//库存结束范围 值非空 默认0,阶梯降价时为结束时预定件数, 阶梯完成时为下次阶梯降价要达到的预定件数
	private Integer numStart; //库存起始范围 值非空 默认0,阶梯降价时为开始时预定件数, 阶梯完成时为当前已经达到的预定件数
	private Double price;       //阶梯价格
	private Date timeEnd;		//阶梯结束时间
	private Date timeStart; 	//阶梯开始时间
	/**
	 * Primitive int defaulting to -1, so a tier that is never updated reads as not started rather
	 * than 0, which would mean success.
	 */
	private int reachStatus=-1;//阶梯时间状态 -1 未开始 0 成功 18 进行中

	public Integer getNumEnd() {
		return numEnd;
	}

	public Integer getNumStart() {
		return numStart;
	}

	public Double getPrice() {
		return price;
	}

	public int getReachStatus() {
		return reachStatus;
	}

	public Date getTimeEnd() {
		return timeEnd;
	}

	public Date getTimeStart() {
		return timeStart;
	}

	public void setNumEnd(Integer numEnd) {
		this.numEnd = numEnd;
	}

	public void setNumStart(Integer numStart) {
		this.numStart = numStart;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setReachStatus(int reachStatus) {
		this.reachStatus = reachStatus;
	}

	public void setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
	}

	public void setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
	}



}
