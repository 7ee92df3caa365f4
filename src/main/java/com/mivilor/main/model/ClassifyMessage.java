/*
 * Serializable holder that pairs an icon URL and a message type with a list of MessageCenterInfo
 * entries. The setters store the given references as is and the getters return them, so the list
 * object is shared with the caller.
 */
package com.mivilor.main.model;

import java.io.Serializable;
import java.util.List;

public class ClassifyMessage  implements Serializable{
			
	private static final long serialVersionUID = -7142614432755223649L;

	private String iconUrl;
	/**
	 * Java serialization of this object succeeds only if both the list implementation and each
	 * element in it are serializable.
	 */
	private List<MessageCenterInfo> messageCenterInfos;
	/**
	 * Boxed Long, so it is null until set; unboxing it to a long while null throws
	 * NullPointerException.
	 */
	private Long messageType;
	public String getIconUrl() {
		return iconUrl;
	}
	public List<MessageCenterInfo> getMessageCenterInfos() {
		return messageCenterInfos;
	}
	public Long getMessageType() {
		return messageType;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public void setMessageCenterInfos(List<MessageCenterInfo> messageCenterInfos) {
		this.messageCenterInfos = messageCenterInfos;
	}
	public void setMessageType(Long messageType) {
		this.messageType = messageType;
	}

}
