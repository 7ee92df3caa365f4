/*
 * Store panel on the product detail page. bindStore shows or hides it and fills the store name,
 * three rating lines, the favourite count and an optional gold badge. It also wires the panel and
 * the chat area to click listeners. requestMerchantUrl sends a request for the store's web address
 * with MerchantUrlCallback as the reply handler, which reads the merchant fields kept here and
 * opens the page. The package-private fields are the state shared with that callback.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.DrawableIds;
import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.StringRes;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.vo.MerchantInfoVO;
import com.mivilor.main.app.detail.vo.MerchantRateCommentaryV2;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.util.AppUtils;

import java.util.HashMap;

public class ProductStoreInfoLayout extends LinearLayout {

	public ProductStoreInfoLayout(Context context) {
		super(context);
		initViews(context);
	}

	public ProductStoreInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private View rootView;
	private TextView describeMatchText;
	private TextView serverAttitudeText;
	private TextView deliverySpeedText;
	private ImageView describeMatchIcon;
	private ImageView serverAttitudeIcon;
	private ImageView deliverySpeedIcon;
	private LinearLayout imLayout;
	private LinearLayout enterLayout;

	/**
	 * attachToRoot is true, so the returned rootView is this layout itself and the findViewById
	 * calls look inside it.
	 */
	private void initViews(Context context) {
		rootView = LayoutInflater.from(context).inflate(
				LayoutIds.product_detail_store_info, this, true);
		describeMatchText = (TextView) findViewById(ViewIds.store_describe_match_tv);
		serverAttitudeText = (TextView) findViewById(ViewIds.store_server_attitude_tv);
		deliverySpeedText = (TextView) findViewById(ViewIds.store_delivery_speed_tv);
		describeMatchIcon = (ImageView) findViewById(ViewIds.store_describe_match_iv);
		serverAttitudeIcon = (ImageView) findViewById(ViewIds.store_server_attitude_iv);
		deliverySpeedIcon = (ImageView) findViewById(ViewIds.store_delivery_speed_iv);
		enterLayout = (LinearLayout) findViewById(ViewIds.product_detail_store_enter_layout);
		imLayout = (LinearLayout) findViewById(ViewIds.product_detail_im_layout);
		
	}

	public static String identity(String s) {
		return s;
	}



	/**
	 * Set by bindStore and read by MerchantUrlCallback to build the store page request.
	 */
	Long merchantId = null;
	/**
	 * Starts empty and keeps its previous value when the merchant info has no name.
	 */
	String merchantName = "";
	String channel;
	/**
	 * True while a store address request is in flight; set in requestMerchantUrl and cleared by
	 * MerchantUrlCallback.
	 */
	boolean urlLoading = false;


	private static void bindRateScore(TextView describeMatchText,
									  ImageView describeMatchIcon, Resources res, int textId,
									  Float score, Integer fluctuate) {
		// Missing data falls back to a score of 4.8 and trend 0.
		if (score == null)
			score = 4.8f;
		if (fluctuate == null)
			fluctuate = 0;
		int drawableRes, color;
		// Trend 2 picks the down arrow, 1 the up arrow, and any other value the level arrow, each
		// with its own text colour.
		if (fluctuate == 2) {
			drawableRes = DrawableIds.product_detail_down_arrow;
			color = Color.parseColor("#32b16c");
		} else if (fluctuate == 1) {
			drawableRes = DrawableIds.product_detail_up_arrow;
			color = Color.parseColor("#ff3c3c");
		} else {
			drawableRes = DrawableIds.product_detail_equals_arrow;
			color = Color.parseColor("#f39800");
		}
		// The score, formatted with one decimal, is put into the string resource. The last four
		// characters of the result get the trend colour, so the resource text must be at least
		// four characters long.
		SpannableString ss = new SpannableString(res.getString(textId,
				AppUtils.formatFloat(score, "0.0")));
		ss.setSpan(new ForegroundColorSpan(color), ss.length() - 4,
				ss.length(), 0);
		describeMatchText.setText(ss);
		describeMatchIcon.setImageResource(drawableRes);
	}

	// 请求店铺H5地址，返回后打开店铺页面
	static void requestMerchantUrl(ProductStoreInfoLayout layout, Long brandId) {
		// Set before sending so MerchantUrlCallback can clear it when the reply arrives.
		layout.urlLoading = true;
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The id is sent under the key "brandId".
		params.put("brandId", brandId);
		Request request = AppContext.newRequest();
		request.applyParam("/mobileservice/getMerchantH5Url", params,
				new StoreUrlResultType(layout).getType());
		request.setCallBack(new MerchantUrlCallback(layout));
		request.execute();
	}


	public final void bindStore(boolean hasStore, final ProductDetailVO productDetailVO,
			String channel) {
		this.channel = channel;

		if (hasStore) {
			merchantId = productDetailVO.getMerchantId();
			MerchantInfoVO merchantInfoVO = productDetailVO.getMerchantInfoVO();
			merchantName = merchantInfoVO.getMerchantName() == null ? merchantName
					: merchantInfoVO.getMerchantName();
			((TextView) findViewById(ViewIds.product_store_name_tv))
					.setText(merchantName);
			

			MerchantRateCommentaryV2 rateVO = merchantInfoVO.getRateCommentarVO();
			// An empty rate object leaves every score and trend null, so all three lines show the
			// 4.8 default with the level arrow.
			if (rateVO == null) {
				rateVO = new MerchantRateCommentaryV2();
			}

			Resources res = getResources();
			/* 设置商品描述等分数 */
			bindRateScore(describeMatchText, describeMatchIcon, res,
					StringRes.product_detail_store_describe_match,
					rateVO.getDescriptExpPoint(), rateVO.getDescriptStatus());
			bindRateScore(serverAttitudeText, serverAttitudeIcon, res,
					StringRes.product_detail_store_server_attitude,
					rateVO.getAttitudeExpPoint(), rateVO.getAttitudeStatus());
			bindRateScore(deliverySpeedText, deliverySpeedIcon, res,
					StringRes.product_detail_store_delivery_speed,
					rateVO.getLogisticsExpPoint(), rateVO.getLogisticsStatus());
			// 设置店铺被收藏次数
			String collectCount = merchantInfoVO.getCountFavoriteForMerchant();
			// Only the count digits are coloured; "12" gives "12 人收藏" with its first two
			// characters coloured.
			if (TextUtils.isEmpty(collectCount)) {
				collectCount = "0";
			}
			SpannableString collectCountStr = new SpannableString(collectCount
					+ " 人收藏");
			collectCountStr.setSpan(new ForegroundColorSpan(-14606047), 0,
					collectCount.length(), 0);
			((TextView) findViewById(ViewIds.product_store_favorite))
					.setText(collectCountStr);
			
			// 设置金牌店铺
			if (merchantInfoVO.getGoldMerchant()) {
				// The badge needs both the gold flag and a non-empty icon URL. The URL itself is
				// not loaded; a bundled drawable is used instead. setBounds is needed because
				// setCompoundDrawables does not size the drawable.
				if (!TextUtils.isEmpty(merchantInfoVO.getIconPicUrl())) {
					Drawable drawable = getResources().getDrawable(
							DrawableIds.product_goldshop);
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
							drawable.getIntrinsicHeight());
					((TextView) findViewById(ViewIds.product_store_name_tv))
							.setCompoundDrawables(null, null, drawable, null);
				}
			}

			this.setVisibility(VISIBLE);
			// Taps anywhere on the panel that the chat area does not take go to
			// StoreInfoClickListener.
			rootView.setOnClickListener(new StoreInfoClickListener(this, productDetailVO));
			imLayout.setOnClickListener(new CustomerServiceClickListener(this, productDetailVO));
			
		} else {
			// Without a store the panel is hidden, and earlier listeners and fields stay as they
			// were.
			this.setVisibility(GONE);
		}

	}
}
