/*
 * Runs a coupon-sharing screen that exchanges user ids by sound and sends share links. On launch
 * it fetches the rule text. It also fetches the session user, then the count of giftable coupons,
 * which decides hasCoupons and the button states. In request mode a SoundPlayer plays the encoded
 * userId. Meanwhile a SoundDecoder posts sync, character and frame-end messages to the handler.
 * The handler joins characters into frames, waits until the same frame is heard twice, and checks
 * it with the server before opening SelectCouponActivity. The flags currentMode, isListening,
 * isSoundListening and isVerifying are shared by both loops, and every path that leaves the screen
 * stops both first.
 */
package com.mivilor.main.app.ishare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.ishare.controls.Carousel;
import com.mivilor.main.app.ishare.controls.CouponButton;
import com.mivilor.main.app.ishare.controls.TimeTextView;
import com.mivilor.main.app.ishare.stats.ShareStatistics;
import com.mivilor.main.app.ishare.view.SiriWaveView;
import com.mivilor.main.app.ishare.view.SpectrumAnalyzer;
import com.mivilor.main.app.ishare.vo.MyyhdServiceResult;
import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.ishare.vo.ShareWeiXinVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.core.vo.home.ContainerVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.home.ViewVO;
import com.sound.wave.CodeConverter;
import com.sound.wave.ShareCallback;
import com.sound.wave.SignalListener;
import com.sound.wave.SignalSample;
import com.sound.wave.SoundDecoder;
import com.sound.wave.SoundPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IshareActivity extends MainActivity implements View.OnClickListener, SignalListener,
        ShareCallback {

    private RelativeLayout rootLayout;
    private Bitmap backgroundBitmap;
    BitmapDrawable highlightDrawable;
    View guideView;
    Carousel carousel;
    CouponButton[] couponButtons;
    private TextView weixinText;
    private LinearLayout weixinSendLayout, weixinHistoryLayout;
    private LinearLayout newCouponTips;
    private TextView newCouponNum;
    /* 验证请求的消息码 */
    private final int verifyWhat = 55;
    private boolean isVerifying = false;// 验证时候不能继续识别
    private String lastVerifiedText = "";// 最近一次验证的userId
    /**
     * Characters from message 1 are appended here; a sync (message 2) or the end of each frame
     * (message 3) empties it.
     */
    private StringBuffer recognizedText = new StringBuffer();
    /**
     * Maps each frame's text to how often it has been heard. It is emptied whenever detection
     * starts or stops.
     */
    private HashMap<String, Integer> verifyCounts = new HashMap<String, Integer>();
    boolean hasCoupons = false;
    boolean isListening = false;// 是否正在声波播放
    boolean isSoundListening = false;// 是否正在声音监听
    /**
     * The three mode values also serve as indexes into couponButtons, buttonLabels and
     * buttonBackgrounds, and as the carousel index.
     */
    private final int modeSend = 0;
    private final int modeScan = 1;
    private final int modeRequest = 2;
    int currentMode = modeSend;
    private int guideTapCount = 0;
    private boolean guideJustShown = false;
    /**
     * These two arrays are parallel: entry i gives the label and background of button i, and
     * initCouponButtons sizes couponButtons from buttonBackgrounds.
     */
    String[] buttonLabels = new String[] {"赠券", "扫一扫", "求券"};
    int[] buttonBackgrounds = new int[] {R.drawable.ishare_coupons_send_selector,
            R.drawable.ishare_coupons_scan_selector, R.drawable.ishare_coupons_request_selector};
    /**
     * These builders are kept in fields so finish can cancel them. sessionRequest and shareRequest
     * get a fresh builder before each use, while pageRequest is reused.
     */
    private RequestBuilder sessionRequest = AppContext.newRequest(), pageRequest = AppContext.newRequest(),
            shareRequest = AppContext.newRequest();
    /**
     * This is non-null only while a frame is being verified; stopSoundDetection cancels it and
     * clears it.
     */
    private RequestBuilder verifyRequest;
    private Long userId;
    /**
     * Set once the session lookup has been sent, so onResume does not send a second one.
     */
    boolean sessionRequested;
    boolean refreshPending = true;

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.show_case) {
            Logger.debug("点击了新手引导");
            // With this flag set, the next hideGuide only closes the overlay and does not restart
            // playback and detection.
            guideJustShown = true;
            guideView.setVisibility(View.VISIBLE);
            stopSoundDetection();
            stopRecognizer();
        } else if (id == R.id.ishare_wexin_send) {
            stopSoundDetection();
            stopRecognizer();
            // In request mode this asks the server for a share link. The progress shown here is
            // cancelled by case 120003, which then rewrites the URL and starts the share screen.
            if (currentMode == modeRequest) {
                ShareStatistics.trackWeixinRequest();
                Logger.debug("点击了微信求券");
                showProgress();
                Logger.debug("获取微信分享连接");
                Map<String, Object> shareRequestParam = new HashMap<String, Object>();
                shareRequestParam.put("type", "2");// "2"表示求券
                shareRequestParam.put("receiveUserToken", UserSession.getToken());
                // 发送请求
                shareRequest = AppContext.newRequest();
                shareRequest.setRequest("/mobileservice/getShareCouponUrl", shareRequestParam,
                        new ShareWeiXinTypeToken(this).getType());
                shareRequest.setCallback(handler, 120003);
                shareRequest.execute();
            } else if (hasCoupons) {
                ShareStatistics.trackWeixinSend();
                Logger.debug("点击了微信赠券, 进入抵用券列表选择页");
                Intent intent = new Intent(IshareActivity.this, SelectCouponActivity.class);
                intent.putExtra("type_from", 1);
                startActivity(intent);
            } else
                UiHelper.showToast("您还没有可赠送的抵用券，赶紧让朋友送你吧");
        } else if (id == R.id.ishare_wexin_history) {
            ShareStatistics.trackHistory();
            Logger.debug("点击了赠券历史， 打开历史页面， 显示已赠出的页面");
            Intent intent = new Intent(this, CouponHistoryActivity.class);
            // A signed-out user is sent through login first, and the history intent runs
            // afterwards.
            if (UserSession.isLoggedIn()) {
                startActivity(intent);
            } else {
                AppContext.startAfterLogin(this, intent);
            }
        } else if (id == R.id.new_coupon_tips) {
            Logger.debug("点击了赠券提醒，打开历史页面，显示获赠的券列表页");
        } else if (id == R.id.share_coupon_img) {
            hideGuide();
        } else {
            super.onClick(v);
        }
    }

    // 查询获赠的抵用券数量，结果由 120004 处理
    void loadReceivedCouponCount() {
        Logger.debug("获赠的抵用券数量提醒");
        RequestBuilder request = AppContext.newRequest();
        request.setRequest("/mobileservice/getReceiveCouponCount", null,
                new IntegerResultTypeToken(this).getType());
        request.setCallback(handler, 120004);
        request.execute();
    }

    /**
     * Shows the button's text and tag layout, and gives the tag's first child the highlight
     * background; hideCouponTag reverses this using INVISIBLE and a drawable resource.
     */
    void showCouponTag(CouponButton button) {
        button.getTextView().setVisibility(View.VISIBLE);
        LinearLayout layout = button.getTagLayout();
        layout.setVisibility(View.VISIBLE);
        ((TextView) layout.getChildAt(0)).setBackgroundDrawable(highlightDrawable);
    }

    // 二维码加载完成：求券时在求券按钮上显示
    void showQrCode() {
        if (currentMode == modeRequest) {
            showCouponTag(couponButtons[modeRequest]);
        }
    }

    // 赠券按钮文字，失败时附加"点击重试"提示
    void setSendRetryText(boolean failed) {
        if (failed) {
            // In "赠券\n点击重试" the characters before the newline take indexes 0 to 2, so the span 3
            // to 7 covers exactly the four retry characters, drawn at 70% size in gray.
            SpannableStringBuilder builder = new SpannableStringBuilder("赠券\n点击重试");
            builder.setSpan(new RelativeSizeSpan(0.7F), 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_a1b9b9b9)), 3, 7,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            couponButtons[0].getTextView().setText(builder);
        } else {
            couponButtons[0].getTextView().setText("赠券");
        }
    }

    static void hideCouponTag(CouponButton button) {
        button.getTextView().setVisibility(View.VISIBLE);
        LinearLayout layout = button.getTagLayout();
        layout.setVisibility(View.INVISIBLE);
        ((TextView) layout.getChildAt(0)).setBackgroundResource(R.drawable.module_ishare_button);
    }

    // 还原未显示的按钮的背景和文字
    void resetCouponButtons() {
        // Only buttons whose text view is not currently shown are rebuilt: background, label and
        // index are restored and the tag is hidden.
        for (int i = 0; i < buttonBackgrounds.length; i++) {
            CouponButton button = couponButtons[i];
            TextView view = button.getTextView();
            if (!view.isShown()) {
                view.setBackgroundResource(buttonBackgrounds[i]);
                view.setText(buttonLabels[i]);
                button.setIndex(i);
                button.getTagLayout().setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    void openScan() {
        stopRecognizer();
        stopSoundDetection();
        // Playback and detection are stopped before this check. Scanning then opens only when
        // coupons exist, passing scanType "1" in the link.
        if (hasCoupons) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("scanType", "1");
            startActivity(getUrlIntent("yhd://scan", "home", map));
        } else {
            UiHelper.showToast("您还没有可赠送的抵用券，赶紧让朋友送你吧");
        }
    }

    private void hideGuide() {
        guideView.setVisibility(View.GONE);
        // After the help button opened the guide, closing it only clears the flag. Otherwise sound
        // restarts only when guideTapCount is at least 2, sessionReady is set and the mode is
        // request.
        if (guideJustShown)
            guideJustShown = false;
        else if (guideTapCount >= 2 && sessionReady && currentMode == modeRequest)
            restartListening();
    }

    final void restartListening() {
        // The first button's text view is a TimeTextView whose timer runs only while the carousel
        // shows index 0. Each start method then applies its own mode guard.
        TimeTextView ttv = (TimeTextView) couponButtons[0].getTextView();
        if (carousel.getCurrentIndex() != 0)
            ttv.stopTiming();
        else
            ttv.startTiming();
        startRecognizer();
        startSoundDetection();
    }

    final void refreshCouponState() {
        // Responses can arrive after the activity has started finishing, and returning here keeps
        // the views from being updated then.
        if (isFinishing())
            return;
        cancelProgress();
        if (UserSession.isLoggedIn()) {
            // This moves the carousel to currentMode, which case 120002 has just reset to send
            // mode. With no coupons, the first button shows its tip and is disabled.
            carousel.setCurrentIndex(currentMode);
            if (!hasCoupons) {
                Logger.debug("赶紧让朋友送你吧");
                CouponButton cb = couponButtons[0];
                cb.getTipView().setVisibility(View.VISIBLE);
                cb.getTextView().setEnabled(false);
            } else {
                CouponButton cb = couponButtons[0];
                cb.getTipView().setVisibility(View.GONE);
                cb.getTextView().setEnabled(true);
            }
        }
        updateWeixinButton();
        // The slide area and the bottom bar become visible here, both at the end of onCreate and
        // after each coupon count.
        findViewById(R.id.slid_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.weixin_bottom).setVisibility(View.VISIBLE);
    }

    private void initCouponButtons() {
        couponButtons = new CouponButton[buttonBackgrounds.length];
        for (int i = 0; i < buttonBackgrounds.length; i++) {
            couponButtons[i] = new CouponButton(this);
            TextView view = couponButtons[i].getTextView();
            // Only the first button is centered with its padding removed.
            if (i == 0) {
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, 0, 0, 0);
            }
            view.setBackgroundResource(buttonBackgrounds[i]);
            view.setText(buttonLabels[i]);
            couponButtons[i].setIndex(i);
        }
    }

    /**
     * The flag only adds a showProgress call before loadSessionUser, and loadSessionUser shows
     * progress on its own as well.
     */
    private void loadCouponRules(boolean refreshImmediately) {
        Logger.debug("获取赠券规则");
        Map<String, Object> params = new HashMap<String, Object>();
        // View type 17 is checked again in case 120005 before the rule text is used.
        params.put("viewtype", 17L);
        RequestBuilder request = AppContext.newRequest();
        request.setRequest("/mobileservice/getMobileIndexViewByType", params, new IshareViewTypeToken(
                this).getType());
        request.setCallback(handler, 120005);
        request.execute();
        if (UserSession.isLoggedIn()) {
            if (refreshImmediately) {
                showProgress();
            }
            sessionRequested = true;
            loadSessionUser();
        } else
            Logger.debug("没有登陆", UserSession.isLoggedIn());
    }

    private void loadSessionUser() {
        // Any earlier lookup is cancelled before the field is replaced, so the field holds only
        // the latest request.
        if (sessionRequest != null) {
            sessionRequest.cancel();
        }
        showProgress();
        sessionRequest = AppContext.newRequest();
        sessionRequest.setRequest("/myyhdmobile/userAccount/getMyPrinevoSessionUser", null,
                new IshareUserSessionTypeToken(this).getType());
        sessionRequest.setMethod("post");
        sessionRequest.setCallback(handler, 120001);
        sessionRequest.execute();
    }

    boolean sessionReady = false;

    final void updateWeixinButton() {
        // The request button is always enabled; the send button is enabled only when hasCoupons is
        // true.
        if (currentMode == modeRequest) {
            weixinText.setText("微信求券");
            weixinSendLayout.setEnabled(true);
        } else {
            weixinText.setText("微信赠券");
            weixinSendLayout.setEnabled(hasCoupons);
        }
    }

    final void startRecognizer() {
        // Playback only runs in request mode, and a second call while it is already playing does
        // nothing.
        if (isListening || currentMode != modeRequest) {
            Logger.debug("无法开始播放声波", isListening, currentMode);
            return;
        }
        AudioManager aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = aManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Logger.debug("streamVolume", streamVolume, streamMaxVolume);
        // The threshold uses integer division: with a maximum of 15 it is 5, so a volume of 4
        // shows the warning and 5 does not.
        if (streamVolume < (streamMaxVolume / 3))
            UiHelper.showToast("检测到您的媒体音量较低,可将音量适当调高");
        isListening = true;
        Long uid = userId;
        Logger.debug("开始播放", "userid", uid);
        String encoded = CodeConverter.encode(uid);
        Logger.debug("编码后", "userid", encoded);
        recognizer.play(encoded);
        // Each callback is removed before it is posted again, so at most one of each is pending
        // and every restart resets both delays.
        handler.removeCallbacks(voiceTimeoutTask);
        handler.postDelayed(voiceTimeoutTask, 60 * 1000);
        handler.removeCallbacks(statusRefreshTask);
        handler.postDelayed(statusRefreshTask, 10 * 1000);
    }

    final void stopRecognizer() {
        if (!isListening)
            return;
        Logger.debug("停止播放");
        recognizer.stop();
        isListening = false;
    }

    final void startSoundDetection() {
        // Detection runs in send and request modes but never in scan mode, and a second call while
        // it is already listening does nothing.
        if (isSoundListening || currentMode == modeScan) {
            Logger.debug("无法开始声波识别", isSoundListening, currentMode);
            return;
        }

        Logger.debug("开始声波识别");
        TimeTextView ttv = (TimeTextView) couponButtons[0].getTextView();
        if (carousel.getCurrentIndex() != 0)
            ttv.stopTiming();
        else
            ttv.startTiming();
        waveView.setVisibility(View.VISIBLE);
        waveRenderer.init(waveView.getWidth(), waveView.getHeight());
        waveView.startSpeaking();
        // The counts are cleared so that each new session must again hear a frame twice before
        // checking it.
        verifyCounts.clear();
        soundMatcher.start();
        isSoundListening = true;
        handler.removeCallbacks(soundTimeoutTask);
        handler.postDelayed(soundTimeoutTask, 60*1000);
    }

    /**
     * There is no guard here, so callers may use it while idle. It also cancels any verification
     * in progress and clears isVerifying.
     */
    final void stopSoundDetection() {
        Logger.debug("停止声波识别");
        TimeTextView textview = (TimeTextView) couponButtons[0].getTextView();
        textview.stopTiming();
        waveView.stopSpeaking();
        soundMatcher.stop();
        isSoundListening = false;
        verifyCounts.clear();
        if (verifyRequest != null) {
            verifyRequest.cancel();
            verifyRequest = null;
        }
        isVerifying = false;
    }

    @Override
    public void onSyncReceived() {
        // Decoder events are forwarded as messages 2, 1 and 3, so recognizedText and verifyCounts
        // only change inside handleMessage.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onCharDecoded(char ch) {
        // The character travels in arg1, and case 1 casts it back to char.
        handler.sendMessage(handler.obtainMessage(1, ch, 0));
    }

    @Override
    public void onSampleReceived(SignalSample chunk) {
        // The decoder hands 16-bit samples; the analyzer reads them as little-endian bytes.
        byte[] data = new byte[chunk.getLength() * 2];
        // Each sample is split low byte first: a value of 0x1234 becomes data[2i] = 0x34 and
        // data[2i+1] = 0x12.
        for (int i = 0; i < chunk.getLength(); i++) {
            data[2 * i] = (byte) chunk.data[i];
            data[2 * i + 1] = (byte) (chunk.data[i] >> 8);
        }
        waveRenderer.analyze(data);
        final int points[] = waveRenderer.getBandLevels();
        // The band levels are handed to the wave view through its own post queue.
        waveView.post(new WaveSamplesTask(this, points));
    }

    @Override
    public void onFrameEnd() {
        handler.sendEmptyMessage(3);
    }

    @Override
    public void handleMessage(Message msg) {
        // isExist becomes true only when the lookup returns a user with a non-empty name or real
        // name.
        boolean isExist = false;
        switch (msg.what) {
            case verifyWhat: {
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null) {
                    MyyhdServiceResult myyhdServiceResult = (MyyhdServiceResult) resultVO
                            .getData();
                    MyyhdSessionUserVo vo2 = myyhdServiceResult == null ? null
                            : (MyyhdSessionUserVo) myyhdServiceResult.getResult();
                    if (vo2 != null
                            && (!TextUtils.isEmpty(vo2.getEndUserName()) || !TextUtils
                                    .isEmpty(vo2.getEndUserRealName())))
                        isExist = true;
                }
                Logger.debug("isExist", isExist);
                // The decoded frame must name a user other than the signed-in one; this also
                // rejects hearing one's own code.
                if (isExist && !Long.valueOf(CodeConverter.decode(lastVerifiedText)).equals(userId)) {
                    long userId2 = Long.valueOf(CodeConverter.decode(lastVerifiedText));
                    boolean wasListening = isListening;
                    stopSoundDetection();
                    stopRecognizer();
                    Logger.debug("第2次，识别成功", userId2, userId, wasListening);
                    // Both sound loops are already stopped at this point. The coupon selection
                    // screen opens only for a positive id, and only if playback was not running
                    // when the result arrived.
                    if (userId2 > 0L && userId2 != userId && !wasListening) {
                        Intent intent = new Intent(IshareActivity.this,
                                SelectCouponActivity.class);
                        intent.putExtra("receiverUserId", userId2);
                        startActivity(intent);
                    }
                } else {
                    // If the check fails, the frame is forgotten, so it must be heard twice more
                    // before it is verified again.
                    verifyCounts.remove(lastVerifiedText);
                }
                // Clearing this flag lets frame ends be considered again.
                isVerifying = false;
                break;
            }

            case 1:
                // Characters are dropped while this device is playing its own code.
                if (isListening)
                    break;

                char ch = (char) msg.arg1;
                recognizedText.append(ch);
                break;

            case 2:

                recognizedText.delete(0, recognizedText.length());
                break;

            case 3: {
                // Frames are skipped while playing or verifying, but the buffer is still emptied
                // at the end of the case.
                if (!isListening && !isVerifying) {
                    Integer count = verifyCounts.get(recognizedText.toString());
                    // A frame "X" heard for the first time stores X→1. The next "X" finds count 1
                    // > 0 and starts verification, so a code must match twice.
                    if (count == null) {
                        verifyCounts.put(recognizedText.toString(), 1);
                    } else if (count > 0) {
                        String userId = recognizedText.toString();

                        isVerifying = true;
                        // The decoded int is sent as otherUserId, and the raw frame is kept in
                        // lastVerifiedText for the response.
                        int encoedUserId = CodeConverter.decode(userId);
                        Logger.debug("isVerifying...", userId, encoedUserId);
                        lastVerifiedText = userId;

                        // 第1次，验证
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("otherUserId", encoedUserId);
                        RequestBuilder request = AppContext.newRequest();
                        request.setRequest("/myyhdmobile/userAccount/getLoginUserForOtherUserInfo",
                                RequestParams.create("getLoginUserForOtherUserInfo", params),
                                new SessionResultTypeToken(this).getType());
                        request.setCallback(handler, verifyWhat);
                        verifyRequest = request;
                        request.execute();
                    } else {
                        verifyCounts.put(recognizedText.toString(), count + 1);
                    }
                }
                // Every frame end empties the buffer so the next frame starts fresh.
                recognizedText.delete(0, recognizedText.length());
                break;
            }

            case 120001:// 获取用户信息
                cancelProgress();
                ResultVO ret = (ResultVO) msg.obj;
                if (ret != null) {
                    MyyhdServiceResult myyhdServiceResult = (MyyhdServiceResult) ret.getData();
                    if (myyhdServiceResult != null) {
                        MyyhdSessionUserVo sessionUserVo = (MyyhdSessionUserVo) myyhdServiceResult
                                .getResult();
                        if (sessionUserVo != null && sessionUserVo.getId() != null) {
                            userId = sessionUserVo.getId();
                            Logger.debug("查询可赠送的抵用券数量");
                            // 获取我拥有的优惠券数量
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("type", 1);
                            params.put("receiverId", "");
                            params.put("currentPage", 1);
                            // The page size is 0 because case 120002 reads only totalSize.
                            params.put("pageSize", 0);
                            pageRequest.setRequest("/mobileservice/getShareCouponPage",
                                    params,
                                    new IshareCouponPageTypeToken(this)
                                            .getType());
                            pageRequest.setCallback(handler, 120002);
                            pageRequest.execute();

                            String data = String.valueOf(userId);
                            // The QR code is loaded on a separate thread from the user id text.
                            new Thread(new QrCodeLoadTask(this, data)).start();
                        }
                    }
                }
                // If the response carries no user id, the screen closes.
                if (userId == null)
                    finish();
                break;

            case 120002:
                int size = 0;
                Page value = null;
                if (msg.obj != null) {
                    value = (Page) ((ResultVO) msg.obj).getData();
                    if (value != null && value.getTotalSize() != null) {
                        size = value.getTotalSize();
                    }
                }
                Logger.debug("size", size);

                // Each count response puts the screen back into send mode before refreshing.
                currentMode = modeSend;

                if (size > 0) {
                    hasCoupons = true;
                } else {
                    hasCoupons = false;
                }
                refreshCouponState();
                break;

            case 120003:

                cancelProgress();
                // The URL is cleared first so that a failed response cannot reuse the previous
                // link.
                weixinUrl = null;
                if (msg.obj != null) {
                    ResultVO value3 = (ResultVO) msg.obj;
                    ShareWeiXinVO shareWeiXinVO = (ShareWeiXinVO) value3.getData();
                    if (shareWeiXinVO != null) {
                        weixinUrl = shareWeiXinVO.getUrl();
                        Logger.debug("微信求券的H5链接为", weixinUrl);
                    }
                    if (weixinUrl != null) {
                        // The path segment is swapped, so ".../detail/..." becomes
                        // ".../requireCoupon/...". The result is passed to the share link with
                        // style "2".
                        weixinUrl = weixinUrl.replace("/detail/", "/requireCoupon/");
                        Logger.debug("replace(\"/detail/\", \"/requireCoupon/\")", weixinUrl);
                        shareTitle = "求包养，求示例商城抵用券!";
                        shareUrl = weixinUrl;
                        HashMap<String, String> paramsMap = new HashMap<String, String>();
                        paramsMap.put("style", "2");
                        paramsMap.put("title", shareTitle);
                        paramsMap.put("targetUrl", weixinUrl);
                        startActivity(getUrlIntent("yhd://share", "mystore", paramsMap));
                    }
                }
                break;

            case 120004:

                ResultVO returnValue = (ResultVO) msg.obj;
                if (returnValue != null) {
                    Integer count = (Integer) returnValue.getData();
                    if (count != null && count > 0) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder(
                                "已收到" + count + "张抵用券");
                        // For "已收到12张抵用券" the span runs from 3 to 3+2+1=6, coloring the digits
                        // "12" and the character after them.
                        ssb.setSpan(new ForegroundColorSpan(Color.rgb(255, 60, 60)), 3,
                                3 + count.toString().length() + 1,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        newCouponNum.setText(ssb);
                        newCouponTips.setVisibility(View.VISIBLE);
                    } else {
                        newCouponTips.setVisibility(View.GONE);
                    }
                }
                break;
            case 120005:

                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null) {
                    ViewVO viewVO = (ViewVO) resultVO.getData();
                    // The view is accepted only if its type is the requested 17. The rule text
                    // then comes from the first ad of the first container, and any missing level
                    // leaves the rule section hidden.
                    if (viewVO != null && viewVO.getType() == 17L) {
                        List<ContainerVO> containerVOs = viewVO.getContainers();
                        if (containerVOs != null && containerVOs.size() > 0) {
                            ContainerVO containerVO = containerVOs.get(0);
                            if (containerVO != null) {
                                List<HomePromotionDetailVO> promotionDetailVOs = containerVO.getAds();
                                if (promotionDetailVOs != null && promotionDetailVOs.size() > 0) {
                                    HomePromotionDetailVO promotionDetailVO = promotionDetailVOs
                                            .get(0);
                                    if (promotionDetailVO != null) {
                                        String val = promotionDetailVO.getHtmlContent();
                                        if (val != null) {
                                            // The HTML is converted to styled text and made
                                            // scrollable inside the rule view.
                                            Spanned spanned = Html.fromHtml(val);
                                            TextView ruleContent = (TextView) findViewById(R.id.rule_content);
                                            ruleContent.setText(spanned);
                                            ruleContent.setMovementMethod(ScrollingMovementMethod
                                                    .getInstance());
                                            findViewById(R.id.ishare_rule)
                                                    .setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * Cancels the stored requests and pending timers and stops both sound loops before the
     * superclass finish runs.
     */
    public void finish() {
        if (shareRequest != null) {
            shareRequest.cancel();
        }
        if (pageRequest != null) {
            pageRequest.cancel();
        }
        if (sessionRequest != null) {
            sessionRequest.cancel();
        }
        handler.removeCallbacks(soundTimeoutTask);
        handler.removeCallbacks(voiceTimeoutTask);
        handler.removeCallbacks(statusRefreshTask);
        stopSoundDetection();
        stopRecognizer();
        highlightDrawable = null;
        super.finish();
    }

    private SoundDecoder soundMatcher;

    private SoundPlayer recognizer;
    private SpectrumAnalyzer waveRenderer;
    SiriWaveView waveView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ishare_activity_ishare);
        String title = this.getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title_tv)).setText(title == null ? "分享有礼" : title);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.show_case).setOnClickListener(this);
        guideView = findViewById(R.id.share_coupon_img);
        guideView.setOnClickListener(this);
        newCouponTips = (LinearLayout) findViewById(R.id.new_coupon_tips);
        newCouponTips.setOnClickListener(this);
        newCouponNum = (TextView) findViewById(R.id.new_coupon_num);
        rootLayout = (RelativeLayout) findViewById(R.id.ishare_root_layout);
        // The background is decoded by hand from a raw resource, and the stream is closed in
        // finally; an error on close is ignored.
        InputStream bgStream = this.getResources().openRawResource(R.drawable.module_ishare_main_bg);
        try {
            backgroundBitmap = BitmapFactory.decodeStream(bgStream);
        } finally {
            try {
                bgStream.close();
            } catch (IOException e) {
            }
        }
        BitmapDrawable background = new BitmapDrawable(backgroundBitmap);
        rootLayout.setBackgroundDrawable(background);
        weixinText = (TextView) findViewById(R.id.ishare_wexin_txt);
        weixinSendLayout = (LinearLayout) findViewById(R.id.ishare_wexin_send);
        weixinSendLayout.setOnClickListener(this);
        weixinHistoryLayout = (LinearLayout) findViewById(R.id.ishare_wexin_history);
        weixinHistoryLayout.setOnClickListener(this);

        waveView = (SiriWaveView) findViewById(R.id.siri_wave_view);
        waveView.setListener(new WaveStateListener(this));

        initCouponButtons();
        carousel = (Carousel) findViewById(R.id.carousel);
        carouselListener = new CarouselListener(this);
        carousel.setCarouselListener(carouselListener);
        carousel.setScrollListener(new CarouselScrollListener(this));
        carousel.setTabSelectListener(new CarouselSelectionListener(this));
        carousel.setTabClickListener(new CarouselClickListener(this));

        // The player and the decoder are built with the same argument string, and each reports
        // back to this activity.
        recognizer = new SoundPlayer("0123456");
        recognizer.setListener(this);
        soundMatcher = new SoundDecoder("0123456");
        soundMatcher.setListener(this);
        waveRenderer = new SpectrumAnalyzer();

        getActionBar().hide();

        // On first launch the guide is shown and the flag is stored as false. Rules then load
        // without the extra progress call.
        boolean isFirst = PreferenceStore.getBoolean(
                "ishare.share_coupon_is_first", true);
        if (isFirst) {
            guideView.setVisibility(View.VISIBLE);
            PreferenceStore.putValue(
                    "ishare.share_coupon_is_first",
                    Boolean.valueOf(false));
            loadCouponRules(false);
        } else {
            guideView.setVisibility(View.GONE);
            loadCouponRules(true);
        }


        // This first call shows the layouts at once; the logged-in state is applied again when
        // case 120002 arrives.
        refreshCouponState();
    }

    public void onDestroy() {
        handler.removeCallbacks(soundTimeoutTask);
        handler.removeCallbacks(voiceTimeoutTask);
        handler.removeCallbacks(statusRefreshTask);
        stopSoundDetection();
        stopRecognizer();
        // The bitmap is recycled only after both sound loops have stopped.
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the guide is visible, back only closes it and the key is not passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && guideView.getVisibility() == View.VISIBLE) {
            hideGuide();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    public void onPause() {
        super.onPause();
        stopSoundDetection();
        stopRecognizer();
        // The 10-second status task is removed along with stopping both loops.
        handler.removeCallbacks(statusRefreshTask);
    }

    public void onResume() {
        ShareStatistics.trackPage();
        // This covers a user who logs in after the screen opened, since loadCouponRules skipped
        // the lookup when signed out.
        if (!sessionRequested && UserSession.isLoggedIn()) {
            sessionRequested = true;
            loadSessionUser();
        }
        super.onResume();
    }

    private String shareTitle;
    private String shareUrl;
    private String weixinUrl;
    /**
     * startRecognizer schedules the status task after 10 seconds and the voice timeout after 60,
     * and startSoundDetection schedules the sound timeout after 60 seconds. finish and onDestroy
     * remove all three.
     */
    Runnable statusRefreshTask = new IshareRepeatTask(this);

    Runnable soundTimeoutTask = new VoiceTimeoutTask(this);

    Runnable voiceTimeoutTask = new MusicTimeoutTask(this);
    private CarouselListener carouselListener;
}
