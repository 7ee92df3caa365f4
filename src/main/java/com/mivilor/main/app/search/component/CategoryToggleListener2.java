/*
 * Forwards clicks on the panel's expanded view to CategoryFilterPanel2.toggleExpanded, which shows
 * or hides the list.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class CategoryToggleListener2 implements View.OnClickListener {
	final CategoryFilterPanel2 owner;
	
	CategoryToggleListener2(CategoryFilterPanel2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.toggleExpanded();
	}
}
