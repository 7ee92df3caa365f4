/*
 * Collects a feedback text, a feedback type and optional photos, then sends them to the feedback
 * service. On the commit click, a background thread first uploads any picked photos and stores the
 * returned paths. Both that path and the direct path then reach checkAndSubmit, which checks the
 * content and login token before submitFeedback builds a GET request. The reply comes back to
 * handleMessage as message 1, which reads a result code from the reply's data and closes the
 * screen on success. Photo-picker results for request codes 1 and 2 are passed to the photo
 * widget, and updateCommitState enables the commit button only when both a type and some text are
 * present.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.config.feedback.widget.FeedbackPhotos;
import com.mivilor.main.app.mystore.config.feedback.widget.FeedbackTextWatcher;
import com.mivilor.main.app.mystore.config.feedback.widget.FeedbackTypeSelector;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.app.face.util.ImageUploader;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends MainActivity {

    /**
     * The first entry is a prompt asking the user to choose a complaint type, not a category
     * itself.
     */
    private static final String[] feedbackTypes = new String[]{"选择投诉类型", "产品问题", "促销活动",
            "支付问题", "退款问题", "配送问题", "售后问题", "其他", "发票投诉", "退换货"};
    private FeedbackTypeSelector typePicker;
    private FeedbackTextWatcher contentInput;
    private FeedbackPhotos imagePicker;
    private Button commitButton;
    private final int maxLength = 200;
    /**
     * Server paths of the uploaded photos; ImageUploadTask fills it and submitFeedback reads it,
     * so it stays empty when no photo was picked.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();

    /**
     * Only the first three uploaded paths are sent, as Image1 to Image3. With two paths only
     * Image1 and Image2 are set, and with five paths the fourth and fifth are dropped.
     */
    private void submitFeedback(String feedbackContent) {
        Map<String, Object> commitParamMap = new HashMap<String, Object>();
        commitParamMap.put("token", UserSession.getUserToken());
        commitParamMap.put("feedbackcontext", feedbackContent);
        commitParamMap.put("type", typePicker.getType());
        for (int i = 0; i < imagePaths.size(); i++) {
            if (i == 0) {
                commitParamMap.put("Image1", imagePaths.get(i));
            } else if (i == 1) {
                commitParamMap.put("Image2", imagePaths.get(i));
            } else if (i == 2) {
                commitParamMap.put("Image3", imagePaths.get(i));
            }
        }
        RequestBuilder builderCommit = AppContext.newRequestOfType(RequestType.GET);
        builderCommit.setRequest("/mobileservice/addFeedback", commitParamMap, null);
        // The reply is delivered to this activity's handler with what = 1, the case handleMessage
        // matches.
        builderCommit.setHandler(handler, 1);
        builderCommit.execute();
    }

    /**
     * Runs either from the upload thread or straight from onClick. Each branch that does not send
     * hides the progress shown in onClick; the sending branch leaves it for handleMessage to hide.
     */
    private void checkAndSubmit() {

        String content = contentInput.getContent();
        if (content.length() <= 0) {
            cancelProgress();
            UiUtils.showToastMessage("提交意见内容不能为空！");
        } else {
            String token = UserSession.getUserToken();
            // With no token the login page opens instead of sending the request.
            if (token == null) {
                cancelProgress();
                AppContext.startLoginPage(FeedBackActivity.this, new Intent());
            } else {
                submitFeedback(content);
            }
        }
    }

    public final void updateCommitState() {
        // Needs a type above 0 and non-empty text. The white text colour is set only when
        // enabling, so a disabled button keeps whatever colour it already had.
        if (typePicker.getType() > 0 && !TextUtils.isEmpty(contentInput.getContent())) {
            commitButton.setEnabled(true);
            commitButton.setTextColor(getResources().getColor(MyStoreResources.Color2.white));
        } else {
            commitButton.setEnabled(false);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the activity has finished are ignored.
        if (!isFinished()) {
            switch (msg.what) {
                case 1:
                    cancelProgress();
                    // The request layer hands the reply over as a ResultVO; its JSON is read here.
                    JSONObject j = null;
                    try {
                        // The reply object is turned back into JSON with Gson so its fields can be
                        // read by name; a parse failure leaves j null and ends in the failure
                        // toast.
                        j = msg.obj == null ? null : new JSONObject(DataHelper.gson.toJson(msg.obj));
                    } catch (JSONException e) {
                    }
                    if (j == null || j.isNull("data")) {
                        UiUtils.showToast("提交失败" + "\n" + "请稍后重试");
                    } else {
                        try {
                            // Two shapes count as success: data as an object whose resultCode is
                            // 1, or data itself equal to 1. So {data:{resultCode:1}} and {data:1}
                            // both pass, while a missing code reads as 0 and fails.
                            if ((j.get("data") instanceof JSONObject ? ((JSONObject) j.get("data")).optInt("resultCode", 0) : j.optInt("data", 0)) == 1) {
                                UiUtils.showToast("反馈成功" + "\n" + "感谢您的宝贵意见");
                                finish();
                            } else {
                                UiUtils.showToast("提交失败" + "\n" + "请稍后重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            UiUtils.showToast("提交失败" + "\n" + "请稍后重试");
                        }
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case 1:
            case 2:
                // Request codes 1 and 2 are handed to the photo widget; all other codes go to the
                // base class.
                imagePicker.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MyStoreResources.Id.feedback_commit) {
            com.mivilor.main.app.mystore.statistics.StatsTracker.recordBrandCode(3);
            // Progress is shown before the branch, so both the upload path and the direct path
            // rely on checkAndSubmit or handleMessage to hide it.
            showProgress();
            if (imagePicker.getPhotoPaths().size() > 0) {
                new ImageUploadTask().start();
            } else {
                checkAndSubmit();
            }
        } else if (v.getId() == MyStoreResources.Id.left_operation_iv) {
            com.mivilor.main.app.mystore.statistics.StatsTracker.recordBrandCode(1);
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_feedback);
        setActionBar();
        mTitleName.setText("意见反馈");
        mLeftOperationImageView
                .setBackgroundResource(MyStoreResources.Drawable2.back_normal);
        setOnclickListener(mLeftOperationImageView);
        typePicker = new FeedbackTypeSelector(this);
        contentInput = new FeedbackTextWatcher(this);
        imagePicker = new FeedbackPhotos(this);
        commitButton = (Button) findViewById(MyStoreResources.Id.feedback_commit);
        setOnclickListener(commitButton);

        // 帮助与反馈--意见反馈
        com.mivilor.main.app.mystore.statistics.StatsTracker.trackFaqPage();
    }

    /**
     * Uploads the picked photos off the main thread and then submits. A failed upload is only
     * logged, so the feedback is still sent, without images if no paths came back.
     */
    private final class ImageUploadTask extends Thread {
        @Override
        public final void run() {
            boolean isSuccess = true;
            if (CollectionUtils.isNotEmpty(imagePicker.getPhotoPaths())) {
                ImageUploader uploader = new ImageUploader(imagePicker.getPhotoPaths(), FeedBackActivity.this);
                uploader.upload();
                imagePaths = (ArrayList<String>) uploader.getUploadedPaths();
                Logger.error(uploader.getUploadedPaths().toString());
                // Success means at least one path came back, so three photos with only one
                // uploaded still count as success.
                isSuccess = CollectionUtils.isNotEmpty(uploader.getUploadedPaths());
            }
            if (!isSuccess) {
                Logger.error("上图失败。。。");
            }
            checkAndSubmit();
        }
    }
}
