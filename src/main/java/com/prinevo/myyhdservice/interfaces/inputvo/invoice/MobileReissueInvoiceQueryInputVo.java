package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Query input for one order's reissue data. Both orderId and invokerSource have no default and
 * stay null until set.
 */
public class MobileReissueInvoiceQueryInputVo extends MyyhdMobileInputVo{
	private static final long serialVersionUID = 1523659368585899636L;
	/**
	 * 订单ID
	 */
	private Long orderId;
	/**
	 * 调用者来源
	 */
	private InvokerSource invokerSource;
	/**
	 * @return the orderId
	 */
	public Long getOrderId() {
		return orderId;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		// Returns null unless setInvokerSource was called.
		return invokerSource;
	}
	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
}
