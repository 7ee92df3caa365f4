/*
 * Carries one picture's four String values (big picture, share, source and title) as a
 * serializable bean whose setters and getters store and return them unchanged, each null until
 * set.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * 商品明细图片
 */
public class DetailPictureVo implements Serializable {

	private static final long serialVersionUID = 4996337494715198604L;

	private String bigPic; // 大图

	private String share; // 分享

	private String src; // 图片

	private String title; // 标题

	public String getBigPic() {
		return bigPic;
	}

	public String getShare() {
		return share;
	}

	public String getSrc() {
		return src;
	}

	public String getTitle() {
		return title;
	}

	public void setBigPic(String bigPic) {
		this.bigPic = bigPic;
	}

	public void setShare(String share) {
		this.share = share;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
