/*
 * Represents one reply to a review, with ids, author, text, time and status codes, and orders
 * replies by creation time through compareTo. An entry can instead stand for a follow-up comment
 * through a transient link, which serialization drops, so a deserialized copy has no link.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.Date;

public class ExperienceReply implements Serializable, Comparable<ExperienceReply> {
	
	private static final long serialVersionUID = 4355448902889662605L;

	private long id;
	
	private long productExperienceId;

	private long endUserId;

	private String endUserName;

	private String replyContent;

	private Date createTime;

	/**
	 * Starts at 0 here, unlike ExperienceShine's site type, which starts at 1.
	 */
	private int siteType;

	private int source;

	private int auditStatus;

	/**
	 * The follow-up comment this entry stands for, when it is not a reply (set by the list, not
	 * sent by the server).
	 */
	private transient ExperienceAppendExp localProductExpAppend;

	public int getAuditStatus() {
		return auditStatus;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public long getEndUserId() {
		return endUserId;
	}

	public String getEndUserName() {
		return endUserName;
	}

	public long getId() {
		return id;
	}

	public long getProductExperienceId() {
		return productExperienceId;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public int getSiteType() {
		return siteType;
	}

	public int getSource() {
		return source;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setEndUserId(long endUserId) {
		this.endUserId = endUserId;
	}

	public void setEndUserName(String endUserName) {
		this.endUserName = endUserName;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setProductExperienceId(long productExperienceId) {
		this.productExperienceId = productExperienceId;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setSiteType(int siteType) {
		this.siteType = siteType;
	}

	public void setSource(int source) {
		this.source = source;
	}
	
	
	

	public ExperienceAppendExp getLocalProductExpAppend() {
		return localProductExpAppend;
	}

	public void setLocalProductExpAppend(ExperienceAppendExp localProductExpAppend) {
		this.localProductExpAppend = localProductExpAppend;
	}

	/**
	 * Oldest first; an entry without a time comes first.
	 */
	@Override
	public int compareTo(ExperienceReply other) {
		// other must not be null, since its createTime is read directly; a null time on either
		// side is settled here before Date.compareTo is reached.
		if (createTime == null || other.createTime == null) {
			// Traced: this null and other set gives -1, this set and other null gives 1, both null
			// gives 0.
			return createTime == null ? (other.createTime == null ? 0 : -1) : 1;
		}
		// Compares by millisecond time: a reply at 10:00 against one at 10:05 gives a negative
		// result, so Collections.sort puts the 10:00 reply first.
		return createTime.compareTo(other.createTime);
	}
}
