/*
 * Bundles a commission amount, a commission rate and a non-member price for one id as BigDecimal
 * values, serializable and without logic. No field is derived from another here, so changing the
 * rate does not update the commission.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CommissionRateOuter implements Serializable {

	private static final long serialVersionUID = 5158084188166096303L;
		private Long pmInfoId;
		
		//品类佣金
		private BigDecimal commission;
		
		//品类扣点率
		private BigDecimal commissionRate;
		
		/**
		 * BigDecimal keeps exact decimal values; it starts null like the other fields.
		 */
		private BigDecimal nonMemberPrice;
		public BigDecimal getCommission() {
			return commission;
		}
		public BigDecimal getCommissionRate() {
			return commissionRate;
		}
		public BigDecimal getNonMemberPrice() {
			return nonMemberPrice;
		}
		public Long getPmInfoId() {
			return pmInfoId;
		}
		public void setCommission(BigDecimal commission) {
			this.commission = commission;
		}
		public void setCommissionRate(BigDecimal commissionRate) {
			this.commissionRate = commissionRate;
		}
		public void setNonMemberPrice(BigDecimal nonMemberPrice) {
			this.nonMemberPrice = nonMemberPrice;
		}
		public void setPmInfoId(Long pmInfoId) {
			this.pmInfoId = pmInfoId;
		}
}
