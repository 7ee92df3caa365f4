/*
 * Defines the fixed table that pairs each cart, promotion, presale and order-building error code
 * with the text shown in a dialog. Each constant holds a string code and a message set once by the
 * constructor, and callers read the two public fields directly because the enum has no lookup
 * method. Many constants share one message, so only the code tells them apart. Declaration order
 * does not follow numeric order: 200063 and 200090 sit among the 210xxx codes, so ordinal() and
 * compareTo() do not sort by code.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

/**
 * 购物车返回码及弹框消息
 */
public enum CartCodeDialogMsg {

    /**
     * Within this first group, INVALID_UT, EXPIRED_UT and NO_USER_INFO all show the same re-login
     * message, so mapping a message back to a constant is ambiguous and lookups should go by code.
     */
    SYSTEM_ERROR("SMSYS0299990", "系统繁忙"),
    INVALID_UT("SMSYS0299991", "请重新登录"),
    EXPIRED_UT("SMSYS0299992", "请重新登录"),
    NO_USER_INFO("SMSYS0299993", "请重新登录"),
    INVALID_REQUEST("SMSYS0299994", "网络异常，请重新进入购物车"),
    INVALID_PROVINCE("SMSYS0299995", "请重新切换省份"),
    MODIFY_NUM_TYPE_INVALID("SMSYS0299996", "此商品不能修改数量"),
    /**
     * COMMON_ERROR uses "-1" while the entries around it use alphanumeric codes, so code is not a
     * number and must not be parsed as one.
     */
    COMMON_ERROR("-1", "系统繁忙，请稍候再试"),

    /**
     * The 200xxx entries run from 200001 to 200047. Several of them, such as 200005, 200026,
     * 200027 and 200028, share one message.
     */
    CART_INPUT_NUM_ERROR("200001", "输入参数错误"),
    CART_INPUT_IS_NULL_ERROR("200002", "填写信息不能为空"),
    CART_INPUT_INVALID_ERROR("200003", "不能输入数量，只能上下键切换，所以不会有该提示"),
    CART_INPUT_PROVINCE_INVALID_ERROR("200004", "请重新选择省份"),
    CART_PMINFO_IS_NULL_ERROR("200005", "商品异常请删除"),
    CART_PMINFO_IS_IPHONE4_ERROR("200006", "您购买了合约机请删除"),
    CART_PMINFO_IS_ECARD_ERROR("200007", "您购买了电子卡请删除"),
    CART_PARAMETER_ISNOT_NULL("200008", "网络异常，请重新进入购物车"),
    CART_ADD_PRODUCT_ERROR("200009", "添加商品失败"),
    CART_UPDATE_PRODUCT_NUM_ERROR("200010", "修改商品数量失败"),
    CART_DELETE_PRODUCT_ERROR("200011", "删除商品失败"),
    CART_USER_INVALID_ERROR("200012", "请重新登录"),
    CART_INIT_CART_ERROR("200013", "网络异常，请重新进入购物车"),
    CART_PMINFO_NOT_CAN_COVERED_ERROR("200014", "该商品在本省份不销售"),
    /**
     * The limit inside the brackets is part of the literal text, and nothing here fills it in or
     * checks it.
     */
    CART_PMINFO_NUM_LIMIT_ERROR("200015", "该商品最多只能购买[999]件"),
    CART_PMINFO_STOCK_NOT_ENOUGH_ERROR("200016", "库存不足，无法购买"),
    CART_PROMOTE_LIMIT_MUST_LOGIN("200017", "请登录后购买"),
    /**
     * The "X" is stored as literal text, and the enum performs no substitution.
     */
    CART_PROMOTE_NOT_BUY_ERROR("200018", "最多只能买X件哦！"),
    CART_SHOPPING_COUNT_LIMIT_ERROR("200019", "您购买的数量小于最低购买量"),
    CART_PRESCRIPTION_BUY_LIMIT_ERROR("200020", "该商品无库存"),
    CART_PMINFO_NOT_SALE_ERROR("200021", "该商品无库存"),
    CART_PER_ORDER_QUOTA_LIMIT_ERROR("200022", "该商品为限购商品"),
    CART_VIEW_CART_PROCESS_ERROR("200023", "网络异常，请重新进入购物车"),
    CART_INPUT_NULL_ERROR("200024", "填写信息不能为空"),
    CART_GET_CART_NULL_ERROR("200025", "网络异常，请重新进入购物车"),
    CART_NOT_EXIST_ERROR("200026", "商品异常请删除"),
    CART_IN_CART_NOT_EXIST("200027", "商品异常请删除"),
    CART_DATA_ERROR("200028", "商品异常请删除"),
    CART_MAIN_SERIES_ERROR("200029", "该商品是系列商品请勾选该系列子品"),
    CART_MOVE_PROVINCE_ERROR("200030", "请重新切换省份"),
    CART_PRESELL_OUT_OF_DATE("200031", "预售活动未开始或已结束，请选择其他商品"),
    CART_USER_POINT_NOT_ENOUGH_ERROR("200032", "您的积分不够，无法购买此积分商品"),
    CART_POINT_PMINFO_USER_LIMIT_ERROR("200033", "该商品为限购商品"),
    CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR("200034", "该商品为限购商品"),
    CART_POINT_PMINFO_ADD_ERROR("200035", "添加商品失败"),
    CART_POINT_PMINFO_UPDATE_ERROR("200036", "修改商品数量失败"),
    CART_POINT_LOTTERY_NOT_EXIST("200037", "该商品无库存"),
    CART_POINT_LOTTERY_USED("200038", "该商品无库存"),
    CART_PRESENT_NOT_EXIST("200039", "该商品无库存"),
    CART_ADD_PRESENT_ERROR("200040", "添加赠品失败"),
    CART_ALREADY_GET_PRESENT("200041", "该赠品已领取"),
    CART_ADD_ACTIVITY_ERROR("200042", "该赠品已添加"),
    CART_MERCHANT_SITETYPE_ERROR("200043", "网络异常，请重新进入购物车"),
    CART_ACCOUNT_INTERFACE_ERROR("200044", "请重新登录"),
    CART_PROCESS_EXCEPTION("200045", "网络异常，请重新进入购物车"),
    CART_INPUT_PARAMTER_IS_NULL_ERROR("200046", "填写信息不能为空"),
    CART_ADD_PROMOTION_ERROR("200047", "添加促销失败"),

    // 购物车超过70
    CART_ADD_SKU_OVER_FLOW("200063", "您的购物车最多只能添加[70]个商品。"),

    // 促销
    ERROR_CODE_OUT_OF_DATE("210048", "促销过期"),
    ERROR_CODE_JOIN_NUM_OVERFLOW("210049", "该商品为特价限量商品，已超过限购数量"),
    ERROR_NOT_REPEAT("210050", "该促销不可重复参加"),
    ERROR_NOT_ENOUGH_STOCK("210051", "库存不足"),
    ERROR_CONDITION_FAIL("210052", "促销商品超过每人每日购买数量"),
    ERROR_JUST_NEW_USER("210053", "只有新用户才能参加"),
    ERROR_JUST_OLD_USER("210054", "只能老用户才能参加"),
    ERROR_MUTEX_PROMOTION("210055", "活动参加失败，购买该活动商品数量已达设定的上限"),
    ERROR_NOT_RIGHT_COCODE("210056", "此活动仅限【合作伙伴名称】用户参加，您当前不能参加"),
    ERROR_CONDITION_FAIL_NO_ARG("210057", "网络异常，请重新进入购物车"),
    ERROR_MERCHANT_PROVINCE("210058", "该商品在当前省份不可售"),
    ERROR_GIFT_SOLD_OUT("210059", "赠品已赠完"),
    ERROR_PRODUCT_NOTEXIST("210060", "该促销活动暂时无法参加"),
    ERROR_LANDING_BUY_NUM_LIMIT("210061", "促销商品超过每人每日购买数量"),
    ERROR_LANDING_BUY_TYPE_LIMIT("210062", "促销商品超过每人每日购买种类数"),
    ERROR_LANDING_SOLD_LIMIT_ALL("210063", "已超出本次促销商品购买数量限制，请期待下次活动"),
    ERROR_LANDING_GIFT_LIMIT_DAILY("210064", "已超出本次促销商品单日购买数量限制，请明天再来"),
    ERROR_LANDING_POINT_LOGIN("210065", "请登录后购买"),
    ERROR_LANDING_POINT_ENOUGH("210066", "您的积分不够，无法购买此积分商品"),
    ERROR_LANDING_TRY_ONLY_ONE("210067", "试用中心活动一个订单只能参加一个"),

    /**
     * 210078 and 210079 carry identical messages, so the dialog looks the same whichever check
     * produced it.
     */
    ERROR_PRODUCT_PRICE_CHANGE("210078", "商品价格已经发生变化，请您确认是否继续购买？"),
    ERROR_PRODUCT_CHECK_CHANGE("210079", "商品价格已经发生变化，请您确认是否继续购买？"),
    ERROR_PRODUCT_BUYCOUNT_LIMIT("210080", "商品超过限购数量，无法购买"),

    // 预售
    ERROR_PRESELL_PRODUCT_BUYCOUNT_LIMIT("200090", "您的购买数量超过本商品预售限购数量"),
    /**
     * The 300xxx group maps many distinct causes to the same out-of-stock message, including
     * 300012, 300015, 300017, 300018, 300019 and 300025.
     */
    PM_NOT_EXISTS("300012", "该商品无库存"),
    PROVINCE_UNAVAILABLE("300013", "请重新切换省份"),
    /**
     * This message states a limit of 150 items, while CART_ADD_SKU_OVER_FLOW states 70. Both
     * numbers live only in the text, and the enum enforces neither.
     */
    ITEM_OVER_LIMIT("300014", "购物车满了，最多只能放150种商品"),
    EPP_VISIVLE_ONLY("300015", "该商品无库存"),
    MAX_BUYNUM_PER_ORDER("300016", "该商品为限购商品"),// 单笔不能超过最大购买数
    PRESCRIPTION_ITEM("300017", "该商品无库存"),
    E_GIFT_CARD("300018", "该商品无库存"),
    E_CERTIFICATION("300019", "该商品无库存"),
    STOCK_OVER_LIMIT("300020", "超过库存数量"),
    SHOPPING_COUNT_LIMIT("300021", "该商品X件起购"),
    INTEGRAL_NOT_ENOUGH("300022", "积分不足"),
    SENSITIVE_DAILY_LIMIT("300023", "该商品为限购商品"),
    SENSITIVE_WEEKLY_LIMIT("300024", "该商品为限购商品"),
    STRICT_STOCK_LIMIT("300025", "该商品无库存"),
    PRESELL_PMINFO("300026", "预售商品不能作为促销/积分/抽奖/赠品"),
    PRESELL_OUT_OF_DATE("300027", "预售未开始或已过期"),
    PRESELL_OVER_LIMIT("300028", "该商品为限购商品"),
    // Promotion
    PROMOTION_EXPIRE("300029", "促销已过期"),
    PROMOTION_ERROR("300030", "促销商品超过每人每日购买数量"),
    UNKNOWN("300031", "网络异常请重新购买"),

    MISS_ID_INFO_FOR_3G("300032", "请填写上网卡身份信息"),
    GIFT_CARD_AMOUNT_LIMIT("300033", "该商品为限购商品"),
    MERCHANT_SITETYPE_ERROR("300034", "该商品无库存"),
    PROVINCE_NOT_EXISTS("300035", "请重新切换省份"),
    PROVINCE_UNCOVERED("300036", "该商品无库存"),

    // 切换省份后商品无法购买
    INIT_BUIlD_ORDER_CHANGE_PROVINCE("310023", "切换省份后商品无法购买"),
    // 省份不存在或者该省份不能售卖此商品
    INIT_BUIlD_ORDER_PROVINCE_UNCOVER("310024", "切换省份后商品无法购买"),
    // 库存不足
    INIT_BUIlD_ORDER_STOCK_NOT_ENOUGH("310025", "切换省份后商品无法购买");

    /**
     * Each code appears once in the table, but nothing enforces uniqueness, so a duplicate added
     * later would make any search by code return whichever constant it meets first.
     */
    public String code;

    /**
     * The text is shown exactly as stored, including placeholder-looking parts such as X, [70] or
     * 【合作伙伴名称】.
     */
    public String dialogMsg;

    /**
     * Both values are stored unchanged with no validation, so a null or empty code would be
     * accepted.
     */
    CartCodeDialogMsg(String code, String dialogMsg) {
        this.code = code;
        this.dialogMsg = dialogMsg;
    }

}
