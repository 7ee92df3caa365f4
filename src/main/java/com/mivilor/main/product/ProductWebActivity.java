/*
 * Product detail screen with two tabs, an HTML description in a WebView and a grid of
 * specification parameters, plus a bottom cart fragment. onCreate reads the product, description
 * and spec objects and several flags from the intent, inflates the layout, and then calls
 * initializeView, which must come after setContentView because it looks up the views. displayType
 * records which tab is selected: 1 is the web tab and 2 the spec tab. switchTab is the only place
 * that changes it besides onCreate. The cart fragment is given the product, notice state,
 * community values, point-buy state and a stock checker. A point-redemption row is shown or hidden
 * depending on the product's point data.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.prinevo.central.model.DescParamVo;
import com.prinevo.central.model.ProductDescVO;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.central.model.ProductParamsVo;

import java.util.List;

public class ProductWebActivity extends MainActivity {

	private TextView productWebTab;
	private TextView productSpecTab;
	private View webTabIndicator;
	private View specTabIndicator;
	private WebView webView;
	private ProductDescVO productDescVO;
	private ProductDescVO productSpecVO;
	private LinearLayout specContainer;
	private ProductDetailVO productDetail;
	private LinearLayout specEmptyLayout;
	private RelativeLayout specRelativeLayout;
	private ScrollView specScrollView;
	/**
	 * Looked up from the fragment manager in initializeView; it is null until then, so onCreate
	 * configures it only after that call.
	 */
	ProductDetailCartFragment bottomFragment;
	private long flashBuyNum;
	private ProductPriceHelper bottomBarInfo;
	private LinearLayout pointBuyLayout; //积分兑购
	private TextView pointBuyDescText;
	private CheckBox pointBuyCheck;
	/**
	 * 0 until onCreate reads the "displayType" extra, which defaults to 1.
	 */
	private int displayType = 0;

	boolean isNotice = false;// 是否约单品
	long remainTime = 0;// 距离开抢时间
	private boolean isFromCommunity = false; //是否从朋友圈进入
	private String communityProvinceId = "";
	private String communityCmsId = "";
	private boolean isPointBuy = false; //是否是积分兑购


	/**
	 * Appends the spec rows to specContainer without clearing it, so it relies on being called
	 * once per view setup. A null productSpecVO leaves both the empty layout and the scroll view
	 * at their layout defaults.
	 */
	private void bindSpecParams() {
		if (productSpecVO != null) {
			List<ProductParamsVo> params = productSpecVO.getProductParamsVoList();
			if (params != null && params.size() > 0) {
				specEmptyLayout.setVisibility(View.GONE);
				specScrollView.setVisibility(View.VISIBLE);

				// Each parameter group becomes a run of two-column rows followed by a 20 dp
				// spacer; a group whose list is null or empty gets only the spacer.
				for (int i = 0, size = params.size(); i < size; i++) {
					ProductParamsVo vo = params.get(i);

					LayoutInflater layoutInflater = LayoutInflater.from(this);

					List<DescParamVo> descParamVoList = vo.getDescParamVoList();
					if (descParamVoList != null && descParamVoList.size() > 0) {
						// A row is inflated on every pass, but it is added only in the cases
						// below, so each item appears exactly once. Rows are emitted at j=1 when
						// there are two items, on each even j ≥ 2 for items j-2 and j-1, and at
						// the last index for the leftover. For five items: j=2 adds (0,1), j=4
						// adds (2,3) and then (4, blank). For four items: j=2 adds (0,1) and j=3
						// adds (2,3).
						for (int j = 0, length = descParamVoList.size(); j < length; j++) {
							LinearLayout specLayout = (LinearLayout) layoutInflater.inflate(R.layout.product_desc_item, null);
							TextView titleLeft = (TextView) specLayout.findViewById(R.id.desc_left);
							TextView titleRight = (TextView) specLayout.findViewById(R.id.desc_right);
							if (j > 1) {
								// An even j pairs the two items before it, so when j is also the
								// last index a second row is needed to show item j alone with an
								// empty right cell.
								if (j % 2 == 0) {
									DescParamVo descParam1 = descParamVoList.get(j - 2);
									String title1 = descParam1.getAttributeName();
									String value1 = descParam1.getAttributeValue();

									DescParamVo descParam2 = descParamVoList.get(j - 1);
									String title2 = descParam2.getAttributeName();
									String value2 = descParam2.getAttributeValue();

									titleLeft.setText(title1 + "：" + value1);
									titleRight.setText(title2 + "：" + value2);

									specContainer.addView(specLayout);

									if (j == length - 1) {
										LinearLayout specLayout1 = (LinearLayout) layoutInflater.inflate(R.layout.product_desc_item, null);
										TextView titleLeft1 = (TextView) specLayout1.findViewById(R.id.desc_left);
										TextView titleRight1 = (TextView) specLayout1.findViewById(R.id.desc_right);

										DescParamVo descParam3 = descParamVoList.get(j);
										String title3 = descParam3.getAttributeName();
										String value3 = descParam3.getAttributeValue();

										titleLeft1.setText(title3 + "：" + value3);
										titleRight1.setText("");
										specContainer.addView(specLayout1);
									}
								} else if (j == length - 1) {
									DescParamVo descParam1 = descParamVoList.get(j - 1);
									String title1 = descParam1.getAttributeName();
									String value1 = descParam1.getAttributeValue();

									DescParamVo descParam2 = descParamVoList.get(j);
									String title2 = descParam2.getAttributeName();
									String value2 = descParam2.getAttributeValue();

									titleLeft.setText(title1 + "：" + value1);
									titleRight.setText(title2 + "：" + value2);

									specContainer.addView(specLayout);
								}
							} else if (j == 0) {
								// At j=0 a row is added only for a single-item list; longer lists
								// show item 0 in a later pair.
								if (length == 1) {
									DescParamVo descParam1 = descParamVoList.get(j);
									String title1 = descParam1.getAttributeName();
									String value1 = descParam1.getAttributeValue();

									titleLeft.setText(title1 + "：" + value1);
									titleRight.setText("");
									specContainer.addView(specLayout);
								}
							} else if (length == 2) {
								// Reached only at j=1; a two-item list puts both items in one row
								// here, because no even j ≥ 2 ever occurs for it.
								DescParamVo descParam1 = descParamVoList.get(j - 1);
								String title1 = descParam1.getAttributeName();
								String value1 = descParam1.getAttributeValue();

								DescParamVo descParam2 = descParamVoList.get(j);
								String title2 = descParam2.getAttributeName();
								String value2 = descParam2.getAttributeValue();

								titleLeft.setText(title1 + "：" + value1);
								titleRight.setText(title2 + "：" + value2);

								specContainer.addView(specLayout);
							}
						}
					}
					View gap = new View(this);
					gap.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil
							.dipToPx(this, 20.0F)));

					specContainer.addView(gap);
				}
			} else {
				specEmptyLayout.setVisibility(View.VISIBLE);
				specScrollView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Recolours both tab labels and indicators, toggles the WebView against the spec panel, and
	 * records the chosen tab in displayType. Any index other than 1 or 2 changes nothing.
	 */
	private void switchTab(int index) {
		switch (index) {
			case 1:
				productWebTab.setTextColor(getResources().getColor(R.color.gray_111111));
				productSpecTab.setTextColor(getResources().getColor(R.color.gray_999999));

				webTabIndicator.setBackgroundColor(getResources().getColor(R.color.comment_tab_red));
				specTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));

				webView.setVisibility(View.VISIBLE);
				specRelativeLayout.setVisibility(View.GONE);
				displayType = 1;
				break;
			case 2:
				productWebTab.setTextColor(getResources().getColor(R.color.gray_999999));
				productSpecTab.setTextColor(getResources().getColor(R.color.gray_111111));
				webTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
				specTabIndicator.setBackgroundColor(getResources().getColor(R.color.comment_tab_red));

				webView.setVisibility(View.GONE);
				specRelativeLayout.setVisibility(View.VISIBLE);
				displayType = 2;
				break;

			default:
				break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		productWebTab = (TextView) findViewById(R.id.product_web_tv);
		productSpecTab = (TextView) findViewById(R.id.product_spec_tv);
		productWebTab.setOnClickListener(this);
		productSpecTab.setOnClickListener(this);
		webTabIndicator = (View) findViewById(R.id.tab_0);
		specTabIndicator = (View) findViewById(R.id.tab_1);
		webView = (WebView) findViewById(R.id.product_webview);
		specContainer = (LinearLayout) findViewById(R.id.product_spec_linear);
		specRelativeLayout = (RelativeLayout) findViewById(R.id.product_spec_relative);
		specEmptyLayout = (LinearLayout) findViewById(R.id.product_spec_empty_linear);
		specScrollView = (ScrollView) findViewById(R.id.product_spec_scrollview);
		// The fragment must be declared in activity_product_web under this id, since it is used
		// right away without a null check.
		bottomFragment =  (ProductDetailCartFragment) getSupportFragmentManager().findFragmentById(R.id.product_detail_bottom_layout);

		pointBuyLayout = (LinearLayout) findViewById(R.id.product_detail_point_buy_layout);
		pointBuyDescText = (TextView) findViewById(R.id.product_detail_point_buy_desc_tv);
		pointBuyCheck = (CheckBox) findViewById(R.id.product_detail_point_buy_check);

		bottomFragment.setProductDetail(productDetail);

		// A displayType of 0 or any other value skips this switch, but the check further down
		// still forces tab 2.
		switch (displayType) {
			case 1:
				switchTab(1);
				break;
			case 2:// 选中参数界面
				switchTab(2);
				break;
			default:
				break;
		}
		
		WebSettings ws = webView.getSettings();
		// The page is loaded without the cache, with zoom, JavaScript, plugins, DOM storage, a
		// wide viewport and overview mode enabled. DOM storage and overview mode are set only on
		// API levels from ECLAIR_MR1 upward.
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(true);
		ws.setJavaScriptEnabled(true);
		ws.setPluginsEnabled(true);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			ws.setDomStorageEnabled(true);
		}
		ws.setUseWideViewPort(true);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			ws.setLoadWithOverviewMode(true);
		}
		StringBuilder s = new StringBuilder();

		// productDescVO must be non-null here. Its HTML is loaded with an empty base URL only when
		// the detail text is non-empty; otherwise the WebView stays blank.
		DebugLog.debug("ProductDetailLayout", "productDescVO.getTabDetail() = " + productDescVO.getTabDetail());
		if (!TextUtils.isEmpty(productDescVO.getTabDetail())) {
			s.append(productDescVO.getTabDetail());
			webView.loadDataWithBaseURL("", s.toString(), "text/html", "utf-8", "");
		}

		// Every value other than 1 selects the spec tab.
		if(displayType == 1){
			switchTab(1);
		}else{
			switchTab(2);
		}

		bindSpecParams();
	}

	@Override
	public void onClick(View button) {
		// Tapping the tab that is already selected does nothing; only the other tab calls
		// switchTab.
		switch (button.getId()) {
			case R.id.product_web_tv:{
				/*点击图文*/
				if (displayType == 1) {
				}else{
					switchTab(1);
				}
				break;
			}
			case R.id.product_spec_tv:{
				/*点击规格*/
				if (displayType == 2) {
				}else{
					switchTab(2);
				}
				break;
			}
			case R.id.product_detail_point_buy_layout:{
				// 积分兑购 checkBox
				boolean checkPointBuy = !pointBuyCheck.isChecked();
				// The checkbox is toggled by hand: the new state is the inverse of the current one
				// and is pushed to the cart fragment before the box and the background are
				// updated, so this log shows the state from before the tap.
				DebugLog.debug("积分换购", pointBuyCheck.isChecked());
				bottomFragment.setPointBuy(checkPointBuy);
				if (checkPointBuy) {
					pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
					pointBuyCheck.setChecked(true);
					if (productDetail.getShoppingCount() != null && productDetail.getShoppingCount().intValue() > 1) {
					}
				}else {
					pointBuyLayout.setBackgroundColor(getResources().getColor(R.color.white));
					pointBuyCheck.setChecked(false);
					if (productDetail.getShoppingCount() != null && productDetail.getShoppingCount().intValue() > 1) {
					}
				}
				break;
			}
			default:{
				// Ids not handled here, such as title buttons, go to MainActivity's handler.
				super.onClick(button);
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent=getIntent();
		// Every extra has a default, but productDetail and productDescVO are dereferenced later,
		// so the caller must supply them.
		displayType = intent.getIntExtra("displayType", 1);
		productDetail = (ProductDetailVO) intent.getSerializableExtra("productDetailVO");
		productDescVO = (ProductDescVO) intent.getSerializableExtra("productDescVO");
		productSpecVO = (ProductDescVO) intent.getSerializableExtra("productSpecVO");
		isNotice = intent.getBooleanExtra("is_notice", false);
		remainTime = intent.getLongExtra("remain_time", 0);
		isFromCommunity = intent.getBooleanExtra("isFromCommunity",false);
		// The province id, CMS id and flash-buy count are read only for community entry, and they
		// reach the fragment only under the same flag.
		if(isFromCommunity){
			communityProvinceId = intent.getStringExtra("COMMUNITY_PROVINCE_ID");
			communityCmsId = intent.getStringExtra("COMMUNITY_CMS_ID");
			flashBuyNum = intent.getLongExtra("flash_buy_num",0);
		}
		isPointBuy = intent.getBooleanExtra("isPointBuy",false);
		// The content view must be set before initializeView, which finds every view and the
		// fragment by id.
		setContentView(R.layout.activity_product_web);
		initializeView(this);
		bottomFragment.setProductDetail(productDetail);
		bottomFragment.setNotice(isNotice);
		if(isFromCommunity){
			bottomFragment.setMerchantId(communityCmsId);
			bottomFragment.setNumText(String.valueOf(flashBuyNum));
			bottomFragment.setProvinceId(communityProvinceId);
		}
		// Only the visual state is preset here; setPointBuy below passes the same flag to the
		// fragment.
		if (isPointBuy) { //设置为积分兑换商品
			pointBuyCheck.setChecked(true);
			pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
		}
		// The price helper wraps the same product detail and acts as the fragment's stock checker.
		bottomBarInfo = new ProductPriceHelper(productDetail);
		bottomFragment.setStockChecker(bottomBarInfo);
		bottomFragment.setPointBuy(isPointBuy);
		// The countdown is started only when time remains; handler comes from MainActivity. In
		// notice mode the cart also gets the tick listener, and in the other case notice is reset
		// to false.
		if(remainTime > 0){
			handler.post(new CountdownRunnable2(this));
			if(isNotice){
				bottomFragment.setNotice(true);
				bottomFragment.setCartListener(new CountdownTickListener(this));
			}else {
				bottomFragment.setNotice(false);
			}
		}

		// Landing-page data takes precedence over the detail point data: a positive activity point
		// hides the redemption row, and the detail point data is then not read at all.
		if(productDetail.getLandingPageVo()!=null){
			Integer pointNum = productDetail.getLandingPageVo().getActivityPoint() ;
			if (pointNum != null && pointNum > 0) {
				pointBuyLayout.setVisibility(View.GONE);
			}
		}else if(productDetail.getDetailPointVo()!=null){
			Integer pointNum = productDetail.getDetailPointVo().getExchangePoint() ;
			if (pointNum != null && pointNum > 0) {
				pointBuyLayout.setVisibility(View.VISIBLE);
				// The exchange price and points combine into the row text. With a price of 19.9
				// and 200 points it reads "￥", the price formatted by CommonUtils, then "+200".
				// The text is left unchanged when no price is given.
				Double price = productDetail.getDetailPointVo().getExchangePrice() != null
						? Double.valueOf(productDetail.getDetailPointVo().getExchangePrice().doubleValue()) : null;
				if (price != null) {
					String exchangePrice = "￥" + CommonUtils.formatPrice(price) + "+" +pointNum;
					pointBuyDescText.setText(exchangePrice);
				}
				// The click listener is registered only in this branch, so the point-buy case in
				// onClick is reachable only for products with positive exchange points.
				pointBuyLayout.setOnClickListener(this);
			}
		}

		setTitle("图文详情");
		setLeftButton();
	}
}
