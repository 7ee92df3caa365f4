/*
 * Serializable record of one message-center entry, holding an id, a type, text content, an
 * h5Content string, a link, a creation time and a read flag, all exposed through plain getters and
 * setters that do no checks.
 */
package com.mivilor.main.model;

import java.io.Serializable;
import java.util.Date;

public class MessageCenterInfo implements Serializable {


	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable while the fields stay
	 * compatible. Changing it makes those forms fail to deserialize.
	 */
	private static final long serialVersionUID = -6345748164294025055L;
	private Long messageId;
	private String content;
	private Date createTime;
	/**
	 * Held as a String rather than a boolean, and any value, including null, is stored as given.
	 */
	private String isRead;
	private String linkUrl;
	/**
	 * The field, getter and setter all spell messsageDscribe with three s, so any mapping by
	 * property name must use that exact spelling.
	 */
	private String messsageDscribe;
	private String h5Content;
	private Long messageType;
	
	
	public String getContent() {
		return content;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getH5Content() {
		return h5Content;
	}
	public String getIsRead() {
		return isRead;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public Long getMessageId() {
		return messageId;
	}
	public Long getMessageType() {
		return messageType;
	}
	public String getMesssageDscribe() {
		return messsageDscribe;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setH5Content(String h5Content) {
		this.h5Content = h5Content;
	}
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}
	public void setMessageType(Long messageType) {
		this.messageType = messageType;
	}
	public void setMesssageDscribe(String messsageDscribe) {
		this.messsageDscribe = messsageDscribe;
	}
	
	
	
	
}
