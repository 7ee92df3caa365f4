/*
 * Holds one store record as a serializable bean: thirty private fields, each paired with a public
 * getter and setter that read or write it directly. No method checks, converts or derives a value,
 * so whatever a caller sets is exactly what later readers get back. Every field is a wrapper or
 * reference type, so each starts as null and can be set back to null at any time.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable with no custom hooks, so default serialization writes every non-static
 * field; Date, Float, Long, Integer and String are all serializable themselves.
 */
public class MerchantStore implements Serializable{

	/**
	 * Fixed stream version id: changing it makes data written under the old value fail to
	 * deserialize with InvalidClassException, while adding or removing fields under the same id is
	 * tolerated by default serialization.
	 */
	private static final long serialVersionUID = -6957483233499826373L;

	/**
	 * Date is mutable, and the getter and setter pass the same object through, so a caller that
	 * changes a Date it set or received also changes this store's value; updateTime behaves the
	 * same way.
	 */
	private Date createTime;
	/**
	 * Boxed Float, so code that unboxes it into a float gets a NullPointerException while it is
	 * unset.
	 */
	private Float creditRating;
	private Long favorNum;
	private Long id;
	/**
	 * These Integer fields get no range check here; any int value or null is accepted, so readers
	 * must decide how to handle values they do not expect.
	 */
	private Integer isCurrentStore;
	private Integer isDeleted;
	private Integer isLockName;
	private Integer isMainStore;
	private Long merchantId;
	private String merchantInfoNote;
	private String merchantPhone;
	private String merchantQq;
	private String metaDesc;
	private String metaKeywords;
	private Integer noteCanShow;
	private Long onlineCustomerId;
	private Integer phoneCanShow;
	private Long productNum;
	private Integer qqCanShow;
	private Integer showDefaultModule;
	private Integer status;
	private String storeDesc;
	private String storeDomain;
	private String storeLabelUrl;
	private String storeLogoUrl;
	private String storeName;
	private Long styleId;
	private Long templateId;
	private Long totalSoNum;
	private Date updateTime;
	/**
	 * Each getter returns the stored field as it is, including null when no setter has run.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	public Float getCreditRating() {
		return creditRating;
	}
	public Long getFavorNum() {
		return favorNum;
	}
	public Long getId() {
		return id;
	}
	public Integer getIsCurrentStore() {
		return isCurrentStore;
	}
	public Integer getIsDeleted() {
		return isDeleted;
	}
	public Integer getIsLockName() {
		return isLockName;
	}
	public Integer getIsMainStore() {
		return isMainStore;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getMerchantInfoNote() {
		return merchantInfoNote;
	}
	public String getMerchantPhone() {
		return merchantPhone;
	}
	public String getMerchantQq() {
		return merchantQq;
	}
	public String getMetaDesc() {
		return metaDesc;
	}
	public String getMetaKeywords() {
		return metaKeywords;
	}
	public Integer getNoteCanShow() {
		return noteCanShow;
	}
	public Long getOnlineCustomerId() {
		return onlineCustomerId;
	}
	public Integer getPhoneCanShow() {
		return phoneCanShow;
	}
	public Long getProductNum() {
		return productNum;
	}
	public Integer getQqCanShow() {
		return qqCanShow;
	}
	public Integer getShowDefaultModule() {
		return showDefaultModule;
	}
	public Integer getStatus() {
		return status;
	}
	public String getStoreDesc() {
		return storeDesc;
	}
	public String getStoreDomain() {
		return storeDomain;
	}
	public String getStoreLabelUrl() {
		return storeLabelUrl;
	}
	public String getStoreLogoUrl() {
		return storeLogoUrl;
	}
	public String getStoreName() {
		return storeName;
	}
	public Long getStyleId() {
		return styleId;
	}
	public Long getTemplateId() {
		return templateId;
	}
	public Long getTotalSoNum() {
		return totalSoNum;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	/**
	 * Setters overwrite without validation, and their order does not matter because no field
	 * depends on another.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreditRating(Float creditRating) {
		this.creditRating = creditRating;
	}
	public void setFavorNum(Long favorNum) {
		this.favorNum = favorNum;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsCurrentStore(Integer isCurrentStore) {
		this.isCurrentStore = isCurrentStore;
	}
	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setIsLockName(Integer isLockName) {
		this.isLockName = isLockName;
	}
	public void setIsMainStore(Integer isMainStore) {
		this.isMainStore = isMainStore;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setMerchantInfoNote(String merchantInfoNote) {
		this.merchantInfoNote = merchantInfoNote;
	}
	public void setMerchantPhone(String merchantPhone) {
		this.merchantPhone = merchantPhone;
	}
	public void setMerchantQq(String merchantQq) {
		this.merchantQq = merchantQq;
	}
	public void setMetaDesc(String metaDesc) {
		this.metaDesc = metaDesc;
	}
	public void setMetaKeywords(String metaKeywords) {
		this.metaKeywords = metaKeywords;
	}
	public void setNoteCanShow(Integer noteCanShow) {
		this.noteCanShow = noteCanShow;
	}
	public void setOnlineCustomerId(Long onlineCustomerId) {
		this.onlineCustomerId = onlineCustomerId;
	}
	public void setPhoneCanShow(Integer phoneCanShow) {
		this.phoneCanShow = phoneCanShow;
	}
	public void setProductNum(Long productNum) {
		this.productNum = productNum;
	}
	public void setQqCanShow(Integer qqCanShow) {
		this.qqCanShow = qqCanShow;
	}
	public void setShowDefaultModule(Integer showDefaultModule) {
		this.showDefaultModule = showDefaultModule;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setStoreDesc(String storeDesc) {
		this.storeDesc = storeDesc;
	}
	public void setStoreDomain(String storeDomain) {
		this.storeDomain = storeDomain;
	}
	public void setStoreLabelUrl(String storeLabelUrl) {
		this.storeLabelUrl = storeLabelUrl;
	}
	public void setStoreLogoUrl(String storeLogoUrl) {
		this.storeLogoUrl = storeLogoUrl;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public void setStyleId(Long styleId) {
		this.styleId = styleId;
	}
	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}
	public void setTotalSoNum(Long totalSoNum) {
		this.totalSoNum = totalSoNum;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
