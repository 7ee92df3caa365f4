/*
 * Lets the user pick device pictures in a grid, up to a limit, and returns their paths to the
 * caller. onCreate reads the must-stay paths and the limit from the intent, builds a multi-select
 * GalleryAdapter and starts LoadImagesThread. queryImages turns the media store into PictureInfo
 * items and shows must-stay paths as selected and locked. Grid taps go to ImageItemClickListener
 * and the confirm button to ConfirmSelectionClickListener, and both hold this activity;
 * refreshSelectionCount keeps the OK button and counter in step with the adapter. A round trip to
 * the preview screen uses request code 1 and the "all_path" extra, and its result either finishes
 * this screen or syncs deselections back.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.config.feedback.adapter.GalleryAdapter;
import com.mivilor.main.app.mystore.config.feedback.model.PictureInfo;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;

public class CommentGalleryActivity extends MainActivity implements View.OnClickListener {

	private GridView gridView;
	private ImageView okButton;
	private ImageView cancelButton;

	GalleryAdapter adapter;
	TextView picCountView;
	ImageView noMediaView;
	/**
	 * Maximum number of selectable pictures, taken from "img_limit_count"; zero makes the adapter
	 * fall back to five.
	 */
	Integer imgLimitCount;
	/**
	 * Paths that arrive preselected and cannot be unchecked; onCreate replaces this list with the
	 * "not_del_imgs" extra before the loading thread starts.
	 */
	ArrayList<String> notDeletedPaths = new ArrayList<String>();

	/**
	 * Builds the grid's items from every media-store image with a non-null path, in _ID order,
	 * then adds any must-stay path the store did not list, and reverses the whole list at the end.
	 * For example, store rows A (_ID 1) and B (_ID 2) with must-stay X give [A, B, X], which is
	 * returned as [X, B, A]. If the query throws, whatever was gathered so far is still reversed
	 * and returned.
	 */
	final ArrayList<PictureInfo> queryImages() {
		ArrayList<PictureInfo> picInfo = new ArrayList<PictureInfo>();
		try {
			String[] projections = { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID };
			// managedQuery ties the cursor to this activity's lifecycle; the projection asks only
			// for the file path and the id, sorted by ascending id.
			final Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.Images.Media._ID);
			if ((cursor != null) && (cursor.getCount() > 0)) {
				while (cursor.moveToNext()) {
					final PictureInfo pic = new PictureInfo();
					pic.path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
					// Rows without a file path are dropped, so the later equals calls on path
					// never see null.
					if (pic.path == null) {
						continue;
					}
					// Must-stay pictures are locked in the selected state: enabled false is the
					// flag the preview screen checks before toggling, and selected true counts
					// them toward the limit.
					for (int i = 0; i < notDeletedPaths.size(); i++) {
						if (pic.path.equals(notDeletedPaths.get(i))) {
							pic.enabled = false;
							pic.selected = true;
						}
					}
					picInfo.add(pic);
				}
			}
			// Pictures that must stay are added even when the media store does not list them
			for (int j = 0; j < notDeletedPaths.size(); j++) {
				boolean findNotDeletedPic = false;
				for (int i = 0; i < picInfo.size(); i++) {
					if (picInfo.get(i).path.equals(notDeletedPaths.get(j))) {
						picInfo.get(i).enabled = false;
						picInfo.get(i).selected = true;
						findNotDeletedPic = true;
						break;
					}
				}
				if (!findNotDeletedPic) {
					PictureInfo pictureInfo = new PictureInfo();
					pictureInfo.enabled = false;
					pictureInfo.selected = true;
					pictureInfo.path = notDeletedPaths.get(j);
					picInfo.add(pictureInfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.reverse(picInfo);
		return picInfo;
	}

	// Shows the placeholder when the gallery is empty, otherwise the selection count
	static void updateEmptyState(CommentGalleryActivity activity) {
		if (activity.adapter.isEmpty()) {
			activity.noMediaView.setVisibility(View.VISIBLE);
			activity.picCountView.setVisibility(View.GONE);
		} else {
			activity.noMediaView.setVisibility(View.GONE);
			activity.picCountView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * These listeners are built with this activity during field initialisation, before onCreate
	 * has found any views; onCreate then attaches them to the grid and the OK button.
	 */
	View.OnClickListener okClickListener = new ConfirmSelectionClickListener(this);
	AdapterView.OnItemClickListener itemClickListener = new ImageItemClickListener(this);

	/**
	 * Enables and fully shows the OK button and shows the counter when at least one distinct path
	 * is selected; otherwise it dims the button to half opacity and hides the counter.
	 * View.setAlpha needs API 11, which the annotation declares.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected final void refreshSelectionCount() {
		final ArrayList<PictureInfo> chosen = adapter.getSelectedItems();
		if (chosen.size() > 0) {
			okButton.setEnabled(true);
			okButton.setAlpha(1f);
			picCountView.setVisibility(View.VISIBLE);
			picCountView.setText(String.valueOf(chosen.size()));
		} else {
			okButton.setEnabled(false);
			okButton.setAlpha(.5f);
			picCountView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the preview screen, which sends "all_path" with RESULT_OK when the
		// user confirms. Must-stay paths are stripped before returning: preview paths [X, A] with
		// must-stay [X] give [A], and this screen then finishes with that list.
		if (requestCode == 1 && data != null && resultCode == Activity.RESULT_OK) {
			final ArrayList<String> choosedPaths = (ArrayList<String>) data.getSerializableExtra("all_path");
			ArrayList<String> newChoosedPaths = new ArrayList<String>();
			for (int i = 0; i < choosedPaths.size(); i++) {
				if (!notDeletedPaths.contains(choosedPaths.get(i))) {
					newChoosedPaths.add(choosedPaths.get(i));
				}
			}
			setResult(Activity.RESULT_OK, new Intent().putExtra("all_path", newChoosedPaths));
			finish();
		} else if (requestCode == 1 && data != null && resultCode == Activity.RESULT_CANCELED) {
			final ArrayList<String> choosedPaths = (ArrayList<String>) data.getSerializableExtra("all_path");
			final ArrayList<PictureInfo> chosen = adapter.getSelectedItems();
			for (int i = 0; i < chosen.size(); i++) {
				if (!choosedPaths.contains(chosen.get(i).path)) {
					chosen.get(i).selected = false;
				}
			}
			adapter.notifyDataSetChanged();
			refreshSelectionCount();
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystore_upload_gallery);
		setActionBar();
		mTitleName.setText("所有照片");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mRightOperationDes.setText("预览");
		mRightLayout.setVisibility(View.VISIBLE);
		mRightLayout.setOnClickListener(new ImagePreviewClickListener(this));
		findViewById(R.id.llBottomContainer).setVisibility(View.VISIBLE);

		gridView = (GridView) findViewById(R.id.gridGallery);
		gridView.setFastScrollEnabled(true);
		noMediaView = (ImageView) findViewById(R.id.imgNoMedia);
		okButton = (ImageView) findViewById(R.id.iv_gallery_ok);
		cancelButton = (ImageView) findViewById(R.id.iv_gallery_cancel);
		picCountView = (TextView) findViewById(R.id.tv_pic_count);
		gridView.setOnItemClickListener(itemClickListener);
		okButton.setOnClickListener(okClickListener);
		cancelButton.setOnClickListener(new FinishClickListener(this));

		// queryImages reads this list, so it must be set here before the loading thread starts.
		notDeletedPaths = this.getIntent().getStringArrayListExtra("not_del_imgs");
		imgLimitCount = this.getIntent().getIntExtra("img_limit_count", 0);
		// A missing or zero limit falls back to five selectable pictures.
		if (imgLimitCount == null || imgLimitCount.equals(0)) {
			adapter = new GalleryAdapter(getApplicationContext(), 5);
		} else {
			adapter = new GalleryAdapter(getApplicationContext(), imgLimitCount);
		}
		// Multi-select must be turned on before the adapter reaches the grid, because
		// GalleryAdapter fixes each row's check-mark visibility when the row is first inflated.
		adapter.enableMultiSelect();
		gridView.setAdapter(adapter);

		Logger.debug("notDelImgs:  " + notDeletedPaths.toString());
		Logger.debug("imgLimitSize:  " + imgLimitCount);

		new LoadImagesThread(this).start();
	}
}
