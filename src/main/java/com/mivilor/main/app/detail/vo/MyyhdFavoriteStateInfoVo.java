/*
 * Serializable result holder with a favourited flag, a favourite count, a favourite record id, a
 * numeric result code and error text. It has no logic of its own.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class MyyhdFavoriteStateInfoVo  implements Serializable{
    private  static  final long serialVersionUID = -1672135356497465586L;
    /**
     * Boxed Boolean, so null reads as unknown rather than false; the getter is named
     * getIsFavorited to match the field.
     */
    private Boolean isFavorited;
    private Integer resultCode;
    private Integer  favoritedCount;
    private Long favoriteId;
    private  String errorInfo;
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
