/*
 * Runs the coupon sharing screen. It has a three-item carousel for giving, scanning and requesting
 * coupons, a bottom send/request share button, and a sound-wave exchange of user ids between
 * nearby phones. onCreate builds the views, the sound player and the decoder. loadCouponData then
 * fires the rule request and, for a logged-in user, the giftable-coupon count and a QR image load
 * on a worker thread; when no user id is stored yet, it fetches the id first. Network replies and
 * the decoder's char, sync and frame-end events all arrive in handleResult as Messages. In request
 * mode the phone plays its own encoded id while listening, and a code heard twice is checked with
 * the server before coupon selection opens for that receiver.
 */
package com.mivilor.ishare;

import android.app.Activity;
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

import com.baidu.mobstat.StatService;
import com.melrora.controls.Carousel;
import com.melrora.controls.CarouselItem;
import com.melrora.controls.TimeTextView;
import com.mivilor.main.R;
import com.mivilor.main.model.ShareWeiXinVO;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.coupon.CouponHistoryActivity;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.main.view.SiriWaveSignal;
import com.mivilor.main.view.SiriWaveView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.scan.CouponCaptureActivity;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.VersionPreferences;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.ContainerVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.home.ViewVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for both the sound player and the decoder created in onCreate; the decoder
 * callbacks below forward into handler so that handleResult does the work.
 */
public class IshareActivity extends ShareActivity implements
		com.sound.wave.SignalListener, com.sound.wave.ShareCallback {
	
	/**
	 * 1. 初始化进入时，判断是否首次进入，如果是，显示新手引导浮层
	 * 2. 请求分享规则
	 * 3. 如果已登录，请求可赠送的优惠券
	 * 4. 根据返回信息，更新
	 */

	private com.mivilor.net.ApiRequestTask ruleRequest;
	private com.mivilor.net.ApiRequestTask couponPageRequest;
	private com.mivilor.net.ApiRequestTask sessionUserRequest;
	/**
	 * Held so that stopRecognition can cancel a verification still in flight; the other request
	 * fields are cancelled in finish.
	 */
	private com.mivilor.net.ApiRequestTask verifyRequest;

	private RelativeLayout rootLayout;
	/**
	 * Decoded from a raw resource in initializeView and recycled in onDestroy.
	 */
	private Bitmap backgroundBitmap;

	private LinearLayout sendLayout; // 赠券
	private LinearLayout historyLayout; // 赠券记录
	private TextView sendText;
	
	private LinearLayout newCouponTips;
	private TextView newCouponNum;
	
	private com.sound.wave.SoundPlayer soundPlayer;
	private com.sound.wave.SoundDecoder soundDecoder;

	private SiriWaveSignal siriWaveSignal;

	private CouponAdapter couponAdapter;
	/**
	 * Message what code for the verification reply; it must stay distinct from the decoder codes
	 * 1, 2 and 3 and from the R.id codes switched on in handleResult.
	 */
	private final int otherUserInfoWhat = 55;
	/**
	 * True from the moment a verification request starts until its reply or stopRecognition; while
	 * it is set, frame ends discard the buffer instead of counting it.
	 */
	private boolean isVerifying = false;
	/**
	 * The decoded string being verified, read back when the reply arrives to recover the other
	 * user's id.
	 */
	private String verifyingCode = "";
	/**
	 * Characters of the frame now being decoded; cleared on sync, on each frame end, and when
	 * chars are ignored.
	 */
	private StringBuffer signalBuffer = new StringBuffer();
	/**
	 * How many frame ends produced each string since recognition started; a second hit on the same
	 * string triggers verification.
	 */
	private HashMap<String, Integer> signalCounts = new HashMap<String, Integer>();
	
	/**
	 * Set from the giftable coupon total; gates scanning, the send button and the no-coupon tip.
	 */
	boolean hasCoupons = false;

	/** 隐藏二维码，显示按钮文字 */
	static void hideQrCode(CarouselItem item) {
		item.getmText().setVisibility(View.VISIBLE);
		LinearLayout qrLayout = item.getQrLayout();
		qrLayout.setVisibility(View.INVISIBLE);
		((TextView) qrLayout.getChildAt(0)).setBackgroundResource(R.drawable.button);
	}

	/** 查询获赠的抵用券数量 */
	static void loadReceiveCouponCount(IshareActivity activity) {
		DebugLog.d("获赠的抵用券数量提醒");
		new ApiRequestTask("getReceiveCouponCount", new HashMap<String, Object>(),
				activity.handler, R.id.getReceiveCouponCount,
				new ReceiveCouponCountType(activity).getType()).execute();
	}

	/** 显示二维码 */
	static void showQrCode(IshareActivity activity, CarouselItem item) {
		item.getmText().setVisibility(View.VISIBLE);
		LinearLayout qrLayout = item.getQrLayout();
		qrLayout.setVisibility(View.VISIBLE);
		((TextView) qrLayout.getChildAt(0)).setBackgroundDrawable(activity.qrButtonBackground);
	}

	/** 赠券按钮的文字，retry为true时提示点击重试 */
	static void setSendRetryText(IshareActivity activity, boolean retry) {
		if (retry) {
			SpannableStringBuilder builder = new SpannableStringBuilder("赠券\n点击重试");
			builder.setSpan(new RelativeSizeSpan(0.7F), 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(
					R.color.gray_a1b9b9b9)), 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			activity.carouselItems[0].getmText().setText(builder);
		} else {
			activity.carouselItems[0].getmText().setText("赠券");
		}
	}

	/**
	 * Runs QrCodeLoader on its own thread for the given user id; callers pass the stored id once
	 * it is known to be positive.
	 */
	private void downloadBitmap(final String userid) { // userid
		new Thread(new QrCodeLoader(this, userid)).start();
	}

	/** 加载数据 */
	private void loadCouponData(boolean cancoelable) {
		DebugLog.d("获取赠券规则");
		Object[] params = {
				com.mivilor.net.NetConfig.getClientInfo(),
				Long.valueOf(User.provinceId),
				17L };
		new ApiRequestTask("getMobileIndexViewByType", handler,
				R.id.getShareCouponRule, new ViewVoType(
						this).getType()).execute(params);

		if (UserPrefs.getInstance().isLoggedIn()) {
			if (cancoelable)
				showProgress();// 显示加载动画
			// A positive id lets the coupon page and QR load start now; otherwise the session-user
			// reply in handleResult stores the id and then runs the same two steps, or finishes.
			if (UserPrefs.getInstance().getUserId() > 0) {
				loadShareCouponPage();
				downloadBitmap(String.valueOf(UserPrefs.getInstance().getUserId()));
			} else {
				// 先获取当前用户的id
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("userToken", UserPrefs.getInstance().getUserToken());
				sessionUserRequest = new ApiRequestTask(
						"getMyPrinevoSessionUser", handler,
						R.id.user_getmyyihaodiansessionuser,
						new SessionUserType(this).getType(), param);
				sessionUserRequest.execute();
			}
		} else {
			DebugLog.d(UserPrefs.getInstance().getUserId(), UserPrefs.getInstance().isLoggedIn());
			finish();
		}
	}

	/**
	 * Counts finished initial loads; onLoadComplete runs when the count reaches exactly 2. In this
	 * class only the coupon-page reply increments it.
	 */
	int loadCount = 0;
	/**
	 * True when the guide was opened from the show_case button rather than on first entry, so
	 * dismissing it must not resume loading or requests.
	 */
	private boolean showingCase = false;

	/** 点击新手引导后 */
	private void onCaseDismissed() {
		// Hides the guide first; the rest only matters for the first-entry guide.
		shareCouponImg.setVisibility(View.GONE);
		if (showingCase) {
			showingCase = false;
			return;
		}

		// Below 2 the loads are still pending and the first-entry path showed no spinner, so show
		// it now. Once loading is complete, a request that markPendingRequest flagged while the
		// guide covered the screen starts here.
		if (loadCount < 2) {
			showProgress();
		} else {
			if (pendingRequest && currentType == TYPE_REQUEST) {
				onTakeCouponClick();
			}
		}
	}
	
	/** 数据全部加载完毕时回调 */
	final void onLoadComplete() {
		// Guards against a late reply after the user has already left the screen.
		if (isFinishing())
			return;

		cancelProgress();
		// currentType is TYPE_SEND at this point, because the coupon-page reply resets it.
		carousel.setSelection(currentType);
		// With no giftable coupons, the send item shows its tip and its button is disabled.
		if (!hasCoupons) {
			DebugLog.d("赶紧让朋友送你吧");
			CarouselItem item = carouselItems[TYPE_SEND];
			item.getmTextTips().setVisibility(View.VISIBLE);
			item.getmText().setEnabled(false);
		}
		updateSendButton();
		
		findViewById(R.id.slid_layout).setVisibility(View.VISIBLE);
		findViewById(R.id.weixin_bottom).setVisibility(View.VISIBLE);
	}

	/** 恢复未显示的转盘项的图标和文字 */
	static void resetCarouselItems(IshareActivity activity) {
		// Items whose button is not on screen get their icon, label and index restored and their
		// QR layout fully hidden; shown items are left as they are.
		for (int i = 0; i < activity.iconIds.length; i++) {
			CarouselItem item = activity.carouselItems[i];
			TextView button = item.getmText();
			if (!button.isShown()) {
				button.setBackgroundResource(activity.iconIds[i]);
				button.setText(activity.labels[i]);
				item.setIndex(i);
				item.getQrLayout().setVisibility(View.GONE);
				button.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * These constants double as indexes into carouselItems, iconIds and labels and as carousel
	 * positions, so the three arrays must keep this order.
	 */
	final int TYPE_SEND = 0;
	final int TYPE_SCAN = 1;
	final int TYPE_REQUEST = 2;
	int currentType = TYPE_SEND;

	// 赠券、扫一扫、求券
	CarouselItem[] carouselItems;
	Carousel carousel;
	int[] iconIds = new int[] { R.drawable.share_coupons_send_selector,
			R.drawable.share_coupons_scan_selector,
			R.drawable.share_coupons_request_selector };

	String[] labels = new String[] { "赠券", "扫一扫", "求券" };

	SiriWaveView siriWaveView;

	/**
	 * Set by markPendingRequest and consumed in onCaseDismissed once loading is done.
	 */
	boolean pendingRequest = false;

	/**
	 * Builds one item per icon with matching label and index; only the send item is centred with
	 * zero padding. Later code casts the send item's text view to TimeTextView.
	 */
	private void initCarousel() {
		carouselItems = new CarouselItem[iconIds.length];

		for (int i = 0; i < iconIds.length; i++) {
			carouselItems[i] = new CarouselItem(this);
			TextView button = carouselItems[i].getmText();

			if (i == TYPE_SEND) {
				button.setGravity(Gravity.CENTER);
				button.setPadding(0, 0, 0, 0);
			}

			button.setBackgroundResource(iconIds[i]);
			button.setText(labels[i]);
			carouselItems[i].setIndex(i);
		}
	}

	/**
	 * Only the reply's total size is read, so a single first page with pageSize 0 is enough to
	 * learn whether any coupon can be given.
	 */
	private void loadShareCouponPage() {
		DebugLog.d("查询可赠送的抵用券数量");
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("userId", UserPrefs.getInstance().getUserId());
		param.put("receiverId", "");
		param.put("type", 1);
		param.put("currentPage", 1);
		param.put("pageSize", 0);
		couponPageRequest = new ApiRequestTask("getShareCouponPage", param,
				handler, R.id.getShareCouponPage, new ShareCouponPageType(this)
						.getType());
		couponPageRequest.execute();
	}

	final void updateSendButton() {
		// Request mode keeps the button enabled; send mode enables it only when hasCoupons is
		// true.
		if (currentType == TYPE_REQUEST) {
			sendText.setText("微信求券");
			sendLayout.setEnabled(true);
		} else {
			sendText.setText("微信赠券");
			sendLayout.setEnabled(hasCoupons);
		}
	}

	/**
	 * Guard flags that keep start and stop calls from running twice.
	 */
	boolean isPlaying = false;
	boolean isRecognizing = false;

	final void startPlayback() {
		// Plays only in request mode and never twice at once.
		if (isPlaying || currentType != TYPE_REQUEST) {
			DebugLog.d("无法开始播放声波", isPlaying, currentType);
			return;
		}

		AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
		int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVoluem = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		DebugLog.d("streamVolume", currentVolume, maxVoluem);
		// Integer division sets the threshold. With a maximum of 15 it is 5, so a volume of 4
		// shows the toast and 5 does not.
		if (currentVolume < maxVoluem / 3) {
			showToast("检测到您的媒体音量较低,可将音量适当调高");
		}

		long userid = UserPrefs.getInstance().getUserId();
		DebugLog.d("开始播放", "userid", userid);
		isPlaying = true;
		// 编码
		String userString = com.sound.wave.CodeConverter.encode(userid);
		DebugLog.d("编码后", "userid", userString);
		soundPlayer.play(userString);

		// Removing before posting restarts the 60 s and 10 s windows on each start instead of
		// stacking duplicate tasks.
		handler.removeCallbacks(stopPlaybackTask);
		// 最多播放1分钟
		handler.postDelayed(stopPlaybackTask, 60000);
		handler.removeCallbacks(playbackTimeoutTask);
		// 如果10秒钟未有人扫描，提示
		handler.postDelayed(playbackTimeoutTask, 10000);
	}

	final void stopPlayback() {
		// Does nothing unless playing; it leaves the posted stop and timeout tasks in place.
		if (isPlaying) {
			DebugLog.d("停止播放");
			soundPlayer.stop();
			isPlaying = false;
		}
	}

	final void startRecognition() {

		// Recognition runs in send and request modes but not in scan mode.
		if (isRecognizing || currentType == TYPE_SCAN) {
			DebugLog.d("无法开始声波识别", isRecognizing, currentType);
			return;
		}

		DebugLog.d("开始声波识别");
		TimeTextView timeText = (TimeTextView) carouselItems[TYPE_SEND]
				.getmText();
		// The send item's timer runs only while that item is selected.
		if (carousel.getSelectedItemPosition() == TYPE_SEND) {
			timeText.startTiming();
		} else {
			timeText.stopTiming();
		}

		
		siriWaveView.setVisibility(View.VISIBLE);
		siriWaveSignal
				.init(siriWaveView.getWidth(), siriWaveView
						.getHeight());
		siriWaveView.startUpdate();

		// Clearing the counts means codes heard in an earlier session cannot count toward the two
		// detections.
		signalCounts.clear();
		soundDecoder.start();

		isRecognizing = true;
		handler.removeCallbacks(recognitionTimeoutTask);
		// 最多识别1分钟
		handler.postDelayed(recognitionTimeoutTask, 60000);
	}

	/**
	 * Runs unconditionally. It drops any verification in flight and resets isVerifying, so the
	 * next session counts frames again.
	 */
	final void stopRecognition() {
		DebugLog.d("停止声波识别");
		TimeTextView timeText = (TimeTextView) carouselItems[TYPE_SEND]
				.getmText();
		timeText.stopTiming();

		siriWaveView.stopUpdate();
		soundDecoder.stop();
		if (verifyRequest != null) {
			verifyRequest.cancel(true);
			verifyRequest = null;
		}
		isVerifying = false;

		isRecognizing = false;
		signalCounts.clear();
	}

	/** 扫一扫 */
	static void onScanClick(IshareActivity activity) {
		// Sound playback and recognition stop before anything else; opening the scanner also
		// requires hasCoupons.
		StatService.onEvent(activity, "scanbtnclick", "");
		DebugLog.e("统计：扫一扫按钮点击事件点击: scanbtnclick");
		activity.stopPlayback();
		activity.stopRecognition();
		if (activity.hasCoupons) {
			activity.startActivity(new Intent(activity, CouponCaptureActivity.class));
		} else {
			activity.showToast("您还没有可赠送的抵用券，赶紧让朋友送你吧");
		}
	}

	static boolean markPendingRequest(IshareActivity activity) {
		// Always returns true.
		activity.pendingRequest = true;
		return true;
	}

	/**
	 * 收到同步信号的回调
	 */
	@Override
	public final void onSyncReceived() {
		// What code 2 clears signalBuffer, so the next frame starts empty.
		handler.sendEmptyMessage(2);
	}

	/**
	 * 解码出一个字符时回调
	 */
	@Override
	public final void onCharDecoded(char c) {
		// The char travels in arg1 under what code 1.
		handler.sendMessage(handler.obtainMessage(1, c, 0));
	}

	/**
	 * 解码时域采样时回调
	 */
	@Override
	public final void onSampleReceived(com.sound.wave.SignalSample sample) {

		// Records the samples, takes a display signal with argument 8, and hands the view update
		// to the view's own thread through post.
		siriWaveSignal.recordSignal(sample.data, sample.getLength());

		int[] displayData = siriWaveSignal.getSignal(8);
		siriWaveView.post(new WaveUpdateTask(this, displayData));
	}

	@Override
	public final void onFrameEnd() {
		// What code 3 makes handleResult count the finished frame.
		handler.sendEmptyMessage(3);
	}

	/**
	 * 识别不出用户时停止扫描
	 */
	Runnable recognitionTimeoutTask = new DefaultTouchHandler(this);
	/**
	 * 60秒结束发送时停止播放
	 */
	Runnable stopPlaybackTask = new StopPlaybackTask(this);
	/**
	 * 10秒用户未来时提示
	 */
	Runnable playbackTimeoutTask = new PlaybackTimeoutTask(this);

	/** 求券 */
	final void onTakeCouponClick() {
		// 点击【求券】
		StatService.onEvent(this, "takecouponbtnclick", "");
		DebugLog.e("统计：求券按钮点击事件点击: takecouponbtnclick");

		// Sets the timer here too, since startRecognition returns before reaching its own timer
		// code when it is already running.
		TimeTextView timeText = (TimeTextView) carouselItems[TYPE_SEND]
				.getmText();
		if (carousel.getSelectedItemPosition() == TYPE_SEND) {
			timeText.startTiming();
		} else {
			timeText.stopTiming();
		}

		// Playback starts only in request mode, while recognition runs in any mode but scan, so a
		// request both broadcasts this user's id and listens.
		startPlayback();
		startRecognition();
	}

	@Override
	public void handleResult(Message msg) {
		// Switches on R.id codes for network replies, otherUserInfoWhat for verification, and 1–3
		// for decoder events; anything else goes to the superclass.
		switch (msg.what) {
		case R.id.getShareCouponRule:// 赠券规则
			ViewVO rootType = (ViewVO) msg.obj;
			// Only the first ad of the first container is used, and only when its HTML is present;
			// the rule panel stays hidden otherwise.
			if (rootType != null && rootType.getType() == 17) {
				List<ContainerVO> containerVOs = rootType.getContainers();
				if (containerVOs != null && containerVOs.size() > 0) {
					ContainerVO container = containerVOs.get(0);
					if (container != null) {
						List<HomePromotionDetailVO> details = container.getAds();
						if (details != null && details.size() > 0) {
							HomePromotionDetailVO detail = details.get(0);
							if (detail != null) {
								String htmlContent = detail
										.getHtmlContent();
								if (htmlContent != null) {
									Spanned spanned = Html
											.fromHtml(htmlContent);
									TextView ruleContent = (TextView) findViewById(R.id.rule_content);
									ruleContent.setText(spanned);
									ruleContent
											.setMovementMethod(ScrollingMovementMethod
													.getInstance());
									findViewById(R.id.ishare_rule)
											.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				}
			}
			break;
		case R.id.user_getmyyihaodiansessionuser:// 当前用户信息
			ResultVO<MyyhdSessionUserVo> result = (ResultVO<MyyhdSessionUserVo>) msg.obj;
			// Missing data or a missing id finishes the screen, since the following requests need
			// the id.
			if (result != null && result.getData() != null&& result.getData().getId() != null) {
				Long currentUserId = result.getData().getId();
				UserPrefs.getInstance().setUserId(currentUserId);
				loadShareCouponPage();
				downloadBitmap(String.valueOf(UserPrefs.getInstance().getUserId()));
			}else{
				finish();
			}
			break;
		case R.id.getShareCouponPage:// 可赠送的抵用券
			Page couponPage = null;
			int size = 0;
			// A null reply or a null total leaves size at 0, which counts as having no coupons.
			if (msg.obj != null) {
				couponPage = ((ResultVO<Page>) msg.obj).getData();
				if (couponPage != null && couponPage.getTotalSize() != null) {
					size = couponPage.getTotalSize();
				}
			}
			DebugLog.d("size", size);
			currentType = TYPE_SEND;
			if (size > 0) {
				hasCoupons = true;
			} else {
				hasCoupons = false;
			}
			loadCount++;
			if (loadCount == 2) {
				onLoadComplete();
			}
			break;
		case R.id.getReceiveCouponCount:// 获赠的抵用券数量
			ResultVO<Integer> resultOfRecevieCouponCount = (ResultVO<Integer>) msg.obj;
			if(resultOfRecevieCouponCount != null){
				Integer numberOfReceiveCoupon = resultOfRecevieCouponCount.getData();
				if(numberOfReceiveCoupon != null && numberOfReceiveCoupon > 0){
					SpannableStringBuilder builder = new SpannableStringBuilder("已收到" + numberOfReceiveCoupon + "张抵用券");
					// The span starts after 已收到 and spans the digits plus one. For 12 the text is
					// "已收到12张抵用券" and the range 3 to 6 colours "12张".
					builder.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0x3c, 0x3c)), 3, numberOfReceiveCoupon.toString().length() + 3 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					newCouponNum.setText(builder);
					newCouponTips.setVisibility(View.VISIBLE);
				}else{
					newCouponTips.setVisibility(View.GONE);
				}
			}
			break;
		case R.id.getShareCouponUrl:// 微信求券URL
			cancelProgress();
			// Cleared first so that a failed reply leaves no stale link for initShareContent.
			targetUrl = null;
			if (msg.obj != null) {
				ShareWeiXinVO shareWeiXinVO = ((ResultVO<ShareWeiXinVO>) msg.obj).getData();
				if (shareWeiXinVO != null) {
					targetUrl = shareWeiXinVO.getUrl();
					DebugLog.d("微信求券的H5链接为", targetUrl);
				}
				if (targetUrl != null) {
					// Rewrites a path such as "/detail/123" to "/requireCoupon/123".
					targetUrl = targetUrl.replace("/detail/",
							"/requireCoupon/");
					DebugLog.d("replace(\"/detail/\", \"/requireCoupon/\")", targetUrl);
					// loadData runs first while shareUtil is still null, before prepare and
					// showShareMenu use it.
					if (shareUtil == null) {
						loadData();
					}
					initShareContent();
					shareUtil.prepare();
					shareUtil.showShareMenu(3);
				}
			}
			break;
		case otherUserInfoWhat:// 识别出的用户信息
			ResultVO<MyyhdSessionUserVo> rvo = (ResultVO<MyyhdSessionUserVo>) msg.obj;
			boolean isExist = false;
			if (rvo != null) {
				MyyhdSessionUserVo usvo = rvo.getData();
				if (usvo != null) {
					// A user counts as existing if either name field is non-empty.
					if (!TextUtils.isEmpty(usvo.getEndUserName())
							|| !TextUtils.isEmpty(usvo.getEndUserRealName())) {
						isExist = true;
					}
				} else {
					isExist = false;
				}
			}
			DebugLog.d("isExist", isExist);
			// Navigation needs an existing user whose decoded id differs from the current user's
			// id.
			if (isExist && Long.valueOf(com.sound.wave.CodeConverter.decode(verifyingCode)) != UserPrefs
						.getInstance().getUserId()) {

				// 识别用户id
				long other = Long.valueOf(com.sound.wave.CodeConverter.decode(verifyingCode));

				// 停止播放
				boolean ignorePlaybackEnd = isPlaying;
				// ignorePlaybackEnd holds isPlaying from before stopPlayback cleared it. If
				// playback started while the reply was pending, no screen opens.
				stopRecognition();
				stopPlayback();
				DebugLog.d("第2次，识别成功", other, UserPrefs.getInstance().getUserId(),
						ignorePlaybackEnd);
				// Ids of zero or below and the user's own id are dropped here.
				if (other <= 0 || (other == UserPrefs.getInstance().getUserId())
						|| ignorePlaybackEnd) {
					// 过滤自己、识别出错的用户
				} else {
					Intent intent = new Intent(this,
							SelectCouponActivity.class);
					intent.putExtra("receiverUserId", other);
					startActivity(intent);
				}
			} else {
				// A failed code loses its count, so it must be heard twice again before it is
				// re-verified.
				signalCounts.remove(verifyingCode);
			}
			isVerifying = false;
			break;

		case 1:
			// Chars that arrive during this phone's own playback are not kept.
			if (isPlaying) {
				// 播放中，不记录声波
				break;
			}

			char c = (char) msg.arg1;
			signalBuffer.append(c);

			break;
		case 2:
			signalBuffer.delete(0, signalBuffer.length());

			break;
		case 3:
			// During playback or verification the frame is discarded, so it never counts.
			if (isPlaying || isVerifying) {
				signalBuffer.delete(0, signalBuffer.length());
				break;
			}

			// The first frame with a string stores count 1. The next identical frame finds 1 and
			// starts verification, leaving the count unchanged.
			Integer value = signalCounts.get(signalBuffer.toString());
			if (value == null) {
				signalCounts.put(signalBuffer.toString(), 1);
			} else if (value > 0) {
				// 第2次检测到相同的声波
				String code = signalBuffer.toString();

				// Set before the request goes out, so that later frame ends are discarded until
				// the reply.
				isVerifying = true;
				int userId = com.sound.wave.CodeConverter.decode(code);

				DebugLog.d("isVerifying...", code, userId);
				verifyingCode = code;
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("userToken", UserPrefs.getInstance().getUserToken());
				param.put("otherUserId", userId);

				verifyRequest = new ApiRequestTask(
						"getLoginUserForOtherUserInfo", handler,
						otherUserInfoWhat, new SessionUserType(
								this).getType(), param);
				verifyRequest.execute();
			} else {
				signalCounts.put(signalBuffer.toString(), value + 1);
			}
			signalBuffer.delete(0, signalBuffer.length());

			break;
		default:
			super.handleResult(msg);
			break;
		}

	}

	@Override
	public void finish() {
		// Cancels the pending requests and timed tasks, then stops sound, so nothing fires after
		// the screen closes.
		if (ruleRequest != null) {
			ruleRequest.cancel(true);
		}
		if (couponPageRequest != null) {
			couponPageRequest.cancel(true);
		}
		if (sessionUserRequest != null) {
			sessionUserRequest.cancel(true);
		}
		handler.removeCallbacks(recognitionTimeoutTask);
		handler.removeCallbacks(stopPlaybackTask);
		handler.removeCallbacks(playbackTimeoutTask);
		stopRecognition();
		stopPlayback();
		qrButtonBackground = null;
		super.finish();
	}

	@Override
	public void initShareContent() {
		// 微信求券分享的内容
		title = "求包养，求示例商城抵用券!";
		// targetUrl comes from the share-URL reply, already rewritten to the request path.
		shareString = targetUrl;
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// Falls back to the default title when the intent carries none.
		String ls_title = getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.title_tv)).setText(ls_title == null ? "分享有礼"
				: ls_title);
		// {{{ 标题栏
		findViewById(R.id.back_btn).setOnClickListener(this);
		// 新手引导
		findViewById(R.id.show_case).setOnClickListener(this);
		shareCouponImg = findViewById(R.id.share_coupon_img);
		shareCouponImg.setOnClickListener(this);
		// }}}

		newCouponTips = (LinearLayout) findViewById(R.id.new_coupon_tips);
		newCouponTips.setOnClickListener(this);
		newCouponNum = (TextView) findViewById(R.id.new_coupon_num);
		
		rootLayout = (RelativeLayout) findViewById(R.id.ishare_root_layout);
		// The stream is closed in finally even if decoding throws; an IOException on close is
		// ignored.
		InputStream bgStream = getResources().openRawResource(R.drawable.ishare_main_bg);
		try {
			backgroundBitmap = BitmapFactory.decodeStream(bgStream);
		} finally {
			try {
				bgStream.close();
			} catch (IOException e) {
			}
		}
		BitmapDrawable rootDrawable = new BitmapDrawable(backgroundBitmap);
		rootLayout.setBackgroundDrawable(rootDrawable);

		sendText = (TextView) findViewById(R.id.ishare_wexin_txt);
		sendLayout = (LinearLayout) findViewById(R.id.ishare_wexin_send);
		sendLayout.setOnClickListener(this);
		
		historyLayout = (LinearLayout) findViewById(R.id.ishare_wexin_history);
		historyLayout.setOnClickListener(this);

		siriWaveView = (SiriWaveView) findViewById(R.id.siri_wave_view);

		// Carousel scroll, click and selection events go to helper listeners built around this
		// activity.
		siriWaveView.setOnStateChange(new WaveStateListener(this));

		initCarousel();

		carousel = (Carousel) findViewById(R.id.carousel);

		couponAdapter = new CouponAdapter(this);

		carousel.setAdapter(couponAdapter);
		carousel.setOnScrollListener(new CarouselScrollListener(this));
		carousel.setOnItemClickListener(new CarouselItemClickListener(this));
		carousel.setOnItemSelectedListener(new CarouselItemSelectListener(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_coupon_img:
			onCaseDismissed();
			break;
		case R.id.back_btn:
			finish();
			break;
		case R.id.show_case:
			DebugLog.d("点击了新手引导");
			// Marks the guide as user-opened so that dismissing it only hides it, and stops sound
			// while it covers the screen.
			showingCase = true;
			shareCouponImg.setVisibility(View.VISIBLE);

			stopRecognition();
			stopPlayback();

			break;
		case R.id.new_coupon_tips://跳转到优惠券列表
			DebugLog.d("点击了赠券提醒，打开历史页面，显示获赠的券列表页");
			Intent intent = new Intent(this, CouponHistoryActivity.class);
			intent.putExtra("history_type", 3);
			startActivity(intent);
			newCouponTips.setVisibility(View.GONE);
			break;
		case R.id.ishare_wexin_send:
			stopRecognition();
			stopPlayback();

			// Request mode asks the server for a share link; the menu opens when its reply reaches
			// handleResult.
			if (currentType == TYPE_REQUEST) {
				StatTracker.trackShareClick("3");
				DebugLog.d("点击了微信求券");
				showProgress();// 进度条
				DebugLog.d("获取微信分享连接");
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("type", "2");
				param.put("receiveUserToken", UserPrefs.getInstance().getUserToken());
				ApiRequestTask mShareWeiXinRequest = new ApiRequestTask( "getShareCouponUrl", param, handler,
						R.id.getShareCouponUrl, new ShareWeiXinUrlType(this).getType());
				mShareWeiXinRequest.execute();
				return;
			}
			
			// Send mode opens coupon selection only when giftable coupons exist.
			if (hasCoupons) {
				
				StatTracker.trackShareClick("1");
				
				DebugLog.d("点击了微信赠券, 进入抵用券列表选择页");
				StatService.onEvent(this, "wechatbtnclick", "");//Baidu
				DebugLog.e("统计：底部微信赠券按钮点击事件点击: wechatbtnclick");//Baidu
				
				Intent intent2 = new Intent(this, SelectCouponActivity.class);
				intent2.putExtra("type_from", 1);
				startActivity(intent2);			
			} else {
				showToast("您还没有可赠送的抵用券，赶紧让朋友送你吧");
			}
			break;
		case R.id.ishare_wexin_history:
			StatTracker.trackShareClick("2");
			DebugLog.d("点击了赠券历史， 打开历史页面， 显示已赠出的页面");
			StatService.onEvent(this, "fanlibtnclick", "");//Baidu
			DebugLog.e("统计：底部微信赠券返利按钮点击事件: fanlibtnclick");//Baidu
			Intent intent3 = new Intent(this, CouponHistoryActivity.class);
			intent3.putExtra("history_type", 2);
			startActivity(intent3);
			break;
		default:
			super.onClick(v);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ishare);

		initializeView(this);

		// The player and the decoder are built with the same argument and both report to this
		// activity.
		soundPlayer = new com.sound.wave.SoundPlayer("0123456");
		soundPlayer.setListener(this);

		soundDecoder = new com.sound.wave.SoundDecoder("0123456");
		soundDecoder.setListener(this);

		siriWaveSignal = new SiriWaveSignal();
		
		// The first-entry flag is cleared at once, so the guide shows automatically only once.
		boolean isFirst = VersionPreferences.getInstance().getBoolean("share_coupon_is_first", true);
		if (isFirst) {
			shareCouponImg.setVisibility(View.VISIBLE);
			VersionPreferences.getInstance().putValue("share_coupon_is_first", false);
			loadCouponData(false);
		} else {
			shareCouponImg.setVisibility(View.GONE);
			loadCouponData(true);
		}
	}

	@Override
	protected void onDestroy() {
		// Repeats the cleanup from finish for the case where the activity is destroyed without
		// finish.
		handler.removeCallbacks(recognitionTimeoutTask);
		handler.removeCallbacks(stopPlaybackTask);
		handler.removeCallbacks(playbackTimeoutTask);
		stopRecognition();
		stopPlayback();
		if(backgroundBitmap != null){
			backgroundBitmap.recycle();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the guide is visible, back only dismisses it; returning false without calling
		// super keeps the activity open.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& shareCouponImg.getVisibility() == View.VISIBLE) {
			onCaseDismissed();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// Sound stops whenever the screen leaves the foreground, and the 10 s prompt is dropped.
		super.onPause();
		StatService.onPageEnd(this, "liketosharecouponhome");//Baidu
		DebugLog.e("统计：爱分享首页结束: liketosharecouponhome");//Baidu
		
		stopRecognition();
		stopPlayback();
		handler.removeCallbacks(playbackTimeoutTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts page statistics, matching the page end recorded in onPause.
		StatService.onPageStart(this, "liketosharecouponhome");//Baidu
		DebugLog.e("统计：爱分享首页启动: liketosharecouponhome");//Baidu
		
		StatTracker.trackPage();
	}

	/**
	 * Read by showQrCode and cleared in finish.
	 */
	BitmapDrawable qrButtonBackground;
	/**
	 * The guide overlay; its visibility decides how back and onCaseDismissed behave.
	 */
	View shareCouponImg;
}
