/*
 * Serializable response for a receive call, bundling an error code, a description, a result flag,
 * a receive ticket and the batch of ChatMessageBean messages. Fields are set and read through
 * plain accessors.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接收消息返回
 * 
 */
public class ReceiveResponseVO implements Serializable {
	private static final long serialVersionUID = 1339299539914997885L;
	private MessageType errorCode;
	private String desc;
	private int result;
	private String recTicket;			//收消息的凭证
	/**
	 * Initialised to an empty ArrayList, so getMsgs is non-null unless setMsgs(null) is called;
	 * the getter returns the live list, so callers can append to it in place.
	 */
	private List<ChatMessageBean> msgs = new ArrayList<ChatMessageBean>();
	
	public String getDesc() {
		return desc;
	}
	public MessageType getErrorCode() {
		return errorCode;
	}
	public List<ChatMessageBean> getMsgs() {
		return msgs;
	}
	public String getRecTicket() {
		return recTicket;
	}
	public int getResult() {
		return result;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setErrorCode(MessageType errorCode) {
		this.errorCode = errorCode;
	}
	public void setMsgs(List<ChatMessageBean> msgs) {
		this.msgs = msgs;
	}
	public void setRecTicket(String recTicket) {
		this.recTicket = recTicket;
	}
	public void setResult(int result) {
		this.result = result;
	}

}
