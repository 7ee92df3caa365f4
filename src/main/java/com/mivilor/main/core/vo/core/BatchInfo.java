/*
 * A serializable holder of one text field, written through its setter; no getter is declared.
 */
package com.mivilor.main.core.vo.core;

import java.io.Serializable;

public class BatchInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String bd;

	public void setBd(String bd) {
		this.bd = bd;
	}
}
