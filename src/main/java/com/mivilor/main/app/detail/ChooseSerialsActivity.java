/*
 * Drives a product option sheet where the shopper picks a variant, a combination suit, extended
 * services and a quantity, and then adds to cart, checks out, reserves or pays a deposit; a second
 * mode lists other merchants for the same product instead. onCreate reads intent extras and URL
 * parameters and either renders a passed-in ProductDetailVO at once or starts a detail request.
 * handleMessage receives every network result by its message code and chains the follow-ups: a
 * detail response requests point, badge and service info, whose response rebuilds productInfo and
 * calls refreshSummary. refreshSummary turns the shared state (productDetail, reserveInfo,
 * preSellInfo, productPrsll, maxBuyNum) into price text, quantity limits and the buy button's
 * label, enabled flag and listener. AddToCartClickListener then routes the tap by that same state,
 * so any change to the state flags must be matched in both places.
 */
package com.mivilor.main.app.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.util.CartNavigator;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.view.ChooseColorSizeView;
import com.mivilor.main.app.detail.view.ChooseCombineView;
import com.mivilor.main.app.detail.view.ChooseContractPhoneView;
import com.mivilor.main.app.detail.view.ChooseExtendServiceView;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.app.detail.vo.DetailPointVo;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.PreSellDetailVo;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.app.detail.vo.SearchProductVO;
import com.mivilor.main.app.detail.vo.SeriesProductVO;
import com.mivilor.main.app.detail.vo.ShoppingCartBaseOutput;
import com.mivilor.main.app.detail.vo.StockRemindVo;
import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.product.ProductVO;

import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseSerialsActivity extends MainActivity {

    /**
     * Holds the variant, combination and quantity controls; hidden when the sheet opens in the
     * more-merchants mode.
     */
    private LinearLayout serialLayout;

    /**
     * Shown only in the more-merchants mode, in place of serialLayout.
     */
    private LinearLayout moreBrandLayout;

    /**
     * Read from the URL parameters and sent with the merchant list request when fewer than two
     * merchant rows were passed in.
     */
    String normativeProductId;

    /**
     * Product id from the URL parameters; the merchant row with the same productId is shown
     * checked until the user picks a row.
     */
    private String productIdParam;

    /**
     * When it equals "moreMerchants", onCreate switches to the merchant list, and the back key and
     * close button finish without setting a result.
     */
    String moreMerchantsFlag;

    /**
     * Once true, SerialBrandAdapter stops forcing the row that matches productIdParam to be
     * checked.
     */
    boolean userSelectedBrand;

    /**
     * Read from the intent only when the point_buy extra is true.
     */
    private Double singleProductPoint;

    private Double singlePointBuyPrice;

    // extras
    private ProductVO product;

    /**
     * The product being configured; replaced by each detail response and changed in place (current
     * price, pmId, point and badge data) by the presell, combination and service steps.
     */
    ProductDetailVO productDetail;

    // 合约机
    private CmInfoVo contractPhoneInfo;

    /**
     * Wrapper built from productDetail; refreshSummary returns right after tracking while it is
     * null, and AddToCartClickListener does nothing.
     */
    private ProductInfoSource productInfo;

    private Button closeButton;

    private TextView buyNumLabel;

    /**
     * The latest detail request; both detail loaders cancel it before sending a new one, so only
     * the newest response reaches the handler.
     */
    private RequestBuilder request;

    /**
     * URL parameter; when it equals the comment-list route, onCreate skips the combination load
     * and the detail handler loads it instead.
     */
    private String from;

    private LinearLayout buyNumLayout;

    /**
     * Selects the cart opType for promotion and gift adds: 15, 16 and 17 give 2, 18 gives 3, any
     * other value gives 1.
     */
    private int contentType;

    private String promotionLevelId;

    private String promotionPmid;

    /**
     * Shown as is after a currency sign when the displayed pmId equals promotionPmid.
     */
    private String promotionPrice;

    /**
     * When above zero and the pmId matches promotionPmid, it replaces the quantity of 1 sent in
     * the promotion cart add and forces opType 1.
     */
    private int promotionNum;

    private String merchantId;

    /**
     * The pmId the sheet opened with; in update mode it is compared with productDetail's pmId to
     * tell whether the user changed anything.
     */
    private long pmId;

    /**
     * Cart item that the replace request swaps out in update mode.
     */
    private String oldItemId;

    /**
     * Starting quantity text; null, "0" or, from URL parameters, non-digit text all become "1".
     */
    private String buyNumText;

    private EtwInfoVo etwInfo;

    private ChooseExtendServiceView extendServiceView;

    /**
     * Selected services returned on back or close; pruned against the services the server still
     * offers.
     */
    List<ExtendedWarrantyVo> selectedExtendServices;

    private PreSellInfoVo preSellInfo; // 预售商品

    /**
     * When set, refreshSummary follows the reservation timeline for the button, and adding to cart
     * needs a login and a completed reservation.
     */
    private ProductReserveVO reserveInfo;

    /**
     * Dismissed when a stock-remind result reports success.
     */
    Dialog remindDialog;

    /**
     * Null when the product has no deposit presell or a new deposit result is loading, false
     * before the deposit window opens, true once it is open; only true sends the buy tap straight
     * to checkout.
     */
    private Boolean depositStarted;

    /**
     * Deposit presell data; set from the intent or the deposit result, and cleared when a new
     * detail has another rule type.
     */
    private ProductDingjinPresellVO productPrsll;

    // 商品颜色、尺寸选择数组
    private ArrayList<Integer> serialIds;

    /**
     * At most one countdown runs: applyPresellInfo cancels the old timer before starting a new
     * one, and onDestroy cancels it.
     */
    private PresellCountDownTimer presellTimer;

    // 详情页传递的促销ID
    String promotionId;

    private ImageView productImage;

    private TextView productNameView;

    ScrollView scrollView;

    private ChooseColorSizeView colorSizeView;

    private ChooseCombineView combineView;

    private ChooseContractPhoneView contractPhoneView;

    LinearLayout pointLayout;

    private CheckBox pointCheck;

    private TextView pointText;

    TextView priceView;

    private TextView pointPriceView;

    TextView addToCartBt;

    TextView buyNumEditor;

    private Button plusButton;

    private Button minusButton;

    /**
     * Created only once searchProducts holds the rows to show, either from the URL parameters or
     * the merchant list response.
     */
    SerialBrandAdapter brandAdapter;

    private ListView moreBrandListView;

    /**
     * Raised to the deposit presell lower limit in refreshSummary; the minus button still stops at
     * 1.
     */
    private int minBuyNum = 1;

    /**
     * Upper bound the plus button keeps: the user limit when positive, otherwise 999, then 1 in
     * the isNyNj flow, and overridden by reserve or deposit limits.
     */
    private int maxBuyNum = 999;

    int defaultOpType = 2;

    /**
     * Rows behind SerialBrandAdapter; replaced by the merchant list response, which drops rows
     * whose pmId is 0.
     */
    List<SearchProductVO> searchProducts = new ArrayList<SearchProductVO>();

    /**
     * Checked state per merchant row, keyed by the row index as a string; rows not yet marked are
     * stored as false when first drawn.
     */
    HashMap<String, Boolean> selectedPositions = new HashMap<String, Boolean>();

    boolean isPointBuy = false;

    /**
     * Landing page id for the current detail; passed to the series view so it can preselect the
     * matching item.
     */
    private Long landingPageId = null;

    /**
     * pmId used for tracking, contract phone loads and the presell reload; setPendingPmId moves it
     * to a chosen suit.
     */
    private Long currentPmId = null;

    private boolean chooseSerials = true;

    private boolean chooseComb = false;

    /**
     * Recomputed on each refreshSummary; true when the displayed pmId equals promotionPmid, which
     * shows the promotion price and hides the quantity row.
     */
    private boolean isPromotionMatched = false;

    /**
     * Gift flows hide the quantity row and add through the promotion cart path.
     */
    private boolean isGift = false;

    /**
     * Update mode edits an existing cart item: the button reads as confirm and the tap sends a
     * replace request instead of an add.
     */
    private boolean isUpdate = false;

    /**
     * Selection-only flow: quantity is capped at 1 and the tap returns picture, price and pmId to
     * the caller rather than buying.
     */
    private boolean isNyNj = false;

    /**
     * Passed through to the cart navigator on add; URL parameters override the intent extra and
     * default to false.
     */
    private boolean isAnim = false;

    /**
     * Besides the two values above, null is set when the first window has no begin time, after the
     * last window has ended, and when a new detail is not a presell product; only true makes the
     * buy button go straight to checkout.
     */
    private Boolean presellState = null; // 该商品预售的状态, true为预售内，false为预售外

    /**
     * Set once a presell window supplies a price, so refreshSummary leaves that price in place
     * instead of showing the normal or badge price.
     */
    private boolean presellPriceSet = false;

    /**
     * Choose mode turns the buy button into a confirm button that returns the choice through
     * SerialsResultClickListener and hides the quantity row.
     */
    private Boolean isChooseMode = false;

    public boolean handled = false;
    public boolean pendingChanged;

    /**
     * Posted with delays at reservation and deposit time boundaries so the button state is
     * refreshed when a phase begins or ends.
     */
    Runnable refreshRunnable = new ChooseSerialsDelayedRunnable(this);

    /**
     * Attached to the point checkbox in refreshSummary before setChecked runs, so checking it
     * there also fires this listener.
     */
    CompoundButton.OnCheckedChangeListener pointCheckListener = new AddToCartCheckedListener(
            this);

    /**
     * Blocking GET that returns the parsed body, or null on a non-200 status, an unparsable body
     * or an IO error; it is called from CheckoutRequestTask.doInBackground so the network call
     * stays off the main thread.
     */
    public static JSONObject requestJson(String url) {
        JSONObject object = null;
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpUriRequest getRequest = new HttpGet(url);
            getRequest.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            getRequest.addHeader("Accept-Encoding", "gzip, deflate");
            String userToken = UserSession.getUserToken();
            String clientSystem = AppContext.getClientInfo().getClientSystem();
            String provinceId = String.valueOf(CoreSettings.getProvinceId());
            String sessionId = CoreSettings.getSessionId();
            String deviceCode = AppContext.getClientInfo().getDeviceCode();
            String trackerSessionId = CoreSettings.getSessionId();
            // Session state travels as cookies: the client info is URL-encoded, the province id is
            // sent under two spellings of the key, and the session id is sent twice, as sessionid
            // and tracker_msessionid.
            getRequest.setHeader("Cookie",
                    new StringBuffer().append("clientinfo=")
                            .append(URLEncoder.encode(AppContext.getClientInfo().toString(), "utf8"))
                            .append(";ut=" + userToken).append(";platform=" + clientSystem)
                            .append(";provinceid=" + provinceId).append(";provinceId=" + provinceId)
                            .append(";sessionid=" + sessionId).append(";guid=" + deviceCode)
                            .append(";tracker_msessionid=" + trackerSessionId)
                            .append(new StringBuilder(";frameworkver=").append("v1.0").toString())
                            .toString());
            HttpResponse response = client.execute(getRequest);
            // Only a 200 response is parsed; any other status is logged and the method returns
            // null.
            if (response.getStatusLine().getStatusCode() == 200) {
                String body = EntityUtils.toString(response.getEntity());
                try {
                    object = new JSONObject(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                URLDecoder.decode(url, "UTF-8");
            } else {
                Logger.error("get请求提交失败:" + url);
            }
        } catch (IOException e) {
            Logger.error("get请求提交失败:" + url, e);
        } finally {
            // Runs on every path, success or failure, so the client's connections are released
            // after each call.
            client.getConnectionManager().shutdown();
        }
        Logger.error("返回结果:", object);
        return object;
    }

    /**
     * Fast-buy checkout for presell and deposit purchases; it sends the quantity, pmId, current
     * price and the product's price-change flag, and a logged-out user is sent to login with the
     * checkout intent handed over.
     */
    private void checkoutNow(long quantity) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("num", String.valueOf(quantity));
        params.put("pmId", String.valueOf(productDetail.getPmId()));
        params.put("showPrice", String.valueOf(productDetail.getCurrentPrice()));
        // Here needTip follows the product's price-change setting, whereas the one-key checkout in
        // AddToCartClickListener always sends "0".
        params.put("needTip", String.valueOf(productDetail.getPriceChangeRemind()));
        params.put("fastBuyFlag", "1");
        Intent intent = getUrlIntent("yhd://checkout", "productdetail", params);

        if (!UserSession.isLoggedIn()) {
            AppContext.startLogin(this, intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Decides presellState from the presell windows and, inside a window, shows its price and
     * counts down to its end. Example: windows 10:00-12:00 and 14:00-16:00 at 13:00 give true; the
     * loop skips the first window (ended) and picks the second, so endTime is 3 hours and the
     * timer reloads presell info at 16:00.
     */
    private void applyPresellInfo(PreSellInfoVo vo) {
        List<PreSellDetailVo> mDetails = vo.getDetailList();
        // No windows means the product is outside any presell period.
        if (mDetails == null || mDetails.size() <= 0) {
            presellState = false;
        } else {
            // Sorted in place, so the same list returned again by getDetailList is the sorted one;
            // index 0 is then treated as the earliest start.
            Collections.sort(mDetails);
            List<PreSellDetailVo> preDetails = vo.getDetailList();
            // A first window without a begin time leaves the state unknown and starts no timer.
            if (preDetails.get(0) == null || preDetails.get(0).getBeginTime() == null
                    || preDetails.get(0).getBeginTimeLong() == null) {
                presellState = null;
                return;
            }
            PreSellDetailVo prepreSellFirst = preDetails.get(0); // 最早开始
            PreSellDetailVo preSellLast = preDetails.get(preDetails.size() - 1); // 最晚结束
            long endTime = 0;
            // Before the earliest start: outside the presell, so normal add-to-cart rules apply.
            if (System.currentTimeMillis() < prepreSellFirst.getBeginTimeLong()) {
                presellState = false;
            } else if (System.currentTimeMillis() > preSellLast.getEndTimeLong()) {
                presellState = null;
            } else {
                presellState = true;
                if (preDetails != null && preDetails.size() > 0) {
                    int mSize = preDetails.size();
                    for (int i = 0; i < mSize; i++) {
                        PreSellDetailVo prepreSell = preDetails.get(i);
                        if (prepreSell.getEndTimeLong() > System.currentTimeMillis()) {
                            endTime = (prepreSell.getEndTimeLong() - System.currentTimeMillis());
                            // Only a window with a presell price changes the price, the button
                            // label and the listener; a window without one still sets endTime.
                            if (prepreSell.getPresellPrice() != null) {
                                presellPriceSet = true;
                                productDetail.setCurrentPrice(prepreSell.getPresellPrice());
                                priceView.setText(AppUtils.formatPriceWithSymbol(Double.valueOf(prepreSell
                                        .getPresellPrice().doubleValue())));
                                if (productDetail.getCanBuy()) {
                                    addToCartBt.setText("立即预订");
                                    addToCartBt.setOnClickListener(new AddToCartClickListener());
                                } else {
                                    updateBuyState(false);
                                }
                            }
                            // Stops at the first window still running, so later windows do not
                            // replace its end time or price.
                            break;
                        }
                    }
                }
                // Cancelled first so a repeated call does not leave two timers reloading presell
                // info.
                if (presellTimer != null) {
                    presellTimer.cancel();
                }
                presellTimer = new PresellCountDownTimer(endTime);
                presellTimer.start();
                Logger.error("endTime", endTime, "startxxxx");
            }
        }
    }

    /**
     * Reads parameters in two layers: intent extras first, then URL parameters, which override the
     * same settings when present. It then either shows the merchant list or picks a detail source
     * in order: a ProductVO, then a ProductDetailVO, then a positive pmId, and finishes when none
     * is given.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(this);
        View mainView = factory.inflate(
                DetailResourceIds.LayoutIds.product_detail_choose_serial_view, null);
        setContentView(mainView);

        productImage = (ImageView) findViewById(DetailResourceIds.ViewIds.groupon_serial_product_img);
        productNameView = (TextView) findViewById(DetailResourceIds.ViewIds.groupon_serial_product_name_tv);
        scrollView = (ScrollView) findViewById(DetailResourceIds.ViewIds.scrollview);
        colorSizeView = (ChooseColorSizeView) findViewById(DetailResourceIds.ViewIds.groupon_size_choose_view);
        combineView = (ChooseCombineView) findViewById(DetailResourceIds.ViewIds.groupon_combine_choose_view);
        contractPhoneView = (ChooseContractPhoneView) findViewById(
                DetailResourceIds.ViewIds.product_detail_choose_contract_phone_view);
        pointLayout = (LinearLayout) findViewById(DetailResourceIds.ViewIds.point_linear);
        pointCheck = (CheckBox) findViewById(DetailResourceIds.ViewIds.point_check);
        pointText = (TextView) findViewById(DetailResourceIds.ViewIds.point_tv);
        priceView = (TextView) findViewById(DetailResourceIds.ViewIds.groupon_serial_product_price_tv);
        pointPriceView = (TextView) findViewById(DetailResourceIds.ViewIds.groupon_serial_product_point_price_tv);
        buyNumLayout = (LinearLayout) findViewById(DetailResourceIds.ViewIds.buy_num_linear);
        buyNumEditor = (TextView) findViewById(DetailResourceIds.ViewIds.buy_number_editor);
        minusButton = (Button) findViewById(DetailResourceIds.ViewIds.cart_num_minus_btn);
        plusButton = (Button) findViewById(DetailResourceIds.ViewIds.cart_num_plus_btn);
        // Minus, plus, add and close all go through onClick; the add button's listener is later
        // replaced by the specific listeners set in refreshSummary.
        setOnclickListener(minusButton);
        setOnclickListener(plusButton);
        addToCartBt = (Button) findViewById(DetailResourceIds.ViewIds.add_to_cart_bt);
        setOnclickListener(addToCartBt);
        closeButton = (Button) findViewById(DetailResourceIds.ViewIds.choose_serial_close_btn);
        setOnclickListener(closeButton);
        // The series and combination views get the shared price view so they can write prices into
        // it when their selection changes.
        colorSizeView.setPriceView(priceView);
        combineView.setPriceView(priceView);
        buyNumLabel = (TextView) findViewById(DetailResourceIds.ViewIds.buy_num_tv);
        serialLayout = (LinearLayout) findViewById(DetailResourceIds.ViewIds.product_detail_choose_serial_layout);
        moreBrandLayout = (LinearLayout) findViewById(DetailResourceIds.ViewIds.more_brand_layout);
        moreBrandListView = (ListView) findViewById(DetailResourceIds.ViewIds.more_brand_listview);
        extendServiceView = (ChooseExtendServiceView) findViewById(
                DetailResourceIds.ViewIds.product_detail_choose_extend_service_view);
        // Row taps in the merchant list are handled by ChooseSerialsItemClickListener.
        moreBrandListView.setOnItemClickListener(new ChooseSerialsItemClickListener(this));

        // Subscribes to cart-add and login events, which arrive in onEvent.
        register("com.mivilor.main.event.EVENT_CARTADD", "com.mivilor.main.event.EVENT_LOGIN");

        Intent it = this.getIntent();
        HashMap<String, String> getParam = getUrlParam();
        // Defaults to 0 when the extra is missing; a URL parameter may replace it below.
        pmId = it.getLongExtra("PRODUCT_PMID", 0);

        // Merchant-mode parameters are read whenever URL parameters exist, before the mode is
        // chosen.
        if (getParam != null && !getParam.isEmpty()) {
            normativeProductId = getParam.get("normativeProductId");
            productIdParam = getParam.get("productid");
            moreMerchantsFlag = getParam.get("moreMerchantsFlag");
            // The merchant list can arrive as JSON inside the URL parameters; when it is missing
            // or does not parse to a list, searchProducts stays empty.
            List<SearchProductVO> mBrandList = DataHelper.gson.fromJson(
                    getParam.get("mBrandList"), new SearchProductTypeToken(this).getType());
            if (mBrandList != null) {
                searchProducts = mBrandList;
            }
        }
        // Stores the pmId as text even when it is still 0.
        UserSession.setPmId(String.valueOf(pmId));

        buyNumText = it.getStringExtra("buy_num_text");
        // The quantity always starts at 1 or more, never blank or "0".
        if ((buyNumText == null) || "0".equals(buyNumText)) {
            buyNumText = "1";
        }

        promotionId = it.getStringExtra("PROMOTION_ID");
        promotionPmid = it.getStringExtra("promotionPmid");
        promotionNum = it.getIntExtra("promotionNum", 0);
        promotionPrice = it.getStringExtra("promotionPrice");
        promotionLevelId = it.getStringExtra("promotionLevelId");
        isAnim = it.getBooleanExtra("isAnim", false);
        serialIds = it.getIntegerArrayListExtra("PRODUCTD_SERIAL_IDS");

        isChooseMode = it.getBooleanExtra("isChooseMode", false);
        chooseSerials = it.getBooleanExtra("isChooseSerials", true);
        chooseComb = it.getBooleanExtra("isChooseComb", false);

        // 更多商家
        if ("moreMerchants".equals(moreMerchantsFlag)) {
            serialLayout.setVisibility(View.GONE);
            moreBrandLayout.setVisibility(View.VISIBLE);
            // With at most one passed-in merchant row the list is loaded from the server, and the
            // adapter is created when that response arrives.
            if (searchProducts == null || searchProducts.size() <= 1) {
                showProgress(true, false);
                ProductDetailRequests.loadBrandDetailInfo(handler, normativeProductId);
            } else {
                brandAdapter = new SerialBrandAdapter(this);
                moreBrandListView.setAdapter(brandAdapter);
            }

        } else {
            // URL parameters override the intent flags. Boolean.valueOf returns false for a
            // missing value, so a URL without isChooseSerials turns series selection off even
            // though the intent default is true.
            if (getParam != null && !getParam.isEmpty()) {
                chooseSerials = Boolean.valueOf(getParam.get("isChooseSerials"));
                chooseComb = Boolean.valueOf(getParam.get("isChooseComb"));
                String value = getParam.get("isAnim");
                if (!TextUtils.isEmpty(value)) {
                    isAnim = Boolean.valueOf(value);
                } else {
                    isAnim = false;
                }

                // A gift hides the quantity row; the gift flag then routes the tap to the
                // promotion cart add, which uses a quantity of 1.
                if (!TextUtils.isEmpty(getParam.get("isGift"))) {
                    isGift = Boolean.valueOf(getParam.get("isGift"));
                    if (isGift) {
                        buyNumLayout.setVisibility(View.GONE);
                    }
                }
                value = getParam.get("buy_num_text");
                // Example: "abc" or "0" become "1"; "3" is kept as is.
                if (TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value)
                        || "0".equals(value)) {
                    buyNumText = "1";
                } else {
                    buyNumText = String.valueOf(value);
                }

                value = getParam.get("contentType");
                if (!TextUtils.isEmpty(value)) {
                    // Integer.valueOf throws NumberFormatException when the value is not numeric.
                    contentType = Integer.valueOf(value);
                }

                promotionLevelId = getParam.get("promotionLevelId");

                merchantId = getParam.get("merchantId");
                from = getParam.get("from");

                value = getParam.get("isUpdate");
                if ("true".equals(value)) {
                    isUpdate = true;
                    addToCartBt.setText("确定");
                }

                oldItemId = getParam.get("oldItemId");

                value = getParam.get("isNyNj");
                if ("true".equals(value)) {
                    isNyNj = true;
                    addToCartBt.setText("确定");
                }

                // The URL pmId is written to the session before the null check, so a missing value
                // is stored as null.
                value = (String) getParam.get("PRODUCT_PMID");
                UserSession.setPmId(value);
                if (value != null) {
                    pmId = Long.parseLong(value);
                } else {
                    // 取不到产品ID，直接退出
                    this.finish();
                }
                promotionId = getParam.get("PROMOTION_ID"); // 促销ID
            }

            // 根据标志选择颜色、尺寸、组合
            if (chooseSerials) {
                // The series view shows only the pmIds listed in serialIds; choose mode hides the
                // combination view here, but chooseComb sets its visibility again just below.
                colorSizeView.setVisibility(View.VISIBLE);
                colorSizeView.setFilterPmIds(serialIds);
                if (isChooseMode) {
                    combineView.setVisibility(View.GONE);
                }
            } else {
                colorSizeView.setVisibility(View.GONE);
            }
            // This decides the combination view's visibility last, so a true chooseComb shows it
            // even in choose mode.
            if (chooseComb) {
                combineView.setVisibility(View.VISIBLE);
            } else {
                combineView.setVisibility(View.GONE);
            }

            // 积分商品
            isPointBuy = it.getBooleanExtra("point_buy", false);

            // Both the editor and the label show the quantity, and every later quantity change
            // updates the two together.
            buyNumEditor.setText(buyNumText);
            buyNumLabel.setText("数量：" + buyNumText);

            if (isPointBuy) {
                singleProductPoint = it.getDoubleExtra("single_product_point", 0);
                singlePointBuyPrice = it.getDoubleExtra("single_point_buy_price", 0);
            }

            // All of these are Serializable extras, and each is null when the caller did not send
            // it.
            product = (ProductVO) it.getSerializableExtra("PRODUCT_ID");
            productDetail = (ProductDetailVO) it.getSerializableExtra("PRODUCTDETAILVO");
            preSellInfo = (PreSellInfoVo) it.getSerializableExtra("presellinfovo");
            productPrsll = (ProductDingjinPresellVO) it
                    .getSerializableExtra("productDingjinPresellVO");
            etwInfo = (EtwInfoVo) it.getSerializableExtra("etwInfoVo");
            selectedExtendServices = (List<ExtendedWarrantyVo>) it
                    .getSerializableExtra("selectedExtendServices");
            contractPhoneInfo = (CmInfoVo) it.getSerializableExtra("contractPhoneInfo");
            reserveInfo = (ProductReserveVO) it.getSerializableExtra("productReserveVO");
            // With service info, the service view is bound to it and to the services chosen
            // earlier.
            if (etwInfo != null) {
                extendServiceView.setVisibility(View.VISIBLE);
                extendServiceView.setEtwInfo(etwInfo);
                extendServiceView.bind(this, etwInfo, selectedExtendServices);
            } else {
                extendServiceView.setVisibility(View.GONE);
            }

            // A ProductVO wins over a ProductDetailVO, which wins over a bare pmId; with none of
            // them the sheet closes.
            if (product != null) {
                loadDetailByPmId(product.getPmId(), product.getPromotionId());
            } else if (productDetail != null) {
                Logger.debug("productDetailVO 不为空");
                // A passed-in detail can be shown at once, without waiting for a network response.
                productInfo = new ProductDetailInfo(productDetail);
                landingPageId = productInfo.getLandingPageId();
                currentPmId = productDetail.getPmId();
                // A non-contract product drops any contract info passed in, so refreshSummary
                // hides the contract view.
                if (productDetail.getIsContractProduct() == 0) {
                    contractPhoneInfo = null;
                }
                // A contract product without contract info waits for it; the contract result
                // handler calls refreshSummary in either case.
                if ((productDetail.getIsContractProduct() == 1) && (contractPhoneInfo == null)) {
                    showProgress();
                    ProductDetailRequests.loadContractPhoneInfo(handler, currentPmId, productDetail
                            .getProductId(), productDetail.getMerchantId());
                } else {
                    refreshSummary();
                }
                // Combinations are keyed by the selected series item's pmId when the series view
                // has items and a selection, otherwise by the current pmId.
                if (!isChooseMode && chooseComb) {
                    Long groupId = currentPmId;
                    if (colorSizeView.getSeriesItemCount() > 0 && colorSizeView.getSelectedSeries() != null) {
                        groupId = colorSizeView.getSelectedSeries().getPmId();
                    }
                    ProductDetailRequests.loadCombineProductInfo(handler, groupId);
                }
                // Rule type 8 loads deposit presell data only when none was passed in; rule type 9
                // always loads reservation data.
                if (Integer.valueOf(8).equals(productDetail.getRuleType())) {
                    if (productPrsll == null) {
                        // 定金预售商品
                        ProductDetailRequests.loadDingjinPresellInfo(handler, productDetail
                                .getPmId());
                    }
                } else if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.loadProductReserveInfo(handler, productDetail.getPmId());
                }

            } else if (pmId > 0) {
                Logger.debug("查询详情");
                loadDetailByPmId(pmId, promotionId);
                // currentPmId was just set to pmId by loadDetailByPmId, so both requests concern
                // the same product.
                if (!isChooseMode && !"yhd://commentlist".equals(from)) {
                    // 加载组合产品信息
                    ProductDetailRequests.loadCombineProductInfo(handler, currentPmId);
                }
            } else {
                this.finish();
            }
        }
    }

    /**
     * Loads a detail using parameters from DetailPriceUtil, which may include a landing page id;
     * the response goes to handleMessage with the product_getproductdetail code.
     */
    private void loadDetailByPmId(Long pmId, String proId) {
        showProgress();
        HashMap<String, Object> paramMap = DetailPriceUtil.buildLandingParams(pmId, CoreSettings
                .getProvinceId(), proId);
        // Recorded before the response arrives so refreshSummary can preselect the landing item in
        // the series view.
        landingPageId = (Long) paramMap.get("landingPageId");
        currentPmId = pmId;
        // 取消之前的网络请求
        if (request != null) {
            // Cancelling the earlier request keeps a slow earlier response from overwriting this
            // one.
            request.cancel();
        }

        // City and county are filled from settings only when the built parameters lack them.
        if (paramMap.get("cityId") == null) {
            paramMap.put("cityId", CoreSettings.getCityId(this));
        }
        if (paramMap.get("countyId") == null) {
            paramMap.put("countyId", CoreSettings.getCountyId(this));
        }
        request = AppContext.newRequest();
        request.setRequest("/detail/getProductDetail/v1.3", paramMap,
                new ProductDetailResultToken(this).getType());
        request.setHandler(handler, DetailResourceIds.ViewIds.product_getproductdetail);
        request.execute();
    }

    /**
     * Reloads the detail for another pmId, such as a newly chosen variant, with the same handler
     * code as the first load, so the same response chain rebuilds the sheet.
     */
    public final void reloadDetail(Long pmId, Long pageId) {
        Logger.debug("查询详情");
        // The button is hidden and the price cleared until refreshSummary shows them again for the
        // new product.
        addToCartBt.setVisibility(View.INVISIBLE);
        priceView.setText("");
        showProgress();
        Long provinceId = CoreSettings.getProvinceId();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("pmId", pmId);
        paramMap.put("provinceId", provinceId);
        // A landing page id is sent only when it is positive.
        if (pageId != null && pageId > 0L) {
            paramMap.put("landingPageId", pageId);
        }
        // 取消之前的网络请求
        if (request != null) {
            request.cancel();
        }

        if (paramMap.get("cityId") == null) {
            paramMap.put("cityId", CoreSettings.getCityId(this));
        }
        if (paramMap.get("countyId") == null) {
            paramMap.put("countyId", CoreSettings.getCountyId(this));
        }
        request = AppContext.newRequest();
        request.setRequest("/detail/getProductDetail/v1.3", paramMap,
                new ProductDetailResultToken2(this).getType());
        request.setHandler(handler, DetailResourceIds.ViewIds.product_getproductdetail);
        request.execute();
    }

    /**
     * Cancelling the timer keeps onFinish from sending a presell request after the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presellTimer != null) {
            presellTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reservation dialog in three forms: a successful reservation uses msg as the title and shows
     * the buy start time, other successes put msg in the body, and a failure shows msg as the
     * title with a single close button.
     */
    private void showReserveDialog(String msg, boolean isSuccess, boolean isReserveSuc) {
        if (isSuccess) {
            String title = null, message = null;
            // Example: on success, reserveInfo must be non-null because its buy start time text
            // goes into the message.
            if (isReserveSuc) {
                title = msg;
                message = "开始抢购时间：" + reserveInfo.getBuyStartTimeStr()
                        + "\n\n将在开抢前五分钟为您推送抢购通知\n您也可以在“我的示例商城-我的预约”\n查看预约商品";
            } else {
                message = msg + ",在“我的示例商城-我的预\n约”可以查看预约商品";
            }
            DialogHelper.showConfirmDialog(this, title, message, "查看预约商品", "确定",
                    new FindReservationDialogListener(this), new DismissNegativeListener2(this));
        } else {
            DialogHelper.showConfirmDialog(this, msg, null, "关闭", null, new DismissPositiveListener2(this), null);
        }
    }

    /**
     * Queued on the scroll view rather than run at once, so the scroll happens after pending
     * layout work has run.
     */
    public final void scrollToViews(View firstView, View secondView, View thirdView) {
        scrollView.post(new ScrollToSectionRunnable(this, firstView, secondView, thirdView));
    }

    /**
     * Renders the whole sheet from the shared state. A reservation in progress (goState 0) only
     * shows the button with the reservation label; otherwise presell, deposit, login, contract and
     * choose-mode rules are applied in turn, and a later step may change the button set by an
     * earlier one.
     */
    final void refreshSummary() {
        Logger.debug("showSummaryInfoV2");

        // Tracking runs on every call, even when productInfo is still null and nothing is
        // rendered.
        ProductDetailTracker.trackProductEvent(String.valueOf(currentPmId));

        if (productInfo == null) {
            return;
        }

        // The series view is rebound each time, using the latest serialIds and landing page id.
        colorSizeView.setFilterPmIds(serialIds);
        colorSizeView.setPendingPmId(landingPageId);
        colorSizeView.bind(productDetail, productImage, this, true);
        // 设置商品信息
        String imageUrl = productInfo.getImageUrl();
        BitmapUtil.getInstance().displayImage(productImage, imageUrl);
        productNameView.setText(productInfo.getName());
        if (!isGift) {
            buyNumLayout.setVisibility(View.VISIBLE);
        }
        // Reset on each call so a variant switch does not keep the previous match.
        isPromotionMatched = false;
        // Example: pmId 123 and promotionPmid "123" match, so the price becomes the currency sign
        // plus promotionPrice and the quantity row is hidden.
        if (("" + productDetail.getPmId()).equals(promotionPmid)) {
            priceView.setText("￥" + promotionPrice);
            isPromotionMatched = true;
            buyNumLayout.setVisibility(View.GONE);
        } else if (!presellPriceSet) {
            if (productInfo.hasBadgePrice()) {
                priceView.setText(productInfo.getBadgePriceText());
            } else {
                priceView.setText(productInfo.getPriceText());
            }
        }

        // Example: a user limit of 3 makes 3 the plus button's ceiling; a limit of 0 leaves 999.
        if (productDetail.getUserPriceLimitNumber() > 0) {
            maxBuyNum = productDetail.getUserPriceLimitNumber();
        } else {
            maxBuyNum = 999;
        }
        if (isNyNj) {
            maxBuyNum = 1;
        }

        // The minimum shopping count lifts the starting quantity. Example: count 3 with buyNumText
        // "1" shows 3; a buyNumText of "5" is left as is. The check uses buyNumText, not the
        // editor's current text.
        if (productInfo.getShoppingCount() > 1 && !TextUtils.isEmpty(buyNumText)
                && TextUtils.isDigitsOnly(buyNumText)
                && Integer.valueOf(buyNumText).intValue() < productInfo.getShoppingCount()) {
            buyNumEditor.setText(String.valueOf(productInfo.getShoppingCount()));
            buyNumLabel.setText("数量：" + String.valueOf(productInfo.getShoppingCount()));
        }

        // The extra points line appears only when the landing page has a positive activity point
        // value.
        if (productDetail.getLandingPageVo() != null) {
            Integer mActivityPoint = productDetail.getLandingPageVo().getActivityPoint();
            if (mActivityPoint != null && mActivityPoint > 0) {
                pointPriceView.setVisibility(View.VISIBLE);
                pointPriceView.setText("+" + mActivityPoint + "积分");
            } else {
                pointPriceView.setVisibility(View.GONE);
            }
        } else {
            pointPriceView.setVisibility(View.GONE);
        }
        // A point-exchange option shows its price plus points and makes the whole row toggle the
        // checkbox through onClick.
        if (productInfo.getDetailPoint() != null) {
            pointLayout.setVisibility(View.VISIBLE);
            DetailPointVo pointVo = productInfo.getDetailPoint();
            String pointStr = "￥"
                    + AppUtils.formatPrice(Double.valueOf(pointVo.getExchangePrice().doubleValue()))
                    + "+" + pointVo.getExchangePoint().toString();
            setOnclickListener(pointLayout);
            pointText.setText(pointStr);
            pointCheck.setOnCheckedChangeListener(pointCheckListener);
            pointLayout.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_pink_with_no_corner);
            if (isPointBuy) {
                // The listener was attached above, so this check also runs its handling.
                pointCheck.setChecked(true);
            }
        } else {
            // Without a point option the row is hidden and the price drawn in red.
            pointLayout.setVisibility(View.GONE);
            priceView.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.main_tip_red_color));
            pointLayout
                    .setBackgroundResource(DetailResourceIds.DrawableIds.common_border_no_corner_1px);
        }
        // Default buy action; later steps in this method may replace it with reserve,
        // arrival-notice or confirm listeners.
        addToCartBt.setOnClickListener(new AddToCartClickListener());
        int goState;
        // goState 0 means the reservation timeline has already set the button and the rest is
        // skipped; 1 means the normal buy rules below apply.
        if (reserveInfo != null) {
            // 当前预约信息不为空时
            if ((reserveInfo != null) && (reserveInfo.getBuyLimit() != null)
                    && (reserveInfo.getBuyLimit() > 0)) {
                // A positive reserve buy limit becomes the plus ceiling, and a larger quantity
                // falls back to the minimum shopping count when above 1, otherwise to 1.
                setMaxBuyNum(reserveInfo.getBuyLimit());
                if (parseLongSafe(buyNumEditor.getText().toString()) > reserveInfo.getBuyLimit()) {
                    if (productInfo.getShoppingCount() > 1) {
                        buyNumEditor.setText(String.valueOf(productInfo.getShoppingCount()));
                        buyNumLabel.setText("数量：" + String.valueOf(productInfo.getShoppingCount()));
                    } else {
                        buyNumEditor.setText("1");
                        buyNumLabel.setText("数量：1");
                    }
                }
            }
            // Walks the reservation timeline on server time and schedules a refresh at the next
            // boundary. Example: server time 10:00 with the reservation starting at 10:30 posts
            // refreshRunnable with a 30-minute delay and continues with the normal rules.
            if ((reserveInfo.getReserveStartTime() != null)
                    && (AppContext.getServerTime() < reserveInfo
                            .getReserveStartTime().getTime())) {
                // 预约尚未开始，到预约开始时间刷新
                handler.postDelayed(refreshRunnable, reserveInfo.getReserveStartTime()
                        .getTime() - AppContext.getServerTime());
                goState = 1;
            } else if ((reserveInfo.getReserveEndTime() != null)
                    && (AppContext.getServerTime() < reserveInfo.getReserveEndTime()
                            .getTime())) {
                // 预约进行中，按钮显示为预约或已预约
                if (reserveInfo.getUserHasReserve() == 1) {
                    // 如果已预约
                    addToCartBt.setText("已预约");
                    addToCartBt.setEnabled(false);
                } else {
                    // 如果未预约
                    addToCartBt.setText("立即预约");
                    addToCartBt.setEnabled(true);
                    addToCartBt.setOnClickListener(new ReserveClickListener());
                }
                // During the reservation period, the button is refreshed when the period ends.
                handler.postDelayed(refreshRunnable, reserveInfo.getReserveEndTime().getTime()
                        - AppContext.getServerTime());
                goState = 0;
            } else if ((reserveInfo.getBuyStartTime() != null)
                    && (AppContext.getServerTime() < reserveInfo.getBuyStartTime()
                            .getTime())) {
                // 预约已结束且抢购尚未开始，按钮显示“即将开始”
                addToCartBt.setText("即将开始");
                addToCartBt.setEnabled(false);

                // Between the end of reservation and the start of buying the button stays
                // disabled, and a refresh is scheduled for the start of buying.
                handler.postDelayed(refreshRunnable, reserveInfo.getBuyStartTime().getTime()
                        - AppContext.getServerTime());
                goState = 0;
            } else {
                // In the buying phase (or after it) the label is reset only while buying is still
                // open; the later login check still disables it for users without a reservation.
                if ((reserveInfo.getBuyEndTime() != null)
                        && (AppContext.getServerTime() < reserveInfo.getBuyEndTime()
                                .getTime())) {
                    addToCartBt.setText("加入购物车");
                }
                // Also reached after buying has ended; normal canBuy and presell rules then decide
                // the button.
                goState = 1;
            }
        } else {
            goState = 1;
        }
        // With goState 0 only visibility is set; canBuy, presell, contract and choose-mode rules
        // are all skipped.
        if (goState == 0) {
            addToCartBt.setVisibility(View.VISIBLE);
        } else {
            // The one-key label is used only when no matched promotion with series, no point buy,
            // and one-key support equal to 1 hold together.
            if ((chooseSerials && isPromotionMatched) || isPointBuy || productDetail.getIsSupportOnekeyGo() != 1) {
            } else {
                addToCartBt.setText("立即抢购");
            }
            Logger.debug(landingPageId, currentPmId);
            // A product that cannot be bought goes through updateBuyState(false), which shows an
            // arrival-notice or sold-out button.
            if (productInfo.canBuy()) {
                Logger.debug(" 可以购买");
                addToCartBt.setEnabled(true);
            } else {
                Logger.debug(" 不可以购买");
                updateBuyState(false);
            }

            // Presell info may change the price, label and listener again, and starts the
            // countdown.
            if (preSellInfo != null) {
                applyPresellInfo(preSellInfo);
            } else {
                presellState = false;
            }

            // Deposit presell rules apply only when the upper sale number is positive.
            if (productPrsll != null) {
                if ((productPrsll.getUpperSaleNum() != null)
                        && (productPrsll.getUpperSaleNum() > 0)) {
                    ProductDingjinPresellVO mProductDingjinPresellVO = productPrsll;
                    Date startTime = mProductDingjinPresellVO
                            .getStartTime();
                    Date endTime = mProductDingjinPresellVO.getEndTime();
                    // Deposit limits override the quantity bounds when the lower limit is
                    // positive. Example: limits 2 to 5 move a quantity of 1 up to 2 and a quantity
                    // of 8 down to 5.
                    if ((mProductDingjinPresellVO != null)
                            && (mProductDingjinPresellVO.getLimitUpper() != null)
                            && (mProductDingjinPresellVO.getLimitLower() != null)
                            && (mProductDingjinPresellVO.getLimitLower() > 0)) {
                        maxBuyNum = mProductDingjinPresellVO.getLimitUpper();
                        minBuyNum = mProductDingjinPresellVO.getLimitLower();
                        if (parseLongSafe(buyNumEditor.getText().toString()) < minBuyNum) {
                            buyNumEditor.setText(String.valueOf(minBuyNum));
                            buyNumLabel.setText("数量：" + String.valueOf(minBuyNum));
                        } else if (parseLongSafe(buyNumEditor.getText().toString()) > maxBuyNum) {
                            buyNumEditor.setText(String.valueOf(maxBuyNum));
                            buyNumLabel.setText("数量：" + String.valueOf(maxBuyNum));
                        }
                    }
                    // Inside the deposit window the price shows the deposit with a suffix whose
                    // last two characters are drawn at 55 percent of the price text size.
                    if ((endTime != null) && (AppContext.getServerTime() < endTime.getTime())) {
                        Spannable span = new SpannableString(
                                AppUtils
                                        .formatPriceWithSymbol(mProductDingjinPresellVO
                                                .getDepositPrice())
                                        + " 定金");
                        // The span covers exactly the last two characters of the text.
                        span
                                .setSpan(
                                        new AbsoluteSizeSpan((int) (priceView
                                                .getTextSize() * 0.55)),
                                        span.length() - 2, span.length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceView.setText(span);
                        // Before the deposit window opens the button waits disabled and a refresh
                        // is scheduled at the start; once open, depositStarted is true and a
                        // refresh is scheduled for the end.
                        if ((startTime != null)
                                && (AppContext.getServerTime() < startTime.getTime())) {
                            // 定金预售尚未开始，到开始时间刷新
                            handler.postDelayed(refreshRunnable, startTime
                                    .getTime()
                                    - AppContext.getServerTime());
                            depositStarted = false;
                            addToCartBt.setText("即将开始");
                            addToCartBt.setEnabled(false);
                        } else if (startTime != null) {
                            // With this set, the buy tap goes straight to checkout instead of the
                            // cart.
                            depositStarted = true;
                            addToCartBt.setText("去付定金");
                            addToCartBt.setEnabled(true);
                            // 到定金预售结束时间刷新
                            handler.postDelayed(refreshRunnable, endTime.getTime()
                                    - AppContext.getServerTime());

                        }
                        // canBuy has the final say over the deposit button; a product that cannot
                        // be bought falls to the arrival-notice or sold-out state.
                        if (productDetail != null
                                && Boolean.valueOf(true).equals(
                                        productDetail.getCanBuy())) {

                            addToCartBt.setEnabled(true);
                        } else {
                            addToCartBt.setEnabled(false);
                            updateBuyState(false);
                        }

                    }

                }
            }

            // 已登录但未预约时不能购买
            if (UserSession.isLoggedIn()) {
                // A logged-in user without a reservation cannot buy a reservation product;
                // logged-out users keep the button, and the tap then asks them to log in.
                if (reserveInfo != null) {
                    if (reserveInfo.getUserHasReserve() != 1) {
                        addToCartBt.setEnabled(false);
                    }
                }
            }

            // A contract phone is bought one at a time: the quantity is reset to 1 and the plus
            // button disabled.
            if (contractPhoneInfo != null) {
                buyNumEditor.setText("1");
                buyNumLabel.setText("数量：1");
                plusButton.setEnabled(false);
                contractPhoneView.setVisibility(View.VISIBLE);
                // A use scope containing "2" shows the contract chooser; a scope containing "1"
                // shows a notice that the phone can only be bought on PC; any other scope, and
                // both of these, disable the button.
                if ((contractPhoneInfo.getUseScopeStr() != null)
                        && contractPhoneInfo.getUseScopeStr().contains("2")) {
                    contractPhoneView.bindContract(this, contractPhoneInfo, productInfo.canBuy());
                } else {
                    if ((contractPhoneInfo.getUseScopeStr() != null)
                            && contractPhoneInfo.getUseScopeStr().contains("1")) {
                        UiUtils.showToastMessage("该合约机只支持pc端购买");
                        if (productInfo.canBuy()) {
                            addToCartBt.setText("立即购买");
                        }
                    }
                    // Without the contract chooser the buy button is cleared of its listener and
                    // disabled.
                    contractPhoneView.setVisibility(View.GONE);
                    addToCartBt.setOnClickListener(null);
                    addToCartBt.setEnabled(false);
                }
            } else {
                contractPhoneView.setVisibility(View.GONE);
            }

            // In choose mode updateConfirmButton(true) enables the confirm button, even when an
            // earlier step disabled the buy button.
            addToCartBt.setVisibility(View.VISIBLE);
            updateConfirmButton(true);
        }
    }

    /**
     * Sends the reservation for the current product; the result comes back to handleMessage under
     * code 100037. A logged-out user is sent to login, and after login onEvent reloads the
     * reservation info.
     */
    public final class ReserveClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // A repeat reservation is refused locally without a request.
            if (UserSession.isLoggedIn()) {
                ProductReserveVO mReserveInfo = reserveInfo;
                if (mReserveInfo != null) {
                    // 如果已预约过，则提示，并返回
                    if (mReserveInfo.getUserHasReserve() == 1) {
                        showReserveMessage("您已预约过，无须再预约");
                        return;
                    }
                    // 显示预约进度条
                    showProgress();
                    // The progress indicator shown above is hidden by the result branch for code
                    // 100037.
                    ProductDetailRequests.saveReserveBook(handler, reserveInfo.getPmInfoId().longValue(),
                            reserveInfo.getProductId().longValue(), reserveInfo.getReserveId());
                }
            } else {
                // No pending intent is passed, so after login the user must tap again.
                AppContext.startLogin(ChooseSerialsActivity.this, null);
            }
        }
    }

    /**
     * Back returns the current choice to the caller unless the sheet is in more-merchants mode,
     * then closes the sheet in both cases.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();

            // 更多商家不需要传
            if (!"moreMerchants".equals(moreMerchantsFlag)) {

                // The quantity is sent as a long parsed from the editor, 0 when the text is not
                // numeric; the reservation status is added only for rule type 9 with reserve info.
                data.putExtra("pmId", productDetail.getPmId());
                if (!TextUtils.isEmpty(promotionId)) {
                    data.putExtra("promotionId", promotionId);
                }
                data.putExtra("selectedExtendService", (Serializable) selectedExtendServices);
                data.putExtra("buyNum", parseLongSafe(buyNumEditor.getText().toString()));
                if (Integer.valueOf(9).equals(productDetail.getRuleType())
                        && reserveInfo != null) {
                    data.putExtra("userReserveStatus", reserveInfo.getUserHasReserve());
                }

                setResult(Activity.RESULT_OK, data);
            }

            this.finish();
        }
        // The back key always finishes the activity here before this return is reached.
        return false;
    }

    /**
     * Dispatches network results by message code. Detail, service info and contract results form a
     * chain that ends in refreshSummary; presell, reservation and deposit results each update
     * their own state; the stock-remind result is checked separately after the chain.
     */
    @Override
    public void handleMessage(Message msg) {
        // Combination result: the combination view is always bound, with no suits when the result,
        // its data or its list is empty.
        if (msg.what == DetailResourceIds.ViewIds.product_getCombineProductInfo) {
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                ResultVO<HashMap<String, List<SuitProductVO>>> resultVO =
                        (ResultVO<HashMap<String, List<SuitProductVO>>>) msg.obj;
                // Binding with no suits still updates the view when the server has no
                // combinations.
                if (resultVO == null || resultVO.getData() == null) {
                    combineView.bind(productDetail, productImage, this, null);
                    return;
                }
                HashMap<String, List<SuitProductVO>> combSingleProducts = resultVO.getData();
                // Suits come from the "combSingleProducts" key of the returned map.
                List<SuitProductVO> combProducts = combSingleProducts
                        .get("combSingleProducts");
                if (productDetail != null && combProducts != null && combProducts.size() > 0) {
                    combineView.bind(productDetail, productImage, this, combProducts);
                    // The landing page id lets the combination view preselect the matching suit.
                    if (productDetail.getLandingPageVo() != null) {
                        combineView.setPendingPmId(productDetail.getLandingPageVo()
                                .getLandpageId());
                    }
                } else {
                    combineView.bind(productDetail, productImage, this, null);
                }
            }
        } else if (msg.what == DetailResourceIds.ViewIds.product_getbranddetailinfo) {
            // Merchant list result: a failed or empty result closes the sheet; otherwise the rows
            // replace searchProducts and the adapter is created.
            cancelProgress();
            ResultVO<List<SearchProductVO>> result = (ResultVO<List<SearchProductVO>>) msg.obj;
            if (result.isOKHasData()) {
                Logger.debug("查询系列商品子品信息");
                List<SearchProductVO> mList = result.getData();
                // Cleared in place, so an adapter holding this list sees the new rows.
                if (searchProducts != null && searchProducts.size() > 0) {
                    searchProducts.clear();
                }
                // Rows with pmId 0 are dropped.
                for (SearchProductVO mSearchProducts : mList) {
                    if (mSearchProducts.getPmId() != 0) {
                        searchProducts.add(mSearchProducts);
                    }
                }
                // The check uses the unfiltered list, so an adapter is created even if every row
                // had pmId 0.
                if (mList != null && mList.size() > 0) {
                    brandAdapter = new SerialBrandAdapter(this);
                    moreBrandListView.setAdapter(brandAdapter);
                } else {
                    this.finish();
                }
            } else {
                UiUtils.showToastMessage("服务器正在打盹，请重试敲醒它");
                this.finish();
            }
        } else if (msg.what == DetailResourceIds.ViewIds.product_getproductdetail) {
            // Detail result: it replaces productDetail, starts the follow-up request for the rule
            // type, and asks for point, badge and service info, whose response rebuilds
            // productInfo and refreshes the sheet.
            ResultVO<ProductDetailVO> newResultVO = (ResultVO<ProductDetailVO>) msg.obj;
            if (newResultVO.isOKHasData()) {
                Logger.debug("查询系列商品子品信息");
                productDetail = newResultVO.getData();
                // The one-key label is set before any follow-up data arrives; refreshSummary
                // decides the final label.
                if (!(chooseSerials && isPromotionMatched) && productDetail != null && productDetail.getIsSupportOnekeyGo() == 1) {
                    addToCartBt.setText("立即抢购");
                }
                // Rule type 5 loads presell windows, 8 loads deposit data and 9 loads reservation
                // data; any other type clears all three so a previous variant's presell or
                // reservation does not carry over.
                if (Integer.valueOf(5).equals(productDetail.getRuleType())) {
                    // 请求预售信息
                    ProductDetailRequests.loadPreSellInfo(handler, productDetail.getPmId().longValue(),
                            productDetail.getIsPrinevo().intValue());
                } else if (Integer.valueOf(8).equals(productDetail.getRuleType())) {
                    // 定金预售
                    ProductDetailRequests.loadDingjinPresellInfo(handler, productDetail.getPmId());
                } else if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.loadProductReserveInfo(handler, productDetail.getPmId());
                } else {
                    // The label is reset only when the previous product had deposit data, which
                    // may have left a deposit label.
                    if ((addToCartBt != null) && (productPrsll != null)) {
                        addToCartBt.setText("加入购物车");
                    }
                    // Clearing these returns the buy tap to the normal cart paths.
                    depositStarted = null;
                    presellPriceSet = false;
                    presellState = null;
                    productPrsll = null;
                    preSellInfo = null;
                    reserveInfo = null;
                }

                // 查询disidc信息
                HashMap<String, Object> paramMap = DetailPriceUtil.buildPmProvinceParams(
                        productDetail.getPmId(), CoreSettings.getProvinceId());
                // The landing page id is sent only when the detail has one.
                if ((productDetail.getLandingPageVo() != null)
                        && (productDetail.getLandingPageVo().getLandpageId() != null)) {
                    paramMap.put("landingPageId", productDetail.getLandingPageVo().getLandpageId());
                }
                // A separate request, so it does not cancel or get cancelled by the detail
                // request.
                RequestBuilder req = AppContext.newRequest();
                req.setRequest("/detail/getPMDisIdcInfo/v1.1?", paramMap, new DisIdcResultType(this)
                        .getType());
                req.setHandler(handler, DetailResourceIds.ViewIds.product_getpmdisidcinfo);
                req.execute();

                // Contract info is requested here for every contract product; the service info
                // branch may request it again when none has arrived yet.
                if (productDetail.getIsContractProduct() == 1) {
                    ProductDetailRequests.loadContractPhoneInfo(handler, currentPmId.longValue(), productDetail
                            .getProductId().longValue(), productDetail.getMerchantId().longValue());
                }
                // Parsed as (not choose mode and opened from the comment list) or chooseComb,
                // because && binds tighter than ||.
                if (!isChooseMode && "yhd://commentlist".equals(from) || chooseComb) {
                    if (chooseComb) {
                        Long groupId = productDetail.getPmId();
                        if (colorSizeView.getSeriesItemCount() > 0 && colorSizeView.getSelectedSeries() != null) {
                            groupId = colorSizeView.getSelectedSeries().getPmId();
                        }
                        ProductDetailRequests.loadCombineProductInfo(handler, groupId.longValue());
                    } else {
                        ProductDetailRequests.loadCombineProductInfo(handler, productDetail
                                .getPmId().longValue());
                    }
                }

            } else {
                UiUtils.showToastMessage("服务器正在打盹，请重试敲醒它");
                this.finish();
                cancelProgress();
            }
        } else if (msg.what == DetailResourceIds.ViewIds.product_getpmdisidcinfo) {
            // Service info result: points always, badge only for a logged-in flag of 1, and the
            // warranty list only when the product has no landing page.
            ResultVO<DetailDisIdcVo> result = (ResultVO<DetailDisIdcVo>) msg.obj;
            if (result.isOKHasData()) {
                DetailDisIdcVo data = result.getData();
                if (data != null) {
                    // The point data is written into productDetail so the ProductDetailInfo built
                    // below shows the point option.
                    productDetail.setDetailPointVo(data.getDetailPointVo());
                    // The badge price is taken only when the server reports the user as logged in.
                    if (Integer.valueOf(1).equals(data.getIsLogin())) {
                        productDetail.setDetailBadgeVo(data.getDetailBadgeVo());
                    }
                    // 增值服务
                    if ((productDetail.getLandingPageVo() == null)
                            || (productDetail.getLandingPageVo().getLandpageId() == null)) {
                        // Replaces etwInfo only without a landing page id; with one, the service
                        // info from before is kept.
                        etwInfo = data.getEtwInfoVo();
                        EtwInfoVo vo = etwInfo;
                        // Prunes earlier choices against the services still offered. Example:
                        // chosen A and B with offered A and C keeps only A; no offers clear the
                        // whole list.
                        if (selectedExtendServices != null && selectedExtendServices.size() > 0) {
                            if (vo == null) {
                                selectedExtendServices.clear();
                            } else {
                                // The three service groups are merged so a chosen service can
                                // match by pmInfoId in any group.
                                List<ExtendedWarrantyVo> temps = new ArrayList<ExtendedWarrantyVo>();

                                if (vo.getTypeAList() != null && !vo.getTypeAList().isEmpty()) {
                                    temps.addAll(vo.getTypeAList());
                                }
                                if (vo.getTypeBList() != null && !vo.getTypeBList().isEmpty()) {
                                    temps.addAll(vo.getTypeBList());
                                }
                                if (vo.getTypeCList() != null && !vo.getTypeCList().isEmpty()) {
                                    temps.addAll(vo.getTypeCList());
                                }

                                if (temps.isEmpty()) {
                                    selectedExtendServices.clear();
                                } else {
                                    // 去掉已不再提供的增值服务
                                    Iterator<ExtendedWarrantyVo> ite = selectedExtendServices
                                            .iterator();
                                    // Removal goes through the iterator so the list can shrink
                                    // during the loop.
                                    ExtendedWarrantyVo s;
                                    while (ite.hasNext()) {
                                        boolean contain = false;
                                        s = ite.next();

                                        for (ExtendedWarrantyVo t : temps) {
                                            if (t.getPmInfoId().equals(s.getPmInfoId())) {
                                                contain = true;
                                                break;
                                            }
                                        }

                                        if (!contain) {
                                            ite.remove();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The service view is hidden in update mode even when services exist.
                    if ((etwInfo != null) && (!isUpdate)) {
                        extendServiceView.setVisibility(View.VISIBLE);
                        extendServiceView.setEtwInfo(etwInfo);
                        extendServiceView.bind(this, etwInfo, selectedExtendServices);
                    } else {
                        extendServiceView.setVisibility(View.GONE);
                    }
                }
            }

            // Rebuilt on every service info result, successful or not, so the latest productDetail
            // is rendered.
            productInfo = new ProductDetailInfo(productDetail);
            if (productDetail.getIsContractProduct() == 0) {
                contractPhoneInfo = null;
            }
            // A contract product waits for its contract info, whose handler calls refreshSummary;
            // otherwise the sheet refreshes now.
            if ((productDetail.getIsContractProduct() == 1) && (contractPhoneInfo == null)) {
                showProgress();
                ProductDetailRequests.loadContractPhoneInfo(handler, currentPmId.longValue(), productDetail
                        .getProductId().longValue(), productDetail.getMerchantId().longValue());
            } else {
                Logger.debug("刷新UI");
                refreshSummary();
                cancelProgress();
            }
        } else if (msg.what == DetailResourceIds.ViewIds.replace_serial_product) {
            cancelProgress();
            // Replace result for update mode: success refreshes cached shared data and closes;
            // failure shows the server's message or a default one.
            ResultVO<ShoppingCartBaseOutput> result = (ResultVO<ShoppingCartBaseOutput>) msg.obj;
            if (result.isOKHasData()) {
                AppUtils.prefetchCommonData();
                this.finish();
            } else {
                if (result.getData() != null && ((ShoppingCartBaseOutput) result.getData()).getRtnMsg() != null) {
                    UiUtils.showToastMessage(((ShoppingCartBaseOutput) result.getData()).getRtnMsg());
                } else {
                    UiUtils.showToastMessage("修改属性失败");
                }
            }
        } else if (msg.what == DetailResourceIds.ViewIds.product_getcontractphoneinfo) {
            // 取合约机
            ResultVO<CmInfoVo> contract = (ResultVO<CmInfoVo>) msg.obj;
            // Contract result: the sheet is refreshed either way, and a failure leaves
            // contractPhoneInfo as it was.
            if (contract.isOKHasData()) {
                contractPhoneInfo = contract.getData();
            } else {
                UiUtils.showToastMessage("获取合约机信息失败");
            }
            refreshSummary();
            cancelProgress();

        } else if (msg.what == DetailResourceIds.ViewIds.product_get_presell_info) {
            // 预售信息
            if (msg.obj != null) {
                // Presell result: any failure sets the product as outside presell.
                ResultVO<PreSellInfoVo> preSell = (ResultVO<PreSellInfoVo>) msg.obj;
                if (preSell.isOKHasData()) {
                    preSellInfo = preSell.getData();
                    if (preSellInfo != null) {
                        applyPresellInfo(preSellInfo);
                    } else {
                        presellState = false;
                    }
                } else {
                    presellState = false;
                }
            } else {
                presellState = false;
            }
        } else if (msg.what == 100036) {
            if (msg.obj != null) {
                // 拉取预约信息
                @SuppressWarnings("unchecked")
                ResultVO<ProductReserveVO> reserveVo = (ResultVO<ProductReserveVO>) msg.obj;
                if (reserveVo.isOKHasData()) {
                    reserveInfo = reserveVo.getData();
                    refreshSummary();
                } else {
                    UiUtils.showToastMessage("获取商品预约信息失败");
                }
            } else {
                UiUtils.showToastMessage("获取商品预约信息失败");
            }

        } else if (msg.what == 100038) {
            // Deposit result: depositStarted is cleared before refreshSummary recomputes it from
            // the new data.
            if (msg.obj != null) {
                // 拉取定金预售信息
                depositStarted = null;
                @SuppressWarnings("unchecked")
                ResultVO<ProductDingjinPresellVO> dlPresell = (ResultVO<ProductDingjinPresellVO>) msg.obj;
                if (dlPresell.isOKHasData()) {
                    productPrsll = dlPresell.getData();
                    refreshSummary();
                } else {
                    UiUtils.showToastMessage("获取定金预售商品信息失败");
                }
            } else {
                UiUtils.showToastMessage("获取定金预售商品信息失败");
            }
        } else if (msg.what == 100037) {
            // Reservation save result: success marks the user as reserved, refreshes the button
            // and schedules a local reminder.
            cancelProgress();
            ResultVO<String> mResultVO = (ResultVO<String>) msg.obj;
            if ((msg.obj != null) && (mResultVO.isOK())) {
                showReserveDialog("预约成功", true, true);
                reserveInfo.setUserHasReserve(1);
                refreshSummary();

                // 计算提前5分钟的提醒时间，设置本地通知
                Long alarmTime = System.currentTimeMillis()
                        + reserveInfo.getBuyStartTime().getTime() - 300000L
                        - AppContext.getServerTime();
                // The reminder fires five minutes before buying starts, converted from server time
                // to device time: device now plus (buy start minus server now) minus 300000 ms.
                // Example: server 12:00, buy start 12:30, device 12:02 give 12:27 device time.
                ProductDetailVO detail = productDetail;
                long triggerTime = alarmTime;
                ProductVO remindProduct = new ProductVO();
                remindProduct.setCnName(detail.getCnName());
                remindProduct.setPmId(detail.getPmId());
                remindProduct.setProductId(detail.getProductId());
                remindProduct.setPrice(DetailPriceUtil.getDetailPrice(detail));
                if (detail.getProductId() != null) {
                    remindProduct.setPromotionId("" + detail.getProductId());
                }
                String content = "您预约的商品【" + remindProduct.getCnName()
                        + "】即将开始抢购了，快做好准备吧~";
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("pmId", String.valueOf(remindProduct.getPmId()));
                params.put("promotionId", remindProduct.getPromotionId());
                params.put("Reserve", "1");
                // The plan opens the product detail route with the pmId, promotion id and reserve
                // flag when tapped, and shows the reminder content.
                Plan plan = new Plan(triggerTime, 1,
                        getUrlIntent("yhd://productdetail", "notification", params).toURI(), content,
                        "示例商城消息助手");
                plan.extra = "示例商城预约商品抢购开始";
                PlanScheduler.schedulePlan(plan);
            } else {
                showReserveDialog("预约失败,请稍后重试", false, false);
            }
        }

        // Stock-remind result, checked after the main chain so it runs independently of it.
        if (msg.what == 100042) {
            ResultVO<StockRemindVo> resultVo = (ResultVO<StockRemindVo>) msg.obj;
            if (resultVo.isOKHasData()) {
                // A code that does not parse stays -1 and counts as a failure.
                int code = -1;
                try {
                    code = Integer.valueOf(resultVo.getData().getCode());
                } catch (NumberFormatException nfe) {
                }
                String status = resultVo.getData().getMsg();
                // Codes 0, 2, 3 and 4 all count as success; any other code shows the server
                // message, or a default one when empty.
                if (Integer.valueOf("0").equals(code)
                        || Integer.valueOf("2").equals(code)
                        || Integer.valueOf("3").equals(code)
                        || Integer.valueOf("4").equals(code)) {
                    RemindDialogs.showTipDialog(this, "设置成功",
                            "同时自动为您添加到“我的收藏商品”");
                    // The dialog that started the request is closed after the success tip is
                    // shown.
                    remindDialog.dismiss();
                } else {
                    if (!TextUtils.isEmpty(status)) {
                        UiUtils.showToastMessage(status);
                    } else {
                        UiUtils.showToastMessage("设置失败，请稍后重试");
                    }
                }
            } else {
                // Without data the top-level message is shown, or a default one when empty.
                if (!TextUtils.isEmpty(resultVo.getRtn_msg())) {
                    UiUtils.showToastMessage(resultVo.getRtn_msg());
                } else {
                    UiUtils.showToastMessage("设置失败，请稍后重试");
                }
            }
            cancelProgress();
        }
    }

    /**
     * Shown as the failure form of the reservation dialog: msg as title with a single close
     * button.
     */
    public final void showReserveMessage(String msg) {
        showReserveDialog(msg, false, false);
    }

    /*
     * 检查手机是否绑定
     */
    public final void checkMobileBinding() {
        // Nothing happens before a detail is loaded.
        if (productDetail == null) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            AppContext.startLogin(this, null);
        } else {
            showProgress();
            // 用户已登录
            HashMap<String, Object> paramMap = new HashMap<String, Object>();
            // The user token is the only parameter.
            paramMap.put("ut", UserSession.getUserToken());

            // 检测手机绑定
            RequestBuilder request = AppContext.newRequest();
            request.setRequest("/passport/isBindMobile", paramMap, new MapResultToken(this).getType());
            // The answer goes to a callback object rather than the activity handler, so it never
            // reaches handleMessage.
            request.setCallback(new ChooseSerialsMessageHandler(this));
            request.execute();
        }
    }

    /**
     * Routes the buy tap in order: update replace, selection return, reservation gate, presell
     * checkout, deposit checkout, one category that always animates, promotion, point and series
     * cart adds, and last the one-key checkout.
     */
    public final class AddToCartClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // Tracking runs before the productInfo check, so it also fires when the tap does
            // nothing.
            ProductDetailTracker.trackItemIdEvent(currentPmId.longValue());

            Logger.debug("添加系列商品到购物车");
            // A non-numeric quantity becomes 0.
            long buyNum = parseLongSafe(buyNumEditor.getText().toString());

            // Collected before any branch; some branches collect the ids again.
            String cartExtendIds = collectExtendWarrantyIds();
            if (productInfo == null) {
                return;
            }
            // Update mode only sends a replace request when the variant changed; the same pmId
            // shows a notice instead.
            if (isUpdate) {
                if (pmId != productDetail.getPmId().longValue()) {
                    showProgress();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("cartItemVoId", oldItemId);
                    params.put("pmInfoId", String.valueOf(productDetail.getPmId()));
                    params.put("num", buyNum);
                    // The cart session id falls back to an empty string when none is stored.
                    params.put("sessionId", DataStorage.getString("cart.session_id", ""));
                    RequestBuilder request = AppContext.newRequest();
                    request.setRequest("/shoppingmobile/cart/replaceSerialProduct", params,
                            new ShoppingCartResultToken(ChooseSerialsActivity.this).getType());
                    request.setHandler(handler, DetailResourceIds.ViewIds.replace_serial_product);
                    request.execute();
                } else {
                    UiUtils.showToastMessage("抱歉，您没有修改任何属性");
                }
            } else if (isNyNj) {
                // The caller gets the first default picture when there is one, the current price
                // and the pmId.
                Intent data = new Intent();
                if (productDetail.getDefaultPictureURL() != null
                        && productDetail.getDefaultPictureURL().size() > 0) {
                    data.putExtra("picurl", productDetail.getDefaultPictureURL().get(0));
                }
                // The current price is unboxed here, so the detail must carry one in this flow.
                data.putExtra("price", productDetail.getCurrentPrice().doubleValue());
                data.putExtra("pmId", productDetail.getPmId());

                setResult(Activity.RESULT_OK, data);
                finish();

            } else {
                if (reserveInfo != null) {
                    // 预约商品需登录且已预约才能抢购
                    if (!UserSession.isLoggedIn()) {
                        AppContext.startLogin(ChooseSerialsActivity.this, null);
                        return;
                    }
                    // Without a completed reservation the tap stops with a dialog.
                    if (reserveInfo.getUserHasReserve() != 1) {
                        showReserveDialog("您未预约购买资格，不能抢购", false, false);
                        return;
                    }
                }
                // 预售商品只许下单，不许加入购物车
                if (Boolean.valueOf(true).equals(presellState)) {
                    // 该商品处于预售期
                    if (Long.valueOf(0).equals(buyNum)) {
                        UiUtils.showToastMessage("购物数量不能低于1件！");
                    } else {
                        // A maximum of 0 means no upper limit. Example: maximum 3 with quantity 4
                        // refuses, and a minimum of 2 with quantity 1 refuses.
                        if (preSellInfo != null) {
                            // 校验最大最小购买数量
                            if ((preSellInfo.getMaxNumByOrder() != null)
                                    && !Long.valueOf(0).equals(
                                            preSellInfo.getMaxNumByOrder())) {
                                if (buyNum > preSellInfo.getMaxNumByOrder()) {
                                    UiUtils.showToastMessage("购物数量不能高于"
                                            + preSellInfo.getMaxNumByOrder() + "件！");
                                    return;
                                }
                            }
                            // The minimum is checked whenever it is present, including a minimum
                            // of 0.
                            if (preSellInfo.getMinNumByOrder() != null) {
                                if (buyNum < preSellInfo.getMinNumByOrder()) {
                                    UiUtils.showToastMessage("购物数量不能低于"
                                            + preSellInfo.getMinNumByOrder() + "件！");
                                    return;
                                }
                            }
                        }

                        // Presell orders go straight to checkout and never to the cart.
                        checkoutNow(buyNum);
                    }
                } else {
                    // An open deposit window also checks out directly.
                    if (Boolean.valueOf(true).equals(depositStarted)) {
                        // 启动定金购买
                        checkoutNow(buyNum);
                    } else {
                        // Products whose two category flags both equal 1 always go to the cart
                        // with animation on, whatever isAnim says.
                        if ((productDetail.getRxIScale() == 1)
                                && (productDetail.getIsYaoCategory() == 1)) {
                            CartNavigator.addCartByDetail(ChooseSerialsActivity.this,
                                    productDetail, (int) buyNum, cartExtendIds, true);
                        } else {
                            // Cart adds apply to a matched promotion with series choice, point
                            // buys, and products without one-key support; everything else checks
                            // out in one step.
                            if (((chooseSerials) && isPromotionMatched) || isPointBuy || productDetail.getIsSupportOnekeyGo() != 1) {
                                // A point buy needs a login and sends only the pmId, quantity and
                                // services.
                                if (isPointBuy && productInfo.getDetailPoint() != null) {
                                    if (!UserSession.isLoggedIn()) {
                                        AppContext.startLogin(ChooseSerialsActivity.this, null);
                                    } else {
                                        CartNavigator.addCartByPmId(
                                                ChooseSerialsActivity.this,
                                                productDetail.getPmId().longValue(),
                                                (int) buyNum, collectExtendWarrantyIds(), isAnim);
                                    }
                                } else if (chooseSerials) {
                                    // Promotion or gift add: the content type picks the opType,
                                    // and a matching promotionNum replaces both. Example:
                                    // contentType 18 gives opType 3 and quantity 1; with
                                    // promotionNum 2 and a matching pmId it becomes quantity 2 and
                                    // opType 1. The editor's quantity is not used here.
                                    if ((isPromotionMatched) || isGift) {
                                        int quantity = 1;
                                        int opType;

                                        switch (contentType) {
                                        case 15: {
                                            opType = 2;
                                        }
                                            break;
                                        case 16: {
                                            opType = 2;
                                        }
                                            break;
                                        case 17: {
                                            opType = 2;
                                        }
                                            break;
                                        case 18: {
                                            opType = 3;
                                        }
                                            break;
                                        default:
                                            opType = 1;
                                            break;
                                        }

                                        String mCartExtendIds = collectExtendWarrantyIds();

                                        if ((promotionNum > 0)
                                                && ("" + productDetail.getPmId()).equals(promotionPmid)) {
                                            quantity = promotionNum;
                                            opType = 1;
                                        }

                                        // Sent as JSON mapping the pmId to its quantity, such as
                                        // {"123":1}.
                                        Map<Long, Integer> pmIdsStr = new HashMap<Long, Integer>();
                                        pmIdsStr.put(productDetail.getPmId(), quantity);

                                        HashMap<String, String> params = new HashMap<String, String>();
                                        // The key is spelled as written; the add route reads its
                                        // parameters by these names.
                                        params.put("sessonId", DataStorage.getString("cart.session_id", ""));
                                        params.put("opType",
                                                String.valueOf(opType));
                                        params.put("promotionId",
                                                promotionId);
                                        params.put(
                                                "promotionLevelId",
                                                promotionLevelId);
                                        params.put(
                                                "merchantId", ""
                                                        + productDetail
                                                                .getMerchantId());

                                        params.put("pmIdStr",
                                                DataHelper.gson.toJson(pmIdsStr));
                                        // addType is fixed at 3 for this path.
                                        params.put("addType", "3");
                                        params.put("extendedWarrantyPmIds", mCartExtendIds);
                                        startActivity(getUrlIntent("yhd://addcart", "cart", params));
                                    } else if (!addSeriesToCart(cartExtendIds)) {
                                        SuitProductVO vo = combineView.getSelectedSuit();
                                        if ((vo != null) && (combineView.getCombineItemCount() > 0)) {
                                            productDetail.setPmId(vo.getPmId());
                                            // A suit of count 1 is treated as the single product,
                                            // so the series selection decides the pmId.
                                            if (vo.getCount().longValue() == 1L) {
                                                Long groupId = productDetail.getPmId();
                                                if (colorSizeView.getSeriesItemCount() > 0
                                                        && colorSizeView.getSelectedSeries() != null) {
                                                    groupId = colorSizeView.getSelectedSeries().getPmId();
                                                    productDetail.setPmId(groupId);
                                                }
                                            }
                                        }
                                        CartNavigator.addCartByDetail(ChooseSerialsActivity.this,
                                                productDetail, (int) buyNum, cartExtendIds, isAnim);
                                    }
                                } else {
                                    // Without series choice a selected suit's pmId is used
                                    // whenever a suit is selected.
                                    if (!addSeriesToCart(cartExtendIds)) {
                                        SuitProductVO vo = combineView.getSelectedSuit();
                                        if ((vo != null)) {
                                            productDetail.setPmId(vo.getPmId());
                                        }
                                        CartNavigator.addCartByDetail(ChooseSerialsActivity.this,
                                                productDetail, (int) buyNum, cartExtendIds, isAnim);
                                    }

                                }

                            } else {
                                // 一键购直接去结算
                                HashMap<String, String> params = new HashMap<String, String>();
                                // One-key checkout sends the quantity, pmId, shown price and
                                // services, with needTip fixed at "0".
                                params.put("num",
                                        String.valueOf(buyNum));
                                params.put("pmId",
                                        String.valueOf(productDetail.getPmId()));
                                params.put("showPrice", String.valueOf(productDetail
                                        .getCurrentPrice()));
                                params.put("needTip", "0");
                                params.put("fastBuyFlag", "1");
                                params.put("extendedWarrantyPmIds", cartExtendIds);
                                Intent intent = getUrlIntent("yhd://checkout", "productdetail", params);

                                // A logged-out user is sent to login with the checkout intent
                                // handed over.
                                if (!UserSession.isLoggedIn()) {
                                    AppContext.startLogin(ChooseSerialsActivity.this, intent);
                                } else {
                                    startActivity(intent);
                                }
                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * Returns 0 for null, blank, non-numeric or out-of-range text. Example: "12a" gives 0 and "7"
     * gives 7.
     */
    static long parseLongSafe(String text) {
        long value = 0L;
        try {
            value = Long.parseLong(text);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns the selected services' pmInfoIds as a JSON array, such as [11,12], or [] when none
     * are selected; entries without an id are skipped.
     */
    private String collectExtendWarrantyIds() {
        List<ExtendedWarrantyVo> vos = extendServiceView.getSelectedWarranties();
        List<Long> ids = new ArrayList<Long>();
        if (vos != null && !vos.isEmpty()) {
            for (ExtendedWarrantyVo vo : vos) {
                if (vo != null && vo.getPmInfoId() != null) {
                    ids.add(vo.getPmInfoId());
                }
            }
        }
        return DataHelper.gson.toJson(ids);
    }

    /**
     * Sends one combined add for a multi-item suit plus the selected series item and returns true;
     * it returns false without a request when no suit is selected, the suit count is 1, or no
     * series item is selected.
     */
    private boolean addSeriesToCart(String cartExtendIds) {
        boolean result = false;
        SuitProductVO vo = combineView.getSelectedSuit();
        // Suits with a count of 1 are left to the caller, which buys them as a single product.
        if ((vo != null) && (combineView.getCombineItemCount() != 0) && (vo.getCount().longValue() != 1L)) {
            String combPmid = "" + vo.getPmId();
            SeriesProductVO detailVoTemp = colorSizeView.getSelectedSeries();
            if (detailVoTemp != null && colorSizeView.getSeriesItemCount() != 0) {
                ProductDetailRequests.addSerialCombineToCart(this, combPmid, "" + detailVoTemp.getPmId(),
                        (int) parseLongSafe(buyNumEditor.getText().toString()), cartExtendIds);
                result = true;
            }
        }
        return result;
    }

    /**
     * Reads the editor's quantity for the minus and plus buttons; text with non-digit characters
     * gives 0.
     */
    private int getBuyNum() {
        int num = 0;
        String buyNumString = buyNumEditor.getText().toString();
        if (TextUtils.isDigitsOnly(buyNumString)) {
            num = Integer.valueOf(buyNumString);
        }
        return num;
    }

    /**
     * Sets the button for a product that cannot be bought (arrival notice or sold out) or can be
     * bought (add or confirm), then gives choose mode the last word through updateConfirmButton.
     */
    public final void updateBuyState(boolean enabled) {
        if (!enabled) {
            Logger.debug(" 不能购买 - 无库存");
            // 首先判断是否可销售，可见
            if ((productDetail.getCanSale() == 1) && (productDetail.getCanShow() == 1)) {
                // A product that is on sale and visible but out of stock offers an arrival notice
                // handled by ChooseSerialsClickListener.
                addToCartBt.setEnabled(true);
                addToCartBt.setText("到货通知");
                addToCartBt.setOnClickListener(new ChooseSerialsClickListener(this));
            } else {
                // Otherwise the button is disabled with no listener, and a contract product also
                // hides the contract chooser.
                addToCartBt.setText("已售完");
                addToCartBt.setOnClickListener(null);
                addToCartBt.setEnabled(false);
                if (productDetail.getIsContractProduct() == 1) {
                    contractPhoneView.setVisibility(View.GONE);
                }
            }
        } else {
            Logger.debug(" 可以购买 - 加入购物车");
            // Update and selection-only flows read as confirm instead of add to cart.
            if (isUpdate || isNyNj) {
                addToCartBt.setText("确定");
            } else {
                addToCartBt.setText("加入购物车");
            }
            addToCartBt.setOnClickListener(new AddToCartClickListener());
            addToCartBt.setEnabled(true);
        }
        // Called last so choose mode replaces whatever was set above.
        updateConfirmButton(enabled);
    }

    /**
     * Does nothing outside choose mode; in it the button becomes a confirm button, enabled
     * according to bool, and returns the selection through SerialsResultClickListener.
     */
    public final void updateConfirmButton(boolean bool) {
        if (isChooseMode) {
            buyNumLayout.setVisibility(View.GONE);
            addToCartBt.setText("确定");
            if (bool) {
                addToCartBt.setEnabled(true);
            } else {
                addToCartBt.setEnabled(false);
            }
            addToCartBt.setOnClickListener(new SerialsResultClickListener(this));
        }
    }

    /**
     * Handles the quantity buttons, close and the point row; the add button's own listener is set
     * elsewhere.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The minus button stops at 1. Example: 1 stays 1 and 3 becomes 2.
        if (id == DetailResourceIds.ViewIds.cart_num_minus_btn) {
            ProductDetailTracker.trackEvent26Two(1);

            int buyNum = getBuyNum();
            if (buyNum > 1) {
                buyNum--;
                buyNumEditor.setText(String.valueOf(buyNum));
                buyNumLabel.setText("数量：" + String.valueOf(buyNum));
            }
        } else if (id == DetailResourceIds.ViewIds.cart_num_plus_btn) {
            ProductDetailTracker.trackEvent26Two(3);
            int buyNum = getBuyNum();
            // The plus button stops at maxBuyNum. Example: with a ceiling of 5, 5 stays 5 and 4
            // becomes 5.
            if (buyNum + 1 <= maxBuyNum) {
                buyNum++;
                buyNumEditor.setText(String.valueOf(buyNum));
                buyNumLabel.setText("数量：" + String.valueOf(buyNum));
            }

        } else if (id == DetailResourceIds.ViewIds.choose_serial_close_btn) {
            // Close returns the choice like the back key, adding the productId when positive;
            // more-merchants mode returns nothing.
            if (!"moreMerchants".equals(moreMerchantsFlag)) {
                Intent intent = new Intent();
                intent.putExtra("pmId", productDetail.getPmId());
                if (!TextUtils.isEmpty(promotionId)) {
                    intent.putExtra("promotionId", promotionId);
                }
                if (productDetail.getProductId() > 0) {
                    intent.putExtra("productId", productDetail.getProductId());
                }
                intent.putExtra("selectedExtendService", (Serializable) selectedExtendServices);
                intent.putExtra("buyNum", parseLongSafe(buyNumEditor.getText().toString()));
                if (Integer.valueOf(9).equals(productDetail.getRuleType())
                        && reserveInfo != null) {
                    intent.putExtra("userReserveStatus", reserveInfo.getUserHasReserve());
                }

                setResult(Activity.RESULT_OK, intent);
            }
            this.finish();
        } else if (id == DetailResourceIds.ViewIds.point_linear) {
            // Toggling the checkbox runs pointCheckListener.
            pointCheck.toggle();
        }
    }

    /**
     * Called from refreshSummary with the reservation buy limit.
     */
    public final void setMaxBuyNum(Integer buyLimit) {
        maxBuyNum = buyLimit;
    }

    /**
     * Counts down to the end of the current presell window; at the end it reloads presell info so
     * applyPresellInfo decides the next state.
     */
    final class PresellCountDownTimer extends CountDownTimer {

        public PresellCountDownTimer(long millisInFuture) {
            // Ticks every second.
            super(millisInFuture, 1000); // 每秒一次
        }

        @Override
        public final void onFinish() {
            // The presell price lock is dropped so the next refresh can show the normal price.
            presellPriceSet = false;
            presellState = null;
            showProgress();
            presellState = false;
            // The result arrives in handleMessage under the presell code and runs applyPresellInfo
            // again.
            ProductDetailRequests.loadPreSellInfo(handler, currentPmId.longValue(), productDetail
                    .getIsPrinevo().intValue());
            Logger.error("presell>>倒计时结束");
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            Boolean.valueOf(true).equals(presellState);
        }

    }

    /**
     * A successful cart add (value "0") runs ChooseSerialsConfirmTask after 200 ms; a login
     * reloads reservation info for rule type 9, using the reservation's pmInfoId when known, so
     * the button reflects the user's status.
     */
    @Override
    public void onEvent(String type, Bundle data) {
        if ("com.mivilor.main.event.EVENT_CARTADD".equals(type)) {
            // A cart-add event without data is ignored, though it still reaches the superclass.
            if (data == null) {
                return;
            } else if ("0".equals(data.getString("com.mivilor.main.event.EVENT_CARTADD"))) {
                // 加入购物车成功
                handler.postDelayed(new ChooseSerialsConfirmTask(this), 200);
            }
        } else {
            // 登录后重新获取预约信息
            if ("com.mivilor.main.event.EVENT_LOGIN".equals(type)) {
                // Only reservation products need reloading after login.
                if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.loadProductReserveInfo(handler, reserveInfo != null
                            ? reserveInfo.getPmInfoId() : productDetail.getPmId());
                }
            }
        }
        // The superclass sees every event after this handling.
        super.onEvent(type, data);
    }

    /**
     * The suit chosen in the combination list: its pmId and landing page; the buy button then buys
     * that suit.
     */
    public final void setPendingPmId(Long suitPmId, Long pageId) {
        currentPmId = suitPmId;
        landingPageId = pageId;
        // Picking a suit always makes the button a buy-now button, enabled with the add listener.
        setBuyButtonEnabled(true);
    }

    public final void setBuyButtonEnabled(boolean value) {
        // The label changes even when the button is disabled.
        addToCartBt.setText("立即购买");
        if (!value) {
            addToCartBt.setOnClickListener(null);
            addToCartBt.setEnabled(false);
        } else {
            addToCartBt.setOnClickListener(new AddToCartClickListener());
            addToCartBt.setEnabled(true);
        }
    }

    /**
     * Every close path, including back, close, success results and failed loads, plays the same
     * exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(DetailResourceIds.AnimIds.product_detail_menu_enter_up,
                DetailResourceIds.AnimIds.product_detail_menu_exit_up);
    }

    /**
     * The new ids take effect on the next refreshSummary, which filters the series view by them.
     */
    public final void setSerialIds(ArrayList<Integer> serialPmIds) {
        serialIds = serialPmIds;
    }

    /**
     * The list set here is the one returned on back or close and pruned by the service info
     * result.
     */
    public final void setExtendServices(List<ExtendedWarrantyVo> extendServices) {
        selectedExtendServices = extendServices;
    }

    /**
     * Draws searchProducts as merchant rows with name, price, rating, review count, tags and a
     * checked radio button; rows beyond the list size return the view unchanged.
     */
    final class SerialBrandAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public SerialBrandAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return searchProducts.size();
        }

        /**
         * Returns the position itself rather than a product object.
         */
        @Override
        public final Object getItem(int pos) {
            return pos;
        }

        /**
         * Uses the row's productId, or 0 when it is null or the position is out of range.
         */
        @Override
        public final long getItemId(int pos) {
            Long id = 0L;
            if (pos < searchProducts.size()) {
                id = searchProducts.get(pos).getProductId();
                if (id == null) {
                    id = 0L;
                }
            }
            return id;
        }

        @Override
        public final View getView(int pos, View convertView, ViewGroup parent) {
            if (pos < searchProducts.size()) {
                // A recycled view is reused only when its tag is a BrandViewHolder; otherwise a
                // new row is inflated.
                if ((convertView == null) || !(convertView.getTag() instanceof BrandViewHolder)) {
                    // create a new view

                    convertView = inflater.inflate(
                            DetailResourceIds.LayoutIds.product_detail_more_brand_item, null);

                    BrandViewHolder itemViewHolder = new BrandViewHolder();
                    itemViewHolder.nameView = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.tv_more_brand_name);
                    itemViewHolder.priceView = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.tv_more_brand_price);
                    itemViewHolder.scoreView = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.tv_more_brand_experience_score);
                    itemViewHolder.countView = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.tv_more_brand_experience_count);
                    itemViewHolder.cashTag = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.iv_1);
                    itemViewHolder.giftTag = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.iv_2);
                    itemViewHolder.discountTag = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.iv_3);
                    itemViewHolder.freeTag = (TextView) convertView
                            .findViewById(DetailResourceIds.ViewIds.iv_4);
                    itemViewHolder.selectedButton = (RadioButton) convertView
                            .findViewById(DetailResourceIds.ViewIds.iv_selected_button);
                    convertView.setTag(itemViewHolder);
                }

                // A row without a merchant name shows a fixed store label.
                if (searchProducts.get(pos).getMerchantName() != null) {
                    ((BrandViewHolder) convertView.getTag()).nameView.setText(searchProducts.get(pos)
                            .getMerchantName());
                } else {
                    ((BrandViewHolder) convertView.getTag()).nameView.setText("示例商城自营");
                }

                // 是否默认选中
                boolean def = false;
                // A row is checked when marked true; an unmarked row is recorded as false.
                if ((selectedPositions.get(String.valueOf(pos)) != null)
                        && selectedPositions.get(String.valueOf(pos))) {
                    def = true;
                } else {
                    selectedPositions.put(String.valueOf(pos), false);
                }

                // 用户未选择时默认选中当前商品
                if ((searchProducts.get(pos).getProductId() != null)
                        && (searchProducts.get(pos).getProductId().toString().equals(productIdParam))
                        && !userSelectedBrand) {
                    // Until the user picks, the row matching productIdParam is checked even when
                    // it is marked false.
                    def = true;
                }

                ((BrandViewHolder) convertView.getTag()).selectedButton.setChecked(def);
                ((BrandViewHolder) convertView.getTag()).priceView.setText("￥"
                        + searchProducts.get(pos).getPrice());
                // The price is restyled after it is set. Example: for "￥12.90" the part from the
                // dot to the end shrinks to 5/9 of the text size and characters 1 to 3 get normal
                // weight.
                TextView priceVo = ((BrandViewHolder) convertView.getTag()).priceView;
                if (priceVo != null && priceVo.getText() != null) {
                    String priceText = priceVo.getText().toString();
                    if (!TextUtils.isEmpty(priceText) && priceText.lastIndexOf('.') != -1) {
                        Spannable span = new SpannableString(priceText);
                        span.setSpan(new AbsoluteSizeSpan((int) (priceVo.getTextSize() * (5.0 / 9.0))),
                                priceText.lastIndexOf('.'), priceText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The style span starts at index 1 so the currency sign is left out.
                        span.setSpan(new StyleSpan(Typeface.NORMAL), 1, priceText.lastIndexOf('.'),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceVo.setText(span);
                    }
                }

                // 好评率及评论数
                ((BrandViewHolder) convertView.getTag()).scoreView
                        .setText(searchProducts.get(pos).getPositiveRate() + "%好评");
                // Colors all but the last two characters. Example: "98%好评" has length 5, so
                // indexes 0 to 3 ("98%") are colored.
                DetailPriceUtil.colorRange(((BrandViewHolder) convertView.getTag()).scoreView, 0,
                        ((BrandViewHolder) convertView.getTag()).scoreView.getText().length() - 2,
                        Color.parseColor("#e13228"));
                ((BrandViewHolder) convertView.getTag()).countView.setText("评论"
                        + searchProducts.get(pos).getExperienceCount() + "条");

                ((BrandViewHolder) convertView.getTag()).discountTag.setVisibility(View.GONE);
                ((BrandViewHolder) convertView.getTag()).cashTag.setVisibility(View.GONE);
                ((BrandViewHolder) convertView.getTag()).giftTag.setVisibility(View.GONE);
                ((BrandViewHolder) convertView.getTag()).freeTag.setVisibility(View.GONE);
                // Every tag is hidden first, so a recycled row does not keep tags from a previous
                // item.
                if (searchProducts.get(pos).getIsDiscount() != null
                        && searchProducts.get(pos).getIsDiscount().equals(1)) {
                    ((BrandViewHolder) convertView.getTag()).discountTag.setVisibility(View.VISIBLE);
                }

                // The cash tag appears for any non-null value, including 0.
                if (searchProducts.get(pos).getHasCash() != null) {
                    ((BrandViewHolder) convertView.getTag()).cashTag.setVisibility(View.VISIBLE);
                }

                if (searchProducts.get(pos).getHasGift() != null
                        && searchProducts.get(pos).getHasGift().equals(1)) {
                    ((BrandViewHolder) convertView.getTag()).giftTag.setVisibility(View.VISIBLE);
                }
                if (searchProducts.get(pos).getIsFreeSingle() == 1) {
                    ((BrandViewHolder) convertView.getTag()).freeTag.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }

        /**
         * Caches the row's views on the row's tag so getView does not search for them again on
         * reuse.
         */
        private final class BrandViewHolder {

            TextView nameView;

            TextView priceView;

            TextView scoreView;

            TextView countView;

            TextView cashTag;

            TextView giftTag;

            TextView discountTag;

            TextView freeTag;

            RadioButton selectedButton;
        }
    }

    /**
     * Fetches a checkout page address off the main thread and opens it in the web route on
     * success; progress is shown before the request and hidden after it in every case.
     */
    public final class CheckoutRequestTask extends AsyncTask {

        @Override
        protected final Object doInBackground(Object[] params) {
            return ChooseSerialsActivity.requestJson(((String[]) params)[0]);
        }

        @Override
        protected final void onPostExecute(Object result) {
            Object msg = null;
            JSONObject object = (JSONObject) result;
            super.onPostExecute(object);
            Object code;
            Object data;
            if (object != null) {
                data = null;
                code = null;
                try {
                    code = object.get("code");
                    data = object.get("data");
                    msg = object.get("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                data = null;
                code = null;
            }
            // Success needs the code "00000000" and non-null data, whose text is used as the page
            // URL.
            if (object != null && "00000000".equals(String.valueOf(code)) && data != null) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("url", data.toString());
                params.put("title", "结算页");
                Intent urlIntent = ChooseSerialsActivity.this.getUrlIntent("yhd://web", "mystore", params);
                ChooseSerialsActivity.this.startActivity(urlIntent);
            } else if (object != null && !"00000000".equals(String.valueOf(code)) && msg != null) {
                UiUtils.showToastMessage(msg.toString());
            } else {
                UiUtils.showToastMessage("提交请求失败");
            }
            // Hidden on every result so the progress from onPreExecute never stays on screen.
            ChooseSerialsActivity.this.cancelProgress();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            ChooseSerialsActivity.this.showProgress();
        }
    }
}
