/*
 * Reacts to the sliding layout opening or closing. Both cases call the owner's reset, and closing
 * first clears price focus and hides the footer, then calls the footer's onBackPressed.
 */
package com.mivilor.main.app.search.component;

import com.mivilor.main.app.search.view.SlidingRelativeLayout;

final class FilterToggleListener implements SlidingRelativeLayout.ToggleListener {
	@Override
	public final void close() {
		owner.priceFilter.clearPriceFocus();
		owner.footer.hide();
		owner.reset();
		owner.footer.onBackPressed();
	}

	@Override
	public final void open() {
		owner.reset();
	}

    private FilterDrawer owner;

    FilterToggleListener(FilterDrawer owner) {
        super();
        this.owner = owner;
    }

}
