/*
 * Maps the numeric send-type codes 1, 2 and 3 to enum constants and back.
 */
package com.mivilor.main.app.im.vo;

/**
 * 发送类型 1:客户发送给客服，2:坐席发送给客户,3:系统消息.
 */
public enum SendType {
	customerToCSR(1), csrToCustomer(2), sysMsg(3);
	private int sendType;

	/**
	 * Linear scan over the three constants; for example, 2 returns csrToCustomer, while an
	 * unmatched code such as 4 or 0 returns null, so callers must check the result.
	 */
	public static SendType getSendType(int sendType) {
		for (SendType eMsgType : SendType.values()) {
			if (sendType == eMsgType.getSendType())
				return eMsgType;
		}
		return null;
	}

	SendType(int sendType) {
		this.sendType = sendType;
	}

	public final int getSendType() {
		return sendType;
	}
}
