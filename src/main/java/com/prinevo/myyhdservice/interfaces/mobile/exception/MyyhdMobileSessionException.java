/*
 * Unchecked exception holding a message and an optional cause; callers may throw it without
 * declaring it.
 */
package com.prinevo.myyhdservice.interfaces.mobile.exception;

/**
 * 基础异常类
 * 
 *
 */
public class MyyhdMobileSessionException extends RuntimeException{

	private static final long serialVersionUID = -4472629589009484100L;
	
	public MyyhdMobileSessionException(String errorMessage) {
		super(errorMessage);
	}
	
	public MyyhdMobileSessionException(String errorMessage, Throwable cause) {
		super(errorMessage, cause);
	}
}
