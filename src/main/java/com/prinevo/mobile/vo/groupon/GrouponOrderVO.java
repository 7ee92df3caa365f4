/*
 * Bundles what a groupon order view needs: the groupon, the user, the available payment methods
 * and the order, plus an error flag and message. It has no logic; callers fill the fields through
 * setters and read them back. Every reference field starts null except hasError, which starts
 * false.
 */
package com.prinevo.mobile.vo.groupon;

import com.prinevo.mobile.vo.order.OrderV2;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;
import com.prinevo.mobile.vo.user.UserVO;

import java.io.Serializable;
import java.util.List;

public class GrouponOrderVO implements Serializable{
	private static final long serialVersionUID = -4310383649140806049L;
	
	private GrouponVO grouponVO = null;
	private UserVO userVO = null;
	/**
	 * Null until set; the setter stores the caller's list reference, so later changes to that list
	 * show through the getter.
	 */
	private List<PaymentMethodVO> pmVOList = null;
	private OrderV2 orderVO = null;
	/**
	 * Boxed Boolean, so setHasError(null) is accepted and getHasError() then returns null;
	 * unboxing that in a condition throws NullPointerException.
	 */
	private Boolean hasError = false;
	private String errorInfo = null;
	
	public GrouponVO getGrouponVO() {
		return grouponVO;
	}
	public void setGrouponVO(GrouponVO grouponVO) {
		this.grouponVO = grouponVO;
	}
	public UserVO getUserVO() {
		return userVO;
	}
	public void setUserVO(UserVO userVO) {
		this.userVO = userVO;
	}
	public List<PaymentMethodVO> getPmVOList() {
		return pmVOList;
	}
	public void setPmVOList(List<PaymentMethodVO> pmVOList) {
		this.pmVOList = pmVOList;
	}
	public OrderV2 getOrderVO() {
		return orderVO;
	}
	public void setOrderVO(OrderV2 orderVO) {
		this.orderVO = orderVO;
	}
	public Boolean getHasError() {
		return hasError;
	}
	public void setHasError(Boolean hasError) {
		this.hasError = hasError;
	}
	public String getErrorInfo() {
		return errorInfo;
	}
	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}	
}
