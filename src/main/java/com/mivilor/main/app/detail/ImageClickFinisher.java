/*
 * Click listener that finishes the activity of the given pager adapter; the adapter attaches one
 * to each page image.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ImageClickFinisher implements View.OnClickListener {
	final LargerImagePagerAdapter adapter;

	ImageClickFinisher(LargerImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.activity.finish();
	}
}
