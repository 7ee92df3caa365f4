/*
 * Holds a product's user-experience summary: text content, a rate, a score, a total count and the
 * latest experiences. Each latest entry is a ProductExperience wrapping one RatingLog, so a single
 * rating score is read as getLastProductExperience().get(i).getRatingLog().getScore(). The nested
 * classes are static and carry no link back to an enclosing instance.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情页用户体验中间层VO对象
 *
 */
public class RaybuyDetailExpVO implements Serializable {
	private String content;
	private List<ProductExperience> lastProductExperience;
	private Long rate;
	/**
	 * Primitive int, so an unset score reads as 0. By contrast, rate and totalCount are boxed and
	 * read as null when unset.
	 */
	private int score;
	private Long totalCount;

	public String getContent() {
		return content;
	}

	public List<ProductExperience> getLastProductExperience() {
		return lastProductExperience;
	}

	public Long getRate() {
		return rate;
	}

	public int getScore() {
		return score;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLastProductExperience(
			List<ProductExperience> lastProductExperience) {
		this.lastProductExperience = lastProductExperience;
	}

	public void setRate(Long rate) {
		this.rate = rate;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public static class ProductExperience implements Serializable{
		private RaybuyDetailExpVO.RatingLog ratingLog;

		public RaybuyDetailExpVO.RatingLog getRatingLog() {
			return ratingLog;
		}

		public void setRatingLog(RaybuyDetailExpVO.RatingLog ratingLog) {
			this.ratingLog = ratingLog;
		}
	}

	public static class RatingLog implements Serializable{
		private int score;

		public int getScore() {
			return score;
		}

		public void setScore(int score) {
			this.score = score;
		}


	}

}
