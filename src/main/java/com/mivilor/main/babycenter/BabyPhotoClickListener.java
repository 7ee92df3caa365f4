package com.mivilor.main.babycenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;

/**
 * A tap on the description opens the photo detail for a result (request 224), so a vote or delete
 * there comes back to the grid.
 */
final class BabyPhotoClickListener implements View.OnClickListener {
	final BabyItemView itemView;
	final BaoBaoPhotoVO photo;

	BabyPhotoClickListener(BabyItemView itemView, BaoBaoPhotoVO photo) {
		this.itemView = itemView;
		this.photo = photo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(itemView.context, BabyPhotoDetailActivity.class);
		intent.putExtra("PHOTO_ID", photo.getPhotoId());
		((Activity) itemView.context).startActivityForResult(intent, 224);
	}
}
