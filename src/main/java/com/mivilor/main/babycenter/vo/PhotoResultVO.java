package com.mivilor.main.babycenter.vo;

import java.io.Serializable;

/**
 * Reply to a photo upload, delete or audit query; status 1 means success (or, for the audit query,
 * that a photo is still waiting for review).
 */
public class PhotoResultVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer status;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
