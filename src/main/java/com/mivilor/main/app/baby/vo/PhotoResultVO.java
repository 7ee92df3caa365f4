package com.mivilor.main.app.baby.vo;

import java.io.Serializable;

/**
 * The answer of the photo checks and changes (a photo waiting for review, a photo already in the
 * activity, a deleted photo): 1 when it holds, else 0.
 */
public class PhotoResultVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 结果状态
	 */
	private Integer status;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
