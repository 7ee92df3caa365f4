/*
 * An activity for the description page of a flash-sale product, opened with the product as the
 * serializable extra "productVO". It shows HTML from the product in a WebView with three tabs. The
 * tabs receive ids 1 to 3 in code, so their clicks route through onClick: the first loads the
 * description, the third loads after-sale info, and the second only shows a toast. It also wires
 * the bottom series fragment and the inherited buy controls to the same product. onCreate reads
 * the product before initializeView, because initializeView loads the description at once.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * 商品详情
 */
public class FlashBuyProductDetailDescActivity extends FlashBuyProductDetailMain {
	/**
	 * Null when the extra is missing; loadDescription, the tab clicks and the buy controls all use
	 * it.
	 */
	private ProductVO product;
	private WebView webView;

	private LinearLayout tabLayout;
	private TextView firstTab, secondTab, thirdTab;

	/**
	 * Assigned to the tab views by setId so that onClick can switch on them; any other id falls
	 * through to the base class.
	 */
	private final int TAB_ID_INTRO = 1, TAB_ID_SECOND = 2, TAB_ID_AFTER_SALE = 3;

	private FlashBuyChooseSerialsFragment serialsFragment;

	private void loadDescription() {
		StringBuilder builder = new StringBuilder();
		builder.append(product.getDescription());
		DebugLog.debug("ProductDetailLayout", "data = " + builder.toString());
		// A null description is appended as the text "null", which the WebView then shows.
		webView.loadDataWithBaseURL("", builder.toString(), "text/html", "utf-8", "");
	}

	/**
	 * Clears the WebView's children, cache, history and find matches, then leaves only the given
	 * tab selected.
	 */
	private void selectTab(View tab) {
		webView.removeAllViews();
		webView.clearCache(true);
		webView.clearHistory();
		webView.clearMatches();
		firstTab.setSelected(false);
		secondTab.setSelected(false);
		thirdTab.setSelected(false);
		tab.setSelected(true);
	}

	private void trackTabClick(String label) {
		StatService.onEvent(this, "shangouproductdetailtabclick", label);
		DebugLog.error("统计：闪购商品描述页tab切换点击：" + "EventID: shangouproductdetailtabclick" + "LableId:" + label);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		tabLayout = (LinearLayout) findViewById(R.id.flash_buy_desc_tab_linear);
		// Tabs are found by position, so the layout needs at least three TextView children, in
		// order.
		firstTab = (TextView) tabLayout.getChildAt(0);
		secondTab = (TextView) tabLayout.getChildAt(1);
		thirdTab = (TextView) tabLayout.getChildAt(2);
		firstTab.setId(TAB_ID_INTRO);
		secondTab.setId(TAB_ID_SECOND);
		thirdTab.setId(TAB_ID_AFTER_SALE);
		firstTab.setOnClickListener(this);
		secondTab.setOnClickListener(this);
		thirdTab.setOnClickListener(this);

		//默认选中第一个
		firstTab.setSelected(true);

		webView = (WebView) findViewById(R.id.wappageWebView);
		WebSettings settings = webView.getSettings();
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// 设置可以支持缩放
		settings.setSupportZoom(true);
		// 设置出现缩放工具
		settings.setBuiltInZoomControls(true);
		//启用支持javascript
		settings.setJavaScriptEnabled(true);
		// 支持插件
		settings.setPluginsEnabled(true);
		settings.setDomStorageEnabled(true);
		//扩大比例的缩放
		settings.setUseWideViewPort(true);
		//自适应屏幕
		settings.setLoadWithOverviewMode(true);

		// Loads the description straight away so the content matches the first tab, which starts
		// out selected.
		loadDescription();

		serialsFragment = (FlashBuyChooseSerialsFragment) getSupportFragmentManager().findFragmentById(R.id.flashbuy_bottom_fragment);
		serialsFragment.setData(product);
		setupBuyControls(product, serialsFragment);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case TAB_ID_INTRO:
				trackTabClick("商品介绍");
				selectTab(v);
				loadDescription();
				break;
			case TAB_ID_SECOND:
				trackTabClick("");
				selectTab(v);
				showToast("无此页面~");
				break;
			case TAB_ID_AFTER_SALE:
				trackTabClick("售后服务");
				selectTab(v);
				StringBuilder builder = new StringBuilder();
				// As with the description, null after-sale info shows as the text "null".
				builder.append(product.getAfterSaleInfo());
				DebugLog.debug("ProductDetailLayout", "data = " + builder.toString());
				webView.loadDataWithBaseURL("", builder.toString(), "text/html", "utf-8", "");
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash_buy_product_desc_old);
		// Has to come before initializeView, which reads product right away.
		product = (ProductVO) getIntent().getSerializableExtra("productVO");
		initializeView(this);
		setTitle("商品描述", true);
		setLeftButton(R.drawable.back_bg_selector);
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "shangouproductdetail");
		DebugLog.error("统计：闪购商品描述结束: shangouproductdetail");
		super.onPause();
	}

	@Override
	protected void onResume() {
		//重新开始计算统计，这是一个页面的生命周期
		StatService.onPageStart(this, "shangouproductdetail");
		// Wrapped so that a tracking failure, such as a null product, does not stop the page from
		// resuming.
		try {
			StatTracker.trackEvent94100("" + product.getPmId(), "" + product.getMerchantId(), "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.error("统计：闪购商品描述启动: shangouproductdetail");
		super.onResume();
	}
}
