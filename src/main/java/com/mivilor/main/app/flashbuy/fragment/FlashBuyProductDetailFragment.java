/*
 * Shows a flash-sale product as a two-page vertical pager: the upper page holds product
 * information (images, prices, a countdown, shipping and return notes and a child fragment for
 * picking variants), and the lower page holds a WebView with two HTML tabs. On the first onResume,
 * onLoadStarted and onLoadFinished run. onLoadFinished inflates both pages, wires views and
 * listeners, and calls requestDetail. The response returns to handleMessage as message 1005. That
 * step fills the views, may send a second request for description data, works out the countdown
 * target and posts countdownTask2. onLoadFinished must run before handleMessage, because
 * handleMessage uses the views it assigns. bindSeriesProduct needs a prior 1005 response, since
 * priceTv and marketPriceTv are only assigned there.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.util.FlashBuyUtils;
import com.mivilor.main.app.flashbuy.tracking.TrackingHelper;
import com.mivilor.main.app.flashbuy.view.FlashBuyDetailImgView;
import com.mivilor.main.app.flashbuy.view.FlashWebView;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.app.flashbuy.vo.SeriesProductVO;
import com.mivilor.main.component.adapter.PagerViewAdapter;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.view.ViewPagerScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 * 
 */
public class FlashBuyProductDetailFragment extends
		FlashBuyProductDetailMainFragment {
	/**
	 * Lower pager page holding the two tabs, the drag hints, the page-up button and the HTML
	 * WebView.
	 */
	RelativeLayout descLayout; //下拉详情布局
	private LayoutInflater inflater = null;
	private VerticalViewPager pager; // 上下滑动viewpager
	private LinearLayout rootLayout = null; // 根布局
	PageredScrollView detailInfoView; // 产品信息部分View
	private ViewPagerScrollView scrollView; //产品详情部分scrollview
	private LinearLayout descTabLayout;  //下拉详情部分linearlayout
	private TextView firstTab;		//第一个按钮
	private TextView secondTab; 	// 第二个按钮
	FlashBuyChooseSerialsFragment bottomFragment;
    TextView remindTimeTv;
    private TextView priceTv;
	/**
	 * The four ids come from the fragment arguments, default to 0 and are sent unchanged as
	 * requestDetail parameters.
	 */
	private long productId = 0;
	private long flashbuyId = 0;
	private long merchantId = 0;
	private long pminfoId = 0;
	/**
	 * Stays null until a 1005 response carries data; shareProduct does nothing while it is null,
	 * and the null branch of bindSeriesProduct reads it.
	 */
	private ProductVO product = null;
	/**
	 * True once the promotion start time has been reached, so the countdown then runs toward the
	 * end time instead of the start time.
	 */
	boolean isPromoting = false;
	private TextView transportTv; // 包邮或者不包邮
	private TextView returnGoodsTv; // 退货或者不支持退货
	FlashBuyDetailImgView imgView; // 图片展示
	String productImageUrl;
	private TextView marketPriceTv;
	/**
	 * Assigned to the tab views with setId in onLoadFinished, so onClick can tell the tabs apart
	 * from layout ids.
	 */
	private final int tabIdDesc = 1; //商品简介
	private final int tabIdDetail = 2; //商品描述
	View webUpButton;
	/**
	 * Both HTML strings start empty, so a tab shows no product content until they are set.
	 */
	String detailHtml = "";
	String descHtml = "";
	private FlashWebView descWebView; //下拉显示的View
	/**
	 * Makes the page setup in onResume run once per fragment instance.
	 */
	private boolean initialized = false;
	/**
	 * When true at response time, the product is marked as promoting (status 1) and not sold out;
	 * it is cleared after every 1005 message.
	 */
	boolean refreshNeeded = false;
	/**
	 * Countdown target time; it is replaced by the promotion end time or start time in
	 * handleMessage.
	 */
	Long promTime = AppContext.getCurrentTime(); 

    /**
     * countdownTask2 is posted on uiHandler 100 ms after each successful detail response;
     * remainTime is the target time minus AppContext.getCurrentTime().
     */
    Handler uiHandler = new Handler();
    Runnable countdownTask2 = new CountdownRunnable(this);
    Long remainTime;
	
	/**
	 * Inflates with the inflater field set in onCreate, not the parameter; onLoadFinished and
	 * onResume later search this root view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 布局
		rootLayout = (LinearLayout) this.inflater.inflate(
                Layout2.flash_buy_product_detail_new, null);
		return rootLayout;
	}

	/** 初始化数据 **/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The retained instance keeps fields such as product and initialized across configuration
		// changes.
		setRetainInstance(true);
		inflater = getLayoutInflater(savedInstanceState);
		// Without arguments, all four ids stay 0.
		Bundle bundle = getArguments();
		if (bundle != null) {
			this.productId = bundle.getLong("productId", 0);
			this.flashbuyId = bundle.getLong("flashbuyId", 0);
			this.merchantId = bundle.getLong("merchantId", 0);
			this.pminfoId = bundle.getLong("pminfoId", 0);
			return;
		}
		return;
	}

	/**
	 * Clears the WebView's content, cache, history and find matches before the new tab's HTML
	 * loads. It then deselects both tabs and selects only the clicked one.
	 */
	private void selectTab(View view) {
		descWebView.removeAllViews();
		descWebView.clearCache(true);
		descWebView.clearHistory();
		descWebView.clearMatches();
		firstTab.setSelected(false);
		secondTab.setSelected(false);
		view.setSelected(true);
		
	}

	/** 加载详细信息 **/
	final void loadDetailHtml() {
		// Loads detailHtml as UTF-8 text/html with an empty base URL; unlike the second tab, no
		// viewport meta tag is prepended.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(detailHtml);
        Logger.debug("ProductDetailLayout", "data = " + stringBuilder.toString());
        descWebView.loadDataWithBaseURL("", stringBuilder.toString(), "text/html", "utf-8", "");
	}
	
	// 请求商品详情
	final void requestDetail() {
		// The progress indicator is shown only while the fragment is not finished; handleMessage
		// cancels it on message 1005.
		if (!isFinished())
			showProgress();
        Map<String,Object> params = new HashMap<String,Object>();
		params.put("productId", productId);
		params.put("provinceId", AppSettings.getProvinceId());
		params.put("flashbuyId", flashbuyId);
		params.put("merchantId", merchantId);
		params.put("pminfoId", pminfoId);
		params.put("closesignature","yes");
        // GET request whose result is typed by ProductTypeToken and delivered to handler as what
        // 1005, the case that handleMessage processes.
        RequestBuilder builder = AppContext.getRequestBuilder();
        builder.setHttpMethod("get");
        builder.applyParam("/mingpin/getNewFlashBuyProductDetail",
                params,
                new ProductTypeToken(this).getType());
        builder.setHandler(handler, 1005);
        builder.execute();
	}

	/** 绑定产品数据 **/
	public final void bindSeriesProduct(SeriesProductVO seriesProductVO) {
		// Rounds the market price and shows it struck through only if the show-market-price
		// setting is 1 and the rounded value is nonzero. For example, 59.0 is shown as "59.0"
		// through double concatenation, while 0 hides the view. A non-null series whose ProductVO
		// is null leaves the views unchanged.
		ProductVO productVO;
		double d;;
		if (seriesProductVO != null) {
			productVO = seriesProductVO.getProductVO();
			if (productVO != null) {
				d = CoreUtils.roundPrice(productVO.getMaketPrice());
				if (AppSettings.getShowMarketPrice() == 1L && d != 0){
					marketPriceTv.setVisibility(View.VISIBLE);
					TextPaint textpaint = marketPriceTv.getPaint();
					textpaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					textpaint.setAntiAlias(true);
					marketPriceTv.setText(d + "");
				} else {
					marketPriceTv.setVisibility(View.GONE);
				}
				priceTv.setText(FlashBuyUtils.formatProductPrice(productVO));
			}
		} else {
			// A null series falls back to the loaded product.
			d = CoreUtils.roundPrice(product.getMaketPrice());
			if (AppSettings.getShowMarketPrice() == 1L && d != 0){
				marketPriceTv.setVisibility(View.VISIBLE);
				TextPaint textpaint = marketPriceTv.getPaint();
				textpaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				textpaint.setAntiAlias(true);
				marketPriceTv.setText(d + "");
			} else {
				marketPriceTv.setVisibility(View.GONE);
			}
			priceTv.setText(FlashBuyUtils.formatProductPrice(product));
		}
	}
	
	@Override
	public void onLoadFinished() {
		// Page 0 is the info view and page 1 is the description layout; setCurrentItem(0) opens on
		// the info page.
		pager = (VerticalViewPager) rootLayout
                .findViewById(Id.flashbuynow_verticalviewpager);
		detailInfoView = (PageredScrollView) inflater.inflate(
                Layout2.flash_buy_product_detail_info, null);
		//上页为产品信息，下页为详情描述
		descLayout = (RelativeLayout) inflater.inflate(
                Layout2.flash_buy_product_desc, null);
		List<View> viewResList = new ArrayList();
		viewResList.add(detailInfoView);
		viewResList.add(descLayout);
		PagerViewAdapter pager2Adapter = new PagerViewAdapter(viewResList);
		pager.setAdapter(pager2Adapter);
		pager.setCurrentItem(0);
		returnGoodsTv = (TextView) detailInfoView
                .findViewById(R.id.flashbuy_return_goods);
		transportTv = (TextView) detailInfoView
                .findViewById(Id.flashbuy_transport_tv);
		// The child fragment for choosing variants receives the color and size listeners and the
		// loaded product later.
		bottomFragment = (FlashBuyChooseSerialsFragment) getChildFragmentManager()
				.findFragmentById(
                        R.id.flashbuy_bottom_fragment);
		imgView = (FlashBuyDetailImgView) detailInfoView
                .findViewById(Id.flashbuy_image_view);
		imgView.setOnPageChangeListener(new ImageNumChangeListener(this));
		scrollView = (ViewPagerScrollView) detailInfoView.findViewById(Id.srcoll_view);
		setOnclickListener(detailInfoView.findViewById(Id.flashdetail_back));
		setOnclickListener(detailInfoView.findViewById(Id.flashdetail_share));
		DetailListener detailAdapterListener = new DetailListener(this);
		bottomFragment.setColorListener(detailAdapterListener);
		DetailDataCallback detailAdapterCallback = new DetailDataCallback(this);
		bottomFragment.setSizeListener(detailAdapterCallback);
		bottomFragment.hideBlank();
		
		descTabLayout = (LinearLayout) descLayout
                .findViewById(Id.flash_buy_desc_tab_linear);
		// The tabs are taken by child positions 1 and 3 of the tab row, so reordering that
		// layout's children changes which views act as tabs.
		firstTab = (TextView) descTabLayout.getChildAt(1);
		secondTab = (TextView) descTabLayout.getChildAt(3);
		// Replacing the layout ids lets onClick match the tabs against tabIdDesc and tabIdDetail.
		firstTab.setId(tabIdDesc);
		secondTab.setId(tabIdDetail);
		View view = descLayout.findViewById(Id.flashdes_back);
		setOnclickListener(firstTab);
		setOnclickListener(secondTab);
		setOnclickListener(view);
		// The first tab starts marked as selected, but its HTML loads only when a tab is clicked.
		firstTab.setSelected(true);
		setOnclickListener(descLayout.findViewById(Id.flashdes_webup));
		// The request is sent before the WebView is configured; its response arrives later through
		// the handler.
		this.requestDetail();
		descWebView = (FlashWebView) descLayout
                .findViewById(R.id.wappageWebView);
        WebSettings settings = descWebView.getSettings();
        // LOAD_NO_CACHE makes every tab load fetch fresh resources instead of cached ones.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptEnabled(true);
		if(android.os.Build.VERSION.SDK_INT >= 7){
			settings.setDomStorageEnabled(true);
		}
		settings.setUseWideViewPort(true);
		if(android.os.Build.VERSION.SDK_INT >= 7){
			settings.setLoadWithOverviewMode(true);
		}
		webUpButton = descLayout.findViewById(Id.flashdes_webup);
		setOnclickListener(webUpButton);
		//滚动监听
		descWebView.setOnCustomScrollChangeListener(new WebUpScrollListener(this));
		return;
	}

	
	/**
	 * 分享达人圈
	 */
	public final void shareProduct() {
		// Does nothing until a product has loaded. The fallback URL is "productId/provinceId/",
		// for example "123/1/" for product 123 in province 1. That URL is used as the target when
		// the product detail URL is null.
		if (product != null) {
			StringBuilder defaultText = new StringBuilder();
			StringBuilder sb = new StringBuilder();
			sb.append("").append(product.getProductId()).append("/").append(AppSettings.getProvinceId()).append("/");
			String url = sb.toString();
			defaultText.append("")
					.append(product.getCnName()).append("").append(product.getPrice()).append("")
					.append(url).append(" ,示例商城让您享受无忧的网上购物") ;
			String pictureUrl = product.getMidleDefaultProductUrl();
			String targetUrl = product.getProductDetailUrl();
			if(targetUrl == null){
				targetUrl = url;
			}
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("style", "0");
			params.put("title", "");
			params.put("text", defaultText.toString());
			params.put("picture", pictureUrl);
			params.put("targetUrl", targetUrl);
			// The share parameters are sent as a share-scheme intent that names this page's scheme
			// as its source.
			Intent intent = getUrlIntent("yhd://share",
					"yhd://flashbuyproductdetail", params);
			startActivity(intent);
		}
	}
	
	// handle message
	@Override
	public void handleMessage(Message msg) {
		// Messages arriving after the fragment finished are dropped, without reaching
		// super.handleMessage.
		if (isFinished()) {
			return;
		}
		switch (msg.what) {
		case 1005:
			if(msg.obj!=null){
				@SuppressWarnings("unchecked")
				ResultVO<ProductVO> result = (ResultVO)msg.obj;
				product = result.getData();
				if(product != null){
					// The bottom fragment receives the product and the info scroll view.
					bottomFragment.bindProduct(product,scrollView);
					// For product type 0, the whole container of the bottom fragment is hidden.
					if(product.getProductType() == 0){
						((View)detailInfoView.findViewById(R.id.flashbuy_bottom_fragment).getParent())
		                    	.setVisibility(View.GONE);;
					}
					LinearLayout imgBottomLayout = (LinearLayout)getSherlockActivity()
	                		.findViewById(Id.product_img_info_below);
					// Alpha 150 of 255 makes the bar's background partly transparent over the
					// images.
					imgBottomLayout.getBackground().setAlpha(150);
					imgBottomLayout.setVisibility(View.VISIBLE);
					TextView nameTv = (TextView)imgBottomLayout
	                		.findViewById(Id.flashbuy_prod_name_tv);
	                TextView discTv = (TextView)imgBottomLayout
	                		.findViewById(Id.flashbuy_prod_disc_tv);
	                // These views are assigned only here, which is why bindSeriesProduct depends
	                // on a prior response.
	                remindTimeTv = (TextView)imgBottomLayout.findViewById(Id.flashbuy_remind_time);
	                priceTv = (TextView)imgBottomLayout.findViewById(Id.flashbuy_prod_price_tv);
	                marketPriceTv= (TextView)imgBottomLayout
	                		.findViewById(Id.flashbuy_prod_market_price_tv);
	                nameTv.setText(product.getBrandName());
	                discTv.setText(product.getCnName());
	                priceTv.setText(FlashBuyUtils.formatProductPrice(product));
	                double maketPrice = CoreUtils.roundPrice(product.getMaketPrice());
	                if(AppSettings.getShowMarketPrice() == 1L && maketPrice != 0){
	                	marketPriceTv.setVisibility(View.VISIBLE);
	                	TextPaint textpaint = marketPriceTv.getPaint();
	    				textpaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	    				textpaint.setAntiAlias(true);
	                	marketPriceTv.setText(maketPrice+"");
	                }else{
	                	marketPriceTv.setVisibility(View.GONE);
	                }
	                String promotionId = String.valueOf(product.getPmId());
	                String.valueOf(product.getMerchantId());
					TrackingHelper.reportClick(promotionId);
					Long manufacturerId = product.getPmId();
					// A second GET for description data is sent only when the product's pm id is
					// nonzero; its result goes to ProductDescCallback, not the handler.
					if(manufacturerId != 0){
						Map params = new HashMap();
						params.put("", manufacturerId);
						RequestBuilder builder = AppContext.getRequestBuilder();
						builder.applyParam("/detail/getProductDesc?", params,
				                new ProductDescListTypeToken(this).getType());
						builder.setHttpMethod("get");
						builder.setCallback(new ProductDescCallback(this));
						builder.execute();
					}
					Long curTime = AppContext.getCurrentTime();
					String timeStr = "";
					Long startTime = product.getPromStartTime();
					Long endTime = product.getPromEndTime();
					// A start time equal to now counts as promoting. For example, with start 1000,
					// end 5000 and now 3000, the countdown targets 5000 with about 2000 remaining.
					// With now at 500, it targets 1000 with about 500 remaining.
					if ((startTime <= curTime) ) {
						isPromoting = true;
						promTime = endTime;
						remainTime = endTime - AppContext.getCurrentTime();
						timeStr = FlashBuyUtils.formatCountdown(remainTime) + "";
					} else {
						isPromoting = false;
						promTime = startTime;
						remainTime = startTime - AppContext.getCurrentTime();
						timeStr = FlashBuyUtils.formatCountdown(remainTime)  + "";
					}
					// isShown is false while an ancestor is hidden, so the countdown's parent row
					// is made visible.
					if (!remindTimeTv.isShown()) {
						((View)remindTimeTv.getParent()).setVisibility(View.VISIBLE);
	                }
					remindTimeTv.setText(" " + timeStr);
					imgView.setData(product);
					// The shipping note shows only when getIsPrinevo is 0.
					if (product.getIsPrinevo() == 0) {
						transportTv.setVisibility(View.VISIBLE);
					} else {
						transportTv.setVisibility(View.GONE);
					}
					// The return text is replaced only for a positive day count, for example 7
					// gives "7天无理由退货"; otherwise the layout's own text stays.
					if (product.getProductCanBeReturn() == 1) { // 退货天数大于0时才显示天数
						if(product.getProductReturnDay() > 0){
							int returnGoods =  product.getProductReturnDay();
							returnGoodsTv.setText(returnGoods + "天无理由退货");
						}
						returnGoodsTv.setVisibility(View.VISIBLE);
					} else {
						returnGoodsTv.setVisibility(View.GONE);
					}
					// The row holding both notes is hidden when neither note is shown.
					if (transportTv.isShown() || returnGoodsTv.isShown()) {
						((View)transportTv.getParent()).setVisibility(View.VISIBLE);
					} else {
						((View)transportTv.getParent()).setVisibility(View.GONE);
					}
					if(refreshNeeded){
						product.setPromStatus(1);
						product.setIsSoldOut(0);
					}
					refreshNeeded = false;
					// Starts the countdown 100 ms after the views are filled.
					uiHandler.postDelayed(countdownTask2, 100L);
					bindProduct(product, flashbuyId);
					buildQueryString("yhd://flashbuyproductdetail", flashbuyId, product.getProductId(), null, null);
				}else{
					UiHelper.showToast("数据出错，请尝试刷新页面");
				}
			}else{
				// A null result only shows a toast.
				UiHelper.showToast("");
			}
			// Every 1005 message, with or without data, clears refreshNeeded and closes the
			// progress indicator.
			refreshNeeded = false;
			cancelProgress();
			break;
		}
		// Every message that was not dropped, including 1005, also goes to the superclass.
		super.handleMessage(msg);
	}
	
	//检查选择尺寸页面是否返回
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only request 1001 with result data restores the selection; the size extra is passed
    	// first and the color extra second.
    	if (1001 == requestCode && data != null) {
    		String selectedColor = data.getStringExtra("mCurrentColor");;
    		String selectedTaste = data.getStringExtra("mCurrentSize");
    		bottomFragment.restoreSelection(selectedTaste, selectedColor);
    	}
    }


	@Override
	public void onClick(View v) {
		// Ids 1 and 2 are the tabs; the other ids come from the layout, and unmatched views fall
		// through to super.onClick.
		int id = v.getId();
		// The first tab loads detailHtml and hides the drag-to-load hints and the page-up button.
		if (id == tabIdDesc) { //切换到简介
			TrackingHelper.reportCancel("1");
			selectTab(v);
			loadDetailHtml();
			descLayout.findViewById(Id.drag_to_loading_line).setVisibility(View.GONE);
			descLayout.findViewById(Id.drag_to_loading).setVisibility(View.GONE);
			webUpButton.setVisibility(View.GONE);
			return;
		} else if (id == tabIdDetail) { //切换到描述
			TrackingHelper.reportCancel("2");
			selectTab(v);
			// The second tab prepends a viewport tag fixing the width to the device width and
			// disabling user scaling, then shows the drag-to-load hints.
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no\"></head>");
			stringBuilder.append(descHtml);
	        Logger.debug("ProductDetailLayout", "data = " + stringBuilder.toString());
			descWebView.loadDataWithBaseURL("", stringBuilder.toString(), "text/html",  
	                 "utf-8", "");
			descLayout.findViewById(Id.drag_to_loading_line).setVisibility(View.VISIBLE);
			descLayout.findViewById(Id.drag_to_loading).setVisibility(View.VISIBLE);
			webUpButton.setVisibility(View.GONE);
			return;
		} else if (id == Id.flashdes_back) {
			getActivity().finish();
			return;
		} else if (id == Id.flashdes_webup){
			// pageUp(true) scrolls the WebView straight to its top.
			descWebView.pageUp(true);
			return;
		} else if (id == Id.flashdetail_back){
			getActivity().finish();
			return;
		} else if (id == Id.flashdetail_share){
			TrackingHelper.reportIdle();
			shareProduct();
			return;
		}
		super.onClick(v);
		return;
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume runs on every return to the foreground, so the flag limits page setup and the
		// detail request to the first call; the cart count is refreshed on every resume.
		if(!initialized){
			initialized = true;
			onLoadStarted();
			onLoadFinished();
		}
		loadCartCount((TextView)rootLayout.findViewById(Id.cart_num));
	}

}
