/*
 * Holds one text value with no setter; the no-argument constructor leaves it null.
 */
package com.mivilor.main.app.comment.vo;

public final class TextHolder {
	private String text;

	public TextHolder() {
	}

	public TextHolder(String text) {
		this.text = text;
	}

	public final String getText() {
		return text;
	}
}
