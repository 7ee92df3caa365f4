package com.mivilor.main.app.mystore.message;

import java.io.Serializable;

/**
 * 消息类型：the icon of one message type, in the order the server lists the types.
 */
public class MessageTypeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String iconUrl;

	public String getIconUrl() {
		return iconUrl;
	}
}
