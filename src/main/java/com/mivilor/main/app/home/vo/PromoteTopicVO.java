/*
 * Read-only serializable topic made of five strings (name, content, image URL and the tc and tce
 * codes), filled only through deserialization or reflection since no setters exist.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 首页专题
 */
public class PromoteTopicVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String topicName;

	private String displayContent;

	private String topicImageUrl;

	private String tcCode;

	private String tceCode;

	public String getTopicName() {
		return topicName;
	}

	public String getDisplayContent() {
		return displayContent;
	}

	public String getTopicImageUrl() {
		return topicImageUrl;
	}

	public String getTcCode() {
		return tcCode;
	}

	public String getTceCode() {
		return tceCode;
	}
}
