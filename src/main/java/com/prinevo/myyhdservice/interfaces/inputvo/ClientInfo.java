/*
 * Serializable carrier of three caller details kept as plain strings, each read and written
 * through its own getter and setter with no checks, so any of them may be null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo;

import java.io.Serializable;

/**
 * 客户端信息
 */
public class ClientInfo implements Serializable {
	
	/**
	 * Fixed serialization id; changing it makes data serialized with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 842820196262054676L;
	private String clientIp;																					//客户端IP地址
	private String clientName;																				//调用方应用名称
	private String ticket;																						//用户唯一标识
	
	public String getClientIp() {
		return clientIp;
	}
	public String getClientName() {
		return clientName;
	}
	public String getTicket() {
		return ticket;
	}
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

}
