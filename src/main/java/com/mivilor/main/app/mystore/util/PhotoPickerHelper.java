package com.mivilor.main.app.mystore.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the system's camera, gallery and crop screens for a square picture (the user's or the
 * member card's photo), each result coming back to the activity with the request code given.
 */
public final class PhotoPickerHelper {

	private PhotoPickerHelper() {
	}

	/** The camera, writing the picture to the file. */
	public static void takePhoto(Activity activity, int requestCode, File output) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
		activity.startActivityForResult(intent, requestCode);
	}

	/** The gallery, cropping the chosen picture into the file. */
	public static void pickFromGallery(Activity activity, int requestCode, File output) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setType("image/*");
		putCropExtras(intent, Uri.fromFile(output));
		activity.startActivityForResult(intent, requestCode);
	}

	/** The crop screen, from the picture to the output. */
	public static void startCrop(Activity activity, Uri input, Uri output, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(input, "image/*");
		putCropExtras(intent, output);
		activity.startActivityForResult(intent, requestCode);
	}

	public static void startCropFile(Activity activity, File input, File output, int requestCode) {
		startCrop(activity, Uri.fromFile(input), Uri.fromFile(output), requestCode);
	}

	private static void putCropExtras(Intent intent, Uri output) {
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 216);
		intent.putExtra("outputY", 216);
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
	}
}
