/*
 * Serializable holder for a total count plus counts and rates of good, middle and bad ratings;
 * every field starts null and changes only through its setter.
 */
package com.prinevo.mobile.vo.address;

import java.io.Serializable;

/**
 * 体验包经验率 
 *
 */
public class ExperienceRateVO implements Serializable{
	private static final long serialVersionUID = -1887258851043811685L;
	/**
	 * Fields are package-private, so classes in the same package can read or write them without
	 * going through the getters.
	 */
	Long experienceCount = null; //体验包总数
	Long goodCount = null; //好评数
	/**
	 * Rates are stored as given; nothing here derives them from the counts or checks that they
	 * agree with the total.
	 */
	Double goodRate  = null; //好评率
	Long middleCount = null; //中评数
	Double middleRate = null; //中评率
	Long badCount  = null;//差评数
	Double badRate = null; //差评率
	public Long getBadCount() {
		return badCount;
	}
	public Double getBadRate() {
		return badRate;
	}
	public Long getExperienceCount() {
		return experienceCount;
	}
	public Long getGoodCount() {
		return goodCount;
	}
	public Double getGoodRate() {
		return goodRate;
	}
	public Long getMiddleCount() {
		return middleCount;
	}
	public Double getMiddleRate() {
		return middleRate;
	}
	public void setBadCount(Long badCount) {
		this.badCount = badCount;
	}
	public void setBadRate(Double badRate) {
		this.badRate = badRate;
	}
	public void setExperienceCount(Long experienceCount) {
		this.experienceCount = experienceCount;
	}
	public void setGoodCount(Long goodCount) {
		this.goodCount = goodCount;
	}
	public void setGoodRate(Double goodRate) {
		this.goodRate = goodRate;
	}
	public void setMiddleCount(Long middleCount) {
		this.middleCount = middleCount;
	}
	public void setMiddleRate(Double middleRate) {
		this.middleRate = middleRate;
	}
	
}
