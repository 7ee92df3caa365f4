/*
 * Lists the coupon definition types. Each constant pairs a display label (key) with a fixed
 * integer code (value), and the codes run from 0 to 7 with one per constant.
 */
package com.mivilor.main.app.mystore.coupon.model;

public enum CouponDefineType {
	/**
	 * 抵用券全部类型
	 */
	DEFINE_TYPE_FULL("抵用券全部类型", 0),
	/**
	 * 产品券
	 */
    DEFINE_TYPE_PRODUCT("产品券", 1),
    /**
     * 分类券
     */
    DEFINE_TYPE_CATEGORY("分类券", 2),
	/**
	 * 品牌券
	 */
	DEFINE_TYPE_BRAND("品牌券", 3),
	/**
	 * 免邮券
	 */
	FREE_POST_TYPE("免邮券", 4),
	/**
	 * 非免邮,非准时达
	 */
	DEFINE_TYPE_NOT_POST("非免邮,非准时达", 5),
	/**
	 * 非免邮,非准时达,非全场券
	 */
	DEFINE_TYPE_NOT_POST_WHOLE("非免邮,非准时达,非全场", 6),
	/**
	 * 准时达
	 */
	DEFINE_TYPE_ARRIVE("准时达券", 7);
    private final String key;
    private final int value;
    
    /**
     * The codes are kept separately from ordinal(), though here they match the declaration order.
     */
    private CouponDefineType(String key, int value){
    	this.key = key;
    	this.value = value;
    }

	public final String getKey() {
		return key;
	}

	public final int getValue() {
		return value;
	}
}
