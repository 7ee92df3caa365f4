/*
 * Renders one daily-deal product card and switches it between a not-yet-on-sale state with a
 * reminder button and an on-sale state with a countdown, stock bar and buy button. setProduct
 * fills the title, image and prices. setNowTime stores the server time and recomputes the sale
 * state, the button's label, style and click handler. setProduct must run before setNowTime,
 * because initTimeData returns early while the product is null. Buy taps go to OnOperateListener,
 * and the countdown reaching zero goes to OnSaleFinishedListener.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ThestoreService;
import com.mivilor.main.UpdateInfo;
import com.mivilor.main.groupon.CmsNativeActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.TimeBuyReminderStore;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.home.DailyTimeVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.Date;

/**
 * 每日惠的商品view
 */
public class DailyProductView extends LinearLayout {
	/**
	 * Values returned by getState; this class only assigns STATE_SALE_NO_BEGINE and STATE_SALEING.
	 */
	public static int STATE_SALE_NO_BEGINE = 0;
	public static int STATE_SALEING = 1;
	public static int STATE_FINSHED = 2;
	public static String BROADCAST_ACTION_SETNOTIFY = "com.mivilor.main.broadcast.action.setnotify";
	public static String BROADCAST_ACTION_CANCELNOTIFY = "com.mivilor.main.broadcast.action.cancelnotify";

	private TextView mSaleTimeTextView = null;
	private TextView mRemainTimeTitleTextView = null;
	private TimeView mRemainTimeTextView = null;
	TextView mTitleTextView = null;
	TextView mPriceTextView = null;
	private TextView mDeletedPriceTextView = null;
	private TextView mRemainCountTextView = null;
	private RectImageView mPicImageView = null;
	private ProgressBar mRemainProgressBar = null;
	private LinearLayout mRemainProgressBarLayout = null;
	private LinearLayout mOpButton = null;
	ProductVO mProductVo = null;
	/**
	 * Server-supplied current time; its getAndroidTime value is compared with the product's start
	 * and end millis.
	 */
	DailyTimeVO mNowTime = null;
	/**
	 * Device wall-clock time captured at each initTimeData call; the reminder listener subtracts
	 * the time elapsed since then from its delay.
	 */
	long mSystemNowTime = 0;
	OnOperateListener mOnOperateListener = null;
	/**
	 * Created on the first reminder click if not supplied through setTimeBuyNotifyUtil.
	 */
	TimeBuyReminderStore mTimeBuyNotifyUtil = null;
	private boolean mIsNotify = false;
	private int mSaleState = STATE_SALE_NO_BEGINE;
	
	/**
	 * Countdown supplied by the product; when non-null it forces the on-sale branch whatever the
	 * start and end times are.
	 */
	private Long mRemainTime;
	private SharedPreferences mSharedPreferences;
	/** 拿到根视图，用于切换选中状态 */
	View mRootView;

	OnSaleFinishedListener mOnSaleFinishedListener = null;
	MainActivity mContext;

	public DailyProductView(MainActivity context) {
		super(context);
		this.mContext = context;
		initView();
	}

	public DailyProductView(MainActivity context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}

	TextView mOpButtonTextView = null;
	ImageView mOpButtonImageView = null;

	private void initView() {
		// attachToRoot is true, so the inflated children belong to this LinearLayout and the
		// findViewById calls below search from here.
		View viewRoot = LayoutInflater.from(getContext()).inflate(R.layout.daily_product_new_view, this, true);
		mRootView = viewRoot.findViewById(R.id.daily_product_new_view_root);
		mSaleTimeTextView = (TextView) findViewById(R.id.daily_product_new_view_saleTimeTv);
		mRemainTimeTextView = (TimeView) findViewById(R.id.daily_product_new_view_remainTimeTv);
		mTitleTextView = (TextView) findViewById(R.id.daily_product_new_view_titleTv);
		mPriceTextView = (TextView) findViewById(R.id.daily_product_new_view_priceTv);
		mDeletedPriceTextView = (TextView) findViewById(R.id.daily_product_new_view_deleted_priceTV);
		mRemainCountTextView = (TextView) findViewById(R.id.daily_product_new_view_remain_countTv);
		mPicImageView = (RectImageView) findViewById(R.id.daily_product_new_view_daily_img);
		mOpButton = (LinearLayout) findViewById(R.id.daily_product_new_view_productOp_layout);
		mOpButtonTextView = (TextView) findViewById(R.id.daily_product_new_view_productOp_text);
		mOpButtonImageView = (ImageView) findViewById(R.id.daily_product_new_view_productOp_imageview);
		mRemainProgressBar = (ProgressBar) findViewById(R.id.daily_product_new_view_remainPb);
		mRemainProgressBarLayout = (LinearLayout) findViewById(R.id.daily_product_new_view_remainPb_layout);
		mRemainTimeTitleTextView = (TextView) findViewById(R.id.daily_product_new_view_remainTimeTitleTv);
		mSharedPreferences = getContext().getSharedPreferences("com.mivilor.version_preferences", Context.MODE_PRIVATE);
		// Forwards the countdown reaching zero together with this card, so the owner can tell
		// which card finished.
		mRemainTimeTextView.setOnTimeFinishedListener(new TimeView.OnTimeFinishedListener() {

			public void OnTimeStoped() {

			}

			public void OnTimeFinished() {
				if (mOnSaleFinishedListener != null) {
					mOnSaleFinishedListener.onSaleFinished(DailyProductView.this);
				}

			}
		});
		// 触摸事件,传递到子view
		this.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mRootView.setBackgroundResource(R.drawable.common_border_no_corner_pressed);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
					mRootView.setBackgroundResource(R.drawable.frameback_normal);
				}
				// Returning false leaves the event unconsumed, so normal touch and click handling
				// still runs after the background swap.
				return false;
			}
		});
	}

	/**
	 * Fills the static product fields; a null product leaves every view unchanged.
	 */
	private void initProduct() {
		if (mProductVo == null)
			return;

		mTitleTextView.setText(mProductVo.getCnName());

		String pictUrl = mProductVo.getMidleDefaultProductUrl();
		ImageCache.getInstance().displayImage2(mPicImageView, pictUrl);
		mPriceTextView.setText(CommonUtils.formatEffectivePrice(mProductVo));
		CommonUtils.setYuanText(mPriceTextView, String.valueOf(CommonUtils.formatPrice(CommonUtils.getEffectivePrice(mProductVo))));
		TextPaint tp = mDeletedPriceTextView.getPaint();
		// setFlags replaces all paint flags, anti-aliasing included, so it has to be enabled again
		// on the next line.
		tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tp.setAntiAlias(true);
		double maketPrice = CommonUtils.formatPrice(mProductVo.getMaketPrice());
		// The struck-out price shows the market price only when the preference equals 1 and that
		// price is nonzero; otherwise it shows getYhdPriceValue.
		if (VersionPreferences.getInstance().getShowMarketPrice() == 1) {
			if (maketPrice != 0) {
				mDeletedPriceTextView.setText("￥" + maketPrice);
			} else {
				mDeletedPriceTextView.setText("￥" + CommonUtils.getYhdPriceValue(mProductVo));
			}
		} else {
			mDeletedPriceTextView.setText("￥" + CommonUtils.getYhdPriceValue(mProductVo));
		}
		this.invalidate();
	}

	private void initTimeData() {
		// Stops any running countdown first, so rebinding never leaves an old timer ticking;
		// mSystemNowTime is refreshed even when the method then returns early.
		mRemainTimeTextView.stop();
		mSystemNowTime = System.currentTimeMillis();
		if (mProductVo == null)
			return;

		if (mNowTime == null)
			return;
		// Resets the button style before either branch applies its own.
		mOpButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_big_default));
		mOpButtonTextView.setTextColor(Color.WHITE);
		long nowTime = mNowTime.getAndroidTime();
		// Missing start or end times stay 0; with end 0 and no remaining time, any positive
		// nowTime exceeds endTime and the card shows as not yet on sale.
		long startTime = 0;
		long endTime = 0;
		// Builds a label such as 每天9:05-22:30; minutes below 10 get a leading zero but hours are
		// not padded, and Date.getHours uses the default time zone.
		String startTimeStr = "每天";
		// 开始时间
		if (mProductVo.getStartTime() != null) {
			Date st = mProductVo.getStartTime();
			startTime = st.getTime();
			startTimeStr += st.getHours();
			startTimeStr = startTimeStr + ":";
			if (st.getMinutes() < 10) {
				startTimeStr = startTimeStr + "0" + st.getMinutes();
			} else {
				startTimeStr = startTimeStr + st.getMinutes();
			}
			startTimeStr += "-";
		}
		if (mProductVo.getEndTime() != null) {
			// 截至时间
			Date et = (Date) mProductVo.getEndTime();
			endTime = ((Date) et).getTime();
			startTimeStr += ((Date) et).getHours();
			startTimeStr = startTimeStr + ":";
			if (((Date) et).getMinutes() < 10) {
				startTimeStr = startTimeStr + "0" + ((Date) et).getMinutes();
			} else {
				startTimeStr = startTimeStr + ((Date) et).getMinutes();
			}
		}

		mSaleTimeTextView.setText(startTimeStr);

		mRemainTime = mProductVo.getDiaryRemainTimes();

		// The not-started branch runs only when the product gives no remaining time and nowTime
		// lies outside [startTime, endTime]; every other case counts as on sale.
		if (mRemainTime == null && (nowTime < startTime || nowTime > endTime)) {
			if (nowTime < startTime || nowTime > endTime) {
				mOpButtonTextView.setTextColor(0xff9b827d);
				mSaleState = STATE_SALE_NO_BEGINE;
				mOpButton.setBackgroundResource(R.drawable.big_gray_btn_selector);
				mOpButton.setEnabled(true);
				// The label and icon follow whether a reminder is already scheduled for this
				// product.
				if (isNotify()) {
					mOpButtonTextView.setText("取消提醒");
					mOpButtonImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.notified));
				} else {
					mOpButtonTextView.setText("开卖提醒我");
					mOpButtonImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.notify));
				}

				if (mProductVo.getLandingTotalStock() != null) {
					mRemainCountTextView.setText("仅售" + mProductVo.getLandingTotalStock() + "件");
				}
				mRemainProgressBar.setProgress(0);
				mRemainProgressBarLayout.setVisibility(View.GONE);
				// In this state a click toggles the start-of-sale reminder instead of buying.
				mOpButton.setOnClickListener(mNotifySetListener);
				hideRemainTime();
			}
		} else {
			mSaleState = STATE_SALEING;
			long remainTime;
			// Prefers the product's own remaining time; otherwise it counts down from the server
			// time to endTime.
			remainTime = (mProductVo.getDiaryRemainTimes() != null ? mProductVo.getDiaryRemainTimes() : (endTime - nowTime));
			mRemainTimeTitleTextView.setVisibility(View.VISIBLE);
			mRemainTimeTextView.setTime(remainTime);
			mRemainTimeTextView.start();
			mRemainTimeTextView.setVisibility(View.VISIBLE);
			mOpButton.setEnabled(true);
			mOpButton.setBackgroundResource(R.drawable.btn_big_default);
			mOpButtonTextView.setTextColor(getResources().getColor(R.color.color_f8f7f7));
			mOpButtonTextView.setText("立即抢购");
			mOpButtonImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.clock));

			int value = 0;
			if (mProductVo.getLandingTotalStock() != null && mProductVo.getLandingTotalStock().longValue() > 0) {
				if (mProductVo.getStockNumber() != null && mProductVo.getStockNumber().longValue() > 0) {
					// Percentage of stock left, rounded half up, for example 37 of 200 gives 18.5
					// + 0.5 = 19.
					value = (int) (mProductVo.getStockNumber().longValue() * 100.0F / mProductVo.getLandingTotalStock().longValue() + 0.5F);
				} else {
					value = 0;
				}
				// 有库存时至少显示1%，最多显示100%
				if ((mProductVo.getStockNumber() != null && mProductVo.getStockNumber() > 0) && value <= 0 && mProductVo.getLandingTotalStock() > 0) {
					value = 1;
				} else if (value > 100) {
					value = 100;
				}
			}

			// A value of 0 (no stock, or total stock missing or zero) shows the item as sold out;
			// the button is disabled, so the buy listener set below never fires.
			if (value <= 0) {
				mOpButtonTextView.setTextColor(0xffdddddd);
				mOpButton.setBackgroundResource(R.drawable.btn_big_default);
				mOpButton.setEnabled(false);
				mOpButtonTextView.setText("已售完");
				mOpButtonImageView.setBackgroundColor(Color.TRANSPARENT);
			}

			// Shows 剩余N% with the number in red via HTML markup.
			CharSequence s = Html.fromHtml("剩余" + "<font color=\"#ff3c3c\">" + value + "%" + "<font>");
			mRemainCountTextView.setText(s);
			mRemainProgressBar.setProgress(value);
			mRemainProgressBarLayout.setVisibility(View.VISIBLE);
			mOpButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (mOnOperateListener != null) {
						mOnOperateListener.onBuy(mProductVo);
					}

				}
			});
			showRemainTime();
		}
	}

	/**
	 * Toggles the start-of-sale reminder; it reads the product's start time, so it expects that
	 * start time to be set.
	 */
	private View.OnClickListener mNotifySetListener = new OnClickListener() {

		public void onClick(View v) {
			if (mTimeBuyNotifyUtil == null) {
				mTimeBuyNotifyUtil = new TimeBuyReminderStore(getContext());
			}

			// The delay is the time from server now to the start minus the time elapsed since
			// initTimeData; for example, start one hour after server time with one minute elapsed
			// gives 3,540,000 ms.
			long timeDifference = mProductVo.getStartTime().getTime() - mNowTime.getAndroidTime() - System.currentTimeMillis();

			long notifyTime = DailyProductView.this.mSystemNowTime + timeDifference;

			// Absolute device time at which the reminder is due, used here for logging and for
			// UpdateInfo.
			long notifyAt = System.currentTimeMillis() + notifyTime;

			DebugLog.debug("!!!Set notify  delayTime is " + notifyTime + " notify time is "
					+ DateFormat.format("yyyy-MM-dd hh:mm:ss", notifyAt).toString() + " currentTime is "
					+ DateFormat.format("yyyy-MM-dd hh:mm:ss", System.currentTimeMillis()).toString());
			// The stock count in the message is 0 when the product gives no total stock.
			long countStorage = 0;
			if (mProductVo.getLandingTotalStock() != null) {
				countStorage = mProductVo.getLandingTotalStock();
			}
			// Notification text is built from the title and price already displayed on the card.
			String stringBuilder = mTitleTextView.getText() + "仅售" + mPriceTextView.getText() + "元，限量" + countStorage + "件。现在开抢！";
			UpdateInfo updateInfo = new UpdateInfo();
			updateInfo.setSize(notifyAt);// 通知时间
			updateInfo.setVersion(stringBuilder);// 信息
			updateInfo.setUrl("isNotify");

			// Schedules with the computed delay when no reminder exists; otherwise cancels it with
			// a delay of 0 and restores the set-reminder label.
			if (!isNotify()) {
				CmsNativeActivity.toggleProductReminder(mContext, mProductVo, ThestoreService.GROUPON_NOTIFY_MODE, notifyTime);
				// 统计特卖开卖提醒我点击事件
				StatService.onEvent(mContext, "todaysaleremindbtnclick", "");
				DebugLog.error("统计：每日惠开卖提醒按钮点击事件点击");
				// 无论成功与否，直接显示成功
				Toast.makeText(getContext(), "添加提醒成功", Toast.LENGTH_SHORT).show();
				mOpButtonImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.notified));
				mOpButtonTextView.setText("取消提醒");
			} else {
				CmsNativeActivity.toggleProductReminder(mContext, mProductVo, ThestoreService.CANCEL_GROUPON_NOTIFY_MODE, 0);
				Toast.makeText(getContext(), "取消提醒成功", Toast.LENGTH_SHORT).show();
				mOpButtonImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.notify));
				mOpButtonTextView.setText("开卖提醒我");
			}
		}
	};

	/**
	 * Overrides View.getRootView, which normally returns the top of the window hierarchy, to
	 * return the card's inflated root instead.
	 */
	@Override
	public View getRootView() {
		return mRootView;
	}

	private void hideRemainTime() {
		mRemainTimeTextView.setVisibility(View.GONE);
		mRemainTimeTitleTextView.setVisibility(View.GONE);
	}

	private void showRemainTime() {
		mRemainTimeTitleTextView.setVisibility(View.VISIBLE);
		mRemainTimeTextView.setVisibility(View.VISIBLE);
	}

	public void update() {
	}

	public int getState() {
		return mSaleState;
	}

	public boolean isNotify() {
		// Checked against the scheduler on every call, using the notification intent built for
		// this product.
		boolean isNotify = ThestoreService.isScheduled(ProductSummaryActivity.createNotificationIntent(mContext, mProductVo));
		return isNotify;
	}

	public void setFinishSale() {

	}

	/**
	 * Recomputes the entire time-dependent state; it has effect only once a product is set.
	 */
	public void setNowTime(DailyTimeVO v) {
		this.mNowTime = v;
		initTimeData();
	}

	public void setOnOperateListener(OnOperateListener onOperateListener) {
		this.mOnOperateListener = onOperateListener;
	}

	public void setOnSaleFinishedListener(OnSaleFinishedListener onSaleFinishedListener) {
		this.mOnSaleFinishedListener = onSaleFinishedListener;
	}

	/**
	 * Only the static fields are refreshed; call setNowTime afterwards to update the sale state
	 * and button.
	 */
	public void setProduct(ProductVO product) {
		this.mProductVo = product;
		initProduct();
	}

	public void setTimeBuyNotifyUtil(TimeBuyReminderStore timeBuyNotifyUtil) {
		this.mTimeBuyNotifyUtil = timeBuyNotifyUtil;
	}

	public interface OnOperateListener {
		/**
		 * Called with the bound product when the enabled buy button is tapped.
		 */
		void onBuy(ProductVO product);
	}

	public interface OnSaleFinishedListener {
		void onSaleFinished(DailyProductView view);
	}
}
