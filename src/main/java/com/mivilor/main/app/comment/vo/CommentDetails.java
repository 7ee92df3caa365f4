package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One comment of the user as its details page shows it: the product, the rating, the text, the
 * time and the pictures.
 */
public class CommentDetails implements Serializable {
	private String productCname;
	private String defaultPictureURL;
	private int score;
	private String contentGood;
	private Date createtime;
	private ExperienceShine productExpShine;

	public String getProductCname() {
		return productCname;
	}
	public String getDefaultPictureURL() {
		return defaultPictureURL;
	}
	public int getScore() {
		return score;
	}
	public String getContentGood() {
		return contentGood;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public ExperienceShine getProductExpShine() {
		return productExpShine;
	}
}
