/*
 * Holds a follow-up comment's text and time, tied to a review by its id, plus a runtime-only flag.
 * The flag is transient, so serialization drops it and a deserialized copy reads false.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.Date;

public class ExperienceAppendExp implements Serializable {

	private static final long serialVersionUID = 9043988606754427491L;

	/**
	 * Primitive long, so an unset id reads 0, never null.
	 */
	private long productExperienceId;

	private String content;

	private Date createTime;

	/**
	 * Set once the list has folded this follow-up into its comment's replies.
	 */
	public transient boolean added;

	public String getContent() {
		return content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public long getProductExperienceId() {
		return productExperienceId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setProductExperienceId(long productExperienceId) {
		this.productExperienceId = productExperienceId;
	}

	
	
	
}
