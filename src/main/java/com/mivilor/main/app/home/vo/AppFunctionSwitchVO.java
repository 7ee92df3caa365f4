/*
 * Carries one app feature switch: a code naming the feature, an integer switch state and an
 * optional text value, all held as given and serializable for transport.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 功能开关
 * 
 *
 */
public class AppFunctionSwitchVO implements Serializable{
	private static final long serialVersionUID = -5458445043134502072L;
	
	private String  functionCode;
	
	private Integer functionSwitch;

	/**
	 * 开关附带的值 (链接、文案或数字)
	 */
	private String functionValue;

	
	public String getFunctionCode() {
		return functionCode;
	}

	public Integer getFunctionSwitch() {
		return functionSwitch;
	}

	public String getFunctionValue() {
		return functionValue;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public void setFunctionSwitch(Integer functionSwitch) {
		this.functionSwitch = functionSwitch;
	}

	@Override
	public String toString() {
		// Builds a debug string from functionCode and functionSwitch only; functionValue does not
		// appear in this text.
		return "AppFunctionSwitchVO [functionCode=" + functionCode
				+ ", functionSwitch=" + functionSwitch + "]";
	}
	
}
