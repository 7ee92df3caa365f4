package com.mivilor.main.app.mystore.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * The file of a picture the gallery answered with, as the crop screen takes it.
 */
public final class ImageUriResolver {

	private ImageUriResolver() {
	}

	/** The picture's file when the media store knows it, else the address as given. */
	public static Uri resolve(Context context, Uri uri) {
		if (!"content".equals(uri.getScheme())) {
			return uri;
		}
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
			if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
				return Uri.fromFile(new File(cursor.getString(0)));
			}
		} catch (RuntimeException e) {
			// not in the media store: the address as given
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return uri;
	}
}
