/*
 * Listener set on each product row; it holds the adapter, and its onClick does nothing.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxItemClickListener implements View.OnClickListener {

	final StorageBoxAdapter adapter;

	StorageBoxItemClickListener(StorageBoxAdapter itemClickListener) {
		this.adapter = itemClickListener;
	}

	@Override
	public void onClick(View view) {

	}

}
