/*
 * Read-only serializable holder of two link strings and a boxed Long start time, with getters
 * only.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 首页游戏: 说明页和游戏页的链接, 开始时间 (毫秒)
 */
public class HomeGameVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String descLink;

	private String gameLink;

	/**
	 * May be null; unboxing it without a check throws.
	 */
	private Long startTime;

	public String getDescLink() {
		return descLink;
	}

	public String getGameLink() {
		return gameLink;
	}

	public Long getStartTime() {
		return startTime;
	}
}
