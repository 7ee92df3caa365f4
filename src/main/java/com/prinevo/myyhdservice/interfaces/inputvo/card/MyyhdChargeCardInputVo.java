package com.prinevo.myyhdservice.interfaces.inputvo.card;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Adds card password, caller source, operator and receiver fields to the mobile request; every
 * added field is a reference type and starts null.
 */
public class MyyhdChargeCardInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = -8561185016689436475L;
	/**
	 * Not transient, so the card password is part of the serialized form of this object.
	 */
	private String cardPassword;
	private InvokerSource invokerSource;
	/**
	 * Wrapper types: operatorId and receiveUserId are null when unset, and unboxing them to long
	 * would throw NullPointerException.
	 */
	private Long operatorId;
	private String operatorName;
	/**
	 * 接收用户id
	 */
	private Long receiveUserId;
	/**
	 * 接受用户名称
	 */
	private String receiverUserName;

	/**
	 * @return the cardPassword
	 */
	public String getCardPassword() {
		return cardPassword;
	}

	/**
	 * @param cardPassword the cardPassword to set
	 */
	public void setCardPassword(String cardPassword) {
		this.cardPassword = cardPassword;
	}

	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	/**
	 * @return the operatorId
	 */
	public Long getOperatorId() {
		return operatorId;
	}

	/**
	 * @param operatorId the operatorId to set
	 */
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	/**
	 * @return the operatorName
	 */
	public String getOperatorName() {
		return operatorName;
	}

	/**
	 * @param operatorName the operatorName to set
	 */
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public Long getReceiveUserId() {
		return receiveUserId;
	}

	public void setReceiveUserId(Long receiveUserId) {
		this.receiveUserId = receiveUserId;
	}

	public String getReceiverUserName() {
		return receiverUserName;
	}

	public void setReceiverUserName(String receiverUserName) {
		this.receiverUserName = receiverUserName;
	}
}
