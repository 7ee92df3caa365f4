/*
 * Lets the user add a description to a photo file chosen earlier and upload it, optionally into
 * one activity. onCreate shows the file named by the photo_file_path extra and reads activity_id.
 * The button or the menu item calls startUpload, which shows the loading overlay and runs
 * BabyUploadPhotoRunnable with this activity on a new thread. submitPhoto posts the title, the
 * image URL and any activity id. handleMessage ends the loading state on code 104 or 105, and on
 * success it marks the home page for refresh and closes.
 */
package com.mivilor.main.app.baby;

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

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.baby.stat.BabyStatistics;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;

public class BabyUploadPhotoActivity extends MainActivity {
    EditText contentEdit;
    String photoFilePath;
    private RectImageView photoImage;
    TextView contentCountText;
    private Button uploadButton;
    private LinearLayout contentLayout;
    private RelativeLayout loadingLayout;
    /**
     * -1 means no activity. onCreate overwrites this value from the activity_id extra, whose
     * default is also -1.
     */
    Long activityId = -1L;
    /**
     * Guards both the button and the menu item, so a tap during an upload starts no second thread.
     * It is set and cleared only in setLoading.
     */
    private boolean uploading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.baby_upload_photo_activity);
        this.setTitle("晒宝宝");

        contentEdit = (EditText) findViewById(ViewIds.photo_content_edit);
        photoImage = (RectImageView) findViewById(ViewIds.baby_photo_img);
        contentCountText = (TextView) findViewById(ViewIds.photo_content_count_tv);
        uploadButton = (Button) findViewById(ViewIds.photo_upload_btn);
        contentLayout = (LinearLayout) findViewById(ViewIds.photo_content_layout);
        loadingLayout = (RelativeLayout) findViewById(ViewIds.loading_layout);

        setOnclickListener(uploadButton);

        contentEdit.addTextChangedListener(new BabyUploadTextWatcher(this));

        photoFilePath = getIntent().getStringExtra("photo_file_path");
        ImageLoader.getInstance().displayImage(photoImage, "file://" + photoFilePath, false);

        activityId = getIntent().getLongExtra("activity_id", -1L);
    }

    @Override
    public void onResume() {
        BabyStatistics.trackUploadPageShow();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.photo_upload_btn) {
            BabyStatistics.trackUploadClick();
            if (!uploading) {
                startUpload();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item reuses the upload button's view id and starts hidden;
        // onOptionsItemSelected matches it by that id.
        menu.add(Menu.NONE, ViewIds.photo_upload_btn, 0, "上传").setIcon(DrawableIds.menu_share_icon)
                .setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.photo_upload_btn) {
            if (!uploading) startUpload();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 启动上传，方法内部处理了各种逻辑
     */
    private void startUpload() {
        // 开始loading动画
        setLoading(true);

        // The runnable receives this activity; the loading state stays on until handleMessage
        // handles code 104 or 105.
        new Thread(new BabyUploadPhotoRunnable(this)).start();
    }

    /**
     * @param activityId 活动ID，指定之后将上传到该ID对应的活动中
     */
    public static void start(Context context, String photoFilePath, Long activityId) {
        Intent intent = new Intent(context, BabyUploadPhotoActivity.class);
        intent.putExtra("photo_file_path", photoFilePath);
        // 可选参数
        if (activityId != null) {
            intent.putExtra("activity_id", activityId);
        }
        context.startActivity(intent);
    }

    // 提交照片标题和图片地址，activityId为-1时不关联活动
    void submitPhoto(String photoTitle, String imgUrl, Long activityId) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("photoTitle", photoTitle);
        params.put("imgUrl", imgUrl);
        // -1 leaves activityId out of the request, while for example 42 adds activityId=42.
        if (activityId.longValue() != -1L) {
            params.put("activityId", activityId);
        }
        RequestBuilder request = AppContext.newRequest();
        request.setParams("/baobao/uploadPicByActivity", params, new UploadPhotoResultType(this).getType());
        // The reply comes back as uploadDoneCode and is parsed with UploadPhotoResultType.
        request.setHandler(handler, uploadDoneCode);
        request.execute();
    }

    /**
     * Both codes are constant values, so they can serve as case labels in handleMessage.
     */
    private final int uploadFailedCode = 104;
    private final int uploadDoneCode = 105;

    private void setLoading(boolean start) {
        ViewGroup.LayoutParams params = loadingLayout.getLayoutParams();
        // The overlay is given the content area's current height so it covers that area; this runs
        // on both start and stop.
        params.height = contentLayout.getHeight();
        loadingLayout.setLayoutParams(params);

        if (start) {
            loadingLayout.setVisibility(View.VISIBLE);
            uploadButton.setEnabled(false);
            uploadButton.setTextColor(getResources().getColor(ColorIds.sub_text_color));
            uploading = true;
        } else {
            loadingLayout.setVisibility(View.GONE);
            uploadButton.setEnabled(true);
            uploadButton.setTextColor(getResources().getColor(ColorIds.white));
            uploading = false;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case uploadFailedCode:
                setLoading(false);
                UiHelper.showToast("照片上传失败...");
                break;
            case uploadDoneCode:
                setLoading(false);
                ResultVO vo = (ResultVO) msg.obj;
                // A null reply means there is no usable server answer. Success is an rtn_code of
                // exactly "0", and any other code counts as a failure.
                if (vo == null) {
                    UiHelper.showToast("服务器正在打盹，请稍后再试~");
                } else if ("0".equals(vo.getRtn_code())) {
                    UiHelper.showToast("宝宝照片已经上传成功~");

                    // 通知宝宝首页刷新
                    PreferenceStore.put("baby.needfresh", true);
                    finish();
                } else {
                    UiHelper.showToast("宝宝照片上传失败...");
                }
                break;
        }
    }
}
