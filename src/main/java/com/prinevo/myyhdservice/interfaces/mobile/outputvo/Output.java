package com.prinevo.myyhdservice.interfaces.mobile.outputvo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面单据出参
 *
 */
public class Output<T> implements Serializable {

	private static final long serialVersionUID = 2920783597615385102L;
	/**
	 * 返回码
	 */
	private String rtn_code;
	/**
	 * 返回描述信息
	 */
	private String rtn_msg;
	/**
	 * 额外的返回
	 */
	private HashMap<String, Object> rtn_ext = new HashMap<String, Object>();
	/**
	 * 返回数据
	 */
	private T data;

	/**
	 * Code, message and data stay null, but rtn_ext still starts as an empty map.
	 */
	public Output() {

	}

	public Output(String arg_rtn_code, String arg_rtn_msg, T arg_data) {
		rtn_code = arg_rtn_code;
		rtn_msg = arg_rtn_msg;
		data = arg_data;
	}

	/**
	 * @return the data
	 */
	public T getData() {
		return data;
	}

	/**
	 * @return the rtn_code
	 */
	public String getRtn_code() {
		return rtn_code;
	}

	/**
	 * @return the rtn_ext
	 */
	public Map<String, Object> getRtn_ext() {
		// Returns the field itself, so callers can put extra entries straight into it. It is null
		// only after setRtn_ext(null).
		return rtn_ext;
	}

	/**
	 * @return the rtn_msg
	 */
	public String getRtn_msg() {
		return rtn_msg;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(T data) {
		this.data = data;
	}

	/**
	 * @param rtn_code
	 *            the rtn_code to set
	 */
	public void setRtn_code(String rtn_code) {
		this.rtn_code = rtn_code;
	}

	/**
	 * @param rtn_ext
	 *            the rtn_ext to set
	 */
	public void setRtn_ext(HashMap<String, Object> rtn_ext) {
		// Replaces the whole map; passing null makes getRtn_ext return null.
		this.rtn_ext = rtn_ext;
	}

	/**
	 * @param rtn_msg
	 *            the rtn_msg to set
	 */
	public void setRtn_msg(String rtn_msg) {
		this.rtn_msg = rtn_msg;
	}

}
