/*
 * Checked exception that carries an OutputType outcome, which a caller catching it reads back
 * through getCheckResult.
 */
package com.prinevo.myyhdservice.interfaces.mobile.exception;

import com.prinevo.myyhdservice.interfaces.mobile.enums.OutputType;

public class BasicCheckException extends Exception {
	

	private static final long serialVersionUID = 5217047798907444382L;
	private OutputType checkResult;
	
	/**
	 * The value is kept as given, null included; no message reaches Exception, so getMessage
	 * returns null.
	 */
	public BasicCheckException(OutputType checkResult){
		this.checkResult = checkResult;
	}

	public OutputType getCheckResult() {
		return checkResult;
	}
	
	
}
