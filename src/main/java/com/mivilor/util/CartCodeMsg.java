/*
 * Defines a fixed catalogue of cart result codes, each constant pairing a string code with a
 * message text. Codes fall into groups by form: a success value, the SMSYS0299990 to SMSYS0299996
 * request-level errors, 0020xx operation identifiers, 2000xx cart validation errors, 2100xx
 * promotion results and 3000xx filter/checker results. Several messages contain
 * java.util.Formatter positional placeholders such as %1$s and %2$d. Those messages need their
 * arguments supplied in that order and of that type.
 */
package com.mivilor.util;

public enum CartCodeMsg {

    /**
     * Its code "0" is the only one that is neither in the SMSYS form nor six digits long.
     */
    SUCCESS("0", "操作成功"),
    SYSTEM_ERROR("SMSYS0299990", "系统繁忙"),
    INVALID_UT("SMSYS0299991", "ut无效"),
    EXPIRED_UT("SMSYS0299992", "ut过期"),
    NO_USER_INFO("SMSYS0299993", "用户信息无效"),
    INVALID_REQUEST("SMSYS0299994", "请求无效"),
    INVALID_PROVINCE("SMSYS0299995", "省份无效"),
    /**
     * This closes the SMSYS request-level block, whose codes run from 0299990 to 0299996, one per
     * constant.
     */
    MODIFY_NUM_TYPE_INVALID("SMSYS0299996", "此商品不能修改数量"),

    /**
     * 接口code和msg
     */
    //显示购物车
    CART_SHOW_CART("002001", "显示购物车"),
    //添加普通商品
    CART_ADD_PMINFO("002002", "添加普通商品"),
    //添加积分商品
    CART_ADD_POINT_PMINFO("002003", "添加积分商品"),
    //从后台提交添加赠送的礼品
    CART_ADD_BACKEND_GIFT("002004", "添加后台赠送礼品"),
    //从后台提交抽奖奖品
    CART_ADD_POINT_LOTTERY("002005", "添加积分抽奖奖品"),
    //添加促销信息
    CART_ADD_PROMOTION("002006", "添加促销"),

    //修改普通商品数量
    CART_UPDATE_PMINFO("002007", "修改普通商品数量"),
    //修改积分商品数量
    CART_UPDATE_POINT_PMINFO("002008", "修改积分商品数量"),


    // 修改landingpage商品数量
    CART_UPDATE_PROMOTION("002009", "修改landingpage商品数量"),
    //删除商品
    CART_DELETE_CART_ITEM("002010", "删除商品"),
    //清空购物车
    CART_CLEAR_CART("002011", "清空购物车"),
    //取得某商品的数量
    CART_COUNT_ITEM_NUM("002012", "取得某商品的数量"),
    //取得购物车商品总数量
    CART_COUNT_ALL_ITEM_NUM("002013", "取得购物车商品总数量"),
    //取得购物车换购信息
    CART_GET_REMDEPTION("002014", "取得购物车换购信息"),


    /**
     * 错误信息的异常的内容字典
     */
    //输入的参数数量只能在1到999之间
    CART_INPUT_NUM_ERROR("200001", "输入的参数数量[num]只能在1到999  之间"),
    //输入参数[%s]不能为空
    CART_INPUT_IS_NULL_ERROR("200002", "输入参数[%1$s]不能为空"),
    //输入参数[%s]错误
    CART_INPUT_INVALID_ERROR("200003", "输入参数[%1$s]错误"),
    //输入的省份[%s]不存在
    CART_INPUT_PROVINCE_INVALID_ERROR("200004", "输入的省份[%1$s]不存在"),
    //商品信息不能为空
    CART_PMINFO_IS_NULL_ERROR("200005", "商品信息不能为空"),
    //商品不能为合约机
    CART_PMINFO_IS_IPHONE4_ERROR("200006", "商品不能为合约机"),
    //商品不能为电子礼品卡
    CART_PMINFO_IS_ECARD_ERROR("200007", "商品不能为电子礼品卡"),

    /**
     * From here the 2000xx codes continue without gaps up to 200047.
     */
    CART_PARAMETER_ISNOT_NULL("200008", "调用参数不能为空"),
    CART_ADD_PRODUCT_ERROR("200009", "新增商品逻辑处理失败"),
    CART_UPDATE_PRODUCT_NUM_ERROR("200010", "修改商品数量逻辑处理失败"),
    CART_DELETE_PRODUCT_ERROR("200011", "删除商品逻辑处理失败"),
    /**
     * The single %1$s slot takes the user identifier as a string.
     */
    CART_USER_INVALID_ERROR("200012", "输入的用户[%1$s]不存在"),
    CART_INIT_CART_ERROR("200013", "购物车初始化错误"),
    /**
     * The single %1$s slot takes the province ID.
     */
    CART_PMINFO_NOT_CAN_COVERED_ERROR("200014", "该商品在省份[ID：%1$s]下不可销售"),
    /**
     * There are two integer slots: %1$d for the cart-wide SKU total and %2$d for the per-SKU
     * limit. Formatting with (200, 50) gives 购物车内sku总数量超过[200]个或单个sku超过[50]. Passing a String for
     * either slot makes String.format throw IllegalFormatConversionException.
     */
    CART_PMINFO_NUM_LIMIT_ERROR("200015", "购物车内sku总数量超过[%1$d]个或单个sku超过[%2$d]"),
    CART_PMINFO_STOCK_NOT_ENOUGH_ERROR("200016", "商品[%1$s]库存不足"),
    CART_PROMOTE_LIMIT_MUST_LOGIN("200017", "促销商品必须登陆后购买"),
    CART_PROMOTE_NOT_BUY_ERROR("200018", "超过销售价格管理限购数量，不能购买"),
    /**
     * The product goes in %1$s and the minimum quantity, an integer, in %2$d. For example, a
     * quantity of 3 renders as [3]件起购.
     */
    CART_SHOPPING_COUNT_LIMIT_ERROR("200019", "商品[%1$s]必须为[%2$d]件起购"),
    CART_PRESCRIPTION_BUY_LIMIT_ERROR("200020", "不能购买[%1$s]"),

    CART_PMINFO_NOT_SALE_ERROR("200021", "商品[%1$s]已下架或不能购买"),
    /**
     * This uses the same argument order as the minimum-quantity message: first the product string,
     * then the maximum as an integer.
     */
    CART_PER_ORDER_QUOTA_LIMIT_ERROR("200022", "商品[%1$s]购买最大数量为[%2$d]"),

    /**
     * 接口错误代码和信息
     */
    /**
     * 查询处理异常
     */
    CART_VIEW_CART_PROCESS_ERROR("200023", "查询处理逻辑错误"),
    /**
     * Its message text is identical to CART_INPUT_IS_NULL_ERROR's, so only the code (200024 versus
     * 200002) tells the two apart.
     */
    CART_INPUT_NULL_ERROR("200024", "输入参数[%1$s]不能为空"),
    CART_GET_CART_NULL_ERROR("200025", "取得购物车时发生错误"),
    //[]不存在
    CART_NOT_EXIST_ERROR("200026", "[%1$s]信息不存在"),
    /**
     * %1$s names the item that is missing from the cart.
     */
    CART_IN_CART_NOT_EXIST("200027", "[%1$s]在购物车中不存在"),

    //数据格式不正确的错误
    CART_DATA_ERROR("200028", "[%1$s]数据格式错误"),

    //购物车添加主系列子品的错误
    CART_MAIN_SERIES_ERROR("200029", "[%1$s]是系列商品，请指定子品"),
    //切换省份错误
    CART_MOVE_PROVINCE_ERROR("200030", "购物车切换到省份[%1$s]错误"),
    //预售没有开始
    CART_PRESELL_OUT_OF_DATE("200031", "预售活动尚未开始或者已完结"),
    //用户的积分不足够
    CART_USER_POINT_NOT_ENOUGH_ERROR("200032", "用户的积分不足够，剩余可用积分[%1$s]"),
    //商品购买数量超限
    CART_POINT_PMINFO_USER_LIMIT_ERROR("200033", "积分商品[%1$s]超出每订单最大可购买数量[%2$d]"),
    //商品已售
    CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR("200034", "积分商品[%1$s]，总限购数量[%2$d]，已被购买[%3$d]件"),
    //添加积分商品失败
    CART_POINT_PMINFO_ADD_ERROR("200035", "添加积分商品出错"),
    //修改积分商品失败
    CART_POINT_PMINFO_UPDATE_ERROR("200036", "修改积分商品出错"),
    //抽奖商品不存在
    CART_POINT_LOTTERY_NOT_EXIST("200037", "抽奖商品不存在或已经过期"),
    //抽奖商品已经使用
    CART_POINT_LOTTERY_USED("200038", "抽奖商品已经下单"),

    //赠品不存在
    CART_PRESENT_NOT_EXIST("200039", "该赠品不存在"),
    //添加赠品失败
    CART_ADD_PRESENT_ERROR("200040", "添加赠品失败"),
    //赠品已领取
    CART_ALREADY_GET_PRESENT("200041", "该赠品已领取"),
    //该商品已加入到购物车
    CART_ADD_ACTIVITY_ERROR("200042", "该商品已加入到购物车"),
    //合规检查不通过
    CART_MERCHANT_SITETYPE_ERROR("200043", "[%1$s]合规检查不通过"),
    //调用账户信息服务失败
    CART_ACCOUNT_INTERFACE_ERROR("200044", "调用账户信息服务失败"),
    //购物车处理过程中的异常记录
    CART_PROCESS_EXCEPTION("200045", "购物车处理过程中的异常记录"),
    //200046，输入参数不能为空
    CART_INPUT_PARAMTER_IS_NULL_ERROR("200046", "输入参数不能为空"),
    //200047,"添加促销失败。"
    CART_ADD_PROMOTION_ERROR("200047", "添加促销失败。"),


    //******************************************customer*******************************************************

    /**
     * 管控中心的customer返回的错误码
     */
    //SALES_ERROR_CODE
    ERROR_CODE_OUT_OF_DATE("210048", "促销过期"),
    /**
     * The 2100xx block continues the final digits of the 2000xx sequence (200047 followed by
     * 210048) rather than restarting at 1.
     */
    ERROR_CODE_JOIN_NUM_OVERFLOW("210049", "参加次数超过限制"),
    ERROR_NOT_REPEAT("210050", "不能重复参加活动"),
    ERROR_NOT_ENOUGH_STOCK("210051", "产品库存不足"),
    ERROR_CONDITION_FAIL("210052", "不满足活动参加条件"),
    ERROR_JUST_NEW_USER("210053", "只有新用户才能参加"),
    ERROR_JUST_OLD_USER("210054", "只能老用户才能参加"),
    /**
     * The message ends with a space, so any exact text comparison must include that space.
     */
    ERROR_MUTEX_PROMOTION("210055", "活动互斥 "),
    ERROR_NOT_RIGHT_COCODE("210056", "此活动仅限【合作伙伴名称】用户参加，您当前不能参加"),
    ERROR_CONDITION_FAIL_NO_ARG("210057", "缺少参数"),
    ERROR_MERCHANT_PROVINCE("210058", " 此活动商家没有覆盖当前省份"),
    ERROR_GIFT_SOLD_OUT("210059", "赠品已赠完"),
    /**
     * This message has no placeholder; the parenthesised list of reasons is literal text.
     */
    ERROR_PRODUCT_NOTEXIST("210060", " 购买商品不属于该促销（原因1负毛利，2商品被删除 3恶意添加商品,4预售商品，5团购不可参加促销商品）"),


    //landingpage相关errorcode
    ERROR_LANDING_BUY_NUM_LIMIT("210061", "landing主品购买数量限制"),
    ERROR_LANDING_BUY_TYPE_LIMIT("210062", "landing主品购买种类限制"),
    ERROR_LANDING_SOLD_LIMIT_ALL("210063", "landing 购买总销售限制"),
    /**
     * This and the next two messages begin with a space that is part of the stored text.
     */
    ERROR_LANDING_GIFT_LIMIT_DAILY("210064", " landing 购买总销售日销售限制"),
    ERROR_LANDING_POINT_LOGIN("210065", " landing 购买含point商品未登录"),
    ERROR_LANDING_POINT_ENOUGH("210066", " landing 购买含point商品积分不够"),
    /**
     * This is the last 2100xx code, 210067.
     */
    ERROR_LANDING_TRY_ONLY_ONE("210067", "试用中心landingpage活动一个订单只能参加一个"),


    /**
     * 各种filter/checker的错误码
     */
    //MERCHANDISE_EXCEPTION
    PM_NOT_EXISTS("300012", "商品信息不存在"),
    /**
     * None of the 3000xx messages contain format placeholders, so their text is complete as
     * stored.
     */
    PROVINCE_UNAVAILABLE("300013", "切换省份出错"),
    ITEM_OVER_LIMIT("300014", "超出购物车最多item个数限制"),
    EPP_VISIVLE_ONLY("300015", "商品仅Epp可见"),
    MAX_BUYNUM_PER_ORDER("300016", "每单最大购买数量"),
    PRESCRIPTION_ITEM("300017", "处方药"),
    E_GIFT_CARD("300018", "电子礼品卡"),
    E_CERTIFICATION("300019", "电子凭证商品"),
    STOCK_OVER_LIMIT("300020", "超过库存数量"),
    /**
     * N is literal text, not a format slot. The actual minimum count appears only through
     * CART_SHOPPING_COUNT_LIMIT_ERROR's %2$d.
     */
    SHOPPING_COUNT_LIMIT("300021", "不足N件起购"),
    INTEGRAL_NOT_ENOUGH("300022", "积分不足"),
    SENSITIVE_DAILY_LIMIT("300023", "敏感商品每日限额"),
    SENSITIVE_WEEKLY_LIMIT("300024", "敏感商品每周限额"),
    STRICT_STOCK_LIMIT("300025", "全购物车商品严格库存检查"),
    PRESELL_PMINFO("300026", "预售商品不能作为促销/积分/抽奖/赠品"),
    PRESELL_OUT_OF_DATE("300027", "预售未开始或已过期"),
    PRESELL_OVER_LIMIT("300028", "超过预售商品每单最大/最小值"),

    /**
     * x and y are literal letters, which String.format leaves untouched.
     */
    PROMOTION_EXPIRE("300029", "泛x元y件/landingpage促销过期"),
    PROMOTION_ERROR("300030", "促销错误"),
    UNKNOWN("300031", "unknown异常"),

    MISS_ID_INFO_FOR_3G("300032", "缺少购买3G上网卡的身份信息"),
    GIFT_CARD_AMOUNT_LIMIT("300033", "超过实体礼品卡最大购买限额"),
    MERCHANT_SITETYPE_ERROR("300034", "合规检查不通过"),
    PROVINCE_NOT_EXISTS("300035", "省份不存在"),
    /**
     * This semicolon ends the constant list, so any new constant must be added before it.
     */
    PROVINCE_UNCOVERED("300036", "商品在该省份下不销售");


    /**
     * The field is public and not final, so code and msg are read directly. Within this type they
     * are assigned only in the constructor.
     */
    public String code;
    public String msg;

    /**
     * Enum constructors are implicitly private. This one runs once per constant during class
     * initialisation and stores both strings as given.
     */
    CartCodeMsg(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
