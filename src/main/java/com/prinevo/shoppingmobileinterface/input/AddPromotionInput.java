/*
 * Carries a promotion-linked add request: a map of pmId to count, together with the promotion, the
 * promotion level and the merchant they belong to, and an opType code. Each field is plain storage
 * with no checks.
 */
package com.prinevo.shoppingmobileinterface.input;

import java.util.Map;

public class AddPromotionInput extends ShoppingMobileInput {
	private static final long serialVersionUID = -6437818083283081990L;
	
	/**
	 * The setter keeps the given map reference, so the caller and this object share one map.
	 */
	private Map<Long,Integer> pmIdNums;
	  
	  private long promotionId;
	  
	  private long promotionLevelId;
	  
	  private long merchantId;
	  
	  /**
	   * The values opType can take are not defined here; an unset opType reads as 0, as do the
	   * three unset id fields.
	   */
	  private int opType;
	  

	  public long getMerchantId() {
	    return this.merchantId;
	  }

	  
	  public int getOpType() {
	    return this.opType;
	  }

	  
	  public Map<Long, Integer> getPmIdNums() {
	    return this.pmIdNums;
	  }

	  
	  public long getPromotionId() {
	    return this.promotionId;
	  }

	  
	  public long getPromotionLevelId() {
	    return this.promotionLevelId;
	  }

	  
	  public void setMerchantId(long merchantId) {
	    this.merchantId = merchantId;
	  }

	  
	  public void setOpType(int opType) {
	    this.opType = opType;
	  }

	  
	  public void setPmIdNums(Map<Long, Integer> pmIdNums) {
	    this.pmIdNums = pmIdNums;
	  }

	  
	  public void setPromotionId(long promotionId) {
	    this.promotionId = promotionId;
	  }

	  
	  public void setPromotionLevelId(long promotionLevelId) {
	    this.promotionLevelId = promotionLevelId;
	  }
}
