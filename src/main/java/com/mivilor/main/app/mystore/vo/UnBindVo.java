/*
 * Serializable record of an unbind outcome: the end user id, a result value and a card number.
 * Each is stored and returned as given, with no checks.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

public class UnBindVo implements Serializable{
	/**
	 * This fixed serial version lets earlier serialized instances still be read; changing it
	 * breaks their deserialization.
	 */
	private static final long serialVersionUID = -8277037956525609205L;

	/*
	 * 解绑的用户id
	 */
	private long endUserId;
	/*
	 * 解绑结果
	 */
	private Integer result;
	/*
	 * 项目的sam卡号
	 */
	private String samCardNo;


	public long getEndUserId() {
		return endUserId;
	}
	public Integer getResult() {
		return result;
	}
	public String getSamCardNo() {
		return samCardNo;
	}
	public void setEndUserId(long endUserId) {
		this.endUserId = endUserId;
	}
	public void setResult(Integer result) {
		this.result = result;
	}
	public void setSamCardNo(String samCardNo) {
		this.samCardNo = samCardNo;
	}
}
