/*
 * Pairs a numeric reason key with its display text, forming one entry of a reason list such as the
 * one in MyyhdReturnSendAndReasonVo.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;

public class MyyhdReturnReasonVo implements Serializable {

	private static final long	serialVersionUID	= 3190017766183345005L;

	/**
	 * Primitive, so an unset key reads as 0.
	 */
	private int					reasonKey;

	private String				reasonValue;

	public int getReasonKey() {
		return reasonKey;
	}

	public String getReasonValue() {
		return reasonValue;
	}

	public void setReasonKey(int reasonKey) {
		this.reasonKey = reasonKey;
	}

	public void setReasonValue(String reasonValue) {
		this.reasonValue = reasonValue;
	}

}
