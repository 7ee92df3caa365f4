/*
 * Generic reply wrapper: a payload of type T plus a return code and message, all held in public
 * fields.
 */
package com.prinevo.interfaces.dto;

public class StroeDsrInfo<T> {

	public T data;

	public String rtn_code;

	public String rtn_msg;

	
	@Override
	public String toString() {
	    return "Output [data=" + data + ", rtn_code=" + rtn_code + ", rtn_msg="
		    + rtn_msg + "]";
	}

}
