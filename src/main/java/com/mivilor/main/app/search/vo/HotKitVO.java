/*
 * A read-only wrapper for one keyword string, which stays null until filled from outside.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * One hot attribute keyword.
 */
public class HotKitVO implements Serializable {
	private static final long serialVersionUID = 1064743154L;

	private String keyword;

	public String getKeyword() {
		return keyword;
	}
}
