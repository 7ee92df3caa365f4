/*
 * Holds a review summary (comment text, comment count, a has-picture flag and two scores) in
 * nullable wrapper fields, so any value left unset reads back as null rather than 0.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponExperienceOut implements Serializable {

	private static final long serialVersionUID = 5244251830081835189L;
	// 评论内容
	private String content;
	// 评论数量
	private Long experienceCount;
	// 是否有图达人
	private Integer hasPic;
	// 实际得分
	private Integer productRate;
	// 应得分
	private Integer score;
	
	public String getContent() {
		return content;
	}
	public Long getExperienceCount() {
		return experienceCount;
	}
	/**
	 * The flag is an Integer whose codes are not defined in this class; null means it was never
	 * set.
	 */
	public Integer getHasPic() {
		return hasPic;
	}
	public Integer getProductRate() {
		return productRate;
	}
	public Integer getScore() {
		return score;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setExperienceCount(Long experienceCount) {
		this.experienceCount = experienceCount;
	}
	public void setHasPic(Integer hasPic) {
		this.hasPic = hasPic;
	}
	public void setProductRate(Integer productRate) {
		this.productRate = productRate;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
}
