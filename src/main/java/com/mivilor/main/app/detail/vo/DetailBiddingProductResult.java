/*
 * Wraps a list of DetailBiddingProductVO entries with a message and a message type as a
 * serializable bean. The accessors only store and return values.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class DetailBiddingProductResult implements Serializable {
	/**
	 * A fixed version id, so serialized instances stay readable after class changes that keep the
	 * fields compatible.
	 */
	private static final long serialVersionUID = -7638235970701532029L;
	private List<DetailBiddingProductVO> adList;
	private String message;
	private String messageType;

	public List<DetailBiddingProductVO> getAdList() {
		return adList;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setAdList(List<DetailBiddingProductVO> adList) {
		this.adList = adList;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

}
