/*
 * Serializable bean for one comment entry: text, creation time as a string, id, nid, nickname,
 * rate, peExpType, a serial attribute, one shinePic string, a list of picture strings and a user
 * picture, each copied in and out through plain accessors without checks.
 */
package com.prinevo.productExperience.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentVO implements Serializable {
	/**
	 * Fixed serialVersionUID keeps existing serialized instances readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 7855892453080313216L;
	private String content;
	/**
	 * Kept as text, so no date parsing or formatting happens in this class.
	 */
	private String createTime;
	private long id;
	private String nickName;
	private long nid;
	private int peExpType;
	private int rate;
	private String serialAttribute;
	private String shinePic;
	/**
	 * Starts as an empty ArrayList, so the getter yields a usable list until setShinePicsArr
	 * replaces it, possibly with null; the getter returns this live list.
	 */
	private List<String> shinePicsArr = new ArrayList<String>();
	private String userPic;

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

	public long getNid() {
		return nid;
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

	public List<String> getShinePicsArr() {
		return shinePicsArr;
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

	public void setNid(long nid) {
		this.nid = nid;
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

	public void setShinePicsArr(List<String> shinePicsArr) {
		this.shinePicsArr = shinePicsArr;
	}

	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}

}
