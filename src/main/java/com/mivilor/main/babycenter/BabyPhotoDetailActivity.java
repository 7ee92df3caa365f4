/*
 * Shows one baby photo and lets the user vote for it, delete it, share it or copy its link.
 * onCreate reads the photo id from the intent and requests the photo's details, and each reply is
 * handled in handleResult under the id given to its request; the detail reply stores photo and
 * fills every view. Clicks in onClick check that photo is loaded before voting or deleting, and
 * the vote and delete replies write their outcome into one shared resultIntent returned to the
 * caller with RESULT_OK. The field request holds the latest ApiRequestTask, and an earlier one
 * still running is cancelled before a new one starts.
 */
package com.mivilor.main.babycenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.app.baby.vo.BaoBaoVoteOutVOJson;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 宝宝照片详情页
 */
public class BabyPhotoDetailActivity extends ShareActivity {
    /**
     * Message code handled in handleResult: it closes the progress view and opens the share menu.
     */
    private final int shareMessageCode = 131;

    private ImageView photoImage;
    private ImageView checkFailureBg;
    private TextView checkFailureText;

    private TextView rankText;
    private TextView activityNameText;
    private TextView favCountText;
    private TextView userNameText;
    private TextView descriptionText;
    private TextView updateTimeText;

    private Button shareOrPraiseButton;

    /**
     * Photo id from the PHOTO_ID intent extra, -1 when the extra is absent; it is sent as photoId
     * in the detail, vote and delete requests.
     */
    Long photoId;

    private ImageView deleteButton;

    /**
     * Stays null until the detail reply arrives, so the share, delete and vote paths check it
     * first.
     */
    private BaoBaoPhotoVO photo;

    /**
     * One intent is reused for every result set here, so a vote followed by a delete returns both
     * sets of extras to the caller.
     */
    private Intent resultIntent = new Intent();

    /**
     * Last vote reply; a status of 1 blocks a second vote in onClick, because photo's hasVote is
     * not updated after voting on this screen.
     */
    private BaoBaoVoteOutVOJson voteResult;

    /**
     * Latest request started by this screen; it is cancelled if still running when the next one
     * starts.
     */
    ApiRequestTask request;

    /**
     * Builds the share fields from photo, then loads the photo image into a throwaway ImageView so
     * BabyPhotoImageLoadListener receives the load callbacks; nothing happens before the detail
     * has arrived.
     */
    private void prepareShare() {
        if (photo == null) {
            return;
        }
        showProgress();
        initShareContent();
        // 分享前下载图片
        ImageLoader.getInstance().displayImage(photo.getImgUrl(), new ImageView(this),
                new BabyPhotoImageLoadListener(this));
    }

    private void setTextIconRes(TextView text, int resId) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size before it becomes the left icon; the other three sides
        // are cleared.
        Drawable dImage = getResources().getDrawable(resId);
        // 调整icon的大小
        dImage.setBounds(0, 0, dImage.getMinimumWidth(), dImage.getMinimumHeight());
        // 放到哪个位置
        text.setCompoundDrawables(dImage, null, null, null);
    }

    // 删除当前照片
    void deletePhoto() {
        // Sends deletePhotoByUserId for photoId; the reply is handled under the same id in
        // handleResult, which closes the screen on success.
        showProgress();
        if (request != null && !request.isCancelled()) {
            request.cancel(true);
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("photoId", photoId);
        request = new ApiRequestTask("deletePhotoByUserId", handler, R.id.deletePhotoByUserId,
                new BabyPhotoDeleteResultType(this).getType(), params);
        request.execute();
    }

    @Override
    public void handleResult(Message msg) {
        // Cases that finish their work return early and skip super.handleResult; a failed detail
        // load, a vote without any reply, a failed delete, copy link and the share code break and
        // reach it.
        switch (msg.what) {

            case R.id.getPhotoDetailByPhotoId:
                // 图片详情
                cancelProgress();
                // A missing reply or missing data shows a toast and closes the screen.
                ResultVO photoResult = (ResultVO) msg.obj;
                if (photoResult == null || (photo = (BaoBaoPhotoVO) photoResult.getData()) == null) {
                    showToast("未找到相关图片");
                    finish();
                    break;
                }
                ImageCache.getInstance().displayImageWithoutResize(photoImage, photo.getImgUrl());

                // status:图片状态
                // 3 审核不通过
                switch (photo.getStatus()) {
                    // Status 3 shows the failure overlay and hides the share button and the vote
                    // count; statuses 1 and 2 hide the overlay and show both, and any other status
                    // leaves the views as they are.
                    case 3:
                        checkFailureBg.setVisibility(View.VISIBLE);
                        checkFailureText.setVisibility(View.VISIBLE);
                        checkFailureText.setText("该照片审核未通过");

                        shareOrPraiseButton.setVisibility(View.GONE);
                        shareOrPraiseButton.setClickable(false);
                        favCountText.setVisibility(View.GONE);
                        break;

                    case 2:
                        checkFailureBg.setVisibility(View.GONE);
                        checkFailureText.setVisibility(View.GONE);

                        setImageButton(R.drawable.share_icon);
                        shareOrPraiseButton.setVisibility(View.VISIBLE);
                        shareOrPraiseButton.setClickable(true);
                        favCountText.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        checkFailureBg.setVisibility(View.GONE);
                        checkFailureText.setVisibility(View.GONE);
                        checkFailureText.setText("");

                        setImageButton(R.drawable.share_icon);
                        shareOrPraiseButton.setVisibility(View.VISIBLE);
                        shareOrPraiseButton.setClickable(true);
                        favCountText.setVisibility(View.VISIBLE);
                        break;
                }
                // photorank:前3名且状态为2时显示名次
                if (photo.getPhotorank() != null && photo.getStatus().intValue() == 2
                        && photo.getPhotorank() < 4) {
                    // Rank shows only for status 2 with a rank below 4: rank 2 shows "2", while
                    // rank 5 or a null rank hides the view.
                    rankText.setText(photo.getPhotorank() + "");
                } else {
                    rankText.setVisibility(View.GONE);
                }
                // isOwener:0否 1是 (显示删除按钮，前三名且活动status为2时不显示)
                if (photo.getIsOwener() == 1) {
                    // Only the owner's view changes here: the delete button is hidden while the
                    // photo ranks 1 to 3 in an activity with status 2, and shown otherwise; for
                    // other users it keeps its layout visibility.
                    if (photo.getPhotorank() != null && photo.getPhotorank() <= 3
                            && Integer.valueOf(2).equals(photo.getActivityStatus())) {
                        deleteButton.setVisibility(View.GONE);
                    } else {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                }
                // activityName:照片所属活动
                activityNameText.setText(photo.getActivityName());
                // An empty activity name hides the line.
                if (TextUtils.isEmpty(photo.getActivityName()))
                    activityNameText.setVisibility(View.GONE);
                // userName:上传人昵称
                if (TextUtils.isEmpty(photo.getUserName())) {
                    userNameText.setText("佚名");
                } else {
                    userNameText.setText("by " + photo.getUserName());
                }
                // voteNum:当前照片得票数 (活动结束后显示不可点赞图标)
                favCountText.setText(photo.getVoteNum() + "");
                // Activity status 2 comes first: the disabled icon is shown even if the user has
                // voted; otherwise hasVote 1 shows the liked icon, and any other case keeps the
                // default icon.
                if (photo.getActivityStatus() != null && photo.getActivityStatus().intValue() == 2) {
                    setTextIconRes(favCountText, R.drawable.baby_like_disable);
                } else if (Integer.valueOf(1).equals(photo.getHasVote())) {
                    setTextIconRes(favCountText, R.drawable.baby_liked);
                }
                // photoTitle:照片描述
                descriptionText.setText(photo.getPhotoTitle());
                // uploadTime:照片上传时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                // Upload time is shown in the yyyy-MM-dd HH:mm pattern; the return that follows
                // skips super.handleResult for a successful detail reply.
                updateTimeText.setText(sdf.format(photo.getUploadTime()));
                return;

            case R.id.voteByPhotoId:
                cancelProgress();
                // Status 1 means the vote counted: the new total replaces the count, the liked
                // icon is set, and the total and photo id go into resultIntent under
                // modify_mode_vote and delete_photo_id; any other status shows the server's
                // message.
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null) {
                    voteResult = (BaoBaoVoteOutVOJson) resultVO.getData();
                    if (voteResult != null && voteResult.getStatus() == 1) {
                        favCountText.setText(voteResult.getVoteNum() + "");
                        setTextIconRes(favCountText, R.drawable.baby_liked);
                        showToast("点赞成功");
                        resultIntent.putExtra("modify_mode_vote", voteResult.getVoteNum());
                        resultIntent.putExtra("delete_photo_id", photo.getPhotoId());
                        setResult(Activity.RESULT_OK, resultIntent);
                        return;
                    } else {
                        showToast(resultVO.getRtn_msg());
                        return;
                    }
                } else {
                    // No reply at all gives a generic failure toast and goes on to
                    // super.handleResult.
                    showToast("点赞失败");
                }
                break;

            case R.id.deletePhotoByUserId:
                cancelProgress();
                // Only a reply whose data has status 1 counts as deleted: the caller gets
                // modify_mode_delete true and the photo id, and the screen closes; anything else
                // shows the failure toast.
                ResultVO resultVO2 = (ResultVO) msg.obj;
                if (resultVO2 != null) {
                    PhotoResultVO deletePhotoResultVO = (PhotoResultVO) resultVO2.getData();
                    if (deletePhotoResultVO != null && deletePhotoResultVO.getStatus() == 1) {
                        showToast("删除照片成功");
                        resultIntent.putExtra("modify_mode_delete", true);
                        resultIntent.putExtra("delete_photo_id", photo.getPhotoId());
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                        return;
                    }
                }
                showToast("删除失败");
                break;

            case R.id.share_click_copy_link:
                String targetUrl = photo.getH5url();
                // ClipData and the content ClipboardManager exist from API 11, so older devices
                // use setText on the text ClipboardManager.
                if (Build.VERSION.SDK_INT < 11) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(targetUrl);
                } else {
                    android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("", targetUrl);
                    clipboardManager.setPrimaryClip(clipData);
                }
                showToast("链接已经复制到剪切板~");
                break;

            // Closes the progress view that prepareShare opened before the share menu is shown.
            case shareMessageCode:
                cancelProgress();
                shareUtil.showShareMenu(4);
                break;

            default:
                break;
        }
        super.handleResult(msg);
    }

    @Override
    public void initShareContent() {
        // Fills the share fields: an empty extra text, the H5 page as link, the photo URL as
        // picture and a fixed title; the text is activity name, newline and photo title, e.g.
        // "Spring\nHello", or only the title when the activity name is empty. photo must be
        // non-null.
        tempShareString = new StringBuilder().toString();
        targetUrl = photo.getH5url();
        sharePic = photo.getImgUrl();
        title = "萌宝来袭，快来帮我点赞助威！";
        if (!TextUtils.isEmpty(photo.getActivityName())) {
            shareString = photo.getActivityName() + "\n" + photo.getPhotoTitle();
        } else {
            shareString = photo.getPhotoTitle();
        }

    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);

        // Looks up the views and makes this activity the click listener for the delete button, the
        // vote count and the share button, so onClick handles all three.
        photoImage = (ImageView) findViewById(R.id.baby_photo);
        checkFailureBg = (ImageView) findViewById(R.id.baby_photo_check_failure_bg);
        checkFailureText = (TextView) findViewById(R.id.baby_photo_check_failure_tv);

        deleteButton = (ImageView) findViewById(R.id.boby_photo_del);
        deleteButton.setOnClickListener(this);

        rankText = (TextView) findViewById(R.id.baby_photo_rank);
        activityNameText = (TextView) findViewById(R.id.baby_show_activity_name);
        favCountText = (TextView) findViewById(R.id.baby_photo_fav_count);
        favCountText.setOnClickListener(this);
        userNameText = (TextView) findViewById(R.id.baby_center_user_name);
        descriptionText = (TextView) findViewById(R.id.baby_photo_description);
        updateTimeText = (TextView) findViewById(R.id.baby_photo_update_time);

        shareOrPraiseButton = (Button) findViewById(R.id.action_share_or_praise);
        shareOrPraiseButton.setOnClickListener(this);

        loadData();
    }

    @Override
    protected void onResume() {
        StatTracker.trackPhotoDetailPage();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click; each case below then records a statistics
        // event before acting.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_title_image_btn: // 标题栏的分享
                StatTracker.trackEvent740000_1_1(); // 记录下统计点击
                // The title bar button and the share-or-praise button both go through
                // prepareShare.
                prepareShare();
                break;
            case R.id.action_share_or_praise: // 分享或者点赞按钮
                StatTracker.trackEvent740000_2_1(); // 记录下统计点击
                prepareShare();
                break;
            case R.id.boby_photo_del: // 点击删除
                StatTracker.trackEvent740000_4_1(); // 记录下统计点击
                if (photo == null) {
                    break;
                }
                // Only asks for confirmation here; the confirm and cancel choices go to the two
                // listeners.
                DialogHelper.showDialogNoCancel(this, "删除图片", "确定删除该张照片吗？删除后点赞数量也会被同时删除", 
                        "确定", "取消", new BabyPhotoDeleteConfirmListener(this),
                        new BabyPhotoDeleteCancelListener(this));
                break;
            case R.id.baby_photo_fav_count: // 点击点赞
                StatTracker.trackEvent740000_3_1(); // 记录下统计点击
                if (photo == null) {
                    break;
                }
                // activitystatus:2已结束 (照片若属于已结束的活动不可投票)
                if (photo.getActivityStatus() != null && photo.getActivityStatus().intValue() == 2) {
                    showToast("活动已结束");
                    break;
                }
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    CommonUtils.startActivity2(this, UserLand.class);
                    break;
                }
                if (Integer.valueOf(0).equals(photo.getHasVote())
                        && (voteResult == null || voteResult.getStatus() != 1)) {
                    showProgress();
                    if (request != null && !request.isCancelled()) {
                        request.cancel(true);
                    }
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("photoId", photoId);
                    request = new ApiRequestTask("voteByPhotoId", handler, R.id.voteByPhotoId,
                            new BabyPhotoVoteResultType(this).getType(), params);
                    request.execute();
                } else {
                    showToast("您已经点过赞了");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.baby_photo_detail);
        setLeftButton("返回");
        setTitle("查看照片");
        initializeView(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, which the next check treats as no photo id.
            photoId = intent.getLongExtra("PHOTO_ID", -1L);
        }
        // With a valid id the detail request starts and its reply fills the views in handleResult;
        // without one the screen shows an error and finishes.
        if (photoId != -1L) {
            showProgress();
            if (request != null && !request.isCancelled()) {
                request.cancel(true);
            }
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("photoId", photoId);
            request = new ApiRequestTask("getPhotoDetailByPhotoId", handler,
                    R.id.getPhotoDetailByPhotoId, new BabyPhotoDetailType(this).getType(), params);
            request.execute();
        } else {
            showToast("出错啦, 未找到图片ID");
            finish(); // 退出
        }
    }

}
