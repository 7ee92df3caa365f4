/*
 * The HTTP post blocks, so this runs on a worker thread. It reads photoFilePath, the description
 * box and activityId from the activity, so the path must be set before it starts. Success returns
 * early after handing off to uploadPhoto. Every other path reaches the message at the end, which
 * is how the activity's handler learns of the failure.
 */
package com.mivilor.main.babycenter;

import android.util.Log;

import com.mivilor.main.ServerConfig;
import com.mivilor.net.NetConfig;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.util.List;

/**
 * Uploads the photo file off the UI thread through the picture upload servlet, then submits the
 * first returned address with the description. Any failure sends message 104 to the activity.
 */
final class BabyUploadPhotoRunnable implements Runnable {
	final BabyUploadPhotoActivity activity;

	BabyUploadPhotoRunnable(BabyUploadPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			MultipartEntity entity = new MultipartEntity();
			entity.addPart("fileupload", new FileBody(new File(activity.photoFilePath)));
			entity.addPart("methodName", new StringBody("uploadFileForBaobao"));
			entity.addPart("token", new StringBody(UserPrefs.getInstance().getLoginToken()));
			HttpResponse response = CommonUtils.httpPost("http://" + ServerConfig.interfaceHost
					+ "/centralmobile/servlet/CentralMobileFacadeUploadPicServlet", entity);
			HttpEntity responseEntity = response.getEntity();
			// A non-200 status or a missing body skips parsing and falls through to message 104.
			if (response.getStatusLine().getStatusCode() == 200 && responseEntity != null) {
				String result = EntityUtils.toString(responseEntity);
				// The reply is XML, decoded by the shared XStream into a list. A null or empty
				// list also counts as a failure.
				List<?> urls = (List<?>) NetConfig.getXStream().fromXML(result);
				if (urls != null && !urls.isEmpty()) {
					// Line breaks are dropped from the trimmed description.
					String photoTitle = activity.contentEdit.getText().toString().trim().replaceAll("\n", "");
					activity.uploadPhoto(photoTitle, String.valueOf(urls.get(0)), activity.activityId);
					// Returning here skips the failure message below.
					return;
				}
			}
		} catch (Exception e) {
			Log.d("BabyUpload", "upload failed", e);
		}
		activity.handler.sendEmptyMessage(104);
	}
}
