/*
 * Wraps a list of stored chat messages, held as ChatHistoryMessageBean items, together with a
 * count and a description.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryMsgResponseVO implements Serializable {
	private static final long serialVersionUID = 1670374987461857101L;

	private int msgCount;
	/**
	 * Starts as an empty list, so getMsgs is non-null until setMsgs(null). msgCount is set
	 * separately and is not kept in step with the list size.
	 */
	private List<ChatHistoryMessageBean> msg = new ArrayList<ChatHistoryMessageBean>();
	private String desc;
	private String strDebugger;

	public String getDesc() {
		return desc;
	}

	public int getMsgCount() {
		return msgCount;
	}

	public List<ChatHistoryMessageBean> getMsgs() {
		return msg;
	}

	public String getStrDebugger() {
		return strDebugger;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setMsgCount(int msgCount) {
		this.msgCount = msgCount;
	}

	public void setMsgs(List<ChatHistoryMessageBean> msg) {
		this.msg = msg;
	}

	public void setStrDebugger(String strDebugger) {
		this.strDebugger = strDebugger;
	}
}
