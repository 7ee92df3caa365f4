/*
 * Turns a failed checkout result into a message for the user. The numeric tail of the result code
 * selects a fixed text from a switch, and many codes share one text. Any code not listed falls
 * back to the result's own message, with one substitution for delivery failures.
 */
package com.mivilor.main.app.pay.utils;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;

public final class CheckoutResultMessages {

	/**
	 * Returns the text for the result's code. The last six characters of the code must parse as an
	 * integer; otherwise Integer.valueOf throws NumberFormatException and no text is returned.
	 */
	public static String getErrorMessage(MobileCheckoutResult<?> result) {
		String msg = null;
		// only the last six digits of the code are significant
		String code = result.getCode().substring(Math.max(result.getCode().length() - 6, 0));
		switch (Integer.valueOf(code)) {
			case 300001:
			case 300002:
			case 300005:
			case 300009:
			case 300010:
			case 300011:
			case 300012:
			case 300013:
			case 300025:
			case 300026:
			case 300027:
			case 300028:
			case 300031:
				// Every code grouped above gets this same text, so moving one code to its own case
				// does not affect the others.
				msg = "系统异常，请重新切换省份";
				break;
			case 300014:
				//一次最多只能购买100个商品
				msg = "一次最多只能购买100个商品";
				break;
			case 300015:
				//判断是否购买了EPP商品
				msg = "您购买了EPP商品，请删除后下单";
				break;
			case 300016:
				//购买商品超过限购数量
				msg = "购买商品超过限购数量";
				break;
			case 300017:
				//判断是否购买了处方药
				msg = "您购买了处方药，请删除后下单";
				break;
			case 300018:
				//电子礼品卡
				msg = "您购买了电子礼品卡，请删除后下单";
				break;
			case 300019:
				//电子凭证
				msg = "您购买了电子凭证，请删除后下单";
				break;
			case 300020:
				//商品无库存
				msg = "商品无库存，请重新下单";
				break;
			case 300021:
				//有商品为N件起购
				msg = "有商品为N件起购";
				break;
			case 300022:
				//积分商品积分不足
				msg = "积分不足，请重新选择积分商品";
				break;
			case 300023:
			case 300024:
				//有特价商品只能购买X件
				msg = "有特价商品只能购买X件";
				break;
			case 300029:
			case 300030:
				//促销异常
				msg = "促销异常，请重新下单";
				break;
			case 300032:
				msg = "号卡类商品请前往www.shop.example购买";
				break;
			case 500001:
				//拆单异常
				msg = "拆单异常，请重新下单";
				break;
			case 500002:
				//运费计算异常
				msg = "运费计算异常，请重新下单";
				break;
			case 500003:
				//支付方式计算异常
				msg = "支付方式计算异常，请重新下单";
				break;
			case 500004:
				//判断商品是否支持此区域配送
				msg = "有商品配送异常,请删除异常商品后下单";
				break;
			case 500005:
				//库存不足
				msg = "您购买的商品库存不足";
				break;
			case 500006:
				//商品异常
				msg = "商品异常，请重新下单";
				break;
			case 500007:
				msg = "您购买的商品在当前区域不支持配送";
				break;
			case 510003:
			case 510004:
				//判断组合商品的计算结果
				msg = "组合商品计算异常，请删除后下单";
				break;
			case 700012:
				msg = "请选择支付方式";
				break;
			case 700013:
				//判断是否支持货到付款
				msg = "不支持选择货到付款，请选择其他支付方式";
				break;
			case 700014:
				//不支持货到刷卡
				msg = "不支持选择货到刷卡，请选择其他支付方式";
				break;
			case 700015:
				//不支持网上支付
				msg = "不支持选择网上支付，请选择其他支付方式";
				break;
			case 700016:
				//不支持万里通余额
				msg = "不支持使用万里通余额，请选择其他支付方式";
				break;
			case 700017:
			case 700018:
				//不支持余额支付
				msg = "不支持选择余额支付，请选择其他支付方式";
				break;
			case 800001:
			case 800002:
			case 800003:
			case 800004:
				msg = "系统异常，请重新下单";
				break;
			case 800005:
				msg = "请保存收货信息";
				break;
			case 800006:
				msg = "请保存配送信息";
				break;
			case 800007:
				msg = "请保存配送信息";
				break;
			case 800029:
			case 800038:
				msg = "系统超时，请重新下单";
				break;
			case 800033:
				msg = "抱歉，订单信息已过期，试试重新下单";
				break;
			default:
				// Unlisted codes pass the server message through unchanged. The exception is a
				// message containing the no-delivery phrase, which is replaced by the same text
				// that case 500004 returns.
				msg = (result.getMsg().contains("不支持配送") ? "有商品配送异常,请删除异常商品后下单" : result.getMsg());
		}
		return msg;
	}
}
