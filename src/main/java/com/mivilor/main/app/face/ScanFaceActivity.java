/*
 * A front-camera face game screen: when a face sits inside the aim box, a three-step countdown
 * starts, a photo is taken, the screen flashes, and a random character picture is revealed with
 * share and reward buttons. Camera, timer and network results all come back as messages to
 * handleMessage. Small numbers (1 to 10) are internal events, and resource ids tag the network
 * responses. The share flow is a chain of requests: fetch a share code, read the gift or share
 * status, upload the photo, register it, then open the share screen. Each result decides the next
 * step using currentState, userShareCode, hasUserCode, waitingShare and isWxSharing.
 */
package com.mivilor.main.app.face;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ViewSwitcher;

import com.google.gson.Gson;
import com.mivilor.main.app.error.AppError;
import com.mivilor.main.app.face.detect.FaceDetectionHandler;
import com.mivilor.main.app.face.view.ShapeImageView;
import com.mivilor.main.app.face.vo.FaceInfoRedRequest;
import com.mivilor.main.app.face.vo.FaceInfoRedResult;
import com.mivilor.main.app.face.vo.UserIsShare;
import com.mivilor.main.app.monster.device.CaptureCallback;
import com.mivilor.main.app.monster.request.VoRequest;
import com.mivilor.main.app.monster.view.CameraManager2;
import com.mivilor.main.app.monster.view.CameraSurfaceView;
import com.mivilor.main.app.scan.ScanRes;
import com.mivilor.main.app.scan.statistics.ScanStatistics;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.user.MyyhdServiceResult;
import com.mivilor.main.core.vo.user.MyyhdSessionUserVo;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ViewFactory so the countdown ImageSwitcher gets its child views from makeView, and
 * CaptureCallback so the camera reports preview start (onPreviewStart) and the taken photo's bytes
 * (onPhotoTaken).
 */
public class ScanFaceActivity extends MainActivity implements ViewSwitcher.ViewFactory, CaptureCallback {


    /**
     * Tag used by every log call in this class through the static log helper.
     */
    private static final String TAG = ScanFaceActivity.class.getSimpleName();
    /**
     * 未对准多少次后给出警告提示
     */
    private static final int MAX_TRY_COUNT = 10;
    /**
     * 检测portrait的时候屏幕的大小
     */
    int screenWidth, screenHeight;
    /**
     * 相机预览
     */
    CameraSurfaceView cameraView;
    /**
     * 搜索按钮
     */
    private ImageButton searchButton,
    /**
     * 规则按钮
     */
    ruleButton,
    /**
     * 红包按钮
     */
    redPocketButton,
    /**
     * 再拍一次按钮
     */
    playAgainButton,
    /**
     * 分享按钮
     */
    shareButton,
    /**
     * 关闭按钮
     */
    closeButton;


    /**
     * 镜子 捕捉后头像
     */
    private ImageView mirrorView,

    /**
     * 对准框
     */
    aimView,
    /**
     * 提示框
     */
    noticeView;

    /**
     * 展示图
     */
    ImageView showView,
    /**
     * 人物图
     */
    showCharView;

    /**
     * 人物文字
     */
    private ImageView chartTextView;

    /**
     * 捕捉到的头像
     */
    ShapeImageView catchView;

    /**
     * 标题层
     */
    private RelativeLayout titleLayout,
    /**
     * 底部布局
     */
    bottomLayout;
    /**
     * 展示布局
     */
    RelativeLayout showLayout;
    /**
     * 倒计时
     */
    private ImageSwitcher countSwitcher;
    /**
     * 拖动条
     */
    SeekBar tiaojieSeek;
    /**
     * 随拖动条移动的图片
     */
    ImageView tiaojieYun;

    /**
     * 对准框的左边界
     */
    float aimLeft,
    /**
     * 对准框的上边界
     */
    aimTop,
    /**
     * 对准框的右边界
     */
    aimRight,
    /**
     * 对准框的下边界
     */
    aimBottom;

    /**
     * 人脸检测监听
     */
    FaceDetectionHandler faceDetector = null;
    /**
     * 扫描布局
     */
    RelativeLayout scanLayout = null;


    /**
     * 当前的状态
     */
    int currentState = 0;

    /**
     * 用户没有对准 的次数
     */
    private int notAimCount = 0;

    /**
     * 判断GoogleFace是否支持
     */
    private boolean supportGoogleFace = true;


    /**
     * 红包总数
     */
    private String cashRedNum,
    /**
     * 勋章
     */
    medalNum;

    /**
     * 拍照得到的路径
     */
    String filePath;

    /**
     * 分享URL
     */
    private String shareUrl;
    /**
     * 用户的shareCode
     */
    private String userShareCode = "";

    /**
     * 上传后图片的地址
     */
    String serverUrl;

    /**
     * 判断是否正在分享 如果是 分享回来 弹出分享框 否则 也不弹
     */
    boolean waitingShare = false;

    /**
     * 判断是否有用户的Code 在发送分享图片之前发送 如果没有 则会去自动获取
     */
    private boolean hasUserCode = false;

    /**
     * 用户会话信息
     */
    private MyyhdSessionUserVo userSession;

    /**
     * 判断图片是否正在上传
     */
    boolean isUploadingImage = false;

    /**
     * 判断用户是否分享过
     */
    private boolean isUploadingImageCheck = false;

    /**
     * 最后一次检测到脸的时间
     */
    private long lastDetectTime;

    /**
     * Promotion 描述
     */
    private FaceInfoRedResult faceInfo;

    /**
     * 判断用户是否绑定了手机
     */
    private boolean isNotBindPhone = false;

    /**
     * 判断是否是微信分享
     */
    private boolean isWxSharing = false;

    /**
     * 人物头像展示
     */
    Bitmap cameraBitmap;

    /**
     * 倒计时动画
     */
    private int[] countdownImages = new int[]{ScanRes.DrawableRes.face_red_rain_countdown_3, ScanRes.DrawableRes.face_red_rain_countdown_2, ScanRes.DrawableRes.face_red_rain_countdown_1};
    /**
     * 武侠等头像 等数组
     */
    private int[] richmanImages = new int[]{ScanRes.DrawableRes.face_richman, ScanRes.DrawableRes.face_daoshi, ScanRes.DrawableRes.face_xiake, ScanRes.DrawableRes.face_tufu, ScanRes.DrawableRes.face_zimaguan,
            ScanRes.DrawableRes.face_xisi};
    /**
     * 武侠等文字 等数组
     */
    private int[] richmanTextImages = new int[]{ScanRes.DrawableRes.face_richman_text, ScanRes.DrawableRes.face_daoshi_text, ScanRes.DrawableRes.face_xiake_text, ScanRes.DrawableRes.face_tufu_text,
            ScanRes.DrawableRes.face_zimaguan_text, ScanRes.DrawableRes.face_xisi_text};

    /**
     * 图片采用第几张图片
     */
    private int countIndex = 0;

    /**
     * 切换页面状态
     *
     * @param factor 0 初始 1 倒计时 2 捕捉动画 3 展示人物
     */
    private void setState(int factor) {
        log("setUi");

        // States are 0 initial, 1 countdown, 2 flash, 3 result. They move 0 to 1 to 2 to 3.
        // Play-again returns to 0, and so does losing the face for more than 2.5 seconds during
        // the countdown.
        switch (factor) {

            /**
             * 初始状态 提示用户把面部对准框内
             */
            case 0:
                // countIndex is reset and then post-incremented, so the first countdown image is
                // shown now and countIndex is left at 1. The first tick (message 3) therefore
                // shows the second image.
                countIndex = 0;
                currentState = 0;
                titleLayout.setBackgroundColor(getResources().getColor(ScanRes.ColorRes.half_trans));
                countSwitcher.setImageResource(countdownImages[countIndex++]);
                /*visible*/
                noticeView.setImageResource(ScanRes.DrawableRes.face_notice);
                aimView.setImageResource(ScanRes.DrawableRes.face_jiaozhun);

                noticeView.setVisibility(View.VISIBLE);
                aimView.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                mirrorView.setVisibility(View.VISIBLE);
                cameraView.setVisibility(View.VISIBLE);
                catchView.setVisibility(View.VISIBLE);
                /*gone*/
                chartTextView.setVisibility(View.GONE);
                countSwitcher.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                showView.setVisibility(View.GONE);
                showCharView.setVisibility(View.GONE);

                // The red-packet button only becomes visible here once session, share flag and
                // both counts have arrived; otherwise it is hidden.
                refreshRedPacketUi();

                // Recycles the bitmap from the previous round before a new capture can produce
                // another.
                resetBitmap();
                break;
            /**
             * 检测到人脸 开始倒计时
             */
            case 1:
                log("showDeteUi");
                // Reached from handleDetect when a face is inside the aim box, or from a tap on
                // the scan area when hardware face detection is unavailable.
                currentState = 1;
                noticeView.setVisibility(View.GONE);
                aimView.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                redPocketButton.setVisibility(View.GONE);
                countSwitcher.setVisibility(View.VISIBLE);

                // Starts the countdown: message 3 fires after one second, and each tick schedules
                // the next until the countdown images run out.
                sendAutoSwitchEvent();
                break;

            /**
             * 拍照后的闪烁动画
             */
            case 2:

                currentState = 2;
                // Reset so that countdownImages[countIndex] stays in range if the switcher's
                // factory (makeView) runs again.
                countIndex = 0;

                titleLayout.setBackgroundColor(0);
                log("showCatchUI start");

                countSwitcher.setVisibility(View.GONE);

                // The fade goes from full opacity to 0.2 over 1.5 s. With one repeat in REVERSE
                // mode it fades back, so the flash lasts about 3 s in total.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
                alphaAnimation.setDuration(1500L);
                alphaAnimation.setRepeatCount(1);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                scanLayout.setAnimation(alphaAnimation);
                alphaAnimation.start();
                // The switch to state 3 is driven by message 5 after 2.5 s, not by the end of the
                // animation.
                sendShowActionDelayed();
                alphaAnimation.setAnimationListener(new AnimationLogListener(this));
                log("showUserUI anim");
                break;
            /**
             * 随机展示一个人物形象
             */
            case 3:

                currentState = 3;

                scanLayout.setBackgroundColor(0);
                titleLayout.setBackgroundColor(0);

                mirrorView.setVisibility(View.GONE);
                catchView.setVisibility(View.GONE);

                // The same random index picks from both arrays, which have six matching entries
                // each. For example, x = 2 selects face_xiake together with face_xiake_text.
                int x = new Random().nextInt(richmanImages.length);
                log("showUser num = " + x);
                chartTextView.setImageResource(richmanTextImages[x]);
                showCharView.setImageResource(richmanImages[x]);

                chartTextView.setVisibility(View.VISIBLE);
                showView.setVisibility(View.VISIBLE);
                showCharView.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);

                // The camera preview is hidden while the result is shown; setState(0) makes it
                // visible again.
                cameraView.setVisibility(View.GONE);
                refreshRedPacketUi();

                showCharView.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewLayoutListener(this));
                ScanStatistics.trackResultShown();
                break;
            default:
                break;
        }

    }

    /**
     * Handler处理FaceDetect的回调消息
     *
     * @param msg 来自FaceDetecAction 的回调信息 其中包括Camera.Faces[]
     */
    private synchronized void handleDetect(Message msg) {
        // Message 1 carries a Camera.Face array in obj; a message without one is ignored.
        if (msg == null || msg.obj == null) {
            log("doDetectAction null");
            return;
        }


        Camera.Face[] faces = (Camera.Face[]) msg.obj;
        /*转换为自己的坐标系*/
        Matrix matrix = new Matrix();
        matrix.setScale(-1f, 1f);
        matrix.postRotate(90f);
        matrix.postScale(screenWidth / 2000f, screenHeight / 2000f);
        matrix.postTranslate(screenWidth / 2f, screenHeight / 2f);


        for (Camera.Face item : faces) {
            RectF mRect = new RectF();
            mRect.set(item.rect);
            matrix.mapRect(mRect);
            //如果人脸在对准框内 就进入倒计时
            log("" + aimLeft + "" + aimTop + "" + aimRight + "" + aimBottom + " screenWidth = " + screenWidth + " screenHeight = " + screenHeight);
            log("doDetectAction tempFace " + item.rect + " mRect " + mRect.toString());
            // The match allows about 5% slack. With aimLeft 100 the face's left edge may be as low
            // as 95. With aimRight 900 the right edge passes while right * 0.95 <= 900, so up to
            // about 947. Top and bottom follow the same rule.
            if (
                    mRect.left >= 0.95f * aimLeft && mRect.right * 0.95f <= aimRight &&
                            mRect.top >= 0.95f * aimTop && mRect.bottom * 0.95f <= aimBottom) {
                log("catch face currentState = " + currentState);
                // Only state 0 starts the countdown. In later states a matching face just
                // refreshes lastDetectTime, which each countdown tick checks.
                if (currentState == 0) {
                    setState(1);
                }

                //记录下最后一次检测到面部的时间
                lastDetectTime = System.currentTimeMillis();

                notAimCount = 0;
                // Stops at the first face that fits. Non-fitting faces earlier in the array have
                // each already counted as a miss.
                break;
            }
            //未对准达到10次 提示警告
            log("doDtectAction not aim detectTime");
            // Misses only count in state 0. After MAX_TRY_COUNT (10) misses the warning images
            // replace the normal ones. A later hit resets the count but does not restore the
            // images; setState(0) does.
            if (currentState == 0) {
                notAimCount++;
                if (notAimCount >= MAX_TRY_COUNT) {
                    noticeView.setImageResource(ScanRes.DrawableRes.face_notice_warn);
                    aimView.setImageResource(ScanRes.DrawableRes.face_jiaozhun_warn);
                    searchButton.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 调整图片亮度
     */
    static void setBrightness(ImageView view, int brightness) {
        // The 4x5 color matrix is the identity with brightness in the offset column of the red,
        // green and blue rows, leaving alpha unchanged. For example, brightness 30 turns pixel
        // (100, 100, 100) into (130, 130, 130), with channels clamped at 255.
        ColorMatrix matrix = new ColorMatrix();
        matrix.set(new float[]{1.0F, 0.0F, 0.0F, 0.0F, brightness, 0.0F, 1.0F, 0.0F, 0.0F, brightness, 0.0F, 0.0F, 1.0F, 0.0F, brightness, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F});
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * 发送获取信息请求
     */
    private void sendUserGiftRequest() {
        // The request needs a logged-in user and either a pending share or an already known share
        // code. At start-up the code is still empty, so the call from onCreate returns here and
        // the code handler sends this request later.
        if (!UserSession.isLoggedIn()) {
            log("sendGetUserIsStatue user is not login");
            return;
        }
        if (!waitingShare && TextUtils.isEmpty(userShareCode)) {
            log("sendGetUserIsStatue userShardCode startShare is not login");
            return;
        }

        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("promotionId", CoreSettings.getArGameId());
        map.put("", UserSession.getUserToken());
        map.put("code", userShareCode);
        requestBuilder.setUrlAndParams("https://interface.m.shop.example/centralmobile/mobileservice/inviteRed/getUserGiftPhoto.action", map, new ResultVoWildcardTokenA(this).getType());
        requestBuilder.setMethod("get");
        // The response comes back as a message whose what is face_bottom_ly. That branch reads the
        // share URL and whether the user has already shared.
        requestBuilder.setHandler(handler, ScanRes.IdRes.face_bottom_ly);
        requestBuilder.execute();
    }

    /**
     * 发送微信请求接口
     */
    private void sendWxShareRequest() {

        log("sendWxShareRequest");

        // Cleared first, so the share is no longer pending whether or not the request below is
        // sent.
        waitingShare = false;

        if (faceInfo == null) {
            log("faceInfo is null ");
            UiUtils.showToast("");
            return;
        }

        // Marks that a share screen is open. The face_bottom_ly branch and the SHARE_WX event use
        // this flag to decide between exiting and marking the share.
        isWxSharing = true;

        //封装分享的标题 内容 链接和图片
        HashMap<String, String> hashMap = new HashMap<String, String>();

        hashMap.put("style", "2");
        hashMap.put("title", faceInfo.getShareTitle());
        hashMap.put("text", faceInfo.getShareContent());
        // The target link always carries the promotion id. The award id and the share code are
        // appended only when they are non-empty.
        StringBuffer sb = new StringBuffer("http://mxc.shop.example:8080/redpacket3/dist/fission.html?promotionId=" + CoreSettings.getArGameId());
        if (!TextUtils.isEmpty(faceInfo.getAwardId())) {
            sb.append("&scode=" + faceInfo.getAwardId());
        }
        if (!TextUtils.isEmpty(userShareCode.trim())) {
            sb.append("&code=" + userShareCode);
        }
        hashMap.put("targetUrl", String.valueOf(sb));
        log("url = " + sb);

        hashMap.put("picture", faceInfo.getSharePic());

        // Opens the share screen through an internal url intent with request code 12.
        startActivityForResult(getUrlIntent("yhd://share", "arface", hashMap), 12);
    }

    /**
     * 让图片跟随拖动条的位置移动
     */
    void setTiaojieYunX(int progress) {
        log("setTiaojieYunX progress = " + progress + "getWidth = " + tiaojieYun.getWidth() + "screenWidth = " + screenWidth);
        // Treats progress as a percentage of the screen width and centres the image on that point.
        // For example, width 1080, progress 50 and a thumb 80 px wide give 540 - 40 = 500.
        int progressX = screenWidth * progress / 100;
        int halfWidth;
        // SeekBar.getThumb only exists from API 16; older devices fall back to half the image's
        // own width.
        if (Build.VERSION.SDK_INT >= 16) {
            halfWidth = tiaojieSeek.getThumb().getMinimumWidth() / 2;
            log("setTiaojieYunX tiaojie_seek halfWidth = " + halfWidth);
        } else {
            halfWidth = tiaojieYun.getWidth() / 2;
        }
        int posX = progressX - halfWidth;
        log("setTiaojieYunX posX = " + posX);
        // Clamps the position. Negative values become 0, and values past the screen width minus
        // half the image width become the width minus the full image width. For example, width
        // 1080, image 100, posX 1040 gives 980.
        if (posX < 0) {
            posX = 0;
        } else if (posX > screenWidth - tiaojieYun.getWidth() / 2) {
            posX = screenWidth - tiaojieYun.getWidth();
        }
        tiaojieYun.setX(posX);
    }

    /*
     * 发送分享图片请求
     */
    final void sendShareRequest() {
        log("sendShareRequest");  //判断是否登录

        // Without a login the user is sent to the login screen and the share stops here.
        if (!UserSession.isLoggedIn()) {
            UiUtils.showToast(getString(ScanRes.StringRes.user_login_not_notic));
            AppContext.startLogin(this, null);
            log("uploadImageToServer use null");
            return;
        }


        //有usercode 才能发图片 否则先去获取usercode

        if (!hasUserCode) {
            log("doShareHandler userShardCode is null");
            sendShareCodeRequest();
        } else if (TextUtils.isEmpty(serverUrl)) {
            log("severUrl is null");
            uploadImage();
        } else {
            log("sendSharePicRequest serverUrl = " + serverUrl);
            RequestBuilder requestBuilder = AppContext.newRequest();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("promotionId", CoreSettings.getArGameId());
            map.put("", UserSession.getUserToken());
            map.put("code", userShareCode);
            map.put("url", serverUrl);
            log("sendSharePicRequest url = " + "https://interface.m.shop.example/centralmobile/mobileservice/inviteRed/addUserGiftPhoto.action");
            requestBuilder.setUrlAndParams("https://interface.m.shop.example/centralmobile/mobileservice/inviteRed/addUserGiftPhoto.action", map, new ResultVoWildcardTokenQ(this).getType());
            requestBuilder.setMethod("get");
            // The response is tagged face_share; on success that branch opens the share screen.
            requestBuilder.setHandler(handler, ScanRes.IdRes.face_share);
            requestBuilder.execute();
        }
    }

    /**
     * 发送获取分享CODE到请求
     */
    final void sendShareCodeRequest() {

        //未登录则不请求
        if (!UserSession.isLoggedIn()) {
            log("sendGetShareCodeRequest userinfo is null");
            return;
        }

        // The code is fetched at most once; a non-empty userShareCode skips the request.
        if (!TextUtils.isEmpty(userShareCode)) {
            log("sendGetShareCodeRequest userShardCode has get dn;t to post " + userShareCode);
            return;
        }

        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("promotionId", CoreSettings.getArGameId());
        map.put("", UserSession.getUserToken());
        log("sendGetShareCodeRequest url = " + "https://interface.m.shop.example/centralmobile/mobileservice/inviteRed/fetchShareCodeOnly.action");
        requestBuilder.setUrlAndParams("https://interface.m.shop.example/centralmobile/mobileservice/inviteRed/fetchShareCodeOnly.action", map, new ResultVoWildcardTokenP(this).getType());
        requestBuilder.setMethod("post");
        // The response is tagged face_play_again, which stores the code and then requests the gift
        // status.
        requestBuilder.setHandler(handler, ScanRes.IdRes.face_play_again);
        requestBuilder.execute();
    }

    /**
     * 退出activiy
     */
    private void exitActivity() {
        log("exitActivity");
        //关闭相机
        CameraManager2.getInstance((Context) this).stopCamera();

        finish();
    }

    /**
     * 延时退出
     */
    private void exitDelayed() {

        Handler handler = new Handler();
        // Runs ShareSuccessRunnable 500 ms later on a fresh Handler.
        handler.postDelayed(new ShareSuccessRunnable(this), 500);
    }

    /**
     * 根据会话 红包 勋章和分享状态刷新红包按钮
     */
    private synchronized void refreshRedPacketUi() {
        log("setRedPacketUi start  is");
        // All four values are required: session, has-shared flag, red-packet total and medal
        // count. An empty string counts as present, so a failed total (set to "" in message 8)
        // still allows the button.
        if (userSession == null || !isUploadingImageCheck || cashRedNum == null || medalNum == null) {
            redPocketButton.setVisibility(View.GONE);
            log("setRedPacketUi is gone");
            return;
        }
        // In states 1 and 2 the button's visibility is left unchanged; setState(1) hides it
        // itself.
        if (currentState == 0 || currentState == 3) {
            redPocketButton.setVisibility(View.VISIBLE);
            log("setRedPacketUi is VISIBLE");
        }

        log("setRedPacketUi current state");
    }

    private void sendAutoSwitchEvent() {
        // Nothing is scheduled when no handler exists.
        if (handler == null) {
        } else {
            log("sendAutoSwitchEvent");
            // Message 3 is one countdown tick.
            Message message = handler.obtainMessage(3);
            handler.sendMessageDelayed(message, 1000);
        }
    }

    private void uploadImage() {
        if (!UserSession.isLoggedIn()) {
            log("uploadImageToServer use");
            return;
        }

        log("uploadImageToserver");

        if (isUploadingImage) {
            showToast("正在上传头像请耐心等待");
            log("uploadImageToserver isUploadImage ing ");
        }

        // The upload runs on a background thread. Without a photo path, a share that was waiting
        // on the upload is cancelled.
        if (!TextUtils.isEmpty(filePath)) {
            new Thread(new UploadPicRunnable(this)).start();
        } else {
            log("uploadImageToServer filePath filePath is null");

            if (waitingShare) {
                showToast("");
                waitingShare = false;
            }


        }

    }

    /**
     * 延时切换到展示人物的状态
     */
    private void sendShowActionDelayed() {
        if (handler == null) {

        } else {
            //将消息放入消息队列中
            Message msg = handler.obtainMessage(5);
            // Message 5 switches to state 3 after 2.5 s.
            handler.sendMessageDelayed(msg, 2500L);
        }
    }

    /**
     * 回收头像图片
     */
    private void resetBitmap() {

        log("setDataInit");
        // Only a bitmap that exists and is not yet recycled is recycled.
        if (cameraBitmap != null && !cameraBitmap.isRecycled()) {
            cameraBitmap.recycle();
            log("setDataInit recycle");
        }
    }

    /**
     * The upload that a share waited for failed: the share no longer waits.
     */
    final void onImageUploadFailed() {
        // Only resets waitingShare; the share chain is not restarted.
        waitingShare = false;
    }

    void startSaveShowImage() {
        // Saving the result image runs on a background thread.
        new Thread(new CapturePicRunnable(this)).start();
    }

    @Override
    public final void onPreviewStart() {

        log("doPreview");
        //延时检测是否支持GoogleFace
        if (handler == null) {
        } else {
            //将消息放入消息队列中
            Message msg = handler.obtainMessage(2);
            handler.sendMessageDelayed(msg, 1000L);
        }
    }

    public final void showToast(String toastMsg) {
        // The toast is posted as message 7 so it is shown on the handler's thread. Empty text or a
        // missing handler drops it.
        if (handler == null || TextUtils.isEmpty(toastMsg)) {

        } else {
            Message msg = handler.obtainMessage(7);
            msg.obj = toastMsg;
            msg.sendToTarget();
        }
    }

    @Override
    public final void onPhotoTaken(byte[] data) {
        log("takePictureResult data = " + ((data == null) ? null : data.length));
        // The photo bytes are handed to message 4; null data is dropped.
        if (handler == null || data == null) {

        } else {
            Message msg = handler.obtainMessage(4);
            msg.obj = data;
            msg.sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        if (msg == null) {
            return;
        }

        /*2: 延时开始检测FaceDetectAction*/

        if (msg.what == 2) {


            // Without camera parameters neither detection nor the tap fallback is set up.
            Camera.Parameters params = CameraManager2.getInstance((Context) this).getParameters();
            if (params == null) {
                log("startGoogleFaceDetect params null");
            } else {

                // getMaxNumDetectedFaces() of 0 means no hardware detection. In that case
                // supportGoogleFace is cleared, which also turns off the 2.5 s lost-face check,
                // and taps on the scan layout, mirror and catch views start the countdown from
                // onClick.
                if (params.getMaxNumDetectedFaces() > 0) {
                    log("set startGoogleFaceDetect");

                    // faceDetector was built in onCreate with this activity's handler.
                    CameraManager2.getInstance((Context) this).getCamera().setFaceDetectionListener(faceDetector);
                    CameraManager2.getInstance((Context) this).getCamera().startFaceDetection();
                } else {
                    supportGoogleFace = false;
                    noticeView.setImageResource(ScanRes.DrawableRes.face_notice_not_support);
                    /*不支持人脸检测 所以我们改为点击屏幕*/
                    setOnclickListener(scanLayout);
                    setOnclickListener(mirrorView);
                    setOnclickListener(catchView);
                    log("don't support GoogleFaceDetect");
                }

            }
            return;
        }

        /**
         * 1: 人脸检测的回调
         */
        if (msg.what == 1) {
            log("EVENT_DETECT_ACTION");
            handleDetect(msg);
            return;
        }
        /**
         * 3: 倒计时切换
         */
        if (msg.what == 3) {
            // For example, if the face was last seen 3000 ms ago, then 3000 > 2500 and the
            // countdown is abandoned for state 0, but only when hardware detection is in use.
            long detectInterval = System.currentTimeMillis() - lastDetectTime;
            log("EVENT_START_SWITCH foot = " + countIndex + "interval = " + detectInterval);
            log(" length +" + countdownImages.length);
            /*超过2.5秒没有检测到人脸 并且支持GoogleFace 回到初始状态*/
            if (detectInterval > 2500 && supportGoogleFace) {
                log(" interval too long ");
                setState(0);
                /*倒计时结束 拍照*/
            } else if (countIndex >= countdownImages.length) {
                CameraManager2.getInstance((Context) this).takePicture();
            } else {
                /*当前已经显示的倒计时角标*/
                countSwitcher.setImageResource(countdownImages[countIndex++]);
                sendAutoSwitchEvent();
            }

            return;
        }
        /**
         * 4: 拍照完成
         */
        if (msg.what == 4) {
            log("doHandlerCatch");
            byte[] data = (byte[]) msg.obj;
            if (data == null) {
                return;
            }
            new Thread(new DecodeBitmapRunnable(this, data)).run();

            // The flash state follows the capture, and it in turn schedules the result state.
            setState(2);
            return;
        }
        /**
         * 5: 展示人物
         */
        if (msg.what == 5) {
            log("EVENT_SHOW_ACTION");
            setState(3);
            return;
        }
        /*活动信息请求的结果*/

        if (msg.what == ScanRes.IdRes.face_rule) {
            log(" handler R.id.face_rule");
            if (msg == null) {
                log("doHandlerFaceInfoResult is null ");
                return;
            }
            // A missing or non-"0" result code ends the activity after error handling.
            ResultVO result = (ResultVO) msg.obj;
            if (result == null || !("0").equals(result.getRtn_code())) {

                AppError.handleError(result == null ? null : result.getRtn_code());
                exitActivity();
                return;
            }

            // The activity only continues when the promotion is available.
            faceInfo = (FaceInfoRedResult) result.getData();
            log("doHandlerFaceInfoResult faceInfo = " + faceInfo);

            //活动不可用时退出
            if (faceInfo.getIsAvailable()) {


                // rtn_ext is read as JSON holding the award amount, size and hour, which are later
                // passed to FaceShareActivity. A missing key stops parsing at that key, leaving
                // the rest at their previous values (zero by default).
                String extr = (String) result.getRtn_ext();
                if (!TextUtils.isEmpty(extr)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extr);
                        awardAmount = jsonObject.getInt("extrAmont");
                        awardSize = jsonObject.getInt("extrSize");
                        awardHour = jsonObject.getInt("extrHour");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        log("doHandlerFaceInfoResult jsonObject = " + e.getMessage());
                    }
                }
            } else {
                AppError.handleError(result.getRtn_code());
                exitActivity();
            }
            return;
        }
        //用户会话请求的结果
        if (msg.what == ScanRes.IdRes.face_red_pocket) {
            log("face_red_pocket");
            ResultVO result = (ResultVO) msg.obj;
            // Failed session requests are ignored, so the red-packet button stays hidden.
            if (!result.isOKHasData()) {
                return;
            }
            MyyhdServiceResult myYhdServiceResult = (MyyhdServiceResult) result.getData();
            // The session fills one of the four values that refreshRedPacketUi needs.
            userSession = (MyyhdSessionUserVo) myYhdServiceResult.getResult();
            log("doHandlerRedNum setRedPacketUi call ");
            refreshRedPacketUi();
            return;
        }
        //获取分享码的结果
        if (msg.what == ScanRes.IdRes.face_play_again) {
            log("handle get usercode face_play_again");

            log("doHandlerGetUserCode msg = " + msg);

            ResultVO result = (ResultVO) msg.obj;
            // A failed code fetch cancels any pending share.
            if (!result.isOK()) {
                if (waitingShare) {
                    UiUtils.showToast("");
                    waitingShare = false;
                }
                String errorCode = result.getRtn_code();
                log("usersharcode erroe +" + errorCode);
                if (errorCode.equals("")) {
                    log("doHandlerGetUserCode token invalid");
                    AppContext.startLogin(this, null);
                    log("uploadImageToServer use null");
                    return;
                }

                if (TextUtils.isEmpty(errorCode.trim())) {
                    UiUtils.showToast("手机号未绑定，请先绑定手机号");
                    isNotBindPhone = true;

                    if (currentState == 3) {
                        sendWxShareRequest();
                    }
                }
                return;
            }
            // Records that a code is known, which lets sendShareRequest move past its first step.
            hasUserCode = true;
            userShareCode = "" + result.getData();
            if (TextUtils.isEmpty(userShareCode)) {
                log("doHandlerGetUserCode userShardCode is null = ");
                UiUtils.showToast("手机号未绑定，请先绑定手机号");
                return;
            }
            //那么就去获取用户到状态
            if (currentState == 0 || currentState == 3) {
                sendUserGiftRequest();
            }
            return;
        }
        if (msg.what == ScanRes.IdRes.face_bottom_ly) {
            log("face_bottom_ly doHandlerUserStatue");
            log("doHandlerUserStatue msg = " + msg);
            ResultVO resultVO = (ResultVO) msg.obj;
            // On success the data is the share URL and rtn_ext holds a JSON object parsed by Gson
            // into UserIsShare. A failure leaves the previous flag in place.
            if (!resultVO.isOK()) {
                log("doHandlerUserStatue error");
            } else {
                shareUrl = resultVO.getData() + "";
                log("doHandlerUserStatue shreed is shareURL = " + shareUrl);
                //判断用户是否分享了 根据extString
                String extString = (String) resultVO.getRtn_ext();
                log("doHandlerUserStatue extString = " + extString);
                if (!TextUtils.isEmpty(extString)) {
                    UserIsShare userIsShare = new Gson().fromJson(extString, UserIsShare.class);
                    //判断是否分享过。
                    isUploadingImageCheck = userIsShare.isHasShared();
                    log("isShate = " + isUploadingImageCheck);
                }
            }

            // In the initial state, a user who has already shared triggers the three requests
            // whose results complete the red-packet button: session, red total and medal count.
            if (currentState == 0) {
                log("doHandlerUserStatue is init isShareed = " + isUploadingImageCheck);
                if (isUploadingImageCheck) {
                    sendGetRedPacketNum();
                    sendRedAmountRequest();
                    sendCashCouponAmountRequest();
                }
            } else {
                log("doHandlerUserStatue is isWXShowShare = " + isWxSharing + " currentState = " + currentState);
                // Back from an open share screen: a user who has already shared leaves after a
                // delay. Otherwise the share is marked through a plain-string request whose
                // response is tagged face_close.
                if (isWxSharing) {
                    if (isUploadingImageCheck) {
                        isWxSharing = false;
                        exitDelayed();
                    } else {
                        log("doHandlerUserStatue isShareed = " + isUploadingImageCheck);
                        log("sendMarkShareRequest");
                        RequestBuilder requestBuilder = AppContext.newRequestOfType(RequestType.STRING);
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("promotionId", CoreSettings.getArGameId());
                        map.put("", UserSession.getUserToken());

                        requestBuilder.setUrlAndParams("https://m.shop.example/hot/sharegift/getShareCode.action", map, null);
                        requestBuilder.setMethod("get");
                        requestBuilder.setHandler(handler, ScanRes.IdRes.face_close);
                        requestBuilder.execute();
                    }
                } else if (currentState == 3) {
                    sendShareRequest();
                }
            }
            return;
        }
        if (msg.what == ScanRes.IdRes.face_share) {
            log("face_share");
            log("doHandlerShareFacePic msg = " + msg);
            // The registration answer ends the pending share. Only success opens the share screen.
            waitingShare = false;
            ResultVO resultVO = (ResultVO) msg.obj;
            if (!resultVO.isOK()) {
                UiUtils.showToast("");
                return;
            }
            sendWxShareRequest();
            return;
        }
        if (msg.what == ScanRes.IdRes.face_close) {
            log("face_close doHandlerShareMark");
            log("doHandlerShareMark string msg=" + msg.obj);
            if (msg.obj != null) {
                //对字符串进行处理 其中 null 和 () 是无用的
                String jsonString = (String) msg.obj;
                // Removes a JSONP wrapper. A response starting with " null(" loses that prefix and
                // every ")" before parsing, so " null({\"a\":1})" becomes "{\"a\":1}".
                if (jsonString.startsWith(" null")) {
                    jsonString = jsonString.replace(" null(", "");
                    jsonString = jsonString.replace(")", "");
                }
                log("doHandlerShareMark new jsonP string = " + jsonString);
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String returnCode = jsonObject.optString("");
                    // Code "1" triggers the accept-gift request whose answer is tagged face_aim;
                    // any other code exits after a delay.
                    if (returnCode.equals("1")) {
                        log("doHandlerShareMark returnCode = " + returnCode);
                        log("sendAcceptRequest");
                        RequestBuilder requestBuilder = AppContext.newRequest();
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("promotionId", CoreSettings.getArGameId());
                        map.put("shareType", 1);
                        map.put("giftType", 1);
                        map.put("", UserSession.getUserToken());
                        map.put("scode", faceInfo.getAwardId());
                        requestBuilder.setUrlAndParams("https://m.shop.example/hot/sharegift/acceptgift.action", map, new ResultVoWildcardTokenD(this).getType());
                        requestBuilder.setMethod("get");
                        requestBuilder.setHandler(handler, ScanRes.IdRes.face_aim);
                        requestBuilder.execute();
                    } else {
                        log("doHandlerShareMark exitAppSuccess");
                        exitDelayed();
                        isWxSharing = false;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    log("doHandlerShareMark json erroe" + e.getMessage());
                }
            } else {
                log("doHandlerShareMark string msg is null");
            }
            return;
        }
        //6: 上传图片
        if (msg.what == 6) {
            // Message 6 retries the upload through the same checks.
            uploadImage();
            return;
        }

        //7: 显示Toast
        if (msg.what == 7) {

            log("EVENT_SHOW_TOAST");

            String toastString = (String) msg.obj;
            UiUtils.showToast(toastString);
            return;
        }

        if (msg.what == ScanRes.IdRes.face_aim) {
            log("");
            log("doHandleAcceptResult msg = " + msg);
            isWxSharing = false;

            ResultVO resultNumVO = (ResultVO) msg.obj;
            String ruslutStr = resultNumVO.getRtn_code();
            log("doHandleAcceptResult resultNumVO = " + ruslutStr);
            // Code "1" opens FaceShareActivity with the award values, share code and award id,
            // then closes this screen. Any other code exits after 500 ms.
            if (ruslutStr.equals("1")) {
                log("doHandleAcceptResult msg is ok = " + msg);
                log("jumpShareActivity ");

                Intent intent = new Intent(this, FaceShareActivity.class);
                intent.putExtra("extrHour", awardHour);
                intent.putExtra("extrSize", awardSize);
                intent.putExtra("extrAmont", awardAmount);
                intent.putExtra("code", userShareCode);
                intent.putExtra("scode", faceInfo.getAwardId());

                log("jumpShareActivity intent " + intent);

                startActivity(intent);


                UiUtils.showToastMessage("微信分享成功");
                log("exitAppSuccess");
                exitActivity();
            } else {
                exitDelayed();
            }
            return;
        }


        if (msg.what == 8) {

            log("HANDLER_CASH_RED_NUM");
            ResultVO ruslutStr = (ResultVO) msg.obj;
            //请求失败时红包数为空
            if (!ruslutStr.isOK()) {
                // A failed request or null data yields "" rather than null, so the button check
                // still counts the total as received. For example, data 15 gives "15".
                cashRedNum = "";
            } else {
                if (ruslutStr.getData() == null) {
                    cashRedNum = "";
                } else {
                    cashRedNum = ruslutStr.getData() + "";
                }
                log("cashRed = " + cashRedNum);
            }
            log("doHanldeCashRedAmount setRedPacketUi call ");
            refreshRedPacketUi();
            return;
        }

        if (msg.what == 9) {
            log("HANDLER_CASH_RED_NUM_AMOUNT");


            ResultVO ruslutStr2 = (ResultVO) msg.obj;
            log("doHanldeMedalNum 1");
            // The medal count is set only when the result is OK and has data. Otherwise it stays
            // at its previous value, null at first, which keeps the button hidden.
            if (ruslutStr2.isOKHasData()) {
                try {
                    medalNum = ruslutStr2.getData() + "";
                } catch (Exception e) {
                    medalNum = "";
                    log("doHanldeCashRedAmount setRedPacketUi call medalNum =  " + medalNum);
                    refreshRedPacketUi();
                    log("doHanldeMedalNum execption " + e.getMessage());
                }
            }


            log("doHanldeCashRedAmount setRedPacketUi call medalNum =  " + medalNum);
            refreshRedPacketUi();
            return;
        }


        if (msg.what == 10) {
            log("EVENT_SECOND_ANIM");
            // Message 10 plays a fade-out on the scan layout and then schedules state 3 after 2.5
            // s, as the flash state does.
            Animation outAnimation = AnimationUtils.loadAnimation(this, ScanRes.AnimRes.anim_alpha_end);
            scanLayout.startAnimation(outAnimation);
            log("doHandleSecondAnim");
            sendShowActionDelayed();
            return;
        }
    }

    /**
     * 请求用户会话信息
     */
    private void sendGetRedPacketNum() {
        if (!UserSession.isLoggedIn()) {
            log("sendGetRedPacketNum userinfo is null");
            return;
        }
        RequestBuilder requestBuilder = AppContext.newRequest();
        // The session response is tagged face_red_pocket.
        requestBuilder.setUrlAndParams("", new HashMap<String, Object>(), new UserSessionResultToken(this).getType());
        requestBuilder.setMethod("get");
        requestBuilder.setHandler(handler, ScanRes.IdRes.face_red_pocket);
        requestBuilder.execute();
    }

    /**
     * 请求用户红包总金额
     */
    private void sendRedAmountRequest() {
        if (!UserSession.isLoggedIn()) {
            log("sendRedAmountRequest");
            return;
        }
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setUrlAndParams("/promotion/countUserCashCouponTotalAmount", null, new ResultVoWildcardTokenK(this).getType());
        // The red-packet total comes back as message 8.
        requestBuilder.setHandler(handler, 8);
        requestBuilder.execute();
    }

    /**
     * 请求勋章数量
     */
    private void sendCashCouponAmountRequest() {
        if (!UserSession.isLoggedIn()) {
            log("sendCashCouponAmountRequest");
            return;
        }
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setUrlAndParams("/badge/count", null, new ResultVoWildcardTokenL(this).getType());
        // The medal count comes back as message 9.
        requestBuilder.setHandler(handler, 9);
        requestBuilder.execute();
    }

    /**
     * 对滚动条的拖动进行处理
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekListener(this);


    @Override
    public View makeView() {
        log("makeView");
        ImageView imageView = new ImageView(this);
        // The switcher calls this factory while setFactory runs in onCreate, when countIndex is
        // still 0. The index must be inside countdownImages whenever the factory runs.
        imageView.setImageResource(countdownImages[countIndex]);
        return imageView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        log("onClick isSupport = " + supportGoogleFace);
        int id = v.getId();
        if (id == ScanRes.IdRes.face_scan_search) {



            ScanStatistics.trackInitClick("");
            log("jumpScan ");
            //启动ScanActivity 界面
            startActivity(getUrlIntent("", TAG, null));
            CameraManager2.getInstance((Context) this).stopCamera();
            return;
        }
        if (id == ScanRes.IdRes.face_close) {
            log("onClick face_close ");
            exitActivity();
            return;
        }

        if (id == ScanRes.IdRes.face_rule) {
            if (currentState == 3) {
                ScanStatistics.trackResultClick("4");
            } else {
                ScanStatistics.trackInitClick("");
            }
            if (faceInfo == null) {

            } else {
                if ("".contains("")) {
                    AppLinkHelper.openAppLink(this, "", "spellGroup");
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("url", "");
                    startActivity(getUrlIntent("", "spellGroup", map));
                }
            }
            return;
        }

        if (id == ScanRes.IdRes.face_share) {
            log("onClick face_share isNotBindPhone = " + isNotBindPhone);
            // Marks the share as pending before the chain starts. A user without a bound phone
            // skips upload and registration and goes straight to the share screen.
            waitingShare = true;
            ScanStatistics.trackResultClick("2");


            if (isNotBindPhone) {
                sendWxShareRequest();
            } else {
                sendShareRequest();
            }

            return;
        }
        //点击再拍一次
        if (id == ScanRes.IdRes.face_play_again) {
            log("onClick face_play_again ");
            ScanStatistics.trackPlayAgainClick("1");
            // Play-again returns to the initial state, which also recycles the last capture.
            setState(0);
            return;
        }

        if (id == ScanRes.IdRes.face_red_pocket) {
            log("onClick face_red_pocket ");
            if (currentState == 3) {
                ScanStatistics.trackResultClick("5");
            } else {
                ScanStatistics.trackInitClick("");
            }
            log("jumpMyCouponActivity");

            if (userSession == null) {
                log("jumpMyCouponActivity myYhdSession ");
                UiUtils.showToast("");
            }


            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("couponNum", userSession.getCouponCount() + "");
            hashMap.put("jifenNum", userSession.getEndUserPoint() + "5");
            BigDecimal bigDecimal = userSession.getAvailableAmount();
            BigDecimal bigDecimal2 = userSession.getAvailableCardAmount();

            // The balance is availableAmount plus availableCardAmount, with a missing side counted
            // as zero and formatted to two decimals. For example, 12.5 and null give "12.50".
            if (bigDecimal == null && bigDecimal2 == null) {
                hashMap.put("balanceNum", "");
            } else {
                if (bigDecimal == null) {
                    bigDecimal = new BigDecimal(0);
                }
                if (bigDecimal2 == null) {
                    bigDecimal2 = new BigDecimal(0);
                }
                String message = new DecimalFormat("0.00").format(bigDecimal.add(bigDecimal2));
                hashMap.put("balanceNum", message + "");
            }

            hashMap.put("redenvelopeNum", cashRedNum);
            hashMap.put("medalNum", medalNum);
            hashMap.put("userVo", DataHelper.gson.toJson(userSession));

            // The rights page gets the counts and the session as JSON, and then the camera is
            // stopped.
            startActivity(getUrlIntent("yhd://my_rights", TAG, hashMap));
            CameraManager2.getInstance((Context) this).stopCamera();
            return;
        }

        // These taps only matter in tap mode (no hardware detection) and only in the initial
        // state.
        if (id == ScanRes.IdRes.face_scan_layout || id == ScanRes.IdRes.face_mirror || id == ScanRes.IdRes.face_catch) {
            log("onClick support");
            if (!supportGoogleFace && currentState == 0) {
                setState(1);
            }
        }
    }


    /**
     * Award values parsed from the promotion info's rtn_ext; they stay zero if it is absent.
     */
    private int awardAmount;
    private int awardSize;
    private int awardHour;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ScanRes.LayoutRes.activity_face);
        ScanStatistics.trackPageView();

        /*Google Face对象*/
        faceDetector = new FaceDetectionHandler(handler, this);
        log("initCamera");
        cameraView = (CameraSurfaceView) findViewById(ScanRes.IdRes.camera_scan_view);
        // The front camera is the reason handleDetect mirrors the x axis.
        cameraView.useFrontCamera();
        cameraView.setCaptureCallback(this);

        /*页面主要初始化部分*/
        scanLayout = (RelativeLayout) findViewById(ScanRes.IdRes.face_scan_layout);
        searchButton = (ImageButton) findViewById(ScanRes.IdRes.face_scan_search);
        closeButton = (ImageButton) findViewById(ScanRes.IdRes.face_close);
        ruleButton = (ImageButton) findViewById(ScanRes.IdRes.face_rule);
        playAgainButton = (ImageButton) findViewById(ScanRes.IdRes.face_play_again);
        shareButton = (ImageButton) findViewById(ScanRes.IdRes.face_share);
        redPocketButton = (ImageButton) findViewById(ScanRes.IdRes.face_red_pocket);
        setOnclickListener(searchButton);
        setOnclickListener(closeButton);
        setOnclickListener(ruleButton);
        setOnclickListener(playAgainButton);
        setOnclickListener(shareButton);
        setOnclickListener(redPocketButton);

        mirrorView = (ImageView) findViewById(ScanRes.IdRes.face_mirror);
        catchView = (ShapeImageView) findViewById(ScanRes.IdRes.face_catch);
        countSwitcher = (ImageSwitcher) findViewById(ScanRes.IdRes.second_count);
        aimView = (ImageView) findViewById(ScanRes.IdRes.face_aim);
        noticeView = (ImageView) findViewById(ScanRes.IdRes.face_notice);

        showView = (ImageView) findViewById(ScanRes.IdRes.face_show);
        showCharView = (ImageView) findViewById(ScanRes.IdRes.face_show_char);

        //开启Drawcache
        showView.setDrawingCacheEnabled(true);
        showCharView.setDrawingCacheEnabled(true);
        chartTextView = (ImageView) findViewById(ScanRes.IdRes.face_chart_text);

        // The factory must be set before setImageResource. The post-increment leaves countIndex at
        // 1, matching what setState(0) produces.
        countSwitcher.setFactory(this);
        countSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        countSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        countSwitcher.setImageResource(countdownImages[countIndex++]);


        /*把镜子和红包按钮放到最上层*/
        mirrorView.bringToFront();
        redPocketButton.bringToFront();

        // Listens for layout of the catch view.
        catchView.getViewTreeObserver().addOnGlobalLayoutListener(new AimRectLayoutListener(this));
        aimView = (ImageView) findViewById(ScanRes.IdRes.face_aim);
        noticeView = (ImageView) findViewById(ScanRes.IdRes.face_notice);

        titleLayout = (RelativeLayout) findViewById(ScanRes.IdRes.face_layout_title);
        showLayout = (RelativeLayout) findViewById(ScanRes.IdRes.face_show_layout);
        showLayout.setDrawingCacheEnabled(true);

        bottomLayout = (RelativeLayout) findViewById(ScanRes.IdRes.face_bottom_ly);
        tiaojieSeek = (SeekBar) findViewById(ScanRes.IdRes.tiaojie_seek);
        tiaojieYun = (ImageView) findViewById(ScanRes.IdRes.tiaojie_yun);

        tiaojieSeek.setOnSeekBarChangeListener(seekBarListener);


        // The promotion info request comes back tagged face_rule and either ends the activity or
        // stores the award values.
        FaceInfoRedRequest faceInfoRequest = new FaceInfoRedRequest();
        Type type = new FaceInfoRedToken(this).getType();
        if (handler == null) {
            log("sendGetInfoRequest handler null");

        } else {
            faceInfoRequest.setSendType("get");
            VoRequest.send(faceInfoRequest, handler, ScanRes.IdRes.face_rule, type);

        }


        // The share code is fetched at start-up. The gift request right after it returns early
        // until the code is known.
        sendShareCodeRequest();
        sendUserGiftRequest();

        //注册分享和登录事件
        register("com.mivilor.main.event.SHARE_WX_FAIL", "com.mivilor.main.event.SHARE_WX",
                "com.mivilor.main.event.EVENT_WX", "com.mivilor.main.event.EVENT_LOGIN",
                "com.mivilor.main.event.EVENT_LOGIN_CANCEL_BY_USER");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Face detection is only stopped on cameras that support it, mirroring the check in
        // message 2.
        Camera.Parameters params = CameraManager2.getInstance((Context) this).getParameters();
        if (params == null) {
            log("stopGoogleFaceDetect null");
        } else {
            if (params.getMaxNumDetectedFaces() > 0) {
                CameraManager2.getInstance((Context) this).getCamera().setFaceDetectionListener(null);
                CameraManager2.getInstance((Context) this).getCamera().stopFaceDetection();
            }
        }

        // Recycles the last capture, then releases the camera.
        resetBitmap();

        CameraManager2.getInstance((Context) this).stopCamera();
    }


    @Override
    public void onEvent(String key, Bundle extra) {
        super.onEvent(key, extra);

        log("onEvent key =  " + key);
        if ("com.mivilor.main.event.EVENT_LOGIN_CANCEL_BY_USER".equalsIgnoreCase(key)) {
            log("EVENT_LOGIN_CANCEL_BY_USER");

            // A cancelled login closes the screen and drops any pending share.
            exitActivity();
            waitingShare = false;
        } else if ("com.mivilor.main.event.EVENT_LOGIN".equalsIgnoreCase(key)) {
            log("EVENT_LOGIN");
        } else if ("com.mivilor.main.event.SHARE_WX".equals(key)) {
            log("EVENT_SHARE_WX isNotBindPhone = " + isNotBindPhone);
            // After a successful share, a user without a bound phone leaves after a delay.
            // Otherwise the gift request re-reads the share status, and the face_bottom_ly branch
            // either exits or marks the share.
            if (isNotBindPhone) {
                isWxSharing = false;
                exitDelayed();
            } else {
                sendUserGiftRequest();
            }
        } else if ("com.mivilor.main.event.SHARE_WX_FAIL".equals(key)) {
            // After a failed share, ShareFailRunnable runs 500 ms later and both share flags are
            // cleared at once.
            Handler handler = new Handler();
            handler.postDelayed(new ShareFailRunnable(this), 500);
            isWxSharing = false;
            waitingShare = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // unregisterSensor is called each time the activity resumes.
        unregisterSensor();
    }

    static void log(String s) {
        // Debug-level logging under the class's simple name.
        Log.d(TAG, s);
    }
}
