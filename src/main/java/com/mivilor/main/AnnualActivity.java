/*
 * Shows a web page inside a WebView and, when the URL matches one of many known shop paths, opens
 * the matching native screen or sends an API request instead. initializeView reads the URL, title
 * and flags from the launching Intent, takes a numeric view id from the last path segment,
 * configures the WebView, and loads the page only when switchToLocalActivity returns false.
 * switchToLocalActivity tests an ordered chain of regex and substring checks, and the first match
 * wins. Several branches send requests whose replies reach handleResult through the given
 * activity's handler, keyed by the message codes below. hasToken and onRestart reload the page
 * when the login state changes, and addTokenToUrl attaches a Base64 login token to store pages.
 */
package com.mivilor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.category.TypeFirstActivity;
import com.mivilor.main.groupon.CmsNativeActivity;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.home.ApolloHomeActivity;
import com.mivilor.main.home.DatingDetailActivity;
import com.mivilor.main.home.GiftPromotionActivity;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.main.mall.MallShopProductsActivity;
import com.mivilor.main.mall.MallShopTopListActivity;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.MyStore;
import com.mivilor.main.mystore.coupon.MyCoupon;
import com.mivilor.main.mystore.order.CommunityOrderActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.main.search.SearchHistoryActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.scan.CaptureActivity;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PromotionParams;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.home.ShareContentVO;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.shoppingmobileinterface.input.AddBatchInput;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnualActivity extends ShareActivity {
	/**
	 * Reply code for the series product request. ADDBATCH and GETSHARECONTENT take the next two
	 * values (577 and 578), so the three stay distinct. handleResult switches on them alongside
	 * R.id values.
	 */
	private static final int GETSERISEPRODUCTDETAILS = 576;//获取系列商品详细信息返回
	private static final int ADDBATCH = (GETSERISEPRODUCTDETAILS+1);//批量加入购物车
	private static final int GETSHARECONTENT = ADDBATCH + 1;
	/**
	 * Static, so it holds only the most recent batch for all instances. The addbatch branch of
	 * switchToLocalActivity fills it with each parsed product id mapped to quantity 1. On ADDBATCH
	 * success, handleResult reads its size to raise the cart count, so it must be filled before
	 * that reply arrives.
	 */
	private static HashMap<Long, Integer> sPmIdMap;

	/**
	 * Read from the Intent extra spelled "AUUUAL_URL". Every Intent that starts this screen,
	 * including the rule button in onClick, must use that exact key.
	 */
	private String annual_url;
	private String annual_title;
	private boolean annual_hasrule;
	/**
	 * Static and shared. It is set from the IS_FROM_COMMUNITY extra and forced to true whenever
	 * the page is loaded into the WebView. The community-order branch of switchToLocalActivity
	 * reads it to decide whether to finish the calling activity.
	 */
	private static boolean isFromCommunity = false;
	private String homeView;
	
	private WebView wappageWebView;
	private Button mShareBtn;
	
	private ImageButton mWebPreBtn;
	private ImageButton mWebNextBtn;
	private ImageButton mWebRefreshBtn;
	/**
	 * Stays -1 unless the URL's last path segment parses as a long. getShareContent sends this
	 * value with the share request.
	 */
	private Long mViewId = -1L;
	/**
	 * Created in initializeView. freeCoupon and addTokenToUrl both call it, so neither may run
	 * before initializeView.
	 */
	Base64Encoder base64Encoder;
	/**
	 * Login state when last checked. onCreate sets it after initializeView, and onRestart compares
	 * it with the current state to detect a login or logout.
	 */
	boolean hasToken = false;
	
	/**
	 * Request code for the image picker. onActivityResult handles only this code.
	 */
	final static int FILECHOOSER_RESULTCODE=1; //图片上传请求
	/**
	 * Replaced each time createCameraIntent runs. onActivityResult reads it when the camera
	 * returns RESULT_OK without a result Intent.
	 */
	private String mCameraFilePath;
	/**
	 * onActivityResult delivers the chosen Uri, or null, to this callback once and then clears it.
	 * Without a pending callback, a picker result is dropped.
	 */
	ValueCallback<Uri> mUploadMessage; //图片上传回调
	
	RelativeLayout mWebController;
	
	/**
	 * When non-empty, onRestart treats the page as a coupon page: after a login it reloads this
	 * URL with the token, instead of reloading the current page.
	 */
	String lastFreeconponURL;
    
	ProgressBar webViewProgress;
	
    /**
     * Static copy of the IS_FROM_SCAN extra, overwritten by each new instance's initializeView.
     */
    static boolean isFromScan = false;
	public static final String IS_FROM_SCAN = "is_from_scan";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.annual);
        initializeView(this);
        loadData();
        setLeftButton();
    	if(UserPrefs.getInstance().isLoggedIn()){
    		hasToken = true;
    	}
    }

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// The spinner is shown before any routing. Native branches that fetch data cancel it in
		// handleResult, or in the community-order branch.
		showProgress();
		base64Encoder  = new Base64Encoder();
		Intent intent = getIntent();
		annual_title = intent.getStringExtra("ANNUAL_TITLE");
		isFromScan = intent.getBooleanExtra(IS_FROM_SCAN, false);
		annual_url  = intent.getStringExtra("AUUUAL_URL");
		isFromCommunity = intent.getBooleanExtra("IS_FROM_COMMUNITY", false);
		homeView = intent.getStringExtra("viewName");
		if(TextUtils.isEmpty(annual_url)){
			this.finish();
		} else {

			DebugLog.debug("url", annual_url);
			
			
			// The view id is the text after the last '/' and before the first '?'. For
			// "/cms/1234?x=1" it yields "1234", and mViewId becomes 1234. For "/cms/page.html"
			// Long.valueOf throws, the error is logged, and mViewId stays -1.
			String parmas = null;
			int last = annual_url.lastIndexOf("/");
			int firstAskSign = annual_url
					.indexOf("?");
			// A last '/' that comes after the '?' lies inside the query, so no id is taken. For
			// example, "/a?b=c/d" leaves parmas null.
			if (last != -1 && (firstAskSign == -1 || last < firstAskSign)) {
				if (firstAskSign != -1) {
					parmas = annual_url.substring(last + 1,
							firstAskSign);
				} else {
					parmas = annual_url.substring(last + 1);
				}
			}
			if (!TextUtils.isEmpty(parmas)) {
				try {
					mViewId = Long.valueOf(parmas);
				} catch (Exception e) {
					DebugLog.error("viewid 错误");
				}
			}
			
			DebugLog.debug("annual_url", annual_url);
			
			annual_hasrule = intent.getBooleanExtra("ANNUAL_HASRULE", false);
			int linkType=intent.getIntExtra("MODULE_TYPE", -1);
			// The rule button appears only when ANNUAL_HASRULE is true and MODULE_TYPE is not 7.
			// Clicking it opens another instance of this screen on the rule path (see onClick).
			if (annual_hasrule && (linkType != 7)) {//其它通过cms加载页面展示的网页，title右侧添加活动规则按钮
				setImageButton(R.drawable.common_title_rule_btn_selector);
			}
			
			setTitle(annual_title);
			
			webViewProgress = (ProgressBar) findViewById(R.id.webview_progressbar);
			wappageWebView = (WebView) findViewById(R.id.wappageWebView);
			// JavaScript and zoom are enabled. LOAD_NO_CACHE makes every load go to the network,
			// so a changed login state shows up on reload.
			WebSettings settings = wappageWebView.getSettings();
			settings.setBuiltInZoomControls(true);
			settings.setSupportZoom(true);
			settings.setJavaScriptEnabled(true);
			settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			wappageWebView.setWebChromeClient(new AnnualChromeClient(this));
			wappageWebView.setDownloadListener(new AnnualDownloadListener(this));
			wappageWebView.setWebViewClient(new AnnualWebViewClient(this));
			
			// The start URL is routed with an empty view name and area id 0. Only when no route
			// matches is the page loaded, with isFromCommunity forced true so later
			// community-order links keep this screen open.
			if (!switchToLocalActivity(this, annual_url, "", 0)) {
				isFromCommunity = true;
				wappageWebView.loadUrl(addTokenToUrl(annual_url));
			}

			// The controller buttons are wired after the load call. All their clicks go through
			// onClick below.
			mWebController = (RelativeLayout) this.findViewById(R.id.web_controller);
			mWebPreBtn = (ImageButton) this.findViewById(R.id.web_pre_btn);
			mWebPreBtn.setOnClickListener(this);
			mWebNextBtn = (ImageButton) this.findViewById(R.id.web_next_btn);
			mWebNextBtn.setOnClickListener(this);
			mWebRefreshBtn = (ImageButton) this.findViewById(R.id.web_refresh_btn);
			mWebRefreshBtn.setOnClickListener(this);
			mShareBtn = (Button) this.findViewById(R.id.share_btn);
			mShareBtn.setOnClickListener(this);
		}
	}

	/**
	 * Returns the text after "param=" up to the next '&', or to the end. For
	 * "x?grouponId=12&grouponAreaId=3" with "grouponId", indexOf finds the name, and the +1 skips
	 * '=' to give "12". The first occurrence wins, even when the name appears inside a longer
	 * parameter name.
	 */
	public static String getParameters(String urlString,String param) {
		String result = "";
		String temp=urlString.substring(urlString.indexOf(param)+param.length()+1);
		
		if(temp.indexOf("&")!=-1){
			result=temp.substring(0,temp.indexOf("&"));
		}else{
			result=temp;
		}
		
		return result;
	}
	
	/**
	 * Starts StatService page tracking when a view name was passed. It then logs one tracker event
	 * chosen by keywords in the title.
	 */
	@Override
	protected void onResume() {
		if(homeView!=null){
			StatService.onPageStart(this,homeView);// 统计CMS页面启动
			DebugLog.error("统计：CMS启动"+homeView);
		}
		
		// The checks run in this order and only the first matching keyword is logged, so a title
		// holding two keywords counts once. A title matching none, or an empty title, falls to
		// trackEvent1000000.
		if(!TextUtils.isEmpty(annual_title) && annual_title.contains("会员专区")){
			StatTracker.trackEvent1280000("");
		}else if (!TextUtils.isEmpty(annual_title) && annual_title.contains("品牌店铺")) {
			StatTracker.trackEvent1250000("");
		}else if (!TextUtils.isEmpty(annual_title) && annual_title.contains("1号厨房")) {
			StatTracker.trackEvent1270000("");
		}else if (!TextUtils.isEmpty(annual_title) && annual_title.contains("机票")) {
			StatTracker.trackPage1210000();
		}else if (!TextUtils.isEmpty(annual_title) && annual_title.contains("酒店")) {
			StatTracker.trackPage1220000();
		}else {
			StatTracker.trackEvent1000000("");
		}
		super.onResume();
	}
	
	/**
	 * Runs when the screen returns to the foreground, for example after the login screen. A page
	 * is reloaded only if the login state differs from hasToken, in either direction.
	 */
	@Override
	protected void onRestart() {
		DebugLog.error("onRestart", hasToken);
		 
		super.onRestart();
		// 登录状态发生变化时刷新页面
		if ( (UserPrefs.getInstance().isLoggedIn() && !hasToken) || 
				(hasToken && !UserPrefs.getInstance().isLoggedIn()) ) {
			DebugLog.error(lastFreeconponURL);
			
			// synCookies runs before any reload, so the reloaded page sees the new session.
			synCookies(this);
			// hasToken is updated at once, so the next restart compares against the new state and
			// does not reload again.
			hasToken = UserPrefs.getInstance().isLoggedIn();
			
			// Coupon page case. After a login, the stored coupon URL is rebuilt with the OS type
			// and the token and then loaded. After a logout, the current page is simply reloaded.
			if (!TextUtils.isEmpty(lastFreeconponURL)) {
				DebugLog.error("token发生变化， 页面是抵用券");
		        
				if (UserPrefs.getInstance().isLoggedIn()) {
					DebugLog.error("重刷抵用券界面",
							"lastFreeconponURL", lastFreeconponURL);
					DebugLog.error("use lastFreeconponURL", lastFreeconponURL);
					// Cache, history and find matches are cleared first, so back navigation cannot
					// return to pages rendered under the old login.
					wappageWebView.clearCache(true);
					wappageWebView.clearHistory();
					wappageWebView.clearMatches();
					wappageWebView
							.loadUrl(addTokenToUrl(CommonUtils
									.appendOsType(lastFreeconponURL)));
				}else {
					DebugLog.debug("重刷抵用券界面  annual_url", annual_url);
					wappageWebView.clearCache(true);
					wappageWebView.clearHistory();
					wappageWebView.clearMatches();
					wappageWebView
							.reload();
				}
			} else if (!TextUtils.isEmpty(annual_url)) {
				// Not a coupon page: the current page is reloaded after the same clearing.
				DebugLog.debug("token 发生变化，重刷页面", annual_url);
				wappageWebView.clearCache(true);
				wappageWebView.clearHistory();
				wappageWebView.clearMatches();
				wappageWebView
						.reload();
			}
		}
		
	}
	
	
	/**
	 * Ends the StatService page started in onResume, and only for the same non-null view name, so
	 * the start and end calls stay paired.
	 */
	@Override
	protected void onPause() {
		if(homeView!=null){
			StatService.onPageEnd(this,homeView);  // 这个界面要进行cms统计 
			DebugLog.error("统计：CMS结束"+homeView);
		}
		super.onPause();
	}
	
	/**
	 * Builds a chooser whose main Intent picks any openable image and whose extra initial option
	 * is the camera. Calling it sets mCameraFilePath as a side effect.
	 */
	final Intent createDefaultOpenableIntent() {
        // Create and return a chooser with the default OPENABLE
        // action and the camera.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }
    
    /**
     * The given Intents become extra entries at the top of the chooser, under a fixed title.
     */
    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "上传方式选择");
        return chooser;
    }
    
    /**
     * The camera writes its photo to a new file, named by the current time in milliseconds, in a
     * "browser-photos" folder under the public DCIM directory. The path is kept in mCameraFilePath
     * for onActivityResult.
     */
    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
        // The return value of mkdirs is not checked. A folder that already exists is fine.
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        return cameraIntent;
    }
    
    /**
     * Completes a file-input request from the page. The call does not reach super, so other
     * request codes are ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
    	
        if(requestCode==FILECHOOSER_RESULTCODE)
        {
            if (null == mUploadMessage)
                return;
            Uri result = null;
            // A cancel, or a missing Intent, starts as null. A gallery pick carries its Uri in
            // getData().
            if (intent == null || resultCode != Activity.RESULT_OK)
            {
                result = null;
            } else
            {
                result = intent.getData();
            }
            
            // A camera that writes to EXTRA_OUTPUT can return RESULT_OK with no Intent. In that
            // case the saved file path is used when the file exists.
            if(intent == null && result == null && resultCode == Activity.RESULT_OK){
            	
                File cameraFile = new File(mCameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            
            DebugLog.debug("图片上传uri result====================>>>>" + result);
            
            // The callback is always answered, even with null, and then cleared, so the page's
            // file input is released and a later result is ignored.
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    /**
     * Only URLs containing "/freecoupon/" followed by digits are touched; all others come back
     * unchanged.
     */
    final String freeCoupon(String url) {
    	if (Pattern.compile("/freecoupon/\\d+/?").matcher(url).find()) {
    		
			int index = url.indexOf("?");  
			// This local hasToken hides the field of the same name. It only records whether the
			// URL already carries a login parameter.
			boolean hasToken = false;
			if(index >= 0){
				String token = url.substring(index+1);
				
				DebugLog.debug("token" , token);
				// For "…/freecoupon/88?clientforlogin=abc", the value "abc" is Base64-decoded and
				// stored as the login token, the cart count is cleared, and the URL is returned as
				// it is. Only the first clientforlogin parameter is used.
				for(String param : token.split("&")){
					DebugLog.debug("param", param);
					if(param.startsWith("clientforlogin=")){
						String tokenValue = param.replace("clientforlogin=", ""); 
						// Set before decoding, so a decode failure still counts as carrying a
						// token, and no token is appended below.
						hasToken = true;
						try {
							UserPrefs.getInstance().setLoginToken(new String(base64Encoder.decode(tokenValue)));
							DebugLog.error("webSite toke");
							
							AppConfig.getApplication().clearCartCount();
							
							break;
						} catch (Exception e) {
							e.printStackTrace();
							break;
						}
					}
				}
				
			}
			
			DebugLog.debug("Match freecoupon", "hasToken", hasToken, "index", index);
			
			// A logged-in user's token is appended only when the URL carries neither
			// clientforlogin nor any "token=" text.
			if (!hasToken && UserPrefs.getInstance().isLoggedIn() && !url.contains("token=")) {
				url = addTokenToUrl(url);
			}
			
		}
		return url;
    }
    
    /**
     * Appends the Base64-encoded, URI-escaped login token to URLs for which
     * ServerConfig.isStorePage is true. Other URLs come back unchanged.
     */
    private String addTokenToUrl(String url) {
         if (!ServerConfig.isStorePage(url)) {
             return url;// 登录token只发给本站的页面
         }
         String addUrl;
         // Three separator cases: a URL ending in '?' gets "token=…", a URL already holding a
         // query gets "&token=…", and a URL without '?' gets "?token=…". For "/a?x=1" the result
         // is "/a?x=1&token=<value>". When logged out, the value is empty and only "token=" is
         // added.
         if (url.indexOf("?") >= 0) {
             if (url.endsWith("?")) {
                 addUrl = "token=" + (!UserPrefs.getInstance()
                         .isLoggedIn() ? "" : Uri.encode(new String(base64Encoder.encode(UserPrefs.getInstance().getLoginToken().getBytes()))));
             } else {
                 addUrl = "&token=" + (!UserPrefs.getInstance()
                         .isLoggedIn() ? "" : Uri.encode(new String(base64Encoder.encode(UserPrefs.getInstance().getLoginToken().getBytes()))));
             }
         } else {
             addUrl = "?token=" + (!UserPrefs.getInstance()
                     .isLoggedIn() ? "" : Uri.encode(base64Encoder.encode(UserPrefs.getInstance().getLoginToken().getBytes())));
         }
         url += addUrl;
         DebugLog.debug("addTokenToUrl", url);
         return url;
    }
    
    /**
     * 分享不需要加载数据
     */
    @Override
    public void initShareContent() {
    	
    }
    
    /**
     * Requests share content for mViewId. The reply goes to the given activity's handler under
     * GETSHARECONTENT and fills the share button in handleResult.
     */
    final void getShareContent(MainActivity activity){
    	ApiRequestTask apiTask = new ApiRequestTask("getShareContent", activity.handler,
    			GETSHARECONTENT,
				new ShareContentTypeToken(this).getType());
		apiTask.execute(NetConfig.getClientInfo(), mViewId);
    }
    
    /**
     * Mirrors the WebView's back and forward history into the enabled state of the two arrow
     * buttons.
     */
    final void setWebControllerBtnState(){
    	mWebPreBtn.setEnabled(wappageWebView.canGoBack());
    	mWebNextBtn.setEnabled(wappageWebView.canGoForward());
    }
    
    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
		// The title-bar back button first walks back through web history, and falls back to the
		// base behaviour when there is none.
		case R.id.common_title_left_btn:
			if(wappageWebView.canGoBack()){
		    	wappageWebView.goBack();
		    	String titleStr = ((TextView) AnnualActivity.this.findViewById(R.id.common_title_tv)).getText().toString();
		    	// This compares the text currently shown in the title bar. Going back from either
		    	// of the two service pages resets the title to the customer-service page title.
		    	if("在线投诉".equals(titleStr) || "在线退换货".equals(titleStr)){
		    		setTitle("我的客服");
		    	}
			}else {
				super.onClick(v);
			}
			break;
		// Opens another instance of this screen on the rule page, using the same title and URL
		// extra keys that initializeView reads.
		case R.id.common_title_image_btn:
			Intent intent = new Intent(_activity, AnnualActivity.class);
			intent.putExtra("ANNUAL_TITLE", "活动规则");
			intent.putExtra("AUUUAL_URL", ServerConfig.wapHost + "/anny/rule");
			startActivity(intent);
			break;
		// Both arrows refresh the button states after navigating, so they match the history that
		// remains.
		case R.id.web_pre_btn:
			if(wappageWebView.canGoBack()){
				wappageWebView.goBack();
			}
			setWebControllerBtnState();
			break;
		case R.id.web_next_btn:
			if(wappageWebView.canGoForward()){
				wappageWebView.goForward();
			}
			setWebControllerBtnState();
			break;
		case R.id.web_refresh_btn:
			wappageWebView.reload();
			break;
		// The share button is shown and filled only by the GETSHARECONTENT reply.
		case R.id.share_btn:
			shareUtil.showShareMenu(2);
			break;
		default:
			super.onClick(v);
			break;
		}
    }
    
	/**
	 * Dispatches network replies. The three constant codes and two R.id codes are handled here,
	 * and any other code goes to super.
	 */
	@Override
    public void handleResult(Message message) {
        switch (message.what) {
			// Opens the series chooser with the product detail and a slide-up animation. On a null
			// reply it cancels the spinner and shows a toast.
			case GETSERISEPRODUCTDETAILS:{
				if (message.obj != null) {
					ProductDetailVO productDetailVO=((ProductDetailVO)((ResultVO)message.obj).getData());
					Intent intent = new Intent(AnnualActivity.this,ChooseSerialsActivity.class);
					intent.putExtra("PRODUCTDETAILVO", productDetailVO);
					startActivity(intent);
					overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
				} else{
					cancelProgress();
					showToast("获取商品信息失败");
				}
				break;
			}
			case ADDBATCH:
				if(message.obj != null) {
                    ResultVO result = (ResultVO) message.obj;
			        // The cart is updated from the reply whether or not it succeeded. Only on
			        // success is the count raised, by the number of distinct ids in sPmIdMap, for
			        // example 2 for "addbatch/11_22".
			        CartHelper.updateCart(result);
                    boolean success = CartHelper.isSuccess(result);
                    if(success) {
            			CartHelper.updateCartCount(this._activity,Long.valueOf(sPmIdMap.size()));
                        CartHelper.showAddSuccess(this);
                    }else {
                    	// A server message takes priority. The generic failure toast is used only
                    	// when the message is empty.
                    	String errorMsg = CartHelper.getErrorMessage(result);
                    	if (!TextUtils.isEmpty(errorMsg)) {
                    		showToast(errorMsg);
                    	}else {
                    		showToast("加入失败");
						}
                    }
                } else{
                	showToast("加入失败");
                }
				// The spinner is cancelled on every ADDBATCH outcome, including a null reply.
				cancelProgress();
                break;
            case GETSHARECONTENT:
                if (message.obj != null) {
                    ShareContentVO shareContent = (ShareContentVO) message.obj;
					// The share button becomes visible with its label from the reply. The text,
					// image and target fields are inherited from ShareActivity, which uses them
					// when the share menu opens.
					mShareBtn.setVisibility(View.VISIBLE);
					mShareBtn.setText(shareContent.getEntryDisplayName());
					
					tempShareString = shareContent.getShareContent();
					
					sharePic = shareContent.getShareImageUrl();
					DebugLog.debug("sharePic", sharePic);
						
					// The image is displayed into a throwaway ImageView only to warm the image
					// cache before sharing.
					ImageCache.getInstance().displayImage2(new ImageView(this), sharePic);
					
					
					targetUrl = shareContent.getShareUrl();
					
					// An empty share URL is replaced by a fixed default so the share always has a
					// target.
					if (TextUtils.isEmpty(targetUrl)) {
						targetUrl = "http://m.shop.example";
					}
					
                }
              
                break;
    		// Reply to getProductDetailForAddProduct, from the buypro add-to-cart route. A product
    		// that cannot be bought stops here with a toast.
    		case R.id.productdetail_introduce_id:
    			DebugLog.debug("查询商品详情返回");
    			if(message.obj != null  && ((ResultVO) message.obj).getData() != null){
    				ProductDetailVO buyNowVo = (ProductDetailVO)  ((ResultVO) message.obj).getData();
    				if (!buyNowVo.getCanBuy()) {
    					cancelProgress();
    	                showToast("商品不可售.");
    					return;
    				}
    				
    				// User.pmId is set before the login check, so it is already set when a
    				// logged-out user is sent to log in.
    				User.pmId = String.valueOf(buyNowVo.getPmId());
    				
    				// A product with a positive activity point requires a login first. Otherwise
    				// both branches add it to the cart the same way.
    				if(buyNowVo.getLandingPageVo() != null
    						&& buyNowVo.getLandingPageVo().getActivityPoint() != null 
    						&& buyNowVo.getLandingPageVo().getActivityPoint().intValue() > 0){
    					if (!UserPrefs.getInstance().isLoggedIn()) {
    						AnnualActivity.this.startActivityForLogin(AnnualActivity.class);
    						return;
    					}
    					DebugLog.debug("LandingPageVo");
    					CartHelper.addToCart(this, buyNowVo);
    				} else {
    					DebugLog.debug("Not LandingPageVo");
    					CartHelper.addToCart(this, buyNowVo);
    				}
    				
    			} else {
    				cancelProgress();
    				AnnualActivity.this.showToast("获取商品信息失败");
    			}
    			break;
            // Reply to getProductDetailForSummary: opens the product summary with the product id
            // and promotion id.
            case R.id.product_getproductdetail:
                if (message.obj != null) {
                    ProductVO product = (ProductVO) message.obj;
                    Intent intent = new Intent(_activity, ProductSummaryActivity.class);
                    intent.putExtra("PRODUCT_PMID", product.getPmId());
                    intent.putExtra("PROMOTION_ID", product.getPromotionId());
                    startActivity(intent);
                } else {
                	cancelProgress();
                	showToast("获取商品信息失败");
                }
                break;
            default:
                super.handleResult(message);
                break;
        }
    }

    /**
     * Detaches the WebView from its parent before destroying it. The empty catch also absorbs the
     * null WebView left when initializeView finished early.
     */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	try {
    	  wappageWebView.removeAllViews();
	      ((ViewGroup)wappageWebView.getParent()).removeView(wappageWebView);
	      wappageWebView.destroy();
    	}catch(Exception e) {
    	}
    	
    }
    
    /**
	 * 处理apollo页面传来的参数
	 * 
	 * @param activity
	 * @param key
	 *            json格式的参数
	 * */
	public static void handleApolloListener(MainActivity activity, String key) {

		// Takes a JSON string with "type" and "data". Type "0" parses data as a home promotion and
		// hands it to the home ad click handler. Type "1" with data.type "1" opens the scanner.
		// Any other type does nothing, and malformed JSON is only logged.
		try {

			final JSONObject jsonObj = new JSONObject(key);
			final String type2 = jsonObj.optString("type");
			final String data = jsonObj.optString("data");
			if ("0".equals(type2)) {// 广告
				HomeActivity.handleCmsAdsClick(activity, activity.gson.fromJson(data,
						HomePromotionDetailVO.class), "");
			} else if ("1".equals(type2)
					&& "1".equals(jsonObj.getJSONObject("data").optString("type"))) {// 扫一扫
				Intent intent = new Intent(activity,CaptureActivity.class);
				activity.startActivity(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * A plain substring test: any URL containing the product detail path counts.
	 */
	private static boolean isWirelessExclusiveProduct(String productUrl){
		String start = "itemmobile/detail";
		if(productUrl.contains(start)){
			return true;
		}
		return false;
	}
	
	/**
	 * A plain substring test: any URL containing the groupon detail path counts.
	 */
	private static boolean isWirelessExclusiveGroupon(String grouponUrl){
		String start = "tuanapp/detailsquid";
		if(grouponUrl.contains(start)){
			return true;
		}
		return false;
	}
	
	/**
	 * productUrl holds the product id text from getParameters. Text that is not numeric opens the
	 * summary with id 0.
	 */
	private static void actionToProductSummaryActivity(Context context, String productUrl, String provinceId){
		Intent intent = new Intent(context,ProductSummaryActivity.class);
		intent.setClass(context, ProductSummaryActivity.class);
		try{
			intent.putExtra("PRODUCT_PMID", Long.parseLong(productUrl));
		}catch(NumberFormatException e){
			intent.putExtra("PRODUCT_PMID", 0L);
		}
		context.startActivity(intent);
	}
	
	/**
	 * The groupon id is parsed the same way, falling back to 0, and site type 2 is always sent.
	 */
	private static void actionToGrouponSummaryActivity(Context context, String groupOnUrl, String grouponAreaId) {
		Intent intent = new Intent();
		intent.setClass(context, GrouponSummaryActivity.class);
		try{
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", Long.parseLong(groupOnUrl));
		}catch(NumberFormatException e){
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", 0L);
		}
		intent.putExtra("Groupon_detail_siteType", 2);
		context.startActivity(intent);
	}
	
	/**
	 * Adds several products to the cart in one request. The reply reaches handleResult under
	 * ADDBATCH, where sPmIdMap gives the count.
	 */
	private static void addBatch(MainActivity activity, HashMap<Long, Integer> pmIdNums) {
    	activity.showProgress();
    	AddBatchInput inputVO = new AddBatchInput();
    	inputVO.setPmIdNums(pmIdNums);
    	// prepareAddBatch runs before the input is serialised, so anything it sets on inputVO goes
    	// into the JSON body.
    	CartHelper.prepareAddBatch(inputVO);
    	ApiRequestTask apiTask = new ApiRequestTask("addBatch", activity.handler,
                ADDBATCH,
                new MapResultTypeToken().getType(),
                new Gson().toJson(inputVO));
        apiTask.execute();
    }
	
	/**
	 * 将网页链接转到对应的本地页面，没有匹配时返回false
	 * */
	public static boolean switchToLocalActivity(final MainActivity activity, String annualUrl, String viewName, long areaId) {
		// The checks below run in a fixed order and the first match wins. Most matching branches
		// return true even when parsing inside their try fails, so nothing opens and the caller
		// also skips loading the URL. find() matches anywhere in the URL, query included.
		DebugLog.debug("try switchToLocalActivity", annualUrl);

		// Mall product path "/mall_product/<digits>_<code>".
		Pattern pattern01 = Pattern
				.compile("/mall_product/\\d+_[0-9a-zA-Z_]+/?");
		Matcher matcher01 = pattern01.matcher(annualUrl);
		if (matcher01.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "商城商品详情" });
			// For "/mall_product/123_abc_4/", removing the prefix and slashes gives "123_abc_4",
			// which splits to ["123","abc","4"].
			String mall__product_url = matcher01.group().replace(
					"/mall_product/", "");
			mall__product_url = mall__product_url.replaceAll("/", "");
			String[] mall___product_Param = mall__product_url.split("_");
			try {
				String promtionID = "";
				// Parts from index 1 on are rejoined with '_', so the promotion id here is
				// "abc_4". The leading number is not used.
				for (int i = 1; i < mall___product_Param.length; i++) {
					if (i == mall___product_Param.length - 1) {
						promtionID += mall___product_Param[i];
					} else {
						promtionID += mall___product_Param[i] + "_";
					}
				}
				
				// The product id comes from the "pmId=" query parameter, not from the path.
				// Without it, nothing opens but true is still returned.
				if (getPmid(annualUrl) != null) {
					// 进入商城商品详情页面
					Intent intent = new Intent(activity,
							ProductSummaryActivity.class);
					intent.putExtra("PRODUCT_PMID", getPmid(annualUrl));
					// A promotion id that is empty or "0" is left out of the Intent.
					if (!TextUtils.isEmpty(promtionID) && !"0".equals(promtionID)) {
						intent.putExtra(
								"PROMOTION_ID",
								promtionID);
					}
					DebugLog.debug("promtionID", promtionID);
					activity.startActivity(intent);
				}
			} catch (Exception e) {
			}
			return true;
		}

		// Same parsing as the mall branch, but for the store product path.
		Pattern pattern02 = Pattern
				.compile("/store_product/\\d+_[0-9a-zA-Z_]+/?");
		Matcher matcher02 = pattern02.matcher(annualUrl);
		if (matcher02.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "自营商品详情" });
			String selfValueProducturl = matcher02.group().replace(
					"/store_product/", "");
			selfValueProducturl = selfValueProducturl.replaceAll("/",
					"");
			String[] selfValueProduct = selfValueProducturl
					.split("_");
			try {
				String promtionID = "";
				for (int i = 1; i < selfValueProduct.length; i++) {
					if (i == selfValueProduct.length - 1) {
						promtionID += selfValueProduct[i];
					} else {
						promtionID += selfValueProduct[i] + "_";
					}

				}
				
				DebugLog.debug("promtionID", promtionID);
				
				if (getPmid(annualUrl) != null) {
					// 进入商品详情页面
					Intent intent = new Intent(activity,
							ProductSummaryActivity.class);
					intent.putExtra(
							"PRODUCT_PMID",
							getPmid(annualUrl));
					if (!TextUtils.isEmpty(promtionID) && !"0".equals(promtionID)) {
						intent.putExtra(
								"PROMOTION_ID",
								promtionID);
					}
					DebugLog.debug("promtionID", promtionID);
					activity.startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}

		// For "/mw/productsquid/55/1/2", the first of the three numbers, 55, becomes the product
		// id. The other two are not used.
		Pattern pattern03 = Pattern
				.compile("/mw/productsquid/\\d+/\\d+/\\d+/?");
		Matcher matcher03 = pattern03.matcher(annualUrl);
		if (matcher03.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入商品详情" });
			try {
				String appolloproducturl = matcher03.group()
						.replace("/mw/productsquid/", "");
				String[] str = appolloproducturl.split("/");
				Long pmId = Long.valueOf(str[0]);
				Intent intent = new Intent(activity,
						ProductSummaryActivity.class);
				intent.putExtra(
						"PRODUCT_PMID", pmId);
				
				DebugLog.debug("pmid", pmId);
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}

		// This and the next several checks match fixed path fragments anywhere in the URL and open
		// a screen with no parameters, except the daily product screen, which gets isToday.
		Pattern pattern04 = Pattern.compile("/mw/sort");
		Matcher matcher04 = pattern04.matcher(annualUrl);
		if (matcher04.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入商品分类" });
			activity.startActivity(new Intent(
					activity,
					TypeFirstActivity.class));
			return true;
		}

		Pattern pattern5 = Pattern
				.compile("/mw/grouplist");
		Matcher amatcherPattern5 = pattern5
				.matcher(annualUrl);
		if (amatcherPattern5.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入1号团" });
			activity.startActivity(new Intent(
					activity,
					com.mivilor.groupon.home.HomeActivity.class));
			return true;
		}

		Pattern pattern6 = Pattern
				.compile("/mw/dailyproduct/");
		Matcher amatcherPattern6 = pattern6
				.matcher(annualUrl);
		if (amatcherPattern6.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入每日爆款" });
			Intent intent = new Intent(
					activity,
					DatingDetailActivity.class);
			intent.putExtra("isToday", true);
			activity.startActivity(intent);
			return true;
		}

		Pattern pattern7 = Pattern
				.compile("/my/mycenter");
		Matcher amatcherPattern7 = pattern7
				.matcher(annualUrl);
		if (amatcherPattern7.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入我的1号店" });
			activity.startActivity(new Intent(
					activity,
					MyStore.class));
			return true;
		}

		Pattern pattern8 = Pattern
				.compile("/mw/cart");
		Matcher amatcherPattern8 = pattern8
				.matcher(annualUrl);
		if (amatcherPattern8.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入我的购物车" });
			activity.startActivity(new Intent(
					activity,
					CartActivity.class));
			return true;
		}

		// The ".*" takes everything after "keyword=" to the end of the URL, so later parameters
		// stay in the keyword. "/mw/search?keyword=tea%20cup" yields "tea cup".
		Pattern pattern9 = Pattern
				.compile("/mw/search\\?keyword=.*");
		Matcher amatcherPattern9 = pattern9
				.matcher(annualUrl);
		if (amatcherPattern9.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入搜索结果页" });
			String str = amatcherPattern9
					.group();
			com.mivilor.util.DebugLog
					.debug(new Object[] { str });
			str = str.replace(
					"/mw/search?keyword=",
					"");
			Intent intent = new Intent(
					activity,
					SearchResultActivity.class);
			try {
				// Decoding failures are only logged, and the raw text is kept as the keyword.
				str = URLDecoder
						.decode(str);
			} catch (Exception e) {
				e.printStackTrace();
			}
			com.mivilor.util.DebugLog
					.debug(new Object[] { str });
			intent.putExtra(
					"TYPES_INTENT_KEYWORD",
					str);
			activity.startActivity(intent);
			return true;
		}

		Pattern pattern10 = Pattern
				.compile("/mw/indexsearch");
		Matcher amatcherPattern10 = pattern10
				.matcher(annualUrl);
		if (amatcherPattern10.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入搜索页" });
			activity.startActivity(new Intent(
					activity,
					SearchHistoryActivity.class));
			return true;
		}

		Pattern pattern11 = Pattern
				.compile("/mw/provice");
		Matcher amatcherPattern11 = pattern11
				.matcher(annualUrl);
		if (amatcherPattern11.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "从apollo进入省份选择页面" });
			activity.startActivity(new Intent(
					activity,
					ProvinceActivity.class));
			return true;
		}

		// Two numbers follow the prefix: the groupon id and the area id. "/mall_cmsgroupon/8/3"
		// gives groupon 8 and area 3.
		Pattern pattern12 = Pattern
				.compile("/mall_cmsgroupon/\\d+/\\d+/?");
		Matcher matcher12 = pattern12
				.matcher(annualUrl);
		if (matcher12.find()) {
			// 作用：进入商城团购详情页面
			com.mivilor.util.DebugLog
					.debug(new Object[] { "商城团购详情" });
			String mall__grouponurl = matcher12
					.group()
					.replace(
							"/mall_cmsgroupon/",
							"");
			// Splitting on '/' puts the groupon id at index 0 and the area id at index 1. A
			// trailing slash adds no element, because split drops empty trailing strings.
			String[] mall_grouponiu_Param = mall__grouponurl
					.split("/");
			try {
				Intent intent = new Intent(
						activity,
						GrouponSummaryActivity.class);
				intent.putExtra(
						"GROUPON_DETAIL_INTENT_GROUPONID",
						Long.valueOf(mall_grouponiu_Param[0]));
				intent.putExtra(
						"GROUPON_DETAIL_INTENT_CATAGORYID",
						-1l);
				intent.putExtra(
						"GROUPON_AREAID",
						Long.valueOf(mall_grouponiu_Param[1]));
				intent.putExtra(
						"Groupon_detail_siteType",
						2);
				// The shared User.areaId is replaced, and the current province is copied to the
				// groupon province before the screen opens.
				User.areaId = Long.valueOf(mall_grouponiu_Param[1]);
				User.grouponProvinceId = User.provinceId;
			
				activity.startActivity(intent);
			} catch (Exception e) {
			}
			return true;
		}

		// Same as the mall groupon branch, except that site type 1 is sent.
		Pattern pattern13 = Pattern
				.compile("/store_cmsgroupon/\\d+/\\d+/?");
		Matcher matcher13 = pattern13
				.matcher(annualUrl);
		if (matcher13.find()) {
			// 进入自营团购详情页面
			com.mivilor.util.DebugLog
					.debug(new Object[] { "自营团购详情" });
			String self_grouponurl = matcher13
					.group()
					.replace(
							"/store_cmsgroupon/",
							"");
			String[] self_grouponiu_Param = self_grouponurl
					.split("/");
			try {
				Intent intent = new Intent(
						activity,
						GrouponSummaryActivity.class);
				intent.putExtra(
						"GROUPON_DETAIL_INTENT_GROUPONID",
						Long.valueOf(self_grouponiu_Param[0]));
				intent.putExtra(
						"GROUPON_DETAIL_INTENT_CATAGORYID",
						-1l);
				intent.putExtra(
						"GROUPON_AREAID",
						Long.valueOf(self_grouponiu_Param[1]));
				intent.putExtra(
						"Groupon_detail_siteType",
						1);
				User.areaId = Long.valueOf(self_grouponiu_Param[1]);
				User.grouponProvinceId = User.provinceId;
				activity.startActivity(intent);
			} catch (Exception e) {
			}
			return true;
		}

		// Add-to-cart path: id_number_1_promotion_0. The literal 1 and the final 0 are required; a
		// final 1 instead goes to the series branch below.
		Pattern pattern14 = Pattern
				.compile("/buypro/\\d+_\\d+_1_[0-9a-zA-Z_]+_0/?");
		Matcher matcher14 = pattern14
				.matcher(annualUrl);
		if (matcher14.find()) {
			// 商品加入购物车
			com.mivilor.util.DebugLog
					.debug(new Object[] { "商品加入购物车（只限自营普通商品）" });
			try {
				String selfValueProducts = matcher14
						.group()
						.replace(
								"/buypro/",
								"");
				selfValueProducts = selfValueProducts
						.replaceAll(
								"/",
								"");
				// "/buypro/100_2_1_abc_0" splits to ["100","2","1","abc","0"].
				String[] selfValueProduct_Param = selfValueProducts
						.split("_");

				String promtionID = "";
				// Parts from index 3 up to, but not including, the last are rejoined with '_'.
				// That gives "abc", or "a_b" for "…_1_a_b_0".
				for (int i = 3; i < selfValueProduct_Param.length - 1; i++) {
					if (i == selfValueProduct_Param.length - 2) {
						promtionID += selfValueProduct_Param[i];
					} else {
						promtionID += selfValueProduct_Param[i]
								+ "_";
					}
				}
				com.mivilor.util.DebugLog
						.debug(new Object[] { "promtionID="
								+ promtionID });
				// The product id again comes from the "pmId=" query parameter. The detail reply
				// returns under R.id.productdetail_introduce_id, and handleResult adds the product
				// to the cart.
				if (getPmid(annualUrl) != null) {
					getProductDetailForAddProduct(activity, getPmid(annualUrl),
							promtionID);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}

		// Series path ending in _1. The promotion is parsed as above.
		Pattern pattern15 = Pattern
				.compile("/buypro/\\d+_\\d+_1_[0-9a-zA-Z_]+_1/?");
		Matcher matcher15 = pattern15
				.matcher(annualUrl);
		if (matcher15.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入自营系列商品选择页面" });

			String selfValueProducts = matcher15
					.group()
					.replace(
							"/buypro/",
							"");
			selfValueProducts = selfValueProducts
					.replaceAll(
							"/",
							"");
			String[] selfValueProduct_Param = selfValueProducts
					.split("_");

			try {
				String promtionID = "";
				for (int i = 3; i < selfValueProduct_Param.length - 1; i++) {
					if (i == selfValueProduct_Param.length - 2) {
						promtionID += selfValueProduct_Param[i];
					} else {
						promtionID += selfValueProduct_Param[i]
								+ "_";
					}
				}
				DebugLog.debug("promtionID", promtionID);

				// Unlike the add-to-cart branch, the product id here is the first path number. The
				// reply arrives as GETSERISEPRODUCTDETAILS and opens the series chooser.
				getSeriesProductDetail(activity, 
								Long.valueOf(selfValueProduct_Param[0]),
								promtionID);
			} catch (Exception e) {
			}
			return true;
		}

		// "/search/<keyword>" takes the next segment, which may include a query string, and
		// URL-decodes it.
		Pattern pattern16 = Pattern
				.compile("/search/[^/]+/?");
		Matcher matcher16 = pattern16
				.matcher(annualUrl);
		if (matcher16.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入搜索页面" });
			String __keyword = URLDecoder
					.decode(matcher16
							.group()
							.replace(
									"/search/",
									"")
							.replaceAll(
									"/",
									""));
			try {
				// An empty keyword and a keyword over 50 characters each produce a toast instead
				// of a search, and both still return true.
				if (__keyword
						.equals("")) {
					activity.showToast(R.string.search_keyword_null);
				} else if (__keyword
						.length() > 50) {
					activity.showToast(R.string.search_keyword_more);
				} else {
					Intent intent = new Intent(
							activity,
							SearchResultActivity.class);
					intent.putExtra(
							"TYPES_INTENT_KEYWORD",
							__keyword);
					activity.startActivity(intent);
				}
			} catch (Exception e) {
			}
			return true;
		}

		// Two numbers follow the prefix: the promotion id and the level id. They are passed after
		// a fixed 1L, title and view name.
		Pattern pattern18 = Pattern
				.compile("/optionalprolist/\\d+/\\d+/?");
		Matcher matcher18 = pattern18
				.matcher(annualUrl);
		if (matcher18.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入n元n件" });
			String nyuannjian_url = matcher18
					.group()
					.replace(
							"/optionalprolist/",
							"");
			String[] nyuannjian_iu_Param = nyuannjian_url
					.split("/");
			try {
				NYuanNJianActivity
						.start(activity, 1L,
								"N元N件促销活动",
								Long.valueOf(nyuannjian_iu_Param[0]),
								Long.valueOf(nyuannjian_iu_Param[1]), "eventdetail_N元N件");
			} catch (Exception e) {
			}
			return true;
		}

		// Full-reduction promotion list: promotion id and level id from the path.
		Pattern pattern19 = Pattern
				.compile("/promotionprolist_0/\\d+/\\d+/?");
		Matcher matcher19 = pattern19
				.matcher(annualUrl);
		if (matcher19.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入满减" });
			String manjian_url = matcher19
					.group()
					.replace(
							"/promotionprolist_0/",
							"");
			String[] minjian_iu_Param = manjian_url
					.split("/");

			try {
				String promotionTitle = "满减促销";
				long promotionId = Long.valueOf(minjian_iu_Param[0]);
				long promotionLevelId = Long.valueOf(minjian_iu_Param[1]);
				
				// The title defaults to a fixed text and is overridden by a decoded
				// "promotiontitle" query parameter. "?promotiontitle=Spring%20Sale" gives "Spring
				// Sale". Only the text between the first and second '=' is used.
				String[] split = annualUrl
						.split("\\?");
				if (split.length > 1) {
					String param = split[1];
					
					String[] split2 = param
							.split("&");
					
					for (final String s : split2) {
						DebugLog.debug("param", s);
						if (s.startsWith("promotiontitle=")) {
							String[] spliteq = s.split("=");
							if (spliteq.length > 1) {
								promotionTitle = URLDecoder
										.decode(spliteq[1]);
							}
						}
					}
				}
				
				// The promotion is wrapped in a MobilePromotionVO, whose title also serves as
				// description and as a separate title extra.
				Intent intent = new Intent(
						activity,
						RedemptionPromotionActivity.class);
				MobilePromotionVO promotionVO = new MobilePromotionVO();
				promotionVO.setPromotionId(promotionId);
				promotionVO.setPromotionLevelId(promotionLevelId);
				promotionVO.setDescription(promotionTitle);
				promotionVO.setTitle(promotionTitle);
				intent.putExtra("MobilePromotionVO", promotionVO);
				intent.putExtra("MobilePromotionVO.title", promotionVO.getTitle());
				intent.putExtra("viewName", "eventdetail_满减列表");
				activity.startActivity(intent);
			} catch (Exception e) {
			}
			return true;
		}

		// Gift promotion list: same path and title parsing, opened with a category of id 0 as the
		// whole-catalogue filter.
		Pattern pattern20 = Pattern
				.compile("/promotionprolist_1/\\d+/\\d+/?");
		Matcher matcher20 = pattern20
				.matcher(annualUrl);
		if (matcher20.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入满赠" });
			String manzen_url = matcher20
					.group()
					.replace(
							"/promotionprolist_1/",
							"");
			String[] manzen_iu_Param = manzen_url
					.split("/");

			try {
				CategoryVO search = new CategoryVO();
				search.setId((long) 0 );
				search.setCategoryName("全部分类");
				String promotionTitle = "满赠促销";
				long promotionId = Long.valueOf(manzen_iu_Param[0]);
				long promotionLevelId = Long.valueOf(manzen_iu_Param[1]);
				String[] split = annualUrl
						.split("\\?");
				if (split.length > 1) {
					String param = split[1];
					
					String[] split2 = param
							.split("&");
					
					for (final String s : split2) {
						DebugLog.debug(
								"param",
								s);
						if (s.startsWith("promotiontitle=")) {
							String[] spliteq = s
									.split("=");
							if (spliteq.length > 1) {
								promotionTitle = URLDecoder
										.decode(spliteq[1]);
							}
						}
					}
				}
				
				Intent intent = new Intent(
						activity,
						GiftPromotionActivity.class);
				intent.putExtra(
						"CategoryVOSearch",
						search);
				intent.putExtra("parentCategoryId", 0l);
				intent.putExtra(
						"PROMOTION_ID",
						promotionId);
				intent.putExtra(
						"promotion_level_id",
						promotionLevelId);
				intent.putExtra(
						"promotion_title",
						promotionTitle);
				intent.putExtra("viewName", "eventdetail_满增列表");
				
				activity.startActivity(intent);
			} catch (Exception e) {
			}
			return true;
		}

		// Discount promotion list: same parsing, handed to CartHelper.startDiscountPromotion.
		Pattern pattern21 = Pattern
				.compile("/promotionprolist_3/\\d+/\\d+/?");
		Matcher matcher21 = pattern21
				.matcher(annualUrl);
		if (matcher21.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入满折" });
			String manzhe_url = matcher21
					.group()
					.replace(
							"/promotionprolist_3/",
							"");
			String[] manzhe_iu_Param = manzhe_url
					.split("/");
			try {
				String	promotionTitle = "满折促销";
				long promotionId = Long.valueOf(manzhe_iu_Param[0]);
				long promotionLevelId = Long.valueOf(manzhe_iu_Param[1]);
				
				String[] split = annualUrl
						.split("\\?");
				if (split.length > 1) {
					String param = split[1];
					
					String[] split2 = param
							.split("&");
					
					for (final String s : split2) {
						DebugLog.debug(
								"param",
								s);
						if (s.startsWith("promotiontitle=")) {
							String[] spliteq = s
									.split("=");
							if (spliteq.length > 1) {
								promotionTitle = URLDecoder
										.decode(spliteq[1]);
							}
						}
					}
				}
				
				CartHelper.startDiscountPromotion(activity, 
						promotionTitle, 
						promotionId, 
						promotionLevelId, 
						"eventdetail_满折列表", false, null);
			} catch (Exception e) {
			}
			return true;
		}

		// Three numbers follow the prefix: category id, brand id and search type. The title comes
		// from "promotiontitle" as in the promotion branches.
		Pattern pattern22 = Pattern
				.compile("/mw/searchpro/\\d+/\\d+/\\d+/?");
		Matcher matcher22 = pattern22
				.matcher(annualUrl);
		if (matcher22.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入分类商品页" });
			String search_url = matcher22
					.group()
					.replace(
							"/mw/searchpro/",
							"");
			String[] search_iu_Param = search_url
					.split("/");
			String searchTitle = "商品列表";
			try {
				long categoryId = Long.valueOf(search_iu_Param[0]);  
				long brandId = Long.valueOf(search_iu_Param[1]);
				long searchType =  Long.valueOf(search_iu_Param[2]);
				
				String[] split = annualUrl
						.split("\\?");
				if (split.length > 1) {
					String param = split[1];
					
					String[] split2 = param
							.split("&");
					
					for (final String s : split2) {
						DebugLog.debug(
								"param",
								s);
						if (s.startsWith("promotiontitle=")) {
							String[] spliteq = s
									.split("=");
							if (spliteq.length > 1) {
								searchTitle = URLDecoder
										.decode(spliteq[1]);
							}
						}
					}
				}
				
				Intent intent = new Intent(activity,SearchResultActivity.class);
				CategoryVO cv = new CategoryVO();
				// Type 0 sends the brand and the category, types 1 and 2 send only the category,
				// and type 3 searches for the title as a keyword. Any other type opens the search
				// screen with none of these extras.
				if(searchType == 0){
					//品牌
					intent.putExtra("brand_id", brandId);
					cv.setId(categoryId);
					cv.setCategoryName(searchTitle);
					intent.putExtra("promotion_title", searchTitle);
					intent.putExtra("CategoryVOSearch", cv);
				}else if(searchType == 1 || searchType == 2){
					//分类 //类目
					cv.setId(categoryId);
					cv.setCategoryName(searchTitle);
					intent.putExtra("promotion_title", searchTitle);
					intent.putExtra("CategoryVOSearch", cv);
				}else if(searchType == 3){
					intent.putExtra("TYPES_INTENT_KEYWORD", searchTitle);
				}
				activity.startActivity(intent);
			} catch (Exception e) {
			}
			return true;
		}

		// Two numbers follow the prefix. Only the first, the merchant id, is read, and the shop
		// name comes from "promotiontitle".
		Pattern pattern23 = Pattern
				.compile("/mw/store/\\d+/\\d+/?");
		Matcher matcher23 = pattern23
				.matcher(annualUrl);
		if (matcher23.find()) {
			com.mivilor.util.DebugLog
					.debug(new Object[] { "进入店铺" });
			String mallshop_url = matcher23
					.group()
					.replace(
							"/mw/store/",
							"");
			String[] mallshop_iu_Param = mallshop_url
					.split("/");
			try {	
				long merchantId = Long.valueOf(mallshop_iu_Param[0]);
				String merchantName = "";
				String[] split = annualUrl
						.split("\\?");
				if (split.length > 1) {
					String param = split[1];
					
					String[] split2 = param
							.split("&");
					
					for (final String s : split2) {
						DebugLog.debug("param",s);
						if (s.startsWith("promotiontitle=")) {
							String[] spliteq = s.split("=");
							if (spliteq.length > 1) {
								merchantName = URLDecoder.decode(spliteq[1]);
							}
						}
					}
				}
				DebugLog.debug(new Object[] { "merchantId:"+merchantId+"  merchantName:"+merchantName });
				MallShopH5Activity.start(activity, merchantId, merchantName);
			} catch (Exception e) {
			}
			return true;
		}

		// Three numbers follow the prefix: shop id, category id and search type.
		// "/storeCategory/9/0/1?categoryname=Tea" gives shop 9, category 0, type 1 and name "Tea".
		Pattern pattern24 = Pattern
				.compile("/storeCategory/\\d+/\\d+/\\d+/?");
		Matcher matcher24 = pattern24
				.matcher(annualUrl);
		if (matcher24.find()) {
			DebugLog.error("<----店铺分类 ----->");
			String matchStr = matcher24
					.group();
			DebugLog.error("TAG","keyString: "+ matchStr);
			String mallshop_url = matchStr
					.replace("/storeCategory/","");
			String[] mallshop_param = mallshop_url
					.split("/");
			
			if (mallshop_param != null
					&& mallshop_param.length > 0) {

				String categoryName = "";
				String[] split = annualUrl
						.split("\\?");
				if (split.length > 1) {
					String param = split[1];	
					// The whole query string, minus "categoryname=", becomes the name, so any
					// other parameter stays in it.
					categoryName = param.replace("categoryname=", "");
					try {
						categoryName = URLDecoder.decode(categoryName,"UTF-8");
						// A name containing the top-ten label is cleared, so that list shows no
						// category name.
						if (categoryName.contains("热销TOP10")) {
							categoryName = "";
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}														
				}
				
				Intent intent = new Intent();
				intent.setClass(activity, MallShopProductsActivity.class);
				
				// Category id and search type default to 0 when their parts are missing or empty.
				Long cateID = (long) 0;

				if (mallshop_param.length > 1
						&& !TextUtils.isEmpty(mallshop_param[1])) {
					cateID = Long.valueOf(mallshop_param[1]);
				}
				
				int searchType = 0;
				if (mallshop_param.length > 2 && !TextUtils.isEmpty(mallshop_param[2])) {
					searchType = Integer.valueOf(mallshop_param[2]);
				}
				
				long shopID = Long.valueOf(mallshop_param[0]);
				// The shop id goes in the second position and the category id in the fourth.
				intent.putExtra(
						"search_condition",
						CommonUtils.buildMMallSearchCondition(searchType,shopID, "",cateID,viewName,categoryName));
				
				activity.startActivity(intent);
				return true;
			}
		}

		// Shop keyword path: shop id, search type, then a URL-decoded keyword.
		Pattern pattern25 = Pattern
				.compile("/storeKeyword/\\d+/\\d+/[^/]+/?");
		Matcher matcher25 = pattern25
				.matcher(annualUrl);
		if (matcher25.find()) {

			DebugLog.error("<----店铺关键词 ----->");
			
			String matchStr = matcher25
					.group();
			
			String mallshop_url = matchStr
					.replace("/storeKeyword/","");
			String[] mallshop_param = mallshop_url
					.split("/");
			
			if (mallshop_param != null
					&& mallshop_param.length > 0) {

				Intent intent = new Intent(activity,MallShopProductsActivity.class);
				
				String searchKeyword = "";
				try {	
					if (mallshop_param.length > 2 && !TextUtils.isEmpty(mallshop_param[2])) {
						searchKeyword = URLDecoder.decode(mallshop_param[2],"UTF-8");
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			
				int searchType = 0;
				if (mallshop_param.length > 1 && !TextUtils.isEmpty(mallshop_param[1])) {
					searchType = Integer.valueOf(mallshop_param[1]);
				}
				long shopID = Long.valueOf(mallshop_param[0]);
				
				// Here the shop id goes in the fourth position, with 0 in the second, unlike the
				// category branch.
				intent.putExtra(
						"search_condition",
						CommonUtils.buildMMallSearchCondition(searchType,
								0L,
								searchKeyword,shopID,viewName,""));
				

				activity.startActivity(intent);
				
				return true;
			}
		}

		//TOP_LIST
		Pattern pattern26 = Pattern
				.compile("/hotProduct/[^/]+/?");
		// "[^/]+" captures everything up to the next '/', query included, so
		// "/hotProduct/1,2,3?title=Top&subtitle=S&pmIds=4,5" matches as one group.
		Matcher matcher26 = pattern26
				.matcher(annualUrl);
		if (matcher26.find()) {

			DebugLog.debug(new Object[] { "<----热门列表 ----->"});
			
			String matchStr = matcher26
					.group();
			
			String[] pmIds = null;
			// The ids after "&pmIds=", up to any later '&', are split on commas. The example above
			// gives ["4","5"].
			if(matchStr.indexOf("&pmIds=") !=-1){
				String pmidStr = matchStr.substring(matchStr.indexOf("&pmIds=")+"&pmIds=".length(), matchStr.length());
				
				if(pmidStr.indexOf("&") !=-1){
					pmidStr = pmidStr.substring(0,pmidStr.indexOf("&"));
				}
				
				pmIds = pmidStr.split(",");
			}
			
			// The query markers become slashes, giving "1,2,3/Top/S/4,5". Index 0 holds the path
			// ids and index 1 the encoded title.
			String mallshop_url = matchStr.replace("/hotProduct/","").replace("?title=", "/").replace("&subtitle=", "/").replace("&pmIds=", "/");
			String[] mallshop_param = mallshop_url.split("/");
			
			if (mallshop_param != null
					&& mallshop_param.length > 0) {

				String[] topPmIds = mallshop_param[0].split(",");
				
				String title = "";
				try {	
					if (mallshop_param.length > 1 && !TextUtils.isEmpty(mallshop_param[1])) {
						title = URLDecoder.decode(mallshop_param[1],"UTF-8");
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			
				Intent intent = new Intent();
				intent.setClass(activity, MallShopTopListActivity.class);
				
				intent.putExtra(
						"search_condition",
						CommonUtils.buildMMallSearchCondition(0, 0L,
								"",1L, title,""));
				
				// Ids from the pmIds parameter take priority. Without it, the comma list from the
				// path, ["1","2","3"] in the example, is sent.
				if (null != pmIds) {					
					intent.putExtra("product_ids", pmIds);
				}else {
					intent.putExtra("product_ids", topPmIds);
				}
				activity.startActivity(intent);
				
				return true;
			}
		}

		// The fourth number must be followed by at least one other character, such as the query.
		// "/storePromotion/7/2/3/4?promotiontitle=Deal&subtitle=x" matches.
		Pattern pattern27 = Pattern
				.compile("/storePromotion/\\d+/\\d+/\\d+/\\d+[^/]+/?");
		Matcher matcher27 = pattern27
				.matcher(annualUrl);
		if (matcher27.find()) {
			DebugLog.error("<----店铺促销 ----->");
			String matcheString = matcher27
					.group();
			DebugLog.error("TAG","keyString:"+ matcheString);
			
			// The example becomes "7/2/3/4/Deal/x". Index 0 is the promotion id, 1 the level id
			// and 4 the title.
			String mallshop_url = matcheString
					.replace("/storePromotion/","").replace("?promotiontitle=", "/").replace("&subtitle=", "/");
			String[] mallshop_param = mallshop_url
					.split("/");

			String promotionTitle = "";
			if (mallshop_param != null
					&& mallshop_param.length > 0) {
				try {	
					if (mallshop_param.length > 4 && !TextUtils.isEmpty(mallshop_param[4])) {
						promotionTitle = URLDecoder.decode(mallshop_param[4],"UTF-8");
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}	
				Intent intent = new Intent();
				intent.setClass(activity,MallShopProductsActivity.class);
				// This branch passes the caller's areaId into the search condition. The initial
				// page load passes 0.
				intent.putExtra("search_condition",
								CommonUtils.buildMMallSearchCondition(0, 0L, "", areaId, viewName,"")); 
				
				intent.putExtra("PROMOTION_ID",
						Long.valueOf(mallshop_param[0]));
				if (mallshop_param.length > 1 && !TextUtils.isEmpty(mallshop_param[1])) {
					intent.putExtra("promotion_level_id",
							Long.valueOf(mallshop_param[1]));
				}
				
				intent.putExtra("promotion_title",promotionTitle);
				activity.startActivity(intent);
				return true;
			}
		}

		// The two-number product path takes the product id from "pmId=" and the second path number
		// as the promotion id. Without pmId it returns nothing here and falls through to the login
		// and later checks.
		Pattern storeProduct = Pattern
				.compile("/storeProduct/\\d+/\\d+/?");
		Matcher storeProductMatcher = storeProduct
				.matcher(annualUrl);
		if (storeProductMatcher.find()) {
			DebugLog.error("<----- 商品详情 --2--->");
			
			String product = storeProductMatcher
					.group().replace("/storeProduct/", "");
			String[] ary = product
					.split("/");
			if(ary != null && ary.length > 0 && getPmid(annualUrl) != null){
				// 商品详情
				Intent intent = new Intent(
						activity,
						ProductSummaryActivity.class);
				intent.putExtra(
						"PRODUCT_PMID",
						getPmid(annualUrl));
				if(ary.length > 1 && ary[1] != null) {
					intent.putExtra(
							"PROMOTION_ID",
							ary[1]);
				}
			
				activity.startActivity(intent);
				return true;
			}
		}else {

			// Reached only when the two-number form is absent: the one-number product path opens
			// the summary when "pmId=" is present.
			Pattern storeProductId = Pattern
					.compile("/storeProduct/\\d+/?");
			Matcher storeProductIdMatcher = storeProductId
					.matcher(annualUrl);
			
			DebugLog.error("<----- 商品详情 ---1-->");
			if (storeProductIdMatcher.find()) {
				String product = storeProductIdMatcher
						.group().replace("/storeProduct/", "");
				String[] ary = product
						.split("/");
				if(ary != null
						&& ary.length > 0
						&& getPmid(annualUrl) != null){
					// 商品详情
					Intent intent = new Intent(
							activity,
							ProductSummaryActivity.class);
					intent.putExtra(
							"PRODUCT_PMID",
							getPmid(annualUrl));
					activity.startActivity(intent);
					return true;
				}
			}

			// The store telephone check is nested in this else, so a two-number product URL
			// without pmId never reaches it.
			Pattern storetype = Pattern
					.compile("storeTel");
			Matcher storeTelephone = storetype
					.matcher(annualUrl);
			if (storeTelephone.find()) {
				DebugLog.error("<----- 商家电话 ----->");
				
				// The marker replaces "storeTel/" so the number can be cut after it, up to the
				// last '/' when that comes later. "/x/storeTel/12345/" and "/x/storeTel/12345"
				// both give "12345".
				String tmp = annualUrl;
				tmp = tmp.replace("storeTel/", "*");
				String telephoneStr = tmp.substring(tmp.indexOf("*")+1, tmp.lastIndexOf("/") > tmp.indexOf("*") ? tmp.lastIndexOf("/") : tmp.length());

				String toastStr = "拨打"+telephoneStr+"联系客服";
				
				DebugLog.error("TAG","storeTel: "+telephoneStr);
				
				// Shows a dialog with dial and cancel buttons. DialPhoneListener is given the
				// number and the activity.
				DialogHelper.showDialogNoCancel(
						activity
						, "拨打店铺客服电话"
						, toastStr,
						"拨号",
						"取消", new DialPhoneListener(
								telephoneStr, activity), null);
				return true;
		    }
		}

		// Starts the login flow only when logged out. It returns true either way, so the login
		// page itself is never loaded.
		if (annualUrl.contains("mw/login")) {
			if (!UserPrefs.getInstance().isLoggedIn()) {
				activity.mLoginOrOutManager
						.startWithLogin(new Intent());
			}
			return true;
		}
		// "addbatch/11_22?x=1" takes the text between "addbatch/" (9 characters) and the first
		// '?', giving ids 11 and 22, each with quantity 1.
		if(annualUrl.contains("addbatch")) {
			int startIndex = annualUrl.indexOf("addbatch/")+9;
			String idString = null;
			int endIndex = annualUrl.indexOf("?");
			if(endIndex != -1) {
				idString = annualUrl.substring(startIndex,endIndex);
			}else {
				idString = annualUrl.substring(startIndex);
			}
			DebugLog.debug("addbatch---idString = "+idString);
			// A new map replaces the static one. Duplicate ids collapse into one entry, which the
			// ADDBATCH reply then counts once.
			sPmIdMap = new HashMap<Long, Integer>();
			String[] pmid = idString.split("_");
			// A non-numeric id throws before addBatch, so nothing is sent, but true is still
			// returned.
			try {
				for(int i=0;i<pmid.length;i++) {
					sPmIdMap.put(Long.valueOf(pmid[i]), 1);
					DebugLog.debug("addbatch---pmid["+i+"] = "+pmid[i]);
				}
				addBatch(activity,sPmIdMap);
			}catch(Exception e){
			}
			return true;
		}
		// A CMS id made only of digits opens the native CMS screen. Otherwise, or when parsing
		// throws, for example on an empty id, the chain continues.
		if(annualUrl.contains("/mw/embed/18/")){
			DebugLog.debug("open nativie cms");
			try{
				String cmsId = annualUrl.split("\\?")[0].split("/mw/embed/18/")[1];
				if(TextUtils.isDigitsOnly(cmsId)){
					Intent intent = new Intent(activity, CmsNativeActivity.class);
					intent.putExtra("view_id", Long.valueOf(cmsId));
					activity.startActivity(intent);
					return true;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		// These two routes read their ids from query parameters through getParameters.
		if(isWirelessExclusiveGroupon(annualUrl)){
			String groupOnId = getParameters(annualUrl,"grouponId");
			String groupOnAreaId = getParameters(annualUrl,"grouponAreaId");
			actionToGrouponSummaryActivity(activity, groupOnId,groupOnAreaId);
			return true;
		}
		if(isWirelessExclusiveProduct(annualUrl)){
			String productId = getParameters(annualUrl,"pmid");
			String provinceId = getParameters(annualUrl,"provinceid");
			actionToProductSummaryActivity(activity, productId,provinceId);
			return true;
		}
		
		// The "params" query value is passed as JSON to handleApolloListener.
		if(annualUrl.contains("/apolloListener")){
			String params = ApolloHomeActivity.getQueryParameter2(annualUrl, "params");
			DebugLog.info(params);
			handleApolloListener(activity,params);
			return true;
		}
		
		// The path is read from the right: …/<merchant>/<province>/<pmid>/<num>[?query].
		// "…/order/5/1/77/2?x=y" gives num "2", pmid "77", province "1" and merchant "5".
		if(annualUrl.contains("weeasy/community/order")){
			int starIndex = 0;
			String num = null;
			if(annualUrl.lastIndexOf("?") == -1){
				num=annualUrl.substring(annualUrl.lastIndexOf("/")+1, annualUrl.length());
			}else{
				num=annualUrl.substring(annualUrl.lastIndexOf("/")+1, annualUrl.lastIndexOf("?"));
			}
			
			// Each step cuts the path at its last '/', takes the segment after it, and keeps the
			// rest for the next step.
			starIndex = annualUrl.lastIndexOf("/");
			String mainPath = annualUrl.substring(0, starIndex);
			
			starIndex = mainPath.lastIndexOf("/");
			String pmid = mainPath.substring(starIndex+1, mainPath.length());
			mainPath = mainPath.substring(0, starIndex);
			
			starIndex = mainPath.lastIndexOf("/");
			String pid = mainPath.substring(starIndex+1, mainPath.length());
			mainPath = mainPath.substring(0, starIndex);
			
			starIndex = mainPath.lastIndexOf("/");
			String id = mainPath.substring(starIndex+1, mainPath.length());
			
			// The spinner that initializeView showed is cancelled, because this route may finish
			// the screen.
			activity.cancelProgress();
			
			Intent intent = new Intent(activity,CommunityOrderActivity.class);
			intent.putExtra("flash_buy_merchant_id", id);
			intent.putExtra("provinceID", pid);
			intent.putExtra("PRODUCT_PMID", pmid);
			intent.putExtra("flash_buy_num", num);
			
			// The order screen opens through the login manager, which handles a logged-out user.
			activity.mLoginOrOutManager.startWithLogin(intent);
			// A caller that did not load a web page, such as a direct native route at startup, is
			// finished. A page opened in this WebView keeps it open, because the load set
			// isFromCommunity.
			if(!isFromCommunity){
				activity.finish();
			}
			return true;
		}
		
		if(annualUrl.contains("double11coupon")){
			activity.startActivity(new Intent().setClass(activity, MyCoupon.class));
			return true;
		}
		// No route matched. The caller then loads the URL in the WebView.
		DebugLog.error("No pattern matched " + annualUrl);
		return false;
	}
	
	/**
	 * 查询商品详情，用于加入购物车
	 */
	private static void getProductDetailForAddProduct(MainActivity activity,
			Long pmIdParam, String promTionId) {
		// The request parameters come from PromotionParams with the current province. The reply is
		// handled under R.id.productdetail_introduce_id.
		activity.showProgress();
		DebugLog.debug(pmIdParam, promTionId);
		HashMap<String, Object> maps = PromotionParams.buildLandingPageParams(pmIdParam,Long.valueOf(User.provinceId), promTionId);
		ApiRequestTask apiTask = new ApiRequestTask("getProductDetail",
				activity.handler, R.id.productdetail_introduce_id, new ProductDetailResultToken().getType(), maps);
		apiTask.execute();
	}
	
	
	/**
	 * The promotion argument is left out when it is empty or "0", so the request is sent with
	 * three arguments instead of four.
	 */
	private static void getSeriesProductDetail(MainActivity activity,Long pmIdParam, String promTionId) {
		activity.showProgress();
		ApiRequestTask apiTask = new ApiRequestTask("getProductDetail", activity.handler,
				GETSERISEPRODUCTDETAILS,
				new ProductDetailResultTypeToken().getType());
		if (TextUtils.isEmpty(promTionId) || "0".equals(promTionId)) {
			apiTask.execute(NetConfig.getClientInfo(), pmIdParam, Long.valueOf(User.provinceId));
		} else {
			apiTask.execute(NetConfig.getClientInfo(), pmIdParam, Long.valueOf(User.provinceId), promTionId);
		}
	}
	
	/**
	 * Same request shape as the series fetch, but the reply is typed as ProductVO and handled
	 * under R.id.product_getproductdetail.
	 */
	@Deprecated
	private static void getProductDetailForSummary(MainActivity activity,Long pmIdParam, String promTionId) {
		activity.showProgress();
		ApiRequestTask apiTask = new ApiRequestTask("getProductDetail", activity.handler,
				R.id.product_getproductdetail,
				new ProductTypeToken().getType());
		if (TextUtils.isEmpty(promTionId) || "0".equals(promTionId)) {
			apiTask.execute(NetConfig.getClientInfo(), pmIdParam, Long.valueOf(User.provinceId));
		} else {
			apiTask.execute(NetConfig.getClientInfo(), pmIdParam, Long.valueOf(User.provinceId), promTionId);
		}
	}

	/**
	 * Reads the case-sensitive "pmId=" parameter. "/p?pmId=42&x=1" gives 42. A value that is
	 * missing or not numeric gives null, and callers then open nothing.
	 */
	private static Long getPmid(String url){
		final String PATTERN_PMID = "pmId=";
		
		int index = url.indexOf(PATTERN_PMID); 
		// The test is index > 0, so a string that begins with "pmId=" also yields null.
		if(index > 0){
			url = url.substring(index);
			url = url.replace(PATTERN_PMID, "");
			// The value ends at the first '&' after it, or at the end of the string.
			index = url.indexOf("&");
			if(index > 0){
				url = url.substring(0, index);
			}
			try {
				return Long.valueOf(url);
			} catch (Exception e) {
			}
		}
		
		return null;
	}
}
