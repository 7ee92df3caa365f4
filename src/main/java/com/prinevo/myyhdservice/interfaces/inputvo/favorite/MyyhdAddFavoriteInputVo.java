/*
 * Carries an add-favorite request on top of the mobile input base: a favorite type, a merchant id
 * and a product id plus the caller source, all nullable wrappers with plain getters and setters.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 添加商品或店铺收藏
 */
public class MyyhdAddFavoriteInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -5750416165995922553L;

	/**
	 * Integer rather than int, so a request that never sets the type leaves it null, and unboxing
	 * it into an int would then throw.
	 */
	private Integer favoriteType;

	private Long merchantId;

	private Long productId;

	private InvokerSource invokerSource;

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
