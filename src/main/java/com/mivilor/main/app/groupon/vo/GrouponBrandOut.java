package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable value object for one brand group-buy entry. Every field is a boxed type, so any of
 * them may be null when the source omits it.
 */
public class GrouponBrandOut implements Serializable {

	/**
	 * Fixed serialVersionUID: keep it unchanged so that serialized instances stay readable after
	 * fields are added.
	 */
	private static final long serialVersionUID = -2294737818900806070L;
	private Integer categoryId;
	private Long id;
	private Long merchantId;
	private String name;
	private String shortName;
	private String sellPointTip;
	private String favourTip;
	private Integer peopleNumber;
	private String peopleNumLable;
	/**
	 * Stored as a Long with no unit or conversion in this class, so callers must agree on the time
	 * base with startTime.
	 */
	private Long endTime;
	private Long startTime;
	private Integer status;
	
	/**
	 * An Integer flag, not a boolean. The values it takes are set by the producer, and null is
	 * possible.
	 */
	private Integer isFreePostage;
	
	/**
	 * Double keeps binary rounding error. Compare values with a tolerance, never with ==.
	 */
	private Double rebate;

	/**
	 * Double like rebate, so the same rounding caveat applies to threshold checks.
	 */
	private Double postageLimitAmount;
	private String h5DetailUrl;
	// 品牌
	private String imageBrandUrl;
	// logo
	private String imageLogoUrl;
	// 列表图
	private String imageTuanUrl;
	
	// 获取到的优惠券列表（首页用）
	private List<GrouponCouponOut> grouponCouponOutList;
	
	// 热门标签
	private List<GrouponMobileOut> grouponHotList;
	
	// 品牌详情导航页
	private List<GrouponNavigationOut> grouponNavigationOutList;

	/**
	 * @return the categoryId
	 */
	public Integer getCategoryId() {
		return categoryId;
	}

	/**
	 * @return the endTime
	 */
	public Long getEndTime() {
		return endTime;
	}

	/**
	 * @return the favourTip
	 */
	public String getFavourTip() {
		return favourTip;
	}

	/**
	 * @return the grouponCouponOutList
	 */
	public List<GrouponCouponOut> getGrouponCouponOutList() {
		// Returns the stored list reference itself, so changes made by a caller are seen by this
		// object. It may be null if never set.
		return grouponCouponOutList;
	}

	/**
	 * @return the grouponHotList
	 */
	public List<GrouponMobileOut> getGrouponHotList() {
		return grouponHotList;
	}

	/**
	 * @return the grouponNavigationOutList
	 */
	public List<GrouponNavigationOut> getGrouponNavigationOutList() {
		return grouponNavigationOutList;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the imageBrandUrl
	 */
	public String getImageBrandUrl() {
		return imageBrandUrl;
	}

	/**
	 * @return the imageLogoUrl
	 */
	public String getImageLogoUrl() {
		return imageLogoUrl;
	}

	/**
	 * @return the imageTuanUrl
	 */
	public String getImageTuanUrl() {
		return imageTuanUrl;
	}

	/**
	 * @return the isFreePostage
	 */
	public Integer getIsFreePostage() {
		return isFreePostage;
	}

	/**
	 * @return the merchantId
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the peopleNumber
	 */
	public Integer getPeopleNumber() {
		return peopleNumber;
	}

	/**
	 * @return the postageLimitAmount
	 */
	public Double getPostageLimitAmount() {
		return postageLimitAmount;
	}


	/**
	 * @return the rebate
	 */
	public Double getRebate() {
		return rebate;
	}

	/**
	 * @return the sellPointTip
	 */
	public String getSellPointTip() {
		return sellPointTip;
	}


	/**
	 * @return the shortName
	 */
	public String getShortName() {
		return shortName;
	}


	/**
	 * @return the startTime
	 */
	public Long getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	/**
	 * @param favourTip the favourTip to set
	 */
	public void setFavourTip(String favourTip) {
		this.favourTip = favourTip;
	}

	/**
	 * @param grouponCouponOutList the grouponCouponOutList to set
	 */
	public void setGrouponCouponOutList(List<GrouponCouponOut> grouponCouponOutList) {
		// Keeps the caller's list reference, not a copy.
		this.grouponCouponOutList = grouponCouponOutList;
	}

	/**
	 * @param grouponHotList the grouponHotList to set
	 */
	public void setGrouponHotList(List<GrouponMobileOut> grouponHotList) {
		this.grouponHotList = grouponHotList;
	}

	/**
	 * @param grouponNavigationOutList the grouponNavigationOutList to set
	 */
	public void setGrouponNavigationOutList(
			List<GrouponNavigationOut> grouponNavigationOutList) {
		this.grouponNavigationOutList = grouponNavigationOutList;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param imageBrandUrl the imageBrandUrl to set
	 */
	public void setImageBrandUrl(String imageBrandUrl) {
		this.imageBrandUrl = imageBrandUrl;
	}

	/**
	 * @param imageLogoUrl the imageLogoUrl to set
	 */
	public void setImageLogoUrl(String imageLogoUrl) {
		this.imageLogoUrl = imageLogoUrl;
	}
	
	/**
	 * @param imageTuanUrl the imageTuanUrl to set
	 */
	public void setImageTuanUrl(String imageTuanUrl) {
		this.imageTuanUrl = imageTuanUrl;
	}
	
	/**
	 * @param isFreePostage the isFreePostage to set
	 */
	public void setIsFreePostage(Integer isFreePostage) {
		this.isFreePostage = isFreePostage;
	}

	/**
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param peopleNumber the peopleNumber to set
	 */
	public void setPeopleNumber(Integer peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	/**
	 * @param postageLimitAmount the postageLimitAmount to set
	 */
	public void setPostageLimitAmount(Double postageLimitAmount) {
		this.postageLimitAmount = postageLimitAmount;
	}

	/**
	 * @param rebate the rebate to set
	 */
	public void setRebate(Double rebate) {
		this.rebate = rebate;
	}

	/**
	 * @param sellPointTip the sellPointTip to set
	 */
	public void setSellPointTip(String sellPointTip) {
		this.sellPointTip = sellPointTip;
	}

	/**
	 * @param shortName the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
		
	}


	public String getPeopleNumLable() {
		return peopleNumLable;
	}
}
