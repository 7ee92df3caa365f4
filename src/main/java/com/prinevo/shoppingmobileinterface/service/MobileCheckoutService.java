/*
 * Declares the checkout operations of the mobile shopping interface. These cover preparing a
 * pre-order; saving receiver, delivery, payment, invoice, account and coupon choices; sending and
 * verifying SMS codes; listing payment gateways; and submitting the order. A separate pair of
 * calls handles virtual goods. Each method takes one input VO and returns an Output envelope whose
 * rtn_code and rtn_msg carry the outcome. Its data is a MobileCheckoutDTO or, for the two
 * virtual-goods methods, a MobileVirtualCheckoutDTO. The interface itself fixes no order of calls
 * and holds no state.
 */
package com.prinevo.shoppingmobileinterface.service;

import com.prinevo.shoppingmobileinterface.input.checkout.MobileAccountSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileAccountSendSmsInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponAddVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponRemoveVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponSendSmsInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponVerifySmsInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileDeliverySaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileGetGatewayInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInitOrderInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInvoiceSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileOrderSubmitInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobilePaymentSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileReceiverDelInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileReceiverListForChatInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileReceiverSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileVirtualCheckoutInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileVirtualSubmitInputVo;
import com.prinevo.shoppingmobileinterface.output.Output;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileVirtualCheckoutDTO;

/**
 * Every method has exactly one parameter except initCheckout, which adds a boolean isOnekeyPay
 * beside its input VO. All non-virtual methods return the same MobileCheckoutDTO, which has fields
 * for order id and code, receivers, payments, invoice, SMS results and a checkoutError. A client
 * can therefore parse each of those responses with one type, as long as it expects nulls in the
 * fields a call leaves unset.
 */
public interface MobileCheckoutService {

	/**
	 * 添加优惠券
	 * 
	 * @param addCoupon
	 * @return
	 */
	public Output<MobileCheckoutDTO> addCoupon(MobileCouponAddVo addCoupon);

	/**
	 * 虚拟商品生成预订单
	 * 
	 * @param mobileVirtualCheckoutInput
	 * @return
	 */
	public Output<MobileVirtualCheckoutDTO> checkoutVirtualOrder(
			MobileVirtualCheckoutInputVo mobileVirtualCheckoutInput);

	/**
	 * Takes the same input type and returns the same type as delReceiverInfo below, so only the
	 * method name tells the two calls apart; saveChatReceiver and saveReceiverInfo likewise share
	 * MobileReceiverSaveInputVo.
	 */
	public Output<MobileCheckoutDTO> delChatReceiver(
			MobileReceiverDelInputVo deleteReceiverInfo);

	/**
	 * Returns the same MobileCheckoutDTO envelope as the save calls rather than a bare flag.
	 */
	public Output<MobileCheckoutDTO> delReceiverInfo(
			MobileReceiverDelInputVo deleteReceiverInfo);

	/**
	 * 得到美嫂顾客列表
	 * 
	 * @param getChatReceiverList
	 * @return
	 */
	public Output<MobileCheckoutDTO> getChatReceiverList(
			MobileReceiverListForChatInputVo getChatReceiverList);

	/**
	 * 进入确认订单页面，生成预订单
	 * 
	 * @param initOrderInfoInput
	 * @param isOnekeyPay
	 * @return
	 */
	public Output<MobileCheckoutDTO> initCheckout(
			MobileInitOrderInputVo initOrderInfoInput, boolean isOnekeyPay);

	/**
	 * 取得支付网关列表
	 * 
	 * @param mobileGatewayInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> payGateWayList(
			MobileGetGatewayInputVo mobileGatewayInputVo);

	/**
	 * 移除优惠券
	 * 
	 * @param mobileCouponRemoveVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> removeCoupon(
			MobileCouponRemoveVo mobileCouponRemoveVo);

	/**
	 * 账户支付
	 * 
	 * @param mobileAccountSaveInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> saveAccount(
			MobileAccountSaveInputVo mobileAccountSaveInputVo);

	/**
	 * 保存顾客到列表中
	 * 
	 * @param saveChatReceiver
	 * @return
	 */
	public Output<MobileCheckoutDTO> saveChatReceiver(
			MobileReceiverSaveInputVo saveChatReceiver);

	/**
	 * 美嫂模式保存配送方式
	 * 
	 * @param mobileDeliverySaveInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> saveDelivery(
			MobileDeliverySaveInputVo mobileDeliverySaveInputVo);

	/**
	 * 提交发票信息
	 * 
	 * @param mobileInvoiceInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> saveInvoiceInfo(
			MobileInvoiceSaveInputVo mobileInvoiceInputVo);

	/**
	 * 提交支付方式
	 * 
	 * @param mobilePaymentSaveInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> savePaymentInfo(
			MobilePaymentSaveInputVo mobilePaymentSaveInputVo);

	/**
	 * 提交收货人信息
	 * 
	 * @param input
	 * @return
	 */
	public Output<MobileCheckoutDTO> saveReceiverInfo(
			MobileReceiverSaveInputVo input);

	/**
	 * 发送账户支付短信
	 * 
	 * @param mobileAccountSendSmsInput
	 * @return
	 */
	public Output<MobileCheckoutDTO> sendAccountSms(
			MobileAccountSendSmsInputVo mobileAccountSendSmsInput);

	/**
	 * 发送优惠券验证码
	 * 
	 * @param mobileCouponSendSmsInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> sendCouponSms(
			MobileCouponSendSmsInputVo mobileCouponSendSmsInputVo);

	/**
	 * 提交订单
	 * 
	 * @param mobileOrderSubmitInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> submitOrderInfo(
			MobileOrderSubmitInputVo mobileOrderSubmitInputVo);

	/**
	 * 虚拟商品提交订单
	 * 
	 * @param mobileVirtualSubmitVo
	 * @return
	 */
	public Output<MobileVirtualCheckoutDTO> submitVirtualOrder(
			MobileVirtualSubmitInputVo mobileVirtualSubmitVo);

	/**
	 * 校验优惠券验证码
	 * 
	 * @param mobileCouponVerifySmsInputVo
	 * @return
	 */
	public Output<MobileCheckoutDTO> verifyCouponSms(
			MobileCouponVerifySmsInputVo mobileCouponVerifySmsInputVo);
}
