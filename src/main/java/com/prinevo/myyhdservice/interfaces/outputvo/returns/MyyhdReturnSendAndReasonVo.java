/*
 * Bundles whether pickup is possible, the send-back address and the list of selectable reasons
 * into one serializable bean.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyyhdReturnSendAndReasonVo implements Serializable {

	private static final long							serialVersionUID	= -3432177407228447979L;

	/**
	 * Boxed, so it has three states: true, false, and null when never set; unboxing null throws
	 * NullPointerException.
	 */
	private Boolean										isCanPick;

	/**
	 * Starts empty so readers can iterate without a null check; the setter stores the given list
	 * itself.
	 */
	private List<MyyhdReturnReasonVo>					reasonList			= new ArrayList<MyyhdReturnReasonVo>();

	private String										sendBackAddress;

	public Boolean getIsCanPick() {
		return isCanPick;
	}

	public List<MyyhdReturnReasonVo> getReasonList() {
		return reasonList;
	}

	public String getSendBackAddress() {
		return sendBackAddress;
	}

	public void setIsCanPick(Boolean isCanPick) {
		this.isCanPick = isCanPick;
	}

	public void setReasonList(List<MyyhdReturnReasonVo> reasonList) {
		this.reasonList = reasonList;
	}

	public void setSendBackAddress(String sendBackAddress) {
		this.sendBackAddress = sendBackAddress;
	}

}
