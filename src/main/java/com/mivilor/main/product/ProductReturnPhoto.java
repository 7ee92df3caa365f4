/*
 * Photo grid for the return request: six image views in three rows, where the first photoCount
 * views show the compressed copies and the next one is an add tile. Tapping a tile records its
 * slot in currentPhotoIndex, picks the short add menu or the full menu with view and delete, and
 * opens dialog 10086 from ProductReturnMain. onResume redraws the rows and thumbnails so camera
 * and gallery results appear on return, and setting isPhotoActivity stops ProductReturnMain from
 * starting this screen again.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.view.CustomDialog;

import java.util.ArrayList;

public class ProductReturnPhoto extends ProductReturnMain {

	private LinearLayout photoRow1, photoRow2, photoRow3;
	private TextView photoCountText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_return_photo);
		initializeView(this);

		setTitle("上传照片");
		setLeftButton("取消");
		setRightButton("确定", true);
		isPhotoActivity = 1;
	}

	@Override
	protected void onResume() {
		super.onResume();
		updatePhotoRows();
		refreshPhotos();
	}

	private int[] photoIds;
	private ArrayList<ImageView> photoViews = new ArrayList<ImageView>();

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.common_title_right_btn) {
			setResult(RESULT_OK);
			finish();
			return;
		}
		if (id == R.id.common_title_left_btn) {
			super.onClick(v);
			return;
		}
		// The tile at index photoCount is the empty add slot and gets the short menu with menuType
		// 0; any earlier tile holds a photo.
		if (v.getId() == photoIds[photoCount]) {
			dialogItems = cameraMenuItems;

			menuType = 0;
		} else {
			dialogItems = photoMenuItems;
			menuType = 1;
		}
		// The slot index is found by matching the clicked id against photoIds.
		for (int i = 0; i < photoIds.length; i++) {
			if (v.getId() == photoIds[i]) {
				currentPhotoIndex = i;
				break;
			}
		}
		// photo action menu
		showDialog(10086);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		photoCountText = (TextView) findViewById(R.id.photo_text);
		photoRow1 = (LinearLayout) findViewById(R.id.photo_linear1);
		photoRow2 = (LinearLayout) findViewById(R.id.photo_linear2);
		photoRow3 = (LinearLayout) findViewById(R.id.photo_linear3);
		photoIds = new int[] { R.id.photo1, R.id.photo2, R.id.photo3, R.id.photo4, R.id.photo5, R.id.photo6 };
		for (int i = 0; i < photoIds.length; i++) {
			photoViews.add((ImageView) findViewById(photoIds[i]));
			photoViews.get(i).setOnClickListener(this);
		}
		updatePhotoRows();
		refreshPhotos();
	}

	/**
	 * Thumbnails are decoded at full size from photoTmpPaths on every refresh and replace the
	 * quarter-size previews stored by onActivityResult.
	 */
	final void refreshPhotos() {
		// With no photos the only action is adding, so menuType goes back to 0.
		if (photoCount == 0)
			menuType = 0;
		photoCountText.setText("已添加" + photoCount + "张");
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		for (int i = 0; i < photoViews.size(); i++) {
			if (i < photoCount) {
				if (photoBitmaps[i] != null) {
					photoBitmaps[i] = null;
				}
				photoBitmaps[i] = BitmapFactory.decodeFile(photoTmpPaths.get(i), options);
				photoViews.get(i).setBackgroundDrawable(new BitmapDrawable(photoBitmaps[i]));
			} else {
				photoViews.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.update));
			}
		}

	}

	/**
	 * One more row appears for every two photos; for example, photoCount 3 shows rows 1 and 2 and
	 * makes tiles 0 to 3 visible (three photos plus the add tile) while tiles 4 and 5 are
	 * invisible.
	 */
	final void updatePhotoRows() {
		switch (photoCount) {
		case 0:
		case 1:
			photoRow1.setVisibility(View.VISIBLE);
			photoRow2.setVisibility(View.GONE);
			photoRow3.setVisibility(View.GONE);
			break;
		case 2:
		case 3:
			photoRow1.setVisibility(View.VISIBLE);
			photoRow2.setVisibility(View.VISIBLE);
			photoRow3.setVisibility(View.GONE);
			break;
		case 4:
		case 5:
			photoRow1.setVisibility(View.VISIBLE);
			photoRow2.setVisibility(View.VISIBLE);
			photoRow3.setVisibility(View.VISIBLE);
			break;
		}

		for (int i = 0; i < photoIds.length; i++) {
			if (i <= photoCount) {
				photoViews.get(i).setVisibility(View.VISIBLE);
			} else {
				photoViews.get(i).setVisibility(View.INVISIBLE);
			}
		}
		// At five photos no add tile is offered, so the sixth view is hidden.
		if (photoCount == 5) {
			photoViews.get(5).setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void handleResult(Message msg) {
		super.handleResult(msg);
		switch (msg.what) {
		case 10087: // delete photo confirmation
			CustomDialog.Builder builder2 = new CustomDialog.Builder(this);
			builder2.setTitle("删除照片");
			builder2.setMessage("确定要删除这张照片吗？");
			builder2.setPositiveButton("确定", new PhotoDeleteListener(this));
			builder2.setNegativeButton("取消", new PhotoCancelListener(this));
			CustomDialog dialog = builder2.create();
			setCustomDialogSize(dialog);
			dialog.show();
			break;
		}
	}

}
