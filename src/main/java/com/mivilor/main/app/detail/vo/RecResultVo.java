/*
 * Wraps a recommendation response. The payload type T is fixed by the caller, and it sits
 * alongside the product ids, a title, tracking and exposure codes and an error message. All of
 * these are plain fields with accessors.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐结果的统一结构
 */
public class RecResultVo<T> implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 错误信息
	 */
	private String errorMsg;
	/**
	 * 曝光码
	 */
	private String exposeCode;
	/**
	 * 商品id列表
	 */
	private List<Long> idList;
	/**
	 * 相关商品信息列表
	 */
	private T result;
	/**
	 * 总标题（供此次请求使用）
	 */
	private String title;
	/**
	 * 跟踪编码
	 */
	private String trackerCode;
	
	public String getErrorMsg() {
		return errorMsg;
	}
	public String getExposeCode() {
		return exposeCode;
	}
	public List<Long> getIdList() {
		return idList;
	}
	public T getResult() {
		return result;
	}
	public String getTitle() {
		return title;
	}
	public String getTrackerCode() {
		return trackerCode;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public void setExposeCode(String exposeCode) {
		this.exposeCode = exposeCode;
	}
	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}
	/**
	 * Nothing here ties result to idList. A caller sets both, and either may be null independently
	 * of the other.
	 */
	public void setResult(T result) {
		this.result = result;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTrackerCode(String trackerCode) {
		this.trackerCode = trackerCode;
	}
	
}
