package com.mivilor.main.app.ishare;

/**
 * @prescription 分享赠平台优惠券到账户接口的service响应信息
 * 017001000001	VIP好友分享券已达上限
 * 017002000002	优惠券分享失败
 * 017002000003	被分享者已拥有的数量已达到限制数量
 * 017000000001	参数错误
 * 017000000002	输入参数不能为空
 */
public  enum SelectCouponAdapter$RtnMSg {
	/**
	 * code is matched by string equality against the response rtn_code in handleShareResult, and
	 * msg becomes the row's tip text.
	 */
	VIP_COUPON_SHARE_LIMIT("017001000001", "VIP好友分享券已达上限"),

	PROMOTION_DOMAIN_SHARE_COUPON_FAILED("017002000002", "优惠券分享失败"),

	PROMOTION_DOMAIN_RECEIVER_COUPON_NUMS_FULL("017002000003", "被分享者已拥有的数量已达到限制数量"),

	PARAMS_EXCEPTION("017000000001", "参数错误"),

	PARAMS_NULL_EXCEPTION("017000000002", "输入参数不能为空")
	;
	
	public String code;
	public String msg;

	private SelectCouponAdapter$RtnMSg(String code, String msg){
		this.msg = msg;
		this.code = code;
	}
	
}
