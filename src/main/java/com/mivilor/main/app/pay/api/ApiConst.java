/*
 * Collects the relative request paths of the checkout, payment, order-submission, account and
 * top-up endpoints as string constants. PayApi passes these paths to RequestBuilder.applyParam
 * together with a parameter map and a response type, so each constant holds only a path and no
 * parameters. Every field is static, so instances carry no state.
 */
package com.mivilor.main.app.pay.api;

import java.io.Serializable;

/**
 * 用户中相关的URI定义
 */
public class ApiConst implements Serializable {
    /**
     * Only static fields exist, so a serialized instance carries no field data; this value only
     * takes part in class-version checks during deserialization.
     */
    private static final long serialVersionUID = 1L;

    //config
    public static final String getAnnouncements = "/mobileservice/getAnnouncements";

    //入口页
    //请求初始化数据 初始化
    public static final String SHOW_ORDER = "/shoppingmobile/checkout/showOrder";
    //用户授权查询
    public static final String QUERY_USER_AUTH = "/shoppingmobile/checkout/queryUserAuth";
    //保存收货人信息
    public static final String SAVE_ACCOUNT = "/shoppingmobile/checkout/saveAccount";
    //保存配送信息
    public static final String SAVE_DELIVERY = "/shoppingmobile/checkout/saveDelivery";
    //保存支付信息
    public static final String SAVE_PAYMENT = "/shoppingmobile/checkout/savePayment";
    //保存积分、余额、礼品卡支持情况
    public static final String SAVE_PAYMENT_PRIVILEGE = "/shoppingmobile/checkout/savePaymentPrivilege";
    //保存发票信息
    public static final String SAVE_INVOICE = "/shoppingmobile/checkout/saveInvoice";
    //获取自提地址
    public static final String GET_SELF_PICK_UP_ADDRESS = "/shoppingmobile/checkout/getSelfPickUpList";
    //获取支付网关
    public static final String PAY_GATEWAY_LIST = "/shoppingmobile/checkout/payGateWayList";
    //检查小区是否需要加盟
    public static final String CHECK_ADDRESS_FOR_COMMUNITY = "/mobileservice/checkCommunity";
    /**
     * PayApi.checkNewCustomer requests this path with no parameters and reads the reply as a map
     * of strings to integers.
     */
    public static final String CHECK_NEW_CUSTOMER = "/mobileservice/checkNewCustomer";
    //下订单前判断使用,促销提示
    public static final String GET_CHECKOUT_SALES_TIPS = "/mobileservice/getPayGatePromotionTip/v3";
    /**
     * Read by PayApi.getPayGatePromotionInfo, whose reply is parsed as a list of
     * GatewayPromotionVO; the path carries its own /v2 segment, separate from the /v3 in the tip
     * path above.
     */
    public static final String getPayGatePromotionInfo = "/mobileservice/getPayGatePromotionInfo/v2";

    //发送验证码验证手机
    public static final String SEND_ACCOUNT_SMS = "/shoppingmobile/checkout/sendAccountSms";
    //再次发送验证码
    public static final String SEND_SUBMIT_ACCOUNT_SMS = "/shoppingmobile/checkout/sendSubmitAccountSms";

    //发送验证码验证手机
    public static final String SEND_COUPON_SMS = "/shoppingmobile/checkout/sendCouponSms";
    //验证验证码验证手机
    public static final String VERIFY_COUPON_SMS = "/shoppingmobile/checkout/verifyCouponSms";
    //提交订单
    public static final String SUBMIT_ORDER = "/shoppingmobile/checkout/submitOrder";
    //获取收货人列表
    public static final String GET_GOOD_RECEIVER_BY_TOKEN = "/myyhdmobile/address/getGoodReceiverList";

    public static final String SUBMIT_GROUPON_ORDER = "/groupon/submitGrouponOrder";

    //判断用户登录URL
    public static final String GET_MY_YHD_SESSION_USER = "/userAccount/getMyPrinevoSessionUser";

    /**
     * Differs from GET_MY_YHD_SESSION_USER only in the letter case of its name and in the
     * /myyhdmobile prefix of its path, so callers must use the exact spelling of the one they
     * mean.
     */
    public static final String Get_MY_YHD_SESSION_USER = "/myyhdmobile/userAccount/getMyPrinevoSessionUser";

    //激活账号
    public static final String SEND_VALIDATE_CODE_FOR_BIND_MOBILE = "/myyhdmobile/userAccount/sendValidateCodeForBindMobile";
    public static final String BIND_MOBILE_VALIDATE = "/myyhdmobile/userAccount/bindMobileValidate";

    //获取在线支付银行列表
    public static final String getPayOnlineBankList = "/myyhdmobile/pay/getPayOnlineBankList";

    public static final String saveUserSelectOnlinePayment = "/myyhdmobile/pay/saveUserSelectOnlinePayment";

    /**
     * Requests go by this path string, whose spelling differs from the constant name; changing
     * either one does not change the other.
     */
    public static final String getDefaultMyyhdOnlinePaymentVo = "/myyhdmobile/pay/getDefualtMyyhdOnlinePaymentVo";

    /**
     * Ends with '?', so a caller appends key=value pairs directly after it rather than adding its
     * own separator.
     */
    public static final String GET_MY_ORDER_DETAIL_BY_ID = "/myyhdmobile/order/getOrderDetailByOrderId?";

    //创建充值卡订单接口
    public static final String INTERFACE_CREATE_MOBILE_ORDER = "/mobileCharge/createMobileOrder";
    public static final String INTERFACE_CREATE_GAME_CARD_ORDER = "/mobileGameCardCharge/createMobileGameCardOrder";

    public static final String getGrouponAreaIdByProvinceId = "/groupon/getGrouponAreaIdByProvinceId";

    public static final String GET_PAY_BANK_LIST = "/myyhdmobile/pay/getPayBankList";

    public static final String CREATE_GROUPON_ORDER = "/groupon/createGrouponOrder";

    /**
     * Used by PayApi.getPayUrlByOrderCode, which reads the reply as a MyyhdServiceResult of
     * MyyhdPayUrlVo.
     */
    public static final String GET_PAY_URL_BY_ORDER_CODE = "/myyhdmobile/pay/getPayUrlByOrderCode";

    //一键购
    public static final String FAST_BUY_NORMAL = "/shoppingmobile/cart/fastBuyNormal";
    public static final String FAST_BUY_BATCH = "/shoppingmobile/cart/fastBuyBatch";
    public static final String CREATE_ORDER = "/shoppingmobile/checkout/createOrder";

}
