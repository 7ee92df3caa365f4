package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.view.DailyProductView;

/**
 * The calendar-buy "开卖提醒我" button: sets a reminder for the sale start of this product (stored
 * where the background service reads it, at the local time that matches the server's start), or
 * cancels the one that is set.
 */
final class ProductSummaryNotifyClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryNotifyClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		if (summary.product == null || summary.dailyTime == null) {
			return;
		}
		if (summary.isDailyNotifySet()) {
			summary.spManager.put("isNotify", Boolean.FALSE);
			summary.sendBroadcast(new Intent(DailyProductView.BROADCAST_ACTION_CANCELNOTIFY));
			summary.notifyText.setText("开卖提醒我");
			summary.notifyImage.setBackgroundResource(R.drawable.notify);
			summary.showToast("取消提醒成功");
		} else {
			long notifyAt = summary.dailyStartTime - summary.dailyTime.getAndroidTime() + summary.dailyTimeLocal;
			summary.spManager.put("isNotify", Boolean.TRUE);
			summary.spManager.put("DAILTY_PRODUCT_NOTIFY_TIME", Long.valueOf(notifyAt));
			summary.spManager.put("NOTIFY_PRODUCTID", summary.product.getProductId());
			summary.spManager.put("NOTIFY_MSG", summary.product.getCnName() + "现在开抢！");
			summary.sendBroadcast(new Intent(DailyProductView.BROADCAST_ACTION_SETNOTIFY));
			summary.notifyText.setText("取消提醒");
			summary.notifyImage.setBackgroundResource(R.drawable.notified);
			summary.showToast("添加提醒成功");
		}
	}
}
