/*
 * Reacts to the start and end of one gift-list expand or collapse animation started by
 * ExpandRunnable.
 */
package com.mivilor.main.mall.view;

import com.mivilor.main.R;

class ExpandScaleListener implements PromotionItemView.ScaleLister {
	final ExpandRunnable expandRunnable;

	ExpandScaleListener(ExpandRunnable expandRunnable) {
		this.expandRunnable = expandRunnable;
	}

	@Override
	public void onStart() {
		// Expanding rotates the icon clockwise and shows the opened drawable; collapsing shows the
		// closed one.
		expandRunnable.promotionItemView.startRotatingIcon(expandRunnable.promotionItemView.mPromotionExpand,
            expandRunnable.isExpand, expandRunnable.isExpand ? R.drawable.expandable_indicator_opened : R.drawable.expandable_indicator_closed);
	}

	@Override
	public void onEnd() {
		// Clears the tag that PromotionItemView.onClick set, so the drawer accepts the next click.
		expandRunnable.view.setTag(null);
	}
}
