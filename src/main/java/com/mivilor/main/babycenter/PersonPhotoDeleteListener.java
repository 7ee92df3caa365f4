/*
 * One listener serves one photo of one adapter. onClick only opens the confirmation dialog, with
 * this object as the positive callback and none for cancel, so cancelling sends nothing.
 * setPositiveButton shows the activity's progress indicator and starts the delete request.
 */
package com.mivilor.main.babycenter;

import android.content.DialogInterface;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.PositiveCallback;

import java.util.HashMap;

/**
 * Asks before deleting an album photo; the request goes out only from the dialog's confirm button
 * and its reply reaches the album under R.id.deletePhotoByUserId.
 */
final class PersonPhotoDeleteListener implements View.OnClickListener, PositiveCallback {
	final PersonPhotoAdapter adapter;
	final BaoBaoPersonPhotoVO photo;

	PersonPhotoDeleteListener(PersonPhotoAdapter adapter, BaoBaoPersonPhotoVO photo) {
		this.adapter = adapter;
		this.photo = photo;
	}

	@Override
	public final void onClick(View v) {
		DialogHelper.showConfirmDialog(adapter.activity, "删除图片", "确定删除该张照片吗？删除后点赞数量也会被同时删除",
				"确定", "取消", this, null);
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		adapter.activity.showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The photo id is the only parameter sent from here.
		params.put("photoId", photo.getPhotoId());
		// The anonymous type token makes the reply parse as ResultVO<PhotoResultVO> before
		// adapter.handler receives it; the progress indicator shown above is not hidden in this
		// class.
		new ApiRequestTask("deletePhotoByUserId", adapter.handler, R.id.deletePhotoByUserId,
				new TypeToken<ResultVO<PhotoResultVO>>() {
				}.getType(), params).execute();
	}
}
