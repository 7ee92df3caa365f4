/*
 * One comment as shown in a list: its author, text, rating, pictures, an optional follow-up
 * (productExpAppend), and the replies with their count. appendToReplay wraps a follow-up as an
 * ExperienceReply so it can sit in the reply list.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentVO implements Serializable{
	String content;
	String createTime;
	long id;
	String nickName;
	int peExpType;
	int rate;
	String serialAttribute;
	String shinePic;
	String userPic;
	int isSamVip;
	int isReviewVip;
	/**
	 * There is no setter, so this is null unless the package-private field is written directly.
	 */
	ExperienceAppendExp productExpAppend;
	List<ExperienceReply> replyList;
	/**
	 * This is kept apart from replyList; setReplyList does not update it, so the count and the
	 * list size can differ.
	 */
	int replyCount;
	public String getContent() {
		return content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public long getId() {
		return id;
	}
	public String getNickName() {
		return nickName;
	}
	public int getPeExpType() {
		return peExpType;
	}
	public int getRate() {
		return rate;
	}
	public String getSerialAttribute() {
		return serialAttribute;
	}
	public String getShinePic() {
		return shinePic;
	}
	public String getUserPic() {
		return userPic;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPeExpType(int peExpType) {
		this.peExpType = peExpType;
	}
	public void setRate(int rate) {
		this.rate = rate;
	}
	public void setSerialAttribute(String serialAttribute) {
		this.serialAttribute = serialAttribute;
	}
	public void setShinePic(String shinePic) {
		this.shinePic = shinePic;
	}
	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}
	public int getIsSamVip() {
		return isSamVip;
	}
	public int getIsReviewVip() {
		return isReviewVip;
	}
	public ExperienceAppendExp getProductExpAppend() {
		return productExpAppend;
	}
	public List<ExperienceReply> getReplyList() {
		return replyList;
	}
	public void setReplyList(ArrayList<ExperienceReply> replyList) {
		this.replyList = replyList;
	}
	public int getReplyCount() {
		return replyCount;
	}
	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}
	/**
	 * The follow-up comment as an entry of the reply list (it carries the follow-up, which the list
	 * shows in its own form); the follow-up is marked as added so that it is folded in once.
	 */
	public ExperienceReply appendToReplay(ExperienceAppendExp append) {
		// append must be non-null because it is read at once. Only its creation time is copied,
		// and the follow-up itself is attached to the reply.
		ExperienceReply reply = new ExperienceReply();
		reply.setCreateTime(append.getCreateTime());
		reply.setLocalProductExpAppend(append);
		// The added flag is set but never checked here, so calling this twice on the same
		// follow-up yields two replies.
		append.added = true;
		return reply;
	}
}
