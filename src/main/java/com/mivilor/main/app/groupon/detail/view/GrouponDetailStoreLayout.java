/*
 * Store summary block on the groupon detail page, inflated into itself at construction. bindData
 * fills the merchant name and three DSR score rows and keeps the merchant id in brandId;
 * bindImLayout shows or hides the IM entry row. A tap on the store info row or on the enter row
 * goes through goMallShop, which asks the server for the merchant's H5 url. StoreUrlCallback then
 * opens that url, reading brandId and storeName back from this view. bindData must run before a
 * tap on the store info row, or brandId is still null when it is sent.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.vo.GrouponMerchantInfoOut;
import com.mivilor.main.app.groupon.vo.GrouponMerchantRateComentaryOut;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppUtils;

import java.math.BigDecimal;
import java.util.HashMap;

public class GrouponDetailStoreLayout extends LinearLayout{

	private LinearLayout storeInfoView;
	private TextView storeNameTv;
	private TextView describeMatchTv;
	private ImageView describeMatchIv;
	private ImageView serverAttitudeIv;
	private TextView serverAttitudeTv;
	private TextView deliverySpeedTv;
	private ImageView deliverySpeedIv;
	private TextView deliveryTv;
	private TextView couponTv;
	private LinearLayout imLayout;

	private LinearLayout enterLayout;

	/**
	 * Merchant id from the last successful bindData, null until then; package-visible so
	 * StoreLayoutClickListener and StoreUrlCallback can read it.
	 */
	Long brandId = null;
	/**
	 * Read by StoreUrlCallback as the page title and as the merchantName query value.
	 */
	String storeName = "";
	
	public GrouponDetailStoreLayout(Context context) {
		super(context);
		initView(context);
	}

	public GrouponDetailStoreLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Both constructors call this. Inflating with attachToRoot true makes this LinearLayout the
	 * parent, so the findViewById calls below find the inflated children. The storeInfoView
	 * listener reads brandId when clicked, not when set up.
	 */
	private void initView(Context context) {
		LayoutInflater.from(context).inflate(GrouponResources.layout.groupon_detail_store_info, this, true);
		storeInfoView = (LinearLayout)findViewById(GrouponResources.id.store_info_view);
		storeNameTv = (TextView)findViewById(GrouponResources.id.groupon_store_name_tv);
		describeMatchTv = (TextView)findViewById(GrouponResources.id.store_describe_match_tv);
		serverAttitudeTv = (TextView)findViewById(GrouponResources.id.store_server_attitude_tv);
		deliverySpeedTv = (TextView)findViewById(GrouponResources.id.store_delivery_speed_tv);
		describeMatchIv = (ImageView)findViewById(GrouponResources.id.store_describe_match_iv);
		serverAttitudeIv = (ImageView)findViewById(GrouponResources.id.store_server_attitude_iv);
		deliverySpeedIv = (ImageView)findViewById(GrouponResources.id.store_delivery_speed_iv);
		deliveryTv = (TextView)findViewById(GrouponResources.id.store_delivery_tv);
		couponTv = (TextView)findViewById(GrouponResources.id.store_coupon_tv);
		enterLayout = (LinearLayout)findViewById(GrouponResources.id.groupon_detail_store_enter_layout);
		imLayout = (LinearLayout)findViewById(GrouponResources.id.groupon_detail_im_layout);
		storeInfoView.setOnClickListener(new StoreLayoutClickListener(this));
	}

	/**
	 * Writes one DSR row: the score, formatted with pattern 0.0, into the given string resource,
	 * plus an arrow chosen by status. A null score shows 4.8 and a null status counts as 1. Status
	 * 2 and 3 pick the down and equals drawables, each with its own color; any other status picks
	 * the up drawable.
	 */
	private static void setDsrScore(TextView tv, ImageView iv, Resources r, int stringIdRes, BigDecimal score, Integer status) {
		float scoreF = score == null ? 4.8f : score.floatValue();
		Integer flag = status == null ? 1 : status;
		int imageIDRes = 0;
		int color = 0;
		if (flag.intValue() == 2) {
			imageIDRes = GrouponResources.drawable.groupon_detail_down_arrow;
			color = Color.parseColor("#32b16c");
		} else if (flag.intValue() == 3) {
			imageIDRes = GrouponResources.drawable.groupon_detail_equals_arrow;
			color = Color.parseColor("#f39800");
		} else {
			imageIDRes = GrouponResources.drawable.groupon_detail_up_arrow;
			color = Color.parseColor("#ff3c3c");
		}
		SpannableString str = new SpannableString(r.getString(stringIdRes, AppUtils.formatFloat(scoreF, "0.0")));
		// Only the last four characters are colored, so the formatted resource text must be at
		// least four characters long, or the span start goes negative and setSpan throws.
		str.setSpan(new ForegroundColorSpan(color), str.length() - 4, str.length(), 0);
		tv.setText(str);
		iv.setImageResource(imageIDRes);
	}

	/**
	 * Requests the merchant's H5 store url and opens it when loaded.
	 */
	void goMallShop(Long id) {
		// brandId is the only parameter; a null id is still put into the map.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("brandId", id);
		RequestBuilder requestBuilder = AppContext.getRequestBuilder();
		// The token makes the reply parse as ResultVO<String>, which is what StoreUrlCallback
		// casts msg.obj to, so the two must stay in step.
		requestBuilder.setApi("/mobileservice/getMerchantH5Url", map, new StoreUrlTypeToken(this).getType());
		requestBuilder.setCallback(new StoreUrlCallback(this));
		requestBuilder.execute();
	}

	public final void bindData(GrouponMerchantRateComentaryOut merchantRate, GrouponMerchantInfoOut merchantInfo) {
		// If either argument is null, the row is hidden and brandId and the listeners from any
		// earlier bind are left in place.
		if (merchantRate == null || merchantInfo == null) {
			storeInfoView.setVisibility(View.GONE);
			return;
		}
		storeInfoView.setVisibility(View.VISIBLE);
		storeNameTv.setText(merchantInfo.getMerchantName());
		brandId = merchantInfo.getId();
		Resources res = getResources();
		setDsrScore(describeMatchTv, describeMatchIv, res, GrouponResources.string.store_describe_match, merchantRate.getDescriptExpPoint(), merchantRate.getDescriptStatus());
		setDsrScore(serverAttitudeTv, serverAttitudeIv, res, GrouponResources.string.store_server_attitude, merchantRate.getAttitudeExpPoint(), merchantRate.getAttitudeStatus());
		setDsrScore(deliverySpeedTv, deliverySpeedIv, res, GrouponResources.string.store_delivery_speed, merchantRate.getLogisticsExpPoint(), merchantRate.getLogisticsStatus());
		// This listener keeps this merchantInfo, so it sends that id even if brandId changes
		// later.
		enterLayout.setOnClickListener(new MerchantClickListener(this, merchantInfo));
	}

	public final void bindImLayout(boolean hasKfService, GrouponMobileOut mobileOut, Integer merchantId) {
		// Visibility follows hasKfService, but the listener is attached in both cases; mobileOut
		// is only read on click.
		if(hasKfService){
			imLayout.setVisibility(View.VISIBLE);
		}else{
			imLayout.setVisibility(View.GONE);
		}
		imLayout.setOnClickListener(new MallEntryClickListener(this, mobileOut, merchantId));
	}
}
