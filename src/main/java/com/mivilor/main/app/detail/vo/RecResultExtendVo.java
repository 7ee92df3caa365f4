/*
 * Holds one recommendation result: a type code and name, a title, the recommended products and
 * extra tag entries for the page. All of these are set and read through plain accessors.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐专用类
 */
public class RecResultExtendVo implements Serializable {
	private static final long serialVersionUID = 590282918415708512L;

	/**
	 * 供前台使用的其他（标签、其他标题、副标题、是否有下页）信息等供页面使用的扩展属性信息
	 */
	private List<PmsUserTag> extendResult;
	/**
	 * Primitive int, so an unset type reads as 0. recTypeName is kept separately, and nothing here
	 * ties it to recType.
	 */
	private int recType;
	private String recTypeName;
	/**
	 * 相关商品信息列表
	 */
	private List<PmsHedwigProduct> result;
	/**
	 * 总标题（供此次请求使用）
	 */
	private String title;

	public List<PmsUserTag> getExtendResult() {
		return extendResult;
	}

	public int getRecType() {
		return recType;
	}

	public String getRecTypeName() {
		return recTypeName;
	}

	public List<PmsHedwigProduct> getResult() {
		return result;
	}

	public String getTitle() {
		return title;
	}

	public void setExtendResult(List<PmsUserTag> extendResult) {
		this.extendResult = extendResult;
	}

	public void setRecType(int recType) {
		this.recType = recType;
	}

	public void setRecTypeName(String recTypeName) {
		this.recTypeName = recTypeName;
	}

	public void setResult(List<PmsHedwigProduct> result) {
		this.result = result;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
