/*
 * Shows a brand-sale page: a header with a banner image and an hours/minutes/seconds countdown,
 * followed by a list of products with price, sold-percentage bar and buy button. The page reads a
 * title and activity id from the intent, and `loadData` posts a detail request whose reply returns
 * to `handleMessage` under code 201603. The reply either fills `productList` and refreshes
 * `BrandAdapter`, or switches to the empty layout. A `Counter` counts down to the activity end
 * time and calls `loadData` again when it finishes. `onDestroy` cancels that timer.
 */
package com.mivilor.main.app.chophand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.home.ResourceIds.ColorRes;
import com.mivilor.main.app.home.ResourceIds.DrawableRes;
import com.mivilor.main.app.home.ResourceIds.IdRes;
import com.mivilor.main.app.home.ResourceIds.LayoutRes;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.BrandShoppingDetailVO;
import com.mivilor.main.app.home.vo.CutActivityVO;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 首页 - 品牌团
 */
public class BrandShoppingActivity extends MainActivity {

	/**
	 * 活动标题
	 */
	private String title;
	/**
	 * id
	 */
	private String activityId;
	/**
	 * 活动图片
	 */
	private ImageView headerImage;
	/**
	 * 剩余小时数
	 */
	private TextView hoursView;
	/**
	 * 剩余分钟数
	 */
	private TextView minutesView;
	/**
	 * 剩余秒数
	 */
	private TextView secondsView;
	/**
	 * 时间计数器
	 */
	private TextView counterView;
	/**
	 * 计数器
	 */
	private Counter counter;
	/**
	 * 没有数据的布局
	 */
	private LinearLayout noProductLayout;
	/**
	 * 加载的布局
	 */
	private LinearLayout loadingLayout;
	/**
	 * 商品列表
	 */
	private ListView listView;
	/**
	 * listView头部控件
	 */
	private View headerView;
	/**
	 * Backing list for `BrandAdapter`; each reply clears it and refills it in place, so the
	 * adapter keeps the same list object.
	 */
	private List<MobileProductVO> productList;
	private BrandAdapter brandAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.home_brand_shopping_activity);
		Intent intent = getIntent();
		if (intent != null) {
			title = intent.getStringExtra(Constants.BRAND_TITLE_KEY);
			activityId = intent.getStringExtra(Constants.BRAND_ID_KEY);
		}
		setActionBar();
		// The length filter also applies to `setText`, so a title longer than four characters is
		// cut to four when it is set on the next line.
		mTitleName.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(4) });
		mTitleName.setText(title);
		mTitleName.setEllipsize(TextUtils.TruncateAt.END);
		mLeftOperationImageView.setBackgroundResource(DrawableRes.back_normal);
		listView = (ListView) findViewById(IdRes.lv_brand_shopping);
		// Inflated without a parent and attached through `addHeaderView` below, so it scrolls with
		// the list rows.
		headerView = LayoutInflater.from(this).inflate(LayoutRes.home_brand_shopping_header, null);
		headerImage = (ImageView) headerView.findViewById(IdRes.iv_header);
		hoursView = (TextView) headerView.findViewById(IdRes.tv_hours);
		minutesView = (TextView) headerView.findViewById(IdRes.tv_minutes);
		secondsView = (TextView) headerView.findViewById(IdRes.tv_seconds);
		// Looked up in the activity layout, not in the header, unlike the three time views above.
		counterView = (TextView) findViewById(IdRes.tv_counter);
		noProductLayout = (LinearLayout) findViewById(IdRes.ll_no_product);
		loadingLayout = (LinearLayout) findViewById(IdRes.ll_loading);
		productList = new ArrayList<MobileProductVO>();
		brandAdapter = new BrandAdapter();

		HomeTracker.reportChannelPage15000();

		int width = AppContext.getClientInfo().screenWidth;
		// Keeps the banner at a 1120:360 ratio. For example, a 1080-pixel-wide screen gives 1080 *
		// 360 / 1120 = 347 after integer division.
		int height = width * 360 / 1120;
		headerImage.getLayoutParams().height = height;

		// Added before `setAdapter`, which older platform versions require for header views.
		listView.addHeaderView(headerView);
		listView.setAdapter(brandAdapter);
		loadData();
	}

	@Override
	public void onDestroy() {
		// Stops the timer so that `onFinish` cannot call `loadData` and touch views after the
		// activity is gone.
		if(counter != null){
			counter.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Hides the list and the loading layout and shows only the no-product layout.
	 */
	private void showEmptyState() {
		listView.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		noProductLayout.setVisibility(View.VISIBLE);
	}
	static class Constants{
		/**
		 * Placeholder shown in all three time fields once the countdown ends.
		 */
		static final String EMPTY_TEXT = "--";
		/**
		 * 限时购物标题
		 */
		static final String BRAND_TITLE_KEY = "title";
		/**
		 * 限时购物Id
		 */
		static final String BRAND_ID_KEY = "activityId";
	}
	/**
	 * 
	 * 限时购物时间计数器
	 */
	class Counter extends CountDownTimer {

		/**
		 * `millisInFuture` is the time left until the activity end. `countDownInterval` is the
		 * tick period, which is 1000 ms as used in `handleMessage`.
		 */
		public Counter(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// At the end, the digits are replaced by placeholders and the page is fetched again.
			hoursView.setText(Constants.EMPTY_TEXT);
			minutesView.setText(Constants.EMPTY_TEXT);
			secondsView.setText(Constants.EMPTY_TEXT);
			loadData();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Each tick rewrites the three header fields from the remaining milliseconds.
			String[] timeFormat = formatTime(millisUntilFinished);
			hoursView.setText(timeFormat[0]);
			minutesView.setText(timeFormat[1]);
			secondsView.setText(timeFormat[2]);
		}

	}

	/**
	 * 毫秒数转换为两位的时、分、秒字符串
	 */
	public static String[] formatTime(long millisUntilFinished) {
		// Milliseconds in one hour. For example, 3,725,000 ms gives 1 hour, 2 minutes and 5
		// seconds, returned as "01", "02", "05".
		long unit = 1000 * 60 * 60;
		// 小时显示
		long timeHours = millisUntilFinished / unit;
		// 分钟显示
		long timeMinutes = (millisUntilFinished - timeHours * unit) / (60 * 1000);
		// 秒显示
		long timeSeconds = (millisUntilFinished - timeHours * unit - timeMinutes * 60 * 1000) / 1000;
		// Values below ten get a leading zero. Hours of 100 or more are returned with all their
		// digits.
		String timeHoursStr = timeHours < 10 ? ("0" + timeHours) : String.valueOf(timeHours);
		String timeMinutesStr = timeMinutes < 10 ? ("0" + timeMinutes) : String.valueOf(timeMinutes);
		String timeSecondsStr = timeSeconds < 10 ? ("0" + timeSeconds) : String.valueOf(timeSeconds);
		return new String[] { timeHoursStr, timeMinutesStr, timeSecondsStr };
	}

	/**
	 * 网络请求数据
	 */
	private void loadData() {
		// Shows only the loading layout while the request runs.
		listView.setVisibility(View.GONE);
		noProductLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		RequestBuilder request = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("activityId", activityId);
		// Posts `activityId` to the brand detail service and parses the reply as
		// `BrandShoppingDetailVO`.
		request.applyParam("/mobileservice/getBrandActivityDetailById", params, new BrandShoppingDetailType().getType());
		// Code 201603 routes the reply to the matching case in `handleMessage`.
		request.setCallBack(handler, 201603);
		request.execute();

	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 201603: {
			//品牌团详情
			ResultVO<BrandShoppingDetailVO> resultVO = ( ResultVO<BrandShoppingDetailVO> ) msg.obj;
			// A failed reply, or one without data, falls through to the empty state.
			if (resultVO.isOKHasData()) {
				BrandShoppingDetailVO brandBushoppingVO = resultVO.getData();

				List<MobileProductVO> productListTmp = brandBushoppingVO.getProductList();
				CutActivityVO activityVO = brandBushoppingVO.getCutActivity();
				if(activityVO != null){
					String headPic = activityVO.getHeadpicUrl();
					Date endTime = activityVO.getEndTime();
					long startTime=activityVO.getStartTime().getTime();
					long currentTime=AppContext.getCurrentTime();
					// If the activity has not started yet, the page shows the empty state and
					// leaves the switch. The product list and banner stay untouched.
					if (startTime > currentTime) {
						showEmptyState();
						break;
					}
					// A countdown is started only while the end time is still ahead of the current
					// time. The timer runs for the remaining difference and ticks every second.
					if (endTime.getTime() >= AppContext.getCurrentTime()) {
						long startTime1 = endTime.getTime() - AppContext.getCurrentTime();
						counter = new Counter(startTime1, 1000);
						counter.start();
					}if (!TextUtils.isEmpty(headPic)) {
						BitmapUtil.getInstance().displayImage(headerImage, headPic);
					}
				}
				// Products are still shown when the reply has no activity data. An empty product
				// list shows the empty state.
				productList.clear();
				productList.addAll(productListTmp);
				brandAdapter.notifyDataSetChanged();
				if (productList.size() > 0) {
					listView.setVisibility(View.VISIBLE);
				} else {
					showEmptyState();
				}

				break;
			} else {
				showEmptyState();
			}
			break;
		}
		default:
			break;
		}

	}

	/**
	 * Binds each product to a recycled row view. Row indexes match `productList`, and the list
	 * header is not counted.
	 */
	class BrandAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return productList.size();
		}

		@Override
		public Object getItem(int position) {
			return productList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is simply the position.
			return position;
		}

		/**
		 * Caches the row's child views in the row's tag, so `findViewById` runs only when the row
		 * is first inflated.
		 */
		class ViewHolder {

			private ImageView ivProductPic;
			private ImageView productAlphView;
			private TextView tvProductName;
			private TextView tvYhdPrice;
			private TextView tvPrice;
			private ImageView ivCart;
			private View viewCartLine;
			private ProgressBar pbShoppingProgress;
			private TextView tvShoppingProgress;
			private ImageView ivSaleOut;
			private TextView tvTag;
			private TextView tvSimilar;

			public ViewHolder(View view) {

				ivProductPic = (ImageView) view.findViewById(IdRes.iv_product_pic);
				productAlphView = (ImageView) view.findViewById(IdRes.product_alph_view);
				tvProductName = (TextView) view.findViewById(IdRes.tv_product_name);
				tvPrice = (TextView) view.findViewById(IdRes.tv_product_price);
				tvYhdPrice = (TextView) view.findViewById(IdRes.tv_product_yhd_price);
				ivCart = (ImageView) view.findViewById(IdRes.iv_cart);
				viewCartLine = view.findViewById(IdRes.view_cart_line);
				pbShoppingProgress = (ProgressBar) view.findViewById(IdRes.pb_shopping_progress);
				tvShoppingProgress = (TextView) view.findViewById(IdRes.tv_shopping_progress);
				ivSaleOut = (ImageView) view.findViewById(IdRes.iv_sale_out_pic);
				tvTag = (TextView) view.findViewById(IdRes.tv_tag);
				tvSimilar = (TextView) view.findViewById(IdRes.tv_similar);
			}
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Inflates a new row only when there is no recycled view to reuse.
			if (convertView == null) {
				convertView = LayoutInflater.from(BrandShoppingActivity.this).inflate(LayoutRes.home_brand_shopping_item, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final MobileProductVO item = (MobileProductVO) getItem(position);
			if (item != null) {
				final String hotProductUrl = item.getHotProductUrl();
				String cnName = item.getCnName();
				Spannable price = compPrice(item);
				String yhdPrice = compYhdPrice(item);
				Boolean canBuy = item.getCanBuy();
				final String hotProductUrlForWinSys = item.getHotProductUrlForWinSys();
				item.getTag();
				// Visibility and state are reset on every bind, because a recycled row may still
				// carry a previous product's state.
				holder.pbShoppingProgress.setVisibility(View.VISIBLE);
				holder.tvShoppingProgress.setVisibility(View.VISIBLE);
				holder.ivCart.setVisibility(View.VISIBLE);
				holder.viewCartLine.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(hotProductUrl)) {
					// The URL stored as the tag lets the completion callback check that the row
					// still belongs to this product.
					holder.ivProductPic.setTag(hotProductUrl);
					BitmapUtil.getInstance().displayImageWithListener(holder.ivProductPic, hotProductUrl, new BitmapLoadingListener() {

						@Override
						public void onLoadingStartedImp(String imageUri, View view) {

						}

						@Override
						public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
							if (imageUri != null && view != null) {
								view.setBackgroundResource(DrawableRes.common_default_90_90);
							}
						}

						@Override
						public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
							// The bitmap is applied only if the view's tag still equals the URL
							// that was loaded. This keeps a late image from landing on a row that
							// has since been reused for another product.
							if (view != null && imageUri != null && loadedImage != null && imageUri.equals(view.getTag())) {
								ImageView imageView = (ImageView) view;
								imageView.setImageBitmap(loadedImage);
							}
						}

						@Override
						public void onLoadingCancelledImp(String imageUri, View view) {

						}
					});
				} else {
					// Clears the tag and image, so a pending load for an earlier product no longer
					// matches this row.
					holder.ivProductPic.setTag(null);
					holder.ivProductPic.setImageDrawable(null);
					holder.ivProductPic.setBackgroundResource(DrawableRes.common_default_90_90);
				}

				if (!TextUtils.isEmpty(cnName)) {
					holder.tvProductName.setText(cnName);
				} else {
					holder.tvProductName.setText("");
				}
				if (!TextUtils.isEmpty(price)) {
					holder.tvPrice.setText(price);
				} else {
					holder.tvPrice.setText("");
				}
				if (!TextUtils.isEmpty(yhdPrice)) {
					holder.tvYhdPrice.setText(yhdPrice);
					holder.tvYhdPrice.setVisibility(View.VISIBLE);
				} else {
					holder.tvYhdPrice.setText("");
					holder.tvYhdPrice.setVisibility(View.GONE);
				}
				// Items that cannot be bought show a full grey bar at 100%, the sold-out mark and
				// overlay, and a disabled cart button.
				if (!canBuy) {
					holder.pbShoppingProgress.setProgress(100);
					holder.tvShoppingProgress.setText("已售100%");
					holder.pbShoppingProgress.setProgressDrawable(getResources().getDrawable(DrawableRes.home_crop_hand_progress_fullbg));
					holder.tvShoppingProgress.setTextColor(getResources().getColor(ColorRes.color_crophand_progress_greytext));
					holder.ivSaleOut.setVisibility(View.VISIBLE);
					holder.productAlphView.setVisibility(View.VISIBLE);
					holder.ivCart.setEnabled(false);
				} else {
					// Truncates `percent * 100` and then adds one only when the raw value is above
					// that whole number, up to at most 99. For example, 0.004 gives 0 and then 1,
					// while 0.456 gives 45, which stays 45 because 0.456 is not above 45.
					int progress = item.getPromotionSalePercent() == null ? 0 : (int) (item.getPromotionSalePercent() * 100);
					if (item.getPromotionSalePercent() != null && item.getPromotionSalePercent() > progress && progress < 99) {
						progress++;
					}
					holder.pbShoppingProgress.setProgress(progress);
					holder.tvShoppingProgress.setText("已售" + progress + "%");
					holder.pbShoppingProgress.setProgressDrawable(getResources().getDrawable(DrawableRes.home_crop_hand_progress_bg));
					holder.tvShoppingProgress.setTextColor(getResources().getColor(ColorRes.color_crophand_progress_pinktext));
					holder.ivCart.setEnabled(true);
					holder.ivSaleOut.setVisibility(View.GONE);
					holder.productAlphView.setVisibility(View.GONE);
				}

				// The cart button opens a link only when the item has one. Otherwise its listener
				// is cleared, so a recycled row does not keep the old product's action.
				if (!TextUtils.isEmpty(hotProductUrlForWinSys)) {
					holder.ivCart.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							HomeTracker.reportChannelEvent(position + 1, "" + item.getPmId());
							AppLinkHelper.openAppLink(BrandShoppingActivity.this, hotProductUrlForWinSys, "brandShopping");
						}
					});
				} else {
					holder.ivCart.setOnClickListener(null);
				}
				// A row tap reports the 1-based position and opens the product detail link.
				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						HomeTracker.cacheChannelValue15(position + 1);
						AppLinkHelper.openAppLink(BrandShoppingActivity.this, item.getProductDetailUrl(), "brandShopping");
					}
				});
			}
			return convertView;
		}

		/**
		 * 计算显示价格，整数部分放大显示
		 */
		private Spannable compPrice(MobileProductVO item) {
			// Uses the promotion price when present, otherwise the regular price, prefixed by "￥".
			// Values above 1000 are rounded to whole numbers by the "#" pattern, for example
			// 1234.56 becomes "1235".
			DecimalFormat df = new DecimalFormat("#");
			String price = "";
			if (item.getPrice() != null && item.getPromotionPrice() == null) {
				Double doublePrice = item.getPrice().doubleValue();
				price = "￥" + (doublePrice > 1000 ? df.format(item.getPrice()) : item.getPrice());

			} else if (item.getPromotionPrice() != null) {
				Double doublePromotionPrice = item.getPromotionPrice().doubleValue();
				price = "￥" + (doublePromotionPrice > 1000 ? df.format(item.getPromotionPrice()) : item.getPromotionPrice());

			}
			// The enlarged span runs from after the currency sign up to the decimal point, or to
			// the end of the text if there is no point. For a price whose text is "12.5", it
			// covers "12".
			int index = price.indexOf(".") == -1 ? price.length() : price.indexOf(".");
			Spannable ss = new SpannableString(price);
			// When neither price is set, the text is empty and no span is applied.
			if (price.length() > 0) {
				ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(BrandShoppingActivity.this, 18)), 1, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}
			return ss;
		}

		/**
		 * 一号店价格
		 */
		private String compYhdPrice(MobileProductVO item) {
			DecimalFormat df = new DecimalFormat("#");
			String yhdPrice = "";
			// The comparison price is returned only when a promotion price exists. An empty result
			// makes `getView` hide this field.
			if (item.getMaketPrice() != null && item.getPromotionPrice() != null) {
				double doubleMaketPrice = item.getMaketPrice().doubleValue();
				yhdPrice = "￥" + (doubleMaketPrice > 1000 ? df.format(item.getMaketPrice()) : item.getMaketPrice());
			}
			return yhdPrice;
		}
	}
}
