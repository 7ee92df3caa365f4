/*
 * Holds a single comment entry as a serializable bean whose fields are package-private, so code in
 * the same package can access them directly as well as through the plain getters and setters.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class CommentVO implements Serializable{
	String content;
	/**
	 * The time is kept as a String, so no date parsing or format check happens here.
	 */
	String createTime;
	long id;
	String nickName;
	int peExpType;
	/**
	 * This is a plain int with no range check, and it reads as 0 when never set.
	 */
	int rate;
	String serialAttribute;
	String shinePic;
	String userPic;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public int getPeExpType() {
		return peExpType;
	}
	public void setPeExpType(int peExpType) {
		this.peExpType = peExpType;
	}
	public int getRate() {
		return rate;
	}
	public void setRate(int rate) {
		this.rate = rate;
	}
	public String getSerialAttribute() {
		return serialAttribute;
	}
	public void setSerialAttribute(String serialAttribute) {
		this.serialAttribute = serialAttribute;
	}
	public String getShinePic() {
		return shinePic;
	}
	public void setShinePic(String shinePic) {
		this.shinePic = shinePic;
	}
	public String getUserPic() {
		return userPic;
	}
	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}
	
}
