/*
 * Carries a delete-favorite request on top of the mobile input base, naming the favorite by its
 * favorite id and product id, with the caller source.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdDelFavoriteInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -3310964797272988021L;

	/**
	 * 商品favoriteId
	 */
	private Long favoriteId;

	private InvokerSource invokerSource;
	/**
	 * 商品id
	 */
	private Long productId;

	/**
	 * Both ids are Long wrappers and come back null when the caller set only one of them.
	 */
	public Long getFavoriteId() {
		return favoriteId;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public Long getProductId() {
		return productId;
	}

	public void setFavoriteId(Long favoriteId) {
		this.favoriteId = favoriteId;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

}
