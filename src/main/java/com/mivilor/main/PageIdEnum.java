/*
 * Names the pages a push message can open and turns the raw page id carried by a message into one
 * of them; ThestoreService picks the notification's target screen from the result.
 */
package com.mivilor.main;

public enum PageIdEnum {
    /**
     * 自营包裹跟踪
     */
	PACKAGE_TRACK_STORE,
	/**
	 * 商家包裹跟踪
	 */
	PACKAGE_TRACK_MALL,
	/**
	 * 优惠券或者账户余额
	 */
	COUPON_OR_RETURNBALANCE,
	/**
     * 支付页面
     */
    PAY,
    /**
     * 促销活动
     */
    PROMOTIOM,
    
    /**
     * 限时特卖首页
     */
    FLASH_SALE,
    
    /**
     * 限时特卖(秒杀)支付结果页
     */
    FLASH_SALE_PAY,
    /**
     * 团购详情
     */
    GROUPON_DETAIL,
    /**
     * 品牌惠详情
     */
    BRAND_DETAIL;

	/**
	 * Matches whole strings only. A null, unknown or differently cased code returns null, and the
	 * caller's target intent is then left without a screen.
	 */
	static PageIdEnum valueFromPId(String pageIdRaw) {
		if ("1y".equals(pageIdRaw)) {
			return PACKAGE_TRACK_STORE;
		}
		if ("1m".equals(pageIdRaw)) {
			return PACKAGE_TRACK_MALL;
		}
		if ("2".equals(pageIdRaw)) {
			return PROMOTIOM;
		}
		if ("3".equals(pageIdRaw)) {
			return PAY;
		}
		if ("4".equals(pageIdRaw)) {
			return COUPON_OR_RETURNBALANCE;
		}
		if ("5".equals(pageIdRaw)) {
            return FLASH_SALE_PAY;
		}
		if ("6".equals(pageIdRaw)) {
            return FLASH_SALE;
		}
		if ("7".equals(pageIdRaw)) {
            return GROUPON_DETAIL;
		}
		if ("8".equals(pageIdRaw)) {
		    return BRAND_DETAIL;
		}
		return null;
	}
}
