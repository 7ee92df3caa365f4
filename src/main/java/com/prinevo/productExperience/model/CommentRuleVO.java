/*
 * Mutable bean carrying a single rule description string, null until its setter runs.
 */
package com.prinevo.productExperience.model;

public class CommentRuleVO {

	String peRewordRuleDesc;

	public String getPeRewordRuleDesc() {
		return peRewordRuleDesc;
	}

	public void setPeRewordRuleDesc(String peRewordRuleDesc) {
		this.peRewordRuleDesc = peRewordRuleDesc;
	}

}
