/*
 * Serializable bag of search-debugging strings: an update time, two cache keys, a query string and
 * a request dump. Each is null until set and is stored exactly as given.
 */
package com.mivilor.main.app.scan.vo;

import java.io.Serializable;

/**
 * <p/>
 * <per>DESC: 搜索调试类</per>
 */
public class SearchDebugVO implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8886459230136616638L;

	/**最近更新时间*/
	private String updateTimeStr;
	/**缓存Key*/
	private String cacheKey;
	/**缓存ID*/
	private String mobileCacheKey;
	/**Lucene Query语句*/
	private String luceneCondition;
	/**Mandy接口请求*/
	private String mandyRequest;

	/**
	 * All five fields start null; nothing is derived or checked anywhere in the class.
	 */
	public SearchDebugVO() {
		super();
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	public String getLuceneCondition() {
		return luceneCondition;
	}

	public void setLuceneCondition(String luceneCondition) {
		this.luceneCondition = luceneCondition;
	}

	public String getMandyRequest() {
		return mandyRequest;
	}

	public void setMandyRequest(String mandyRequest) {
		this.mandyRequest = mandyRequest;
	}

	public String getMobileCacheKey() {
		return mobileCacheKey;
	}

	public void setMobileCacheKey(String mobileCacheKey) {
		this.mobileCacheKey = mobileCacheKey;
	}

	/**
	 * The update time is kept as text; nothing here parses, formats or validates it.
	 */
	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public void setUpdateTimeStr(String updateTimeStr) {
		this.updateTimeStr = updateTimeStr;
	}
}
