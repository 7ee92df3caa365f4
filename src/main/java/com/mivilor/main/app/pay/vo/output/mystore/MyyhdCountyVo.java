/*
 * Plain serializable holder for a county's id, name and postal code, read and written only through
 * its getters and setters; every field starts null until a setter runs.
 */
package com.mivilor.main.app.pay.vo.output.mystore;

import java.io.Serializable;

public class MyyhdCountyVo implements Serializable {

	private static final long serialVersionUID = -851301862701998371L;
	
	private Long id = null;
	
	private String countyName = null;
	
	private String postCode = null;

	public String getCountyName() {
		return countyName;
	}

	public Long getId() {
		return id;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
}
