/*
 * Carries one page of comment records plus paging and tally numbers as a serializable bean, with
 * no logic in any accessor. Its fields are package-private, so code in the same package can also
 * read or write them without the setters.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class CommentPage implements Serializable{
	//总数
	int totalSize;
	//页码
	int pageNo;
	//每页条数
	int pageSize;
	//商品号
	long productId;
	//类型
	int messageType;
	long merchantId;
	long pmId;
	/**
	 * This list is stored and returned by reference without copying, and it stays null until
	 * setDetails is called.
	 */
	List<CommentVO> details;
	//好评
    Integer goodComment;
    //中评
    Integer mediumComment;
    //差评
    Integer poorComment;
    //所有评价
    Integer totalCount;
    //晒单总数
    Integer shineCount;
    
	public int getTotalSize() {
		return totalSize;
	}
	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
	public int getPageNo() {
		return pageNo;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public long getProductId() {
		return productId;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
	public int getMessageType() {
		return messageType;
	}
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
	public long getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	
	public long getPmId() {
		return pmId;
	}
	public void setPmId(long pmId) {
		this.pmId = pmId;
	}
	public List<CommentVO> getDetails() {
		return details;
	}
	public void setDetails(List<CommentVO> details) {
		this.details = details;
	}
	
	public Integer getGoodComment() {
		return goodComment;
	}
	public void setGoodComment(Integer goodComment) {
		this.goodComment = goodComment;
	}
	public Integer getMediumComment() {
		return mediumComment;
	}
	public void setMediumComment(Integer mediumComment) {
		this.mediumComment = mediumComment;
	}
	public Integer getPoorComment() {
		return poorComment;
	}
	public void setPoorComment(Integer poorComment) {
		this.poorComment = poorComment;
	}
	public Integer getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	public Integer getShineCount() {
		return shineCount;
	}
	public void setShineCount(Integer shineCount) {
		this.shineCount = shineCount;
	}
	
	
	
}
