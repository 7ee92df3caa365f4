/*
 * Carries the same review summary as GrouponExperienceOut but in primitive fields, so an unset
 * count, flag or score reads back as 0; only content can be null. Values are stored and returned
 * as given, with no checks.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponExperienceVO implements Serializable {

	private static final long serialVersionUID = 2864313620207773997L;
	// 评论内容
	private String content;
	// 评论数量
	private long experienceCount = 0;
	// 是否有图达人
	private int hasPic = 0;
	// 实际得分
	private int productRate = 0;
	// 应得分
	private int score = 0;
	
	public String getContent() {
		return content;
	}
	public long getExperienceCount() {
		return experienceCount;
	}
	public int getHasPic() {
		return hasPic;
	}
	public int getProductRate() {
		return productRate;
	}
	public int getScore() {
		return score;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * Takes a primitive long, so passing a null Long here fails with a NullPointerException when
	 * it is unboxed.
	 */
	public void setExperienceCount(long experienceCount) {
		this.experienceCount = experienceCount;
	}
	public void setHasPic(int hasPic) {
		this.hasPic = hasPic;
	}
	public void setProductRate(int productRate) {
		this.productRate = productRate;
	}
	public void setScore(int score) {
		this.score = score;
	}
}
