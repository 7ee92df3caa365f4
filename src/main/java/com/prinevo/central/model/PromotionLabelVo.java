/*
 * Holds one promotion label text, read through its getter and null until filled.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class PromotionLabelVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String labelDesc;

	public String getLabelDesc() {
		return labelDesc;
	}
}
