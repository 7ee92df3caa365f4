/*
 * Serializable holder of client details: an IP address, a client name, a ticket string and a
 * numeric client version, exposed through plain getters and setters.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.sys;

import java.io.Serializable;

public class ClientInfoV2 implements Serializable {
	private static final long serialVersionUID = 5498627462135941970L;   
	private String clientIp;                   
    private String clientName;
    private String ticket;
    /**
     * As a primitive int, an unset version reads as 0 rather than null.
     */
    private int clientVersion;
	public String getClientIp() {
		return clientIp;
	}
	public String getClientName() {
		return clientName;
	}
	public int getClientVersion() {
		return clientVersion;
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
	public void setClientVersion(int clientVersion) {
		this.clientVersion = clientVersion;
	}
	/**
	 * The ticket is stored and returned exactly as given, with no format or length check.
	 */
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
    
    
}
