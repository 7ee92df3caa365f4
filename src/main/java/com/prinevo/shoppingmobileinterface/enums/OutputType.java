/*
 * Enum of response outcomes pairing a string code with a message; SUCCESS uses "0" and the errors
 * use SMSYS-prefixed codes.
 */
package com.prinevo.shoppingmobileinterface.enums;

public enum OutputType {
	
	/**
	 * 操作成功
	 */
	SUCCESS("0", "操作成功"),
	/**
	 * 系统繁忙
	 */
	SYSTEM_ERROR("SMSYS0299990", "系统繁忙"),
	/**
	 * UT无效
	 */
	INVALID_UT("SMSYS0299991", "ut无效"),
	/**
	 * 请求无效
	 */
	INVALID_REQUEST("SMSYS0299994", "请求无效"),
	/**
	 * 省份无效
	 */
	INVALID_PROVINCE("SMSYS0299995", "省份无效"),
	
	MODIFY_NUM_TYPE_INVALID("SMSYS0299996", "此商品不能修改数量");
	private String code;
	private String msg;
	
	/**
	 * code and msg are fixed here and only read afterwards through the final getters.
	 */
	private OutputType(String code, String msg){
		this.code = code;
		this.msg = msg;
	}

	public final String getCode() {
		return code;
	}

	public final String getMsg() {
		return msg;
	}
	
}
