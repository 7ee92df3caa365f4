/*
 * Generic response envelope: a payload of any type, a return code and message, and a string-keyed
 * extension map that holds values such as trace, session id, call uuid and error data under the
 * public key constants. Serializing it needs the payload and every map value to be serializable
 * too.
 */
package com.prinevo.shoppingmobileinterface.output;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Output<T> implements Serializable {

	private static final long serialVersionUID = 3625828714867357927L;

	/**
	 * 错误的信息数据
	 */
	public static final String ERROR_DATA = "error_data";

	/**
	 * 一次调用的uuid
	 */
	public static final String CALL_UUID = "call_uuid";

	public static final String TRACE = "trace";

	public static final String SESSION_ID = "session_id";

	private T data;

	/**
	 * 错误码
	 */
	private String rtn_code;

	/**
	 * Starts as an empty map so the put calls below work on a default-built instance; after
	 * setRtn_ext(null), setCallUuid and setErrorData throw NullPointerException.
	 */
	private HashMap<String, Object> rtn_ext = new HashMap<String, Object>();

	/**
	 * 错误信息
	 */
	private String rtn_msg;

	public Output() {
		super();
	}

	/**
	 * 构造Output，并把trace和session_id放入rtn_ext
	 * 
	 * @param rtn_code
	 * @param rtn_msg
	 * @param data
	 * @param trace
	 * @param session_id
	 */
	public Output(String rtn_code, String rtn_msg, T data, String trace,
			String session_id) {
		this.rtn_code = rtn_code;
		this.rtn_msg = rtn_msg;
		this.data = data;
		// Both keys are stored even when the values are null, since HashMap accepts null values.
		this.rtn_ext.put(TRACE, trace);
		this.rtn_ext.put(SESSION_ID, session_id);
	}

	public T getData() {
		return data;
	}

	public String getRtn_code() {
		return rtn_code;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<String, Object> getRtn_ext() {
		return rtn_ext;
	}

	public String getRtn_msg() {
		return rtn_msg;
	}

	public void setCallUuid(String uuid) {
		rtn_ext.put(CALL_UUID, uuid);
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setErrorData(Object[] objectArray) {
		rtn_ext.put(ERROR_DATA, objectArray);
	}

	public void setRtn_code(String rtnCode) {
		rtn_code = rtnCode;
	}

	public void setRtn_ext(HashMap<String, Object> rtnExt) {
		rtn_ext = rtnExt;
	}

	public void setRtn_msg(String rtnMsg) {
		rtn_msg = rtnMsg;
	}

}
