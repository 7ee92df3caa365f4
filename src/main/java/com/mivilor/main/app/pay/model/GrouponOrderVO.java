/*
 * Serializable bundle for a group-buy order: the order as OrderV2, the group-buy as GrouponVO, the
 * list of payment methods, plus an error message and an error flag. Each part is set and read
 * independently; nothing here keeps them consistent with each other.
 */
package com.mivilor.main.app.pay.model;

import com.mivilor.main.app.pay.vo.PaymentMethodVO;

import java.io.Serializable;
import java.util.List;

/**
 * GrouponOrderVO
 */
public class GrouponOrderVO implements Serializable {

	private static final long serialVersionUID = -4310383649140806049L;

	/**
	 * 订单VO
	 */
	private OrderV2 orderVO;

	/**
	 * 团购VO
	 */
	private GrouponVO grouponVO;
	/**
	 * 支付方式列表
	 */
	private List<PaymentMethodVO> pmVOList;
	/**
	 * errorInfo
	 */
	private String errorInfo;
	/**
	 * hasError
	 */
	private Boolean hasError = Boolean.FALSE;

	public String getErrorInfo() {
		return errorInfo;
	}

	public GrouponVO getGrouponVO() {
		return grouponVO;
	}

	/**
	 * hasError is a boxed Boolean starting at FALSE, but setHasError(null) stores null, and
	 * unboxing that result in a condition would throw NullPointerException.
	 */
	public Boolean getHasError() {
		return hasError;
	}

	public OrderV2 getOrderVO() {
		return orderVO;
	}

	/**
	 * Returns the stored list itself, so edits by the caller change this object; null until set.
	 */
	public List<PaymentMethodVO> getPmVOList() {
		return pmVOList;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public void setGrouponVO(GrouponVO grouponVO) {
		this.grouponVO = grouponVO;
	}

	public void setHasError(Boolean hasError) {
		this.hasError = hasError;
	}

	public void setOrderVO(OrderV2 orderVO) {
		this.orderVO = orderVO;
	}

	public void setPmVOList(List<PaymentMethodVO> pmVOList) {
		this.pmVOList = pmVOList;
	}

}
