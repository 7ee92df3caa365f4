/*
 * Shows the page reached after an order is submitted or paid. It loads the order and picks a
 * layout for ordinary goods, a prescription booking, a gift card, a phone top-up, a data pack or a
 * game card, then shows the pay state, amounts and follow-up actions. onCreate reads the order
 * data from a URL's parameters or from intent extras, then either requests the order detail or,
 * for top-up orders, renders straight from the passed product info. Network replies arrive in
 * handleMessage, keyed by the HANDLE_ constants, and chain further requests for the scratch card,
 * the order red envelope and group-buy data. The fields payable, showActions, redEnvelopeAvailable
 * and redStep are shared state that updateMenuVisibility, onResume and the click handlers read to
 * decide which actions to offer.
 */
package com.mivilor.main.app.mystore.scrape;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.app.mystore.MyOrderListActivity;
import com.mivilor.main.app.mystore.MyStoreResources.AnimRes;
import com.mivilor.main.app.mystore.MyStoreResources.Color2;
import com.mivilor.main.app.mystore.MyStoreResources.Drawable2;
import com.mivilor.main.app.mystore.MyStoreResources.Id;
import com.mivilor.main.app.mystore.MyStoreResources.Layout2;
import com.mivilor.main.app.mystore.MyStoreResources.StringRes;
import com.mivilor.main.app.mystore.OrderDetailActivity;
import com.mivilor.main.app.mystore.attachment.OrderBonusDetailActivity;
import com.mivilor.main.app.mystore.coupon.MyCoupon;
import com.mivilor.main.app.mystore.coupon.model.CouponActivityVO;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderGameInfoVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.model.order.OrderMobileSamCodeVo;
import com.mivilor.main.app.mystore.rebate.RebateDetailActivity;
import com.mivilor.main.app.mystore.redenvelope.OrderPaySuccedRedEnvelopeActivity;
import com.mivilor.main.app.mystore.scrape.view.MobileChargeOrderConfirmGameCardView;
import com.mivilor.main.app.mystore.scrape.vo.FlowProdInfo;
import com.mivilor.main.app.mystore.scrape.vo.GameCardChargeQstParam;
import com.mivilor.main.app.mystore.scrape.vo.MobileProdInfo;
import com.mivilor.main.app.mystore.scrape.vo.ScratchResult;
import com.mivilor.main.app.mystore.scrape.vo.ScratchResultDetail;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyAccountRequests;
import com.mivilor.main.app.mystore.util.PayUtils;
import com.mivilor.main.app.mystore.view.ScrapeView;
import com.mivilor.main.app.mystore.vo.LandingPageProductVO;
import com.mivilor.main.app.mystore.vo.MyyhdPayBankVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.mystore.vo.OrderRedResult;
import com.mivilor.main.app.mystore.vo.PintuanOutput;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.crypto.DigestUtil;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class OrderConfirmOrPaySucceedActivity extends MainActivity implements OnClickListener, ScrapeView.ScrapeListener {

	/**
	 * Value of orderFlag for a data-pack top-up; it selects flowProdInfo as the product info to
	 * show and to pass on to payment.
	 */
	private static final String ORDER_FLAG_FLOW = "flow";
	/**
	 * Value of orderFlag for a game-card top-up; it selects gameCardParam. showOrderInfo also sets
	 * it when the loaded order has business type 31.
	 */
	private static final String ORDER_FLAG_GAME_CARD = "game_card";

	/**
	 * Passed as the source argument of getUrlIntent for the routes this page opens, and used as
	 * the log tag.
	 */
	private String className = OrderConfirmOrPaySucceedActivity.class.getName();
	private String orderIdStr; // 传递过来的订单Id
	private long gatewayId = 0L;
	private String bankName;
	private String orderCode;
	private String bankCode; // 选择支付方式后返回的bankCode
	private String signNo; // 若是选择卡支付，返回的协议号
	private String orderFlag; // 充值订单类型
	/**
	 * Order from the order-detail reply. It stays null until HANDLE_ORDER_DETAIL succeeds, and it
	 * is never loaded for top-up launches, which render from the passed product info instead.
	 */
	MyMobileOrderVo orderVo;
	/**
	 * orderType and businessType are filled by loadOrderFields and sent to the payment-type
	 * chooser.
	 */
	private int orderType;
	private int businessType;
	private int siteType = 1; // 站点：1 主站，2 商城
	private boolean isMall = false;
	private boolean scratchDone;
	/**
	 * When false, updateMenuVisibility hides both the pay and view-order menu items; gift-card and
	 * top-up orders clear it.
	 */
	private boolean showActions = true;
	/**
	 * Item ids for the action-bar menu built in onPrepareOptionsMenu and matched in
	 * onOptionsItemSelected. The placeholder id is used only for the empty item added when nothing
	 * else is visible.
	 */
	private int menuPayId = 0;
	private int menuViewOrderId = 1;
	private int menuRedEnvelopeId = 2;
	private int menuPlaceholderId = 10;
	private boolean onlinePayment = false; // 网上支付
	private boolean fullPayment = false; // 全额支付
	private boolean mobileCharge = false; // 手机充值
	private boolean mobileChargeFlag = false; // 手机充值展示
	/**
	 * Defaults to true, so a launch without isPaySucc is treated as paid. When the loaded order
	 * carries a payment signal, showOrderInfo overrides this value with it.
	 */
	private boolean paySucc = true;
	private boolean prescription = false; // 处方药
	private boolean fromCommunity = false; // 来自社区团
	public static String fastBuyKey = "is_fast_buy";
	private boolean fastBuy = false; // 立即购买生成的订单
	/**
	 * True while the order still awaits payment. It decides whether the confirm button and the pay
	 * menu item start payment or open the order detail.
	 */
	private boolean payable = false; // 可支付
	private MenuItem menuPay;
	private MenuItem menuViewOrder;
	private MenuItem menuRedEnvelope;
	/**
	 * Result of the scratch card, set by HANDLE_ACTIVATE_SCRATCH. The scratch click handlers, the
	 * landing-product actions and shareCoupon read it.
	 */
	private ScratchResultDetail scratchResult;
	private TextView scrapeTv;
	private ImageView scrapeToRebateArrow;
	private ScrapeView scrapeView;
	private TextView titleTv;
	private TextView remindTv1;
	private TextView remindTv2;
	private TextView cardButton;
	private TextView moneyTv; // 充值金额

	private LinearLayout payLayout;
	private ImageView paymentMethodImg;
	private TextView orderAccountTv;
	private TextView paymentMethodTv;
	private TextView paymentMethodDescTv;
	private ImageView bankImg; // 银行logo

	private LinearLayout realDetailLayout; // 实物订单
	private LinearLayout mobileDetailLayout;
	private ViewGroup nonGameCardLayout;
	private MobileChargeOrderConfirmGameCardView gameCardView;
	private TextView mobileOrderNoTv; // 充值订单－ 订单编号
	private ImageView prodImg; // 充值订单-商品图片
	private TextView mobileNumTv; // 充值订单-充值号码
	private TextView locationTv; // 运营商地区
	private LinearLayout expirationLayout; //流量包过期时间布局
	private TextView expirationTv; //流量包过期时间
	private TextView typeTv; //流量包、话费
	private LinearLayout scopeLayout; //流量包范围布局
	private TextView scopeTv; //流量包范围
	private TextView priceTv; // 充值订单-支付价格
	private TextView scrapeLpDetail; // 到着陆页商品详情
	private TextView scrapeLpConfirm; // 确认加入购物车
	private String fromSource = "";
	private String fromOrder = "";
	private String pmId = "";
	private boolean hasOverseasItem = false; // 是否有境外商品
	private boolean realAuthed = true; // 是否实名认证
	private LinearLayout overseasLayout = null; //境外商品提示
	private LinearLayout realNameLayout = null; //实名称认证层

	private LinearLayout scrapeShareLayout; // 刮刮卡分享布局
	private TextView scrapeDesTv;
	private TextView scrapeShareTv;

	private TextView userCardAmountTv;
	private LinearLayout bagNumLayout;
	private LinearLayout productNumLayout;
	private TextView communityProductsTv = null;
	private LinearLayout communityProductsLayout = null;
	private MobileProdInfo mobileProdInfo;
	private FlowProdInfo flowProdInfo;
	private GameCardChargeQstParam gameCardParam;
	private ImageView orderTypeIcon;
	private LinearLayout orderDetailLayout;
	private LinearLayout samLayout;
	private LinearLayout samLayoutOne;
	private TextView samLayoutOneNum;
	private LinearLayout samLayoutTwo;
	private TextView samLayoutTwoNum;
	private TextView samNoteTv;
	private Button btnSamCard;
	private Button btnConfirm;
	private LinearLayout countdownLayout;
	private TextView countdownTv;
	private LinearLayout remindLayout;
	private ViewGroup normalPaymentLayout;
	private ViewGroup mobilePaymentLayout;
	private ViewGroup rootLayout;
	private TextView realPayAmountTv;
	private TextView addressTv;
	private LinearLayout addressLayout;
	private ScrollView detailScroll;
	private TextView orderIdTv;
	private TextView packageCountTv;
	private TextView productCountTv;

	/**
	 * Builds a MobileProdInfo from a JSON string, reading each key below in turn. Charge money and
	 * product price are integer cent amounts that are later divided by 100 for display. A missing
	 * or mistyped key throws JSONException, which is printed and swallowed, so the method returns
	 * an object filled up to that key. A null string returns null.
	 */
	private static MobileProdInfo parseMobileProdInfo(String prodInfoStr) {
		MobileProdInfo info = null;
		if (prodInfoStr != null) {
			try {
				JSONObject obj = new JSONObject(prodInfoStr);
				info = new MobileProdInfo();
				if (!TextUtils.isEmpty("chargeMoney"))
					info.setChargeMoney(obj.getInt("chargeMoney"));
				if (!TextUtils.isEmpty("id"))
					info.setId(obj.getInt("id"));
				if (!TextUtils.isEmpty("isp"))
					info.setIsp(obj.getString("isp"));
				if (!TextUtils.isEmpty("location"))
					info.setLocation(obj.getString("location"));
				if (!TextUtils.isEmpty("prodPrice"))
					info.setProdPrice(obj.getInt("prodPrice"));
				if (!TextUtils.isEmpty("yhdProdid"))
					info.setYhdProdid(obj.getLong("yhdProdid"));
				if (!TextUtils.isEmpty("prodImg"))
					info.setProdImg(obj.getString("prodImg"));
				if (!TextUtils.isEmpty("mobileNum"))
					info.setMobileNum(obj.getString("mobileNum"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return info;
	}

	/**
	 * 查询刮刮卡是否可用
	 *
	 * @param orderId 订单号
	 * @param siteType 站点
	 */
	private void loadScratchAvailable(long orderId, int siteType) {
		// When logged out nothing is requested, so HANDLE_LOAD_SCRATCH never runs and the scratch
		// area is never made visible. The reply is posted with what 2, HANDLE_LOAD_SCRATCH.
		if (!UserSession.isLoggedIn()) {
			return;
		}
		RequestBuilder request = AppContext.newRequestBuilder();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", orderId);
		params.put("siteType", siteType);
		request.request("/mobileservice/getScratchAvailable?", params, new TypeToken<ResultVO<ScratchResult>>() {
		}.getType());
		request.setHandler(handler, 2);
		request.setMethod("post");
		request.execute();

	}

	/**
	 * Replaces all four margins with a top margin only, so left, right and bottom become 0. Views
	 * whose layout params are not margin params are left untouched.
	 */
	private static final void setTopMargin(View view, int top) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, top, 0, 0);
		}
	}

	/**
	 * Fills the one or two membership-code rows from a package's code list. Card type 0 goes to
	 * row one and any other type to row two; entries without a type or status are skipped.
	 * Statuses start at 0, and the last status seen for each row picks the note. For example,
	 * status1 2 and status2 1 gives the note about gifting code two. Status pairs not listed leave
	 * the note hidden.
	 */
	private void showSamCodes(MyMobileOrderDetailVo detail) {
		List<OrderMobileSamCodeVo> samCodes = detail.getOrderSamCodeList();
		if (samCodes != null && samCodes.size() > 0) {
			samLayout.setVisibility(View.VISIBLE);
			int status1 = 0, status2 = 0;
			for (OrderMobileSamCodeVo s : samCodes) {
				if (s.getCardType() == null || s.getCardStatus() == null) {
					continue;
				}
				if (s.getCardType().intValue() == 0) {
					samLayoutOne.setVisibility(View.VISIBLE);
					status1 = s.getCardStatus();
					// An empty card number shows a placeholder saying the code is still being
					// generated.
					if (!TextUtils.isEmpty(s.getCardNo())) {
						samLayoutOneNum.setText(s.getCardNo());
					} else {
						samLayoutOneNum.setText("权益码生成中");
					}
				} else {
					samLayoutTwo.setVisibility(View.VISIBLE);
					status2 = s.getCardStatus();
					if (!TextUtils.isEmpty(s.getCardNo())) {
						samLayoutTwoNum.setText(s.getCardNo());
					} else {
						samLayoutTwoNum.setText("权益码生成中");
					}
				}
			}
			String samNote = "";
			if (status1 == 2 && status2 == 1) {
				samNote = "权益码1已绑定，权益码2可赠予朋友在示例商城进行绑定。点击此处查看已绑定会员卡";
			} else if (status1 == 2 && status2 == 2) {
				samNote = "权益码1已绑定，权益码2已绑定。点击此处查看已绑定会员卡";
			} else if (status1 == 0 && status2 == 0) {
				samNote = "权益码生成中，请几分钟后刷新重试。";
			} else if (status1 == 3 && status2 == 3) {
				samNote = "权益码1，权益码2均已过期。";
			}

			if (!TextUtils.isEmpty(samNote)) {
				samNoteTv.setText(samNote);
				samNoteTv.setVisibility(View.VISIBLE);
			}
			// Only the two notes that ask the user to tap contain 点击. For those, the card button
			// replaces the confirm button, opens the bound-card page and closes this page.
			if (samNote.contains("点击")) {
				btnSamCard.setVisibility(View.VISIBLE);
				btnConfirm.setVisibility(View.GONE);
				btnSamCard.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						startActivity(getUrlIntent("yhd://mysamcard", className, null));
						finish();
					}
				});
			}
		}
	}

	/**
	 * Opens the red envelope at once when its background image is already in the image cache;
	 * otherwise it only downloads the image. The cache path is the cache directory, then a digest
	 * of the URL, then the URL's text from its last dot onward, so a URL ending in .png gives
	 * digest.png. The download callback only stores redBitmap, so opening then waits for the icon
	 * click or the next onResume.
	 */
	private void loadRedEnvelopeImage(String url)
	{
		if (!TextUtils.isEmpty(url)){
			StringBuffer path = new StringBuffer();
			String bitmapCacheRoot = BitmapUtil.getInstance().getCacheDirectory(getApplicationContext());
			String bname = DigestUtil.digestString(url);
			String suffix = url.substring(url.lastIndexOf("."), url.length());
			path.append(bitmapCacheRoot).append("/").append(bname).append(suffix);
			if (fileExists(path.toString())) {
				// redStep 1 means the VAT invoice dialog is showing, so the envelope is not opened
				// over it.
				if(redStep!=1)
					openRedEnvelope();
			} else {
				BitmapUtil.getInstance().loadImage(url, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
						if (bitmap != null) {
							redBitmap = bitmap;
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});
			}
		}

	}

	/**
	 * Any exception while checking the path is swallowed and reported as not existing.
	 */
	private static final boolean fileExists(String imgCacheName) {
		boolean exists = false;
		File file = null;
		try {
			file = new File(imgCacheName);
			exists = file.exists();
			file = null;
		} catch (Exception e) {
		}
		return exists;
	}

	/**
	 * Applies the menu rules in order, and each later rule overrides the earlier ones. payable
	 * picks either pay or view-order, and showActions false hides both. The red-envelope item
	 * follows redEnvelopeAvailable, mobileChargeFlag hides view-order and the confirm button, and
	 * a prescription order hides all three items. The items are assigned only in
	 * onPrepareOptionsMenu, so this relies on the menu having been prepared.
	 */
	@SuppressLint("NewApi")
	private void updateMenuVisibility() {
		if (this.payable) {
			menuPay.setVisible(true);
			menuViewOrder.setVisible(false);
		} else {
			menuPay.setVisible(false);
			menuViewOrder.setVisible(true);
		}
		if (!showActions) {
			menuPay.setVisible(false);
			menuViewOrder.setVisible(false);
		}
		if (redEnvelopeAvailable) {
			menuRedEnvelope.setVisible(true);
		} else {
			menuRedEnvelope.setVisible(false);
		}
		if(mobileChargeFlag){
			btnConfirm.setVisibility(View.GONE);
			menuViewOrder.setVisible(false);
		}
		if (this.prescription) {
			menuRedEnvelope.setVisible(false);
			menuViewOrder.setVisible(false);
			menuPay.setVisible(false);
		}
	}

	/**
	 * For top-up orders the type pair is fixed at 7 and 14, and the id, code and gateway keep
	 * their launch values. Otherwise they come from orderVo, with 0 or an empty code for missing
	 * values. Both callers of showMobileOrder set mobileCharge first, so only the fixed branch
	 * runs there.
	 */
	private void loadOrderFields() {
		if (mobileCharge) {
			orderType = 7; // 固定的充值类型
			businessType = 14;
		} else {
			orderIdStr = (orderVo.getOrderId() != null ? orderVo.getOrderId() + "" : "0");
			orderCode = (orderVo.getOrderCode() != null ? orderVo.getOrderCode() : "");
			orderType = (orderVo.getOrderType() != null ? orderVo.getOrderType() : 0);
			businessType = (orderVo.getBusinessType() != null ? orderVo.getBusinessType() : 0);
			gatewayId = orderVo.getGatewayId() != null ? orderVo.getGatewayId() : 0;
		}
	}

	/**
	 * Renders a loaded ordinary order. It sets the title, reminders, payable state and address
	 * according to gift card, paid, deposit-paid or unpaid. It then fills either the top-up detail
	 * or the real-goods amounts and counts, and finally the payment method text. Business type 31
	 * instead turns the order into a game-card top-up and hands off to showMobileOrder.
	 */
	private void showOrderInfo() {
		loadOrderFields();
		boolean giftCardOrder = false;
		if (orderVo == null) {
			UiUtils.showToastMessage("获取订单信息失败,请稍后重试");
			finish();
		} else {

			// The server's payment signal replaces the launch value of paySucc when present.
			if (orderVo.getOrderPaymentSignal() != null)
				paySucc = orderVo.getOrderPaymentSignal();
			// Business type 31 is treated as a game-card top-up. The flag check keeps a launch
			// that already carried the game-card flag out of this branch. If the order has no game
			// info, this branch renders nothing further.
			if (Integer.valueOf(31).equals(orderVo.getBusinessType()) && !ORDER_FLAG_GAME_CARD.equals(orderFlag)) {
				mobileCharge = true;
				orderFlag = ORDER_FLAG_GAME_CARD;

				MyMobileOrderGameInfoVo orderGameInfoVo = orderVo.getOrderGameInfoVo();
				if (orderGameInfoVo != null) {
					rootLayout.setBackgroundColor(Color.argb(255, 238, 238, 238));
					orderDetailLayout.setBackgroundColor(Color.WHITE);
					orderDetailLayout.setEnabled(false);

					// This touches a menu item directly, so it relies on the menu having been
					// prepared before the reply arrives.
					menuViewOrder.setVisible(false);

					// Game-card pages drop the top margins of the detail and payment blocks and
					// give the second reminder line a 12dp top margin.
					setTopMargin(orderDetailLayout, 0);
					setTopMargin(normalPaymentLayout, 0);
					setTopMargin(remindTv2, DensityUtil.dip2px(AppContext.context, 12.0F));

					GameCardChargeQstParam param = new GameCardChargeQstParam();
					param.setOrderCode(orderVo.getOrderCode());
					// Account type is 3 when no game user name was given, and 1 otherwise.
					param.setAccountType(TextUtils.isEmpty(orderGameInfoVo.getGameUserName()) ? 3 : 1);
					param.setFacePriceValueStr(orderGameInfoVo.getAllFacePrice());
					param.setGameAreaName(orderGameInfoVo.getGameAreaName());
					param.setGameName(orderGameInfoVo.getGameName());
					param.setGamePayType(orderGameInfoVo.getPayType());
					param.setGameType(orderGameInfoVo.getGameType());
					param.setGameUserName(orderGameInfoVo.getGameUserName());
					param.setPlayerUserName(orderGameInfoVo.getPlayerUserName());
					param.setUnits(orderGameInfoVo.getUnits());
					// The order amount becomes a whole number of cents for the card view, so 30.50
					// becomes 3050. longValue drops any fraction of a cent.
					param.setPrice(orderVo.getOrderAmount().multiply(new BigDecimal(100)).longValue());
					gameCardParam = param;

					// showMobileOrder switches to the mobile payment block, and the two lines
					// after it switch back to the normal block for game cards.
					showMobileOrder();

					normalPaymentLayout.setVisibility(View.VISIBLE);
					mobilePaymentLayout.setVisibility(View.GONE);
				}
			}else {
				final Long orderId = orderVo.getOrderId();
				
				// Group-buy fast orders record the launch pmId against the order code. A failure
				// here is only printed.
				if("grouponfastorder".equals(fromSource)){
					try {
						StatsTracker.recordDetailSource("", pmId, "", orderVo.getOrderCode());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				if (orderId != null) {
					orderIdTv.setText(orderVo.getOrderCode());
				}
				Boolean isGiftCardOrder = orderVo.getIsGiftCardOrder();
				if (isGiftCardOrder != null) {
					// A gift-card order needs both the gift-card flag and an electronic-card flag
					// equal to 1.
					giftCardOrder = orderVo.getIsGiftCardOrder() && (orderVo.getIsEleGitfCardOrder() == 1 ? true : false);
				}
				List<MyMobileOrderDetailVo> orderDetailVoList = orderVo.getOrderdetailList();
				//提示发票流程
				if (paySucc &&orderDetailVoList != null && orderDetailVoList.size()>0 && orderDetailVoList.get(0).getInvoiceType() == 3 && orderDetailVoList.get(0).getVatQualityStatus() == 0) {
					redStep =1;
					DialogHelper
							.showConfirmDialogWithCancel(this, "提示", "请填写增值税发票相关信息，以便我们更好的为您服务", "确定", null,
									new DialogHelper.PositiveCallback() {
										@Override public void setPositiveButton(android.content.DialogInterface d, int w) {
												Intent it = new Intent(OrderConfirmOrPaySucceedActivity.this,
														MyOrderListActivity.class);
												it.putExtra("INTODETAIL",orderId);
												startActivity(it);
												finish();
										}
									}, null, new android.content.DialogInterface.OnCancelListener() {
										@Override public void onCancel(android.content.DialogInterface d) {
											redStep = 0;
										}
									});
				}

				// 查询下单红包
				if (paySucc) {
					// Both red-envelope requests run only for paid orders. What 4 answers whether
					// an envelope is available, and what 5 brings its details. The order id is
					// unboxed here, so a paid order reply must carry an id.
					long orderIdGet = orderId.longValue();
					RequestBuilder requestbuilder1 = AppContext.newRequestBuilder();
					HashMap<String, Object> params1 = new HashMap<String, Object>();
					params1.put("orderId", orderIdGet);
					requestbuilder1.request("/mobileservice/isPromotionAvailable", params1,
							new TypeToken<ResultVO<OrderRedResult>>() {
							}.getType());
					requestbuilder1.setHandler(handler, 4);
					requestbuilder1.setMethod("post");
					requestbuilder1.execute();

					long orderId1 = orderId.longValue();
					RequestBuilder requestbuilder2 = AppContext.newRequestBuilder();
					HashMap<String, Object> params2 = new HashMap<String, Object>();
					params2.put("orderId", orderId1);
					requestbuilder2.request("/mobileservice/getPromotionDetail", params2,
							new TypeToken<ResultVO<OrderRedResult>>() {
							}.getType());
					requestbuilder2.setHandler(handler, 5);
					requestbuilder2.setMethod("post");
					requestbuilder2.execute();
				}
				// Gift cards hide the package count and show the card's face value. Setting
				// showActions to false removes pay and view-order from the menu.
				if (giftCardOrder) {
					findViewById(Id.bag_num_layout).setVisibility(View.GONE);
					findViewById(Id.gift_card_value_layout).setVisibility(View.VISIBLE);
					String str = orderVo.getOrderEleCardFaceValue() != null ? "￥"+orderVo.getOrderEleCardFaceValue().floatValue() : "null" ;
					TextView cardValueTv = (TextView)findViewById(Id.tv_card_value);
					cardValueTv.setText(str);
					showActions = false;
					this.updateMenuVisibility();
				} else {
					findViewById(Id.right_img).setVisibility(View.VISIBLE);
				}

				// For a paid gift card, the card button leads to the gift-card page and payment
				// can no longer be changed.
				if (giftCardOrder && paySucc) {
					titleTv.setText("支付成功");
					remindLayout.setVisibility(View.VISIBLE);
					remindTv1.setText("支付成功");
					remindTv2.setText("您可以在“我的礼品卡”中找到我哦~");

					cardButton.setVisibility(View.VISIBLE);
					setOnclickListener(cardButton);

					payable = false;
					paymentMethodImg.setVisibility(View.GONE);
					payLayout.setClickable(false);
				} else {
					cardButton.setVisibility(View.GONE);
					// For a paid order the payment choice is locked. An order-level delivery
					// method of 30003 or 30004 marks overseas goods; otherwise any package with
					// one of these values does. The block after handleMessage's switch keeps the
					// overseas notice in step with the flag.
					if (paySucc) {
						remindLayout.setVisibility(View.VISIBLE);
						payable = false;
						paymentMethodImg.setVisibility(View.GONE);
						payLayout.setClickable(false);
						Long deliveryType = orderVo.getDeliveryMethod();
						if (deliveryType != null && (deliveryType.longValue() == 30003L
								|| deliveryType.longValue() == 30004L)) {
							overseasLayout.setVisibility(View.VISIBLE);
							hasOverseasItem = true;
						} else {
							List<MyMobileOrderDetailVo> details = orderVo.getOrderdetailList();
							hasOverseasItem = false;
							if (details != null && details.size() > 0) {
								for (MyMobileOrderDetailVo d : details) {
									Long dtype = d.getDeliveryMethod();
									if (dtype != null && (dtype.longValue() == 30003L
											|| dtype.longValue() == 30004L)) {
										hasOverseasItem = true;
										break;
									}
								}
							}
						}

						// A paid top-up hides all actions and the address, and tells the user the
						// charge is in progress.
						if (mobileCharge) {
							StatsTracker.recordAddressDetail(orderCode);

							menuPay.setVisible(false);
							menuViewOrder.setVisible(false);
							btnConfirm.setVisibility(View.GONE);
							titleTv.setText("支付成功");
							remindTv1.setText("支付成功");
							remindTv2.setText("系统正在为您充值，请耐心等待");
							addressLayout.setVisibility(View.GONE);
						} else {
							StatsTracker.recordCouponDetail(orderVo.getOrderCode());
							payable = false;
							titleTv.setText("支付成功");
							btnConfirm.setVisibility(View.GONE);
							remindTv1.setText("支付成功");
                            // The address row shows when any part differs from the empty string,
                            // with the parts joined by single spaces.
                            if (!"".equals(orderVo.getGoodReceiverProvoinceName()) || !"".equals(orderVo.getGoodReceiverCityName()) || !"".equals(orderVo.getGoodReceiverCountyName()) || !"".equals(orderVo.getGooodReceiverAddress1())) {
                                addressLayout.setVisibility(View.VISIBLE);
                                addressTv.setText(orderVo.getGoodReceiverProvoinceName()+" "+orderVo.getGoodReceiverCityName()+" "+orderVo.getGoodReceiverCountyName()+" "+orderVo.getGooodReceiverAddress1());
                            }
                            // Presale orders with a known latest receive date name that date,
                            // formatted yyyy-MM-dd, in the reminder. Otherwise the generic
                            // shipping message is used.
                            if (orderVo.getIsPresellOrder()) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                if (orderVo.getExpectReceiveDateTo() != null) {
                                    String date = format.format(orderVo.getExpectReceiveDateTo());
                                    remindTv2.setText("订单中的预售商品将于" + date + "发货\n感谢您的耐心等待！");
                                } else {
                                    remindTv2.setText("会尽快为您发货，祝您购物愉快");
                                }
                            } else {
                                remindTv2.setText("会尽快为您发货，祝您购物愉快");
                            }
                        }

                        // Packages of product type 100010001 carry membership codes, which
                        // showSamCodes lists.
                        if (orderDetailVoList != null)
                        for (MyMobileOrderDetailVo detail : orderDetailVoList) {
                            if (Long.valueOf(100010001L).equals(detail.getOrderProdType())) {
                                showSamCodes(detail);
                            }
                        }
                    } else {
                        // An unpaid order with pre-deposit status 2 or 3 counts as deposit paid.
                        // Actions and address are hidden, and the pay row and arrow no longer
                        // react to clicks.
                        Integer isDeposit = orderVo.getPreDepositStatus();
                        if (null != isDeposit &&
                                (isDeposit==2 || isDeposit==3)) {
                            addressLayout.setVisibility(View.GONE);

                            StatsTracker.recordAddressDetail(orderCode);

                            menuPay.setVisible(false);
                            menuViewOrder.setVisible(false);
                            btnConfirm.setVisibility(View.GONE);
                            titleTv.setText("定金支付成功");
                            remindTv1.setText("定金支付成功");
                            remindTv2.setText("定金支付成功，请耐心等待");

                            payLayout.setOnClickListener(null);
                            paymentMethodImg.setVisibility(View.GONE);
                            paymentMethodImg.setOnClickListener(null);
                        } else {
                            // Pay-service type 1 means online payment. The payment-type chooser
                            // opens and this page closes at once, so nothing below runs.
                            onlinePayment = (orderVo.getPayServiceType() == 1);
                            payable = true;
                            StatsTracker.recordOrderKeyword(orderVo.getOrderCode());
                            if (onlinePayment) {
                                btnConfirm.setVisibility(View.INVISIBLE);
                                choosePaymentType();
                                finish();
                                return;
                            }

                            // The net result of the steps down to the title is an unpaid page
                            // titled as submitted. The confirm button, countdown and
                            // payment-method arrow end up hidden, and payable ends up false.
                            countdownLayout.setVisibility(View.VISIBLE);
                            btnConfirm.setVisibility(View.VISIBLE);
                            btnConfirm.setText("立即支付");
                            paymentMethodImg.setVisibility(View.VISIBLE);

                            payable = false;
                            paymentMethodImg.setVisibility(View.GONE);
                            payLayout.setClickable(false);
                            countdownLayout.setVisibility(View.GONE);
                            remindLayout.setVisibility(View.VISIBLE);
                            remindTv1.setText("订单提交成功");
                            if (orderVo.getIsPresellOrder()) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                if (orderVo.getExpectReceiveDateTo() != null) {
                                    String date = format.format(orderVo.getExpectReceiveDateTo());
                                    remindTv2.setText("订单中的预售商品将于" + date + "发货\n感谢您的耐心等待！");
                                } else {
                                    remindTv2.setText("会尽快为您发货，祝您购物愉快");
                                }
                            } else {
                                remindTv2.setText("会尽快为您发货，祝您购物愉快");
                            }
                            titleTv.setText("订单提交成功");
                            btnConfirm.setVisibility(View.GONE);

                            // Pay-service type 4 turns the pay row into a link to the transfer
                            // instructions page with id 13 and hides the reminder's second line.
                            if (Integer.valueOf(4).equals(orderVo.getPayServiceType())) {
                                remindTv2.setVisibility(View.GONE);
                                btnConfirm.setVisibility(View.GONE);
                                paymentMethodDescTv.setText("转账方式说明");
                                paymentMethodImg.setVisibility(View.VISIBLE);
                                payLayout.setOnClickListener(new OnClickListener() {
                                    @Override public void onClick(View v) {
                                        HashMap<String, String> param = new HashMap<String, String>();
                                        param.put("id", "13");
                                        startActivity(getUrlIntent("yhd://sysadvice", className, param));
                                    }
                                });
                            }
						}
					}
                    // Re-applies the address row for every paid or non-deposit order, using the
                    // same non-empty check as the paid branch. Deposit-paid unpaid orders keep it
                    // hidden.
                    if ((paySucc || orderVo.getPreDepositStatus() == null || (orderVo.getPreDepositStatus() != 2 && orderVo.getPreDepositStatus() != 3)) && (!"".equals(orderVo.getGoodReceiverProvoinceName()) || !"".equals(orderVo.getGoodReceiverCityName()) || !"".equals(orderVo.getGoodReceiverCountyName()) || !"".equals(orderVo.getGooodReceiverAddress1()))) {
                        addressLayout.setVisibility(View.VISIBLE);
                        addressTv.setText(orderVo.getGoodReceiverProvoinceName()+" "+orderVo.getGoodReceiverCityName()+" "+orderVo.getGoodReceiverCountyName()+" "+orderVo.getGooodReceiverAddress1());
                    }
					// Top-up orders leave the menu as set above.
					if (!mobileCharge) {
						this.updateMenuVisibility();
					}
				}
				// Top-up rendering follows showMobileOrder: data pack, game card or phone charge,
				// chosen by orderFlag. A phone charge without product info closes the page with a
				// toast.
				if (mobileCharge) {

					if (mobileProdInfo == null && !ORDER_FLAG_FLOW.equals(orderFlag) && !ORDER_FLAG_GAME_CARD.equals(orderFlag)) {
						UiUtils.showToastMessage("获取订单信息失败,请稍后重试");
						finish();
						return;
					}
					realDetailLayout.setVisibility(View.GONE);
					mobileDetailLayout.setVisibility(View.VISIBLE);

					mobileOrderNoTv.setText("订单编号：" + orderCode);
					if (ORDER_FLAG_FLOW.equals(orderFlag)) {
						nonGameCardLayout.setVisibility(View.VISIBLE);
						gameCardView.setVisibility(View.GONE);

						BitmapUtil.getInstance().displayImage(prodImg, flowProdInfo.getProductImg());
						expirationLayout.setVisibility(View.VISIBLE);
						scopeLayout.setVisibility(View.VISIBLE);
						typeTv.setText("流量包: ");
						mobileNumTv.setText(flowProdInfo.getMobileNo());
						locationTv.setText(flowProdInfo.getProvinceName() + " " + flowProdInfo.getIspType());
						scopeTv.setText(flowProdInfo.getFlowScope());
						moneyTv.setText(flowProdInfo.getFlowSize() + "(" + flowProdInfo.getNetWork() + ")");
						DecimalFormat decimalFormat = new DecimalFormat("0.00");// 价格格式化
						// The data-pack price is a string of cents, so "500" shows as ￥5.00. A
						// non-numeric value throws NumberFormatException.
						priceTv.setText("￥"
								+ decimalFormat.format((Integer.parseInt(flowProdInfo.getPrice()) * 1.0 / 100)));
					} else if (ORDER_FLAG_GAME_CARD.equals(orderFlag)) {
						nonGameCardLayout.setVisibility(View.GONE);
						gameCardView.setVisibility(View.VISIBLE);
						gameCardView.setData(gameCardParam);
					} else {
						nonGameCardLayout.setVisibility(View.VISIBLE);
						gameCardView.setVisibility(View.GONE);

						BitmapUtil.getInstance().displayImage(prodImg, mobileProdInfo.getProdImg());
						mobileNumTv.setText(mobileProdInfo.getMobileNum());
						locationTv.setText(mobileProdInfo.getLocation() + mobileProdInfo.getIsp());
						DecimalFormat decimalFormat = new DecimalFormat("0.00");// 价格格式化

						// Charge money and product price are cents, so 1990 shows as ￥19.90.
						moneyTv.setText("￥"
								+ decimalFormat.format((mobileProdInfo.getChargeMoney() * 1.0 / 100)));
						priceTv.setText("￥"
								+ decimalFormat.format((mobileProdInfo.getProdPrice() * 1.0 / 100)));
					}
				} else {
					realDetailLayout.setVisibility(View.VISIBLE);
					mobileDetailLayout.setVisibility(View.GONE);

					// For real goods the total is order amount minus coupon plus baggage tax, with
					// null parts counted as 0. For example, 100 − 10 + 5 = 95.
					BigDecimal realPayAmount = orderVo.getPaymentAccount();
					BigDecimal discountPrice = orderVo.getOrderDiscount();
					double totalPrice = 0;
					totalPrice = (orderVo.getOrderAmount() == null ? 0 : orderVo.getOrderAmount().doubleValue())
							- (orderVo.getCouponAmount() == null ? 0 : orderVo.getCouponAmount().doubleValue())
							+ (orderVo.getTravelBaggageTaxAmount() == null ? 0 : orderVo.getTravelBaggageTaxAmount()
									.doubleValue());
					// Without a positive discount, a paid amount of 0 relabels the row as order
					// amount and shows the total, while a non-zero paid amount is shown as is. In
					// both cases the real-pay row is hidden.
					if (discountPrice == null || discountPrice.compareTo(new BigDecimal(0)) <= 0) {
						if (realPayAmount != null) {
							if (BigDecimal.valueOf(0d).compareTo(realPayAmount) == 0) {
								((TextView)findViewById(Id.order_amount_tv)).setText("订单金额：");
								orderAccountTv.setText("￥"
										+ (new DecimalFormat("0.00")).format(totalPrice));
							} else {
								orderAccountTv.setText("￥"
										+ (new DecimalFormat("0.00")).format(realPayAmount));
							}
						}
						((ViewGroup)realPayAmountTv.getParent()).setVisibility(View.GONE);
					} else {
						((TextView)findViewById(Id.order_amount_tv)).setText("订单金额：");
						// With a discount, the pre-discount price (discount plus total, e.g. 20 +
						// 95 = 115) is struck through in grey. The real-pay row then shows the
						// paid amount, or the total when nothing positive was paid.
						orderAccountTv.setText("￥"
								+ (new DecimalFormat("0.00")).format(discountPrice.add(new BigDecimal(totalPrice))));
						if (realPayAmount != null && realPayAmount.compareTo(new BigDecimal(0)) > 0) {
							orderAccountTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
							orderAccountTv.setTextColor(Color.parseColor("#999999"));
							realPayAmountTv.setText("￥"
									+ (new DecimalFormat("0.00")).format(realPayAmount));
						} else {
							orderAccountTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
							orderAccountTv.setTextColor(Color.parseColor("#999999"));
							realPayAmountTv.setText("￥"
									+ (new DecimalFormat("0.00")).format(totalPrice));
						}
						((ViewGroup)realPayAmountTv.getParent()).setVisibility(View.VISIBLE);
					}

					// Order type 2 shows the order-type icon.
					if (orderVo.getOrderType() != null && orderVo.getOrderType() == 2) {
						orderTypeIcon.setVisibility(View.VISIBLE);
					}

					// 统计包裹数与商品数量
					List<MyMobileOrderDetailVo> orderdetailList = orderVo.getOrderdetailList();
					// Package count is the number of packages, and product count is the sum of buy
					// quantities. For example, packages holding 1+2 items and 3 items give 2 and
					// 6.
					if (orderdetailList != null && orderdetailList.size() > 0) {
						Integer totalProdNum = 0;
						int len = orderdetailList.size();
						for (int i = 0; i < len; i++) {
							MyMobileOrderDetailVo orderDetail = orderdetailList.get(i);
							for (int j = 0; j < orderDetail.getMyOrderItemVoList().size(); j++) {
								totalProdNum = (totalProdNum + ((MyMobileOrderItemVo) orderDetail.getMyOrderItemVoList().get(j))
										.getBuyQuantity());

							}
						}
						packageCountTv.setText(String.valueOf(len));
						productCountTv.setText(String.valueOf(totalProdNum));
					}
				}
				// Online payment shows the gateway name. Otherwise the order's own payment
				// description is shown, if there is one, after PayUtils normalises it.
				if (orderVo.getPayServiceType() != null) {
					if (onlinePayment) {
						paymentMethodTv.setText("网上支付");
						paymentMethodDescTv.setText(PayUtils.normalizePayChannel(orderVo.getGatewayName()));
					} else {
						final String paymentDesc = orderVo.getPaymentMethodForString();
						if(!TextUtils.isEmpty(paymentDesc))
						paymentMethodTv.setText(PayUtils.normalizePayChannel(paymentDesc));
					}
				}

				// Launches flagged mobilechargeflag make the detail row inert and hide the confirm
				// button, the arrow and the view-order item.
				if(mobileChargeFlag){
					btnConfirm.setVisibility(View.GONE);
					findViewById(Id.right_img).setVisibility(View.INVISIBLE);
					orderDetailLayout.setEnabled(false);
					menuViewOrder.setVisible(false);
				}
			}

		}
	}

	/**
	 * Adds the scratched landing product to the cart through the addcart route. It sends the
	 * product id as a one-entry JSON map with count 1, a quantity of 1 and the promotion id, and
	 * the merchant id defaults to 0. Both landing buttons stay unclickable until the cart-add
	 * event re-enables or hides them.
	 */
	final void openLandingProduct() {
		if (scratchResult != null) {
			LandingPageProductVO prodVo = scratchResult.getLandingPageProductVO();
			if (prodVo != null) {
				HashMap<String, String> params = new HashMap<String, String>();
				HashMap<String, Integer> pmidMap = new HashMap<String, Integer>();
				pmidMap.put(prodVo.getPminfoId(), 1);
				params.put("pmIdStr", DataHelper.gson.toJson(pmidMap));
				params.put("opType", "3");
				params.put("num", "1");
				params.put("promotionId", prodVo.getPromotionId().toString());
				params.put("promotionLevelId", "0");
				params.put("merchantId", (prodVo.getMerchantId() != null ? prodVo.getMerchantId().toString() : "0"));
				params.put("addType", "3");
				startActivity(AppContext.buildUrlIntent("yhd://addcart", "yhd://search", params));

				scrapeLpDetail.setClickable(false);
				scrapeLpConfirm.setClickable(false);
			}
		}
	}

	/**
	 * Opens the order detail for orderIdStr and closes this page, so orderIdStr must be numeric.
	 * Prescription orders pass an extra flag to the detail page.
	 */
	final void openOrderDetail() {
		Intent intent = new Intent(this, OrderDetailActivity.class);
		intent.putExtra("orderId", Long.valueOf(orderIdStr));
		intent.putExtra("ORDER_CODE", orderCode);
		if (this.prescription) {
			intent.putExtra("mIsPrescription", true);
		}
		startActivity(intent);
		finish();
	}

	/**
	 * Without a chosen bank code this opens the payment-type chooser instead. Otherwise it starts
	 * the online-pay route with the gateway, the order ids and the product info matching orderFlag
	 * as JSON. signNo is added only when a card agreement number was returned, and the page then
	 * closes.
	 */
	private void payOnline() {
        if (this.bankCode == null || bankCode.trim().length() <= 0) {
            choosePaymentType();
        } else {
            StatsTracker.recordCheckoutEntry();
            HashMap<String, String> stringMap = new HashMap<String, String>();
            stringMap.put("bankGatewayId", String.valueOf(gatewayId));
            stringMap.put("my_orderId", orderIdStr);
            stringMap.put("orderCode", orderCode);
            stringMap.put("isMall", String.valueOf(isMall));
            stringMap.put("mBankCode", bankCode);
            stringMap.put("mobileCharge", String.valueOf(mobileCharge));
            stringMap.put("flag", orderFlag);
            if (ORDER_FLAG_FLOW.equals(orderFlag)) {

                stringMap.put("mobileProdInfo", DataHelper.gson.toJson(flowProdInfo));
            } else if (ORDER_FLAG_GAME_CARD.equals(orderFlag)) {
                stringMap.put("mobileProdInfo", DataHelper.gson.toJson(gameCardParam));
            } else {
                stringMap.put("mobileProdInfo", DataHelper.gson.toJson(mobileProdInfo));
            }
            if (!TextUtils.isEmpty(signNo)) {
                stringMap.put("signNo", signNo);
            }
            startActivity(getUrlIntent("yhd://waponlinepay", className, stringMap));
            finish();
        }
    }

	/**
	 * Opens the payment-type chooser with request code 0. onActivityResult reads its result and
	 * stores the bank choice that payOnline needs.
	 */
	private void choosePaymentType() {
		HashMap<String, String> stringMap = new HashMap<String, String>();
		stringMap.put("bankGatewayId", String.valueOf(gatewayId));
		stringMap.put("my_order_type", String.valueOf(orderType));
		stringMap.put("my_orderId", orderIdStr);
		stringMap.put("businessType", String.valueOf(this.businessType));
		stringMap.put("mobileCharge", String.valueOf(mobileCharge));
		stringMap.put("orderCode", String.valueOf(orderCode));
		startActivityForResult(getUrlIntent("yhd://choosepaymenttype", fromSource, stringMap), 0);
	}

	/**
	 * Red-envelope background downloaded by loadRedEnvelopeImage. When it is non-null, a click on
	 * the icon opens the envelope directly.
	 */
	Bitmap redBitmap;

	/**
	 * Opens the red-envelope page from redResult, which must already be set. It then sets redStep
	 * to 3 so onResume does not open it again.
	 */
	final void openRedEnvelope() {
		Intent intent = new Intent(this,OrderPaySuccedRedEnvelopeActivity.class);
		intent.putExtra("orderId", Long.parseLong(orderIdStr));
		intent.putExtra("promotionTitle", redResult.getPromotionTitle());
		intent.putExtra("promotionText", redResult.getPromotionText());
		intent.putExtra("promotionBackUrl", redResult.getPromotionBackUrl());
		intent.putExtra("promotionId", redResult.getPromotionId());
		startActivity(intent);
		overridePendingTransition(AnimRes.mystore_red_envelope_enter_up, AnimRes.mystore_red_envelope_exit_up);
		redStep = 3;
	}

	/**
	 * Renders a top-up order without a server order; onCreate calls it, as does showOrderInfo for
	 * game-card orders. A phone charge with no product info closes the page, first marking orders
	 * as changed if it was paid. Paid pages say the charge is in progress, while unpaid ones
	 * become payable with the confirm button and countdown. Whenever rendering runs, the payment
	 * method reads online payment with the normalised cashier name.
	 */
	private void showMobileOrder() {
		loadOrderFields();

		showActions = false;

		paymentMethodImg.setVisibility(View.GONE);
		payLayout.setClickable(false);
		normalPaymentLayout.setVisibility(View.GONE);
		mobilePaymentLayout.setVisibility(View.VISIBLE);

		if (mobileProdInfo == null && !ORDER_FLAG_FLOW.equals(orderFlag) && !ORDER_FLAG_GAME_CARD.equals(orderFlag)) {
			if (paySucc) {
				DataStorage.put("mystore.ORDER_CHANGED", true);
			}
			finish();
			return;
		}

		realDetailLayout.setVisibility(View.GONE);
		mobileDetailLayout.setVisibility(View.VISIBLE);

		mobileOrderNoTv.setText("订单编号：" + orderCode);
		if (ORDER_FLAG_FLOW.equals(orderFlag)) {
			nonGameCardLayout.setVisibility(View.VISIBLE);
			gameCardView.setVisibility(View.GONE);

			BitmapUtil.getInstance().displayImage(prodImg, flowProdInfo.getProductImg());
			expirationLayout.setVisibility(View.VISIBLE);
			scopeLayout.setVisibility(View.VISIBLE);
			typeTv.setText("流量包: ");
			mobileNumTv.setText(flowProdInfo.getMobileNo());
			locationTv.setText(flowProdInfo.getProvinceName() + flowProdInfo.getIspType());
			scopeTv.setText(flowProdInfo.getFlowScope());
			moneyTv.setText(flowProdInfo.getFlowSize() + "(" + flowProdInfo.getNetWork() + ")");
			// Expiry shows the validity time with the effective time in brackets.
			expirationTv.setText(flowProdInfo.getValidityTime() + "(" + flowProdInfo.getEffectiveTime() + ")");
			priceTv.setText("￥" + new DecimalFormat("0.00").format(Integer.parseInt(flowProdInfo.getPrice()) * 1.0 / 100));
		} else if (ORDER_FLAG_GAME_CARD.equals(orderFlag)) {
			nonGameCardLayout.setVisibility(View.GONE);
			gameCardView.setVisibility(View.VISIBLE);

			gameCardView.setData(gameCardParam);
		}else {
			nonGameCardLayout.setVisibility(View.VISIBLE);
			gameCardView.setVisibility(View.GONE);

			BitmapUtil.getInstance().displayImage(prodImg, mobileProdInfo.getProdImg());
			mobileNumTv.setText(mobileProdInfo.getMobileNum());
			locationTv.setText(mobileProdInfo.getLocation() + mobileProdInfo.getIsp());
			DecimalFormat decimalFormat = new DecimalFormat("0.00");// 价格格式化
			moneyTv.setText("￥"
					+ decimalFormat.format((mobileProdInfo.getChargeMoney() * 1.0 / 100)));
			priceTv.setText("￥"
					+ decimalFormat.format((mobileProdInfo.getProdPrice() * 1.0 / 100)));
		}

		if (paySucc) {
			remindLayout.setVisibility(View.VISIBLE);
			StatsTracker.recordAddressDetail(orderCode);
			btnConfirm.setVisibility(View.GONE);
			titleTv.setText("支付成功");
			remindTv1.setText("支付成功");
			remindTv2.setText("系统正在为您充值，请耐心等待");
		} else {
			payable = true;
			countdownLayout.setVisibility(View.VISIBLE);
			btnConfirm.setVisibility(View.VISIBLE);
			btnConfirm.setText("立即支付");
			if (onlinePayment) {
				// Game cards are titled as order confirmation, and other top-ups as order
				// generated.
				if (ORDER_FLAG_GAME_CARD.equalsIgnoreCase(orderFlag)) {
					titleTv.setText("订单确认");
				} else {
					titleTv.setText("订单生成");
				}
				addressLayout.setVisibility(View.GONE);
				// The countdown sentence names a 24-hour hold on the order, once as the retention
				// period and once as the payment window.
				String countdown = "".length() > 0 ? "" : "24小时";
				String countdownText = "我们将保留订单" + countdown + "，请在" + countdown + "内完成付款，祝您购物愉快~";
				countdownTv.setText(countdownText);
			}
		}
		paymentMethodTv.setText("网上支付");
		paymentMethodDescTv.setText(PayUtils.normalizePayChannel("支付宝收银台"));

	}

	@Override
	public final void onScratchStarted() {
		// Once scratching starts, clicks on the scratch area are no longer held back by the
		// scratched-area threshold in onClick.
		scratchDone = true;
	}

	@Override
	public final void onScratchCleared() {
		// The card is fully scratched, so orders are marked as changed and the result is
		// requested. The answer arrives as HANDLE_ACTIVATE_SCRATCH (what 3); logged-out users get
		// no result.
		DataStorage.put("mystore.ORDER_CHANGED", true);
		long orderId = Long.valueOf(orderIdStr);
		int siteType = this.siteType;
		if (UserSession.isLoggedIn()) {
			RequestBuilder request = AppContext.newRequestBuilder();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("orderId", orderId);
			params.put("siteType", siteType);
			request.request("/mobileservice/getScratchReuslt?", params, new TypeToken<ResultVO<ScratchResultDetail>>() {
			}.getType());
			request.setHandler(handler, 3);
			request.setMethod("post");
			request.execute();
		}
	}

	/**
	 * What codes for handler replies. The request methods pass the same numbers, some of them as
	 * literals.
	 */
	private static final int HANDLE_ORDER_DETAIL = 1;
	private static final int HANDLE_LOAD_SCRATCH = 2;
	private static final int HANDLE_ACTIVATE_SCRATCH = 3;
	private static final int HANDLE_IS_RED_AVALIABLE = 4;
	private static final int HANDLE_LOAD_RED = 5;
	private static final int HANDLE_ACTIVATE_LANDPAGE = 6;
	private static final int HANDLE_PAYONLINE_BANCKS = 7;
	private static final int HANDLE_GET_PINTUAN_DATA = 8;
	private static final int HANDLE_GET_ME = 101;//获取用户信息

	/**
	 * Request code 0 is the payment-type chooser. An OK result with data updates the gateway, bank
	 * name, bank code and card agreement number, and shows the bank name. The gateway falls back
	 * to the order's gateway, or to 0 when there is no order.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		switch (requestCode) {
			case 0:
				if(resultCode==Activity.RESULT_OK){
					if(data != null){
						if (orderVo != null) {
							gatewayId = data.getLongExtra("new_gateWayId", orderVo.getGatewayId());
						} else {
							gatewayId = data.getLongExtra("new_gateWayId", 0);
						}
						bankName = data.getStringExtra("new_bankName");
						bankCode = data.getStringExtra("new_bankCode");
						signNo = data.getStringExtra("signNo");
						paymentMethodDescTv.setText(bankName);
					}else {
						UiUtils.showToastMessage("选择支付方式失败，请稍后重试");
					}
				}
				break;

			default:
				super.onActivityResult(requestCode, resultCode, data);
		}
	}
	/**
	 * Dispatches network replies by what. The order reply renders the page and chains the scratch
	 * and group-buy requests. The scratch, red-envelope, config, bank-list and user replies each
	 * update their own part of the page.
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case HANDLE_ORDER_DETAIL:
				cancelProgress();
				if (msg.obj != null) {
					// The order-detail request for this code was built with exactly this result
					// type.
					ResultVO<MyyhdServiceResult<MyMobileOrderVo>> result = (ResultVO<MyyhdServiceResult<MyMobileOrderVo>>) msg.obj;
					if (result.isOKHasData()) {
						cancelProgress();
						MyyhdServiceResult<MyMobileOrderVo> data = result.getData();
						MyMobileOrderVo myOrderVo = data.getResult();
						if (myOrderVo != null) {
							orderVo = myOrderVo;
							try {
								StatsTracker.recordPromotionDetail(orderVo.getOrderCode());
							} catch (Exception e) {
								e.printStackTrace();
							}
							orderVo.getOrderdetailList();
							// Prescription orders get a booking page. It has no address or payment
							// row, keeps the detail row with a click that does nothing, shows the
							// booking number in place of the order code, and shows only the
							// product count.
							if ( this.prescription) {
								loadOrderFields();

								if (orderVo == null) {
									UiUtils.showToastMessage("获取订单信息失败,请稍后重试");
									finish();
								} else {
									orderVo.getOrderId();
									addressLayout.setVisibility(View.GONE);
									((LinearLayout) payLayout.getParent()).setVisibility(View.GONE);
									btnConfirm.setVisibility(View.GONE);
									titleTv.setText("预订成功");
									remindLayout.setVisibility(View.VISIBLE);
									remindTv1.setText("预订成功");
									remindTv2.setText("一个小时内药房药师将与您电话沟通");

									// 订单详情入口
									realDetailLayout.setVisibility(View.VISIBLE);
									realDetailLayout.setOnClickListener(new OnClickListener() {
										@Override public void onClick(View v) {
										}
									});
									findViewById(Id.right_img).setVisibility(View.VISIBLE);

									packageCountTv.setVisibility(View.GONE);
									mobileDetailLayout.setVisibility(View.GONE);
									((TextView)findViewById(Id.order_realdetail_order_desc)).setText("预订号："
									+ orderCode);
									((LinearLayout)findViewById(Id.bag_num_layout)).setVisibility(View.GONE);

									BigDecimal realPayAmount = orderVo.getPaymentAccount();
									// The amount is labelled as due. A paid amount of 0 falls back
									// to amount minus coupon plus tax.
									if (realPayAmount != null) {
										((TextView)findViewById(Id.order_amount_tv)).setText("待付金额：");
										if (BigDecimal.valueOf(0D).compareTo(realPayAmount) == 0)
										{
											double totalPrice = (orderVo.getOrderAmount() == null ? 0 : orderVo
													.getOrderAmount().doubleValue())
													- (orderVo.getCouponAmount() == null ? 0 : orderVo
													.getCouponAmount().doubleValue())
													+ (orderVo.getTravelBaggageTaxAmount() == null ? 0 : orderVo
													.getTravelBaggageTaxAmount().doubleValue());
											orderAccountTv.setText("￥"
													+  (new DecimalFormat("0.00")).format(totalPrice));
										} else {

											orderAccountTv.setText("￥"
													+  (new DecimalFormat("0.00")).format(realPayAmount));
										}
									}

									// 统计商品数量
									List<MyMobileOrderDetailVo> orderdetailList = orderVo.getOrderdetailList();
									if (orderdetailList != null && orderdetailList.size() > 0) {
										Integer totalProdNum = 0;

										for (int i = 0; i < orderdetailList.size(); i++) {
											MyMobileOrderDetailVo orderDetail = orderdetailList.get(i);
											for (int j = 0; j < orderDetail.getMyOrderItemVoList().size(); j++) {
												totalProdNum = (totalProdNum
														+ ((MyMobileOrderItemVo) orderDetail.getMyOrderItemVoList().get(j))
														.getBuyQuantity());

											}
										}

										productCountTv.setText(String.valueOf(totalProdNum));
									}

								}
							} else {
								showOrderInfo();
							}

						} else {
							// A missing order only shows a toast, and break skips the scratch and
							// group-buy requests.
							UiUtils.showToastMessage("获取订单信息失败,请稍后重试");
							break;
						}

						// Reached only with an order. onCreate sent the request only after
						// orderIdStr parsed to a positive number.
						long orderId = Long.valueOf(orderIdStr);
						if(!prescription){
							loadScratchAvailable(orderId,siteType);	
						}

						//如果是订单为组团订单，则获取组团信息
						if(orderVo.getOrderType().intValue() == 3 && 
								orderVo.getBusinessType().intValue() == 28 && 
								orderVo.getOrderStatus().intValue() == 4 &&
								!"yhd://myorder".equals(fromOrder)){

							// Group orders (order type 3, business type 28, status 4) not opened
							// from the order list fetch their group data, answered as
							// HANDLE_GET_PINTUAN_DATA.
							RequestBuilder request = AppContext.newRequestBuilder();
							HashMap<String, Object> params = new HashMap<String, Object>();
							params.put("orderId", orderId);
							request.request("/v_pintuan/getPinTuanDataByOrderId", params, new TypeToken<ResultVO<PintuanOutput>>() {}.getType());
							request.setHandler(handler, HANDLE_GET_PINTUAN_DATA);
							request.setMethod("post");
							request.execute();

						}

					}
				}
				break;

			case HANDLE_LOAD_SCRATCH:
				if (msg.obj != null) {
					ResultVO<ScratchResult> result = (ResultVO<ScratchResult>) msg.obj;
					ScratchResult data = result.getData();
					// The card shows only when the reply has data and canScratch is true. Result
					// type 5 on an unscratched card shows the scraped text over the scratch
					// background with scratch mode off. Otherwise the empty text is shown in
					// scratch mode.
					if (result.isOKHasData() && data.getCanScratch() != null && data.getCanScratch()) {
						boolean scraped = data.getIsScratch() != null ? data.getIsScratch().booleanValue() : false;
						boolean showScrapedResult = data.getResultType() != null && data.getResultType() == 5 && !scraped;
						findViewById(Id.order_scrape_layout).setVisibility(View.VISIBLE);
						scrapeView = (ScrapeView) findViewById(Id.order_scrape_view);
						scrapeView.setText(getString(showScrapedResult ? StringRes.order_text_scraped
								: StringRes.order_text_empty));
						if (showScrapedResult) {
							scrapeView.setScratchBitmap(BitmapFactory.decodeResource(getResources(),
									Drawable2.mystore_scratch_background));
						}
						scrapeView.setScratchMode(showScrapedResult ? false : true);
						scrapeView.reset();
						scrapeView.show();
						scrapeView.setTextColor(getResources().getColor(Color2.mystore_scratch_text_color));
						scrapeView.setListener(this);
						scrapeView.setOnClickListener(this);

						// The scratch views are looked up only here. The result reply, the cart
						// event and the share action all use them and rely on this having run.
						scrapeTv = (TextView) findViewById(Id.order_scrape_tv);
						scrapeToRebateArrow = (ImageView) findViewById(Id.order_scrape_to_rebate_arrow);
						scrapeTv.setOnClickListener(this);
						scrapeToRebateArrow.setOnClickListener(this);
						scrapeLpDetail = (TextView) findViewById(Id.order_scrape_lp_detail);
						scrapeLpConfirm = (TextView) findViewById(Id.order_scrape_lp_confirm);

						scrapeShareLayout = (LinearLayout) findViewById(Id.order_scrape_share_ll);
						scrapeDesTv = (TextView) findViewById(Id.order_scrape_des_tv);
						scrapeShareTv = (TextView) findViewById(Id.order_scrape_share_tv);

						// Requests the card's description and rules link, answered as
						// HANDLE_ACTIVATE_LANDPAGE.
						if (UserSession.isLoggedIn()) {
							RequestBuilder requestBuilder = AppContext.newRequestBuilder();
							requestBuilder.request("/mobileservice/getScratchConfig?", null,
									new TypeToken<ResultVO<HashMap<String, String>>>() {
									}.getType());
							requestBuilder.setHandler(handler, HANDLE_ACTIVATE_LANDPAGE);
							requestBuilder.setMethod("post");
							requestBuilder.execute();
						}
					}
				}
				break;
			case HANDLE_ACTIVATE_SCRATCH:
				if (msg.obj != null) {
					ResultVO<ScratchResultDetail> result = (ResultVO<ScratchResultDetail>) msg.obj;

					scratchResult = result.getData();
					if (scratchResult != null) {
						scrapeTv.setText(Html.fromHtml(scratchResult.getScratchResultDesc()));

						// A missing result type counts as 0. Types 1, 2, 3, 7, 8, 9 and 11 show
						// the arrow; these are the same types that onClick routes to a detail
						// page.
						int resultNum = scratchResult.getResultType() != null ? scratchResult.getResultType() : 0;
						switch (resultNum) {

							case 1:
							case 3:
							case 2:
							case ORDER_MOBILE_BONUS_YEARFLOW_REBATE:
							case ORDER_MOBILEORDER_BONUSPOINT_REBATE:
                            case ORDER_MOBILE_BONUS_TRAVELTYPE_REBATE:
							case ORDER_MOBILE_BONUS_SCORE_REBATE:
								scrapeToRebateArrow.setVisibility(View.VISIBLE);
								break;
							default:
								scrapeToRebateArrow.setVisibility(View.GONE);
								break;
						}

						int type = resultNum;

						// Type 13 offers a landing product with detail and add-to-cart buttons.
						// Type 30 swaps the result text for the share layout.
						if (type == 13) {
							scrapeLpDetail.setVisibility(View.VISIBLE);
							scrapeLpDetail.setOnClickListener(this);
							scrapeLpConfirm.setVisibility(View.VISIBLE);
							scrapeLpConfirm.setOnClickListener(this);
						} else {
							scrapeLpDetail.setVisibility(View.GONE);
							scrapeLpConfirm.setVisibility(View.GONE);
						}
						if (type == 30) { // 社交分享
							scrapeShareLayout.setVisibility(View.VISIBLE);
							scrapeTv.setVisibility(View.GONE);
							scrapeDesTv.setText(Html.fromHtml(scratchResult.getScratchResultDesc()));
							scrapeShareTv.setOnClickListener(new OnClickListener() {
								@Override public void onClick(View v) {
									shareCoupon();
								}
							});
						} else {
							scrapeShareLayout.setVisibility(View.GONE);
							scrapeTv.setVisibility(View.VISIBLE);
						}
					}
				}
				break;

			case HANDLE_IS_RED_AVALIABLE:
				if (msg.obj != null) {
					ResultVO<OrderRedResult> result = (ResultVO<OrderRedResult>) msg.obj;
					if (result.isOKHasData()) {
						OrderRedResult data = result.getData();
						// Stores availability and refreshes the menu so the red-envelope item
						// follows it.
						if (data.isAvailable()) {
							redEnvelopeAvailable = true;
						} else {
							redEnvelopeAvailable = false;
						}
						this.updateMenuVisibility();
					}
				}
				break;

			case HANDLE_LOAD_RED:
				if (msg.obj != null) {
					ResultVO<OrderRedResult> result = (ResultVO<OrderRedResult>)msg.obj;
					if (result.isOKHasData()) {
						// Keeps the promotion for openRedEnvelope and passes its image to
						// loadRedEnvelopeImage, which opens the envelope at once only if the image
						// is already cached.
						redResult = result.getData();
						if (redResult.isAvailable()) {
							loadRedEnvelopeImage(redResult.getPromotionBackUrl());
						}
					}
				}
				break;

			case HANDLE_ACTIVATE_LANDPAGE:
				if (msg.obj != null) {
					ResultVO<HashMap<String, String>> result = (ResultVO<HashMap<String, String>>) msg.obj;

					if (result.isOKHasData()) {
						HashMap<String, String> datas = result.getData();
						// simpleDescription fills the description line. detailUrl underlines the
						// rules text and opens the URL through an implicit intent on click.
						String scratchDescription = datas.get("simpleDescription");
						final String scratchUrl = datas.get("detailUrl");
						if (!TextUtils.isEmpty(scratchDescription)) {
							TextView descrpiltTv = (TextView) findViewById(Id.order_scrape_descrp_tv);
							descrpiltTv.setVisibility(View.VISIBLE);
							descrpiltTv.setText(scratchDescription);
						}
						if (!TextUtils.isEmpty(scratchUrl)) {
							TextView descriptionTv = (TextView) findViewById(Id.order_scrape_description);
							descriptionTv.setVisibility(View.VISIBLE);
							descriptionTv.setText(Html.fromHtml("<u>" + descriptionTv.getText().toString() + "</u>"));
							descriptionTv.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.setData(Uri.parse(scratchUrl));
									startActivity(intent);
								}
							});
						}

					}
				}
				break;
			case HANDLE_PAYONLINE_BANCKS:
				if (msg.obj != null) {
					ResultVO<MyyhdServiceListResult<MyyhdPayBankVo>> result = (ResultVO<MyyhdServiceListResult<MyyhdPayBankVo>>) msg.obj;

					// Shows the logo of the gateway whose code is alipay; other entries are only
					// logged.
					List<MyyhdPayBankVo> payBankList = result.getData().getResultList();

					if (CollectionUtils.isEmpty(payBankList)) {
						Logger.error("pay_getbankvolist:获取充值网关失败");
					} else {
						for (MyyhdPayBankVo bank : payBankList) {
							if (bank != null && "alipay".equals(bank.getCode())) {
								BitmapUtil.getInstance().displayImage(bankImg, bank.getImgSrc());
								bankImg.setVisibility(View.VISIBLE);
							} else {
								Logger.error("code:" + bank.getCode() + "  description:" + bank.getDescription());
							}
						}
					}

				}
				break;
			case HANDLE_GET_PINTUAN_DATA:
				if(msg.obj != null){
					ResultVO<PintuanOutput> result = (ResultVO<PintuanOutput>) msg.obj;

					if(result.isOKHasData()){

						PintuanOutput output = result.getData();

						int groupStatus = output.getGroupStatus();

						// Group status -1 or 0 opens the friend page over this one without
						// animation, passing the group data as JSON.
						if(groupStatus == -1 || groupStatus == 0){
							Intent intent = new Intent(this, OrderPaySuccedFriendActivity.class);
							intent.putExtra("orderId", Long.parseLong(orderIdStr));
							intent.putExtra("pintuanData", DataHelper.gson.toJson(output));
							startActivity(intent);
							overridePendingTransition(0, 0);
						}

					}
				}
				break;

			case HANDLE_GET_ME:
				if (msg.obj != null) {
					ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> result =
							(ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>) msg.obj;

					if (result.isOKHasData()) {
						// Stores whether the user is real-name verified; the block after the
						// switch uses this for overseas orders.
						realAuthed = result.getData().getResult().getIsUserRealAuth();
					}

				}
				break;

			default:
				break;
		}

		// This runs after every message, not just the order detail reply. The overseas layout
		// shows when hasOverseasItem is true, and the real-name layout also shows when realAuthed
		// is false.
		if (hasOverseasItem) {
			overseasLayout.setVisibility(View.VISIBLE);
			realNameLayout.setVisibility(realAuthed ? View.GONE : View.VISIBLE);
		} else {
			overseasLayout.setVisibility(View.GONE);
			realNameLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens the share route with the scratched coupon's texts and the URL-decoded detail URL as
	 * target, using request code 12. It is called only from the type-30 share button, after a
	 * result exists.
	 */
	public final void shareCoupon() {
		CouponActivityVO couponActivityVO = scratchResult.getCouponActivityVO();
		if (couponActivityVO != null) {
			HashMap<String, String> stringMap = new HashMap<String, String>();
			stringMap.put("style", "0");
			stringMap.put("title", couponActivityVO.getDescription());
			stringMap.put("text", couponActivityVO.getDetailDescription());
			stringMap.put("targetUrl", URLDecoder.decode(scratchResult.getDetailUrl()));
			stringMap.put("pictureUrl", couponActivityVO.getEntryActivityId());
			stringMap.put("picture", couponActivityVO.getEntryActivityId());
			startActivityForResult(getUrlIntent("yhd://share", className, stringMap), 12);
		}
	}

	/**
	 * Scratch result types that onClick sends to rebate or bonus detail pages.
	 */
	private static final int ORDER_MOBILE_BONUS_YEARFLOW_REBATE = 7;
	private static final int ORDER_MOBILEORDER_BONUSPOINT_REBATE = 8;
    private static final int ORDER_MOBILE_BONUS_TRAVELTYPE_REBATE = 9;
	private static final int ORDER_MOBILE_BONUS_SCORE_REBATE = 11;

	@Override
	public void onClick(View view) {
		super.onClick(view);
		final int id = view.getId();
		// The confirm button pays when the order is payable, and otherwise opens the order detail.
		if (id == Id.btn_confirm) {
			if (payable) {
				payOnline();
			} else {
				openOrderDetail();
			}
		} else if (id == Id.order_detail_layout) {
			// The detail row is inactive for electronic gift cards. Top-up orders open the order
			// list and other orders open the order detail; both close this page.
			if (orderVo != null && (!orderVo.getIsGiftCardOrder() || orderVo.getIsEleGitfCardOrder() != 1)) {
				if (payable) {
					StatsTracker.recordUnpaidOrderDetailEntry();
				} else if (orderVo.getIsFlashBuyOrder()) {
					StatsTracker.recordAddressEntry();
				}
				Log.i(className, "统计：订单提交成功页订单详情页入口点击");
                if (mobileCharge) {
                    startActivity(new Intent(this, MyOrderListActivity.class));
                    finish();
                } else {
                    openOrderDetail();
                }
			}
		} else if (id == Id.order_scrape_tv || id == Id.order_scrape_to_rebate_arrow || id == Id.order_scrape_view) {
			// Clicks before scratching starts are ignored until more than the threshold has been
			// scratched. Nothing happens until the result has arrived.
			if (!scratchDone && scrapeView.getScratchedCount() <= scrapeView.getScratchThreshold()) {
				return;
			}
			if (scratchResult == null) {
				return;
			}
			StatsTracker.recordPromotionEntry();
			int type = scratchResult.getResultType() != null ? scratchResult.getResultType().intValue() : 0;
			// A detail URL from the server takes priority over the type-based pages.
			if (scratchResult.getDetailUrl() != null && !TextUtils.isEmpty(scratchResult.getDetailUrl())) {
				AppLinkHelper.openAppLink(this,scratchResult.getDetailUrl(),"mystore");
			} else {
				// Type 1 opens the coupon list and closes this page. Types 2, 3, 7, 8 and 9 open
				// the rebate detail with amount and description, and type 11 opens the bonus
				// detail.
				switch (type) {
					case 1: // 抵用券
						if (scratchResult != null) {
							try {
								Intent myCouponIntent = new Intent(this, MyCoupon.class);
								myCouponIntent.putExtra("isMall", isMall);
								startActivity(myCouponIntent);
								finish();
							} catch (Exception e) {
								UiUtils.showToastMessage("找不到抵用券详情页面");
							}
						}
						break;
					case 2:
					case 3:
					case ORDER_MOBILE_BONUS_YEARFLOW_REBATE:
					case ORDER_MOBILEORDER_BONUSPOINT_REBATE:
                    case ORDER_MOBILE_BONUS_TRAVELTYPE_REBATE:
						if (scratchResult != null) {
							try {
								Intent rebateIntent = new Intent(this, RebateDetailActivity.class);
								rebateIntent.putExtra("isMall", isMall);
								rebateIntent.putExtra("scratchType", scratchResult.getResultType());
								rebateIntent.putExtra("rebateAccount", scratchResult.getRebatesAccount());
								rebateIntent.putExtra("rebateDesc", scratchResult.getScratchResultDesc());
								startActivity(rebateIntent);
							} catch (Exception e) {
								UiUtils.showToastMessage("找不到现金券详情页面");
							}

						}
						break;
					case ORDER_MOBILE_BONUS_SCORE_REBATE:
						if (scratchResult != null) {
							startActivity(new Intent(this, OrderBonusDetailActivity.class));
						}
						break;
					default:
						break;
				}
			}
		} else if (id == Id.order_scrape_lp_confirm || id == Id.lp_confirm) {
			StatsTracker.recordProductFlag(2);
			openLandingProduct();
		} else if (id == Id.order_scrape_lp_detail) {
			StatsTracker.recordProductFlag(1);
			// Shows the landing product's picture and name in a dialog. The dialog's confirm
			// button adds the product to the cart, like the direct confirm button.
			View detailDialogView = LayoutInflater.from(this).inflate(Layout2.mystore_scrape_lp_dialog, null);
			final ImageView picUrlIv = (ImageView) detailDialogView.findViewById(Id.lp_pic);
			TextView detailProdName = (TextView) detailDialogView.findViewById(Id.lp_name);
			TextView dailogClose = (TextView) detailDialogView.findViewById(Id.lp_close);
			TextView dialogConfirm = (TextView) detailDialogView.findViewById(Id.lp_confirm);

			if (scratchResult != null) {
				LandingPageProductVO detailVo = scratchResult.getLandingPageProductVO();
				if (detailVo != null) {
					if (detailVo.getPicUrl() != null && !TextUtils.isEmpty(detailVo.getPicUrl())) {
						BitmapUtil.getInstance().displayImageWithCacheAndResize(picUrlIv, detailVo.getPicUrl(), true,
								true);
					}
					if(detailVo.getProductName() != null && !TextUtils.isEmpty(detailVo.getProductName())){
						detailProdName.setText(detailVo.getProductName());
					}
				}
			}

			final Dialog dialog = DialogHelper.showMessageDialog(this, "", detailDialogView);
			dailogClose
					.setOnClickListener(new OnClickListener() {
						@Override public void onClick(View close) {
							dialog.dismiss();
						}
					});
			dialogConfirm
					.setOnClickListener(new OnClickListener() {
						@Override public void onClick(View confirm) {
							dialog.dismiss();
							openLandingProduct();
						}
					});

		} else if (id == Id.payment_method_img) {
			// The arrow and the pay row both reopen the payment-type chooser.
			StatsTracker.recordCouponEntry();
			choosePaymentType();
		} else if (id == Id.pay_layout) {
			StatsTracker.recordCouponEntry();
			choosePaymentType();
		} else if (id == Id.red_envelope_icon && redResult != null) {
			if (redBitmap == null) {
				loadRedEnvelopeImage(redResult.getPromotionBackUrl());
			} else {
				openRedEnvelope();
			}
		} else if(id == Id.order_paysucc_card_button){
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("url", "http://b.shop.example/b2b/card/showCardRecharge.action");
			param.put("title", "我的礼品卡");

			startActivity(getUrlIntent("yhd://web", className, param));
			finish();
		}
	}

	/**
	 * Binds the views, reads the launch data and starts loading. A URL launch reads string
	 * parameters parsed into booleans and numbers, plus the flag and its JSON product info. An
	 * extras launch reads typed extras, and only it reads mobilechargeflag and fromOrder. Top-up
	 * orders render at once from the passed data, while other orders show progress and request the
	 * order detail.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout2.mystore_order_confirm_be_present);
		View actionBarTitleView = LayoutInflater.from(this).inflate(Layout2.mystore_action_bar_title, null);
		titleTv = (TextView) actionBarTitleView.findViewById(Id.title);
		titleTv.setText("订单确认");
		// actionBar may be absent; when present, the custom title view replaces the default title.
		if (actionBar != null) {
			actionBar.setCustomView(actionBarTitleView);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}

		rootLayout = (ViewGroup) findViewById(Id.mystore_order_confirm_be_present_root);
		detailScroll = (ScrollView) findViewById(Id.order_detail_scroll);
		orderIdTv = (TextView) findViewById(Id.tv_order_id);
		packageCountTv = (TextView) findViewById(Id.tv_package_count);
		productCountTv = (TextView) findViewById(Id.tv_product_count);
		orderAccountTv = (TextView) findViewById(Id.tv_order_account);
		paymentMethodTv = (TextView) findViewById(Id.tv_payment_method);
		paymentMethodDescTv = (TextView) findViewById(Id.tv_payment_method_desc);
		bankImg = (ImageView) findViewById(Id.mobile_charge_bank_img);
		orderDetailLayout = (LinearLayout) findViewById(Id.order_detail_layout);

		userCardAmountTv = (TextView) findViewById(Id.user_card_amount_tv);
		orderTypeIcon = (ImageView) findViewById(Id.myorder_type_icon);

		samLayout = (LinearLayout) findViewById(Id.sam_layout);
		samLayoutOne = (LinearLayout) findViewById(Id.sam_layout_one);
		samLayoutOneNum = (TextView) findViewById(Id.sam_layout_one_num);
		samLayoutTwo = (LinearLayout) findViewById(Id.sam_layout_two);
		samLayoutTwoNum = (TextView) findViewById(Id.sam_layout_two_num);
		samNoteTv = (TextView) findViewById(Id.sam_layout_note);
		btnSamCard = (Button) findViewById(Id.btn_sam_card);
		
		addressLayout=(LinearLayout)findViewById(Id.order_detail_address_ll);
       addressTv=(TextView)findViewById(Id.order_detail_address_tv);
		
		btnConfirm = (Button) findViewById(Id.btn_confirm);
		// The confirm button and the detail row both go to onClick.
		btnConfirm.setOnClickListener(this);
		orderDetailLayout.setOnClickListener(this);

		bagNumLayout = (LinearLayout) findViewById(Id.bag_num_layout);
		productNumLayout = (LinearLayout) findViewById(Id.product_num_layout);
		communityProductsTv = (TextView) findViewById(Id.more_community_products_tv);
		communityProductsLayout = (LinearLayout) findViewById(Id.more_community_products_line);

		countdownLayout = (LinearLayout) findViewById(Id.order_confirm_countdown_layout);
		countdownTv = (TextView) findViewById(Id.order_confirm_countdown_text1);

		remindLayout = (LinearLayout) findViewById(Id.order_paysucc_remind_layout);
		remindTv1 = (TextView) findViewById(Id.order_paysucc_remind_text1);
		remindTv2 = (TextView) findViewById(Id.order_paysucc_remind_text2);
		cardButton = (TextView) findViewById(Id.order_paysucc_card_button);
		payLayout = (LinearLayout) findViewById(Id.pay_layout);
		payLayout.setOnClickListener(this);
		paymentMethodImg = (ImageView) findViewById(Id.payment_method_img);
		paymentMethodImg.setOnClickListener(this);

		realDetailLayout = (LinearLayout) findViewById(Id.order_realdetail_layout);
		mobileDetailLayout = (LinearLayout) findViewById(Id.order_mobiledetail_layout);
		nonGameCardLayout =  (ViewGroup) findViewById(Id.mobile_charge_non_game_card_layout);
		gameCardView = (MobileChargeOrderConfirmGameCardView) findViewById(Id.mobile_charge_game_card_layout);
		findViewById(Id.right_img).setVisibility(View.INVISIBLE);
		normalPaymentLayout = (ViewGroup) findViewById(Id.payment_method_normal_layout);
		mobilePaymentLayout = (ViewGroup) findViewById(Id.payment_method_mobile_layout);
		mobileOrderNoTv = (TextView) findViewById(Id.mobile_order_no_tv);
		prodImg = (ImageView) findViewById(Id.charge_confirm_prod_img);
		mobileNumTv = (TextView) findViewById(Id.charge_confirm_mobile_num_tv);
		locationTv = (TextView) findViewById(Id.charge_confirm_location_tv);
		moneyTv = (TextView) findViewById(Id.charge_confirm_money_tv); //充值金额
		priceTv = (TextView) findViewById(Id.charge_confirm_price_tv);
		expirationLayout=(LinearLayout) findViewById(Id.charge_confirm_expiration_date_ll);
		expirationTv=(TextView) findViewById(Id.charge_confirm_expiration_date_tv);
		typeTv=(TextView) findViewById(Id.charge_confirm_type);
		scopeLayout=(LinearLayout) findViewById(Id.charge_confirm_scope_ll);
		scopeTv=(TextView) findViewById(Id.charge_confirm_scope_tv);
		overseasLayout =(LinearLayout) findViewById(Id.order_overseas_layout);
		((TextView)overseasLayout.findViewById(Id.order_overseas_descrpiton_tv)).setText(Html.fromHtml(getResources().getString(StringRes.order_overseas_descrption)));
		realNameLayout = (LinearLayout) findViewById(Id.real_name_authentication);
		// The real-name layout opens verification with a timestamp parameter, not as
		// re-verification.
		realNameLayout.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("ticks", String.valueOf(System.currentTimeMillis()));
				Intent intent = getUrlIntent("yhd://realnameauth", className, param);
                intent.putExtra("isReauth",false);
				startActivity(intent);
			}
		});//实名称认证层
		realPayAmountTv = (TextView) findViewById(Id.tv_real_pay_amount);
		Intent it = getIntent();
		if(it != null){
			if(it.getData() != null){
				// Parameters absent from the URL default to false, 0 or null, except that an
				// absent isPaySucc means paid.
				orderIdStr = getUrlParam().get("orderId");
				isMall = TextUtils.isEmpty(getUrlParam().get("isMall")) ? false : Boolean.valueOf(getUrlParam().get(
						"isMall"));
				fromSource = getUrlParam().get("from");
				pmId = getUrlParam().get("pmId");
				int paymentType = TextUtils.isEmpty(getUrlParam().get(
						"paymentType")) ? 0 : Integer.valueOf(getUrlParam().get("paymentType"));
				onlinePayment = (paymentType == 1);
				fullPayment = TextUtils.isEmpty(getUrlParam().get("isFullPayment")) ? false : Boolean
						.valueOf(getUrlParam().get("isFullPayment"));
				fastBuy = TextUtils.isEmpty(getUrlParam().get("isFastBuy")) ? false : Boolean
						.valueOf(getUrlParam().get("isFastBuy"));
				fromCommunity = TextUtils.isEmpty(getUrlParam().get("isFromCommunity")) ? false : Boolean
						.valueOf(getUrlParam().get("isFromCommunity"));
				mobileCharge = TextUtils.isEmpty(getUrlParam().get("mobilecharge")) ? false : Boolean
						.valueOf(getUrlParam().get("mobilecharge"));
				prescription = it.getBooleanExtra("isPrescription", false);
				// Top-up launches are always paid online, and the payment description moves to the
				// top-up pay-name view. The bank list is fetched with 7 and a second value chosen
				// by flag: 25 for data, 31 for game card, 14 otherwise.
				if (mobileCharge) {
					onlinePayment = true;

					rootLayout.setBackgroundColor(Color.argb(255, 238, 238, 238));
					paymentMethodDescTv = (TextView) findViewById(Id.charge_confirm_pay_name_tv);

					// 充值订单：去掉订单详情布局的外边距
					orderDetailLayout.setBackgroundColor(Color.WHITE);
					ViewGroup.LayoutParams layoutParams = orderDetailLayout.getLayoutParams();
					if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
						((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
					}


					// The flag is read from the URL here, because orderFlag is only set from it
					// further down.
					if(ORDER_FLAG_FLOW.equals(getUrlParam().get("flag"))){
						PayUtils.getPayBankList(handler, Long.valueOf(orderIdStr), Integer.valueOf(7),Integer.valueOf(25));
					}else if(ORDER_FLAG_GAME_CARD.equals(getUrlParam().get("flag"))){
						PayUtils.getPayBankList(handler, Long.valueOf(orderIdStr), Integer.valueOf(7),Integer.valueOf(31));
					}else {
						PayUtils.getPayBankList(handler, Long.valueOf(orderIdStr), Integer.valueOf(7), Integer.valueOf(14));
					}
				}
				gatewayId = TextUtils.isEmpty(getUrlParam().get("gateWayId")) ? 0 : Long.valueOf(getUrlParam().get(
						"gateWayId"));
				bankName = TextUtils.isEmpty(getUrlParam().get("bankName")) ? null : getUrlParam().get("bankName");
				orderCode = TextUtils.isEmpty(getUrlParam().get("orderCode")) ? null : getUrlParam().get("orderCode");
				bankCode = TextUtils.isEmpty(getUrlParam().get("bankCode")) ? null : getUrlParam().get("bankCode");
				paySucc = TextUtils.isEmpty(getUrlParam().get("isPaySucc")) ? true : Boolean.valueOf(getUrlParam().get(
						"isPaySucc"));
				// The flag picks how the product info is parsed. Data-pack and game-card JSON go
				// through Gson, and the game-card object also gets the URL's order code. Phone
				// charges go through parseMobileProdInfo.
				orderFlag = getUrlParam().get("flag");
				if (ORDER_FLAG_FLOW.equals(orderFlag)) {
					flowProdInfo = TextUtils.isEmpty(getUrlParam().get("mobileProdInfo")) ? null : DataHelper
							.gson.fromJson(getUrlParam().get("mobileProdInfo"), FlowProdInfo.class);
				}else if (ORDER_FLAG_GAME_CARD.equals(orderFlag)) {
					gameCardParam = TextUtils.isEmpty(getUrlParam().get("mobileProdInfo")) ? null : DataHelper
							.gson.fromJson(getUrlParam().get("mobileProdInfo"), GameCardChargeQstParam.class);
					if (gameCardParam != null) {
						gameCardParam.setOrderCode(orderCode);
					}
				}else {
					mobileProdInfo = TextUtils.isEmpty(getUrlParam().get("mobileProdInfo")) ? null
							: parseMobileProdInfo(getUrlParam().get("mobileProdInfo"));
				}

			}else {
				// Extras launch. mobilechargeflag is read only here and later hides the view-order
				// actions.
				fromOrder = it.getStringExtra("fromOrder");
				orderIdStr = it.getStringExtra("orderId");//传递过来的订单Id
				isMall = it.getBooleanExtra("isMall", false);
				int paymentType = it.getIntExtra("paymentType", 0);
				onlinePayment = (paymentType == 1);
				fullPayment = it.getBooleanExtra("isFullPayment", false);
				fastBuy = it.getBooleanExtra(fastBuyKey, false);
				fromCommunity = it.getBooleanExtra("IS_FROM_COMMUNITY", false);
				mobileCharge = it.getBooleanExtra("mobilecharge", false);
				mobileChargeFlag = it.getBooleanExtra("mobilechargeflag", false);
				mobileProdInfo = (MobileProdInfo) it.getSerializableExtra("mobileProdInfo");
				gatewayId = it.getLongExtra("gateWayId", 0);
				bankName = it.getStringExtra("bankName");
				orderCode = it.getStringExtra("orderCode");
				bankCode = it.getStringExtra("bankCode");
				paySucc = it.getBooleanExtra("isPaySucc", true);
			}
			// Community orders show an underlined link to more community goods.
			if (fromCommunity) {
				communityProductsTv.setText(Html.fromHtml("<u>查看更多社区团商品</u>"));
				communityProductsLayout.setVisibility(View.VISIBLE);
				communityProductsLayout.setOnClickListener(this);
			}
		}

		// Fast-buy orders hide the package and product counts.
		if (fastBuy) {

			bagNumLayout.setVisibility(View.GONE);
			productNumLayout.setVisibility(View.GONE);
		}
		// siteType is 2 for the mall and 1 otherwise; it is sent with the order and scratch
		// requests.
		siteType = (isMall == true ? 2 : 1);
		// No order id closes the page. A non-positive id also closes it, but the session user is
		// still requested.
		if (TextUtils.isEmpty(orderIdStr)) {
			finish();
		} else {
			long orderId = Long.valueOf(orderIdStr);
			if (orderId > 0) {
				if (!mobileCharge) {
					showProgress();
					int siteType = this.siteType;
					RequestBuilder request = AppContext.newRequestBuilder();
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("orderId", orderId);
					params.put("siteType", siteType);
					request.request("/myyhdmobile/order/getOrderDetailByOrderId?",
							RequestParams.create("getOrderDetailByOrderId", params),
							new TypeToken<ResultVO<MyyhdServiceResult<MyMobileOrderVo>>>() {
							}.getType());
					request.setHandler(handler, HANDLE_ORDER_DETAIL);
					request.setMethod("post");
					request.execute();
				} else {
					showMobileOrder();
					loadScratchAvailable(orderId, this.siteType);
				}
			} else {
				finish();
			}

			// Fetches the session user through the handler; the overseas notice uses its real-name
			// flag.
			MyAccountRequests.getSessionUser(handler);
		}

		// Subscribes to the cart-add and share events handled in onEvent.
		register("com.mivilor.main.event.EVENT_CARTADD", "com.mivilor.main.event.SHARE_WX",
				"com.mivilor.main.event.SHARE_QQ");
	}

	// 红包流程状态：1 发票提示中，3 已打开红包
	int redStep=0;
	/**
	 * A cart-add event with the value "0" hides the landing buttons. Any other value makes them
	 * clickable again after openLandingProduct disabled them. Share events only show a toast.
	 */
	@Override
	public void onEvent(String action, Bundle args) {
		if ("com.mivilor.main.event.EVENT_CARTADD".equals(action)) {
			if ("0".equals(args.get(action)))
			{
				scrapeLpDetail.setVisibility(View.GONE);
				scrapeLpConfirm.setVisibility(View.GONE);
			} else {
				scrapeLpDetail.setClickable(true);
				scrapeLpConfirm.setClickable(true);
			}
		} else if ("com.mivilor.main.event.SHARE_WX".equals(action)) {
			UiUtils.showToastMessage("微信分享成功");
		} else if ("com.mivilor.main.event.SHARE_QQ".equals(action)) {
			UiUtils.showToastMessage("分享成功");
		}
	}

	/**
	 * Promotion data from HANDLE_LOAD_RED. It is null until that reply arrives, and both the icon
	 * click and onResume check for it.
	 */
	private OrderRedResult redResult;
	private View redEnvelopeIconView = null;
	/**
	 * Set by HANDLE_IS_RED_AVALIABLE; it drives the red-envelope menu item and the automatic
	 * opening in onResume.
	 */
	private boolean redEnvelopeAvailable = false;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == menuPayId) {
			payOnline();
		} else if (itemId == menuViewOrderId) {
			openOrderDetail();
		} else if(itemId == Id.home){
			if(getIntent().getData() != null){
				startActivity(getUrlIntent("yhd://cart", className, null));
			}
			finish();
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt on every prepare, so the stored items always point at the current
		// menu. The red-envelope item uses a custom icon view whose click is routed to onClick.
		menu.clear();
		redEnvelopeIconView = LayoutInflater.from(this).inflate(Layout2.mystore_red_envelope_menu_icon, null);
		menuRedEnvelope = menu.add(0, menuRedEnvelopeId,
				0, "下单红包");
		setOnclickListener(redEnvelopeIconView.findViewById(Id.red_envelope_icon));
		menuRedEnvelope.setActionView(redEnvelopeIconView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menuPay = menu.add(0, menuPayId, 0, "立即支付");
		menuPay.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menuViewOrder = menu.add(0, menuViewOrderId, 0, "查看订单");
		menuViewOrder.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		updateMenuVisibility();
		// When no item is visible, an empty placeholder is added.
		if (!menuRedEnvelope.isVisible() && !menuPay.isVisible() && !menuViewOrder.isVisible()) {
			menu.add(0, menuPlaceholderId, 0, "").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each time the page resumes with an available envelope not yet opened (redStep not 3), it
		// opens the envelope or loads its image.
		if (redEnvelopeAvailable&&redResult!=null&&redStep != 3) {
			if (redBitmap == null) {
				loadRedEnvelopeImage(redResult.getPromotionBackUrl());
			} else {
				openRedEnvelope();
			}
		}
	}
}
