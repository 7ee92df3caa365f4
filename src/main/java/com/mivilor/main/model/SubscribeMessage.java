/*
 * Serializable pairing of a message type with a subscription status, both Integer, so either may
 * be null.
 */
package com.mivilor.main.model;

import java.io.Serializable;

public class SubscribeMessage implements Serializable{


	/**
	 * A fixed value so that earlier serialized forms stay readable.
	 */
	private static final long serialVersionUID = -33271814819733218L;
	private Integer subStatus;
	private Integer messageType;
	public Integer getMessageType() {
		return messageType;
	}
	public Integer getSubStatus() {
		return subStatus;
	}
	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}
	public void setSubStatus(Integer subStatus) {
		this.subStatus = subStatus;
	}
	
	
}
