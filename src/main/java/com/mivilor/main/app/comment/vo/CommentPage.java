/*
 * Holds one page of product comments in serializable form: the page's CommentVO entries, paging
 * values, and counts per comment grade. It is plain fields with getters and setters; appendCount
 * has a getter only.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are package-private, so classes in this package can read and write them without the
 * accessors.
 */
public class CommentPage implements Serializable {
	/**
	 * This is null unless set.
	 */
	List<CommentVO> details;
	/**
	 * The counts are boxed Integer values, so each may be null if never set, and unboxing a null
	 * one into an int throws NullPointerException.
	 */
	Integer goodComment;
	Integer mediumComment;
	long merchantId;
	int messageType;
	/**
	 * The primitive values pageNo, pageSize and totalSize default to 0.
	 */
	int pageNo;
	int pageSize;
	long pmId;
	Integer poorComment;
	long productId;
	Integer shineCount;
	Integer totalCount;
	/**
	 * This has a getter but no setter; only direct writes to the package-private field fill it.
	 */
	Integer appendCount;
	int totalSize;
	
	public List<CommentVO> getDetails() {
		return details;
	}
	public Integer getGoodComment() {
		return goodComment;
	}
	public Integer getMediumComment() {
		return mediumComment;
	}
	public long getMerchantId() {
		return merchantId;
	}
	public int getMessageType() {
		return messageType;
	}
	public int getPageNo() {
		return pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	public long getPmId() {
		return pmId;
	}
	public Integer getPoorComment() {
		return poorComment;
	}
	public long getProductId() {
		return productId;
	}
	public Integer getShineCount() {
		return shineCount;
	}
	public Integer getTotalCount() {
		return totalCount;
	}
	public int getTotalSize() {
		return totalSize;
	}
	public void setDetails(List<CommentVO> details) {
		this.details = details;
	}
	public void setGoodComment(Integer goodComment) {
		this.goodComment = goodComment;
	}
	public void setMediumComment(Integer mediumComment) {
		this.mediumComment = mediumComment;
	}
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setPmId(long pmId) {
		this.pmId = pmId;
	}
	public void setPoorComment(Integer poorComment) {
		this.poorComment = poorComment;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
	public void setShineCount(Integer shineCount) {
		this.shineCount = shineCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
	public Integer getAppendCount() {
		return appendCount;
	}
}
