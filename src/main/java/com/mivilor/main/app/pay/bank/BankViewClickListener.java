/*
 * Toggles the bank list between collapsed and expanded when the bank view is clicked, then
 * rebuilds the displayed payments from the activity's gateway list and scrolls the list to match
 * the new state.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class BankViewClickListener implements View.OnClickListener {
	
	private final ChooseBankNewActivity.BankListAdapter chooser;
	private final BankView bankView;
	
	BankViewClickListener(final ChooseBankNewActivity.BankListAdapter chooser,final BankView bankView){
		this.chooser = chooser;
		this.bankView=bankView;
	}

	@Override
	public final void onClick(View v) {
		PayTracker.trackEvent1300010("", 2);
		chooser.activity.defaultIndex = 1;
		chooser.activity.collapsedList = !chooser.activity.collapsedList;
		bankView.setArrowDirection(chooser.activity.collapsedList);
		chooser.activity.updateDisplayedPayments(
				chooser.activity.gatewayList);
		chooser.notifyDataSetChanged();
		// Reset first so that only the expanded branch leaves a non-zero offset behind.
		chooser.activity.scrollThreshold = 0;
		// Collapsed returns to the saved scrollPosition. Expanded scrolls to the row just past all
		// primary and secondary payments, pulled up by the first row's height.
		if (chooser.activity.collapsedList) {
			chooser.activity.listView
					.setSelection(chooser.activity.scrollPosition);

		} else {
			int headerHeight = 0;
			int count = chooser.activity.secondaryPayments
					.size() + 1;
			if (count > 0) {
				View view = chooser.activity.adapter.getView(
						0, null,
						chooser.activity.listView);
				// Measure specs of 0 mean UNSPECIFIED, so the row reports its natural height.
				view.measure(0, 0);
				headerHeight = view.getMeasuredHeight();
				chooser.activity.scrollThreshold = headerHeight;
			}
			chooser.activity.topEntryPending = true;
			chooser.activity.listView
					.setSelectionFromTop(
							chooser.activity.primaryPayments
									.size()
									+ chooser.activity.secondaryPayments
											.size(),
							-chooser.activity.scrollThreshold);
		}
	}
	
}
