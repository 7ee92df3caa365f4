/*
 * Generic serializable result wrapper pairing a return code and message with an optional payload
 * of type T. The constructors let a caller give only the code, code and message, or all three,
 * leaving the rest null.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.mylog;

import java.io.Serializable;

public class LogServiceResultVo<T> implements Serializable {

	private static final long serialVersionUID = -7793706243667324172L;
	private String returnCode;
	private String returnMsg;
	/**
	 * A non-null result is serialized with the wrapper, so the runtime type of T must be
	 * Serializable or writing throws NotSerializableException.
	 */
	private T result;

	/**
	 * Leaves all three fields null, to be filled through the setters.
	 */
	public LogServiceResultVo() {
		
	}
	
	public LogServiceResultVo(String returnCode, String returnMsg) {
		this.returnCode = returnCode;
		this.returnMsg = returnMsg;
	}

	public LogServiceResultVo(String returnCode, String returnMsg, T result) {
		this.returnCode = returnCode;
		this.returnMsg = returnMsg;
		this.result = result;
	}
	
	public LogServiceResultVo(String returnCode) {
		this.returnCode = returnCode;
	}

	public T getResult() {
		return result;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setResult(T result) {
		this.result = result;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

}
