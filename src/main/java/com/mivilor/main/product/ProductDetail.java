/*
 * Shows a product's description in a WebView, with a parameter table above it when the product has
 * no user-supplied parameter HTML. onCreate configures the WebView and requests the product by the
 * "PRODUCT_ID" extra, and handleResult renders the returned ProductVO.
 */
package com.mivilor.main.product;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.view.ProductDetailView;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * 商品详情
 *
 */
public class ProductDetail extends MainActivity{

	private ProductDetailView detailView;
	private WebView descWebView = null;
	private ProductVO product;

	@Override
	public void handleResult(Message msg) {

		switch (msg.what) {
		case R.id.product_getproductdetaildescription:
			if (msg.obj != null) {
				product = (ProductVO) msg.obj;
				ProductVO productVo = product;
				
				StringBuilder description = new StringBuilder();
				// When user parameters are empty, the structured parameter list goes to detailView
				// and the HTML holds only the description. Otherwise the user parameter HTML is
				// placed in front of the description.
				if(TextUtils.isEmpty(productVo.getUserParams())){
					detailView.setup(productVo.getProductParamsDetailList());
				}else{
					description.append(productVo.getUserParams());
				}
				description.append(productVo.getDescription());
				// Loads the combined HTML as a string, with empty base and history URLs.
				descWebView.loadDataWithBaseURL(
						"",
						description.toString(),
						"text/html",
						"utf-8",
						"");
			}
			// Runs whether or not data arrived. Any exception from it is printed and ignored
			// before the progress indicator is dismissed.
			try {
				PageRouter.openDetail(product.getProductId()+"", ""+product.getMerchantId(), isMall);
			}catch(Exception e) {
				e.printStackTrace();
			}
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			return;
		}
	}

	/**
	 * Taken from the "isMall" intent extra, defaulting to false, and passed to the request and to
	 * PageRouter.openDetail.
	 */
	private boolean isMall=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.productdetail);
		CommonUtils.toggleTitleBar(this);
		isMall=getIntent().getBooleanExtra("isMall",isMall);
		initializeView(this);
		setTitle(R.string.productdetail_introduction_title);
		setLeftButton();
		detailView=(ProductDetailView)findViewById(R.id.product_param_layout);
		descWebView = (WebView) findViewById(R.id.productdetail_desc_webview);
		descWebView.setWebViewClient(new ProductDetailWebViewClient(this));
		WebSettings webSetting = descWebView.getSettings();
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不设置缓存
		webSetting.setSupportZoom(true); // 支持用户缩放
		webSetting.setBuiltInZoomControls(true); // 启用内置缩放装置
		webSetting.setJavaScriptEnabled(true); // 提供javascript使用
		webSetting.setPluginsEnabled(true); // 提供插件
		webSetting.setDomStorageEnabled(true); // 提供Dom storage
		// The page is sent a fixed user-agent string instead of the WebView default.
		webSetting.setUserAgentString("TheStore-Android"); // 设置UA
		webSetting.setUseWideViewPort(true);
		webSetting.setLoadWithOverviewMode(true); // 加载完毕后缩放显示的页面大小




		// A missing id reads as 0. In that case no request is sent and the page stays blank.
		long productId = getIntent().getLongExtra("PRODUCT_ID", 0);
		if (productId != 0) {
			showProgress();
			NetRequestTask request = new NetRequestTask(
					"getProductDetailDescription", handler,
					R.id.product_getproductdetaildescription,isMall,
					new ProductVoTypeToken(this).getType());
			request.execute(ApiClient.getTrader(), productId,
					UserSession.provinceId);
		}
	}




}
