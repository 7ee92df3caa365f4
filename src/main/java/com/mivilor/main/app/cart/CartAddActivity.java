/*
 * Sends one cart request chosen by the addType URL parameter and shows the outcome, acting as a
 * short-lived step between a caller and the server. onCreate reads every parameter from
 * getUrlParam, shows progress unless told not to, builds a parameter map that always carries the
 * stored cart session id, and posts it to an endpoint per type. Normal and points adds hand the
 * response to onAddResult; the other types handle it inline. The handlers save the returned
 * session, show a toast or the continue/go-to-cart dialog, may start login for login-related
 * errors, and most of them broadcast a cart-add event and report tracking data from
 * buildTrackParams.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.tracking.EventReporter;
import com.mivilor.main.core.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 加购提示
 * 
 */
public class CartAddActivity extends MainActivity {
	/**
	 * Matched in onCreate against "1" to "7" and "-1"; a value with no matching branch, such as
	 * "5", sends no request.
	 */
	String addType;
	/**
	 * Source page; it steers dialog and toast choices and is reported as current_page.
	 */
	String from = "";
	/**
	 * The defaults below are replaced in onCreate by whatever the URL map holds, possibly null, so
	 * request building tests each with TextUtils.isEmpty before parsing it.
	 */
	private String pmId = "0";
	private String num = "1";
	String oldItemId = "0";
	private String backendGiftId = "0";
	private String needTip = "1";
	private String showPrice = "0";
	private String opType = "1";
	private String promotionId = "0";
	private String promotionLevelId = "0";
	private String merchantId = "0";
	private String pmIdStr = "";
	/**
	 * Compared as the string "true" or "false"; for web callers it is derived from needDialog
	 * instead of the URL.
	 */
	private String isAnim;
	/**
	 * Set for web callers unless isNeedDialog is "-1", and for batch adds from the orderDetail
	 * route; onAddResult shows the confirm dialog when it is true.
	 */
	boolean needDialog = false;
	private String isShowToast;
	/**
	 * Decoded from the customParams JSON and merged into most request maps, overwriting keys put
	 * before the merge; e.g. a "num" entry replaces the parsed count in a normal add, while
	 * promotion adds put pmIdNums after the merge so their value wins.
	 */
	private Map<String, String> customParams = new HashMap<String, String>();
	private String extendedWarrantyPmIds = "";
	private String shoppingBizType = null;
	/**
	 * True only for a case-insensitive "true"; lets onAddResult prefer the server's rtnMsg on
	 * failure.
	 */
	private boolean resultTip = false;

	// 没有pmId
	private boolean checkPmId() {
		// Empty covers null and ""; on failure it toasts, hides progress and finishes, so callers
		// simply skip the request when it returns false.
		if (TextUtils.isEmpty(pmId)) {
			Logger.e("缺少pmId参数！");
			UiUtils.showToastMessage("加入购物车失败");
			cancelProgress();
			finish();
			return false;
		}
		return true;
	}

	// 没有pmIdStr
	private boolean checkPmIdStr() {
		// Same guard as checkPmId, for promotion and batch adds, which send pmIdStr as pmIdNums
		// instead of a single pmId.
		if (TextUtils.isEmpty(pmIdStr)) {
			Logger.e("缺少pmIdStr参数！");
			UiUtils.showToastMessage("加入购物车失败");
			cancelProgress();
			finish();
			return false;
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 参数
		Map<String, String> param = getUrlParam();
		from = param.get("from");
		addType = param.get("addType");
		String progressStatus = param.get("progressStatus");// 设置是否可以隐藏进度条
		// Progress shows unless progressStatus is exactly "hideProgress"; a missing value also
		// shows it.
		if (TextUtils.isEmpty(progressStatus)) {
			showProgress();
		} else if (!progressStatus.equals("hideProgress")) {
			showProgress();
		}
		pmId = param.get("pmId");
		backendGiftId = param.get("backendgiftid");
		oldItemId = param.get("oldItemId");
		pmIdStr = param.get("pmIdStr");
		num = param.get("num");
		opType = param.get("opType");
		promotionId = param.get("promotionId");
		promotionLevelId = param.get("promotionLevelId");
		merchantId = param.get("merchantId");
		showPrice = param.get("showPrice");
		needTip = param.get("needTip");
		extendedWarrantyPmIds = param.get("extendedWarrantyPmIds");

		isAnim = param.get("isAnim");
		isShowToast = param.get("isShowToast");

		String customParamsStr = param.get("customParams");
		shoppingBizType = param.get("shoppingBizType");
		resultTip = "true".equalsIgnoreCase(param.get("resultTip"));
		// Skipping the parse keeps the empty map from the field initializer.
		if (!TextUtils.isEmpty(customParamsStr)) {
			customParams = DataHelper.gson.fromJson(customParamsStr, new TypeToken<Map<String, String>>() {
			}.getType());
		}
		// For web callers isAnim is forced to the opposite of needDialog, overriding the URL
		// value; e.g. isNeedDialog=-1 gives needDialog false and isAnim "true".
		if ("web".equals(from)) {
			needDialog = !"-1".equalsIgnoreCase(param.get("isNeedDialog"));
			isAnim = needDialog ? "false" : "true";
		} else if ("4".equals(addType) && "yhd://orderDetail".equals(from)) {
			needDialog = true;
		}

		// 普通商品加购
		if ("1".equals(addType)) {
			// Normal add: pmId is parsed to a Long, num defaults to 1 when empty, and showPrice
			// and needTip are sent only when present.
			if (checkPmId()) {
				HashMap<String, Object> urlparam = new HashMap<String, Object>();
				urlparam.put("pmId", Long.valueOf(pmId));
				urlparam.put("sessionId", DataStorage.getString("cart.session_id", ""));
				if (!TextUtils.isEmpty(num)) {
					urlparam.put("num", Integer.valueOf(num));
				} else {
					urlparam.put("num", 1);
				}
				if (!TextUtils.isEmpty(showPrice)) {
					urlparam.put("showPrice", Double.valueOf(showPrice));
				}
				if (!TextUtils.isEmpty(needTip)) {
					urlparam.put("needTip", Integer.valueOf(needTip));
				}
				if (customParams != null && customParams.size() > 0) {
					urlparam.putAll(customParams);
				}
				if (!TextUtils.isEmpty(extendedWarrantyPmIds)) {
					urlparam.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
				}
				if (!TextUtils.isEmpty(shoppingBizType)) {
					// The business type travels under the key mobilebiztype.
					urlparam.put("mobilebiztype", shoppingBizType);
				}
				RequestBuilder builder = AppContext.newRequest();
				builder.applyParam("/shoppingmobile/cart/addNormal", urlparam, new TypeToken<ResultVO<ShoppingCartBaseOutput>>() {
				}.getType());
				// The response goes to onAddResult; onAfter hides progress and finishes this
				// activity.
				builder.setCallBack(new CallbackAdapter<ResultVO<ShoppingCartBaseOutput>>() {
					@Override
					public void onAfter() {
						cancelProgress();
						finish();
					}

					@Override
					public void onResponse(ResultVO<ShoppingCartBaseOutput> rv) {
						onAddResult(rv);
					}
				});
				builder.execute();
			}
		}
		// 积分加购
		else if ("2".equals(addType)) {
			// Points add: the normal map without showPrice, needTip or the business type, posted
			// to addPoint and handled by onAddResult.
			if (checkPmId()) {
				HashMap<String, Object> urlparam = new HashMap<String, Object>();
				urlparam.put("pmId", Long.valueOf(pmId));
				urlparam.put("sessionId", DataStorage.getString("cart.session_id", ""));
				if (!TextUtils.isEmpty(num)) {
					urlparam.put("num", Integer.valueOf(num));
				} else {
					urlparam.put("num", 1);
				}
				if (customParams != null && customParams.size() > 0) {
					urlparam.putAll(customParams);
				}
				if (!TextUtils.isEmpty(extendedWarrantyPmIds)) {
					urlparam.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
				}
				RequestBuilder builder = AppContext.newRequest();
				builder.applyParam("/shoppingmobile/cart/addPoint", urlparam, new TypeToken<ResultVO<ShoppingCartBaseOutput>>() {
				}.getType());
				builder.setCallBack(new CallbackAdapter<ResultVO<ShoppingCartBaseOutput>>() {
					@Override
					public void onAfter() {
						cancelProgress();
						finish();
					}

					@Override
					public void onResponse(ResultVO<ShoppingCartBaseOutput> rv) {
						onAddResult(rv);
					}
				});
				builder.execute();
			}
		}
		// 促销加购
		else if ("3".equals(addType)) {
			// Promotion add: opType is parsed to an Integer and the promotion and merchant ids to
			// Longs, each only when non-empty.
			if (checkPmIdStr()) {
				HashMap<String, Object> urlparam = new HashMap<String, Object>();
				urlparam.put("sessionId", DataStorage.getString("cart.session_id", ""));
				if (!TextUtils.isEmpty(opType)) {
					urlparam.put("opType", Integer.valueOf(opType));
				}
				if (!TextUtils.isEmpty(promotionId)) {
					urlparam.put("promotionId", Long.valueOf(promotionId));
				}
				if (!TextUtils.isEmpty(promotionLevelId)) {
					urlparam.put("promotionLevelId", Long.valueOf(promotionLevelId));
				}
				if (!TextUtils.isEmpty(merchantId)) {
					urlparam.put("merchantId", Long.valueOf(merchantId));
				}
				if (customParams != null && customParams.size() > 0) {
					urlparam.putAll(customParams);
				}
				if (!TextUtils.isEmpty(extendedWarrantyPmIds)) {
					urlparam.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
				}
				urlparam.put("pmIdNums", pmIdStr);
				RequestBuilder builder = AppContext.newRequest();
				builder.applyParam("/shoppingmobile/cart/addPromotion", urlparam,
						new TypeToken<ResultVO<ShoppingCartBaseOutput>>() {
						}.getType());
				builder.setCallBack(new CallbackAdapter<ResultVO<ShoppingCartBaseOutput>>() {
					@Override
					public void onResponse(ResultVO<ShoppingCartBaseOutput> rv) {
						// Handled inline, so success always gets a toast, never the dialog.
						if (CartUtils.isSuccess(rv)) {
							CartUtils.saveSessionFromResult(rv);
							UiUtils.showToastMessage("加入购物车成功");
							AppUtils.prefetchCommonData();
							AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", "0");
							EventReporter.reportEventWithParams("cart_add", buildTrackParams());

						} else {
							AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", rv.getRtn_code());
							String result = CartUtils.getErrorMessage(rv);
							if (!TextUtils.isEmpty(result)){
								UiUtils.showToastMessage(result);
								// Login-related messages open the login screen only when no user
								// is logged in.
								if (result.contains("登录") || result.contains("登陆")) {
									if (!UserSession.isLoggedIn()) {
										AppContext.startLogin(CartAddActivity.this, null);
									}
								} else if (result.contains("重新登录")) {
									AppContext.startLogin(CartAddActivity.this, null);
								}
							}else {
								UiUtils.showToastMessage("加入购物车失败");
							}
						}

					}

					@Override
					public void onAfter() {
						cancelProgress();
						finish();
					}
				});
				builder.execute();
			}
		}
		// 批量加购
		else if ("4".equals(addType)) {
			// pmIdNums and sessionId go in before the merge, so custom entries with those keys
			// replace them.
			if (checkPmIdStr()) {
				HashMap<String, Object> urlparam = new HashMap<String, Object>();
				urlparam.put("pmIdNums", pmIdStr);
				urlparam.put("sessionId", DataStorage.getString("cart.session_id", ""));
				if (customParams != null && customParams.size() > 0) {
					urlparam.putAll(customParams);
				}
				RequestBuilder builder = AppContext.newRequest();
				builder.applyParam("/shoppingmobile/cart/addBatch", urlparam,
						new TypeToken<ResultVO<ShoppingCartBaseOutput>>() {
						}.getType());
				builder.setCallBack(new CallbackAdapter<ResultVO<ShoppingCartBaseOutput>>() {
					@Override
					public void onResponse(ResultVO<ShoppingCartBaseOutput> rv) {
						boolean activityPage = "yhd://activity_page".equals(from);
						if (CartUtils.isSuccess(rv)) {
							CartUtils.saveSessionFromResult(rv);
							// The dialog is skipped only for the activity page when isAnim and
							// isShowToast are both present and both "false"; then the activity
							// finishes at once. Any other caller, e.g. one with isAnim missing,
							// gets the dialog.
							if (!activityPage || isAnim == null || isShowToast == null || !("false".equals(isAnim) && "false".equals(isShowToast))) {
								DialogHelper.showConfirmDialogWithCancel(CartAddActivity.this, "温馨提示", "加入购物车成功", "继续购物", "去购物车", new CartAddPositiveListener(CartAddActivity.this), new CartAddNegativeListener(CartAddActivity.this),
										new CartAddCancelListener(CartAddActivity.this));
							} else {
								finish();
							}
							AppUtils.prefetchCommonData();
							AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", "0");
							EventReporter.reportEventWithParams("cart_add", buildTrackParams());
						} else {
							AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", rv.getRtn_code());
							String result = CartUtils.getErrorMessage(rv);
							if (!TextUtils.isEmpty(result)){
								if (result.contains("登录") || result.contains("登陆")) {
									if (!UserSession.isLoggedIn()) {
										AppContext.startLogin(CartAddActivity.this, null);
									}
								} else if (result.contains("重新登录")) {
									AppContext.startLogin(CartAddActivity.this, null);
								} else if ("4".equals(addType) && "yhd://orderDetail".equals(from)) {
									UiUtils.showToastMessage("部分商品暂时缺货，无法加入到购物车");
								} else if (!activityPage) {
									UiUtils.showToastMessage(result);
								} else if (!"false".equals(isShowToast)) {
									UiUtils.showToastMessage(result);
								}
							}else {
								UiUtils.showToastMessage("加入购物车失败");
							}
							// Failures finish here because onAfter below only hides progress.
							finish();
						}
					}

					@Override
					public void onAfter() {
						// Finishing is left to onResponse, so the activity stays up behind the
						// success dialog.
						cancelProgress();
					}
				});
				builder.execute();
			}
		}
		// 不处理
		else if ("5".equals(addType)) {

		}
		// 立即购买
		else if ("6".equals(addType)) {
			// Fast buy: same map as the normal add without warranty or business type, posted to
			// fastBuyNormal.
			if (checkPmId()) {
				HashMap<String, Object> urlparam = new HashMap<String, Object>();
				urlparam.put("pmId", Long.valueOf(pmId));
				urlparam.put("sessionId", DataStorage.getString("cart.session_id", ""));
				if (!TextUtils.isEmpty(num)) {
					urlparam.put("num", Integer.valueOf(num));
				} else {
					urlparam.put("num", 1);
				}
				if (!TextUtils.isEmpty(showPrice)) {
					urlparam.put("showPrice", Double.valueOf(showPrice));
				}
				if (!TextUtils.isEmpty(needTip)) {
					urlparam.put("needTip", Integer.valueOf(needTip));
				}
				if (customParams != null && customParams.size() > 0) {
					urlparam.putAll(customParams);
				}
				RequestBuilder builder = AppContext.newRequest();
				builder.applyParam("/shoppingmobile/cart/fastBuyNormal", urlparam,
						new TypeToken<ResultVO<ShoppingCartBaseOutput>>() {
						}.getType());
				builder.setCallBack(new CallbackAdapter<ResultVO<ShoppingCartBaseOutput>>() {
					@Override
					public void onResponse(ResultVO<ShoppingCartBaseOutput> rv) {
						if (CartUtils.isSuccess(rv)) {
							CartUtils.saveSessionFromResult(rv);
							// The confirm screen is started before this activity finishes.
							startActivity(new Intent(CartAddActivity.this, CartConfirmActivity.class));
							finish();
						} else {
							finish();
							String result = CartUtils.getErrorMessage(rv);
							if (!TextUtils.isEmpty(result)) UiUtils.showToastMessage(result);
						}
						// Unlike other types, prefetch, event and report run on success and
						// failure alike, with the server's return code even on success.
						AppUtils.prefetchCommonData();
						AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", rv.getRtn_code());
						EventReporter.reportEventWithParams("cart_add", buildTrackParams());
					}

					@Override
					public void onAfter() {
						cancelProgress();
					}
				});
				builder.execute();
			}
		}
		// 普通商品加购，不带延保和业务类型
		else if ("-1".equals(addType)) {
			// Same request as type "1" but without extendedWarrantyPmIds or mobilebiztype, and
			// handled inline.
			if (checkPmId()) {
				HashMap<String, Object> urlparam = new HashMap<String, Object>();
				urlparam.put("pmId", Long.valueOf(pmId));
				urlparam.put("sessionId", DataStorage.getString("cart.session_id", ""));
				if (!TextUtils.isEmpty(num)) {
					urlparam.put("num", Integer.valueOf(num));
				} else {
					urlparam.put("num", 1);
				}
				if (!TextUtils.isEmpty(showPrice)) {
					urlparam.put("showPrice", Double.valueOf(showPrice));
				}
				if (!TextUtils.isEmpty(needTip)) {
					urlparam.put("needTip", Integer.valueOf(needTip));
				}
				if (customParams != null && customParams.size() > 0) {
					urlparam.putAll(customParams);
				}
				RequestBuilder builder = AppContext.newRequest();
				builder.applyParam("/shoppingmobile/cart/addNormal", urlparam, new TypeToken<ResultVO<ShoppingCartBaseOutput>>() {
				}.getType());
				builder.setCallBack(new CallbackAdapter<ResultVO<ShoppingCartBaseOutput>>() {
					@Override
					public void onAfter() {
						cancelProgress();
						finish();
					}

					@Override
					public void onResponse(ResultVO<ShoppingCartBaseOutput> rv) {
						// Called before the success check, so it also runs for failed responses;
						// success itself shows nothing and sends no cart-add event.
						CartUtils.saveSessionFromResult(rv);
						if (!CartUtils.isSuccess(rv)) {
							String result = CartUtils.getErrorMessage(rv);
							if (!TextUtils.isEmpty(result)) {
								UiUtils.showToastMessage(result);
								if (result.contains("登录") || result.contains("登陆")) {
									if (!UserSession.isLoggedIn()) {
										AppContext.startLogin(CartAddActivity.this, null);
									}
								} else if (result.contains("重新登录")) {
									AppContext.startLogin(CartAddActivity.this, null);
								}
							}
						}

					}
				});
				builder.execute();
			}
		}

		// 后台赠品加购
		else if ("7".equals(addType)) {
			// Backend gift add: the normal map plus backendgiftid parsed as an Integer and the
			// warranty ids, without the business type.
			if (checkPmId()) {
				HashMap<String, Object> urlparam = new HashMap<String, Object>();
				urlparam.put("pmId", Long.valueOf(pmId));
				urlparam.put("sessionId", DataStorage.getString("cart.session_id", ""));
				if (!TextUtils.isEmpty(num)) {
					urlparam.put("num", Integer.valueOf(num));
				} else {
					urlparam.put("num", 1);
				}
				if (!TextUtils.isEmpty(showPrice)) {
					urlparam.put("showPrice", Double.valueOf(showPrice));
				}
				if (!TextUtils.isEmpty(needTip)) {
					urlparam.put("needTip", Integer.valueOf(needTip));
				}
				if (!TextUtils.isEmpty(backendGiftId)) {
					urlparam.put("backendgiftid", Integer.valueOf(backendGiftId));
				}
				if (customParams != null && customParams.size() > 0) {
					urlparam.putAll(customParams);
				}
				if (!TextUtils.isEmpty(extendedWarrantyPmIds)) {
					urlparam.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
				}
				RequestBuilder builder = AppContext.newRequest();
				builder.applyParam("/shoppingmobile/cart/addBackendGift", urlparam,
						new TypeToken<ResultVO<ShoppingCartBaseOutput>>() {
						}.getType());
				builder.setCallBack(new CallbackAdapter<ResultVO<ShoppingCartBaseOutput>>() {
					@Override
					public void onResponse(ResultVO<ShoppingCartBaseOutput> rv) {
						// Success and failure feedback match the promotion add.
						if (CartUtils.isSuccess(rv)) {
							CartUtils.saveSessionFromResult(rv);
							UiUtils.showToastMessage("加入购物车成功");
							AppUtils.prefetchCommonData();
							AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", "0");
							EventReporter.reportEventWithParams("cart_add", buildTrackParams());
						} else {
							AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", rv.getRtn_code());
							String result = CartUtils.getErrorMessage(rv);
							if (!TextUtils.isEmpty(result)) {
								UiUtils.showToastMessage(result);
								if (result.contains("登录") || result.contains("登陆")) {
									if (!UserSession.isLoggedIn()) {
										AppContext.startLogin(CartAddActivity.this, null);
									}
								} else if (result.contains("重新登录")) {
									AppContext.startLogin(CartAddActivity.this, null);
								}
							} else {
								UiUtils.showToastMessage("加入购物车失败");
							}
						}

					}

					@Override
					public void onAfter() {
						cancelProgress();
						finish();
					}
				});
				builder.execute();
			}
		}
	}

	/**
	 * Result handler for normal and points adds: stores the returned session, picks the user
	 * feedback, then broadcasts the cart-add event and tracking unless a login redirect returns
	 * first.
	 */
	protected final void onAddResult(Object object) {
		@SuppressWarnings("unchecked")
		ResultVO<ShoppingCartBaseOutput> rv = (ResultVO<ShoppingCartBaseOutput>) object;
		// Guards against a null result or data before storing the id; success saves the full
		// session again below.
		if (rv != null && rv.getData() != null && rv.getData().getSessionId() != null) {
			CartUtils.saveSessionId(rv.getData().getSessionId());
		}
		String rtnCode;
		if (CartUtils.isSuccess(rv)) {
			CartUtils.saveSessionFromResult(rv);
			// Success feedback is chosen in order: nothing for the flashbuyhome source, the dialog
			// when needDialog, a short toast for home_chophands sources, for isAnim "true" a toast
			// only when shoppingBizType is "32", otherwise the default success toast.
			if ("yhd://flashbuyhome".equals(from)) {

			} else if (needDialog) {
				DialogHelper.showConfirmDialogWithCancel(CartAddActivity.this, "温馨提示", "加入购物车成功", "继续购物", "去购物车", new CartAddPositiveListener(CartAddActivity.this), new CartAddNegativeListener(CartAddActivity.this),
						new CartAddCancelListener(CartAddActivity.this));
			} else if (from != null && from.contains("home_chophands")) {
				UiUtils.showToastMessage("已放入购物车");
			} else if ("true".equals(isAnim)) {
				if ("32".equals(shoppingBizType)) {
					UiUtils.showToastMessage("已成功提交，请点击需求清单完成预订");
				}
			} else {
				UiUtils.showToastMessage("加入购物车成功");
			}
			AppUtils.prefetchCommonData();
			rtnCode = "0";
		} else {
			String result = CartUtils.getErrorMessage(rv);
			rtnCode = rv.getRtn_code();
			// && binds tighter than ||, so login starts for a non-empty login-related message with
			// no session, or for any message containing the re-login text; the early return also
			// skips the cart-add event and report.
			if (!TextUtils.isEmpty(result) && (result.contains("登录") || result.contains("登陆")) && !UserSession.isLoggedIn()
					|| result != null && result.contains("重新登录")) {
				AppContext.startLogin(CartAddActivity.this, null);
				finish();
				return;
			}
			// Business type "32" always gets its own failure toast, ahead of any server text.
			if ("32".equals(shoppingBizType)) {
				UiUtils.showToastMessage("提交失败，请稍后再试");
			} else if (!TextUtils.isEmpty(result)) {
				if ("4".equals(addType) && "yhd://orderDetail".equals(from)) {
					UiUtils.showToastMessage("部分商品暂时缺货，无法加入到购物车");
				} else if(resultTip&&rv.getData()!=null&&!TextUtils.isEmpty(rv.getData().getRtnMsg())){
					//如果有特殊处理，则使用服务端返回的提示，没有则用默认提示
					UiUtils.showToastMessage(rv.getData().getRtnMsg());
				} else {
                    UiUtils.showToastMessage(result);
				}
			} else {
				UiUtils.showToastMessage("加入购物车失败");
			}
			// Every failure reaching here finishes after its toast; success leaves finishing to
			// the caller's onAfter.
			finish();
		}
		// rtnCode is "0" on success, otherwise the server's return code.
		AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", rtnCode);
		EventReporter.reportEventWithParams("cart_add", buildTrackParams());
	}

	/**
	 * 拼装埋点所需的报文
	 * 
	 * @return 返回的埋点所需的参数
	 */
	private HashMap<String, Object> buildTrackParams() {
		// Values may be null when the URL omitted them; HashMap accepts null values.
		HashMap<String, Object> params = new HashMap<String, Object>();
		try {
			params.put("item_id", pmId);
			params.put("item_num", num);
			params.put("current_page", from);
		} catch (Exception e) {
			Logger.e(e);
		}
		return params;
	}
}
