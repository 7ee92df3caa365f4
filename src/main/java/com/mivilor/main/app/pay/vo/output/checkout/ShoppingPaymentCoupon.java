/*
 * Holds the coupon side of checkout: the coupon groups, the count of coupons that can be used, and
 * red-packet data. The red-packet data covers the usable coupon numbers, the total amount, and
 * whether the order allows and has used a red packet. Only storage happens here. couponGroups,
 * redPacketCouponNumbers and redPacketAmount stay null until set, while the count starts at 0 and
 * both flags at false.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

/**
 * 优惠券
 * 
 */
public class ShoppingPaymentCoupon implements Serializable {

	/**
	 * A fixed value, so serialized forms stay compatible only while it is left unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 优惠券组（不同品类下的优惠券；和代金券）
	 */
	private List<ShoppingCouponGroup> couponGroups;

	/**
	 * 可用优惠券（不包括不能使用但展示的优惠券）数量
	 */
	private int useableCouponNum = 0;

	public List<ShoppingCouponGroup> getCouponGroups() {
		return couponGroups;
	}

	public int getUseableCouponNum() {
		return useableCouponNum;
	}

	public void setCouponGroups(List<ShoppingCouponGroup> couponGroups) {
		this.couponGroups = couponGroups;
	}

	public void setUseableCouponNum(int useableCouponNum) {
		this.useableCouponNum = useableCouponNum;
	}

	/** 可用红包的券号 */
	private List<String> redPacketCouponNumbers;

	/** 红包总额 */
	private BigDecimal redPacketAmount;

	/** 订单金额是否够用红包 */
	private boolean redPacketCanUse;

	/** 红包是否已使用 */
	private boolean redPacketUsed;

	public List<String> getRedPacketCouponNumbers() {
		return redPacketCouponNumbers;
	}

	/**
	 * Unlike the BigDecimal amounts in sibling beans, this one has no ZERO default and reads null
	 * until set.
	 */
	public BigDecimal getRedPacketAmount() {
		return redPacketAmount;
	}

	/**
	 * Kept apart from redPacketUsed, so an order can be eligible without having used it. Nothing
	 * here ties the two flags together.
	 */
	public boolean isRedPacketCanUse() {
		return redPacketCanUse;
	}

	public boolean isRedPacketUsed() {
		return redPacketUsed;
	}

	public void setRedPacketCouponNumbers(List<String> redPacketCouponNumbers) {
		this.redPacketCouponNumbers = redPacketCouponNumbers;
	}

	public void setRedPacketAmount(BigDecimal redPacketAmount) {
		this.redPacketAmount = redPacketAmount;
	}

	public void setRedPacketCanUse(boolean redPacketCanUse) {
		this.redPacketCanUse = redPacketCanUse;
	}

	public void setRedPacketUsed(boolean redPacketUsed) {
		this.redPacketUsed = redPacketUsed;
	}
}
