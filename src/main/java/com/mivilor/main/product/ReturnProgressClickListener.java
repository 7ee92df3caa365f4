/*
 * Opens ProductReturnProgress for one return application, identified by its grfId.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;

/**
 * A return application of the list: opens its progress.
 */
final class ReturnProgressClickListener implements View.OnClickListener {

	final ProductReturnProgressList activity;
	private final MyyhdReturnHeaderVo header;

	ReturnProgressClickListener(ProductReturnProgressList activity, MyyhdReturnHeaderVo header) {
		this.activity = activity;
		this.header = header;
	}

	@Override
	public void onClick(View v) {
		// Without a grfId there is nothing to open, so the tap is ignored.
		if (header.getGrfId() == null) {
			return;
		}
		Intent intent = new Intent(activity, ProductReturnProgress.class);
		// The id goes as a primitive long under the "grfID" extra.
		intent.putExtra("grfID", header.getGrfId().longValue());
		activity.startActivity(intent);
	}
}
