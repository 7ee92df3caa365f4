/*
 * Carries one promotion message string, exposed by a getter and null when unset.
 */
package com.prinevo.interfaces.dto;

import java.io.Serializable;

public class PromotionLevelMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String promotionMessage;

	public String getPromotionMessage() {
		return promotionMessage;
	}
}
