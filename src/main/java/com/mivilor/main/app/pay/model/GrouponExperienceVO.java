/*
 * Serializable bean for customer posts after buying a group-buy deal: a total count, the post
 * text, a product rating, a picture flag and a score.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

/**
 * GrouponExperienceVO
 */
public class GrouponExperienceVO implements Serializable {

	/**
	 * Explicit value; a different one makes older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 2864313620207773997L;

	/**
	 * 晒单总数
	 */
	private long experienceCount = Long.valueOf(0);
	/**
	 * 晒单内容
	 */
	private String content;
	/**
	 * 分数
	 */
	private int productRate = Integer.valueOf(0);
	/**
	 * 是否晒单图片
	 */
	private int hasPic = Integer.valueOf(0);
	/**
	 * 晒单分数
	 */
	private int score = Integer.valueOf(0);

	public String getContent() {
		return content;
	}

	/**
	 * The numeric fields are primitives set from boxed valueOf(0) calls that unbox on assignment,
	 * so getters return 0, never null, when nothing was set.
	 */
	public long getExperienceCount() {
		return experienceCount;
	}

	/**
	 * An int used as a flag rather than a boolean, so callers compare it to a number; it is 0
	 * until set.
	 */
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
