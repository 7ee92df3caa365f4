/*
 * Click listener bound to one promotion at construction. On a tap it logs the promotion's position
 * as an analytics event. It then forwards the stored promotion and label to PromotionClickRouter
 * through the owner's activity, so each clickable view needs its own instance.
 */
package com.mivilor.groupon.home.listeners;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.mivilor.util.PromotionClickRouter;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

final class PromotionClickListener implements View.OnClickListener {
	final HomeMessageHandler owner;
	final int position;
	final HomePromotionDetailVO promotion;
	final String label;

	PromotionClickListener(HomeMessageHandler owner, int position, HomePromotionDetailVO promotion, String label) {
		this.owner = owner;
		this.position = position;
		this.promotion = promotion;
		this.label = label;
	}

	@Override
	public final void onClick(View v) {
		StatService.onEvent(owner.activity, "imagegrouponareaclick", String.valueOf(position));
		PromotionClickRouter.routePromotionClick(owner.activity, promotion, label);
	}
}
