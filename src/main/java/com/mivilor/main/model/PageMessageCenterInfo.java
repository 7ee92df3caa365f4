/*
 * Serializable page of MessageCenterInfo entries plus an isLast marker, both stored and returned
 * as given.
 */
package com.mivilor.main.model;

import java.io.Serializable;
import java.util.List;

public class PageMessageCenterInfo implements Serializable{
	

	private static final long serialVersionUID = 6786563890501315469L;
	/**
	 * An Integer, so it is null until set, and no numeric value is checked here.
	 */
	private Integer isLast;
	private List<MessageCenterInfo> messageCenterInfos;
	public Integer getIsLast() {
		return isLast;
	}
	public List<MessageCenterInfo> getMessageCenterInfos() {
		return messageCenterInfos;
	}
	public void setIsLast(Integer isLast) {
		this.isLast = isLast;
	}
	public void setMessageCenterInfos(List<MessageCenterInfo> messageCenterInfos) {
		this.messageCenterInfos = messageCenterInfos;
	}
	
	
	
}
