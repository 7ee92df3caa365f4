/*
 * Holds two shared string key constants; being abstract, the class cannot be instantiated
 * directly.
 */
package com.prinevo.shoppingmobileinterface.constants;

public abstract class SMParameterConstants {
	
	/**
	 * 接口输入常量
	 */
	public static final String INPUT = "methodBody";
	
	/**
	 * 请求中携带的 sessionId
	 */
	public static final String SESSION_ID_IN_REQUEST = "sessionIdInRequest";
}
