/*
 * Serializable result of a favorite-state check: a favorited flag, a numeric result code, an error
 * message, the favorite's id and a favorited count, all boxed types, so each may be null until
 * set.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.favorite;

import java.io.Serializable;

public class MyyhdFavoriteStateInfoVo implements Serializable{
	private static final long serialVersionUID = -1672135356497465586L;
	/**
	 * The accessors are getIsFavorited and setIsFavorited, so bean-based mappers see the property
	 * name "isFavorited". Unboxing it while null throws NullPointerException.
	 */
	private Boolean isFavorited;
	private Integer resultCode;
	private String errorInfo;
	private Long favoriteId;
	private Integer favoritedCount;
	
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
