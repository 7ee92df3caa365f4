/*
 * Serializable data holder for one message-center entry, with a getter and setter per field and no
 * logic, so any value set is returned unchanged. MessageDetailsActivity appends lists of these
 * from the page results and removes one on a successful delete.
 */
package com.mivilor.main.app.mystore.message;

import java.io.Serializable;
import java.util.Date;

/**
 * 消息中心bean
 */
public class MessageCenterInfo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * fields; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -6345748164294025055L;

	private Long messageId;

	private String merchantId;

	private String h5Content;

	/**
	 * The getter and setter use the field's exact spelling, getMesssageDscribe, so renaming the
	 * field means renaming both accessors.
	 */
	private String messsageDscribe;

	private String csrId;

	private Date createTime;

	private String title;

	/**
	 * isRead is a String, not a boolean, so its value is stored and returned as whatever text was
	 * set.
	 */
	private String isRead;

	private String content;

	private String linkUrl;

	/**
	 * messageTypeCode and messageType are separate Long fields; nothing in this class links them.
	 */
	private Long messageTypeCode;
	private String iconUrl;

	private Long messageType;
	
	// 在线则为true
	private boolean online;
	
	
	

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean isOnline) {
		this.online = isOnline;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public Long getMessageTypeCode() {
		return messageTypeCode;
	}

	public void setMessageTypeCode(Long messageTypeCode) {
		this.messageTypeCode = messageTypeCode;
	}

	/**
	 * positionId and num are primitive ints, so an unset value reads as 0 rather than null, unlike
	 * the boxed Long fields.
	 */
	private int positionId;
	private int num;

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public Long getMessageType() {
		return messageType;
	}

	public void setMessageType(Long messageType) {
		this.messageType = messageType;
	}

	public Long getMessageId() {
		return messageId;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getH5Content() {
		return h5Content;
	}

	public void setH5Content(String h5Content) {
		this.h5Content = h5Content;
	}

	public String getMesssageDscribe() {
		return messsageDscribe;
	}

	public void setMesssageDscribe(String messsageDscribe) {
		this.messsageDscribe = messsageDscribe;
	}

	public String getCsrId() {
		return csrId;
	}

	public void setCsrId(String csrId) {
		this.csrId = csrId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

}
