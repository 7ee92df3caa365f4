/*
 * Lets the user mark up a screenshot and send it as feedback with a written comment. onCreate
 * takes the screenshot's local path from the "url" parameter, shows it in a DrawImageView, and
 * finishes at once when the path is missing. On submit, onClick saves the view's bitmap as a JPEG,
 * registers it with the media store and starts UploadThread, which uploads the image and then
 * posts the feedback request. The server reply comes back to handleMessage under code 1, which
 * closes the progress shown at submit and then either finishes or shows a failure toast.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.config.feedback.view.DrawImageView;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.app.upload.ImageUploadTask;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.util.CollectionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenShotActivity extends MainActivity {

    private DrawImageView screenShotView;

    private View cleanView;

    private View commentView;

    private RelativeLayout commentContainer;

    private EditText feedbackEdit;

    private TextView textNumView;

    private TextView commentTextView;

    private ImageView commentIconView;

    /**
     * Local screenshot path taken from the "url" parameter in onCreate and handed to
     * screenShotView.
     */
    private String imageUrl;

    /**
     * Written on UploadThread's background thread and read there when the request parameters are
     * built.
     */
    private String uploadedImageUrl;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, including the first one after onCreate.
        this.unregisterSensor();
    }

    /**
     * Runs the image upload and then the feedback request off the UI thread, with one upload path
     * per thread. getResultList is read right after ImageUploadTask.execute returns, with no other
     * waiting in between.
     */
    private final class UploadThread extends Thread {

        private String url;

        public UploadThread(String url) {
            this.url = url;
        }

        @Override
        public final void run() {
            ArrayList<String> paths = new ArrayList<String>();
            paths.add(url);
            ImageUploadTask iut = new ImageUploadTask(paths, ScreenShotActivity.this);
            iut.execute();
            // uploadedImageUrl is set only when the upload returns at least one URL. Otherwise it
            // is cleared and the feedback is sent without an image.
            ArrayList<String> used = (ArrayList<String>) iut.getResultList();
            boolean flag = false;
            if (CollectionUtils.isNotEmpty(iut.getResultList())) {
                uploadedImageUrl = used.get(0);
                flag = true;
            }

            if (!flag) {
                uploadedImageUrl = null;
                Logger.e("上图失败。。。");
            }

            //提交意见，图片上传失败时不带图片
            String content = feedbackEdit.getText().toString().trim();
            // The text is read again here when the thread runs, not taken from the click, and an
            // empty trimmed text stops before any request is sent.
            if (content.length() <= 0) {
                UiUtils.showToastMessage("提交意见内容不能为空！");
            } else if (UserSession.getUserToken() == null) {
                AppContext.startLogin(ScreenShotActivity.this, new Intent());
            } else {
                // type is always 7, and Image1 is null when the upload returned no URL.
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("token", UserSession.getUserToken());
                params.put("feedbackcontext", content);
                params.put("type", 7);
                params.put("Image1", uploadedImageUrl);
                RequestBuilder rb = AppContext.newRequestOfType(RequestType.DEFAULT);
                rb.setRequest("/mobileservice/addFeedback", params, null);
                // The reply is routed to this activity's handler under code 1, which case 1 of
                // handleMessage reads.
                rb.setHandler(handler, 1);
                rb.execute();
            }
        }
    }

    /**
     * Updates the counter after each edit as the length over 200, so 57 characters show as
     * "57/200". It only displays the count and leaves the text unchanged.
     */
    private final class TextLengthWatcher implements TextWatcher {
        @Override
        public final void afterTextChanged(Editable s) {
            textNumView.setText(feedbackEdit.getText().length() + "/200");
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start,
                                            int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                        int count) {
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a theStoreScreenshot folder under external
     * storage, creating the folder when it is absent. The returned path is null only when the file
     * can't be opened. Because path is set right after compress, a later flush failure still
     * returns it.
     */
    private String saveBitmap(Bitmap bm) {

        String path = null;

        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "theStoreScreenshot");
        if (!f.exists()) {
            f.mkdir();
        }
        // Names the file by the current time in milliseconds, so a save at 123456789 ms gives
        // 123456789.jpg.
        String fName = System.currentTimeMillis() + ".jpg";
        File file = new File(f, fName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            path = file.getAbsolutePath();
            fOut.flush();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Adds a media-store entry for the file and broadcasts a scan request for it so the image
        // shows in the gallery. An insert failure is only printed, and the path is still returned.
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), fName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .parse("file://" + file.getAbsolutePath())));

        return path;

    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are dropped once isFinished reports true, and codes other than 1 go to the
        // superclass.
        if(!isFinished()){
            switch (msg.what) {
                case 1:
                    // Closes the progress shown by onClick before any outcome is reported.
                    cancelProgress();
                    // Success needs "data" to be 1 or an object whose resultCode is 1. A null reply,
                    // missing data, a JSON error or any other code falls through to the failure
                    // toast.
                    if (msg.obj != null) {
                        // The request layer hands the reply over as a ResultVO; its JSON is read here.
                        JSONObject j = null;
                        try {
                            j = msg.obj == null ? null : new JSONObject(DataHelper.gson.toJson(msg.obj));
                        } catch (JSONException e) {
                        }
                        if (j != null && !j.isNull("data")) {
                            try {
                                Object data = j.get("data");
                                // A JSONObject data is read for resultCode, and anything else
                                // through optInt on data, both defaulting to 0. So
                                // {"data":{"resultCode":1}} and {"data":1} succeed, while
                                // {"data":{"resultCode":0}} or a missing resultCode fail.
                                if ((data instanceof JSONObject ? ((JSONObject) data).optInt("resultCode", 0) : j.optInt("data", 0)) == 1) {
                                    UiUtils.showToast("反馈成功\n感谢您的宝贵意见");
                                    // Returning here skips the failure toast below.
                                    finish();
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    UiUtils.showToast("提交失败\n请稍后重试");
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch first records its own number, 1 to 4, through StatsTracker.recordPriceRange
        // and then acts.
        int key = view.getId();
        if (key == MyStoreResources.Id.clean) {
            StatsTracker.recordPriceRange(3);
            screenShotView.clear();
        } else if (key == MyStoreResources.Id.comment) {
            StatsTracker.recordPriceRange(4);
            // Swaps the comment panel between VISIBLE and GONE and sets the icon and label colour
            // to match. A panel in the INVISIBLE state is left as it is.
            if (commentContainer.getVisibility() == View.VISIBLE) {
                commentContainer.setVisibility(View.GONE);
                commentIconView.setImageResource(MyStoreResources.drawable.mystore_edit_comment);
                commentTextView.setTextColor(getResources().getColor(MyStoreResources.color.gray_757575));
            }else if (commentContainer.getVisibility() == View.GONE) {
                commentContainer.setVisibility(View.VISIBLE);
                commentIconView.setImageResource(MyStoreResources.drawable.mystore_edit_comment_press);
                commentTextView.setTextColor(getResources().getColor(MyStoreResources.color.red_ff3c25));
            }
        } else if (key == MyStoreResources.Id.right_operation_rl) {
            StatsTracker.recordPriceRange(2);
            // Submitting checks login, then non-empty trimmed text, then a saved bitmap. Only when
            // all three pass does the upload thread start and the progress appear, and
            // handleMessage cancels that progress later.
            if (UserSession.isLoggedIn()) {
                if (feedbackEdit.getText().toString().trim().length() > 0) {
                    String path = saveBitmap(screenShotView.getBitmap());
                    if(!TextUtils.isEmpty(path)){
                        new UploadThread(path).start();
                        showProgress();
                    }else{
                        UiUtils.showToast("保存图片失败，请重试");
                    }
                } else {
                    UiUtils.showToast("提交意见内容不能为空！");
                }
            }else{
                AppContext.startLogin(this, null);
            }
        } else if (key == mLeftOperationImageView.getId()) {
            StatsTracker.recordPriceRange(1);
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title, the right-side submit label and the back icon are set after setActionBar.
        // Both buttons are registered through setOnclickListener, and onClick handles their ids.
        super.onCreate(savedInstanceState);
        this.setContentView(MyStoreResources.layout.mystore_screenshot_layout);
        this.setActionBar();
        mTitleName.setText("意见反馈");
        mRightLayout.setVisibility(View.VISIBLE);
        mRightOperationDes.setText("提交");
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.drawable.back_normal);

        this.setOnclickListener(mLeftOperationImageView);
        this.setOnclickListener(mRightLayout);

        screenShotView = (DrawImageView) this.findViewById(MyStoreResources.Id.screen_shot);
        cleanView = this.findViewById(MyStoreResources.Id.clean);
        commentView = this.findViewById(MyStoreResources.Id.comment);
        commentTextView = (TextView) this.findViewById(MyStoreResources.Id.commnet_tv);
        commentIconView = (ImageView) this.findViewById(MyStoreResources.Id.comment_iv);

        commentContainer = (RelativeLayout) this.findViewById(MyStoreResources.Id.comment_container);
        // feedbackEdit and textNumView are looked up inside commentContainer, so they hide and
        // show with the comment panel.
        feedbackEdit = (EditText) commentContainer.findViewById(MyStoreResources.Id.feedback_edit);
        textNumView = (TextView) commentContainer.findViewById(MyStoreResources.Id.text_num);

        this.setOnclickListener(cleanView);
        this.setOnclickListener(commentView);

        feedbackEdit.addTextChangedListener(new TextLengthWatcher());

        Map<?, ?> urlParam = this.getUrlParam();
        String imgUrl = (String) urlParam.get("url");

        // A null or empty "url" calls finish and shows a failure toast. onCreate does not return
        // there, so trackComplaintPage below still runs.
        if (!TextUtils.isEmpty(imgUrl)) {
            this.imageUrl = imgUrl;
            screenShotView.setImagePath(imageUrl);
            UiUtils.showToast("截图已自动保存到本地相册");
        } else {
            this.finish();
            UiUtils.showToast("截取屏幕失败");
        }

        StatsTracker.trackComplaintPage();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
