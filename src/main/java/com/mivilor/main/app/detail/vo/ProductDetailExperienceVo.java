/*
 * Carries review data for a product detail page: one review's text and score, plus aggregate
 * figures for the good-review rate, the review count and the average total score. Boxed fields
 * read as null when unset.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductDetailExperienceVo implements Serializable {

	private static final long serialVersionUID = -4809782468142428583L;
	/**
	 * 真实体验内容
	 */
	private String content;
	/**
	 * 好评率
	 */
	private Long goodRate;
	/**
	 * 评论人数
	 */
	private Long experienceCount;
	/**
	 * 评论员工评论平均总评分
	 */
	private BigDecimal totalScore;
	/**
	 * 是否有图
	 */
	private Boolean hasPic;
	/**
	 * 评分
	 */
	private int  score;
	public String getContent() {
		return content;
	}
	public Long getExperienceCount() {
		return experienceCount;
	}
	public Long getGoodRate() {
		return goodRate;
	}
	public Boolean getHasPic() {
		return hasPic;
	}
	/**
	 * score is a primitive int, so an unset score reads as 0, the same as a real zero.
	 */
	public int getScore() {
		return score;
	}
	/**
	 * The scale and rounding of this average are whatever the caller passed to setTotalScore.
	 */
	public BigDecimal getTotalScore() {
		return totalScore;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setExperienceCount(Long experienceCount) {
		this.experienceCount = experienceCount;
	}
	public void setGoodRate(Long goodRate) {
		this.goodRate = goodRate;
	}
	public void setHasPic(Boolean hasPic) {
		this.hasPic = hasPic;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setTotalScore(BigDecimal totalScore) {
		this.totalScore = totalScore;
	}
}
