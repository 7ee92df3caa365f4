/*
 * Holds one stored chat message as a flat bean of strings and ints with plain getters and setters.
 * Nothing is validated or derived, so every field reads back exactly what was last set, and
 * HistoryMsgResponseVO carries a list of these. Times are kept as strings, so any parsing or
 * ordering by time happens in the caller.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class ChatHistoryMessageBean implements Serializable {
	/**
	 * Explicit serialization id; changing it makes instances serialized before the change fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String createTime;

    private String csrId;

    private String customerId;

    private int customerType;

    private int deviceType;

    /**
     * Boxed Long, so it stays null until set, unlike the int fields, which read 0 when never set.
     */
    private Long merchantId;

    private String messageBody;

    private String messageFeature;

    private int messageType;

    private String msgId;

    private String sendTime;

    private int sendType;


    public String getCreateTime() {
        return createTime;
    }

    public String getCsrId() {
        return csrId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getCustomerType() {
        return customerType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getMessageFeature() {
        return messageFeature;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSendType() {
        return sendType;
    }

    /**
     * Returns the same customerType value as getCustomerType. Bean introspection treats
     * is-prefixed methods as getters only for boolean, so tools that read properties use
     * getCustomerType instead.
     */
    public int isCustomerType() {
        return customerType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsrId(String csrId) {
        this.csrId = csrId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setMessageFeature(String messageFeature) {
        this.messageFeature = messageFeature;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

}
