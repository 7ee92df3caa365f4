/*
 * Carries a batch favorite-count query on top of the mobile input base: lists of merchant ids and
 * product ids plus the caller source.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

import java.util.List;

/**
 * 批量收藏次数查询
 */
public class MyyhdBatchQueryFavoriteNumInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = 3564813202869159710L;
	private InvokerSource invokerSource;
	/**
	 * Both id lists stay null until set and are stored and returned by reference, so later changes
	 * to a passed list are seen here.
	 */
	private List<Long> merchantIdList;
	private List<Long> productIdList;
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	public List<Long> getMerchantIdList() {
		return merchantIdList;
	}
	public List<Long> getProductIdList() {
		return productIdList;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	public void setMerchantIdList(List<Long> merchantIdList) {
		this.merchantIdList = merchantIdList;
	}
	public void setProductIdList(List<Long> productIdList) {
		this.productIdList = productIdList;
	}
	

	
}
