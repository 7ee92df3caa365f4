/*
 * Turns a failed checkout result into a user-facing Chinese message. It matches the last six
 * characters of the error code, read as an integer, against fixed code groups. Codes outside the
 * table fall back to the server's own message, with one text substitution. It is a single static
 * method with no state.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;

public final class CheckoutResultMessages {

    /**
     * Requires a non-null code whose last six characters, or the whole code if it is shorter,
     * parse as an int; otherwise Integer.valueOf throws NumberFormatException. The default branch
     * also reads getMsg, so the message must be non-null whenever the code is unmapped.
     */
    public static String getCheckoutErrorMessage(ShoppingCheckoutResult<?> shoppingCheckoutResult) {
        String extraMessage;
        // 取错误码的最后6位
        switch (Integer.valueOf(shoppingCheckoutResult.getCode().substring(shoppingCheckoutResult.getCode().length() - 6 < 0 ? 0 : shoppingCheckoutResult.getCode().length() - 6))) {
            // These system codes share one message asking the user to switch province again. The
            // grouping works by fall-through, so a code added to this run gets the same text.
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
                extraMessage = "系统异常，请重新切换省份";
                break;
            case 300014:
                extraMessage = "一次最多只能购买100个商品";
                break;
            case 300015:
                extraMessage = "您购买了EPP商品，请删除后下单";
                break;
            case 300016:
                extraMessage = "购买商品超过限购数量";
                break;
            case 300017:
                extraMessage = "您购买了处方药，请删除后下单";
                break;
            case 300018:
                extraMessage = "您购买了电子礼品卡，请删除后下单";
                break;
            case 300019:
                extraMessage = "您购买了电子凭证，请删除后下单";
                break;
            case 300020:
                extraMessage = "商品无库存，请重新下单";
                break;
            case 300021:
                extraMessage = "有商品为N件起购";
                break;
            case 300022:
                extraMessage = "积分不足，请重新选择积分商品";
                break;
            case 300023:
            case 300024:
                extraMessage = "有特价商品只能购买X件";
                break;
            case 300029:
            case 300030:
                extraMessage = "促销异常，请重新下单";
                break;
            case 300032:
                extraMessage = "号卡类商品请前往www.shop.example购买";
                break;
            case 500001:
                extraMessage = "拆单异常，请重新下单";
                break;
            case 500002:
                extraMessage = "运费计算异常，请重新下单";
                break;
            case 500003:
                extraMessage = "支付方式计算异常，请重新下单";
                break;
            case 500004:
                extraMessage = "有商品配送异常,请删除异常商品后下单";
                break;
            case 500005:
                extraMessage = "您购买的商品库存不足";
                break;
            case 500006:
                extraMessage = "商品异常，请重新下单";
                break;
            case 500007:
                extraMessage = "您购买的商品在当前区域不支持配送";
                break;
            case 510003:
            case 510004:
                extraMessage = "组合商品计算异常，请删除后下单";
                break;
            case 700012:
                extraMessage = "请选择支付方式";
                break;
            case 700013:
                extraMessage = "不支持选择货到付款，请选择其他支付方式";
                break;
            case 700014:
                extraMessage = "不支持选择货到刷卡，请选择其他支付方式";
                break;
            case 700015:
                extraMessage = "不支持选择网上支付，请选择其他支付方式";
                break;
            case 700016:
                extraMessage = "不支持使用万里通余额，请选择其他支付方式";
                break;
            case 700017:
            case 700018:
                extraMessage = "不支持选择余额支付，请选择其他支付方式";
                break;
            // 800001 to 800004 share a generic retry text. 800006 and 800007 below are separate
            // cases that return the same message.
            case 800001:
            case 800002:
            case 800003:
            case 800004:
                extraMessage = "系统异常，请重新下单";
                break;
            case 800005:
                extraMessage = "请保存收货信息";
                break;
            case 800006:
                extraMessage = "请保存配送信息";
                break;
            case 800007:
                extraMessage = "请保存配送信息";
                break;
            case 800029:
            case 800038:
                extraMessage = "系统超时，请重新下单";
                break;
            case 800033:
                extraMessage = "抱歉，订单信息已过期，试试重新下单";
                break;
            // Unmapped codes reuse the server message. The exception is any message containing
            // "不支持配送", which is replaced by the same text as code 500004, so delivery failures
            // read the same whether or not a code matched.
            default:
                if (shoppingCheckoutResult.getMsg().contains("不支持配送")) {
                    extraMessage = "有商品配送异常,请删除异常商品后下单";
                } else {
                    extraMessage = shoppingCheckoutResult.getMsg();
                }
                break;
        }
        return extraMessage;
    }

}
