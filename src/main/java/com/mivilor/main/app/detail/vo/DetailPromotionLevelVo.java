/*
 * Holds one promotion level as a serializable bean of plain fields, each with a getter and setter,
 * plus a nested list of gift entries. Nothing in the class checks or links fields, so values stay
 * exactly as the caller sets them. Every wrapper-typed field starts as null; giftList is the only
 * field with a starting value.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetailPromotionLevelVo implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException, while adding fields and keeping it
	 * stays compatible.
	 */
	private static final long serialVersionUID = -3687451189796360690L;
	/**
	 * The Integer, Boolean and BigDecimal fields default to null, so callers that unbox them (for
	 * example if (getRepeat())) throw NullPointerException when the field was never set.
	 */
	private Integer conditionType;
	private BigDecimal conditionValue;
	private Integer contentType;
	private BigDecimal contentValue;
	/**
	 * description and description1 are independent strings, and neither setter touches the other.
	 */
	private String description;
	private String description1;
	/**
	 * Starts as an empty ArrayList, so a fresh object returns an empty, non-null list; setGiftList
	 * can still replace it with null. The elements must be serializable too, or writing this
	 * object throws NotSerializableException.
	 */
	private List<DetailPromotionGift> giftList = new ArrayList<DetailPromotionGift>();
	private Integer giftSelectType;
	private Integer hasCanSaleGift;
	private Long id;
	private Boolean lastPromotionDay;
	private String title;
	private Integer type;
	private String url;
	private Integer userType;
	private Boolean repeat;
	private Long promotionId;
	/**
	 * Start and end are java.util.Date objects held by reference, and nothing here compares them,
	 * so an end before the start is stored as given.
	 */
	private Date promotionStartDate;
	private Date promotionEndDate;
	private Integer promotionType;
	private Integer productScope;
	private Integer limitNumPerUser;
	private Boolean promPmpopFlag;
	/**
	 * A String, unlike the Boolean and Integer flags beside it, so callers read it as text rather
	 * than unboxing it.
	 */
	private String hiddenFlag;

	public Integer getConditionType() {
		return conditionType;
	}

	public BigDecimal getConditionValue() {
		return conditionValue;
	}

	public Integer getContentType() {
		return contentType;
	}

	public BigDecimal getContentValue() {
		return contentValue;
	}

	public String getDescription() {
		return description;
	}

	public String getDescription1() {
		return description1;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing items through it changes this
	 * object's gifts.
	 */
	public List<DetailPromotionGift> getGiftList() {
		return giftList;
	}

	public Integer getGiftSelectType() {
		return giftSelectType;
	}

	public Integer getHasCanSaleGift() {
		return hasCanSaleGift;
	}

	public String getHiddenFlag() {
		return hiddenFlag;
	}

	public Long getId() {
		return id;
	}

	public Boolean getLastPromotionDay() {
		return lastPromotionDay;
	}

	public Integer getLimitNumPerUser() {
		return limitNumPerUser;
	}

	public Integer getProductScope() {
		return productScope;
	}

	public Boolean getPromPmpopFlag() {
		return promPmpopFlag;
	}

	public Date getPromotionEndDate() {
		return promotionEndDate;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public Date getPromotionStartDate() {
		return promotionStartDate;
	}

	public Integer getPromotionType() {
		return promotionType;
	}

	public Boolean getRepeat() {
		return repeat;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setConditionType(Integer conditionType) {
		this.conditionType = conditionType;
	}

	public void setConditionValue(BigDecimal conditionValue) {
		this.conditionValue = conditionValue;
	}

	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}

	public void setContentValue(BigDecimal contentValue) {
		this.contentValue = contentValue;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show
	 * through getGiftList.
	 */
	public void setGiftList(List<DetailPromotionGift> giftList) {
		this.giftList = giftList;
	}

	public void setGiftSelectType(Integer giftSelectType) {
		this.giftSelectType = giftSelectType;
	}

	public void setHasCanSaleGift(Integer hasCanSaleGift) {
		this.hasCanSaleGift = hasCanSaleGift;
	}

	public void setHiddenFlag(String hiddenFlag) {
		this.hiddenFlag = hiddenFlag;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLastPromotionDay(Boolean lastPromotionDay) {
		this.lastPromotionDay = lastPromotionDay;
	}

	public void setLimitNumPerUser(Integer limitNumPerUser) {
		this.limitNumPerUser = limitNumPerUser;
	}

	public void setProductScope(Integer productScope) {
		this.productScope = productScope;
	}

	public void setPromPmpopFlag(Boolean promPmpopFlag) {
		this.promPmpopFlag = promPmpopFlag;
	}

	public void setPromotionEndDate(Date promotionEndDate) {
		this.promotionEndDate = promotionEndDate;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public void setPromotionStartDate(Date promotionStartDate) {
		this.promotionStartDate = promotionStartDate;
	}

	public void setPromotionType(Integer promotionType) {
		this.promotionType = promotionType;
	}

	public void setRepeat(Boolean repeat) {
		this.repeat = repeat;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

}
