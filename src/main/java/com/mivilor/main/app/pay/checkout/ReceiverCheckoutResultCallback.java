/*
 * Handles the checkout reply after an address is chosen on ReceiverListActivity. A success with no
 * checkout error returns the ShoppingCheckoutDTO as saveReceiver with result 200 and finishes.
 * Checkout errors branch on their code: two codes open an undeliverable-products dialog,
 * 003003400009 opens a province dialog, one code shows a save-failure toast, 003004510101 returns
 * with result 701, and the rest show the server message. The dialog listeners get this callback as
 * their owner, which is how they reach the activity.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.LocationUtil;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * 试算结果的Handler回调
 *
 */
final class ReceiverCheckoutResultCallback implements Handler.Callback {
	final ReceiverListActivity activity;

	ReceiverCheckoutResultCallback(ReceiverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished()) {
			return false;
		}
		if (msg.obj != null) {

			ResultVO resultVo = (ResultVO) msg.obj;
			if ("0".equals(resultVo.getRtn_code())) {
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) resultVo.getData();

				ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
				if (checkoutError != null && checkoutError.getMsg() != null) {
					// For these two codes the error data is a list of product maps.
					if ("003004500007".equals(checkoutError.getCode())
							|| "003004500016".equals(checkoutError.getCode())) {
						activity.adapter.notifyDataSetChanged();
						String errorMsg = "您购买的以下商品无法配送至您的购买地址\n";
						List<Map<String, String>> products = (List<Map<String, String>>) checkoutError
								.getData();

						// At most three product names are added, one right after another, then
						// "..." if a fourth exists. Five products give the first three names and
						// "..."; three products give only the three names.
						for (int i = 0; i < products.size(); i++) {
							Map<String, String> map = products.get(i);
							if (i >= 3) {
								errorMsg += "...";
								break;
							}
							errorMsg += map.get("productName");
						}
						// The positive button only dismisses, the negative one finishes with
						// result 101, and cancelling dismisses.
						DialogHelper.showConfirmDialogWithCancel(activity, "提醒",
								errorMsg, "修改地址", "去购物车",
								new ErrorDialogDismissListener(this),
								new ReceiverCancelNegativeListener(this), new DismissOnCancelListener(this));
					} else if ("003003400009".equals(checkoutError.getCode())) {
						String messageString;
						String msgPattern;
						// In fast buy the text is built from the stored region's province name and
						// the receiver's province. A groupon fast order replaces it with its own
						// pattern, using the same two arguments.
						if (activity.fastBuy) {
							msgPattern = activity.getString(PayResourceIds.StringRes.fastbuy_order_dialog_info);
							msgPattern = MessageFormat.format(
									msgPattern,LocationUtil.getNameById(
											CoreSettings.getProvinceId().longValue(), PayResourceIds.Id.province_id_map),
									activity.selectedReceiver.getProvinceName());
							messageString = msgPattern;
							if (activity.fromGrouponFastOrder) {
								msgPattern = activity.getString(PayResourceIds.StringRes.grouponfastbuy_order_dialog_info);
								msgPattern = MessageFormat.format(msgPattern,LocationUtil.getNameById(
										CoreSettings.getProvinceId().longValue(), PayResourceIds.Id.province_id_map),
										activity.selectedReceiver.getProvinceName());
								messageString = msgPattern;
							}
							// Here the positive button only closes the dialog, while the negative
							// one saves the receiver's region and finishes with 201.
							DialogHelper.showConfirmDialogWithCancel(activity, "提醒",
									messageString, "取消", "切换城市",
									new ProvinceDialogDismissListener(this),
									new ProvinceChangeNegativeListener(this), new ProvinceDialogCancelListener(this));
						} else {

							// Without fast buy, only the receiver's province fills the pattern,
							// and the dialog offers switching province or editing the address.
							msgPattern = activity.getString(PayResourceIds.StringRes.order_dialog_info);
							msgPattern = MessageFormat.format(msgPattern,
									activity.selectedReceiver.getProvinceName());
							messageString = msgPattern;

							SpannableStringBuilder style = new SpannableStringBuilder(
									messageString);

							// 省份名称在提示语中的起始位置
							int provinceLoc = 9;
							style.setSpan(new ForegroundColorSpan(Color.RED),
									provinceLoc, provinceLoc
									+ activity.selectedReceiver.getProvinceName().length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							DialogHelper
									.showConfirmDialog(activity, "提醒",
											style.toString(), "切换省份",
											"修改地址", new ProvinceChangePositiveListener(this),
											new EditReceiverNegativeListener(this));
						}
						activity.adapter.notifyDataSetChanged();
					}
					// 地址保存失败的处理
					else if ("003001000002".equals(checkoutError.getCode())) {
						// This only shows a toast, and the address list stays open.
						UiUtils.showToastMessage("保存地址失败，请重新下单");

					}
					else if ("003004510101".equals(checkoutError.getCode())) {
						// The checkout goes back to the cart with the address's region (result 701).
						Intent back = new Intent();
						back.putExtra("back_to_cart_with_addr_info", checkout);
						activity.setResult(701, back);
						activity.finish();
					} else {
						UiUtils.showToastMessage(checkoutError.getMsg());

						activity.adapter.notifyDataSetChanged();
					}
					// Every error branch ends the progress here, including the 701 path, which has
					// already called finish.
					activity.cancelProgress();
				} else {
					// A success hands the whole checkout back to the caller under saveReceiver
					// with result 200.
					Intent data = new Intent();
					data.putExtra("saveReceiver", checkout);
					activity.setResult(200, data);
					activity.finish();
				}
			} else {
				// A nonzero rtn_code refreshes the list and shows a generic failure toast without
				// closing the page.
				activity.adapter.notifyDataSetChanged();
				UiUtils.showToastMessage("操作失败");
			}
		}
		activity.cancelProgress();
		return false;
	}
}
