/*
 * Shows a red-envelope dialog after an order is paid and lets the user share it to a WeChat friend
 * or to the timeline. onCreate checks the order and promotion extras, draws the envelope
 * background from a cached image file and registers for the share-finished event. A share tap
 * posts shareOrderRed for the order. handleMessage stores the returned title, text, image and
 * link, then asks ShareUtil to load the image. Message 12 builds the WeChat request from the
 * stored fields and ShareUtil.bitmap, and message 14 reports a failed image load. The
 * share-finished event closes the dialog.
 */
package com.mivilor.main.app.mystore.redenvelope;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.vo.OrderRedResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.dialog.ShareUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.crypto.DigestUtil;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.share.WeChatShare;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OrderPaySuccedRedEnvelopeActivity extends MainActivity implements
		View.OnClickListener {

	private View rootView;

	private LinearLayout envelopeLayout;
	private ImageView closeButton;

	private LinearLayout leftShareLayout;
	private LinearLayout rightShareLayout;
	private TextView shareTitleText;
	private TextView shareDescText;

	private String shareTitle;
	private String shareContent;
	String sharePic;
	private String shareUrl;
	/**
	 * Boxed, so it stays null until a share reply arrives. onEvent shows the voucher toast only
	 * when it is true.
	 */
	private Boolean shareIsOk;

	private long orderId;
	private Long promotionId;
	private String promotionTitle;
	private String promotionText;
	private String promotionBackUrl;
	/**
	 * Time of the last accepted tap on each share button, used for the ten-second throttle. Both
	 * are zero until the first tap.
	 */
	private long leftShareTime;
	private long rightShareTime;

	private Bitmap envelopeBitmap;

	/**
	 * Sent as arg1 of the share request message and then copied into shareType, which selects the
	 * friend or timeline share in handleMessage.
	 */
	private final int shareToFriendType = 0;
	private final int shareToTimelineType = 1;
	// 用于判断 分享给微信好友和微信朋友圈的标记
	int shareType;

	@Override
	public void onEvent(String eventType, Bundle data) {
		// Registered at the end of onCreate. The dialog finishes on this event in every case; the
		// voucher toast depends on shareIsOk from the last share reply.
		if ("com.mivilor.main.event.SHARE_WX".equals(eventType)) {
			if (shareIsOk != null && shareIsOk) {
				UiUtils.showToastMessage("抵用券已返到您的账户中");
			}
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		int resId = v.getId();
		if (MyStoreResources.Id.red_envelope_close_btn == resId) {
			finish();
		} else if (MyStoreResources.Id.red_envelope_left_share_linear == resId) {
			long curClickTime = System.currentTimeMillis();
			long diffTimes = curClickTime - leftShareTime;
			// A tap within 10000 ms of the last accepted one is ignored. For example, if a tap is
			// accepted at t, a tap at t+4000 is dropped and one at t+12000 is sent. The first tap
			// is compared against zero, so it passes.
			if (diffTimes > 0 && diffTimes < 10000) {
				// 点击过于频繁，忽略
			} else {
				showProgress();
				requestShare(shareToFriendType);
				leftShareTime = curClickTime;
			}

		} else if (MyStoreResources.Id.red_envelope_right_share_linear == resId) {
			long curClickTime = System.currentTimeMillis();
			// Same ten-second throttle as the friend button, with its own timestamp so the two
			// buttons do not block each other.
			long diffTimes = curClickTime - rightShareTime;
			if (diffTimes > 0 && diffTimes < 10000) {
				// 点击过于频繁，忽略
			} else {
				showProgress();
				requestShare(shareToTimelineType);
				rightShareTime = curClickTime;
			}

		} else if (MyStoreResources.Id.red_envelope_share_desc == resId) {
			// Opens the promotion explanation page for this envelope's promotion.
			Intent intent = new Intent(this, RedEnvelopeExplainActivity.class);
			intent.putExtra("promotionId", promotionId);
			startActivity(intent);

		}
	}

	/**
	 * Posts the order id to shareOrderRed. The reply comes back as message 0 on this activity's
	 * handler, with arg1 carrying the share button that was pressed.
	 */
	private void requestShare(int shareToTypeParam) {

		RequestBuilder requestBuilder = AppContext.newRequest();
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("orderId", orderId);
		Type type = new OrderRedResultTypeToken(this).getType();
		requestBuilder.applyParam("/mobileservice/shareOrderRed", requestParams, type);
		Message message = handler.obtainMessage(0);
		message.arg1 = shareToTypeParam;
		requestBuilder.setCallbackMessage(message);
		requestBuilder.setHttpMethod("post");
		requestBuilder.execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		rootView = LayoutInflater.from(this).inflate(
				MyStoreResources.Layout2.mystore_red_envelope_dialog, null);
		setContentView(rootView);

		envelopeLayout = (LinearLayout) findViewById(MyStoreResources.Id.red_envelope_linear);
		closeButton = (ImageView) findViewById(MyStoreResources.Id.red_envelope_close_btn);
		leftShareLayout = (LinearLayout) findViewById(MyStoreResources.Id.red_envelope_left_share_linear);
		rightShareLayout = (LinearLayout) findViewById(MyStoreResources.Id.red_envelope_right_share_linear);

		shareTitleText = (TextView) findViewById(MyStoreResources.Id.red_envelope_share_title);
		shareDescText = (TextView) findViewById(MyStoreResources.Id.red_envelope_share_desc);

		setOnclickListener(closeButton);
		setOnclickListener(leftShareLayout);
		setOnclickListener(rightShareLayout);
		setOnclickListener(shareDescText);

		Intent activityIntent = this.getIntent();
		// -1 marks a missing extra. A missing id or an empty background URL closes the dialog
		// without drawing it.
		orderId = activityIntent.getLongExtra("orderId", -1);
		promotionTitle = activityIntent.getStringExtra("promotionTitle");
		promotionText = activityIntent.getStringExtra("promotionText");
		promotionBackUrl = activityIntent.getStringExtra("promotionBackUrl");
		promotionId = activityIntent.getLongExtra("promotionId", -1);

		if (-1L == promotionId || orderId == -1
				|| TextUtils.isEmpty(promotionBackUrl)) {
			finish();
		} else {
			StringBuffer tempBuffer = new StringBuffer("file://");
			BitmapUtil.getInstance();
			String cacheFile = BitmapUtil.getCacheDirectory(getApplicationContext())
					+ "/"
					+ DigestUtil
							.digestString(promotionBackUrl)
					+ promotionBackUrl.substring(promotionBackUrl
							.lastIndexOf("."), promotionBackUrl.length());
			tempBuffer.append(cacheFile);
			envelopeBitmap = BitmapUtil.getInstance().loadImageSync(tempBuffer
					.toString());
			
			// With no cached image, the bundled default background is used at the layout's own
			// size.
			if(envelopeBitmap==null){
				envelopeLayout.setBackgroundDrawable(getResources().getDrawable(MyStoreResources.Drawable2.mystore_red_envelope_deafult_bg));
			}					

			else if (null != envelopeLayout && null != envelopeBitmap) {
				BitmapDrawable bmpD = new BitmapDrawable(envelopeBitmap);
				int widthBmp = envelopeBitmap.getWidth();
				int heightBmp = envelopeBitmap.getHeight();

				ViewGroup.LayoutParams params = envelopeLayout.getLayoutParams();
				// Half the bitmap's pixel size goes through DensityUtil.dip2px, e.g. a 600×800
				// image passes 300 and 400.
				params.height=DensityUtil.dip2px(this, heightBmp/2);
				params.width=DensityUtil.dip2px(this, widthBmp/2);
				
				
				envelopeLayout.setLayoutParams(params);
				envelopeLayout.setBackgroundDrawable(bmpD);
				
				envelopeLayout.requestLayout();
			}

		}

		// Reached on both paths, including right after finish was called above.
		register("com.mivilor.main.event.SHARE_WX");
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(
				MyStoreResources.AnimRes.mystore_red_envelope_enter_up,
				MyStoreResources.AnimRes.mystore_red_envelope_exit_up);
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages that arrive after the activity has finished are dropped.
		if (!isFinished()) {
			if (msg.what == 0) {

				if (null != msg.obj) {
					@SuppressWarnings("unchecked")
					ResultVO<OrderRedResult> resultVO = (ResultVO<OrderRedResult>) msg.obj;
					// Only an OK result with data whose isAvailable is true goes on. A null
					// object, a failed result or an unavailable envelope cancels the progress and
					// asks the user to retry.
					if (resultVO.isOKHasData()) {
						OrderRedResult orderRedResult = resultVO.getData();
						if (orderRedResult.isAvailable()) {
							shareTitle = orderRedResult.getShareTitle();
							shareContent = orderRedResult.getShareContent();
							sharePic = orderRedResult.getSharePic();
							shareUrl = orderRedResult.getShareUrl();
							shareIsOk = orderRedResult.getIsOK();

							// The button type is taken from the request message so the later
							// image-ready step knows which share to build.
							shareType = msg.arg1;
							// Progress stays shown here; handleMessage cancels it when message 12
							// or 14 arrives.
							ShareUtil.loadShareBitmap(handler,sharePic);
						} else {
							cancelProgress();
							UiUtils.showToastMessage("分享失败，请重试~");
						}
					} else {
						cancelProgress();
						UiUtils.showToastMessage("分享失败，请重试~");
					}

				} else {
					cancelProgress();
					UiUtils.showToastMessage("分享失败，请重试~");
				}
			} else if (12 == msg.what) {	
				cancelProgress();
				if (shareType == shareToFriendType) {
					Logger.e("微信分享的是：  " + sharePic + " " + shareContent + " "
							+ shareUrl);
					
					WeChatShare
							.sendRequest(
									OrderPaySuccedRedEnvelopeActivity.this,
									WeChatShare
											.buildWebpageRequest(shareTitle,
													shareContent,
													shareUrl, ShareUtil.bitmap,false));
				} else if (shareToTimelineType == shareType) {
					Logger.e("微信分享的是：  " + sharePic + " " + shareContent + " "
							+ shareUrl);
					WeChatShare.sendRequest(
							OrderPaySuccedRedEnvelopeActivity.this, WeChatShare
									.buildWebpageRequest(shareTitle + " "
											+ shareContent, shareContent,
											shareUrl,
											ShareUtil.bitmap,true));

				}
			}else if (14 == msg.what) {
				// Message 14 reports the image failure and switches both share buttons to
				// listeners that only reload the image from the stored sharePic, skipping the
				// server request and the tap throttle.
				cancelProgress();
				UiUtils.showToastMessage("加载分享图片失败，请重试！");
				leftShareLayout.setOnClickListener(new ShareToFriendsListener(this));
				rightShareLayout.setOnClickListener(new ShareToTimelineListener(this));
			}
		}
	}

}
