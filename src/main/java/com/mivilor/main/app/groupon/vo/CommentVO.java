/*
 * Serializable bean for one comment record, whose setters and getters store and return each value
 * unchanged. Its list form is what CommentPage carries as its details.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class CommentVO implements Serializable{
	String content;
	/**
	 * Held as a String and never parsed here, so its format is whatever the sender supplied.
	 */
	String createTime;
	long id;
	String nickName;
	int peExpType;
	/**
	 * Any int is accepted; this class checks no range.
	 */
	int rate;
	String serialAttribute;
	String shinePic;
	String userPic;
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
	
}
