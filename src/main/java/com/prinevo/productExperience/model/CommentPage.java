/*
 * Serializable page of CommentVO entries plus page number, page size, total size, message type and
 * merchant, product and pmId values, all set and read through plain accessors.
 */
package com.prinevo.productExperience.model;

import java.io.Serializable;
import java.util.List;

public class CommentPage implements Serializable {
	/**
	 * Null until setDetails runs; the getter returns the stored list itself, so changes made
	 * through it show up here.
	 */
	List<CommentVO> details;
	long merchantId;
	int messageType;
	int pageNo;
	int pageSize;
	long pmId;
	long productId;
	/**
	 * Set independently of details, so nothing ties it to the list's size or to pageNo and
	 * pageSize.
	 */
	int totalSize;

	public List<CommentVO> getDetails() {
		return details;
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

	public long getProductId() {
		return productId;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setDetails(List<CommentVO> details) {
		this.details = details;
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

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
}
