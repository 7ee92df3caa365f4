/*
 * Carries the coupon side of checkout: the coupon groups on offer, how many coupons are usable,
 * and a red packet with its amount, whether it can be used, whether it has been used, and the
 * coupon numbers behind it. Data only, with plain accessors.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;

/**
 * 优惠券信息
 *
 */
public class ShoppingPaymentCoupon implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts null, unlike redPacketCouponNumbers, so callers must check it before iterating.
	 */
	private List<ShoppingCouponGroup> couponGroups;
	private int useableCouponNum = 0;
	private BigDecimal redPacketAmount = BigDecimal.ZERO;
	private boolean redPacketCanUse = false;
    private boolean redPacketUsed = false;
	/**
	 * Starts as an empty mutable list, and the getter returns this same list, so callers can add
	 * numbers to it directly; the setter replaces it outright, null included.
	 */
	private List<String> redPacketCouponNumbers = new ArrayList<String>();
	public List<ShoppingCouponGroup> getCouponGroups() {
		return couponGroups;
	}
	public BigDecimal getRedPacketAmount() {
		return redPacketAmount;
	}
	public List<String> getRedPacketCouponNumbers() {
		return redPacketCouponNumbers;
	}
	public int getUseableCouponNum() {
		return useableCouponNum;
	}
	public boolean isRedPacketCanUse() {
		return redPacketCanUse;
	}
    public boolean isRedPacketUsed() {
		return redPacketUsed;
	}
	public void setCouponGroups(List<ShoppingCouponGroup> couponGroups) {
		this.couponGroups = couponGroups;
	}
	public void setRedPacketAmount(BigDecimal redPacketAmount) {
		this.redPacketAmount = redPacketAmount;
	}

	public void setRedPacketCanUse(boolean redPacketCanUse) {
		this.redPacketCanUse = redPacketCanUse;
	}
	public void setRedPacketCouponNumbers(List<String> redPacketCouponNumbers) {
		this.redPacketCouponNumbers = redPacketCouponNumbers;
	}
	public void setRedPacketUsed(boolean redPacketUsed) {
		this.redPacketUsed = redPacketUsed;
	}
	public void setUseableCouponNum(int useableCouponNum) {
		this.useableCouponNum = useableCouponNum;
	}
	
}
