/*
 * Answers whether a baby coupon may be sent by pairing a ServiceResult verdict with a free-text
 * message.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import com.prinevo.myyhdservice.interfaces.enums.ServiceResult;

import java.io.Serializable;

public class MyyhdIsBabyCouponSendableOutputVo implements Serializable {
	private static final long serialVersionUID = 2341976749086136128L;

	private ServiceResult sendable;// 是否可发放

	private String message;

	/**
	 * Leaves both fields null, so callers must set them afterwards.
	 */
	public MyyhdIsBabyCouponSendableOutputVo() {
	}

	/**
	 * Sets the verdict and the message together in one step.
	 */
	public MyyhdIsBabyCouponSendableOutputVo(ServiceResult sendable,
			String message) {
		this.sendable = sendable;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public ServiceResult getSendable() {
		return sendable;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSendable(ServiceResult sendable) {
		this.sendable = sendable;
	}
}
