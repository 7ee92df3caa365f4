/*
 * Walks a user from the upload entry point to the upload screen. ensureLoggedIn either starts
 * login or loads the baby info. That reply (code 86634) leads to one of three steps: a baby choice
 * dialog, the camera/album dialog, or, when an activity id is set, a check for an earlier photo in
 * that activity (code 86635). A camera result goes straight to BabyUploadPhotoActivity, while an
 * album result is first cropped to a 640-pixel square written over the same file. photoFilePath
 * and tempPhotoFile carry the picked file between these steps, and photoFilePath is saved across
 * recreation.
 */
package com.mivilor.main.app.baby;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.UiHelper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;

public class BabyUploadPhotoMainActivity extends MainActivity {
    // 相机请求的requestCode
    private final int cameraRequestCode = 111;

    // 获取相册的requestCode
    private final int pickRequestCode = 112;

    // 裁剪图像的requestCode
    private final int cropRequestCode = 113;

    // 裁剪保存的图片大小
    private final int cropSize = 640;

    /**
     * Set when the album returns or the state is restored, and read when the crop returns. The crop writes its output over
     * this same file.
     */
    File tempPhotoFile;
    /**
     * Read by the camera and album results, and kept across recreation under key_file_path.
     */
    String photoFilePath;
    /**
     * Kept so that a new upload dialog can dismiss the one already shown.
     */
    Dialog uploadDialog;
    Dialog babyChoiceDialog;

    // 分配活动ID，判断是哪个活动跳转过来的
    public final Long noActivityId = -1L;
    /**
     * Starts at noActivityId. equals compares values, so any Long holding -1 means no activity.
     */
    protected Long activityId = noActivityId;

    public void onReady() {
    }

    // 显示上传图片的dialog
    protected final void showUploadDialog() {
        // The camera and album rows each get their own listener holding this activity.
        LinearLayout upLoadPicLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                LayoutIds.baby_upload_dialog, null);
        upLoadPicLayout.findViewById(ViewIds.upload_camera_layout).setOnClickListener(new BabyCameraClickListener(this));
        upLoadPicLayout.findViewById(ViewIds.upload_pic_layout).setOnClickListener(new AlbumClickListener(this));

        // Only one upload dialog is kept: any earlier one is dismissed before the new one replaces
        // the field.
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
        uploadDialog = DialogHelper.showMessageDialog(this, "传照片", upLoadPicLayout);
    }

    protected final void ensureLoggedIn() {
        if (UserSession.isLoggedIn()) {
            loadBabyInfo();
        } else {
            AppContext.startLogin(this, null);
        }
    }

    // 加载宝宝信息
    protected final void loadBabyInfo() {
        // The progress stays up until the 86634 reply is handled.
        showProgress();
        // 获取宝宝信息
        RequestBuilder request = AppContext.newRequest();
        request.setParams("/baobao/getBabyInfo", null, new BabyInfoResultType(this).getType());
        request.setHandler(handler, 86634);
        request.execute();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 86634) {
            ResultVO resultVO = (ResultVO) msg.obj;
            // A null reply only hides the progress; nothing else is shown.
            if (resultVO == null) {
                cancelProgress();
                return;
            }
            cancelProgress();
            BabyInfo data = (BabyInfo) resultVO.getData();

            // Only a hasCreateBabyInfo of exactly 0 goes on to the upload path. Null data, a null
            // flag or a value such as 1 shows the choice dialog instead.
            if (data == null || !Integer.valueOf(0).equals(data.getHasCreateBabyInfo())) {
                View chooesLayout = LayoutInflater.from(this).inflate(
                        LayoutIds.baby_choose_diaolog_layout, null);
                chooesLayout.findViewById(ViewIds.has_baby_layout)
                        .setOnClickListener(new BabyUploadDetailClickListener(this));
                chooesLayout.findViewById(ViewIds.has_not_baby_layout).setOnClickListener(
                        new BabyUploadDismissListener(this));

                babyChoiceDialog = DialogHelper.showMessageDialog(this, "您现在正...", chooesLayout);

            } else {
                // equals on the boxed ids compares values, so an activityId of -1 skips the check
                // and opens the upload dialog at once.
                if (activityId.equals(noActivityId)) {
                    // 没有指定活动，直接上传
                    cancelProgress();
                    showUploadDialog();
                } else {
                    // 判断用户之前有没有给相同活动提交过图片.
                    Long actID = activityId;
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("activityId", actID);
                    RequestBuilder hasPhotoRequest = AppContext.newRequest();
                    Type type = new BabyUploadPhotoResultType(this).getType();
                    hasPhotoRequest.setParams("/baobao/hasPhotoInActivity", params, type);
                    hasPhotoRequest.setHandler(handler, 86635);
                    hasPhotoRequest.execute();
                }
            }

        } else if (86635 == msg.what) {
            cancelProgress();
            ResultVO resultVO = (ResultVO) msg.obj;
            if (resultVO != null) {
                PhotoResultVO data = (PhotoResultVO) resultVO.getData();

                // Status 1 means a photo is already in this activity, and the flow stops here. Any
                // other status, or null data, opens the upload dialog, while a null reply shows
                // nothing.
                if (data != null && Integer.valueOf(1).equals(data.getStatus())) {
                    // 之前在该活动中已经传递过照片.
                    UiHelper.showToast("您已经上传过照片，可以删除后更换照片~");
                    return;
                }
                showUploadDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("onCreate", savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the path keeps a camera or album result usable if this activity is recreated
        // while the other app is in front.
        if (photoFilePath != null) {
            outState.putString("key_file_path", photoFilePath);
        }
        super.onSaveInstanceState(outState);
        Logger.debug("onSaveInstanceState " + outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            photoFilePath = savedInstanceState.getString("key_file_path");
            if (photoFilePath != null) {
                // tempPhotoFile is rebuilt from the same path so that a crop result after
                // recreation still finds its file.
                tempPhotoFile = new File(photoFilePath);
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
        Logger.debug("onRestoreInstanceState " + savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 相机返回
            case cameraRequestCode:
                if (resultCode == RESULT_OK) {
                    Logger.debug(this + "  " + photoFilePath + "  ");
                    // The camera photo is passed on without cropping.
                    if (photoFilePath != null) {
                        BabyUploadPhotoActivity.start(this, photoFilePath, activityId);
                    }
                }
                break;
            // 相册返回
            case pickRequestCode:
                if (resultCode == RESULT_OK && photoFilePath != null) {
                    // The picked photo is cropped in place: input and output are the same file,
                    // which the crop branch later hands on.
                    tempPhotoFile = new File(photoFilePath);
                    doCropPhoto(tempPhotoFile, tempPhotoFile);
                }
                break;
            case cropRequestCode:
                if (resultCode == RESULT_OK) {
                    // tempPhotoFile comes from the album branch, the only place a crop is
                    // launched, or from the restored photoFilePath.
                    BabyUploadPhotoActivity.start(this, tempPhotoFile.getAbsolutePath(), activityId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 裁剪图片，结果保存到输出文件
     *
     * @param originFile 原始图片文件
     * @param outputFile 输出图片文件
     */
    private void doCropPhoto(File originFile, File outputFile) {
        Uri originUri = Uri.fromFile(originFile);
        Uri outputUri = Uri.fromFile(outputFile);

        // Uses the crop action intent. Aspect 1:1 with a 640 by 640 output gives a square image,
        // and scale allows resizing. return-data false asks for the result to be written as JPEG
        // to the output URI rather than returned in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(originUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", cropSize);
        intent.putExtra("outputY", cropSize);

        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, cropRequestCode);
    }
}
