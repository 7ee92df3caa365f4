/*
 * Opens the summary screen for one recommended groupon and records the tapped slot with the
 * tracker.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponVO;

final class GrouponItemClickListener implements View.OnClickListener {
	final GrouponVO groupon;
	final int position;
	final GrouponRecommendView owner;

	GrouponItemClickListener(GrouponRecommendView owner,
			int position, GrouponVO groupon) {
		this.owner = owner;
		this.position = position;
		this.groupon = groupon;
	}

	@Override
	public final void onClick(View view) {
		// The tag is one-based, so the item at position 0 is tracked as "1".
		GrouponTracker.trackTag(String.valueOf(position + 1));
		Intent intent = new Intent(this.owner.getContext(), GrouponSummaryActivity.class);
		// The receiving activity has to read the id under this same "grouponid" key.
		intent.putExtra("grouponid", this.groupon.getId());
		this.owner.getContext().startActivity(intent);
	}
}
