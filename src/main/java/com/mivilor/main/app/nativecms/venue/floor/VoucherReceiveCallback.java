/*
 * Shows the outcome of a voucher request as a short toast built from the result's data string;
 * nothing is shown unless the result is OK and has data.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.sina.weibo.sdk.utils.UIUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class VoucherReceiveCallback implements Handler.Callback {
    /**
     * Kept only to reach the renderer's activity for the toast.
     */
    final VoucherClickListener listener;

    VoucherReceiveCallback(final VoucherClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The message object is taken to be a ResultVO, and its data a String.
        ResultVO result = (ResultVO) msg.obj;
        if(result.isOKHasData()) {
            String retequalcode = (String) result.getData();
            // a numeric result is a status code mapped to a message, anything else is shown as is
            String text1 = retequalcode;
            if(TextUtils.isDigitsOnly(retequalcode)) {
                // Leading zeros are dropped by parsing, so "0400" is treated as 400.
                int retequalcode1 = Integer.parseInt(retequalcode);
                // Several codes share one message, such as 201, 600 and 800, or 426, 504 and 506;
                // a digit-only code that is not listed, such as 999, falls to the default message.
                switch (retequalcode1) {
                    case 0:
                    case 400:
                        text1 = "亲，这张券已过期，请放过它吧~~";
                        break;
                    case 201:
                    case 600:
                    case 800:
                        text1 = "恭喜您领取成功~亲可以尽情消遣~~";
                        break;
                    case 401:
                        text1 = "亲，这张券已无用武之地，请放过它吧~~";
                        break;
                    case 403:
                        text1 = "很抱歉，该活动还未开始，您可以选择领取其他抵用券";
                        break;
                    case 404:
                        text1 = "很抱歉，该活动已结束，您可以选择领取其他抵用券";
                        break;
                    case 406:
                    case 452:
                        text1 = "很抱歉，该抵用券已被领完，您可以选择领取其他抵用券";
                        break;
                    case 408:
                        text1 = "您已达到该抵用券的账户领取上限，您可以选择领取其他抵用券";
                        break;
                    case 411:
                    case 414:
                        text1 = "系统异常，请稍后再试";
                        break;
                    case 412:
                        text1 = "亲，网络太慢啦，请稍后试试~~";
                        break;
                    case 413:
                        text1 = "很抱歉，该抵用券已经达到当日领取上限，您可以明天再来或选择其他抵用券";
                        break;
                    case 415:
                        text1 = "用户积分信息不存在";
                        break;
                    case 416:
                        text1 = "对不起，您的积分不足，无法兑换";
                        break;
                    case 417:
                    case 420:
                    case 421:
                    case 444:
                    case 456:
                        text1 = "亲，本店优惠券有限，请手下留情~~";
                        break;
                    case 423:
                        text1 = "亲，您已经领取过了，不能重复领取~~";
                        break;
                    case 426:
                    case 504:
                    case 506:
                        text1 = "您已经领过了";
                        break;
                    case 427:
                        text1 = "亲，您这个券太贵重，我们承受不起哦~~";
                        break;
                    case 445:
                        text1 = "该抵用券限渠道领取，请您通过活动指定渠道过来领券";
                        break;
                    case 448:
                        text1 = "亲，您需要验证手机号哦~";
                        break;
                    case 449:
                        text1 = "亲，您的手机号不对吧~";
                        break;
                    case 450:
                        text1 = "亲，您需要登录才能尝试领取哦~";
                        break;
                    case 454:
                        text1 = "请登录后再领取";
                        break;
                    case 601:
                        text1 = "亲，您展示不符合会员级别要求，快快去消费升级吧~~";
                        break;
                    case 605:
                        text1 = "亲，该券仅限买过东西的用户领取哦~~";
                        break;
                    case 606:
                        text1 = "亲，该券仅限新注册用户领取哦~~";
                        break;
                    case 801:
                        text1 = "亲，您来晚了~券没了~~";
                        break;
                    default:
                        text1 = "亲，该券有问题，暂时不能领取哦~~";
                        break;
                }
            }

            UIUtils.showToast(listener.floor.activity, text1, Toast.LENGTH_SHORT);
        }

        // Returning false tells the Handler the message was not consumed, so the Handler's own
        // handleMessage still runs.
        return false;
    }
}
