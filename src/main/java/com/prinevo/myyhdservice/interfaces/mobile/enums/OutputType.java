/*
 * Maps each outcome of the mobile service to a result code and a Chinese message, grouped by
 * business area: system, favorites, gift-card top-up, returns, points sign-in, receiving and
 * orders, invoices, email and phone verification, and addresses. Callers pick a constant and read
 * its two strings through the getters, and the enum holds no other state. In most groups the codes
 * share a prefix and run in sequence in their last digits, so a new entry usually takes the next
 * free number in its block.
 */
package com.prinevo.myyhdservice.interfaces.mobile.enums;

/**
 * Desccription 输出类型（错误代码）
 */
public enum OutputType {
    //系统
    SUCCESS("0", "操作成功"),
    /**
     * Only SUCCESS and this entry use single-digit codes, and every other entry uses the longer
     * prefixed form.
     */
    MOBILE_CALL_SERVER_FAIL("1", "操作失败"),
    SYSTEM_ERROR("SMMYD00799990", "系统繁忙"),
    INVALID_UT("SMMYD00799991", "ut无效"),
    EXPIRED_UT("SMMYD00799992", "ut过期"),
    NO_USER_INFO("SMMYD00799993", "用户信息无效"),
    INVALID_REQUEST("SMMYD00799994", "请求无效"),
    INVALID_PROVINCE("SMMYD00799995", "省份无效"),
    INVALID_VERSION("SMMYD00799996", "客户端版本无效"),
    /**
     * This code and the next one are a digit longer than the other system codes, so code length
     * can't be used to tell groups apart. Its message 参数错误 is also used by PARAM_RETURN_ERROR
     * under a different code, so messages are not unique and any lookup must go by code.
     */
    PARAM_ERROR("SMMYD007999907", "参数错误"),
    UPLOAD_FILE_PARSE_EXCEPTION("SMMYD007999908", "上传文件解析异常"),

    //收藏
    ADD_FAVORITE_FAIL("SMMYD00701001", "收藏失败"),
    /**
     * Has its own code, separate from ADD_FAVORITE_FAIL, so a client can tell a repeated favorite
     * apart from a failed one.
     */
    RE_ADD_FAVORITE("SMMYD00701002", "重复收藏"),

    //充值
    GCS_GENERIC_EXCEPTION("SMMYD00702001", "礼品卡服务异常"),
    CHARGER_OVER_TEN_TIMES("SMMYD00702002", "礼品卡充值失败超过十次"),
    CHARGER_CARD_ORDER_NOT_PAY("SMMYD00702003", "礼品卡订单未支付"),
    CHARGER_CARD_NOT_ACTIVED("SMMYD00702004", "礼品卡未激活"),
    CHARGER_CARD_HAVE_USED("SMMYD00702005", "礼品卡已经充值"),
    CHARGER_CARD_NOT_EXSIT("SMMYD00702006", "礼品卡不存在"),
    CHARGER_CARD_PASSWORD_IS_NULL("SMMYD00702007", "输入卡密为空"),
    CHARGER_CARD_OPERATOR_IS_NOT_EXIST("SMMYD00702008", "操作用户验证失败"),
    /**
     * Has its own code, distinct from the entry above, so a caller reading only the code can
     * tell the two apart.
     */
    CHARGER_CARD_RECIVER_IS_NOT_EXIST("SMMYD00702009", "接受用户验证失败"),


    //退货相关错误码
    PARAM_RETURN_ERROR("SMMYD00703001", "参数错误"),
    CREATE_RETURN_FAIL("SMMYD00703002", "创建退换货失败"),
    QUERY_RETURN_FAIL("SMMYD00703003", "调用接口失败"),

    // 积分
    SIGN_POINT_FAIL("SMMYD00704001", "用户已经签到"),
    SIGN_POINT_TIME_INIT("SMMYD00704002", "签到活动时间初始化错误"),
    SIGN_POINT_TIME_NO("SMMYD00704003", "签到活动未开始"),
    SIGN_POINT_JAR_FAIL("SMMYD00704004", "调用积分jar失败"),
    SIGN_POINT_COUNT_LIMIT("SMMYD00704005", "积分签到次数限制"),
    SIGN_POINT_MOBILE_ERROR("SMMYD00704006", "积分签到手机未绑定"),

    //收货
    UPDATE_FINISH_CALL_INTERFACE_FAIL("SMMYD00705001", "调用前台确认收货接口失败"),

    EDIT_ORDER_SAVE_GATEWAY_FAIL_ERRORID("SMMYD00705002", "错误的网关id"),
    EDIT_ORDER_SAVE_GATEWAY_FAIL_GIFTCARD("SMMYD00705003", "礼品卡不支持手机支付"),
    EDIT_ORDER_SAVE_GATEWAY_FAIL_NOTPAY("SMMYD00705004", "订单不支持该网关支付"),

    /**
     * Numbered in the same 05 series as the receiving and gateway entries above it, although it
     * concerns order cancelling.
     */
    CANCEL_ORDER_INTERFACE_FAIL("SMMYD00705005", "调用后台取消订单接口-不能取消"),

    //发票
    INVOICE_DATA_NONE_SO("SMMYD00706001", "未找到可以补开发票的订单"),
    INVOICE_EINVOICE_NOT_FIND_CATEGORY("SMMYD00706002", "未找到发票抬头对应的分类信息"),
    INVOICE_EINVOICE_NOT_YHD("SMMYD00706003", "电子发票必须是一号店自营"),
    INVOICE_EINVOICE_NOT_PERSONAL("SMMYD00706004", "电子发票只能开具个人"),
    INVOICE_EINVOICE_NOT_SHANGHAI("SMMYD00706005", "收货地址不是上海不能开具电子发票"),
    INVOICE_EINVOICE_NO_ITEM("SMMYD00706006", "没有商品信息"),
    INVOICE_EINVOICE_NOT_NORMALITEM("SMMYD00706007", "不是普通商品不能开具电子发票"),
    INVOICE_DATA_INSERT_ERROR("SMMYD00706008", "保存发票异常"),
    INVOICE_DATA_EXIST_INVOICE("SMMYD00706009", "保存发票逻辑错误，已经存在有效的发票信息"),
    INVOICE_DATA_NONE_HEAD("SMMYD00706010", "保存发票逻辑错误，没有发票头信息"),
    INVOICE_SERVICE_INNER_ERROR("SMMYD00706011", "保存发票异常，发票service内部异常"),

    //邮箱、手机号及验证码错误码

    EMAIL_RULE_FAIL("SMMYD00707001", "邮箱规则校验不通过"),
    MOBILE_NULL_FAIL("SMMYD00707002", "更新手机号码，手机号码为null"),
    MOBILE_EXISTS_FAIL("SMMYD00707003", "更新手机号码，手机号码已别人绑定"),
    MOBILE_RULE_FAIL("SMMYD00707004", "手机号格式不正确"),
    VALIDATE_CODE_IS_EXPIRED("SMMYD00707005", "验证码已经过期"),
    VALIDATE_CODE_WRONG_TIMES("SMMYD00707006", "验证码错误次数"),
    WRONG_VALIDATE_CODE_OR_PHONE("SMMYD00707007", "错误的验证码 或 用户 id"),
    CALL_SHARE_USER_SERVICE_FAIL("SMMYD00707008", "调用user-service 服务fail"),
    /**
     * The limits named in these messages, five sends a day and one minute between sends, are text
     * only, and nothing in this enum checks them.
     */
    VALIDATE_CODE_OVER_FIVE_TIMES("SMMYD00707009", "同一个手机一天只能发送5次"),
    VALIDATE_CODE_TOO_FAST("SMMYD00707010", "发送短信失败，每次发送间隔不能小于一分钟"),
    VALIDATE_CODE_SEND_FAIL("SMMYD00707011", "调用edm  发送短信失败"),

    //判断是当前用户否绑定了手机
    IS_BIND_PHONE_NO("SMMYD00707012", "未绑定手机"),

    // 地址出错
    ADDRESS_ERROR_USER_ID("SMMYD00708001", "错误的用户id或token"),
    ADDRESS_ERROR_COUNTRY_ID("SMMYD00708002", "错误的国家id"),
    ADDRESS_ERROR_PROVINCE_ID("SMMYD00708003", "错误的省份id"),
    ADDRESS_ERROR_CITY_ID("SMMYD00708004", "错误的城市id"),
    ADDRESS_ERROR_COUNTY_ID("SMMYD00708005", "错误的区域id"),
    ADDRESS_ERROR_ADDRESS1_INFO("SMMYD00708006", "错误的详细地址信息"),
    ADDRESS_ERROR_RECEIVER("SMMYD00708007", "收货人信息不正确"),
    ADDRESS_ERROR_RECODE_INFO("SMMYD00708008", "收货记录信息不正确"),
    ADDRESS_CONTACT_NUM_ID("SMMYD00708009", "未填写或填写错误的联系方式"),
    /**
     * The limit of 20 addresses exists only in this message, and this enum enforces nothing.
     */
    ADDRESS_OVER_SAVE_NUM("SMMYD00708010", "超过20个收货地址"),
    ADDRESS_SAVE_FAIL("SMMYD00708011", "新增保存地址失败"),
    ADDRESS_ERROR_GOOD_RECIVER_ID("SMMYD00708012", "错误的收货地址id"),
    ADDRESS_UPDATE_CHECK_USER("SMMYD00708013", "收货人地址和登录用户不匹配"),
    ADDRESS_UPDATE_FAIL("SMMYD00708014", "更新收货地址失败"),
    ADDRESS_DELETE_FAIL("SMMYD00708015", "删除地址失败"),
    ADDRESS_GET_ALL_PROVINCE_CITY_COUNTY_FAIL("SMMYD00708016", "获取所有的省市区失败"),


    /**
     * This lone semicolon ends the constant list. The comma after the last constant is legal Java,
     * so new entries can go above it without editing this line.
     */
    ;

    /**
     * Assigned only in the constructor and never changed afterwards, even though the field is not
     * declared final.
     */
    private String code;
    private String msg;

    /**
     * An enum constructor runs only for the constants declared above, so each code and message is
     * fixed once the enum class is loaded.
     */
    private OutputType(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Never returns null, because every constant passes a string literal as its code.
     */
    public final String getCode() {
        return code;
    }

    /**
     * Returns the display text, which can be the same for entries that have different codes.
     */
    public final String getMsg() {
        return msg;
    }

}
