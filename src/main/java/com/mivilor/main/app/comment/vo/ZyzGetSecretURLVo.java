/*
 * Carries share content as four strings: a main title, a sub title, an image URL and a target URL.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;

public class ZyzGetSecretURLVo implements Serializable
{
	private static final long serialVersionUID = 6615060946179176036L;
	
	/**
	 * Setters reuse the underscore field names, as in setMain_title, while getters use camel case,
	 * as in getMainTitle. A bean-property tool therefore sees mainTitle as read-only and
	 * main_title as write-only.
	 */
	private String main_title;
	private String sub_title;
	private String share_img_url;
	private String share_target_url;
	
	public String getMainTitle()
	{
		return main_title;
	}
	public String getShareImgUrl()
	{
		return share_img_url;
	}
	/**
	 * This getter ends in URL, while getShareImgUrl ends in Url, so callers must match each
	 * spelling exactly.
	 */
	public String getShareTargetURL()
	{
		return share_target_url;
	}
	public String getSubTitle()
	{
		return sub_title;
	}
	public void setMain_title(String main_title)
	{
		this.main_title = main_title;
	}
	public void setShare_img_url(String share_img_url)
	{
		this.share_img_url = share_img_url;
	}
	public void setShare_target_url(String share_target_url)
	{
		this.share_target_url = share_target_url;
	}
	public void setSub_title(String sub_title)
	{
		this.sub_title = sub_title;
	}
	
}
