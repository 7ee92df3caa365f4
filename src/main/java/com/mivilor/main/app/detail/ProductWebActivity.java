/*
 * Screen with two tabs for a product: an HTML description in a WebView and a spec table built from
 * attribute pairs. onCreate reads every input from the launching Intent, binds the views, picks
 * the starting tab and loads the HTML. It then builds the spec rows and sets up the bottom cart
 * fragment with the product, source, point-purchase and countdown settings. switchTab keeps tab
 * colours, the visible panel and displayType in step, and onClick reads displayType to skip
 * switching to a tab already shown.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductPriceDisplay;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.prinevo.central.model.DescParamVo;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductParamsVo;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

public class ProductWebActivity extends MainActivity {
	private boolean isFromCommunity = false;
	private String communityProvinceId = "";//圈子中的省份id
	private String communityCmsId = "";//圈子中的叶子分类cmsId
	private WebView webView;
	private TextView webTab;//商品详情tab图文详情标签
	private TextView specTab;//商品详情tab规格参数标签
	private View webTabIndicator;//商品详情tab图文详情标签指示
	private View specTabIndicator;//商品详情tab规格参数标签指示
	private ScrollView specScrollView;//商品详情tab规格参数ScrollView
	private LinearLayout specLayout;//商品详情tab规格参数layout
	private ProductDetailVO productDetailVO;//商品详情VO
	/**
	 * Package-visible so CountdownCallback can reach it. It is looked up from the layout in
	 * onCreate, and findFragmentById returns null if the layout holds no such fragment.
	 */
	ProductDetailCartFragment cartFragment;
	private ProductDescVO tabDescVO;//图文详情Tab
	private ProductDescVO specVO;//规格参数Tab
	private long flashBuyNum;//参与秒杀的数量
	private String rayBuyCmsId;//采销汇cmsId
	private String rayBuyProvince;//采销堂省份
	private ProductPriceDisplay productDetailInfo;

	/**
	 * Tab currently shown: 0 until onCreate, then 1 for the HTML panel or 2 for the spec panel.
	 * Only switchTab changes it.
	 */
	private int displayType=0;
	/**
	 * isNotice and remainTime come from the Intent and are package-visible. CountdownCallback
	 * reads remainTime each time onRemind fires.
	 */
	boolean isNotice = false;
	long remainTime = 0;
	private LinearLayout pointBuyLayout;
	private TextView marketPriceView;
	private TextView pointBuyDescView;
	private CheckBox pointBuyCheck;
	/**
	 * Initial point-purchase state from the Intent. Later toggles in onClick change the checkbox
	 * and the fragment, but not this field.
	 */
	private boolean isPointBuy = false;
	private String fromSource;
	/**
	 * Fills specLayout with each parameter group's attributes, two per row, and adds a 20dp spacer
	 * after each group. For 5 attributes A to E the rows are A|B (added at j=2), C|D (at j=4),
	 * then E alone. For 4 attributes they are A|B (j=2) and C|D (j=3). It must run after
	 * specLayout is bound; a null specVO adds nothing.
	 */
	private void addDescRows() {
		if (specVO != null) {
			List<ProductParamsVo> ppvos = specVO.getProductParamsVoList();// 规格参数list
			if ((ppvos != null) && (ppvos.size() > 0)) {
				int pSize = ppvos.size();
				for (int i = 0; i < pSize; i++) {
					ProductParamsVo ppvo = ppvos.get(i);// 单个规格参数
					LayoutInflater inflater =  LayoutInflater.from(this); 
					List<DescParamVo> gpvos = ppvo.getDescParamVoList();// 参数详细
					if ((gpvos != null) && (gpvos.size() > 0)) {
						int gSize = gpvos.size();
						for (int j = 0; j < gSize; j++) {
							// A row is inflated on every pass, but only some indices add it to the
							// layout; rows from other passes are dropped.
							LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.product_detail_desc_item,null);
							TextView leftDesc = (TextView) layout.findViewById(R.id.desc_left);// 左文本框
							TextView rightDesc = (TextView) layout.findViewById(R.id.desc_right);// 右文本框
							// From index 2 on, each even index adds the pair just before it (j-2
							// and j-1). If that even index is also the last one, its item gets a
							// row of its own with an empty right cell.
							if (j > 1) {// 从第三个起
								if (j % 2 == 0) {
									DescParamVo dpvo1 = gpvos.get(j - 2);
									String leftName1 = dpvo1.getAttributeName();
									String leftDetail1 = dpvo1.getAttributeValue();
									DescParamVo dpvo2 = gpvos.get(j - 1);
									String leftName2 = dpvo2.getAttributeName();
									String leftDetail2 = dpvo2.getAttributeValue();
									// Name and value are joined by a full-width colon; a null name
									// or value shows as "null" through string concatenation.
									leftDesc.setText(leftName1 + "：" + leftDetail1);
									rightDesc.setText(leftName2 + "：" + leftDetail2);
									specLayout.addView(layout);
									if (j == gSize - 1) {
										LinearLayout lastLayout = (LinearLayout) inflater.inflate(
												R.layout.product_detail_desc_item, null);
										TextView lastLeftDesc = (TextView) lastLayout.findViewById(R.id.desc_left);// 左文本框
										TextView lastRightDesc = (TextView) lastLayout.findViewById(R.id.desc_right);// 右文本框
										DescParamVo dpvo = gpvos.get(j);
										String leftName = dpvo.getAttributeName();
										String leftDetail = dpvo.getAttributeValue();
										lastLeftDesc.setText(leftName + "：" + leftDetail);
										lastRightDesc.setText("");
										specLayout.addView(lastLayout);
									}
								} else {
									// An odd index adds a row only when it is the last one,
									// pairing it with j-1, which no even index has used yet.
									if (j == (gSize - 1)) {
										DescParamVo dpvo1 =gpvos.get(j - 1);
										String leftName1 = dpvo1.getAttributeName();
										String leftDetail1 = dpvo1.getAttributeValue();
										DescParamVo dpvo2 = gpvos.get(j);
										String leftName2 = dpvo2.getAttributeName();
										String leftDetail2 = dpvo2.getAttributeValue();
										leftDesc.setText(leftName1 + "：" + leftDetail1);
										rightDesc.setText(leftName2 + "：" + leftDetail2);
										specLayout.addView(layout);
									}
								}
							} else {
								// Indices 0 and 1 add a row only when the whole group has one or
								// two items; larger groups wait for index 2.
								if (j == 0) {
									if (gpvos.size() == 1) {
										DescParamVo dpvo = gpvos.get(j);
										String leftName = dpvo.getAttributeName();
										String leftDetail = dpvo.getAttributeValue();
										leftDesc.setText(leftName + "：" + leftDetail);
										rightDesc.setText("");
										specLayout.addView(layout);
									}
								} else {
									if (gpvos.size() == 2) {
										DescParamVo dpvo1 = gpvos.get(j - 1);
										String leftName1 = dpvo1.getAttributeName();
										String leftDetail1 = dpvo1.getAttributeValue();
										DescParamVo dpvo2 = gpvos.get(j);
										String rightName2 = dpvo2.getAttributeName();
										String rightDetail2 = dpvo2.getAttributeValue();
										leftDesc.setText( leftName1 + "：" + leftDetail1);
										rightDesc.setText(rightName2 + "：" + rightDetail2);
										specLayout.addView(layout);
									}
								}
							}
						}
					}
					// The spacer follows every group, including one whose attribute list is null
					// or empty.
					View view = new View(this);
					view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DensityUtil.dip2px(this, 20.0F)));
					specLayout.addView(view);
				}
			}
		}
	}
	/**
	 * Type 1 shows the HTML panel and type 2 the spec panel, each highlighting its own label and
	 * indicator. Any other value changes neither the views nor displayType.
	 */
	private void switchTab(int type) {// 切换tab页
		switch (type) {
		case 1:
			webTab.setTextColor(getResources().getColor(R.color.main_text_color));
			specTab.setTextColor(getResources().getColor(R.color.sub_text_color));
			webTabIndicator.setBackgroundColor(getResources().getColor(R.color.main_btn_normal_color));
			specTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
			webView.setVisibility(View.VISIBLE);
			specScrollView.setVisibility(View.GONE);
			displayType = 1;
			break;
		case 2:
			webTab.setTextColor(getResources().getColor( R.color.sub_text_color));
			specTab.setTextColor(getResources().getColor( R.color.main_text_color));
			webTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
			specTabIndicator.setBackgroundColor(getResources().getColor(R.color.main_btn_normal_color));
			webView.setVisibility(View.GONE);
			specScrollView.setVisibility(View.VISIBLE);
			displayType = 2;
	
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.product_detail_point_buy_layout:
			Logger.debug("积分换购", pointBuyCheck.isChecked());
			// The new state is the inverse of the checkbox's current state, not of isPointBuy. The
			// fragment is told first, then the row colour and checkbox are updated to match.
			boolean isChecked = pointBuyCheck.isChecked();
			isChecked = !isChecked;
			cartFragment.setIsPointBuy(isChecked);
			if(isChecked){
				pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
				 pointBuyCheck.setChecked(true);
				 
				if(productDetailVO.getShoppingCount()!=null&&productDetailVO.getShoppingCount()>1){
				}
			}else{
				pointBuyLayout.setBackgroundColor(getResources().getColor(R.color.white));
				pointBuyCheck.setChecked(false);
			
				int number=productDetailVO.getShoppingCount()==null?1:productDetailVO.getShoppingCount();                   				                    				                
			}
			break;
		// Tab clicks are tracked as event 1 or 2 and switch only when displayType shows that tab
		// is not already active.
		case R.id.product_web_tv:
			ProductDetailTracker.trackEvent44(1);
			if (displayType != 1) {
				switchTab(1);
			}
			break;
			case R.id.product_spec_tv:
				ProductDetailTracker.trackEvent44(2);
				if (displayType != 2) {
					switchTab(2);
				}
				break;
			// Clicks on any other id go to the superclass handler.
			default:
				super.onClick(view);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Defaults to the HTML tab when the extra is missing.
		displayType = intent.getIntExtra("displayType", 1);
		productDetailVO = (ProductDetailVO) intent.getSerializableExtra("productDetailVO");
		tabDescVO = (ProductDescVO) intent.getSerializableExtra("productDescVO");
		specVO = (ProductDescVO) intent.getSerializableExtra("productSpecVO");
		fromSource =  intent.getStringExtra("from");
		isNotice = intent.getBooleanExtra("is_notice", false);
		remainTime = intent.getLongExtra("remain_time", 0);
		
		isFromCommunity = intent.getBooleanExtra("isFromCommunity", false);
		// Community extras are read only when this flag is set; otherwise the ids stay as empty
		// strings and flashBuyNum stays 0.
		if(isFromCommunity){
			communityProvinceId = intent.getStringExtra("COMMUNITY_PROVINCE_ID");
			communityCmsId = intent.getStringExtra("COMMUNITY_CMS_ID");
			flashBuyNum =  intent.getLongExtra("flash_buy_num",0);
		}
		
		// Ray-buy extras are read only when "from" equals "raybuy"; otherwise both fields stay
		// null.
		if("raybuy".equals(fromSource)){
			rayBuyCmsId = intent.getStringExtra("ray_buy_cms_id");
			rayBuyProvince =  intent.getStringExtra("ray_buy_province");
		}
		isPointBuy = intent.getBooleanExtra("isPointBuy", false);
		
		// The content view must be set before the findViewById calls below.
		setContentView(R.layout.product_detail_web_activity);
		webTab = (TextView) findViewById(R.id.product_web_tv);
		specTab = (TextView) findViewById(R.id.product_spec_tv);
		this.setOnclickListener(webTab);
		this.setOnclickListener(specTab);
		webTabIndicator = findViewById(R.id.tab_0);
		specTabIndicator = findViewById(R.id.tab_1);
		webView = (WebView) findViewById(R.id.product_webview);
		specLayout = (LinearLayout) findViewById(R.id.product_spec_linear);
		specScrollView = (ScrollView) findViewById(R.id.product_spec_scrollview);
		cartFragment = (ProductDetailCartFragment)getSupportFragmentManager().findFragmentById(R.id.product_detail_bottom_layout);
		pointBuyLayout = (LinearLayout)findViewById(R.id.product_detail_point_buy_layout);
		marketPriceView = (TextView)findViewById(R.id.product_detail_market_price_tv);
		pointBuyDescView = (TextView)findViewById(R.id.product_detail_point_buy_desc_tv);
		pointBuyCheck = (CheckBox)findViewById(R.id.product_detail_point_buy_check);
		// Values other than 1 and 2 are ignored here. The check after the HTML load then forces
		// tab 2, so an Intent value of 3 ends with displayType 2.
		switch (displayType) {
		case 1:
			switchTab(1);
			break;
		case 2:
			switchTab(2);
			break;
		default:
			break;
		}

		WebSettings webSettings = webView.getSettings();
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		// DOM storage and overview mode are enabled only on API level 7 and above. Together with
		// the wide viewport, they let wide pages open zoomed out to fit the screen width.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			webSettings.setDomStorageEnabled(true);
		}
		webSettings.setUseWideViewPort(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			webSettings.setLoadWithOverviewMode(true);
		}

		
		StringBuilder sb = new StringBuilder();
		// The productDescVO extra must be present: tabDescVO is dereferenced here, outside the try
		// block.
		Logger.debug("ProductDetailLayout", "productDescVO.getTabDetail() = " + tabDescVO.getTabDetail());
	
		// HTML is loaded with an empty base URL, and only when the detail text is non-empty;
		// otherwise the WebView stays blank.
		if(!TextUtils.isEmpty(tabDescVO.getTabDetail())){
			sb.append(tabDescVO.getTabDetail());
			webView.loadDataWithBaseURL("", sb.toString(), "text/html", "utf-8", "");
		}
		if (displayType == 1) {
			switchTab(1);
		} else {
			switchTab(2);
		}
		// Builds the spec rows only after specLayout was bound above.
		addDescRows();
		
		// If any call in this block throws, the exception is printed and the remaining setup steps
		// are skipped. setTitle after the block still runs.
		try {
			cartFragment.setProductDetail(productDetailVO);
			cartFragment.setNoticeMode(isNotice);
			 
			// Community mode passes the cms id, the preset quantity as a string and the province
			// id to the fragment.
			if(isFromCommunity){
				cartFragment.setSourceValue(communityCmsId);
				cartFragment.setPresetNum(String.valueOf(flashBuyNum));
				cartFragment.setSourceTag(communityProvinceId);
				}
			// Only the checkbox and row colour are set here; the fragment is told at setIsPointBuy
			// below.
			if(isPointBuy){
				pointBuyCheck.setChecked(true);
				pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
			}
			if("raybuy".equals(fromSource)){
				cartFragment.setRaybuySource(rayBuyCmsId);
				cartFragment.setRaybuyId(rayBuyProvince);
				cartFragment.setButtonStatus(2);
			}
			
			// The price display built from the product is handed to the fragment as its buy rules.
			productDetailInfo = new ProductPriceDisplay(productDetailVO);
			cartFragment.setBuyRules(productDetailInfo);
			cartFragment.setIsPointBuy(isPointBuy);
			// The countdown starts only for a positive remainTime. In notice mode a
			// CountdownCallback is registered, so reminders use remainTime; otherwise notice mode
			// is switched off, overriding the earlier setNoticeMode call.
			if(remainTime > 0){
				handler.post(new CountdownRunnable2(this));
				if(isNotice){
					cartFragment.setNoticeMode(true);
					cartFragment.setRemindListener(new CountdownCallback(this));
				}else{
					cartFragment.setNoticeMode(false);
				}
			}
			// Landing-page points take precedence: detail exchange points are checked only when
			// the landing-page value is null.
			if(productDetailVO.getLandingPageVo()!=null){
				Integer price = productDetailVO.getLandingPageVo().getActivityPoint(); 
				if(price!=null&&price>0){
					// With a positive activity point, the point-purchase row is hidden, the price
					// view shows "+N积分", and the fragment is forced into point-purchase mode.
					pointBuyLayout.setVisibility(View.GONE);
					marketPriceView.setText("+"+price+"积分");
					TextPaint tp = marketPriceView.getPaint();
					// setFlags(0) clears every paint flag, including anti-aliasing, so the next
					// line turns anti-aliasing back on; tp is the same paint object.
					marketPriceView.getPaint().setFlags(0);
					tp.setAntiAlias(true);
					marketPriceView.setTextSize(13);
					marketPriceView.setTextColor(getResources().getColor(R.color.main_text_color));
					// The range arguments are 1 and the digit count of the price, for example 3
					// for a price of 200.
					DetailPriceUtil.colorRange(marketPriceView,1, String.valueOf(price).length(), Color.parseColor("#e13228"));
					cartFragment.setIsPointBuy(true);
				}
			}else if(productDetailVO.getDetailPointVo()!=null){
				Integer point = productDetailVO.getDetailPointVo().getExchangePoint();
				if(point!=null&&point>0){
					// The exchange description is written only when an exchange price exists;
					// otherwise the layout's own text stays.
					pointBuyLayout.setVisibility(View.VISIBLE);
					Double str = productDetailVO.getDetailPointVo().getExchangePrice()==null?null:productDetailVO.getDetailPointVo().getExchangePrice().doubleValue();
					if(str!=null){
						pointBuyDescView.setText("￥"+CoreUtils.roundPrice(str)+"+"+point);
					}
					// The row is made clickable only in this branch, so point purchase can be
					// toggled in onClick only when exchange points are positive.
					setOnclickListener(pointBuyLayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		setTitle("图文详情");
	}

	/**
	 * Clears the remind listener so the fragment no longer holds a CountdownCallback that points
	 * to this finished activity. The null check covers a layout without the fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(cartFragment != null){
			cartFragment.setRemindListener((ProductDetailCartFragment.RemindListener) null);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
	}
}
