package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * Pairs a sale area id with its name as a serializable bean. Both start null because the id is a
 * boxed Long, and nothing keeps the two in step.
 */
public class ShoppingMerchantSaleArea implements Serializable {

	private static final long serialVersionUID = -8206103550401337610L;

	private Long saleAreaId;

	private String saleAreaName;

	public Long getSaleAreaId() {
		return saleAreaId;
	}

	public String getSaleAreaName() {
		return saleAreaName;
	}

	public void setSaleAreaId(Long saleAreaId) {
		this.saleAreaId = saleAreaId;
	}

	public void setSaleAreaName(String saleAreaName) {
		this.saleAreaName = saleAreaName;
	}

}
