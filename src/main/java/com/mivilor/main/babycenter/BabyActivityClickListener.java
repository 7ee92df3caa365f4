/*
 * One listener is made per photo cell of a BabyItemView. A click starts the detail screen through
 * the item view's context, passing only the photo's activity id.
 */
package com.mivilor.main.babycenter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;

/**
 * Opens the detail screen of the activity the photo belongs to.
 */
final class BabyActivityClickListener implements View.OnClickListener {
	final BabyItemView itemView;
	final int index;
	final BaoBaoPhotoVO photo;

	BabyActivityClickListener(BabyItemView itemView, int index, BaoBaoPhotoVO photo) {
		this.itemView = itemView;
		this.index = index;
		this.photo = photo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(itemView.context, BabyActivityDetailActivity.class);
		intent.putExtra("activity_id", photo.getActivityId());
		itemView.context.startActivity(intent);
	}
}
