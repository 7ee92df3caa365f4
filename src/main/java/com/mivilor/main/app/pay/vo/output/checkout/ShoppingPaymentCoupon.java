package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券
 * 
 */
public class ShoppingPaymentCoupon implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 优惠券组（不同品类下的优惠券；和代金券）
	 */
	private List<ShoppingCouponGroup> couponGroups;

	/**
	 * 可用优惠券（不包括不能使用但展示的优惠券）数量
	 */
	private int useableCouponNum = 0;

	/**
	 * Null until set. useableCouponNum is stored separately and not derived from these groups, so
	 * setting the groups leaves the count unchanged.
	 */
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

}
