/*
 * Enum of cart tip results, each holding a numeric code string and a message, with a lookup by
 * constant name that falls back to NEW_RESULT instead of null or an exception.
 */
package com.prinevo.shoppingmobileinterface.enums;

import java.util.HashMap;
import java.util.Map;

public enum TipType {
	
	/**
	 * 未知错误
	 */
	NEW_RESULT("0", "未知错误"),
	
	/**
	 * 系统繁忙
	 */
	UNKNOWN("1", "系统繁忙"), 
	
	/**
	 * 商品信息不存在
	 */
	PM_NOT_EXISTS("2", "商品信息不存在"),
	
	/**
	 * 切换省份出错
	 */
	PROVINCE_UNAVAILABLE("3", "切换省份出错"),
	
	/**
	 * 超出购物车最多商品个数量限制
	 */
	ITEM_OVER_LIMIT("4", "超出购物车最多商品个数量限制"),
	
	/**
	 * 商品仅Epp可见
	 */
	EPP_VISIVLE_ONLY("5", "商品仅Epp可见"),
	
	/**
	 * 每单最大购买数量
	 */
	MAX_BUYNUM_PER_ORDER("6", " 每单最大购买数量"),
	
	/**
	 * 处方药
	 */
	PRESCRIPTION_ITEM("7", "处方药"),
	/**
	 * 电子礼品卡
	 */
	E_GIFT_CARD("8", "电子礼品卡"),
	
	/**
	 * 电子凭证商品
	 */
	E_CERTIFICATION("9", "电子凭证商品"),
	
	/**
	 * 超过库存数量
	 */
	STOCK_OVER_LIMIT("10", "超过库存数量"),
	
	/**
	 * 不足N件起购
	 */
	SHOPPING_COUNT_LIMIT("11", "不足N件起购"),
	
	/**
	 * 积分不足
	 */
	INTEGRAL_NOT_ENOUGH("12", "积分不足"),
	
	/**
	 * 敏感商品每日限额
	 */
	SENSITIVE_DAILY_LIMIT("13", "敏感商品每日限额"),
	
	/**
	 * 敏感商品每周限额
	 */
	SENSITIVE_WEEKLY_LIMIT("14", "敏感商品每周限额"),
	
	/**
	 * 全购物车商品严格库存检查
	 */
	STRICT_STOCK_LIMIT("15", "全购物车商品严格库存检查"),
	PRESELL_PMINFO("16", "全购物车商品严格库存检查"),
	PRESELL_OUT_OF_DATE("17", "预售未开始或已过期"),
	PRESELL_OVER_LIMIT("18", "超过预售商品每单最大/最小值"),
	
	PROMOTION_EXPIRE("19", "促销过期"),
	
	PROMOTION_ERROR("20", "促销错误");

	/**
	 * Keyed by constant name, not by code; it precedes the static block so that block can fill it
	 * during class initialization.
	 */
	private static Map<String, TipType> map = new HashMap<String, TipType>();
	private String code;
	private String msg;
	
	static {
		TipType[] types = TipType.values();
		for(TipType type : types)
			map.put(type.name(), type);
	}

	private TipType(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}
	
	public static TipType getTypeByName(String name){
		// Lookup is exact and case-sensitive: "PM_NOT_EXISTS" returns PM_NOT_EXISTS, while
		// "pm_not_exists", an unknown name or null return NEW_RESULT.
		TipType type = map.get(name);
		if(null == type)
			return TipType.NEW_RESULT;
		else
			return type;
	}

	/**
	 * Codes are strings, so compare with equals, e.g. "16" for PRESELL_PMINFO.
	 */
	public final String getCode() {
		return code;
	}

	public final String getMsg() {
		return msg;
	}
}
