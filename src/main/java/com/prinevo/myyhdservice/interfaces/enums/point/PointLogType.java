/*
 * Point-log entry types, each with a numeric code, a display label and a category string such as
 * TRIAL, EXPER, MAIL, SO or LOTTERY, which getTableName() returns. getKeyByValue maps a stored
 * code back to its label.
 */
package com.prinevo.myyhdservice.interfaces.enums.point;

public enum PointLogType {
	
	TRY_CENTER_ACTIVE(312, "试用中心解冻积分", "TRIAL"), TRY_CENTER_FREE(313, "试用中心免费试用送积分", "TRIAL"), TRY_CENTER_POST(
			314, "试用中心付费试用送积分", "TRIAL"), APPLY_TRY_CENTER_FREE_COST(315, "试用中心免费试用消费积分", "TRIAL"), APPLY_TRY_CENTER_POST_COST(
			316, "试用中心付费试用消费积分", "TRIAL"), APPLY_FAIL_TRY_CENTER_FREE_ADD(317, "试用中心免费试用未通过返回积分", "TRIAL"), APPLY_FAIL_TRY_CENTER_POST_ADD(
			318, "试用中心付费试用未通过返回积分", "TRIAL"), PUBLISH_EXPERIENCE_FROZEN(53, "发表评论冻结积分", "EXPER"), NEW_EXPERIENCE(
			51, "新评论解冻积分", "EXPER"), NEW_EXPERIENCE_FROZEN(52, "新评论冻结积分", "EXPER"), PUBLISH_EXPERIENCE_FAILED(
			54, "发表评论取消积分", "EXPER"), NEW_EXPERIENCE_FAILED(55, "新评论取消积分", "EXPER"), TOP_EXPERIENCE(50,
			"优质评论奖励积分", "EXPER"), PUBLISH_EXPERIENCE(3, "发表评论获解冻积分", "EXPER"),
			
		SHINE_EXPERIENCE_POINT(56, "评论晒单送积分","EXPER"),
		GOOD_EXPERIENCE_POINT(57, "商城商品好评有礼送积分","EXPER"),
		
	// 邮箱验证
	ACTIVATE_EMAIL(20, "邮箱验证", "MAIL"), WRITE_EMAIL(21, "邮箱填写", "MAIL"), COMPLETE_USERINFO(
			22, "用户信息完善", "MAIL"),

	// 购买获得积分
	SO_POINT(1, "购物获得积分", "SO"),
	
	// 抽奖消耗积分
	POINT_LOTTERY(60, "抽奖消耗积分", "LOTTERY"),
	// 转盘抽奖中奖消耗积分
	POINT_LOTTERY_COST_NEW(66, "新版积分抽奖消耗积分", "LOTTERY"),
	// 转盘抽奖中奖领取积分
	POINT_LOTTERY_REWARD_NEW(67, "新版积分抽奖获取积分", "LOTTERY"),
	/**
	 * The lone semicolon closes the constant list, so every constant line can end with a comma.
	 */
	;
	
	// 定义私有变量
	private int value;
	private String key = "";
	private String tableName = "";

	// 构造函数，枚举类型只能为私有
	private PointLogType(int _value, String _key, String _tableName) {
		this.value = _value;
		this.key = _key;
		this.tableName = _tableName;
	}

	/**
	 * Scans values() in declaration order and returns the label of the first constant whose code
	 * equals _value, or "其他" when none matches; for example, 60 gives the lottery label and 99
	 * gives "其他".
	 */
	public static String getKeyByValue(int _value) {
		for (PointLogType c : PointLogType.values()) {
			if (c.getValue() == _value) {
				return c.getKey();
			}
		}
		return "其他";
	}

	public final String getKey() {
		return key;
	}

	public final String getTableName() {
		return tableName;
	}

	public final int getValue() {
		return value;
	}

}
