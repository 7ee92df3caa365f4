/*
 * Holds nine order counts as primitive int fields, so each one reads 0 until its setter is called
 * and never comes back null. The getters and setters only read and write fields. No count is
 * derived from another, and nothing checks that values are non-negative or that the two totals
 * agree with the per-state counts.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order;

import java.io.Serializable;

public class MyyhdOrderCountVo implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized copies still be read after edits that Java
	 * serialization treats as compatible, such as adding a field.
	 */
	private static final long serialVersionUID = 5202716414320824712L;
	private int			awaitCommentNum;
	private int			awaitPayNum;
	private int			awaitReceiveNum;
	private int			awaitSendNum;
	private int			cancelNum;
	private int			finishNum;
	/**
	 * historyTotleNum and recentTotleNum are stored as given, not summed from the fields around
	 * them.
	 */
	private int         historyTotleNum;
	private int         recentTotleNum;
	private int			sendNum;

	public int getAwaitCommentNum() {
		return awaitCommentNum;
	}

	public int getAwaitPayNum() {
		return awaitPayNum;
	}

	public int getAwaitReceiveNum() {
		return awaitReceiveNum;
	}

	public int getAwaitSendNum() {
		return awaitSendNum;
	}

	public int getCancelNum() {
		return cancelNum;
	}

	public int getFinishNum() {
		return finishNum;
	}

	public int getHistoryTotleNum() {
		return historyTotleNum;
	}

	public int getRecentTotleNum() {
		return recentTotleNum;
	}

	public int getSendNum() {
		return sendNum;
	}

	public void setAwaitCommentNum(int awaitCommentNum) {
		this.awaitCommentNum = awaitCommentNum;
	}

	public void setAwaitPayNum(int awaitPayNum) {
		this.awaitPayNum = awaitPayNum;
	}

	public void setAwaitReceiveNum(int awaitReceiveNum) {
		this.awaitReceiveNum = awaitReceiveNum;
	}

	public void setAwaitSendNum(int awaitSendNum) {
		this.awaitSendNum = awaitSendNum;
	}

	public void setCancelNum(int cancelNum) {
		this.cancelNum = cancelNum;
	}

	public void setFinishNum(int finishNum) {
		this.finishNum = finishNum;
	}

	public void setHistoryTotleNum(int historyTotleNum) {
		this.historyTotleNum = historyTotleNum;
	}

	public void setRecentTotleNum(int recentTotleNum) {
		this.recentTotleNum = recentTotleNum;
	}

	public void setSendNum(int sendNum) {
		this.sendNum = sendNum;
	}
}
