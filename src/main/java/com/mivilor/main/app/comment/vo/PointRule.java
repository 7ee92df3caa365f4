package com.mivilor.main.app.comment.vo;

/**
 * The comment points rule as the server sends it, a text; getRuleText gives it, or null when there
 * is none.
 */
public class PointRule {
	private String ruleText;

	public PointRule(String ruleText) {
		this.ruleText = ruleText;
	}

	public String getRuleText() {
		return ruleText;
	}
}
