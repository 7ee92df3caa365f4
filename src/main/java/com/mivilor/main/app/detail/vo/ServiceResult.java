/*
 * Enum declaring no constants, so values() returns an empty array.
 */
package com.mivilor.main.app.detail.vo;

public enum ServiceResult {
	;
}
