package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Summary of product experience and review data. score is a primitive int and defaults to 0. The
 * other fields are wrappers and may be null, so callers must check them before unboxing.
 */
public class ProductDetailExperienceVo implements Serializable{
	private static final long serialVersionUID = -4809782468142428583L;
	/**
	 * 最新的体验
	 */
	private String content;
	
	/**
	 * 体验总数
	 */
	private Long experienceCount;
	/**
	 * 好评率
	 */
	private Long goodRate;
	
	/**
	 * 是否有图片
	 */
	private Boolean hasPic;
	
	/**
	 * 评分
	 */
	private int score;
	
	/**
	 * 总分
	 */
	private BigDecimal totalScore;
	
	
	
	/**
	 * @return the hasPic
	 */
	public Boolean getHasPic() {
		return hasPic;
	}
	/**
	 * @param hasPic the hasPic to set
	 */
	public void setHasPic(Boolean hasPic) {
		this.hasPic = hasPic;
	}
	/**
	 * @return the score
	 */
	public int getScore() {
		return score;
	}
	/**
	 * @param score the score to set
	 */
	public void setScore(int score) {
		this.score = score;
	}
	/**
	 * @return the totalScore
	 */
	public BigDecimal getTotalScore() {
		return totalScore;
	}
	/**
	 * @param totalScore the totalScore to set
	 */
	public void setTotalScore(BigDecimal totalScore) {
		this.totalScore = totalScore;
	}
	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @return the experienceCount
	 */
	public Long getExperienceCount() {
		return experienceCount;
	}
	/**
	 * @param experienceCount the experienceCount to set
	 */
	public void setExperienceCount(Long experienceCount) {
		this.experienceCount = experienceCount;
	}
	/**
	 * @return the goodRate
	 */
	public Long getGoodRate() {
		return goodRate;
	}
	/**
	 * @param goodRate the goodRate to set
	 */
	public void setGoodRate(Long goodRate) {
		this.goodRate = goodRate;
	}

}
