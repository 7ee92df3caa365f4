/*
 * Mutable bean holding a long id and an int message type, both zero until set.
 */
package com.prinevo.productExperience.model;

public class AddCommentResult {
	long id;
	int messageType;

	public long getId() {
		return id;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

}
