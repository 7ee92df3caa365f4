package com.mivilor.type;

/**
 * Server result codes with their display messages. "0" is success and "1" a generic failure. The
 * rest are SMMYD007, then a two-digit group (99 common, 01 favorites, 02 gift cards, 03 returns,
 * 04 sign-in, 05 orders, 06 invoices), then a three-digit number. The enum has no lookup by code,
 * so compare against code directly.
 */
public enum MyYHDErrorCode {
    /**
     * 1.操作成功：
     * 2.操作失败：
     * 
     */
    SUCCESS("0", "操作成功"),
    MOBILE_CALL_SERVER_FAIL("1", "操作失败"),
    
    /**
     * 公共部分：
     * SMMYD00799990:系统繁忙
     * SMMYD00799991:ut无效
     * SMMYD00799992:ut过期
     * SMMYD00799993:用户信息无效
     * SMMYD00799994:请求无效
     * SMMYD00799995:省份无效
     * SMMYD00799996:客户端版本无效
     * SMMYD00799997:参数错误
     */
    SYSTEM_ERROR("SMMYD00799990", "系统繁忙"),
    INVALID_UT("SMMYD00799991", "ut无效"),
    EXPIRED_UT("SMMYD00799992", "ut过期"),
    NO_USER_INFO("SMMYD00799993", "用户信息无效"),
    INVALID_REQUEST("SMMYD00799994", "请求无效"),
    INVALID_PROVINCE("SMMYD00799995", "省份无效"),
    INVALID_VERSION("SMMYD00799996", "客户端版本无效"),
    /**
     * PARAM_ERROR and PARAM_RETURN_ERROR share a message but not a code, so match on code rather
     * than msg.
     */
    PARAM_ERROR("SMMYD00799997", "参数错误"),
	

    /**
     * 1.收藏
     * SMMYD00701001 : 收藏失败
     * SMMYD00701002 : 重复收藏
     */
    ADD_FAVORITE_FAIL("SMMYD00701001", "收藏失败"),
    RE_ADD_FAVORITE("SMMYD00701002", "重复收藏"),

    /**
     * 2.礼品卡 
     * SMMYD00702001 : 礼品卡服务异常
     * SMMYD00702002 : 礼品卡充值失败超过10次
     * SMMYD00702003 : 礼品卡订单未支付
     * SMMYD00702004 : 礼品卡未激活
     * SMMYD00702005 : 礼品卡已经充值
     * SMMYD00702006 : 礼品卡不存在
     * SMMYD00702007 : 输入卡密为空
     * SMMYD00702008 : 操作用户验证失败
     * SMMYD00702009 : 接受用户验证失败
     */
    GCS_GENERIC_EXCEPTION("SMMYD00702001", "礼品卡服务异常"),
    CHARGER_OVER_TEN_TIMES("SMMYD00702002", "礼品卡充值失败超过十次"),
    CHARGER_CARD_ORDER_NOT_PAY("SMMYD00702003", "礼品卡订单未支付"),
    CHARGER_CARD_NOT_ACTIVED("SMMYD00702004", "礼品卡未激活"),
    CHARGER_CARD_HAVE_USED("SMMYD00702005", "礼品卡已经充值"),
    CHARGER_CARD_NOT_EXSIT("SMMYD00702006", "礼品卡不存在"),
    CHARGER_CARD_PASSWORD_IS_NULL("SMMYD00702007", "输入卡密为空"),
    CHARGER_CARD_OPERATOR_IS_NOT_EXIST("SMMYD00702008", "操作用户验证失败"),
    CHARGER_CARD_RECIVER_IS_NOT_EXIST("SMMYD00702009", "接受用户验证失败"),
	

	
    /**
     * 3.退换货 
     * SMMYD00703001 : 参数错误
     * SMMYD00703002 : 创建退换货失败
     * SMMYD00703003 : 调用接口失败
     */
    PARAM_RETURN_ERROR("SMMYD00703001", "参数错误"),
    CREATE_RETURN_FAIL("SMMYD00703002", "创建退换货失败"),
    QUERY_RETURN_FAIL("SMMYD00703003", "调用接口失败"),

    /**
     * 4.签到相关 
     * SMMYD00704001 : 用户已经签到
     * SMMYD00704002 : 签到活动时间初始化错误
     * SMMYD00704003 : 签到活动未开始
     * SMMYD00704004 : 调用积分jar失败
     * SMMYD00704005 : 积分签到次数限制
     * SMMYD00704006 : 积分签到手机未绑定
     */
    SIGN_POINT_FAIL("SMMYD00704001", "用户已经签到"),
    SIGN_POINT_TIME_INIT("SMMYD00704002", "签到活动时间初始化错误"),
    SIGN_POINT_TIME_NO("SMMYD00704003", "签到活动未开始"),
    SIGN_POINT_JAR_FAIL("SMMYD00704004", "调用积分jar失败"),
    SIGN_POINT_COUNT_LIMIT("SMMYD00704005", "积分签到次数限制"),
    SIGN_POINT_MOBILE_ERROR("SMMYD00704006", "积分签到手机未绑定"),
	/**
	 * 5.订单
	 * SMMYD00705001 : 调用前台确认收货接口失败
	 * SMMYD00705002 : 错误的网关id
	 * SMMYD00705003 : 礼品卡不支持手机支付
	 * SMMYD00705004 : 订单不支持该网关支付
	 * SMMYD00705005 : 调用后台取消订单接口-不能取消
	 */
	UPDATE_FINISH_CALL_INTERFACE_FAIL("SMMYD00705001", "调用前台确认收货接口失败"),
	EDIT_ORDER_SAVE_GATEWAY_FAIL_ERRORID("SMMYD00705002", "错误的网关id"),
	EDIT_ORDER_SAVE_GATEWAY_FAIL_GIFTCARD("SMMYD00705003", "礼品卡不支持手机支付"),
	EDIT_ORDER_SAVE_GATEWAY_FAIL_NOTPAY("SMMYD00705004", "订单不支持该网关支付"),
	CANCEL_ORDER_INTERFACE_FAIL("SMMYD00705005", "调用后台取消订单接口-不能取消"),
	/**
	 * 6.补开发票
	 * SMMYD00706001 : 未找到可以补开发票的订单
	 * SMMYD00706002 : 未找到发票抬头对应的分类信息
	 * SMMYD00706003 : 电子发票必须是自营
	 * SMMYD00706004 : 电子发票只能开具个人
	 * SMMYD00706005 : 收货地址不是上海不能开具电子发票
	 * SMMYD00706006 : 没有商品信息
	 * SMMYD00706007 : 不是普通商品不能开具电子发票
	 * SMMYD00706008 : 保存发票异常
	 * SMMYD00706009 : 保存发票逻辑错误，已经存在有效的发票信息
	 * SMMYD00706010 : 保存发票逻辑错误，没有发票头信息
	 * SMMYD00706011 : 保存发票异常，发票service内部异常
	 */
	INVOICE_DATA_NONE_SO("SMMYD00706001", "未找到可以补开发票的订单"),
	INVOICE_EINVOICE_NOT_FIND_CATEGORY("SMMYD00706002", "未找到发票抬头对应的分类信息"),
	INVOICE_EINVOICE_NOT_YHD("SMMYD00706003", "电子发票必须是示例商城自营"),
	INVOICE_EINVOICE_NOT_PERSONAL("SMMYD00706004", "电子发票只能开具个人"),
	INVOICE_EINVOICE_NOT_SHANGHAI("SMMYD00706005", "收货地址不是上海不能开具电子发票"),
	INVOICE_EINVOICE_NO_ITEM("SMMYD00706006", "没有商品信息"),
	INVOICE_EINVOICE_NOT_NORMALITEM("SMMYD00706007", "不是普通商品不能开具电子发票"),
	INVOICE_DATA_INSERT_ERROR("SMMYD00706008", "保存发票异常"),
	INVOICE_DATA_EXIST_INVOICE("SMMYD00706009", "保存发票逻辑错误，已经存在有效的发票信息"),
	INVOICE_DATA_NONE_HEAD("SMMYD00706010", "保存发票逻辑错误，没有发票头信息"),
	INVOICE_SERVICE_INNER_ERROR("SMMYD00706011", "保存发票异常，发票service内部异常");
	
    /**
     * code and msg are public and not final. Assigning to them changes the value for every user of
     * that constant across the app.
     */
    public String code;
    public String msg;
 
    // 构造函数，枚举类型只能为私有
    private MyYHDErrorCode(final String code, final String msg) {
        this.code = code;
        this.msg = msg;
    }
	

}
