/*
 * Generic serializable envelope for a server response: a return code and message as strings, a
 * typed data payload and an untyped extra. The code and message start as empty strings, while data
 * and rtn_ext start null.
 */
package com.mivilor.type;

import java.io.Serializable;

public class ResultVO<T> implements Serializable {
    private static final long serialVersionUID = -1639647465972815156L;

    private String rtn_code = "";

    private String rtn_msg = "";

    private T data;

    /**
     * Declared as Object, but the setter accepts only a String, so any value set through this
     * class is a String.
     */
    private Object rtn_ext;

    
    public T getData() {
		return data;
	}

	public String getRtn_code() {
        return rtn_code;
    }

    public Object getRtn_ext() {
        return rtn_ext;
    }

    public String getRtn_msg() {
        return rtn_msg;
    }

	public void setData(T data) {
		this.data = data;
	}

	public void setRtn_code(String rtn_code) {
        this.rtn_code = rtn_code;
    }

    public void setRtn_ext(String rtn_ext) {
        this.rtn_ext = rtn_ext;
    }

    public void setRtn_msg(String rtn_msg) {
        this.rtn_msg = rtn_msg;
    }

}
