/*
 * Click listener on the timeout message that reloads the promotion description with the activity's
 * stored promotionId.
 */
package com.mivilor.main.app.mystore.redenvelope;

import android.view.View;

final class RetryExplainListener implements View.OnClickListener {
	final RedEnvelopeExplainActivity activity;

	RetryExplainListener(RedEnvelopeExplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.loadDescription(this.activity.promotionId);
	}
}
