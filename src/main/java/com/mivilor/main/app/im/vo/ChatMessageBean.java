/*
 * Carries a single live chat message together with its routing and outcome data: sender and
 * receiver ids, session and customer service ids, a result and error code, and a flag for the
 * first customer service reply. It is a plain mutable bean whose only logic is toString, which
 * prints every field so a logged instance shows the whole message.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class ChatMessageBean implements Serializable {
	/**
	 * Explicit serialization id; changing it makes previously serialized instances unreadable, and
	 * keeping it lets compatible field additions still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private int sendType;
	private String messageBody;
	private int result;
	private int messageType;
	private String msgId;
	private String cid;
	private String sessionId;
	private String sendTime;
	private String fromId;
	private String toId;
	private String customerId;
	/**
	 * Long here, while ChatHistoryMessageBean and ChatMsgVO hold csrId as a String, so copying
	 * between them needs a conversion; a null value prints as null in toString.
	 */
	private Long csrId;// 客服ID
	private int positionId;// 岗位ID
	private int deviceType;// 设备类型
	private int errorCode;
	private boolean firstCSRRespFlag;// 是否为接收客服信息的第一条
	/**
	 * Kept as a String, unlike csrId, so the two ids are not directly comparable without a
	 * conversion.
	 */
	private String transferCsrId;// 转接后客服ID

	public String getCid() {
		return cid;
	}

	public Long getCsrId() {
		return csrId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getFromId() {
		return fromId;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public int getMessageType() {
		return messageType;
	}

	public String getMsgId() {
		return msgId;
	}

	public int getPositionId() {
		return positionId;
	}

	public int getResult() {
		return result;
	}

	public String getSendTime() {
		return sendTime;
	}

	public int getSendType() {
		return sendType;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getToId() {
		return toId;
	}

	public String getTransferCsrId() {
		return transferCsrId;
	}

	public boolean isFirstCSRRespFlag() {
		return firstCSRRespFlag;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setCsrId(Long csrId) {
		this.csrId = csrId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setFirstCSRRespFlag(boolean firstCSRRespFlag) {
		this.firstCSRRespFlag = firstCSRRespFlag;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setSendType(int sendType) {
		this.sendType = sendType;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setToId(String toId) {
		this.toId = toId;
	}

	public void setTransferCsrId(String transferCsrId) {
		this.transferCsrId = transferCsrId;
	}

	@Override
    public String toString() {
        // Strings are wrapped in single quotes while numbers, booleans and csrId are not, so a
        // null string shows as 'null' and a null csrId shows as null. A new field appears in logs
        // only after it is added here by hand.
        return "ChatMessageBean{" +
                "sendType=" + sendType +
                ", messageBody='" + messageBody + '\'' +
                ", result=" + result +
                ", messageType=" + messageType +
                ", msgId='" + msgId + '\'' +
                ", cid='" + cid + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", fromId='" + fromId + '\'' +
                ", toId='" + toId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", csrId=" + csrId +
                ", positionId=" + positionId +
                ", deviceType=" + deviceType +
                ", errorCode=" + errorCode +
                ", firstCSRRespFlag=" + firstCSRRespFlag +
                ", transferCsrId='" + transferCsrId + '\'' +
                '}';
    }
}
