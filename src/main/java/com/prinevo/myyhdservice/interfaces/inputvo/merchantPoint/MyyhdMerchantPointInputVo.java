package com.prinevo.myyhdservice.interfaces.inputvo.merchantPoint;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;

import java.io.Serializable;
import java.util.List;

/**
 * Point input that implements Serializable directly instead of extending MyyhdMobileInputVo. The
 * sourceType field is derived from invokerSource whenever it is read.
 */
public class MyyhdMerchantPointInputVo implements Serializable {

	/**
	 * Changing this value breaks deserialization of streams written with the old value.
	 */
	private static final long serialVersionUID = -187396618501069373L;

	/**
	 * 调用者来源
	 */
	private InvokerSource invokerSource;
	
	private Long id;
	
	/**
	 * This is a primitive int that defaults to 0. Any value stored here is replaced on the next
	 * getSourceType call.
	 */
	private int sourceType;
	
	private Integer num;
	
	private Long merchantId;
	
	private Long productId;

	private Long userId;
	
	/**
	 * The setter stores the caller's list reference, so later changes to that list show through
	 * here.
	 */
	private List<Long> merchantIdList;
	
	private Long pointNum;
	
	private Integer point;
	
	/**
	 * This is a primitive int and reads 0 when unset.
	 */
	private int refType;
	
	private String orderCode;
	
	private Long activityId;
	
	private Long experienceId;

	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the sourceType
	 */
	public int getSourceType() {
		// Overwrites sourceType from invokerSource on every read, so a value given to
		// setSourceType never comes back out. invokerSource must be set before this is called, or
		// the dereference throws NullPointerException. Serializers that call getters trigger this
		// write too.
		sourceType=this.invokerSource.getValue();
		return sourceType;
	}

	/**
	 * @return the num
	 */
	public Integer getNum() {
		return num;
	}

	/**
	 * @return the merchantId
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	/**
	 * @return the productId
	 */
	public Long getProductId() {
		return productId;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @return the merchantIdList
	 */
	public List<Long> getMerchantIdList() {
		return merchantIdList;
	}

	/**
	 * @return the pointNum
	 */
	public Long getPointNum() {
		return pointNum;
	}

	/**
	 * @return the point
	 */
	public Integer getPoint() {
		return point;
	}

	/**
	 * @return the refType
	 */
	public int getRefType() {
		return refType;
	}

	/**
	 * @return the orderCode
	 */
	public String getOrderCode() {
		return orderCode;
	}

	/**
	 * @return the activityId
	 */
	public Long getActivityId() {
		return activityId;
	}

	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param sourceType the sourceType to set
	 */
	public void setSourceType(int sourceType) {
		// The stored value lasts only until the next getSourceType call, which replaces it.
		this.sourceType = sourceType;
	}

	/**
	 * @param num the num to set
	 */
	public void setNum(Integer num) {
		this.num = num;
	}

	/**
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * @param merchantIdList the merchantIdList to set
	 */
	public void setMerchantIdList(List<Long> merchantIdList) {
		// Keeps the same list instance, not a copy.
		this.merchantIdList = merchantIdList;
	}

	/**
	 * @param pointNum the pointNum to set
	 */
	public void setPointNum(Long pointNum) {
		this.pointNum = pointNum;
	}

	/**
	 * @param point the point to set
	 */
	public void setPoint(Integer point) {
		this.point = point;
	}

	/**
	 * @param refType the refType to set
	 */
	public void setRefType(int refType) {
		this.refType = refType;
	}

	/**
	 * @param orderCode the orderCode to set
	 */
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	/**
	 * @param activityId the activityId to set
	 */
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	/**
	 * @return the experienceId
	 */
	public Long getExperienceId() {
		return experienceId;
	}

	/**
	 * @param experienceId the experienceId to set
	 */
	public void setExperienceId(Long experienceId) {
		this.experienceId = experienceId;
	}
	
	
	
}
