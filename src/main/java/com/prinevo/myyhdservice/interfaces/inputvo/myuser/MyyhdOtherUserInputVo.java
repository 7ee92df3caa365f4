package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Refers to a user other than the caller through otherUserId. Both fields are null until set.
 */
public class MyyhdOtherUserInputVo extends MyyhdMobileInputVo{
	private static final long serialVersionUID = 7077969144245247989L;
	/**
	 * 其他用户ID
	 */
	private Long otherUserId;
	/**
	 * 调用者来源
	 */
	private InvokerSource invokerSource;
	/**
	 * @return the otherUserId
	 */
	public Long getOtherUserId() {
		// A Long, so a missing id reads as null rather than 0.
		return otherUserId;
	}
	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	/**
	 * @param otherUserId the otherUserId to set
	 */
	public void setOtherUserId(Long otherUserId) {
		this.otherUserId = otherUserId;
	}
	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	
}
