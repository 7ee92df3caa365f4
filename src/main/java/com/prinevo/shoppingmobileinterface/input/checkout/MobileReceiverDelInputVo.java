/*
 * Carries the id of the receiver address to delete and the merchant that address belongs to.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobileReceiverDelInputVo extends ShoppingMobileInput {

	private static final long serialVersionUID = 1L;
	
	/** 送货地址ID */
	private Long receiverId;
	
	/** 商家编码 */
	private long merchantId;

	
	public long getMerchantId() {
		return merchantId;
	}

	
	/**
	 * receiverId is a boxed Long and may be null, while merchantId is a primitive long that reads
	 * 0 when unset.
	 */
	public Long getReceiverId() {
		return receiverId;
	}

	
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	
	public void setReceiverId(Long receiverId) {
		this.receiverId = receiverId;
	}

}
