/*
 * Plain serializable holder for one page of comment records together with summary counts, filled
 * through setters and read back through getters with no logic between them. The paging numbers,
 * identifiers, count fields and the details list are stored separately, and nothing here checks
 * them against each other.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class CommentPage implements Serializable{
	int messageType;
	long merchantId;
	long productId;
	long pmId;
	int pageNo;
	int pageSize;
	/**
	 * Kept apart from totalCount: one is a primitive that defaults to zero, the other a boxed
	 * Integer that stays null until it is set.
	 */
	int totalSize;
	/**
	 * Starts as null because it has no initializer, so readers must handle a missing list and not
	 * only an empty one.
	 */
	List<CommentVO> details;
	/**
	 * The count fields are boxed, so null can mean "not provided", which is different from a count
	 * of zero.
	 */
	Integer goodComment;
	Integer poorComment;
	Integer mediumComment;
	Integer totalCount;
	Integer shineCount;
	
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
	
}
