/*
 * Holds only a seckill result code, boxed so it may be null.
 */
package com.prinevo.mobile.vo.seckill;

import java.io.Serializable;

public class SeckillResultVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultCode;

	public Integer getResultCode() {
		return resultCode;
	}
}
