/*
 * Holds the answer to a vote: an Integer status and the Long vote count. The code gives no meaning
 * to the status values, and both fields read back null until set.
 */
package com.mivilor.main.app.baby.vo;

import java.io.Serializable;

public class BaoBaoVoteOutVOJson implements Serializable {

	private static final long serialVersionUID = 5707969897863142762L;

	/**
	 * 投票结果
	 */
	private Integer status;
	/**
	 * 票数
	 */
	private Long voteNum;
	public Integer getStatus() {
		return status;
	}
	public Long getVoteNum() {
		return voteNum;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setVoteNum(Long voteNum) {
		this.voteNum = voteNum;
	}
	
}
