/*
 * Opens the groupon summary screen for the tapped groupon cell, passing the groupon's id and site
 * type. The view is held only to reach its context.
 */
package com.mivilor.main.cms;

import android.view.View;

import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.prinevo.mobile.vo.groupon.GrouponVO;

final class GrouponClickListener implements View.OnClickListener {
	final GrouponTwoView grouponView;
	final GrouponVO groupon;

	GrouponClickListener(GrouponTwoView grouponView, GrouponVO groupon) {
		this.grouponView = grouponView;
		this.groupon = groupon;
	}

	@Override
	public final void onClick(View v) {
		GrouponSummaryActivity.startById(grouponView.context, groupon.getId(), groupon.getSiteType());
	}
}
