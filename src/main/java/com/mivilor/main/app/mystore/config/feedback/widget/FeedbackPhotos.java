/*
 * Manages up to three feedback photo slots on the feedback screen. Tapping a slot opens a chooser
 * dialog whose camera and gallery listeners start activities with request codes 1 and 2.
 * onActivityResult appends the returned paths to photoPaths, and refreshPics redraws the slots
 * from that list. The per-slot delete and preview listeners read the same list by index, and the
 * shared review image is hidden again by its own close listener. photoFile and photoUri are
 * written by the camera listener and read back when its result arrives.
 */
package com.mivilor.main.app.mystore.config.feedback.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.config.FeedBackActivity;
import com.mivilor.main.app.mystore.config.feedback.util.ImageCompressor;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.File;
import java.util.ArrayList;

public final class FeedbackPhotos implements OnClickListener {
	FeedBackActivity activity;
	private RelativeLayout pic1Layout;
	private RelativeLayout pic2Layout;
	private RelativeLayout pic3Layout;
	/**
	 * Photo paths in slot order, so index i is shown in slot i+1; the add paths in this class stop
	 * at three entries.
	 */
	ArrayList<String> photoPaths = new ArrayList<String>();
	private TextView picNumText;
	/**
	 * Set by CameraOptionListener before the capture starts and read in onActivityResult for
	 * request code 1.
	 */
	File photoFile;
	String photoUri;

	public FeedbackPhotos(FeedBackActivity feedBackActivity) {
		activity = feedBackActivity;

		pic1Layout = (RelativeLayout) activity.findViewById(MyStoreResources.id.pic_1);
		pic2Layout = (RelativeLayout) activity.findViewById(MyStoreResources.id.pic_2);
		pic3Layout = (RelativeLayout) activity.findViewById(MyStoreResources.id.pic_3);
		pic1Layout.findViewById(MyStoreResources.id.delete).setOnClickListener(new PhotoDeleteListener(0));
		pic2Layout.findViewById(MyStoreResources.id.delete).setOnClickListener(new PhotoDeleteListener(1));
		pic3Layout.findViewById(MyStoreResources.id.delete).setOnClickListener(new PhotoDeleteListener(2));
		pic1Layout.findViewById(MyStoreResources.id.pic).setOnClickListener(new PhotoPreviewListener(0));
		pic2Layout.findViewById(MyStoreResources.id.pic).setOnClickListener(new PhotoPreviewListener(1));
		pic3Layout.findViewById(MyStoreResources.id.pic).setOnClickListener(new PhotoPreviewListener(2));
		picNumText = (TextView) activity.findViewById(MyStoreResources.id.pic_num);
		// Only the first slot starts visible; refreshPics reveals the next empty slot as photos
		// are added.
		pic2Layout.setVisibility(View.INVISIBLE);
		pic3Layout.setVisibility(View.INVISIBLE);
		// Taps on a slot container open the source chooser through onClick below; the pic and
		// delete children have their own listeners.
		pic1Layout.setOnClickListener(this);
		pic2Layout.setOnClickListener(this);
		pic3Layout.setOnClickListener(this);

		reviewPic = (ImageView) activity.findViewById(MyStoreResources.id.review_pic);
		reviewPic.setOnClickListener(new PhotoPreviewCloseListener(this));
	}


	/**
	 * Builds a timestamp-named .jpg path under an app folder on external storage and creates the
	 * folder if it is missing; the image file itself is not created here.
	 */
	static File createImageFile() {
		File picBox = new File(Environment.getExternalStorageDirectory(), "AcmeShop");
		if (!picBox.exists()) {
			picBox.mkdirs();
		}
		File image = null;
		try {
			image = new File(picBox, String.valueOf(System.currentTimeMillis()) + ".jpg");
		} catch (Exception e) {
		}
		return image;
	}

	/**
	 * Rebuilds every slot from photoPaths. It first hides slots 2 and 3 and all thumbnails and
	 * delete buttons, then for each stored path shows its thumbnail and delete button and reveals
	 * the next slot as an empty add target. With two photos, slots 1 and 2 show images, slot 3 is
	 * visible but empty, and the counter reads 2/3.
	 */
	private void refreshPics() {
		pic2Layout.setVisibility(View.INVISIBLE);
		pic3Layout.setVisibility(View.INVISIBLE);
		pic1Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.GONE);
		pic2Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.GONE);
		pic3Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.GONE);
		pic1Layout.findViewById(MyStoreResources.id.pic).setVisibility(View.GONE);
		pic2Layout.findViewById(MyStoreResources.id.pic).setVisibility(View.GONE);
		pic3Layout.findViewById(MyStoreResources.id.pic).setVisibility(View.GONE);
		for (int index = 0; index < photoPaths.size(); index++) {
			switch (index) {
			case 0: {
				BitmapUtil.getInstance().displayImageWithCacheAndResize((ImageView) pic1Layout.findViewById(MyStoreResources.id.pic), "file://" + photoPaths.get(index), false, false);
				pic1Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.VISIBLE);
				pic1Layout.findViewById(MyStoreResources.id.pic).setVisibility(View.VISIBLE);
				pic2Layout.setVisibility(View.VISIBLE);
				break;
			}
			case 1: {
				BitmapUtil.getInstance().displayImageWithCacheAndResize((ImageView) pic2Layout.findViewById(MyStoreResources.id.pic), "file://" + photoPaths.get(index), false, false);
				pic2Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.VISIBLE);
				pic2Layout.findViewById(MyStoreResources.id.pic).setVisibility(View.VISIBLE);
				pic3Layout.setVisibility(View.VISIBLE);
				break;
			}
			case 2: {
				BitmapUtil.getInstance().displayImageWithCacheAndResize((ImageView) pic3Layout.findViewById(MyStoreResources.id.pic), "file://" + photoPaths.get(index), false, false);
				pic3Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.VISIBLE);
				pic3Layout.findViewById(MyStoreResources.id.pic).setVisibility(View.VISIBLE);
				break;
			}
			}
		}
		if (photoPaths.size() == 1) {
			pic1Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.VISIBLE);
			pic2Layout.setVisibility(View.VISIBLE);
		} else if (photoPaths.size() == 2) {
			pic2Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.VISIBLE);
			pic3Layout.setVisibility(View.VISIBLE);
		} else if (photoPaths.size() == 3) {
			pic3Layout.findViewById(MyStoreResources.id.delete).setVisibility(View.VISIBLE);
		}
		picNumText.setText(photoPaths.size() + "/3");
	}

	public final ArrayList<String> getPhotoPaths() {
		return photoPaths;
	}

	/**
	 * Results other than RESULT_OK are ignored, so a cancelled capture leaves photoFile set but
	 * adds nothing.
	 */
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode == Activity.RESULT_OK)
			// 1: camera capture, 2: gallery picker
			switch (requestCode) {
			case 1:
				if (resultCode == Activity.RESULT_OK && photoFile != null) {
					// The captured file goes to ImageCompressor before its path is stored.
					new ImageCompressor(activity).compressImage(photoFile);
					// A capture made while three photos are stored is left out of the list, but
					// the slots are still redrawn.
					if (photoPaths.size() < 3) {
						photoPaths.add(photoFile.getAbsolutePath());
					}
					refreshPics();
				}
				break;
			case 2:
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<String> mAllPaths;
					// Paths come back under all_path and are appended in order until the list
					// holds three; the rest are discarded. With one stored photo and three
					// returned, only the first two are added.
					mAllPaths = intent.getStringArrayListExtra("all_path");
					for (int index = 0; index < mAllPaths.size(); index++) {
						if (photoPaths.size() < 3) {
							photoPaths.add(mAllPaths.get(index));
						} else {
							break;
						}
					}
					refreshPics();
				}
				break;
			default:
				break;
			}
	}

	/**
	 * Removes the photo at a fixed slot index, and later photos shift down. Deleting slot 1 of
	 * three redraws the old second and third photos in slots 1 and 2.
	 */
	private final class PhotoDeleteListener implements OnClickListener {
		private int position;

		public PhotoDeleteListener(int pos) {
			position = pos;
		}

		@Override
		public final void onClick(View v) {
			// Taps on a slot that holds no photo do nothing.
			if (position < photoPaths.size()) {
				if (position == 0) {
					photoPaths.remove(0);
				} else if (position == 1) {
					photoPaths.remove(1);
				} else if (position == 2) {
					photoPaths.remove(2);
				}
				refreshPics();
			}
		}
	}

	/**
	 * Full-size preview image, shown by PhotoPreviewListener and hidden by
	 * PhotoPreviewCloseListener when tapped.
	 */
	ImageView reviewPic;

	private final class PhotoPreviewListener implements OnClickListener {
		private int position;

		public PhotoPreviewListener(int pos) {
			position = pos;
		}

		@Override
		public final void onClick(View v) {
			// Opens the preview only when this slot holds a photo.
			if (position < photoPaths.size()) {
				reviewPic.setVisibility(View.VISIBLE);
				BitmapUtil.getInstance().displayImageWithCacheAndResize(reviewPic, "file://" + photoPaths.get(position), false, false);
			}
		}
	}

	/**
	 * Records a stats event and shows the camera or gallery chooser. The dialog goes to both
	 * option listeners so each can dismiss it after starting its activity.
	 */
	@Override
	public final void onClick(View v) {
		StatsTracker.recordBrandCode(2);
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(MyStoreResources.layout.mystore_choose_photo_dialog, null);
		TextView cameraTv = (TextView) view.findViewById(MyStoreResources.id.camera_tv);
		TextView galleryTv = (TextView) view.findViewById(MyStoreResources.id.gallery_tv);

		AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();

		cameraTv.setOnClickListener(new CameraOptionListener(this, dialog));

		galleryTv.setOnClickListener(new GalleryOptionListener(this, dialog));
	}
}
