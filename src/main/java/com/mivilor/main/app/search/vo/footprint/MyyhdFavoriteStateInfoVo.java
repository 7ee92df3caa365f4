/*
 * Serializable reply to a favorite-state query. It says whether the user has favorited a product
 * and gives the favorite id when so. It also holds the number of users who favorited it, plus a
 * result code and error text for failures.
 */
package com.mivilor.main.app.search.vo.footprint;

import java.io.Serializable;

public class MyyhdFavoriteStateInfoVo  implements Serializable {

	private static final long serialVersionUID = -1672135356497465586L;

	/**
	 * 该商品是否已经被用户收藏
	 */
	private Boolean isFavorited;

	/**
	 * 如果该商品已经被用户收藏，则此为用户收藏id
	 */
	private Long favoriteId;

	/**
	 * 结果码，0表示成功。其他表示错误
	 */
	private Integer resultCode;

	/**
	 * 如果resultcode非0，表示错误，此为错误描述
	 */
	private String errorInfo;

	/**
	 * 用户收藏了该商品的总人数
	 */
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

	/**
	 * Returns a Boolean that stays null until set; using it directly in an if condition unboxes it
	 * and throws NullPointerException.
	 */
	public Boolean getIsFavorited() {
		return isFavorited;
	}

	/**
	 * Null until set, so a check such as getResultCode() == 0 unboxes and throws on a reply that
	 * never had its code filled.
	 */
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
