/*
 * Cancel-order request built on MyyhdMobileInputVo, adding a list of order ids, an InvokerSource,
 * a cancel type, a supplier id and an amount. Each field is a reference that starts null and is
 * stored by its setter without checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

import java.util.List;

public class MyyhdCancelOrderInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -7473340906459666117L;
	/**
	 * Set by reference, so the caller's list is shared rather than copied.
	 */
	private List<Long> orderIdList;
	private InvokerSource invokerSource;
	private Integer cancelOrderType;
	private Long supplierDsvId;
	/**
	 * Double is binary floating point, so an amount such as 0.1 is held only approximately.
	 */
	private Double orderAmount;

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public List<Long> getOrderIdList() {
		return this.orderIdList;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOrderIdList(List<Long> orderIdList) {
		this.orderIdList = orderIdList;
	}

	public void setCancelOrderType(Integer cancelOrderType) {
		this.cancelOrderType = cancelOrderType;
	}

	public void setSupplierDsvId(Long supplierDsvId) {
		this.supplierDsvId = supplierDsvId;
	}

	public void setOrderAmount(Double orderAmount) {
		this.orderAmount = orderAmount;
	}
}
