/*
 * Carries the outcome of a favorite-state lookup as five nullable fields with plain getters and
 * setters: a result code with optional error text, plus the favorite id, a count and a favorited
 * flag.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class MyyhdFavoriteStateInfoVo implements Serializable{

	private static final long serialVersionUID = -1672135356497465586L;
	
	private String errorInfo;
	private Long favoriteId;
	private Integer favoritedCount;
	/**
	 * Boxed Boolean, so it has three states; a null value unboxed in an if condition throws
	 * NullPointerException.
	 */
	private Boolean isFavorited;
	private Integer resultCode;
	public String getErrorInfo() {
		return errorInfo;
	}
	public Long getFavoriteId() {
		return favoriteId;
	}
	public Integer getFavoritedCount() {
		return favoritedCount;
	}
	public Boolean getIsFavorited() {
		return isFavorited;
	}
	public Integer getResultCode() {
		return resultCode;
	}
	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
	public void setFavoriteId(Long favoriteId) {
		this.favoriteId = favoriteId;
	}
	public void setFavoritedCount(Integer favoritedCount) {
		this.favoritedCount = favoritedCount;
	}
	public void setIsFavorited(Boolean isFavorited) {
		this.isFavorited = isFavorited;
	}
	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}
}
