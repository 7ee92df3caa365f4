package com.mivilor.main.app.comment.vo;

/**
 * The comment points rule as the server sends it, a text; getMessage gives it, or null when there
 * is none.
 */
public class PeMsgServerVo {
	private String message;

	public PeMsgServerVo(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
