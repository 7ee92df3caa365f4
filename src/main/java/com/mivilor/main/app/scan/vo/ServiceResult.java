/*
 * Defines a fixed set of service outcomes. Each constant pairs a string result code with a short
 * message, so callers can return or compare one constant instead of raw strings. The constructor
 * sets each constant's code and message once, and the two getters read them back. Codes are plain
 * strings rather than numbers, so their digits and length stay exactly as written, and several
 * constants carry the same code string. The built-in valueOf finds a constant by its name, not by
 * its code.
 */
package com.mivilor.main.app.scan.vo;

/**
 * 服务返回值
 *
 */
public enum ServiceResult {

	/**
	 * Success is the only code that starts with 0 and the only one eight characters long.
	 * Comparing codes as strings with equals keeps the leading zeros, which converting to a number
	 * would drop.
	 */
	SUCCESS("00000000","myyhd service success"),
    /** 参数错误 **/
    ERROR_PARAM("200000000000","myyhd service param error"),
    /** 获取用户信息错误 **/
    ERROR_AUTH("500000000000","do not have access to myyhd service"),
    /** 处理中发生异常 */
    ERROR_SYSTEM("100000000000","system is unknown exception"),
    /** 重复提交 **/
    ERROR_REPEAT("300000000000","the collection has existed"),
    // 与 ERROR_REPEAT 共用同一个返回码
    NO_DATA_UPDATED("300000000000","no data was updated"),

    /** 调用服务前的异常 **/
    C_SYS_HEDWIG_ERROR("600000000001","can not get service object"),
    /** 调用服务网络异常 */
    C_SYS_NET_ERROR("400000000001","maybe time out"),
    /**  客户端未知异常 */
    C_SYS_UNKNOW_ERROR("100000000002","client unknow error"),

    /** 客户端本地检查参数异常 */
    C_PARAMETER_CHECK_UNPASS("200000000001","client check parameter un pass"),

    /** 服务接口访问权限不合法 */
    S_BUSINESS_AUTH_ERROR("300000000001","do not have access to myyhd service"),
    /** 服务接口调用来源应用不匹配 **/
    S_BUSINESS_INVALID_CLIENT("300000000002","invalid client version"),
    /** 服务处理中未捕获异常 */
    S_SYS_UNKNOWN("300000000003","service have a exception"),

    /** 服务参数异常 */
    S_PARAMETER_CHECK_UNPASS("200000000002","client check parameter un pass"),


    /** 用户没有登录 */
    S_USER_NOT_LOGIN("3001400000002","user not login"),


    /** 签到有效时间 */
    S_POINT_SIGN_INVALID_TIME("300100000001","point sign activity has not yet begun or ended"),
    /**
     * The sign-in group uses 300100000001 and then 300100000003 to 300100000007; no constant in
     * the list uses 300100000002.
     */
    S_POINT_SIGN_ALREADY_SIGN("300100000003","user today already sign point"),
    S_POINT_SIGN_JAR_ERROR("300100000004","call point jar error"),
    S_POINT_SIGN_INIT_ERROR("300100000005","point sign init mc_site_config error"),
    S_POINT_SIGN_COUNTLIMIT_ERROR("300100000006","point sign count limit"),
    S_POINT_SIGN_MOBILE_ERROR("300100000007","point sign mobile not bind"),


    /**
     * 支付卡充值系统
     */
    //没有未使用卡实体
    S_CARD_NO_CARD_UNUSED("300220000001","no card in order"),
    /**
     * Card recharge constants share the prefix 30022 followed by a running number, so the next one
     * added here would take 300220000004.
     */
    S_CARD_GCS_ERROR("300220000002","call gcs error"),
    S_CARD_GUS_ERROR("300220000003","call gus error, can not get user name"),



    /** 自助开票异常 **/
    INVOICE_DATA_NONE_SO("500000000001", "没有查到订单信息，调用GOS超时或者订单信息不对"),
    /**
     * Invoice constants 500000000001 through 500000000011 are numbered one per case, in listing
     * order. Their messages are mostly Chinese while most other groups use English, so a caller
     * that shows the message shows this text.
     */
    INVOICE_DATA_NONE_HEAD("500000000002", "没有发票头信息"),
    INVOICE_DATA_NONE_DETAIL("500000000003", "没有发票明细"),
    INVOICE_DATA_EXIST_INVOICE("500000000004", "已经存在发票了"),
    INVOICE_NO_EFFECITIVE_INVOICE("500000000005", "保存电子发票异常，没有有效的发票"),
    INVOICE_NO_EFFECITIVE_EINVOICE("500000000006", "保存电子发票异常，没有有效的电子发票"),
    INVOICE_EINVOICE_NOT_SHANGHAI("500000000007", "电子发票必须上海地区"),
    INVOICE_EINVOICE_NOT_NORMALITEM("500000000008", "电子发票必须是普通商品"),
    INVOICE_EINVOICE_NOT_PERSONAL("500000000009", "电子发票必须是个人"),
    INVOICE_EINVOICE_NOT_YHD("500000000010", "电子发票必须是自营订单，不包括B2B订单"),
    INVOICE_EINVOICE_NOT_FIND_CATEGORY("500000000011", "init invoice exception must be not found category info"),
    /**
     * Shares the string 500100000000 with INVOICE_DATA_INSERT_ERROR below, so the code alone
     * cannot tell the two apart; compare the constants themselves when the difference matters.
     */
    INVOICE_EINVOICE_NO_ITEM("500100000000", "保存电子发票异常，没有商品"),
    INVOICE_SERVICE_INNER_ERROR("500200000000","发票服务内部异常"),
    /**
     * Same code as INVOICE_EINVOICE_NO_ITEM above; only the constant and its message differ.
     */
    INVOICE_DATA_INSERT_ERROR("500100000000", "save invoice exception"),
    INVOICE_SERVICE_QUERY_ERROR("500300000000", "invoice service query error"),
    INVOICE_SERVICE_EXIST_GRF("500400000000", "invoice service have exist grfId"),
    INVOICE_SERVICE_SIZE_NOT_MATCH("500500000000", "invoice list not match"),
    INVOICE_SERVICE_B2B_NO_3C("500600000000", "B2B订单后台补开只能补开3c商品，该订单没有3c商品"),
    /**
     * The message describes a merged-order count above 0 and at most 100, so 0 or 101 orders match
     * this text. The constant itself only carries the text and checks nothing.
     */
    INVOICE_SERVICE_MERGEORDER_NUM_ERROR("500700000001", "合并开票订单数量不能为0或超过100"),
    INVOICE_SERVICE_MERGEORDER_USER_NOTMATCH("500700000002", "合并开票订单数和调用gos返回后的订单数量不相等，可能有订单不是该用户的"),
    INVOICE_SERVICE_MERGEORDER_AMOUNT_ERROR("500700000003", "开票金额不能超过可开票金额"),
    /**
     * Its code begins with 6001 while the other invoice codes start with 5, so grouping by prefix
     * puts it apart from them.
     */
    INVOICE_MERCHANT_PARAM_ERROR("600100000001","发票状态错误，目前只允许：1:未打印 2:已打印 3:已寄送"),

    /** 成长值活动 **/
    //小孩信息记录已经存在
    S_BABY_INFO_EXISTS("300200000001", "baby info exists"),
    //插入小孩信息失败
    S_INSERT_BABY_INFO_FAIL("300200000002","insert baby info fail"),
    //更新小孩信息失败
    S_UPDATE_BABY_INFO_FAIL("300200000003","update baby info fail"),
    //活动不在有效期内
    S_ACTIVITY_NOT_EFFECTIVE("300200000004","activity is not effective"),
    //活动不可以重复
    S_ACTIVITY_NOT_REPEATABLE("300200000005","activity is not repeatable"),
    //没有宝宝信息
    S_BABY_INFO_NOT_EXISTS("300200000006","baby info not exists"),
    //插入任务领取记录失败
    S_INSERT_REWARD_LOG_FAIL("300200000008","insert reward log fail"),
    //发送优惠券失败
    S_SEND_COUPON_FAIL("300200000009","send coupon fail"),
    //任务code错误
    S_TASK_CODE_NOT_EFFECTIVE("300200000010","task code is not effective"),
    //非订单任务
    S_NOT_ORDER_TYPE_TASK("300200000011","is not order task"),
    // 宝宝生日为空
    S_BABY_BIRTHDAY_IS_NULL ("300200000012","baby birthday is null"),
    //不是宝宝生日月的任务
    S_BABY_NOT_IN_BIRTHDAY_MONTH ("300200000013","not in birthday month"),
    //任务类型错误
    S_TASK_TYPE_INVALIDATE("300200000014", "task type invalidate"),
    //宝宝年龄信息错误
    S_BABY_AGE_MONTHS_IS_NULL("300200000015", "baby age months is null"),
    //宝宝年龄不符合
    S_BABY_AGE_NOT_MATCH("300200000016", "baby age not match"),
    //订单条件系列任务参数错误
    S_ORDER_CONDITION_TYPE_INVALIDATE("300200000017", "order condition type invalidate"),
    //没有订单满足条件
    S_TASK_ORDERS_EMPTY("300200000018", "task order list is empty"),
    //累计条件系列任务不满足
    S_TOTAL_CONDITION_NOT_MATCH("300200000019", "total condition not match"),
    //每月若连续系列任务不满足， 不连续
    S_MONTHLY_CONDITION_NOT_MATCH_NO_FREQUENCY("300200000020", "monthly condition not match -- no frequency"),
    //每月若连续系列任务不满足，达不到次数
    S_MONTHLY_CONDITION_NOT_MATCH_FREQUENCY("300200000021", "monthly condition not match -- frequency"),
    //每月若连续系列任务不满足，没有连续
    S_MONTHLY_CONDITION_NOT_MATCH_CONTINUOUS("300200000022", "monthly condition not match -- continuous"),
    //用户的已收货订单为空
    S_USER_RECEIVED_ORDER_LIST_EMPTY("300200000023", "users' received order list is empty "),
    //订单的订单条件任务商品为空
    S_ORDER_TASK_PRODUCT_LIST_EMPTY("300200000024", "order task product list is empty"),
    //haveBaby参数错误
    S_HAVE_BABY_INVALIDATE("300200000025", "parameter haveBaby is invalidate"),
    //任务未完成
    S_TASK_NOT_COMPLETED("300200000026", "task not completed"),

    /** 生日大礼包异常  **/
    //发送未来的优惠券成功
    S_SEND_FUTURE_COUPON_SUCCESS("300200000027", "send future coupon success"),
    //发送未来的优惠券失败
    S_SEND_FUTURE_COUPON_FAILED("300200000028", "send future coupon failed"),
    //未来的优惠券已发送
    S_FUTURE_COUPON_ALREADY_SEND("300200000029", "future coupon already send"),

    /**
     * Sits between the growth-activity and baby-count groups, but its prefix 5009 matches neither;
     * group membership follows the code, not the position in the list.
     */
    S_GUS_ADD_B2B_CHILD_USER_FAIL("500900000001", "call gus add b2b child user fail"),



    //统计宝宝数量
    S_BABY_INFO_COUNT_FAILED ("500800000001","fail to get baby info records count."),
    //统计任务进度
    S_TASK_FUTURE_FAILED ("500800000002","fail to get task future records count."),

    /** 修改用户邮箱错误 **/
    S_EMAIL_RULE_FAIL("300300000001","fail to email rule fail"),
    /**
     * User contact constants run 300300000002 to 300300000013 in listing order after
     * S_EMAIL_RULE_FAIL at 300300000001.
     */
    S_MOBILE_NULL_FAIL("300300000002","cellphone number is null"),
    S_MOBILE_EXISTS_FAIL("300300000003","phonenum is exists"),
    S_MOBILE_RULE_FAIL("300300000004","phonenum is rule fail"),
    /**
     * The validation-code outcomes are separate constants: expired, wrong count, over five sends,
     * too fast and send failed. A caller can report each case by comparing the enum value instead
     * of parsing the message.
     */
    S_VALIDATE_CODE_IS_EXPIRED("300300000005","validate code is expired"),
    S_VALIDATE_CODE_WRONG_TIMES("300300000006","wrong times"),
    S_WRONG_VALIDATE_CODE_OR_PHONE("300300000007","incorrect code or incorrect userId"),
    S_CALL_SHARE_USER_SERVICE_FAIL("300300000008","call share gus fail"),
    S_VALIDATE_CODE_OVER_FIVE_TIMES("300300000009","over five times"),
    S_VALIDATE_CODE_TOO_FAST("300300000010","too fast"),
    S_VALIDATE_CODE_SEND_FAIL("300300000011","send validate code fail edm"),
    S_IS_BIND_PHONE_NO("300300000012","user is not bind phone"),
    S_UPDATE_END_USER_PRE_PIC_FAIL ("300300000013","update user pre pic fail"),
    
    /**
     * Has thirteen digits and is the same string as S_MOBILE_GUS_SAVE_FAIL on the next line, so
     * these two constants return identical codes and differ only in message.
     */
    S_MOBILE_NOT_EXISTS_FAIL("3003000000014","phonenum is not exists"),
    S_MOBILE_GUS_SAVE_FAIL("3003000000014","invoke gus update fail"),
    
    /** 添加收藏异常  */
    S_ADD_FAVORITE_EXIST_FAIL("3001100000001","favorite info have existed"),
    S_ADD_FAVORITE_INSERT_FAIL("3001100000002","favorite insert error"),
    S_ADD_FAVORITE_CALL_PSS("3001100000003","favorite call pss server error"),
	S_DEL_FAVORITE_FAIL("3001100000004","del favorite server error"),
	S_QUERY_NUM_TOO_MANY_FAIL("3001100000005","query favorite num too many"),
	/**
	 * Favorite codes use a thirteen-digit form with prefix 30011. This constant and
	 * S_QUERY_USER_INFO_PARAM both end in 6, so both return 3001100000006.
	 */
	S_QUERY_USER_NUM_PARAM("3001100000006","query user favorite num userId error"),
	S_QUERY_USER_INFO_PARAM("3001100000006","query user favorite info params error"),

	/** 充值卡充值异常 **/
    //通用充值异常
    S_GCS_GENERIC_EXCEPTION("3001200000001","charge card exception"),
    //次数过多
    S_GCS_CHARGER_OVER_TEN_TIMES("3001200000002","charge card error have ten times"),
    //充值卡没有支付
    S_GCS_CHARGER_CARD_ORDER_NOT_PAY("3001200000003","charge card ,the card not pay"),
    //充值卡没有激活
    S_GCS_CHARGER_CARD_NOT_ACTIVED("3001200000004","charge card ,the card not actived"),
    //充值卡已经使用
    S_GCS_CHARGER_CARD_HAVE_USED("3001200000005","charge card ,the card had used"),
    //充值卡不存在
    S_GCS_CHARGER_CARD_NOT_EXSIT("3001200000006","charge card ,the card is not exsit"),
    //充值卡密码不能为空
    S_GCS_CHARGER_CARD_PASSWORD_IS_NULL("3001200000007","charge card ,the param password is not null"),
    //充值卡必须有操作人
    S_GCS_CHARGER_CARD_OPERATOR_IS_NOT_EXIST("3001200000008","charge card ,operator is not exist!"),
    //充值卡充值必须有受赠人
    S_GCS_CHARGER_CARD_RECIVER_IS_NOT_EXIST("3001200000009","charge card ,reciver is not exist!"),
    
    /** 海淘账单异常  */
    S_GRF_CREATE_FAIL("3001300000001","create grf bill fail"),
    /**
     * A success outcome with a non-zero code, unlike SUCCESS, so any comparison against 00000000
     * alone classes it with the failures.
     */
    S_GRF_CREATE_SUCCESS("3001300000002","create grf success"),
    S_GRF_QUERY_FAIL("3001300000003","query grf bill fail"),

    
    /** 订单异常 3001400000001~ 3001400099999 */
    S_ORDER_SAVE_GATEWAY_FAIL_ERRORID ("3001400000001","saveGateWayToOrder is fail --error gatewayId"),
    /**
     * Order codes follow the range 3001400000001 to 3001400099999 stated above. S_USER_NOT_LOGIN
     * earlier uses 3001400000002, the same string as this constant.
     */
    S_ORDER_SAVE_GATEWAY_FAIL_GIFTCARD("3001400000002","saveGateWayToOrder is fail --gift card can not pay by this gatewayId mobile"),
    S_ORDER_SAVE_GATEWAY_FAIL_NOTPAY  ("3001400000003","saveGateWayToOrder is fail --order can not pay"),
    S_ORDER_UPDATE_FINISH_CALL_INTERFACE_FAIL("3001400000004","updateOrderFinishFail --call gos interface fail"),
    S_ORDER_UPDATE_FINISH_FAIL("3001400000005","updateOrderFinishFail "),
    S_ORDER_CANCEL_FAIL("3001400000006","cancel order fail"),
    
    
    /** 地址管理异常   3001500000001 ~ 3001500999999*/
    S_ADDRESS_ERROR_USER_ID("3001500000001","error user id call service"),
    /**
     * Address constants 3001500000001 to 3001500000018 are listed without gaps, so the next new
     * address code is 3001500000019.
     */
    S_ADDRESS_ERROR_COUNTRY_ID("3001500000002","error country id call service"),
    S_ADDRESS_ERROR_PROVINCE_ID("3001500000003","error province id call service"),
    S_ADDRESS_ERROR_CITY_ID("3001500000004","error city id call service"),
    S_ADDRESS_ERROR_COUNTY_ID("3001500000005","error county id call service"),
    S_ADDRESS_ERROR_ADDRESS1_INFO("3001500000006","error address1 info call service"),
    S_ADDRESS_ERROR_RECEIVER("3001500000007","error receiver info call service"),
    S_ADDRESS_ERROR_RECODE_INFO("3001500000008","error recode info call service"),
    S_ADDRESS_CONTACT_NUM_ID("3001500000009","error contact info call service"),
    S_ADDRESS_OVER_SAVE_NUM("3001500000010","over save address num"),
    S_ADDRESS_SAVE_FAIL("3001500000011","save address fail ,call delivery jar"),
    S_ADDRESS_ERROR_GOOD_RECIVER_ID("3001500000012","error good_reciver id call service"),
    S_ADDRESS_UPDATE_CHECK_USER("3001500000013","error good_reciver user not match call service"),
    S_ADDRESS_UPDATE_FAIL("3001500000014","update address fail ,call delivery jar"), 
    S_ADDRESS_DELETE_FAIL("3001500000015","delete address fail ,call delivery jar"),
    S_ADDRESS_GET_ALL_PROVINCE_CITY_COUNTY_FAIL("3001500000016","get all address -province -city -county ,call delivery jar"),
    /**
     * The code, not the name, places this constant in the address range.
     */
    S_UPDATE_USER_lATEST_USE_DATE_FAIL("3001500000017","update user latest use date fail"),
    S_ADDRESS_NO_SUCH_MATCH_INFO("3001500000018","no such goodReceiverId match info"),
    
    /** 品牌收藏异常 */
    S_BRAND_NOT_FOUND("3001600000001", "Brand not found"),
    /**
     * Brand codes use a 3 prefix for not-found and a 5 prefix for failures.
     * S_SAVE_FAVORITE_BRAND_FAILED and S_ALREAY_FAVORITED_BRAND both use 5001600000002.
     */
    S_GET_BRAND_FAILED("5001600000001", "Get brand failed"),
    S_SAVE_FAVORITE_BRAND_FAILED("5001600000002", "Save favorite brand failed"),
    S_ALREAY_FAVORITED_BRAND("5001600000002", "already favorite brand failed"),
    S_CANCEL_FAVORITE_BRAND_FAILED("5001600000003", "Cancel favorite brand failed"),
    S_QUERY_FAVORITE_BRAND_FAILED("5001600000004", "query favorite brand list failed"),
    /**
     * Same message text as S_SAVE_FAVORITE_BRAND_FAILED but a separate code, 5001600000005, so the
     * code is what distinguishes them.
     */
    S_SAVE_FAVORITE_MANAGE_BRAND_NOT_EXIST("5001600000005", "Save favorite brand failed"),
    
    
	/**
	 * Lottery codes skip one number: the two constants are 4001000000001 and 4001000000003.
	 */
	S_POINT_LOTTERY_FOR_MOBILE("4001000000001","mobile Lottery Update or Insert fail"),
    S_POINT_LOTTERY_COST_POINT("4001000000003","mobile Lottery cost point fail"),
    
    /** 游戏 */
    USER_INFO_FOR_POINT_NOT_EXIST("4002000000001","user is not exist"),
    USER_INFO_FOR_POINT_ALREADY("4002000000002","the user has won "),
    /**
     * The message describes an insert that broke a unique index, so this outcome stands for a
     * duplicate row.
     */
    USER_INFO_FOR_POINT_UNKOWN("4002000000003","insert fail,violation of the only index"),


    /**
     * 积分兑产品
     */
    S_POINT_PRODUCT_PARAM_ERROR("200000010001","point product param error"),
    /**
     * Point-product codes begin with 2, the same leading digit as the parameter errors, and run
     * 200000010001 to 200000010008.
     */
    S_POINT_PRODUCT_NOT_EXIST("200000010002","point product not exist"),
    S_POINT_PRODUCT_EXCEED_USER_LIMIT("200000010003","exceed user limit"),
    S_POINT_PRODUCT_EXCEED_TOTAL_LIMIT("200000010004","exceed total limit"),
    S_POINT_PRODUCT_EXCEED_USER_TOTAL_LIMIT("200000010005","exceed user total limit"),
    S_POINT_PRODUCT_POINT_NOT_ENOUGH("200000010006","point not enough"),
    S_POINT_PRODUCT_GET_USER_POINT_ERROR("200000010007","get user point error"),
    S_POINT_PRODUCT_EXCHANGE_TYPE_ERROR("200000010008","exchange type error"),
    /**
     * Reuses 200000010002 from S_POINT_PRODUCT_NOT_EXIST, so the code alone does not separate a
     * missing product from a canceled order.
     */
    S_ALREADY_CANCELED_ORDER("200000010002","already canceled order"),
    
    /**
     * alipay merchant point
     */
    MERCHANT_POINT_NOT_ENOUGH("600000000001", "merchant point not enough"),
    /**
     * The group starts at 600000000001, the same string C_SYS_HEDWIG_ERROR uses, so
     * MERCHANT_POINT_NOT_ENOUGH and that constant share a code.
     */
    ERROR_NO_MERCHANT_POINT_INFO("600000000002","no merchant info"),
    ERROR_UNFROZEN_NUM("600000000003","merchant unfrozen num error"),

    //万人世界杯竞猜相关错误码：3004 00010001~3004 00019999
    S_POINT_WORLDCAP_MIN_ONE("300400010001", "At least 1."),
    /**
     * The messages of the first two give the stake bounds as text, at least 1 and at most 500. For
     * example, a stake of 0 fits the first and 501 the second, but the constants hold only the
     * text.
     */
    S_POINT_WORLDCAP_MAX_FIVE_HUNDRED("300400010002", "maximum 500."),
    S_POINT_WORLDCAP_POINT_NOT_ENOUGH("300400010003", "point is not enough!"),
    S_POINT_WORLDCAP_POINT_GUESS_TYPE_INVALID("300400010004", "guess type is invalid!"),
    S_POINT_WORLDCAP_MATCH_NOT_EXIST("300400010005", "Match doesn't exist in DB!"),
    S_POINT_WORLDCAP_EXTEND_MAX_RETURN_POINT_LIMIT("300400010006", "Exceeds the maximum limit pre match!"),
    S_POINT_WORLDCAP_MATCH_WITHOUT_RESULT("300400010007", "Match has no result, so cann't caculate return point!"),
    S_POINT_WORLDCAP_MATCH_RATION_NULL("300400010008", "Match ration is null!"),
    
    /** 获得支付方式异常相关的异常码 **/
    S_GET_PAYMENT_WAYS_NO_USER("4005000000001", "user is not exist"),
    /**
     * The two payment-way constants differ in length and prefix: 4005000000001 has thirteen
     * digits, 300500000001 has twelve.
     */
    S_GET_PAYMENT_WAYS_NO_RECORD("300500000001", "no payment gateway"),

    /** 在线支付接口异常相关的异常码5005000000001~5005999999999 **/
    S_ONLINE_PAYMENT_SERVER_PAYURL_RETURN_ERROR("5005000000002", "online payment service return error"),
    /**
     * Online payment codes fall in the range 5005000000001 to 5005999999999 noted above; none
     * shown uses 5005000000001 itself.
     */
    S_ONLINE_PAYMENT_SERVER_PAYURL_NORESULT("5005000000003", "online payment service no result"),
     
    /** 已购订单异常的异常码 **/
    S_BOUGHT_SO_NOT_EXIST("300800010001", "bought , so not found"),

    
    /** 积分服务发送积分 **/
    S_POINT_SEND_USER_NOT_EXIST("300300000001", "USER IS NOT EXIST"),
    /**
     * This group reuses 300300000001 to 300300000004, the same strings as S_EMAIL_RULE_FAIL
     * through S_MOBILE_RULE_FAIL, so these point-send outcomes overlap the user contact codes.
     */
    S_POINT_SEND_USER_INVALID_TYPE("300300000003", "INVALID TYPE"),
    S_POINT_SEND_QUESTIONNAIRE_SURVEY_OVERTIMES("300300000002", "questionnaire survey over times"),
    S_POINT_SEND_A_WAVED_NOT_ENOUGH("300300000004", "the point is not enough"),
    /**
     * Last constant. New entries go above the lone semicolon that ends the constant list, which
     * Java requires before the fields and constructor.
     */
    S_POINT_SEND_OVERTIMES("300190000001", "send point over times"),
    ;

    /**
     * Result code of each constant. It is private and set only by the constructor, so it stays
     * fixed for the constant's life although not declared final.
     */
    private String code;

    /**
     * Readable text paired with the code, in English or Chinese depending on the group.
     */
    private String message;

    /**
     * Runs once per constant when the enum class initializes. Enum constructors are private in any
     * case, so no other class can create values.
     */
    private ServiceResult(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * final keeps any constant-specific class body from overriding how the code is read; the
     * method returns the stored string unchanged.
     */
    public final String getCode() {
        return code;
    }

    /**
     * Returns the message unchanged; nothing here formats or localizes it.
     */
    public final String getMessage() {
        return message;
    }

}
