/*
 * Lets the user add a description to a chosen baby photo and upload it. startUpload opens the
 * screen with the local file path and, when given, an activity id; onCreate reads both back, using
 * -1 for no activity, and shows the file as a preview. Pressing either upload button sets the
 * uploading state and starts a new thread with BabyUploadPhotoRunnable. In handleResult a failure
 * code or the uploadPicByActivity reply clears that state, and a rtn_code of "0" sets need_refresh
 * and closes the screen.
 */
package com.mivilor.main.babycenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.RectImageView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;

import java.util.HashMap;

/**
 * 上传宝宝照片的activity
 */
public class BabyUploadPhotoActivity extends MainActivity {

    /**
     * Message code that handleResult treats as a failed upload: it clears the uploading state and
     * shows a failure toast.
     */
    private final int uploadResultCode = 104;
    private RelativeLayout loadingLayout;
    private LinearLayout contentLayout;
    private RectImageView photoImage;
    private Button uploadButton;
    EditText contentEdit;
    TextView countText;

    String photoFilePath;

    /**
     * -1 means no activity; uploadPhoto then leaves activityId out of the request.
     */
    Long activityId = -1L;

    /**
     * True from the click until a result message arrives; onClick ignores upload clicks while it
     * is set, so a second upload thread is not started meanwhile.
     */
    private boolean uploading = false;

    /**
     * A null activityId puts no extra, so onCreate reads the default -1.
     */
    public static void startUpload(Context context, String photoFilePath, Long activityId) {
        Intent intent = new Intent(context, BabyUploadPhotoActivity.class);
        intent.putExtra("photo_file_path", photoFilePath);
        if (activityId != null) {
            intent.putExtra("activity_id", activityId);
        }
        context.startActivity(intent);
    }

    // 提交照片描述和图片地址
    void uploadPhoto(String photoTitle, String imgUrl, Long activityId) {
        // Sends photoTitle and imgUrl to uploadPicByActivity and adds activityId only when it is
        // not -1, e.g. 42 is sent and -1 is left out; activityId is unboxed, so it must not be
        // null. The reply comes back under R.id.uploadPicByActivity.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("photoTitle", photoTitle);
        params.put("imgUrl", imgUrl);
        if (activityId.longValue() != -1L) {
            params.put("activityId", activityId);
        }
        new ApiRequestTask("uploadPicByActivity", handler, R.id.uploadPicByActivity,
                new BabyUploadPicResultType(this).getType(), params).execute();
    }

    private void setUploading(boolean uploading) {
        // The overlay first takes the content layout's current height so it covers the form; then
        // visibility, button state, text color and the flag change together.
        ViewGroup.LayoutParams layoutParams = loadingLayout.getLayoutParams();
        layoutParams.height = contentLayout.getHeight();
        loadingLayout.setLayoutParams(layoutParams);
        if (uploading) {
            loadingLayout.setVisibility(View.VISIBLE);
            uploadButton.setEnabled(false);
            uploadButton.setTextColor(getResources().getColor(R.color.gray_999999));
            this.uploading = true;
        } else {
            loadingLayout.setVisibility(View.GONE);
            uploadButton.setEnabled(true);
            uploadButton.setTextColor(getResources().getColor(R.color.white));
            this.uploading = false;
        }
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case uploadResultCode:
                setUploading(false);
                showToast("照片上传失败...");
                break;
            case R.id.uploadPicByActivity:
                setUploading(false);
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO == null) {
                    showToast("服务器正在打盹，请稍后再试~");
                    break;
                }
                // Only rtn_code "0" counts as success; need_refresh is set to true in
                // VersionPreferences before the screen closes.
                if ("0".equals(resultVO.getRtn_code())) {
                    showToast("宝宝照片已经上传成功~");
                    VersionPreferences.getInstance().putValue("need_refresh", true);
                    finish();
                } else {
                    showToast("宝宝照片上传失败...");
                }
                break;
            default:
                // Messages not handled here go to the parent class.
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        contentEdit = (EditText) findViewById(R.id.photo_content_edit);
        photoImage = (RectImageView) findViewById(R.id.baby_photo_img);
        countText = (TextView) findViewById(R.id.photo_content_count_tv);
        uploadButton = (Button) findViewById(R.id.photo_upload_btn);
        contentLayout = (LinearLayout) findViewById(R.id.photo_content_layout);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        uploadButton.setOnClickListener(this);
        contentEdit.addTextChangedListener(new BabyUploadTextWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title bar's right button and the form button run the same upload path.
            case R.id.common_title_right_btn:
            case R.id.photo_upload_btn:
                StatTracker.trackEvent770000_1_1(); // 记录下统计点击
                // Returning here also skips super.onClick for this click.
                if (uploading) {
                    return;
                }
                setUploading(true);
                // The upload work runs in BabyUploadPhotoRunnable on a new thread, off the main
                // thread.
                new Thread(new BabyUploadPhotoRunnable(this)).start();
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.baby_upload_photo_activity);
        setTitle("晒宝宝");
        setLeftButton();
        setRightButton("上传");
        initializeView(this);

        photoFilePath = getIntent().getStringExtra("photo_file_path");

        ImageCache.getInstance().displayImageWithoutResize(photoImage, "file://" + photoFilePath);

        activityId = getIntent().getLongExtra("activity_id", -1L);

    }

    @Override
    protected void onResume() {
        StatTracker.trackPage770000();
        super.onResume();

    }
}
