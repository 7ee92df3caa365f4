/*
 * Handles the activity-rule response for MyOrderBamboo: it copies the rule's name and text into
 * the activity, or shows a network-error toast when no rule arrived.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.backend.model.ActivityRule;

final class ActivityRuleCallback extends ResponseCallBack {
	
	final MyOrderBamboo activity;

	ActivityRuleCallback(MyOrderBamboo myOrderBamboo) {
		super();
		activity = myOrderBamboo;
	}

	@Override
	public final void callBack(Object result) {
        ActivityRule ar = (ActivityRule) result;
        if (null != ar) {
            activity.shareOrderTitle = ar.getName();
            activity.shareRule = ar.getRule();
        } else {
        	activity.showToast("网络异常, 请检查网络");
        }
		
		// This runs on both paths, so on failure the button keeps whatever title was already set.
		activity.setRightButton(activity.shareOrderTitle);
	}
}
