/*
 * Base activity for screens that start a baby photo upload: it checks login, asks for the user's
 * baby info and then shows a dialog for taking or picking a photo. A getBabyInfo reply with
 * hasCreateBabyInfo 0 leads straight to the dialog when no activity is set, or first to a
 * hasPhotoInActivity check that blocks a second upload to the same activity; any other value opens
 * BabyDetailActivity. Photos come back in onActivityResult: a picked photo goes straight to
 * BabyUploadPhotoActivity, while a camera shot is first cropped in place to a square and then
 * uploaded. photoFilePath is saved and restored with the instance state so it outlives the
 * activity being recreated.
 */
package com.mivilor.main.babycenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 对话框和拍照等过程
 * 
 */
public class BabyUploadPhotoMainActivity extends MainActivity {
	/**
	 * Request codes matched in onActivityResult; the crop is started here with cropRequestCode,
	 * and pick and camera results arrive under the other two.
	 */
	private final int pickRequestCode = 111;
	private final int cameraRequestCode = 112;
	private final int cropRequestCode = 113;

	/**
	 * Width and height asked of the crop; with the 1:1 aspect set below this gives a 640 by 640
	 * image.
	 */
	private final int cropSize = 640;

	/**
	 * Marks that no activity is chosen; activityId starts with it, and handleResult compares
	 * against it with equals.
	 */
	public final Long noActivityId = -1L;
	
	Dialog uploadDialog;

	/**
	 * Path of the photo to upload; if it is still null when a pick or camera result arrives, that
	 * result is ignored.
	 */
	String photoFilePath;

	// 裁减时存储的该对应文件，返回后获取上传.
	File photoFile;

	protected Long activityId = noActivityId;

	protected final void showUploadDialog() {
		// The camera and picture rows of the dialog layout each get their own click listener.
		LinearLayout uploadView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.baby_upload_dialog, null);
		uploadView.findViewById(R.id.upload_camera_layout).setOnClickListener(new BabyCameraClickListener(this));
		uploadView.findViewById(R.id.upload_pic_layout).setOnClickListener(new PickClickListener(this));
		// A dialog still open from an earlier call is dismissed first, so uploadDialog holds only
		// the current one.
		if (uploadDialog != null) {
			uploadDialog.dismiss();
		}
		uploadDialog = DialogHelper.showCustomDialog(this, "传照片", uploadView);
	}

	protected final void checkLoginAndLoadBabyInfo() {
		// A logged-out user is sent to the login screen and nothing is loaded.
		if (!UserPrefs.getInstance().isLoggedIn()) {
			CommonUtils.startActivity2(this, UserLand.class);
		} else {
			loadBabyInfo();
		}
	}
	
	protected final void loadBabyInfo() {
		// The progress view opened here is closed by handleResult on each reply branch, or after
		// the hasPhotoInActivity reply when that second request is made.
		showProgress();
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("userToken", UserPrefs.getInstance().getLoginToken());
		new ApiRequestTask("getBabyInfo", handler, R.id.getBabyInfo,
				new BabyInfoType(this).getType(), param).execute();
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
			case R.id.getBabyInfo:
				ResultVO babyInfoResult = (ResultVO) msg.obj;
				// A missing reply closes the progress view and shows the no-response message.
				if (babyInfoResult == null) {
					cancelProgress();
					showToast(getString(R.string.server_no_response));
					return;
				} else {
					BabyInfo babyInfo = (BabyInfo) babyInfoResult.getData();
					if (Integer.valueOf(0).equals(babyInfo.getHasCreateBabyInfo())) {
						if (this.activityId.equals(noActivityId)) {
							cancelProgress();
							showUploadDialog();
						} else {
							// 查询该活动中是否已上传过照片
							final Long itemActivityId = this.activityId;
							// Asks hasPhotoInActivity with the activity id and login token; its
							// reply is handled below and closes the progress view.
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("activityId", itemActivityId);
							params.put("userToken", UserPrefs.getInstance().getLoginToken());
							new ApiRequestTask("hasPhotoInActivity", handler,
									R.id.hasPhotoInActivity, new BabyUploadPhotoResultType(this)
											.getType(), params).execute();
						}
					} else {
						cancelProgress();
						// Any value other than 0 opens BabyDetailActivity with should_finish set
						// to true.
						Intent intent = new Intent(this, BabyDetailActivity.class);
						intent.putExtra("should_finish", true);
						startActivity(intent);
					}
				}
				break;

			case R.id.hasPhotoInActivity:
				cancelProgress();
				ResultVO resultVO = (ResultVO) msg.obj;
				if (resultVO == null) {
					showToast(getString(R.string.server_no_response));
					return;
				}
				PhotoResultVO photoResultVO = (PhotoResultVO) resultVO.getData();

				// status: 1 - 已传照片
				if (Integer.valueOf(1).equals(photoResultVO.getStatus())) {
					// Status 1 blocks the dialog and asks the user to delete the existing photo
					// first; any other status opens the dialog.
					showToast("您已经上传过照片，可以删除后更换照片~");
				} else {
					showUploadDialog();
				}
				break;

			default:
				super.handleResult(msg);
				break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
			case pickRequestCode:
				if (resultCode == Activity.RESULT_OK) {
					DebugLog.info(this + "  " + photoFilePath + "  ");
					// A picked photo is uploaded from photoFilePath without cropping.
					if (photoFilePath != null) {
						BabyUploadPhotoActivity.startUpload(this, photoFilePath, activityId);
					}
				}
				break;
			case cameraRequestCode:
				if (resultCode == Activity.RESULT_OK) {
					if (photoFilePath != null) {
						// photoFile is kept in a field so the crop result, handled in a later
						// call, can find the same file.
						photoFile = new File(photoFilePath);
						// 裁減图片
						// The crop reads and writes the same file, so the cropped image replaces
						// the camera shot at photoFilePath.
						File cropCacheFile = photoFile;
						Intent intent = new Intent("com.android.camera.action.CROP");
						// 设置数据地址和类型
						Uri fromFile = Uri.fromFile(photoFile);
						intent.setDataAndType(fromFile, "image/*");
						// 设置裁剪
						intent.putExtra("crop", "true");
						// aspectX , aspectY :宽高的比例
						intent.putExtra("aspectX", 1);
						intent.putExtra("aspectY", 1);
						// outputX , outputY 是裁剪图片宽高
						intent.putExtra("outputX", cropSize);
						intent.putExtra("outputY", cropSize);
						intent.putExtra("scale", true);
						Uri uri = Uri.fromFile(cropCacheFile);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
						// return-data false keeps the cropped bitmap out of the result intent, so
						// the image is read from the file instead.
						intent.putExtra("return-data", false);
						intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
						intent.putExtra("noFaceDetection", true); // no face detection
						// The crop result comes back under cropRequestCode.
						startActivityForResult(intent, cropRequestCode);
					}
				}
				break;
			case cropRequestCode:
				// 裁剪后
				if (resultCode == Activity.RESULT_OK) {
					// photoFile was set in the camera branch or rebuilt from the restored path,
					// and now holds the cropped image.
					BabyUploadPhotoActivity.startUpload(this, photoFile.getAbsolutePath(), activityId);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		DebugLog.info("onCreate"+bundle);
		super.onCreate(bundle);
	}

	@Override
	protected void onRestoreInstanceState(Bundle outState) {
		if (outState != null) {
			// Restores the path saved below and rebuilds photoFile from it, so a crop result
			// arriving after recreation still finds the file.
			photoFilePath = outState.getString("key_file_path");
			if (photoFilePath != null) {
				photoFile = new File(photoFilePath);
			}
		}
		super.onRestoreInstanceState(outState);
		DebugLog.info("onRestoreInstanceState " + outState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only a non-null path is saved, so after restoring without one photoFilePath stays null.
		if (photoFilePath != null) {
			outState.putString("key_file_path", photoFilePath);
		}
		super.onSaveInstanceState(outState);
		DebugLog.info("onSaveInstanceState " + outState);
	}
}
