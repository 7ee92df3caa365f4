/*
 * Hosts a web page in a WebView, titled and addressed by the extras of the launching Intent, and
 * adds the session token to each URL it loads as a Base64, URI-encoded token parameter. Each time
 * the activity comes back to the foreground it compares the current login state with the state
 * recorded at creation, and when that state has changed it clears the WebView and reloads a page.
 * The static switchToLocalActivity matches a URL against a fixed list of site path patterns and
 * opens the matching native screen. For some product paths it first starts a product-detail
 * request, and the result comes back through handleResult under the message id the request was
 * given. checkFreecouponToken reads a token out of coupon URLs or adds one to them, and it shares
 * UserSession.token with addTokenToUrl.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.mivilor.main.groupon.MallGrouponSummaryActivity;
import com.mivilor.main.home.GiftPromotionActivity;
import com.mivilor.main.product.ProductSummary;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CartUtil;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.LogUtil;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.wbtech.ums.api.common.CommonUtil;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Annual extends MainActivity {
	private WebView webView;
	private String annualTitle, annualUrl;
	private boolean hasRule;
	/**
	 * Coupon page to reload when the login state changes; when it is empty, onRestart reloads
	 * annualUrl instead.
	 */
	String lastFreecouponUrl;
	/**
	 * Login state recorded in onCreate; onRestart compares it with UserSession.token to detect a
	 * login or logout.
	 */
	boolean wasLoggedIn = false;
	ProgressBar progressBar;
	/**
	 * Created in initializeView before the first addTokenToUrl call, which needs it;
	 * checkFreecouponToken also uses it to decode tokens.
	 */
	Base64Encoder base64Encoder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.annual);
		initializeView(this);
		this.setLeftButton();
		// Recorded after initializeView, so it reflects the token that the first page load used.
		if (!TextUtils.isEmpty(UserSession.token))
			wasLoggedIn = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// The WebView is detached from its parent before destroy; any exception during
			// teardown is ignored so that finishing the activity is not interrupted.
			webView.removeAllViews();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
		} catch (Exception e) {

		}
	}

	@Override
	protected void onRestart() {
		LogUtil.error("onRestart", !TextUtils.isEmpty(UserSession.token), wasLoggedIn);
		super.onRestart();
		// 还要判断以前没有登录过现在是否登录
		if (!TextUtils.isEmpty(UserSession.token) && !wasLoggedIn || (wasLoggedIn && TextUtils.isEmpty(UserSession.token))) {
			// Updated before reloading, so a later onRestart without a further login change does
			// nothing.
			wasLoggedIn = !TextUtils.isEmpty(UserSession.token);
			LogUtil.error(lastFreecouponUrl);
			// token发生变化时，页面如果是抵用券，重新刷页面,同时带上token，注意规避URL 中已经带有token参数时的问题
			if (!TextUtils.isEmpty(lastFreecouponUrl)) {
				LogUtil.error("token发生变化， 页面是抵用券");
				// Logged in now: the coupon page gets the OS type and then the new token. Logged
				// out: the page falls back to annualUrl, and with a null token addTokenToUrl
				// appends an empty token parameter.
				if (!TextUtils.isEmpty(UserSession.token)) {
					LogUtil.error("重刷抵用券界面", "lastFreeconponURL", lastFreecouponUrl);
					LogUtil.error("use lastFreeconponURL", lastFreecouponUrl);
					// Cache, history and find matches are cleared so that the back button cannot
					// return to pages loaded under the old login state.
					webView.clearCache(true);
					webView.clearHistory();
					webView.clearMatches();
					webView.loadUrl(addTokenToUrl(CommonUtils.appendOsType(lastFreecouponUrl)));
				} else {
					LogUtil.debug("重刷抵用券界面  annual_url", annualUrl);
					webView.clearCache(true);
					webView.clearHistory();
					webView.clearMatches();
					webView.loadUrl(addTokenToUrl(annualUrl));
				}
			}
			// token发生变化时，如果是其他页面，重新加载annual url
			else {
				// With no annualUrl there is nothing to reload, so the WebView keeps its current
				// page.
				if (!TextUtils.isEmpty(annualUrl)) {
					LogUtil.debug("token 发生变化，重刷页面", annualUrl);
					webView.clearCache(true);
					webView.clearHistory();
					webView.clearMatches();
					webView.loadUrl(addTokenToUrl(annualUrl));
				}
			}
		}
	}

	/** @see MainActivity#initializeView(android.app.Activity) */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// The progress indicator is shown before the first load starts.
		this.showProgress();
		base64Encoder = new Base64Encoder();
		Intent intent = getIntent();
		annualTitle = intent.getStringExtra("ANNUAL_TITLE");
		// The key is spelled "AUUUAL_URL"; onClick uses the same spelling, and any launcher must
		// use it as well.
		annualUrl = intent.getStringExtra("AUUUAL_URL");
		LogUtil.debug("annual_url", annualUrl);
		hasRule = intent.getBooleanExtra("ANNUAL_HASRULE", false);
		int type = intent.getIntExtra("MODULE_TYPE", -1);
		// The rule button is shown only when the caller set ANNUAL_HASRULE and MODULE_TYPE is not
		// 7; a missing MODULE_TYPE defaults to -1, which allows the button.
		if (hasRule && type != 7) {
			this.setImageButton(R.drawable.common_title_rule_btn_selector);
		}
		this.setTitle(annualTitle);

		progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
		webView = (WebView) findViewById(R.id.wappageWebView);
		WebSettings setting = webView.getSettings();
		setting.setBuiltInZoomControls(true);
		setting.setSupportZoom(true);
		setting.setJavaScriptEnabled(true);
		// The fixed user-agent string is sent with every request from this WebView.
		setting.setUserAgentString("TheStore-Android");
		// LOAD_NO_CACHE makes each load go to the network, so pages reflect the current token.
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebChromeClient(new AnnualChromeClient(this));
		webView.setWebViewClient(new AnnualWebViewClient2(this));
		// The base64Encoder has to be created before this call, because addTokenToUrl encodes the
		// token with it.
		webView.loadUrl(addTokenToUrl(annualUrl));
	}

	/** @see MainActivity#onClick(View) */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.common_title_left_btn:
				// The title back button first steps back through the WebView history and leaves
				// the activity only when there is no history.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					super.onClick(v);
				}
				break;
			case R.id.common_title_image_btn:
				// Opens a second Annual on the rule page; it passes no ANNUAL_HASRULE extra, so
				// that page shows no rule button of its own.
				intent = new Intent(this._activity, Annual.class);
				intent.putExtra("ANNUAL_TITLE", "活动规则");
				intent.putExtra("AUUUAL_URL", "http://" + AppConfig.wapHost + "/anny/rule");
				startActivity(intent);
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public void handleResult(Message msg) {
		ProductVO p;
		Intent intent;
		switch (msg.what) {
			// Result of the request made for /buypro/..._0 URLs: the product goes into the cart.
			case R.id.productdetail_introduce_id:
				if (msg.obj != null) {
					p = (ProductVO) msg.obj;
					// Integer.valueOf(1).equals also handles a null getCmsPointProduct, which
					// falls through to a normal cart add; products with value 1 need a logged-in
					// user, and otherwise a login screen is started.
					if (Integer.valueOf(1).equals(p.getCmsPointProduct())) {
						if (TextUtils.isEmpty(UserSession.token)) {
							startActivityForLogin(Annual.class);
						} else {
							CartUtil.addProductToCart(this, p);
						}
					} else {
						CartUtil.addProductToCart(this, p);
					}
				} else {
					// A null result means the request failed, so the progress shown when it
					// started is cancelled here.
					this.cancelProgress();
					showToast("获取商品信息失败");
				}
				break;
			// Result of the request made for /store_product/ URLs: the product detail screen opens
			// in non-mall mode.
			case R.id.product_getproductdetail:
				if (msg.obj != null) {
					p = (ProductVO) msg.obj;
					intent = new Intent(_activity, ProductSummary.class);
					intent.putExtra("is_mall", false);
					intent.putExtra("productVO", p);
					startActivity(intent);
				} else {
					this.cancelProgress();
					showToast("获取商品信息失败");
				}
				break;
			// start the serials
			case 576:
				if (msg.obj != null) {
					p = (ProductVO) msg.obj;
					intent = new Intent(Annual.this, ChooseSerialsActivity.class);
					intent.putExtra("PRODUCT_ID", p);
					startActivity(intent);
				} else {
					this.cancelProgress();
					showToast("获取商品信息失败");
				}
				break;
			default:
				super.handleResult(msg);
		}
	}

	/**
	 * Tests the URL against the patterns one after another with find, so a match can lie anywhere
	 * in the URL, including the query. The first pattern that matches wins. It returns false only
	 * when no pattern matches and the URL does not contain "mw/login".
	 */
	static boolean switchToLocalActivity(MainActivity activity, String url) {
		// 商城商品详情的界面拦截
		LogUtil.debug("try switchToLocalActivity", url);
		// Example: "/mall_product/123_45_ab/" gives ids [123, 45, ab]; the loop below joins every
		// element after the first with underscores, so the promotion id is "45_ab" and the product
		// id is 123.
		Pattern p = Pattern.compile("/mall_product/\\d+_[0-9a-zA-Z_]+/?");
		Matcher m = p.matcher(url);
		if (m.find()) {
			LogUtil.debug("商城商品详情");
			String idString = m.group().replace("/mall_product/", "");
			idString = idString.replaceAll("/", "");
			String[] ids = idString.split("_");
			try {
				String promotionIdentify = "";
				for (int i = 1; i < ids.length; i++) {
					if (i == ids.length - 1) {
						promotionIdentify = promotionIdentify + ids[i];
					} else {
						promotionIdentify = promotionIdentify + ids[i] + "_";
					}
				}
				Intent intent = new Intent(activity, ProductSummary.class);
				intent.putExtra("is_mall", true);
				// Long.valueOf throws on a digit run too large for a long; the catch then swallows
				// it and the method still returns true.
				intent.putExtra("PRODUCT_ID", Long.valueOf(ids[0]));
				// A promotion part of exactly "0" counts as no promotion, so PROMOTION_ID is left
				// out.
				if (!TextUtils.isEmpty(promotionIdentify)
						&& !"0".equals(promotionIdentify)) {
					intent.putExtra("PROMOTION_ID", promotionIdentify);
				}
				LogUtil.debug("promtionID", promotionIdentify);
				activity.startActivity(intent);
				return true;
			} catch (Exception e) {
			}
		} else {
			p = Pattern.compile("/store_product/\\d+_[0-9a-zA-Z_]+/?");
			m = p.matcher(url);
			if (m.find()) {
				// 自营商品跳转
				LogUtil.debug("自营商品详情");
				String idString = m.group().replace("/store_product/", "");
				idString = idString.replaceAll("/", "");
				String[] ids = idString.split("_");
				try {
					String promotionIdentify = "";
					for (int i = 1; i < ids.length; i++) {
						if (i == ids.length - 1) {
							promotionIdentify = promotionIdentify + ids[i];
						} else {
							promotionIdentify = promotionIdentify + ids[i] + "_";
						}
					}
					LogUtil.debug("promtionID", promotionIdentify);
					Long ware_key = Long.valueOf(ids[0]);
					// Self-run products are not opened directly; the detail is fetched first, and
					// handleResult opens ProductSummary under R.id.product_getproductdetail.
					activity.showProgress();
					NetRequestTask task = new NetRequestTask("getProductDetail", activity.handler,
							R.id.product_getproductdetail, false, new ProductInfoTypeToken().getType());
					if (!TextUtils.isEmpty(promotionIdentify)
							&& !"0".equals(promotionIdentify)) {
						// The promotion id is sent as an extra argument only when it is present
						// and not "0"; otherwise the call takes three arguments.
						task.execute(ApiClient.getTrader(), ware_key, (long) (UserSession.provinceId), promotionIdentify);
					} else {
						task.execute(ApiClient.getTrader(), ware_key, (long) (UserSession.provinceId));
					}
					return true;
				} catch (Exception e) {
				}
			} else {
				p = Pattern.compile("/mall_cmsgroupon/\\d+/\\d+/?");
				m = p.matcher(url);
				if (m.find()) {
					// 商城团购详情页面
					LogUtil.debug("商城团购详情");
					String idString = m.group().replace("/mall_cmsgroupon/", "");
					// Example: "/mall_cmsgroupon/88/9" splits to ["88", "9"]; 88 is the groupon id
					// and 9 the area id.
					String[] ids = idString.split("/");
					try {
						Intent intent = new Intent(activity, MallGrouponSummaryActivity.class);
						intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", Long.valueOf(ids[0]));
						intent.putExtra("GROUPON_DETAIL_INTENT_CATAGORYID", (long) (-1));
						intent.putExtra("GROUPON_AREAID", Long.valueOf(ids[1]));
						intent.putExtra("Groupon_detail_siteType", 2);
						// The area and province are also written into UserSession for the groupon
						// screen; siteType is 2 here and 1 for the self-run branch below.
						UserSession.grouponAreaId = Long.valueOf(ids[1]);
						UserSession.grouponProvinceId = UserSession.provinceId;
						activity.startActivity(intent);
						return true;
					} catch (Exception e) {
					}
				} else {
					p = Pattern.compile("/store_cmsgroupon/\\d+/\\d+/?");
					m = p.matcher(url);
					if (m.find()) {
						LogUtil.debug("自营团购详情");
						String idString = m.group().replace("/store_cmsgroupon/", "");
						String[] ids = idString.split("/");
						try {
							Intent intent = new Intent(activity, MallGrouponSummaryActivity.class);
							intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", Long.valueOf(ids[0]));
							intent.putExtra("GROUPON_DETAIL_INTENT_CATAGORYID", (long) (-1));
							intent.putExtra("GROUPON_AREAID", Long.valueOf(ids[1]));
							intent.putExtra("Groupon_detail_siteType", 1);
							UserSession.grouponAreaId = Long.valueOf(ids[1]);
							UserSession.grouponProvinceId = UserSession.provinceId;
							activity.startActivity(intent);
							return true;
						} catch (Exception e) {
						}

					} else {
						// The third field must be 1 and the last field 0; the otherwise identical
						// pattern ending in _1 further down goes to serial choice.
						p = Pattern.compile("/buypro/\\d+_\\d+_1_[0-9a-zA-Z_]+_0/?");
						m = p.matcher(url);
						// /buypro/36323_13623_1_64958_0
						if (m.find()) {
							LogUtil.debug("商品加入购物车（只限自营普通商品）");
							String idString = m.group().replace("/buypro/", "");
							idString = idString.replaceAll("/", "");
							String[] ids = idString.split("_");
							try {
								String promotionIdentify = "";
								// Example from the comment above: ids [36323, 13623, 1, 64958, 0];
								// the loop skips the first three fields and the last one, so the
								// promotion id is "64958" and the product id is 36323.
								for (int i = 3; i < ids.length - 1; i++) {
									if (i == ids.length - 2) {
										promotionIdentify = promotionIdentify + ids[i];
									} else {
										promotionIdentify = promotionIdentify + ids[i] + "_";
									}
								}
								LogUtil.debug("promtionID=" + promotionIdentify);
								Long ware_key = Long.valueOf(ids[0]);
								activity.showProgress();
								// The reply arrives under R.id.productdetail_introduce_id, where
								// handleResult puts the product into the cart.
								NetRequestTask task = new NetRequestTask("getProductDetail", activity.handler,
										R.id.productdetail_introduce_id, false, new ProductInfoTypeToken().getType());
								if (!TextUtils.isEmpty(promotionIdentify)
										&& !"0".equals(promotionIdentify)) {
									task.execute(ApiClient.getTrader(), ware_key, (long) UserSession.provinceId,
											promotionIdentify);
								} else {
									task.execute(ApiClient.getTrader(), ware_key, (long) UserSession.provinceId);
								}
								return true;
							} catch (Exception e) {
							}
						} else {
							// 自营系列商品详情的html，点击应跳到选择系列的详情
							p = Pattern.compile("/buypro/\\d+_\\d+_1_[0-9a-zA-Z_]+_1/?");
							m = p.matcher(url);
							if (m.find()) {
								LogUtil.debug("进入自营系列商品选择页面");
								String idString = m.group().replace("/buypro/", "");
								idString = idString.replaceAll("/", "");
								String[] ids = idString.split("_");
								try {
									String promotionIdentify = "";
									for (int i = 3; i < ids.length - 1; i++) {
										if (i == ids.length - 2) {
											promotionIdentify = promotionIdentify + ids[i];
										} else {
											promotionIdentify = promotionIdentify + ids[i] + "_";
										}
									}
									LogUtil.debug("promtionID", promotionIdentify);
									Long ware_key = Long.valueOf(ids[0]);
									activity.showProgress();
									// Message id 576 routes the reply to the serial-choice case in
									// handleResult.
									NetRequestTask task = new NetRequestTask("getProductDetail", activity.handler,
											576, false, new ProductInfoTypeToken().getType());
									if (!TextUtils.isEmpty(promotionIdentify)
											&& !"0".equals(promotionIdentify)) {
										task.execute(ApiClient.getTrader(), ware_key, (long) UserSession.provinceId,
												promotionIdentify);
									} else {
										task.execute(ApiClient.getTrader(), ware_key, (long) UserSession.provinceId);
									}
									return true;
								} catch (Exception e) {
								}
							} else {
								// 搜索/search/关键字/
								p = Pattern.compile("/search/[^/]+/?");
								m = p.matcher(url);
								if (m.find()) {
									LogUtil.debug("进入搜索页面");
									// The keyword is the path segment after /search/, URL-decoded;
									// an empty keyword or one longer than 50 characters only shows
									// a toast and does not search.
									String keyword = m.group().replace("/search/", "");
									keyword = keyword.replaceAll("/", "");
									keyword = URLDecoder.decode(keyword);
									try {
										if (keyword.equals("")) {
											activity.showToast(R.string.search_keyword_null);
										} else if (keyword.length() > 50) {
											activity.showToast(R.string.search_keyword_more);
										} else {
											// CommonUtil.GActivityName is set before
											// SearchResultActivity starts.
											CommonUtil.GActivityName = "cmsEnterProductList";
											Intent intent = new Intent(activity, SearchResultActivity.class);
											intent.putExtra("TYPES_INTENT_KEYWORD", keyword);
											activity.startActivity(intent);
										}
										return true;
									} catch (Exception e) {
									}

								} else {
									// n元n件
									p = Pattern.compile("/optionalprolist/\\d+/\\d+/?");
									m = p.matcher(url);
									if (m.find()) {
										LogUtil.debug("进入n元n件");
										// Example: "/optionalprolist/7/2" opens the N-for-N list
										// with promotion 7 and level 2, a fixed parent id of 1 and
										// a fixed title.
										String promotionidString = m.group().replace("/optionalprolist/", "");
										String[] ids = promotionidString.split("/");
										try {
											Long parentId = 1L;
											String title = "N元N件促销活动";
											Long promotionid = Long.valueOf(ids[0]);
											Long promotionlevelid = Long.valueOf(ids[1]);
											NYuanNJian.start(activity, parentId, title, promotionid, promotionlevelid,
													false);
											return true;
										} catch (Exception e) {
										}
									} else {
										// 满减专区
										p = Pattern.compile("/promotionprolist_0/\\d+/\\d+/?");
										m = p.matcher(url);
										if (m.find()) {
											LogUtil.debug("进入满减");
											String promotionidString = m.group().replace("/promotionprolist_0/", "");
											String[] ids = promotionidString.split("/");
											try {
												String title = "满减促销";
												long promotionid = Long.valueOf(ids[0]);
												long promotionlevelid = Long.valueOf(ids[1]);

												// The title comes from a promotiontitle query
												// parameter when one is present; only the text
												// between the first and second '=' is decoded, and
												// the default title stays when the value is empty.
												String[] parms = url.split("\\?");
												if (parms.length > 1) {
													parms = parms[1].split("&");
													for (String s : parms) {
														LogUtil.debug("param", s);
														if (s.startsWith("promotiontitle=")) {
															String[] temparray = s.split("=");
															if (temparray.length > 1) {
																title = URLDecoder.decode(temparray[1]);
															}
														}
													}
												}

												Intent intent = new Intent(activity,
														RedemptionPromotionActivity.class);
												// The same title is used as both description and
												// title, and it is also passed on its own as an
												// extra.
												MobilePromotionVO mpv = new MobilePromotionVO();
												mpv.setPromotionId(promotionid);
												mpv.setPromotionLevelId(promotionlevelid);
												mpv.setDescription(title);
												mpv.setTitle(title);
												intent.putExtra("MobilePromotionVO", mpv);
												intent.putExtra("MobilePromotionVO.title", mpv.getTitle());
												activity.startActivity(intent);
												return true;
											} catch (Exception e) {
											}
										} else {
											// 满赠专区
											p = Pattern.compile("/promotionprolist_1/\\d+/\\d+/?");
											m = p.matcher(url);
											if (m.find()) {
												LogUtil.debug("进入满赠");
												String promotionidString = m.group().replace("/promotionprolist_1/", "");
												String[] ids = promotionidString.split("/");
												try {
													String title = "满赠促销";
													long promotionid = Long.valueOf(ids[0]);
													long promotionlevelid = Long.valueOf(ids[1]);

													String[] parms = url.split("\\?");
													if (parms.length > 1) {
														parms = parms[1].split("&");
														for (String s : parms) {
															LogUtil.debug("param", s);
															if (s.startsWith("promotiontitle=")) {
																String[] temparray = s.split("=");
																if (temparray.length > 1) {
																	title = URLDecoder.decode(temparray[1]);
																}
															}
														}
													}

													Intent intent = new Intent(activity,
															GiftPromotionActivity.class);
													// The gift list opens under a category with id 0,
													// named for all categories, and parent category 0.
													CategoryVO categoryVO = new CategoryVO();
													categoryVO.setId(0L);
													categoryVO.setCategoryName("全部分类");
													intent.putExtra("CategoryVOSearch", categoryVO);
													intent.putExtra("parentCategoryId", 0L);
													intent.putExtra("PROMOTION_ID", promotionid);
													intent.putExtra("promotion_level_id", promotionlevelid);
													intent.putExtra("promotion_title", title);
													activity.startActivity(intent);
													return true;
												} catch (Exception e) {
												}
											} else {
												p = Pattern.compile("/mw/searchpro/\\d+/\\d+/\\d+/?");
												m = p.matcher(url);
												if (m.find()) {
													LogUtil.debug("进入分类商品页");
													String promotionidString = m.group().replace("/mw/searchpro/", "");
													// The three path numbers are read as category id,
													// brand or level id, and a type that selects the
													// extras.
													String[] ids = promotionidString.split("/");
													try {
														String title = "商品列表";
														long promotionid = Long.valueOf(ids[0]);
														long promotionlevelid = Long.valueOf(ids[1]);
														long promotionType = Long.valueOf(ids[2]);

														String[] parms = url.split("\\?");
														if (parms.length > 1) {
															parms = parms[1].split("&");
															for (String s : parms) {
																LogUtil.debug("param", s);
																if (s.startsWith("promotiontitle=")) {
																	String[] temparray = s.split("=");
																	if (temparray.length > 1) {
																		title = URLDecoder.decode(temparray[1]);
																	}
																}
															}
														}

														Intent intent = new Intent(activity, SearchResultActivity.class);
														CategoryVO categoryVO = new CategoryVO();
														// Type 0 adds a brand filter to the category, types
														// 1 and 2 use the category only, and type 3 searches
														// by the title as a keyword; any other type starts
														// the search screen with no extras.
														if (promotionType == 0) {
															intent.putExtra("brand_id", promotionlevelid);
															categoryVO.setId(promotionid);
															categoryVO.setCategoryName(title);
															intent.putExtra("promotion_title", title);
															intent.putExtra("CategoryVOSearch", categoryVO);
														} else if ((promotionType == 1) || (promotionType == 2)) {
															categoryVO.setId(promotionid);
															categoryVO.setCategoryName(title);
															intent.putExtra("promotion_title", title);
															intent.putExtra("CategoryVOSearch", categoryVO);
														} else if (promotionType == 3) {
															intent.putExtra("TYPES_INTENT_KEYWORD", title);
														}
														activity.startActivity(intent);
														return true;
													} catch (Exception e) {
													}
												} else {
													// Any URL containing "mw/login" counts as handled;
													// the login screen is started only when no token
													// exists.
													if (url.contains("mw/login")) {
														// 登录
														if (TextUtils.isEmpty(UserSession.token)) {
															activity.mLoginOrOutManager.startActivityForLogin(new Intent());
														}
														return true;
													}

													LogUtil.error("No pattern matched " + url);
													return false;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// 链接已匹配但解析失败，仍视为已处理
		return true;
	}

	/**
	 * Only URLs with a /freecoupon/<digits> path are changed; all others come back as they were.
	 */
	final String checkFreecouponToken(String url) {
		boolean hasToken = false;
		Pattern p = Pattern.compile("/freecoupon/\\d+/?");
		Matcher m = p.matcher(url);
		if (m.find()) {
			// The query is searched for the first clientforlogin parameter; its Base64 value
			// becomes UserSession.token and the cart count is cleared.
			int index = url.indexOf("?");
			if (index >= 0) {
				String t = url.substring(index + 1);
				String[] parms = t.split("&");
				for (String s : parms) {
					if (s.startsWith("clientforlogin=")) {
						// hasToken is set before decoding, so if decoding fails no token is
						// appended either, and only the stack trace is printed.
						hasToken = true;
						s = s.replace("clientforlogin=", "");
						try {
							UserSession.token = new String(base64Encoder.decode(s));
							LogUtil.error("webSite toke");
							AppConfig.getApplication().clearCartCount();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Only the first clientforlogin parameter is used; parameters after it are
						// not scanned or logged.
						break;
					}
					LogUtil.debug("param", s);
				}
			}
			LogUtil.debug("Match freecoupon", "hasToken", hasToken, "index", index);
			// Without a supplied token, the session token is appended, unless the URL already has
			// some parameter ending in "token=", which blocks a second one.
			if (!hasToken && !TextUtils.isEmpty(UserSession.token)) {
				if (!url.contains("token=")) {
					url = addTokenToUrl(url);
				}
			}
		}
		return url;
	}

	private String addTokenToUrl(String url) {
		String urlWithToken;
		int end = url.indexOf("?");
		if (end >= 0) {
			if (url.endsWith("?")) {
				urlWithToken = url + "token="
						+ (UserSession.token == null ? "" : Uri.encode(new String(base64Encoder.encode((UserSession.token.getBytes())))));
			} else {
				urlWithToken = url + "&token="
						+ (UserSession.token == null ? "" : Uri.encode(new String(base64Encoder.encode((UserSession.token.getBytes())))));
			}
		} else {
			urlWithToken = url + "?token="
					+ (UserSession.token == null ? "" : Uri.encode(new String(base64Encoder.encode((UserSession.token.getBytes())))));
		}
		LogUtil.debug("addTokenToUrl", url);
		return urlWithToken;
	}
}
