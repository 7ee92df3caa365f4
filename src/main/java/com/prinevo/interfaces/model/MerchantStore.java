/*
 * Holds one merchant store's record: identity, display and SEO text, style and template choices,
 * counters, rating, status, timestamps, and contact details that each have a show flag beside
 * them. Every field is private, with a getter and setter that store or return the value as given
 * and do no checks. Status codes and lock-name flags are public constants for callers to compare
 * with status and isLockName; no method here reads them. Counters and flags use wrapper types, so
 * any of them may be null until set.
 */
package com.prinevo.interfaces.model;

import java.util.Date;

public class MerchantStore{

	private static final long serialVersionUID = -4721334140884051307L;
	/**
	 * Status codes are boxed Integer constants; compare them to getStatus() with equals, because
	 * == on Integer compares references rather than values.
	 */
	public final static Integer STATUS_NOT_USE = Integer.valueOf(0);
	public final static Integer STATUS_HIDDEN = Integer.valueOf(2);
	public final static Integer STATUS_FREEZE = Integer.valueOf(11);
	public final static Integer STATUS_LOGOUT = Integer.valueOf(21);
	/**
	 * These lock-name flags are primitive ints while isLockName is an Integer, so comparing
	 * getIsLockName() to them unboxes the field and throws NullPointerException when it is null.
	 */
	public static final int IS_LOCK_NAME_NO = 0;
	public static final int IS_LOCK_NAME_YES = 1;
	private Long id;
	private Long merchantId;
	private String storeName;
	private String storeDomain;
	private String storeLogoUrl;
	private String storeDesc;
	private String metaKeywords;
	private String metaDesc;
	private String storeLabelUrl;
	private Long styleId;
	private Long templateId;
	private Long productNum;
	private Long favorNum;
	private Float creditRating;
	private Long totalSoNum;
	/**
	 * Holds one of the STATUS_ codes above or any other Integer; nothing in this class limits the
	 * value.
	 */
	private Integer status;
	private Date createTime;
	private Date updateTime;
	private Integer showDefaultModule;
	private String merchantQq;
	/**
	 * Each CanShow flag sits next to the contact value it governs; the class stores both
	 * independently and never hides a contact value itself.
	 */
	private Integer qqCanShow;
	private String merchantPhone;
	private Integer phoneCanShow;
	private String merchantInfoNote;
	private Integer noteCanShow;
	/**
	 * The IS_LOCK_NAME_ constants give 0 and 1 for this flag, yet setIsLockName accepts any
	 * Integer, including null.
	 */
	private Integer isLockName;
	private Integer isMainStore;
	private Integer isCurrentStore;
	private Integer isDeleted;
	private Long onlineCustomerId;

	/**
	 * Returns null until setId runs, since the field is a wrapper type with no default value.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreDomain() {
		return storeDomain;
	}

	public void setStoreDomain(String storeDomain) {
		this.storeDomain = storeDomain;
	}

	public String getStoreLogoUrl() {
		return storeLogoUrl;
	}

	public void setStoreLogoUrl(String storeLogoUrl) {
		this.storeLogoUrl = storeLogoUrl;
	}

	public String getStoreDesc() {
		return storeDesc;
	}

	public void setStoreDesc(String storeDesc) {
		this.storeDesc = storeDesc;
	}

	public String getMetaKeywords() {
		return metaKeywords;
	}

	public void setMetaKeywords(String metaKeywords) {
		this.metaKeywords = metaKeywords;
	}

	
	public String getMetaDesc() {
		return metaDesc;
	}

	public void setMetaDesc(String metaDesc) {
		this.metaDesc = metaDesc;
	}

	public String getStoreLabelUrl() {
		return storeLabelUrl;
	}

	public void setStoreLabelUrl(String storeLabelUrl) {
		this.storeLabelUrl = storeLabelUrl;
	}

	public Long getStyleId() {
		return styleId;
	}

	public void setStyleId(Long styleId) {
		this.styleId = styleId;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public Long getProductNum() {
		return productNum;
	}

	public void setProductNum(Long productNum) {
		this.productNum = productNum;
	}

	public Long getFavorNum() {
		return favorNum;
	}

	public void setFavorNum(Long favorNum) {
		this.favorNum = favorNum;
	}

	public Float getCreditRating() {
		return creditRating;
	}

	public void setCreditRating(Float creditRating) {
		this.creditRating = creditRating;
	}

	public Long getTotalSoNum() {
		return totalSoNum;
	}

	public void setTotalSoNum(Long totalSoNum) {
		this.totalSoNum = totalSoNum;
	}

	/**
	 * May return null; unboxing the result to an int or switching on it without a null check
	 * throws NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Keeps the caller's Date object itself, not a copy, so later changes to that Date, or to the
	 * one getCreateTime returns, alter this record; updateTime behaves the same way.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getShowDefaultModule() {
		return showDefaultModule;
	}

	public void setShowDefaultModule(Integer showDefaultModule) {
		this.showDefaultModule = showDefaultModule;
	}

	public String getMerchantQq() {
		return merchantQq;
	}

	public void setMerchantQq(String merchantQq) {
		this.merchantQq = merchantQq;
	}

	public Integer getQqCanShow() {
		return qqCanShow;
	}

	public void setQqCanShow(Integer qqCanShow) {
		this.qqCanShow = qqCanShow;
	}

	public String getMerchantPhone() {
		return merchantPhone;
	}

	public void setMerchantPhone(String merchantPhone) {
		this.merchantPhone = merchantPhone;
	}

	public Integer getPhoneCanShow() {
		return phoneCanShow;
	}

	public void setPhoneCanShow(Integer phoneCanShow) {
		this.phoneCanShow = phoneCanShow;
	}

	public String getMerchantInfoNote() {
		return merchantInfoNote;
	}

	public void setMerchantInfoNote(String merchantInfoNote) {
		this.merchantInfoNote = merchantInfoNote;
	}

	public Integer getNoteCanShow() {
		return noteCanShow;
	}

	public void setNoteCanShow(Integer noteCanShow) {
		this.noteCanShow = noteCanShow;
	}

	public Integer getIsLockName() {
		return isLockName;
	}

	public void setIsLockName(Integer isLockName) {
		this.isLockName = isLockName;
	}

	public Integer getIsMainStore() {
		return isMainStore;
	}

	public void setIsMainStore(Integer isMainStore) {
		this.isMainStore = isMainStore;
	}

	public Integer getIsCurrentStore() {
		return isCurrentStore;
	}

	public void setIsCurrentStore(Integer isCurrentStore) {
		this.isCurrentStore = isCurrentStore;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Long getOnlineCustomerId() {
		return onlineCustomerId;
	}

	public void setOnlineCustomerId(Long onlineCustomerId) {
		this.onlineCustomerId = onlineCustomerId;
	}
	
}
