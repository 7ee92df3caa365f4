/*
 * Carries a favorite-state query on top of the mobile input base: an end user, favorite type,
 * merchant and product ids and the caller source, each a nullable field with a plain getter and
 * setter.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdFavoriteStateInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -7799120716102115846L;
	/**
	 * Held apart from the user id the base type exposes through getUserId; nothing here links the
	 * two or checks that either is set.
	 */
	private Long endUserId;
	private Integer favoriteType;
	private InvokerSource invokerSource;
	private Long merchantId;
	private Long productId;

	public Long getEndUserId() {
		return endUserId;
	}

	public Integer getFavoriteType() {
		return favoriteType;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public void setFavoriteType(Integer favoriteType) {
		this.favoriteType = favoriteType;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

}
