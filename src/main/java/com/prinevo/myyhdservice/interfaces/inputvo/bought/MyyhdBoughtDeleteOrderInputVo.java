/*
 * Serializable input that pairs an order code string with a user id and prints both through a
 * compact toString.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.bought;

import java.io.Serializable;

/**
 * 删除已购商品
 */
public class MyyhdBoughtDeleteOrderInputVo implements Serializable{

	private static final long serialVersionUID = -8501779569369084279L;
	private String soCode;
	private long userId;
	
	public String getSoCode() {
		return soCode;
	}
	public long getUserId() {
		return userId;
	}
	public void setSoCode(String soCode) {
		this.soCode = soCode;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	/**
	 * Builds {soCode:...,userId:...}. For soCode A12 and userId 7 it gives {soCode:A12,userId:7},
	 * and a null soCode prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("soCode:").append(soCode).append(",");
		sb.append("userId:").append(userId);
		sb.append("}");
		return sb.toString();
	}

}
