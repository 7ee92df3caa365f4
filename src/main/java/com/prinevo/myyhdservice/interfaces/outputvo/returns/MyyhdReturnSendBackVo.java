/*
 * Holds the contact, address and courier data of a send-back shipment; MyyhdReturnHeaderVo carries
 * one of these. Every field is a String, null until set, with no validation or formatting applied.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;

public class MyyhdReturnSendBackVo implements Serializable {

	private static final long	serialVersionUID	= 3542325239275675736L;

	private String				contactName;

	/**
	 * A String, so leading zeros and separators are kept as given.
	 */
	private String				contactPhone;

	private String				expressName;												// 快递公司

	private String				expressNbr;													// 快递单号

	/**
	 * A String, so leading zeros are kept.
	 */
	private String				postCode;

	private String				sendBackAddress;

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getExpressName() {
		return expressName;
	}

	public String getExpressNbr() {
		return expressNbr;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getSendBackAddress() {
		return sendBackAddress;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public void setExpressNbr(String expressNbr) {
		this.expressNbr = expressNbr;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setSendBackAddress(String sendBackAddress) {
		this.sendBackAddress = sendBackAddress;
	}

}
