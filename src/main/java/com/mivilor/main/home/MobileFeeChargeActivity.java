/*
 * Runs the mobile phone top-up screen: the user enters an 11-digit number, picks a face value or
 * the VIP option, sees the quoted price, and confirms to open ChargeConfirmActivity. Work moves
 * through chained server calls whose replies all come back to handleResult by message id. onResume
 * asks for per-value flags (getChongZhiStatus), which fill priceMap. That reply optionally checks
 * VIP status, then restores the number and the selection. A valid number triggers getMobileInfo,
 * and its location and ISP feed getMobileProdInfo, whose reply sets the price and enables confirm.
 * Fields such as mobileNum, isp, location, selectedPrice, chargeMoney and vipStatus carry state
 * between these replies.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.MyAutoCompleteTextView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.CheckVipStatusVO;
import com.mivilor.type.MobileInfo;
import com.mivilor.type.MobileProdInfo;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: MobileFeeChargeActivity
 * @Description:手机充值
 */
public class MobileFeeChargeActivity extends MainActivity {
    private LinearLayout numberLayout;
    private ImageView topAdImage;
    MyAutoCompleteTextView mobileNumEdit;
    /**
     * Face-value buttons; onClick maps them to amounts in cents, 1000 through 30000.
     */
    private Button btn10, btn30, btn50, btn100, btn200, btn300;
    private TextView priceText;
    private Button confirmButton, clearButton;
    /**
     * Badges above each face value, made visible when the matching priceMap flag equals 1.
     */
    private TextView badge10, badge30, badge50, badge100, badge200, badge300;
    private TextView vipText;

    private ImageView vipTagImage;

    private RelativeLayout vipLayout;
    /**
     * Set only by applyMobileNumber and setupNumberInput; true exactly when the last checked input
     * was 11 characters long.
     */
    private boolean hasValidNumber = false;
    /**
     * prodPrice is the quoted price in cents (0 means none, which blocks confirm). selectedPrice
     * is the face value in cents, where the saved default 10001 marks the VIP option.
     * selectedChargeId stays -1 until selectCharge first runs in this instance.
     */
    private int prodPrice = 0, selectedPrice = 0, selectedChargeId = -1;
    private LinearLayout errorInfoLayout;
    private TextView errorInfoText;
    private MobileProdInfo mobileProdInfo;
    /**
     * Platform type returned by getMobileInfo; it is 0 until that reply arrives and is resent with
     * later requests.
     */
    private int chargePlatformType;
    private String mobileNum, location, isp;
    private final String price10Key = "price10", price30Key = "price30",
            price50Key = "price50", price100Key = "price100",
            price200Key = "price200", price300Key = "price300",
            vip100Key = "vip100";
    /**
     * Preference keys: the last valid number, the last chargeId chosen, and the comma-separated
     * number history (newest first, each entry followed by a comma).
     */
    private String mobileNumKey = "mobile_num";
    private String chargeMoneyKey = "charge_money";
    private final String mobileHistoryKey = "mobile_his";
    /**
     * Replaced only by a successful getChongZhiStatus reply; a failed reply keeps the previous
     * map. Values are flags that drive the badges, and they also become chargeMoney.
     */
    private HashMap<String, Integer> priceMap = new HashMap<String, Integer>();

    /**
     * Created and registered at most once, because setupNumberInput runs again after every status
     * reply.
     */
    private MobileFeeTextWatcher numberWatcher;

    /**
     * Each request is kept so that a new one of the same kind can cancel the pending one before
     * starting.
     */
    private ApiRequestTask mobileInfoRequest;
    private ApiRequestTask mobileProdInfoRequest;
    private ApiRequestTask chargeStatusRequest;

    /**
     * Sent as the isGroupOn parameter and passed to openChargeConfirm. It holds the priceMap value
     * for the chosen face value (0 when absent), or 2 when the VIP option is selected.
     */
    private int chargeMoney = 0;

    /**
     * 初始化视图控件
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        topAdImage = (ImageView) findViewById(R.id.tele_fee_top_ad_img);
        mobileNumEdit = (MyAutoCompleteTextView) findViewById(R.id.tele_fee_num_edit);
        btn10 = (Button) findViewById(R.id.tele_fee_10_btn);
        btn30 = (Button) findViewById(R.id.tele_fee_30_btn);
        btn50 = (Button) findViewById(R.id.tele_fee_50_btn);
        btn100 = (Button) findViewById(R.id.tele_fee_100_btn);
        btn200 = (Button) findViewById(R.id.tele_fee_200_btn);
        btn300 = (Button) findViewById(R.id.tele_fee_300_btn);
        priceText = (TextView) findViewById(R.id.tele_fee_price_tv);
        confirmButton = (Button) findViewById(R.id.tele_fee_confirm_btn);
        clearButton = (Button) findViewById(R.id.tele_fee_num_clear_btn);
        errorInfoLayout = (LinearLayout) findViewById(R.id.mobile_error_info_linear);
        errorInfoText = (TextView) findViewById(R.id.mobile_error_info_tv);
        locationButton = (Button) findViewById(R.id.mobile_location_tv);
        badge10 = (TextView) findViewById(R.id.tele_fee_10_img);
        badge30 = (TextView) findViewById(R.id.tele_fee_30_img);
        badge50 = (TextView) findViewById(R.id.tele_fee_50_img);
        badge100 = (TextView) findViewById(R.id.tele_fee_100_img);
        badge200 = (TextView) findViewById(R.id.tele_fee_200_img);
        badge300 = (TextView) findViewById(R.id.tele_fee_300_img);
        vipLayout = (RelativeLayout) findViewById(R.id.vip_layout);
        vipTagImage = (ImageView) findViewById(R.id.vip_tag_view);
        vipText = (TextView) findViewById(R.id.vip_tv);
        // Links the clear button to the number field through CommonUtils.
        CommonUtils.bindClearButton(mobileNumEdit, clearButton);
        numberLayout = (LinearLayout) findViewById(R.id.tele_fee_num_linear);
        // The location label beside the number has its own touch and click listeners.
        locationButton.setOnTouchListener(new MobileFeeTouchListener(this));
        locationButton.setOnClickListener(new MobileFeeClearClickListener(
                this));
        // All face-value buttons, confirm and the VIP box route to onClick below.
        btn10.setOnClickListener(this);
        btn30.setOnClickListener(this);
        btn50.setOnClickListener(this);
        btn100.setOnClickListener(this);
        btn200.setOnClickListener(this);
        btn300.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
    }

    /**
     * Shows "(location ISP)" once getMobileInfo succeeds and is cleared on an invalid or
     * unsupported number.
     */
    Button locationButton;

    @Override
    public void loadData() {
        super.loadData();
        // The promotion banner is requested only when the caller passes a nonzero
        // mobilePromotionID; the reply is handled under get_mobile_promotion.
        long mobilePromotionID = getIntent().getLongExtra("mobilePromotionID", 0);
        if (mobilePromotionID != 0) {
            ApiRequestTask taskPromotion = new ApiRequestTask(
                    "getMobilePhoneRechargePromotionDetail", handler,
                    R.id.get_mobile_promotion, new PromotionListTypeToken(this)
                    .getType());
            taskPromotion
                    .execute(NetConfig.getClientInfo(), mobilePromotionID, User.provinceId);
        }
        // Closed by cancelProgress when the getChongZhiStatus reply arrives.
        showProgress();
        mobileProdInfo = new MobileProdInfo();
        AutoCompleteTextView mACTV = mobileNumEdit;
        String mobileHistory = spManager.getString(mobileHistoryKey, "");
        // History is one comma-joined string. An empty string splits into a single empty entry, so
        // the adapter then holds one blank item.
        String[] historyArray = mobileHistory.split(",");
        ArrayAdapter<String> mobileAdapter = new ArrayAdapter<String>(this,
                R.layout.mobile_dropdown_text, historyArray);
        // Limits the dropdown to the 10 newest numbers. Inside this branch the ternary always
        // yields 10.
        if (historyArray.length > 10) {
            String[] historyTemp = new String[10 > historyArray.length ? historyArray.length
                    : 10];
            System.arraycopy(historyArray, 0, historyTemp, 0, historyTemp.length);
            mobileAdapter = new ArrayAdapter<String>(this,
                    R.layout.mobile_dropdown_text, historyTemp);
        }
        mACTV.setAdapter(mobileAdapter);
        mACTV.setDropDownHeight(DensityUtil.dipToPx(
                getApplicationContext(), 72));
        // Suggestions appear after one typed character.
        mACTV.setThreshold(1);// 一个字符就匹配

        mACTV.setDropDownBackgroundDrawable(getApplication().getResources()
                .getDrawable(R.drawable.border_gray));

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // Dropdown width is the screen width minus 56 dp, so it fits inside the screen's side
        // margins.
        int tempWidth = screenWidth
                - DensityUtil.dipToPx(getApplicationContext(),
                56);
        mACTV.setDropDownWidth(tempWidth);

        mACTV.setOnFocusChangeListener(new MobileFeeFocusListener(this));

        // With nothing saved, the VIP option (10001) becomes the initial selection once
        // applySelectedPrice runs.
        selectedPrice = spManager.getInt(chargeMoneyKey,
                10001);
        priceText.setText("");

        savedMobileNum = spManager.getString(mobileNumKey, "");
        // No text watcher is attached yet, so restoring the number here triggers no lookup;
        // onResume validates it instead.
        mobileNumEdit.setText(savedMobileNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tele_fee_charge);
        initializeView(this);

        setTitle("手机充值");
        setLeftButton();
        loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tele_fee_10_btn:
                // Amounts are in cents, and the tracker gets the button's position "1".."6".
                selectCharge(1000);
                StatTracker.trackEvent50000_1("1");
                break;
            case R.id.tele_fee_30_btn:
                selectCharge(3000);
                StatTracker.trackEvent50000_1("2");
                break;
            case R.id.tele_fee_50_btn:
                selectCharge(5000);
                StatTracker.trackEvent50000_1("3");
                break;
            case R.id.tele_fee_100_btn:
                selectCharge(10000);
                StatTracker.trackEvent50000_1("4");
                break;
            case R.id.tele_fee_200_btn:
                selectCharge(20000);
                StatTracker.trackEvent50000_1("5");
                break;
            case R.id.tele_fee_300_btn:
                selectCharge(30000);
                StatTracker.trackEvent50000_1("6");
                break;
            case R.id.vip_layout:
                // The VIP dialog only appears once the status is known; -1 means no checkVipStatus
                // reply has been received yet.
                selectCharge(10001);
                if (vipStatus != -1) {
                    checkVipPrivilege(vipStatus);
                }
                break;
            case R.id.tele_fee_confirm_btn:
                // Confirm needs a quoted price and a known ISP; the unsupported-number branch of
                // get_mobile_info clears both.
                if (0 == prodPrice || UnionPayStringUtil.isEmpty(isp)){
                    showToast("暂无当前面额，请重新选择~");
                    return;
                }

                String mobileHistory = spManager.getString(mobileHistoryKey, "");
                // Moves the number to the front of the history. A new number is prepended, and an
                // existing one is removed everywhere and then prepended. Example: "b,a," with a →
                // "a,b,".
                if (!mobileHistory.contains(mobileNum + ",")) {
                    StringBuilder builder = new StringBuilder(mobileHistory);
                    builder.insert(0, mobileNum + ",");
                    spManager.putValue(mobileHistoryKey, (Object) builder.toString());
                } else {
                    String newStr = mobileHistory.replaceAll(mobileNum + ",", "");
                    StringBuilder builder = new StringBuilder(newStr);
                    Log.i("mobile", builder.toString());
                    builder.insert(0, mobileNum + ",");
                    spManager.putValue(mobileHistoryKey, (Object) builder.toString());
                }
                String getData = spManager.getString(mobileHistoryKey, "");
                // Trims to 10 entries by dropping the oldest. With 11 entries "n1,...,n10,n11,",
                // lastStr ends inside n11. Cutting after lastStr's last comma leaves
                // "n1,...,n10,". Trailing empty pieces are dropped by split, so the count is
                // exact. Only one entry is added per confirm, so removing one is enough.
                if (getData.split(",").length > 10) {
                    String lastStr = getData.substring(0,
                            getData.lastIndexOf(",") - 1);
                    String lastStr2 = getData.substring(0,
                            lastStr.lastIndexOf(",") + 1);
                    spManager.putValue(mobileHistoryKey, (Object) lastStr2);
                }
                StatTracker.trackEvent50000_2_1();
                // The VIP purchase needs a login. Without a token the login screen opens for this
                // class; otherwise confirm opens with isGroupOn 2.
                if (vipLayout.isSelected()) {
                    if (UnionPayStringUtil.isEmpty(UserPrefs.getInstance()
                            .getLoginToken())) {
                        startActivityForLogin(MobileFeeChargeActivity.class);
                    } else {
                        openChargeConfirm(2);
                    }
                } else {
                    openChargeConfirm(chargeMoney);
                }
                break;
            default:
                break;
        }
        super.onClick(view);
    }

    @Override
    public void handleResult(android.os.Message msg) {
        switch (msg.what) {
            case R.id.get_mobile_info:
                ResultVO info = (ResultVO) msg.obj;
                if (info != null) {
                    if ("0".equals(info.getRtn_code())) {
                        // rtn_code "0" marks success. The platform type, ISP and location saved
                        // here are reused by selectCharge and onResume.
                        MobileInfo mobileInfo = (MobileInfo) info.getData();
                        chargePlatformType = mobileInfo.getChargePlatformType();
                        isp = mobileInfo.getIsp();
                        location = mobileInfo.getLocation();
                        if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(isp)) {
                            locationButton.setText("(" + location + isp + ")");
                            // The product query is sent only when both location and ISP are known.
                            // It uses the current face value and chargeMoney as the isGroupOn
                            // flag.
                            requestProdInfo(mobileNum, chargePlatformType, isp,
                                    selectedPrice, location, String.valueOf(chargeMoney));
                        } else {
                            locationButton.setText("");
                        }
                    } else {
                        // An unsupported number range resets the price, ISP, location and product,
                        // so confirm is refused until a supported number is entered.
                        locationButton.setText("");
                        showError("对不起，暂时不支持此号段");
                        prodPrice = 0;
                        isp = null;
                        location = null;
                        mobileProdInfo = new MobileProdInfo();
                    }
                } else {
                    showToast("网络超时，请重试~");
                }
                break;
            case R.id.get_mobile_prod_info:
                ResultVO res = (ResultVO) msg.obj;
                if (res != null) {
                    if ("0".equals(res.getRtn_code())) {
                        mobileProdInfo = (MobileProdInfo) res.getData();
                        // The number is stored in the product because this object is what
                        // openChargeConfirm hands to the next screen.
                        mobileProdInfo.setMobileNum(mobileNum);
                        prodPrice = mobileProdInfo.getProdPrice();
                        DecimalFormat df = new DecimalFormat("########0.00");
                        // The price arrives in cents; for example 9850 becomes "￥98.50".
                        priceText.setText("￥" + df.format(prodPrice / 100.0));
                        // Confirm stays disabled while the VIP option is selected and the status
                        // is 1, 2 or 3, because checkVipPrivilege rejects those. Other cases
                        // re-enable it after selectCharge disabled it.
                        if (vipLayout.isSelected() && (vipStatus == 1 || vipStatus == 2 || vipStatus == 3)) {
                            confirmButton.setEnabled(false);
                            confirmButton.setClickable(false);
                        } else {
                            confirmButton.setEnabled(true);
                            confirmButton.setClickable(true);
                        }
                    } else {
                        prodPrice = 0;
                        priceText.setText("暂无此面额~");
                    }
                } else {
                    prodPrice = 0;
                    showToast("网络超时，请重试~");
                }
                break;
            case R.id.get_mobile_promotion:
                if (msg.obj != null) {
                    @SuppressWarnings("unchecked")
                    List<HomePromotionDetailVO> resList = (List<HomePromotionDetailVO>) msg.obj;
                    if (null != resList) {
                        // Shows the first entry that has a banner picture and then returns at
                        // once. Later entries are ignored, and super.handleResult is not reached
                        // for this message.
                        for (int i = 0; i < resList.size(); i++) {
                            if (!UnionPayStringUtil.isEmpty(resList.get(i).getBannerPicture()
                            )) {
                                HomePromotionDetailVO vo = resList.get(i);
                                topAdImage.setVisibility(View.VISIBLE);
                                ImageCache.getInstance().displayImage2(topAdImage, resList.get(i).getBannerPicture());
                                topAdImage.setOnClickListener(new MobileFeePromotionClickListener(this, vo));
                                return;
                            }
                        }
                    }
                }
                break;
            case R.id.get_mobile_groupon:
                // Pairs with the showProgress in loadData and onResume.
                cancelProgress();
                if (msg.obj != null) {
                    DebugLog.info(msg.obj);
                    // Any exception thrown while reading the reply or its flags, for example from
                    // a failed cast, is only logged, and the steps after the try block still run.
                    try {
                        ResultVO resultVO = (ResultVO) msg.obj;
                        if (resultVO.getRtn_code().equals("0")) {
                            priceMap = (HashMap<String, Integer>) resultVO.getData();
                        } else {
                            DebugLog.info(resultVO.getRtn_msg());
                        }
                        if (priceMap.containsKey(price10Key)
                                && priceMap.get(price10Key) == 1) {
                            badge10.setVisibility(View.VISIBLE);
                        }
                        if (priceMap.containsKey(price30Key)
                                && priceMap.get(price30Key) == 1) {
                            badge30.setVisibility(View.VISIBLE);
                        }
                        if (priceMap.containsKey(price50Key)
                                && priceMap.get(price50Key) == 1) {
                            badge50.setVisibility(View.VISIBLE);
                        }
                        if (priceMap.containsKey(price100Key)
                                && priceMap.get(price100Key) == 1) {
                            badge100.setVisibility(View.VISIBLE);
                        }
                        if (priceMap.containsKey(price200Key)
                                && priceMap.get(price200Key) == 1) {
                            badge200.setVisibility(View.VISIBLE);
                        }
                        if (priceMap.containsKey(price300Key)
                                && priceMap.get(price300Key) == 1) {
                            badge300.setVisibility(View.VISIBLE);
                        }
                        // The VIP box is shown only when the vip100 flag is 1; otherwise it is
                        // removed from the layout.
                        if (priceMap.containsKey(vip100Key)
                                && priceMap.get(vip100Key) == 1) {
                            vipLayout.setVisibility(View.VISIBLE);
                        } else {
                            vipLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        DebugLog.info(e.toString());
                    }
                }
                // Recomputes chargeMoney from the saved selection. For example, selectedPrice 3000
                // gives key "price30". The VIP value 10001 divides to 100 and reads "price100".
                Integer integer = priceMap.get("price" + String.valueOf(selectedPrice / 100));
                chargeMoney = integer == null ? 0 : integer;
                // A logged-in user gets a VIP status check first, and its reply (id vip_layout)
                // continues with the same two steps as the else branch. A logged-out user keeps
                // vipStatus -1 and continues directly.
                if (!UnionPayStringUtil.isEmpty(UserPrefs.getInstance()
                        .getLoginToken())) {
                    showProgress();
                    HashMap<String, Object> paras = new HashMap<String, Object>();
                    ApiRequestTask vipTask = new ApiRequestTask("checkVipStatus",
                            handler, R.id.vip_layout, new VipStatusTypeToken(
                            this).getType(), paras);
                    vipTask.execute();
                } else {
                    setupNumberInput();
                    applySelectedPrice();
                }
                break;
            case R.id.vip_layout:
                cancelProgress();
                if (msg.obj != null) {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result != null) {
                        CheckVipStatusVO vipStatusVO = (CheckVipStatusVO) result
                                .getData();
                        if (vipStatusVO != null) {
                            // When the reply has no data, vipStatus keeps its previous value, -1
                            // if never set.
                            vipStatus = vipStatusVO.getVipStatus();
                        }
                    }
                }
                // Status and flags are ready here, so the number is validated and the saved
                // selection is applied. That selection also fires the product query.
                setupNumberInput();
                applySelectedPrice();

                break;
            case R.id.vip_tag_view:
                // This reply comes from the status check in onNewIntent. An eligible user (status
                // 0) goes straight to the VIP confirm; anyone else falls back to the 100 face
                // value.
                cancelProgress();
                if (msg.obj != null) {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result != null && result.getData() != null) {
                        CheckVipStatusVO vipStatusVO = (CheckVipStatusVO) result
                                .getData();
                        vipStatus = vipStatusVO.getVipStatus();
                        if (checkVipPrivilege(vipStatus)) {
                            openChargeConfirm(2);
                        } else {
                            selectCharge(10000);
                        }
                    }
                }

                break;
            default:
                break;
        }
        super.handleResult(msg);
    }

    @Override
    protected void onPause() {
        StatService.onPageEnd(MobileFeeChargeActivity.this,
                "phonecharge");
        DebugLog.error("统计：手机充值结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Revalidates whatever is in the field, which starts getMobileInfo if it is 11 characters
        // long. setupNumberInput later repeats that lookup, and the repeat cancels this one.
        applyMobileNumber(mobileNumEdit.getText().toString());
        showProgress();
        long provinceId = User.provinceId;
        // Snapshots the fields for this request. On the first resume they are still 0 and null
        // because getMobileInfo has not replied yet.
        final String typeId = String.valueOf(chargePlatformType);
        final String location = MobileFeeChargeActivity.this.location;
        final String isp = MobileFeeChargeActivity.this.isp;
        // Cancels any status request still pending from an earlier resume before starting a new
        // one.
        if (chargeStatusRequest != null) {
            chargeStatusRequest.cancel(true);
        }
        HashMap<String, Object> paras = new HashMap<String, Object>();
        paras.put("provinceId", provinceId);
        paras.put("chargePlatformType", typeId);
        paras.put("location", location);
        paras.put("isp", isp);
        chargeStatusRequest = new ApiRequestTask("getChongZhiStatus", handler,
                R.id.get_mobile_groupon,
                new IntegerMapTypeToken(this).getType(), paras);
        chargeStatusRequest.execute();
        StatService.onPageStart(MobileFeeChargeActivity.this,
                "phonecharge");
        DebugLog.error("统计：手机充值启动");
        StatTracker.trackPage50000();
    }

    /**
     * 设置号码输入状态和文本框监听
     */
    private void setupNumberInput() {
        // A valid number clears focus and requests the mobile info again. This restarts any lookup
        // begun by applyMobileNumber.
        if (applyMobileNumber(mobileNumEdit.getText().toString())) {
            mobileNumEdit.clearFocus();
            hasValidNumber = true;
            mobileNum = mobileNumEdit.getText().toString();
            requestMobileInfo(mobileNum);
        }
        if (numberWatcher == null) {
            numberWatcher = new MobileFeeTextWatcher(this);
            mobileNumEdit.addTextChangedListener(numberWatcher);
        }
        // 初始化confirm button状态
        updateConfirmEnabled();
    }

    /**
     * The chargeMoney parameter receives the face value in cents (selectedPrice), not the field of
     * the same name. groupPrice carries that field as the isGroupOn string.
     */
    private void requestProdInfo(String num, int type, String isp,
                                 int chargeMoney, String location, String groupPrice) {
        if (mobileProdInfoRequest != null) {
            mobileProdInfoRequest.cancel(true);
        }
        String chargePlatformType = String.valueOf(type);
        String chargeMoneyText = String.valueOf(chargeMoney);
        HashMap<String, Object> paras = new HashMap<String, Object>();
        paras.put("chargePlatformType", chargePlatformType);
        paras.put("chargeMoney", chargeMoneyText);
        paras.put("isp", isp);
        paras.put("location", location);
        paras.put("mobile", num);
        paras.put("isGroupOn", groupPrice);
        mobileProdInfoRequest = new ApiRequestTask("getMobileProdInfo", handler,
                R.id.get_mobile_prod_info, new MobileProdInfoTypeToken(this)
                .getType(), paras);
        mobileProdInfoRequest.execute();
    }

    /**
     * Returns true only for status 0. Status 1 shows a dialog saying only VIP3 members get this
     * privilege, and 2 one saying it can be used once a month. Any other value, including -1 and
     * 3, returns false without a dialog.
     */
    private boolean checkVipPrivilege(int stateCode) {
        boolean canGoOn = true;

        switch (stateCode) {
            case 0:

                break;
            case 1:
                DialogHelper.showDialogNoCancel(this, "提示",
                        "只有示例商城vip3会员才能享受这么优惠的充值特权喔~", "知道了", null,
                        new MobileFeeDismissListener(this), null);

                canGoOn = false;

                break;

            case 2:
                DialogHelper.showDialogNoCancel(
                        this,
                        "提示",
                        "vip3会员的您，不要贪心，一个月只有一次特权机会喔，等下个月吧~",
                        "知道了", null, new MobileFeeConfirmListener(this), null);

                canGoOn = false;

                break;

            default:
                canGoOn = false;
                break;
        }

        return canGoOn;
    }

    /**
     * 设置输入的手机号码
     */
    boolean applyMobileNumber(String num) {
        // Only the length is checked: exactly 11 characters counts as valid.
        if (num.length() == 11) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard, meaning to hide it once the number is complete.
            if (imm.isActive()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

            hasValidNumber = true;
            mobileNum = num.toString();
            priceText.setText("正在加载...");
            requestMobileInfo(mobileNum);
            // Saved so that loadData can restore this number next time.
            spManager.putValue(mobileNumKey, (Object) mobileNum);
            hideError();
        } else {
            hasValidNumber = false;
            locationButton.setText("");
            priceText.setText("");
            hideError();
        }
        // Only disables confirm; it is enabled only by the product-info reply.
        updateConfirmEnabled();
        return hasValidNumber;
    }

    private void applySelectedPrice() {
        // Once a selection has been made in this instance, it overrides the value restored from
        // preferences.
        if (selectedChargeId != -1) {
            selectedPrice = selectedChargeId;
        }

        // The VIP option is restored only when the status is 0 or unknown (-1). Any other status
        // falls back to the 100 face value (10000).
        if (selectedPrice == 10001) {
            if (vipStatus == 0 || vipStatus == -1) {
                selectCharge(10001);
            } else {
                selectCharge(10000);
            }

        } else {
            selectCharge(selectedPrice);
        }
    }

    /**
     * isGrouponPrice is 2 for the VIP purchase, or chargeMoney for a normal face value.
     */
    private void openChargeConfirm(int isGrouponPrice) {
        Intent intent = new Intent(_activity, ChargeConfirmActivity.class);
        intent.putExtra("mobileProdInfo", mobileProdInfo);
        intent.putExtra("isGroupOn", isGrouponPrice);
        startActivity(intent);
    }

    private void requestMobileInfo(String num) {
        if (mobileInfoRequest != null) {
            mobileInfoRequest.cancel(true);
        }
        HashMap<String, Object> paras = new HashMap<String, Object>();
        paras.put("mobile", num);
        mobileInfoRequest = new ApiRequestTask("getMobileInfo", handler,
                R.id.get_mobile_info, new MobileInfoTypeToken(this).getType(),
                paras);
        mobileInfoRequest.execute();
    }

    /**
     * Does nothing when the number is valid; confirm is then enabled by the get_mobile_prod_info
     * reply.
     */
    private void updateConfirmEnabled() {
        if (!hasValidNumber) {
            confirmButton.setEnabled(false);
            confirmButton.setClickable(false);
        }
    }

    /**
     * chargeId is 1000..30000 cents for the face values or 10001 for the VIP option. An unknown id
     * leaves no option selected and keeps the previous selectedPrice and chargeMoney.
     */
    private void selectCharge(int chargeId) {
        this.selectedChargeId = chargeId;
        // 重置所有选项

        btn10.setSelected(false);
        btn30.setSelected(false);
        btn50.setSelected(false);
        btn100.setSelected(false);
        btn200.setSelected(false);
        btn300.setSelected(false);
        vipLayout.setSelected(false);
        // The VIP box gets the disabled look (style 2) whenever a known status other than 0
        // exists.
        if (vipStatus != -1 && vipStatus != 0) {
            setVipStyle(2);
        } else {
            setVipStyle(0);
        }

        switch (chargeId) {
            case 1000:
                btn10.setSelected(true);
                selectedPrice = 1000;
                if (priceMap.containsKey(price10Key)) {
                    chargeMoney = priceMap.get(price10Key);
                } else {
                    chargeMoney = 0;
                }
                break;
            case 3000:
                btn30.setSelected(true);
                selectedPrice = 3000;
                if (priceMap.containsKey(price30Key)) {
                    chargeMoney = priceMap.get(price30Key);
                } else {
                    chargeMoney = 0;
                }
                break;
            case 5000:
                btn50.setSelected(true);
                selectedPrice = 5000;
                if (priceMap.containsKey(price50Key)) {
                    chargeMoney = priceMap.get(price50Key);
                } else {
                    chargeMoney = 0;
                }
                break;
            case 10000:
                btn100.setSelected(true);
                selectedPrice = 10000;
                if (priceMap.containsKey(price100Key)) {
                    chargeMoney = priceMap.get(price100Key);
                } else {
                    chargeMoney = 0;
                }
                break;
            case 20000:
                btn200.setSelected(true);
                selectedPrice = 20000;
                if (priceMap.containsKey(price200Key)) {
                    chargeMoney = priceMap.get(price200Key);
                } else {
                    chargeMoney = 0;
                }
                break;
            case 30000:
                btn300.setSelected(true);
                selectedPrice = 30000;
                if (priceMap.containsKey(price300Key)) {
                    chargeMoney = priceMap.get(price300Key);
                } else {
                    chargeMoney = 0;
                }
                break;
            case 10001:
                // VIP selected uses style 3 when the status blocks it, and style 1 otherwise. The
                // product is queried as the 100 face value (10000), and chargeMoney 2 marks the
                // VIP purchase.
                if (vipStatus != -1 && vipStatus != 0) {
                    setVipStyle(3);
                } else {
                    setVipStyle(1);
                }

                selectedPrice = 10000;
                chargeMoney = 2;
                vipLayout.setSelected(true);
                break;
        }

        // chargeId is stored rather than selectedPrice, so the VIP choice (10001) survives a
        // restart.
        spManager.putValue(chargeMoneyKey, Integer.valueOf(chargeId));

        // Without location and ISP, no query is sent here; the get_mobile_info reply sends it
        // later using the selection just made.
        if (hasValidNumber) {// 当前号码合法情况
            if (location != null && isp != null) {
                requestProdInfo(mobileNum, chargePlatformType, isp,
                        selectedPrice, location, String.valueOf(chargeMoney));
            }
            priceText.setText("正在加载...");
            // Confirm stays off until the product-info reply arrives.
            confirmButton.setEnabled(false);
        } else {
            showError("请输入正确的手机号~");
            mobileNumEdit.requestFocus();
        }
    }

    private void showError(String errorStr) {
        errorInfoLayout.setVisibility(View.VISIBLE);
        errorInfoText.setText(errorStr);
    }

    private void hideError() {
        errorInfoLayout.setVisibility(View.GONE);
    }

    /**
     * -1 means unknown: either the user is not logged in or no checkVipStatus reply has arrived
     * yet. 0 passes checkVipPrivilege; 1, 2 and 3 block the VIP purchase.
     */
    private int vipStatus = -1;

    /**
     * Style 0 is the normal look and 1 the selected look with a red border. Styles 2 and 3 use the
     * disabled tag image; 2 also grays the text.
     */
    private void setVipStyle(int style) {
        switch (style) {
            case 0:
                vipLayout
                        .setBackgroundResource(R.drawable.border_gray);
                vipText.setTextColor(getResources().getColor(
                        R.color.common_title_right_btn_text_color));
                vipTagImage
                        .setBackgroundResource(R.drawable.mobile_vip_tag_enable);
                break;
            case 1:
                vipLayout.setBackgroundResource(R.drawable.border_red);
                vipText.setTextColor(getResources().getColor(
                        R.color.common_title_right_btn_text_color));
                vipTagImage
                        .setBackgroundResource(R.drawable.mobile_vip_tag_enable);
                break;

            case 2:
                vipLayout
                        .setBackgroundResource(R.drawable.big_red_button_disable);
                vipText.setTextColor(getResources().getColor(
                        R.color.groupon_gray_disable_color));
                vipTagImage
                        .setBackgroundResource(R.drawable.mobile_vip_tag_disable);
                break;
            case 3:
                vipLayout
                        .setBackgroundResource(R.drawable.mobile_charge_vip_disable_bg);
                vipText.setTextColor(getResources().getColor(
                        R.color.common_title_right_btn_text_color));
                vipTagImage
                        .setBackgroundResource(R.drawable.mobile_vip_tag_disable);
                break;
        }
    }

    /**
     * Restored from preferences in loadData.
     */
    String savedMobileNum = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With a login token present, checks VIP status again. The reply id vip_tag_view makes
        // handleResult either open the VIP confirm or fall back to the 100 face value.
        if (!UnionPayStringUtil.isEmpty(UserPrefs.getInstance().getLoginToken())) {
            HashMap<String, Object> paras = new HashMap<String, Object>();
            ApiRequestTask vipTask = new ApiRequestTask("checkVipStatus",
                    handler, R.id.vip_tag_view, new VipStatusTypeToken2(
                    this).getType(), paras);
            vipTask.execute();
        }
        DebugLog.info("onNewIntent called...");
    }

}
