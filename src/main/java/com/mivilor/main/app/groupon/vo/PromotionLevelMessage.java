package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable value holder for one promotion level. Every field is a boxed type or a reference,
 * so each one reads as null until its setter is called.
 */
public class PromotionLevelMessage implements Serializable{
	/**
	 * Keep this value fixed. Changing it makes previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -7921226642024692728L;
	private Integer conditionType;
	private BigDecimal conditionValue;
	private Integer contentType;
	private BigDecimal contentValue;
	private Date endDate;
	private Long levelId;
	private Long promotionId;
	private String promotionMessage;
	private Date startDate;		
	
	/**
	 * @return the conditionType
	 */
	public Integer getConditionType() {
		return conditionType;
	}
	/**
	 * @param conditionType the conditionType to set
	 */
	public void setConditionType(Integer conditionType) {
		this.conditionType = conditionType;
	}
	/**
	 * @return the conditionValue
	 */
	public BigDecimal getConditionValue() {
		return conditionValue;
	}
	/**
	 * @param conditionValue the conditionValue to set
	 */
	public void setConditionValue(BigDecimal conditionValue) {
		this.conditionValue = conditionValue;
	}
	/**
	 * @return the contentType
	 */
	public Integer getContentType() {
		return contentType;
	}
	/**
	 * @param contentType the contentType to set
	 */
	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}
	/**
	 * @return the contentValue
	 */
	public BigDecimal getContentValue() {
		return contentValue;
	}
	/**
	 * @param contentValue the contentValue to set
	 */
	public void setContentValue(BigDecimal contentValue) {
		this.contentValue = contentValue;
	}
	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		// Returns the stored Date itself, not a copy, so a caller that modifies it also changes
		// this message. The same holds for startDate.
		return endDate;
	}
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	/**
	 * @return the levelId
	 */
	public Long getLevelId() {
		return levelId;
	}
	/**
	 * @param levelId the levelId to set
	 */
	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}
	/**
	 * @return the promotionId
	 */
	public Long getPromotionId() {
		return promotionId;
	}
	/**
	 * @param promotionId the promotionId to set
	 */
	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	/**
	 * @return the promotionMessage
	 */
	public String getPromotionMessage() {
		return promotionMessage;
	}
	/**
	 * @param promotionMessage the promotionMessage to set
	 */
	public void setPromotionMessage(String promotionMessage) {
		this.promotionMessage = promotionMessage;
	}
	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}
	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}		
}
