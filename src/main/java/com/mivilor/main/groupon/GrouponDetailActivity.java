/*
 * Shows one group-buy deal and leads to ordering it. initializeView reads the deal id from the
 * launching intent and starts an asynchronous detail request. handleResult stores the reply in
 * grouponDetail and calls loadData, which fills the views, starts a countdown timer and records
 * the product in the local product database. Color and size are picked in
 * GrouponDetailSerialsActivity and come back through onActivityResult. The buy button then finds
 * the matching serial id and opens GrouponCheckOrderActivity with the deal and serial ids.
 * loadData sets grouponDetail, serials, color, size and serialId, and the click and result
 * handlers read them.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.ProductDbHelper;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GrouponDetailActivity extends MainActivity {
	private LinearLayout magnifyIcon;
	private Button discountButton;
	private ScrollView scrollView;
	private TextView nameText;
	private ImageView imageView;
	private Button leftArrowButton;
	private Button rightArrowButton;
	private Button buyButton;
	private TextView priceText;
	private TextView marketPriceText;
	private TextView boughtNumText;
	private LinearLayout serialLayout;
	private TextView chooseText;
	private TextView hourText;
	private TextView minuteText;
	private TextView dayText;
	private Long grouponId;
	private String color;
	private String size;
	private Long serialId;

	/** 0:不执行任何动画 1：向左动画 2：向右动画 */
	private int animationMode = 0;
	private RelativeLayout detailLayout;
	/**
	 * When set, loadData copies it into grouponId before showing the deal.
	 */
	private Long savedGrouponId;
	private long categoryId;
	private TextView promptText;
	private Timer countdownTimer;
	private TimerTask countdownTask;
	/**
	 * Period in milliseconds of the countdown timer, and also the amount taken off remainTime on
	 * each countdown message, so the shown time moves in step with the timer.
	 */
	private Long countdownInterval = 1000L;
	private List<GrouponSerialVO> serials;
	private ProductDbHelper grouponHelper;
	/**
	 * True when the deal's category id is 101; passed to the product database in loadData.
	 */
	private boolean isSpecialCategory;
	GrouponVO grouponDetail;
	/**
	 * loadData sets this from initialPosition, and a value of 0 or less greys out and disables the
	 * left arrow.
	 */
	private int currentPosition;
	private int initialPosition;
	private String detailTitle;
	/**
	 * Milliseconds left in the deal, taken from the detail reply in loadData and reduced by
	 * countdownInterval on each countdown message.
	 */
	private Long remainTime;

	
	/**
	 * Request codes for GrouponDetailSerialsActivity: colorRequestCode only records the choice,
	 * while sizeRequestCode also goes on to the order screen.
	 */
	private final int colorRequestCode = 90;
	private final int sizeRequestCode = 91;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Under both codes the color and size extras are copied back and shown as "color/size"; a
		// result other than RESULT_OK keeps the earlier choice.
		switch (requestCode) {
		case colorRequestCode:
			if (resultCode == RESULT_OK) {
				this.color = data.getStringExtra("GROUPON_DETAIL_INTENT_COLOR");
				this.size = data.getStringExtra("GROUPON_DETAIL_INTENT_SIZE");
				chooseText.setText(color + "/" + size);
			}
			break;
		case sizeRequestCode:
			if (resultCode == RESULT_OK) {
				this.color = data.getStringExtra("GROUPON_DETAIL_INTENT_COLOR");
				this.size = data.getStringExtra("GROUPON_DETAIL_INTENT_SIZE");
				chooseText.setText(color + "/" + size);
				// For a deal with serials (isGrouponSerial == 1), the first serial whose size and
				// color both match gives serialId; with no match serialId keeps the 0 that
				// loadData set.
				if (grouponDetail != null && grouponDetail.getIsGrouponSerial() != null && grouponDetail.getIsGrouponSerial() == 1) {
					for (GrouponSerialVO vo : serials) {
						if (size.equals(vo.getProductSize()) && color.equals(vo.getProductColor())) {
							serialId = vo.getId();
							break;
						}
					}
				}
				// sizeRequestCode comes only from the buy button, so a finished choice continues
				// straight to order confirmation.
				Intent intent = new Intent(_activity, GrouponCheckOrderActivity.class);
				intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponId);
				intent.putExtra("GROUPON_DETAIL_INTENT_SERIALID", serialId);
				startActivity(intent);
			}
			break;

		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.groupon_detail_serial_linear:
			intent = new Intent(_activity, GrouponDetailSerialsActivity.class);
			// The deal goes over as JSON so the picker can rebuild it with gson.
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONVO", gson.toJson(grouponDetail));
			intent.putExtra("GROUPON_DETAIL_INTENT_COLOR", color);
			intent.putExtra("GROUPON_DETAIL_INTENT_SIZE", size);
			startActivityForResult(intent, colorRequestCode);
			break;
			
		// This listener is attached only in handleResult once a detail reply has set
		// grouponDetail, so getPrompt has a deal to read.
		case R.id.groupon_detail_viewdetail_relative:
			intent = new Intent(_activity, GrouponDetailWebActivity.class);
			intent.putExtra("GROUPON_WEBVIEW_INTENT_TITLE", detailTitle);
			intent.putExtra("GROUPON_WEBVIEW_INTENT_HTML", grouponDetail.getPrompt());
			startActivity(intent);
			break;
			
		case R.id.groupon_detail_buy_btn:
			// A deal with serials needs both a size and a color before ordering; if either is
			// empty the picker opens under sizeRequestCode, so the order resumes from
			// onActivityResult after a choice.
			if (grouponDetail != null && grouponDetail.getIsGrouponSerial() != null && grouponDetail.getIsGrouponSerial() == 1) {
				if (TextUtils.isEmpty(size) || TextUtils.isEmpty(color)) {
					intent = new Intent(_activity, GrouponDetailSerialsActivity.class);
					intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONVO", gson.toJson(grouponDetail));
					intent.putExtra("GROUPON_DETAIL_INTENT_COLOR", color);
					intent.putExtra("GROUPON_DETAIL_INTENT_SIZE", size);
					startActivityForResult(intent, sizeRequestCode);
					showToast(R.string.groupon_detail_serial_no_choose_text);
					break;
				}
				for (GrouponSerialVO vo : serials) {
					if (size.equals(vo.getProductSize()) && color.equals(vo.getProductColor())) {
						serialId = vo.getId();
						break;
					}
				}
			}
			// Deals without serials reach here directly, with serialId as loadData left it (0).
			intent = new Intent(_activity, GrouponCheckOrderActivity.class);
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponId);
			intent.putExtra("GROUPON_DETAIL_INTENT_SERIALID", serialId);
			startActivity(intent);
			break;

		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		Intent intent = getIntent();
		// Both ids default to 0 when the extra is absent.
		grouponId = intent.getLongExtra("GROUPON_DETAIL_INTENT_GROUPONID", 0);
		color = intent.getStringExtra("GROUPON_DETAIL_INTENT_COLOR");
		size = intent.getStringExtra("GROUPON_DETAIL_INTENT_SIZE");
		categoryId = intent.getLongExtra("GROUPON_DETAIL_INTENT_CATAGORYID", 0);

		magnifyIcon = (LinearLayout) findViewById(R.id.groupon_magnify_image_ico_imageview);
		discountButton = (Button) findViewById(R.id.groupon_detail_discount_imageview);
		scrollView = (ScrollView) findViewById(R.id.groupon_detail_scroll);
		nameText = (TextView) findViewById(R.id.groupon_detail_name_textview);
		imageView = (ImageView) findViewById(R.id.groupon_detail_image_imageview);
		leftArrowButton = (Button) findViewById(R.id.groupon_detail_image_left_ico_imageview);
		leftArrowButton.setOnClickListener(this);
		rightArrowButton = (Button) findViewById(R.id.groupon_detail_image_right_ico_imageview);
		rightArrowButton.setOnClickListener(this);
		buyButton = (Button) findViewById(R.id.groupon_detail_buy_btn);
		buyButton.setOnClickListener(this);
		priceText = (TextView) findViewById(R.id.groupon_detail_price_textview);
		marketPriceText = (TextView) findViewById(R.id.groupon_detail_marketprice_textview);
		boughtNumText = (TextView) findViewById(R.id.groupon_detail_bought_num_textview);
		serialLayout = (LinearLayout) findViewById(R.id.groupon_detail_serial_linear);
		serialLayout.setOnClickListener(this);
		chooseText = (TextView) findViewById(R.id.groupon_detail_choose_textview);
		hourText = (TextView) findViewById(R.id.groupon_detail_remaintime_hour_textview);
		minuteText = (TextView) findViewById(R.id.groupon_detail_remaintime_minute_textview);
		dayText = (TextView) findViewById(R.id.groupon_detail_remaintime_day_textview);
		detailLayout = (RelativeLayout) findViewById(R.id.groupon_detail_viewdetail_relative);
		promptText = (TextView) findViewById(R.id.groupon_detail_prompt_textview);

		// An alpha of 100 out of 255 makes the magnify icon's background partly see-through.
		magnifyIcon.getBackground().setAlpha(100);

		showProgress();
		// The reply comes back to handleResult under R.id.groupon_getgroupondetail, parsed as
		// GrouponDetailType; the progress shown above is cancelled there once a deal arrives.
		NetRequestTask task = new NetRequestTask("getGrouponDetail",handler, R.id.groupon_getgroupondetail,false, new GrouponDetailType().getType());
		task.execute(ApiClient.getTrader(), grouponId, UserSession.provinceId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_detail);
		initializeView(this);
		setLeftButton();
		setTitle("商品详情");
		// loadData is the only method here that uses the helper, and it runs from the detail reply
		// handler.
		grouponHelper = new ProductDbHelper(this);
	}

	@Override
	public void onDestroy() {
		// Stopping the timer keeps the countdown task from firing after the screen is gone.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * 更新剩余时间
	 */
	private void updateCountdown() {
		// Example: 90,061,000 ms is 90,061 s, which gives 1 day with 3,661 s left over, so 1 hour
		// with 61 s left, so 1 minute; leftover seconds are not shown.
		Long time = remainTime;
		// 毫秒替换成秒
		long times = time / 1000;
		long[] restTimes = new long[3];
		// 总时间转化成天数
		restTimes[0] = times / (24 * 3600);
		long hours = times % (24 * 3600);
		restTimes[1] = hours / 3600;
		long minute = hours % 3600;
		restTimes[2] = minute / 60;
		// 如果时间小于0，置为0
		for (int i = 0; i < restTimes.length; i++) {
			if (restTimes[i] < 0) {
				restTimes[i] = 0;
			}
		}
		dayText.setText(String.valueOf(restTimes[0]));
		hourText.setText(String.valueOf(restTimes[1]));
		minuteText.setText(String.valueOf(restTimes[2]));
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.groupon_getgroupondetail:
			if (msg.obj != null) {
				grouponDetail = (GrouponVO) msg.obj;
				// The detail link becomes clickable only now that grouponDetail is set.
				detailLayout.setOnClickListener(this);
				// 团购结束，关闭该页面
				if (grouponDetail.getId() == null) {
					showToast("团购已过期");
					finish();
					break;
				}
				// Category id 101 marks the deal as special for the product database.
				if (grouponDetail.getCategoryId() != null && grouponDetail.getCategoryId().intValue() == 101L) {
					isSpecialCategory = true;
				} else {
					isSpecialCategory = false;
				}
				loadData();
				cancelProgress();

			} else {
				// With no reply, the scroll view is shown with the slide-in animation that
				// animationMode selects (1 left, 2 right, 0 none) before the empty-network view.
				if (animationMode == 1) {
					Animation animLeft = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
					scrollView.startAnimation(animLeft);
					scrollView.setVisibility(View.VISIBLE);
				}
				if (animationMode == 2) {
					Animation animRight = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
					scrollView.startAnimation(animRight);
					scrollView.setVisibility(View.VISIBLE);
				}
				showNetNull();
			}
			break;
		case R.id.groupon_detail_countdown:
			// Each tick takes one interval off the remaining time and redraws days, hours and
			// minutes.
			remainTime -= countdownInterval;
			updateCountdown();
			break;
		case R.id.groupon_detail_share_sharepublish:
			cancelProgress();
			// Share result codes: 1 means success, -1 shows its own error message, and any other
			// value shows the general error.
			switch ((Integer) msg.obj) {
			case 1:
				showToast(R.string.groupon_detail_share_success_text);
				break;
			case -1:
				showToast(R.string.groupon_detail_share_error_message_text);
				break;
			default:
				showToast(R.string.groupon_detail_share_error_text);
				break;
			}
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void loadData() {
		super.loadData();
		// Each load starts the page at the top and makes it visible.
		scrollView.scrollTo(0, 0);
		scrollView.setVisibility(View.VISIBLE);
		currentPosition = initialPosition;
		if (savedGrouponId != null) {
			grouponId = savedGrouponId;
		}
		// The serial choice is cleared on every load (serialId 0, placeholder text, and size and
		// color set to empty below), so a choice made for an earlier deal is not reused.
		serialId = 0L;
		chooseText.setText(getString(R.string.groupon_color_size_text));

		nameText.setText(grouponDetail.getName());
		// The old picture is cleared before the new one loads, so it does not show while the new
		// image is loading.
		imageView.setImageDrawable(null);
		imageView.setOnClickListener(new BigImageClickListener(this));
		if (grouponDetail.getMiddleImageUrl() != null) {
			imageView.setTag(grouponDetail.getMiddleImageUrl());
			imageLoaderUtil.loadImage(grouponDetail.getMiddleImageUrl(), imageView, 2);
		}
		// 如果是首个商品，左按钮置灰
		if (currentPosition <= 0) {
			leftArrowButton.setBackgroundResource(R.drawable.arrow_left_icon_press);
			leftArrowButton.setEnabled(false);
		} else {
			leftArrowButton.setBackgroundResource(R.drawable.arrow_left_icon_normal);
		}

		// Two decimals are always shown, for example 12.5 becomes "￥12.50"; a null price shows
		// ￥0.00.
		priceText.setText("￥" + new DecimalFormat("0.00").format(grouponDetail.getPrice() == null ? 0d : grouponDetail.getPrice()));
		if (grouponDetail.getProductVO() != null) {
			// The market price is hidden when it is missing or not positive; otherwise it is drawn
			// struck through as the original price.
			if (grouponDetail.getProductVO().getPrice() == null || grouponDetail.getProductVO().getPrice() <= 0) {
				marketPriceText.setVisibility(View.INVISIBLE);
			} else {
				TextPaint tp = marketPriceText.getPaint();
				tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				tp.setAntiAlias(true);
				marketPriceText.setText("￥" + new DecimalFormat("0.00").format(grouponDetail.getProductVO().getPrice()));
			}
		}
		boughtNumText.setText(String.valueOf(grouponDetail.getPeopleNumber()));
		// The color/size row is shown only for deals with serials.
		if (grouponDetail.getIsGrouponSerial() == null || grouponDetail.getIsGrouponSerial() != 1) {
			serialLayout.setVisibility(View.GONE);
		} else {
			serialLayout.setVisibility(View.VISIBLE);
		}

		// A null discount leaves just the "折" suffix.
		String discount = grouponDetail.getDiscount() == null ? "" : grouponDetail.getDiscount().toString();
		discountButton.setText(discount + "折");

		size = "";
		color = "";
		serials = grouponDetail.getGrouponSerials();
		promptText.setText(R.string.groupon_prompt);

		// With no prompt HTML there is nothing for the web page to show, so the link row is
		// hidden.
		if (grouponDetail.getPrompt() == null) {
			detailLayout.setVisibility(View.GONE);
		}
		remainTime = grouponDetail.getRemainTime();
		updateCountdown();
		// Any earlier timer is cancelled so a reload does not stack timers; the first tick comes
		// one interval after the immediate redraw above.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		countdownTimer = new Timer();
		countdownTask = new DetailCountdownTask(this);
		countdownTimer.schedule(countdownTask, countdownInterval, countdownInterval);

		// The deal's fields are copied into a ProductVO and written to the local product database;
		// a null category id is stored as 0.
		ProductVO productVO = new ProductVO();
		productVO.setProductId(grouponDetail.getProductId());
		productVO.setCnName(grouponDetail.getName());
		productVO.setPrice(grouponDetail.getPrice());
		productVO.setMiniDefaultProductUrl(grouponDetail.getMiddleImageUrl());
		grouponHelper.upsertProduct(productVO, true, false, isSpecialCategory, grouponDetail.getPeopleNumber(), grouponDetail.getId(),
				grouponDetail.getCategoryId() == null ? 0 : grouponDetail.getCategoryId().intValue(), UserSession.provinceId);
	}

}
