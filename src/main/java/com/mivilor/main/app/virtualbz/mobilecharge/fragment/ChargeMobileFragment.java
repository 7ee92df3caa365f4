/*
 * Runs a mobile top-up screen: the user types or picks a phone number, the code looks up the
 * number's carrier and location, loads the priced amounts offered for it, and passes the chosen
 * product to a checkout page. Each step is an asynchronous request, and every reply arrives in
 * handleMessage keyed by a resource id. The chain runs in a fixed order: the status request sent
 * from onCreateView fills grouponPriceMap, then an optional VIP status check runs, then the number
 * is validated and a default amount is selected, which starts the number-info and product-list
 * queries. Amounts are held in fen (1000 is 10 yuan), and 10001 marks the VIP option. The fields
 * chargeMoney, prodInfo, prodPrice, payAmount and vipStatus are shared by the click handlers and
 * the reply branches, so any change must keep selectPrice and handleMessage in agreement. The last
 * number, the last amount and a number history of up to ten entries are kept in DataStorage.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.virtualbz.VirtualBzResources;
import com.mivilor.main.app.virtualbz.stats.StatsTracker;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileCahrgeExplainActivity;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileInfo;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileProdInfo;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeExplainVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.CheckVipStatusVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.MobileChargeParamsBuilder;
import com.mivilor.main.app.virtualbz.mobilecharge.view.PhoneNumberView;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.datastorage.DataHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 手机充值主界面
 *
 */
public class ChargeMobileFragment extends AbstractFragment implements View.OnClickListener {

    private static final String price10Key = "price10";
    private static final String price30Key = "price30";
    private static final String price50Key = "price50";
    private static final String price100Key = "price100";
    private static final String price200Key = "price200";
    private static final String price300Key = "price300";
    /**
     * When grouponPriceMap maps this key to 1, the VIP option layout is shown and preselected if
     * the restored amount is 10001. Otherwise the layout is hidden.
     */
    private static final String vip100Key = "vip100";

    /**
     * Tag views, one per amount. The status reply only ever sets them to VISIBLE and never hides
     * them, so they keep the visibility from the layout unless the reply flags their price key
     * with 1.
     */
    private TextView fee10ImgView;
    private TextView fee30ImgView;
    private TextView fee50ImgView;
    private TextView fee100ImgView;
    private TextView fee200ImgView;
    private TextView fee300ImgView;
    /**
     * Price labels, one per amount. The product-list reply fills them and sizes their text, and
     * setDenominationEnabled hides them with GONE whenever the amount is disabled.
     */
    private TextView fee10PriceView;
    private TextView fee30PriceView;
    private TextView fee50PriceView;
    private TextView fee100PriceView;
    private TextView fee200PriceView;
    private TextView fee300PriceView;
    /**
     * Face-value labels. Each is enabled and disabled together with its button, so the layout can
     * style the two states.
     */
    private TextView fee10DenominationView;
    private TextView fee30DenominationView;
    private TextView fee50DenominationView;
    private TextView fee100DenominationView;
    private TextView fee200DenominationView;
    private TextView fee300DenominationView;
    /**
     * Promotion labels. showPromotion toggles each one from its product's hasActivityDiscount
     * flag.
     */
    private TextView fee10PromotionView;
    private TextView fee30PromotionView;
    private TextView fee50PromotionView;
    private TextView fee100PromotionView;
    private TextView fee200PromotionView;
    private TextView fee300PromotionView;
    /**
     * Link to the activity rules. It is visible only while the current product reports
     * hasActivity, and a tap requests the rule text from the server.
     */
    private TextView activityRuleView;
    private LinearLayout errorInfoLayout;             //错误信息布局
    private TextView errorInfoText;                  //错误信息文字
    /**
     * The VIP option. Its selected state is the flag that the confirm click, the reply branches
     * and resetPriceViews use to tell a VIP purchase from a plain amount.
     */
    private RelativeLayout vipLayout;
    private TextView vipText;
    private ImageView vipTagView;
    PhoneNumberView phoneNumberView;                //输入的手机号控件
    /**
     * Payment description block. Several branches show or hide it depending on whether a priced
     * product exists and whether the VIP option is usable.
     */
    private View paymentDesLayout;
    /**
     * Amount buttons. A tap goes through onClick to selectPrice with the amount in fen, from 1000
     * up to 30000.
     */
    private View fee10Button;
    private View fee30Button;
    private View fee50Button;
    private View fee100Button;
    private View fee200Button;
    private View fee300Button;

    /**
     * Disabled until a valid number and a priced product are both present. It is enabled only in
     * the reply branches and in selectPrice.
     */
    private Button confirmButton;

    private Button clearButton;

    private Button contactsButton;
    /**
     * 通过手机号战区查询到的充值平台
     */
    private int chargePlatformType;
    /**
     * 手机号归属地
     */
    private String location;

    /**
     * 显示通过手机号、战区查询到的运营商
     */
    private String isp;
    /**
     * Written only by checkMobileNum. selectPrice and updateConfirmButton read it to decide
     * whether the confirm button may turn on.
     */
    private boolean validMobile = false;

    /**
     * The number with spaces removed, for example 13800001111 from "138 0000 1111". It is used in
     * every query and in the checkout payload.
     */
    private String mobileNum;

    /**
     * Amount to pay in fen for the current product. It is 0 after a failed reply, and selectPrice
     * uses -1 for a short time to mean the list has no entry for the chosen amount.
     */
    private int prodPrice = 0;           // 用户所选充值面额，需要支付的钱

    /**
     * Chosen face value in fen: 1000, 3000, 5000, 10000, 20000 or 30000, or 10001 for the VIP
     * option. It is restored from storage, with 10001 as the default.
     */
    private int chargeMoney = 0;         // 用户所选充值面额

    /**
     * Stays -1 until selectPrice runs. After that, selectDefaultPrice prefers it over the stored
     * chargeMoney.
     */
    private int selectedMoney = -1;      //当前页面选择的面值

    /**
     * Replaced as a whole by the status reply's data. Its values serve two purposes: a value of 1
     * shows a tag, and the value under the selected amount's key becomes payAmount.
     */
    private HashMap<String, Integer> grouponPriceMap = new HashMap<String, Integer>();  //团购控制各个价格默认支付方式

    /**
     * Pay type passed to the product queries and to gotoCheckout. It comes from grouponPriceMap
     * per amount, is 0 when the key is absent, and is fixed at 2 for the VIP option.
     */
    private int payAmount = 0;          //默认支付方式

    /**
     * Number restored from storage at startup and put into the input field.
     */
    String lastInputNumber = "";

    Button locationButton;    // 显示手机号归属地的按钮

    /**
     * Product that will be sent to checkout. setParams and a failed number lookup each replace it
     * with an empty MobileProdInfo, and the product replies and selectPrice overwrite it.
     */
    private MobileProdInfo prodInfo;

    private View rootView;

    /**
     * Other values seen by the code: 0 allows checkout, 1 and 2 open a confirm dialog, and 1, 2 or
     * 3 keep confirm disabled while the VIP option is selected.
     */
    private int vipStatus = -1;     //-1表示尚未获取会员状态
    private boolean pendingProdQuery = false;    //选择会员充值时尚未查询到运营商，待手机号信息返回后再查询产品信息

    private TextView priceTextView;

    /**
     * 通过输入的手机号查出来的价格列表
     */
    private List<MobileProdInfo> prodInfoList = new ArrayList<MobileProdInfo>();

    /**
     * History is stored as a comma-terminated list with the newest number first, for example
     * "a,b,", so the confirm handler can match and move an entry with mobile + ",".
     */
    private final String mobileHisKey = "mobile_charge.mobile_his";
    /**
     * Holds the last number confirmed by the user. setParams reads it back.
     */
    private String mobileNumKey = "mobile_charge.mobile_num";
    /**
     * Holds the last amount passed to selectPrice, including 10001.
     */
    private String chargeMoneyKey = "mobile_charge.charge_money";
    /**
     * Filled only from non-null fields of the explain reply, so an earlier value survives a reply
     * that leaves a field null.
     */
    private String explainTitle = "";
    private String explainDescription = "";

    /**
     * 校验已输入的手机号，并监听手机号输入变化
     */
    private void initPhoneInput() {
        // Checks the number already in the field (restored by setParams) without an error hint. A
        // valid number starts the number-info query inside checkMobileNum. The PhoneNumberWatcher
        // is attached only after this check, so it does not fire for the restored text. This runs
        // once the status reply, and the VIP reply when the user is logged in, have arrived.
        if (checkMobileNum(phoneNumberView.getText().toString(), false)) {
            phoneNumberView.clearFocus();
            mobileNum = phoneNumberView.getText().toString().replaceAll(" ", "");
        }
        phoneNumberView.addTextChangedListener(new PhoneNumberWatcher(this));
        // On an invalid number this keeps confirm disabled. It never enables the button.
        updateConfirmButton();
    }

    /**
     * Sizes an amount button to fit both labels plus a 40dp margin. Example: a 42px label and a
     * 36px price with no padding at density 3 give 42 + 36 + 120 = 198px. It uses text sizes only,
     * so line height beyond the font size is not counted.
     */
    private void adjustButtonHeight(View btn, TextView tv, TextView priceTv) {
        ViewGroup.LayoutParams nParms = btn.getLayoutParams();
        nParms.height = (int) (tv.getTextSize() + tv.getPaddingTop() + tv.getPaddingBottom()
                    + priceTv.getTextSize() + priceTv.getPaddingTop() + priceTv.getPaddingBottom()
                    + DensityUtil.dipToPx(getActivity(), 40.0F));

        btn.setLayoutParams(nParms);
    }

    /**
     * A disabled amount neither looks enabled nor accepts taps. Its price label is set to GONE,
     * not INVISIBLE, so it takes no space until the product-list reply enables the amount again.
     */
    private static void setDenominationEnabled(View btn, TextView tv, TextView price, boolean isEnabled) {
        btn.setEnabled(isEnabled);
        btn.setClickable(isEnabled);
        tv.setEnabled(isEnabled);
        price.setEnabled(isEnabled);

        if (isEnabled) {
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }
    }

    /**
     * 设置活动文字显示隐藏
     */
    private static void showPromotion(MobileProdInfo info, View tv) {
        // Driven by hasActivityDiscount. This is a different flag from hasActivity, which controls
        // activityRuleView.
        if (info.hasActivityDiscount()) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Registers for the login event before anything else, so a login while this screen is open
     * reaches onEvent. Then it binds every view, wires the listeners, restores stored state and
     * sends the first request of the startup chain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        register("com.mivilor.main.event.EVENT_LOGIN");
        rootView = inflater.inflate(VirtualBzResources.Layout2.virtualbz_frament_charge_mobile, null);
        phoneNumberView = (PhoneNumberView) rootView.findViewById(VirtualBzResources.Id.tele_fee_num_edit);
        phoneNumberView.clearFocus();
        fee10Button = rootView.findViewById(VirtualBzResources.Id.tele_fee_10_btn);
        fee30Button = rootView.findViewById(VirtualBzResources.Id.tele_fee_30_btn);
        fee50Button = rootView.findViewById(VirtualBzResources.Id.tele_fee_50_btn);
        fee100Button = rootView.findViewById(VirtualBzResources.Id.tele_fee_100_btn);
        fee200Button = rootView.findViewById(VirtualBzResources.Id.tele_fee_200_btn);
        fee300Button = rootView.findViewById(VirtualBzResources.Id.tele_fee_300_btn);

        //资费
        fee10PriceView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_10_price);
        fee30PriceView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_30_price);
        fee50PriceView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_50_price);
        fee100PriceView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_100_price);
        fee200PriceView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_200_price);
        fee300PriceView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_300_price);

        //面额
        fee10DenominationView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_10_denomination);
        fee30DenominationView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_30_denomination);
        fee50DenominationView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_50_denomination);
        fee100DenominationView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_100_denomination);
        fee200DenominationView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_200_denomination);
        fee300DenominationView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_300_denomination);

        //摇钱树标签
        fee10ImgView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_10_img);
        fee30ImgView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_30_img);
        fee50ImgView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_50_img);
        fee100ImgView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_100_img);
        fee200ImgView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_200_img);
        fee300ImgView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_300_img);

        //活动标签
        fee10PromotionView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_10_img_promotion);
        fee30PromotionView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_30_img_promotion);
        fee50PromotionView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_50_img_promotion);
        fee100PromotionView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_100_img_promotion);
        fee200PromotionView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_200_img_promotion);
        fee300PromotionView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_300_img_promotion);

        priceTextView = (TextView) rootView.findViewById(VirtualBzResources.Id.tele_fee_price_tv);

        confirmButton = (Button) rootView.findViewById(VirtualBzResources.Id.tele_fee_confirm_btn);

        clearButton = (Button) rootView.findViewById(VirtualBzResources.Id.tele_fee_num_clear_btn);

        contactsButton = (Button) rootView.findViewById(VirtualBzResources.Id.tele_fee_contacts_btn);

        errorInfoLayout = (LinearLayout) rootView.findViewById(VirtualBzResources.Id.mobile_error_info_linear);
        errorInfoText = (TextView) rootView.findViewById(VirtualBzResources.Id.mobile_error_info_tv);
        locationButton = (Button) rootView.findViewById(VirtualBzResources.Id.mobile_location_tv);
        paymentDesLayout = rootView.findViewById(VirtualBzResources.Id.payment_des_layout);

        vipLayout = (RelativeLayout) rootView.findViewById(VirtualBzResources.Id.vip_layout);
        vipTagView = (ImageView) rootView.findViewById(VirtualBzResources.Id.vip_tag_view);
        vipText = (TextView) rootView.findViewById(VirtualBzResources.Id.vip_tv);


        activityRuleView = (TextView) rootView.findViewById(VirtualBzResources.Id.activity_rule);

        // setListeners runs before setParams, so the SearchTextWatcher is already attached when
        // setParams puts the restored number into the field.
        setListeners();
        setParams();

        // First request of the chain. Its reply, get_mobile_groupon, fills grouponPriceMap and
        // then leads to the VIP check or straight to initPhoneInput. On a fresh instance
        // chargePlatformType is still 0 and location and isp are still null, because no number
        // lookup has run yet.
        RequestBuilder builder = AppContext.newRequest();
        builder.setParams("/mobileCharge/getChongZhiStatus",
                RequestParams.build("methodBody", MobileChargeParamsBuilder.buildProvinceQueryParams(
                        CoreSettings.getProvinceId().longValue(),
                        String.valueOf(chargePlatformType),
                        location,
                        isp)),
                new CountMapTypeToken().getType());
        builder.setHttpMethod("get");
        builder.setCallBack(this.handler, VirtualBzResources.Id.get_mobile_groupon);
        builder.execute();

        return rootView;
    }

    /**
     * The clear button's visibility follows the initial text, and its click listener is attached
     * here only when the field already holds non-blank text. The location button gets both a touch
     * listener and a click listener, and every amount, confirm, VIP and rule view routes its click
     * to onClick.
     */
    private void setListeners() {
        EditText editText = this.phoneNumberView;
        Button btn = this.clearButton;

        String text = UiUtils.getTrimmedText(editText);
        if (!TextUtils.isEmpty(text)) {
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new ClearTextListener(this, editText ));
        } else {
            btn.setVisibility(View.GONE);
        }

        editText.addTextChangedListener(new SearchTextWatcher(this, btn, editText));
        locationButton.setOnTouchListener(new LocationTouchListener(this));
        locationButton.setOnClickListener(new ClearInputClickListener(this));
        contactsButton.setOnClickListener(new ContactPickListener(this));

        fee10Button.setOnClickListener(this);
        fee30Button.setOnClickListener(this);
        fee50Button.setOnClickListener(this);
        fee100Button.setOnClickListener(this);
        fee200Button.setOnClickListener(this);
        fee300Button.setOnClickListener(this);

        confirmButton.setOnClickListener(this);

        vipLayout.setOnClickListener(this);

        activityRuleView.setOnClickListener(this);
    }

    /**
     * All six amounts start disabled, and only the product-list reply enables them. prodInfo is
     * set to an empty object so later branches that read it find a non-null value.
     */
    private void setParams() {
        setDenominationEnabled(fee10Button, fee10DenominationView, fee10PriceView, false);
        setDenominationEnabled(fee30Button, fee30DenominationView, fee30PriceView, false);
        setDenominationEnabled(fee50Button, fee50DenominationView, fee50PriceView, false);
        setDenominationEnabled(fee100Button, fee100DenominationView, fee100PriceView, false);
        setDenominationEnabled(fee200Button, fee200DenominationView, fee200PriceView, false);
        setDenominationEnabled(fee300Button, fee300DenominationView, fee300PriceView, false);

        adjustButtonHeight(fee10Button, fee10DenominationView, fee10PriceView);
        adjustButtonHeight(fee30Button, fee30DenominationView, fee30PriceView);
        adjustButtonHeight(fee50Button, fee50DenominationView, fee50PriceView);
        adjustButtonHeight(fee100Button, fee100DenominationView, fee100PriceView);
        adjustButtonHeight(fee200Button, fee200DenominationView, fee200PriceView);
        adjustButtonHeight(fee300Button, fee300DenominationView, fee300PriceView);

        prodInfo = new MobileProdInfo();


        AutoCompleteTextView autoView = this.phoneNumberView;
        // History comes back newest first, and only the first ten entries reach the suggestion
        // adapter. With twelve stored numbers, indexes 0 through 9 are copied.
        String[] array = DataStorage.getString(mobileHisKey, "").split(",");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), VirtualBzResources.Layout2.virtualbz_mobile_charge_dropdown_text,
                array);

        if (array.length > 10) {
            String[] myarray = new String[10];
            System.arraycopy(array, 0, myarray, 0, 10);

            adapter = new ArrayAdapter<String>(getActivity(), VirtualBzResources.Layout2.virtualbz_mobile_charge_dropdown_text, myarray);
        }

        autoView.setAdapter(adapter);
        // The drop-down is 72dp tall and 56dp narrower than the screen. At 1080px wide and density
        // 3 it is 1080 - 168 = 912px wide.
        autoView.setDropDownHeight(DensityUtil.dipToPx(getActivity(), 72.0F));
        // Suggestions appear after a single typed character.
        autoView.setThreshold(1);
        autoView.setDropDownBackgroundDrawable(getResources().getDrawable(VirtualBzResources.Drawable2.virtualbz_border_gray));
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        autoView.setDropDownWidth(width - DensityUtil.dipToPx(getActivity(), 56.0F));
        autoView.setOnFocusChangeListener(new PhoneFocusListener(this));

        // With nothing stored, the default 10001 makes the VIP option the initial choice.
        chargeMoney = DataStorage.getInt(chargeMoneyKey, 10001);

        priceTextView.setText("");

        lastInputNumber = DataStorage.getString(mobileNumKey, "");
        phoneNumberView.setText(lastInputNumber);
        // Eleven digits in the spaced 3-4-4 form take 13 characters, so position 13 is the end of
        // the text.
        if (!TextUtils.isEmpty(lastInputNumber) && lastInputNumber.replaceAll(" ", "").length() == 11) {
            phoneNumberView.setSelection(13);
        }
    }

    /**
     * Must run after vipStatus is settled, because a stored 10001 resolves by status. With
     * vipStatus -1 or 0 it stays on the VIP option, and with any other status it falls back to the
     * 100-yuan amount (10000). An amount chosen earlier in this view, held in selectedMoney, wins
     * over the stored value.
     */
    private void selectDefaultPrice() {
        if (selectedMoney != -1) {
            chargeMoney = selectedMoney;
        }
        if (chargeMoney == 10001) {
            if (vipStatus == 0 || vipStatus == -1) {
                selectPrice(10001);
            } else {
                selectPrice(10000);
            }
        } else {
            selectPrice(chargeMoney);
        }
    }

    /**
     * Can only disable the button. Enabling happens in the reply branches and in selectPrice once
     * a price is known.
     */
    private void updateConfirmButton() {
        if (!validMobile) {
            confirmButton.setEnabled(false);
            confirmButton.setClickable(false);
        }
    }

    /**
     * Every asynchronous reply is dispatched here by msg.what. A null message, or one that arrives
     * when isFinished() is true, is dropped before any view is touched. All other messages fall
     * through to the base handler at the end.
     */
    @Override
    public void handleMessage(final Message msg) {
        if (msg == null) {                      // 空消息，不处理
            return;
        }
        if (isFinished()) {
            return;
        }

        // Reply to queryMobileInfo. On success it records the platform type, carrier and location,
        // then queries the full product list for the number.
        if (VirtualBzResources.Id.get_mobile_info == msg.what) {
            final ResultVO resultData = (ResultVO) msg.obj;
            if (resultData != null) {       // 获取到手机号相关信息
                // Any code other than "0" means the number range is not served. The location text,
                // the price and the product are cleared and every amount is disabled.
                if (!"0".equals(resultData.getRtn_code())) {            // 返回错误码的情况
                    locationButton.setText("");     // 清除离线情况或者无数据情况下可能出现的显示
                    showError("对不起，暂时不支持此号段");
                    priceTextView.setText("");
                    prodPrice = 0;
                    prodInfo = new MobileProdInfo();
                    resetPriceViews();
                } else {
                    MobileInfo mobileInfo = (MobileInfo) resultData.getData();
                    chargePlatformType = mobileInfo.getChargePlatformType();
                    isp = mobileInfo.getIsp();

                    location = mobileInfo.getLocation();

                    // Without both location and carrier, the label is cleared and no product query
                    // runs.
                    if (TextUtils.isEmpty(location) || TextUtils.isEmpty(isp)) {
                        locationButton.setText("");
                    } else {
                        // Contacts may store the number bare or in the spaced 3-4-4 form, so a
                        // miss on 13800001111 is retried as "138 0000 1111".
                        String contactName = queryContactName(getActivity(), mobileNum);
                        if (TextUtils.isEmpty(contactName) && mobileNum.length() == 11) {
                            String newMoblie = mobileNum.substring(0, 3) + " " + mobileNum.substring(3, 7)
                                    + " " + mobileNum.substring(7, 11);
                            contactName = queryContactName(getActivity(), newMoblie);
                        }
                        // 显示手机号码对应的归属地、运营商和联系人名称
                        locationButton.setText("  " + location + isp + "  " + contactName);

                        // The spinner covers the product queries sent below. The prod_info and
                        // prod_info_list branches each cancel it.
                        showProgress();

                        // The VIP option was chosen before a carrier was known, so its product
                        // query is sent now. It is sent only for status -1 or 0; for other
                        // statuses with the VIP option chosen, the payment block is hidden
                        // instead. The flag is cleared either way.
                        if (pendingProdQuery) {        // 上面根据手机号查询套餐信息的时候，还没有获取到运营商
                            if (vipStatus == 0 || vipStatus == -1) {
                                queryMobileProdInfo(mobileNum, chargePlatformType, isp, chargeMoney, location, String.valueOf(payAmount));
                            } else {
                                if (chargeMoney == 10001) {
                                    paymentDesLayout.setVisibility(View.GONE);
                                }
                            }
                            pendingProdQuery = false;
                        }
                        queryMobileProdInfoList(mobileNum, chargePlatformType, isp, location, String.valueOf(payAmount));
                    }
                }
            } else {
                UiUtils.showToastMessage("网络超时，请重试~");
            }
        } else if (VirtualBzResources.Id.get_mobile_prod_info == msg.what) {
            cancelProgress();

            ResultVO resultData = (ResultVO) msg.obj;
            if (resultData != null) {           // 获取到手机号对应充值面额的价格
                if (!"0".equals(resultData.getRtn_code())) {
                    prodPrice = 0;
                    if (chargeMoney == 10001) {
                        priceTextView.setText("");
                    }

                    // On failure with the VIP option selected and visible and a blocking status (1
                    // to 3), confirm stays off. Otherwise confirm keeps its current state.
                    if (vipLayout.getVisibility() == View.VISIBLE && vipLayout.isSelected() && (vipStatus == 1 || vipStatus == 2 || vipStatus == 3)) {
                        confirmButton.setEnabled(false);
                        confirmButton.setClickable(false);
                    }
                } else {
                    // The payment block shows only for a usable VIP status with the VIP option
                    // both visible and selected.
                    if (((vipStatus == 0) || (vipStatus == -1)) && vipLayout.isSelected() && vipLayout.getVisibility() == View.VISIBLE && chargeMoney == 10001) {
                        paymentDesLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (chargeMoney == 10001) {
                            paymentDesLayout.setVisibility(View.GONE);
                        }
                    }

                    prodInfo = (MobileProdInfo) resultData.getData();
                    prodInfo.setMobileNum(mobileNum);
                    prodPrice = prodInfo.getProdPrice();
                    priceTextView.setText(formatPriceYuan(prodPrice));

                    // A priced product turns confirm on, unless the VIP option is selected with a
                    // status from 1 to 3.
                    if (vipLayout.isSelected() && (vipStatus == 1 || vipStatus == 2 || vipStatus == 3)) {
                        confirmButton.setEnabled(false);
                        confirmButton.setClickable(false);
                    } else {
                        confirmButton.setEnabled(true);
                        confirmButton.setClickable(true);
                    }
                    if (chargeMoney == 10001) {
                        activityRuleView.setVisibility(View.GONE);
                    }
                }
            } else {
                prodPrice = 0;
                UiUtils.showToastMessage("网络超时，请重试~");
            }
        } else if (VirtualBzResources.Id.get_mobile_prod_info_list == msg.what) {
            cancelProgress();

            ResultVO resultData = (ResultVO) msg.obj;
            if (resultData != null) {           // 获取到手机号对应的所有可充值产品信息
                // On failure every amount is disabled. The range error is shown only when a plain
                // amount is selected, since the VIP path reports through its own query.
                if (!"0".equals(resultData.getRtn_code())) {
                    prodPrice = 0;
                    resetPriceViews();
                    if (chargeMoney != 10001) {
                        showError("对不起，暂时不支持此号段");
                    }
                } else {
                    prodInfoList = (List<MobileProdInfo>) resultData.getData();
                    paymentDesLayout.setVisibility(View.VISIBLE);
                    boolean isPriceLegal = false;       // 判断价格是否合法
                    for (int i = 0; i < prodInfoList.size(); i++) {             // 获取到手机号（及运营商、归属地）对应的所有可充值面额
                        MobileProdInfo myProdInfo = prodInfoList.get(i);
                        // The entry whose amount equals chargeMoney becomes the checkout product.
                        // When no entry matches, isPriceLegal stays false and confirm is disabled
                        // below.
                        if (myProdInfo.getChargeMoney() == chargeMoney) {       // 设定的 chargeMoney 合法
                            prodInfo = myProdInfo;

                            prodInfo.setMobileNum(mobileNum);

                            prodPrice = prodInfo.getProdPrice();

                            priceTextView.setText(formatPriceYuan(prodPrice));
                            isPriceLegal = true;
                            if (prodInfo.hasActivity()) {
                                activityRuleView.setVisibility(View.VISIBLE);
                            } else {
                                activityRuleView.setVisibility(View.GONE);
                            }
                        }

                        String priceFont;
                        if (myProdInfo.hasActivityDiscount()) {
                            priceFont = "";
                        } else {
                            priceFont = "";
                        }
                        String feeStringBefore = priceFont + formatPriceText(myProdInfo.getProdPrice()) + "";

                        int priceLength = formatPriceText(myProdInfo.getProdPrice()).length();
                        // Fits the price text into one of three columns. The column width is
                        // (screenWidth - 45dp) / 3 - 30dp, and the divisor is the prefix length
                        // plus half the price length. At 1080px and density 3: (1080 - 135) / 3 -
                        // 90 = 225. A price string "98.50" with no prefix gives 225 / 2 = 112,
                        // which is then capped at 12dp, or 36px.
                        int width = (AppContext.getScreenInfo().screenWidth - DensityUtil.dipToPx(getActivity(), 45.0F)) / 3 - DensityUtil.dipToPx(getActivity(), 30.0F);
                        // The price pattern always yields at least four characters ("0.00"), so
                        // the half-length term is at least 2 and the divisor is never zero.
                        int size = width / ((feeStringBefore.length() - priceLength) + priceLength / 2);
                        if (size > DensityUtil.dipToPx(getActivity(), 12.0F)) {
                            size = DensityUtil.dipToPx(getActivity(), 12.0F);
                        }
                        // Only the six known amounts in fen map to a button. Any other amount in
                        // the list is priced for matching but has no button to enable.
                        switch (myProdInfo.getChargeMoney()) {
                            case 1000: {
                                fee10PriceView.setText(feeStringBefore);
                                fee10PriceView.setVisibility(View.VISIBLE);
                                fee10PriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                                setDenominationEnabled(fee10Button, fee10DenominationView, fee10PriceView, true);
                                showPromotion(myProdInfo, fee10PromotionView);
                                break;
                            }
                            case 3000: {
                                fee30PriceView.setText(feeStringBefore);
                                fee30PriceView.setVisibility(View.VISIBLE);
                                fee30PriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                                setDenominationEnabled(fee30Button, fee30DenominationView, fee30PriceView, true);
                                showPromotion(myProdInfo, fee30PromotionView);
                                break;
                            }
                            case 5000: {
                                fee50PriceView.setText(feeStringBefore);
                                fee50PriceView.setVisibility(View.VISIBLE);
                                fee50PriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                                setDenominationEnabled(fee50Button, fee50DenominationView, fee50PriceView, true);
                                showPromotion(myProdInfo, fee50PromotionView);
                                break;
                            }
                            case 10000: {
                                fee100PriceView.setText(feeStringBefore);
                                fee100PriceView.setVisibility(View.VISIBLE);
                                fee100PriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                                setDenominationEnabled(fee100Button, fee100DenominationView, fee100PriceView, true);
                                showPromotion(myProdInfo, fee100PromotionView);
                                break;
                            }
                            case 20000: {
                                fee200PriceView.setText(feeStringBefore);
                                fee200PriceView.setVisibility(View.VISIBLE);
                                fee200PriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                                setDenominationEnabled(fee200Button, fee200DenominationView, fee200PriceView, true);
                                showPromotion(myProdInfo, fee200PromotionView);
                                break;
                            }
                            case 30000: {
                                fee300PriceView.setText(feeStringBefore);
                                fee300PriceView.setVisibility(View.VISIBLE);
                                fee300PriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                                setDenominationEnabled(fee300Button, fee300DenominationView, fee300PriceView, true);
                                showPromotion(myProdInfo, fee300PromotionView);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }

                    // Confirm is disabled and the payment block hidden when the VIP option is
                    // chosen with a non-usable status, or when no entry matched chargeMoney. Next,
                    // a selected VIP option with status 1 to 3 also blocks confirm. Every other
                    // case enables it.
                    if ((vipStatus != 0 && vipStatus != -1 && chargeMoney == 10001) || !isPriceLegal) {
                        paymentDesLayout.setVisibility(View.GONE);
                        confirmButton.setEnabled(false);
                        confirmButton.setClickable(false);
                    } else if (vipLayout.isSelected() && (vipStatus == 1 || vipStatus == 2 || vipStatus == 3)) {
                        confirmButton.setEnabled(false);
                        confirmButton.setClickable(false);
                    } else {
                        confirmButton.setEnabled(true);
                        confirmButton.setClickable(true);
                    }
                }
            } else {
                prodPrice = 0;
                UiUtils.showToastMessage("网络超时，请重试~");
            }
        } else if (VirtualBzResources.Id.get_activity_rule == msg.what) {
            cancelProgress();
            if (msg.obj != null) {
                ResultVO activityResultVO = (ResultVO) msg.obj;
                if (activityResultVO.isOKHasData()) {
                    String ruleString = (String) activityResultVO.getData();
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View content = inflater.inflate(VirtualBzResources.Layout2.virtualbz_view_pop_activity_rule, null);
                    // -1 is MATCH_PARENT for both sizes. The third argument makes the popup
                    // focusable, so it takes input while shown.
                    PopupWindow popupWindow = new PopupWindow(content, -1, -1, true);

                    ViewGroup textGroup = (ViewGroup) content.findViewById(VirtualBzResources.Id.mobile_content_layout);

                    TextView textView = (TextView) content.findViewById(VirtualBzResources.Id.pop_content);
                    textView.setText(Html.fromHtml(ruleString));
                    ViewGroup.LayoutParams lp = textGroup.getLayoutParams();
                    // The text area is fixed at 36% of the screen height, for example 691px on a
                    // 1920px screen.
                    lp.height = (int) (AppContext.getScreenInfo().screenHeight * 0.36);
                    textGroup.setLayoutParams(lp);
                    popupWindow.setTouchable(true);
                    content.setOnClickListener(new PopupDismissListener(this,popupWindow));
                    textGroup.setClickable(true);
                    popupWindow.setTouchInterceptor(new PopupTouchInterceptor(this));
                    popupWindow.setBackgroundDrawable(getResources().getDrawable(VirtualBzResources.Drawable2.virtualbz_bg_dim));
                    popupWindow.setAnimationStyle(VirtualBzResources.Style.AnimationPreview);
                    popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                } else {
                    UiUtils.showToastResId(VirtualBzResources.Strings.request_err);
                }
            }

        } else if (VirtualBzResources.Id.get_mobile_groupon == msg.what) {
            if (msg.obj != null) {
                Logger.debug(msg.obj);

                try {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        // On a non-zero code the map keeps its previous contents, which on first
                        // load is the empty map from the field initializer.
                        grouponPriceMap = (HashMap<String, Integer>) resultVO.getData();
                    } else {
                        Logger.debug(resultVO.getRtn_msg());
                    }

                    if (grouponPriceMap.containsKey(price10Key) && grouponPriceMap.get(price10Key) == 1) {
                        fee10ImgView.setVisibility(View.VISIBLE);
                    }
                    if (grouponPriceMap.containsKey(price30Key) && grouponPriceMap.get(price30Key) == 1) {
                        fee30ImgView.setVisibility(View.VISIBLE);
                    }

                    if (grouponPriceMap.containsKey(price50Key) && grouponPriceMap.get(price50Key) == 1) {
                        fee50ImgView.setVisibility(View.VISIBLE);
                    }
                    if (grouponPriceMap.containsKey(price100Key) && grouponPriceMap.get(price100Key) == 1) {
                        fee100ImgView.setVisibility(View.VISIBLE);
                    }

                    if (grouponPriceMap.containsKey(price200Key) && grouponPriceMap.get(price200Key) == 1) {
                        fee200ImgView.setVisibility(View.VISIBLE);
                    }
                    if (grouponPriceMap.containsKey(price300Key) && grouponPriceMap.get(price300Key) == 1) {
                        fee300ImgView.setVisibility(View.VISIBLE);
                    }

                    // The VIP option is preselected only when the restored amount is 10001. If the
                    // option is hidden, a VIP default also hides the payment block.
                    if (grouponPriceMap.containsKey(vip100Key) && grouponPriceMap.get(vip100Key) == 1) {
                        vipLayout.setVisibility(View.VISIBLE);
                        if (chargeMoney == 10001) {
                            vipLayout.setSelected(true);
                        } else {
                            vipLayout.setSelected(false);
                        }
                    } else {
                        vipLayout.setVisibility(View.GONE);
                        if (chargeMoney == 10001) {
                            paymentDesLayout.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    Logger.debug(e.toString());
                }
            }

            // Default pay type for the restored amount. 5000 fen reads price50, and 10001 reads
            // price100 because integer division drops the remainder. A missing key gives 0.
            payAmount = grouponPriceMap.get("price" + String.valueOf(chargeMoney / 100)) == null ? 0 : grouponPriceMap.get("price" + String.valueOf(chargeMoney / 100));
            // A logged-in user's VIP status is fetched first, so selectDefaultPrice can resolve a
            // VIP default. Without a token, input checking and amount selection start at once with
            // vipStatus still -1.
            if (!TextUtils.isEmpty(UserSession.getUserToken())) {
                RequestBuilder builder = AppContext.newRequest();
                builder.setParams("/mobileCharge/checkVipStatus", new HashMap<String, Object>(), new GrouponVipTypeToken().getType());
                builder.setHttpMethod("get");
                builder.setCallBack(handler, VirtualBzResources.Id.vip_layout);
                builder.execute();
            } else {
                initPhoneInput();
                selectDefaultPrice();
            }
        } else if (VirtualBzResources.Id.vip_layout == msg.what) {
            if (msg.obj != null) {
                CheckVipStatusVO checkVipStatusVO;
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null && resultVO.getData() != null && "0".equals(resultVO.getRtn_code())) {
                    checkVipStatusVO = (CheckVipStatusVO) resultVO.getData();
                    vipStatus = checkVipStatusVO.getVipStatus();
                }
            }
            initPhoneInput();
            selectDefaultPrice();
        } else if (VirtualBzResources.Id.vip_tag_view == msg.what) {
            if (msg.obj != null) {
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null && "0".equals(resultVO.getRtn_code())) {
                    CheckVipStatusVO checkVipStatusVO = (CheckVipStatusVO) resultVO.getData();
                    vipStatus = checkVipStatusVO.getVipStatus();
                    if (showVipDialog(vipStatus)) {
                        gotoCheckout(2);
                    } else {
                        selectPrice(10000);
                    }
                }
            }

        } else if (VirtualBzResources.Id.get_explain_info == msg.what) {
            cancelProgress();
            if (msg.obj != null) {
                ResultVO result = (ResultVO) msg.obj;
                if ("0".equals(result.getRtn_code())) {
                    ChargeExplainVO data = (ChargeExplainVO) result.getData();
                    if (data != null) {
                        if (data.getDescription() != null) {
                            explainDescription = data.getDescription();
                        }
                        if (data.getTitle() != null) {
                            explainTitle = data.getTitle();
                        }
                        if (!TextUtils.isEmpty(explainDescription) && !TextUtils.isEmpty(explainTitle)) {
                            Intent intent = new Intent(getActivity(), MobileCahrgeExplainActivity.class);
                            intent.putExtra("", explainDescription);
                            intent.putExtra("title", explainTitle);
                            startActivity(intent);
                        }
                    }
                }
            }
        }

        super.handleMessage(msg);
    }

    /**
     * 会员状态为0时可直接去结算，状态1和2弹出提示框
     */
    private boolean showVipDialog(int vipStatus) {
        // Returns true only for status 0, which means checkout may proceed. Statuses 1 and 2 open
        // a confirm dialog and return false. Every other value, including -1 and 3, returns false
        // without showing anything.
        if (vipStatus == 1) {
            DialogHelper.showConfirmDialog(getActivity(), "", "", "", null,
                    new DialogDismissListener(this), null);
            return false;

        } else if (vipStatus == 2) {
            DialogHelper.showConfirmDialog(getActivity(), "", "", "", null,
                    new VipDialogTwoListener(this), null);
            return false;

        } else if (vipStatus != 0) {
            return false;

        } else {
            return true;
        }
    }

    /**
     * Looks up a display name by exact match on the stored number text, so "13800001111" and "138
     * 0000 1111" are separate lookups. It returns the first row's name, or "" when the cursor is
     * null or empty.
     */
    private static String queryContactName(final Context context, final String mobilenum) {
        String[] projection = new String[]{Phone.DISPLAY_NAME, Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
                projection, Phone.NUMBER + " = ?", new String[]{mobilenum}, null);
        if (cursor == null) {
            return "";
        }
        String name = "";
        if (cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            // 取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME);
            name = cursor.getString(nameFieldColumnIndex);
        }
        try {
            cursor.close();
        } catch (Exception e) {}
        return name;
    }

    /**
     * 处理从通讯录选择联系人的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result is read as a contact URI. The field is cleared first, then refilled
        // with the picked number with spaces removed.
        super.onActivityResult(requestCode, resultCode, data);
        String number = "";
        if (resultCode == Activity.RESULT_OK) {
            phoneNumberView.setText("");
            getActivity().getContentResolver();

            Uri contactData = data.getData();

            // managedQuery ties the cursor to the activity's lifecycle. That is why the code below
            // closes it only on versions before ICE_CREAM_SANDWICH.
            Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
            if (cursor == null) {
                return;
            } else if (cursor.moveToFirst()) {
                number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER)).replaceAll(" ", "");
                // Drops the first three characters, so "+8613800001111" becomes "13800001111".
                if (number.contains("+86")) {        //Android 电话本会在国内号前面加上+86之类的国家代号，去掉
                    number = number.substring(3, number.length());
                }
                number = number.replaceAll("", "");
                // Putting the number in the field leaves validation to the listeners attached to
                // it. The cursor then moves to the end of the text.
                phoneNumberView.setText(number);
                phoneNumberView.setSelection(phoneNumberView.getText().length());
            }
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    cursor.close();
                }
            } catch (final Exception ignored) {
            }
        }
    }

    /**
     * Lets code that holds the fragment run the private check, and its side effects, from outside
     * the instance.
     */
    static boolean checkPhoneNumber(ChargeMobileFragment fragment, String mobileNum, boolean showErrorHint) {
        return fragment.checkMobileNum(mobileNum, showErrorHint);
    }

    /**
     * 判定输入的手机号是否合法
     */
    private boolean checkMobileNum(String mobileNum, boolean showErrorHint) {
        // Accepts a 13-character raw input (the spaced 3-4-4 form) or any input with 11 characters
        // left after removing spaces. A valid number hides the keyboard, stores the bare number
        // and starts the number-info query. An invalid one clears the location, the price and all
        // amounts.
        errorInfoLayout.setVisibility(View.GONE);

        if (mobileNum.length() == 13 || mobileNum.replaceAll(" ", "").trim().length() == 11) {

            // Assumes the host activity is a MainActivity. The cast fails for any other host.
            UiUtils.hideKeyboard(((MainActivity) getActivity()).getCommonBody());
            this.validMobile = true;
            this.mobileNum = mobileNum.toString().replaceAll(" ", "");
            priceTextView.setText("");
            queryMobileInfo(this.mobileNum);
        } else {
            this.validMobile = false;
            locationButton.setText("");
            priceTextView.setText("");
            resetPriceViews();
            if (showErrorHint) {
                // The error is shown only when asked for, and only when the field holds more than
                // whitespace, so an empty field stays quiet.
                if (!TextUtils.isEmpty(phoneNumberView.getText()) && !TextUtils.isEmpty(phoneNumberView.getText().toString().trim())) {
                    this.showError("请输入正确的手机号~");
                }
            }
        }
        updateConfirmButton();

        return this.validMobile;
    }

    /**
     * Converts fen to a yuan string with exactly two decimals and at least one integer digit: 1000
     * gives "10.00", 9850 gives "98.50" and 5 gives "0.05".
     */
    private static String formatPriceYuan(int privilegePrice) {
        return "" + new DecimalFormat("########0.00").format(privilegePrice / 100.0);
    }

    /**
     * Disables every amount and the confirm button. The payment block stays visible only while a
     * visible VIP option is selected, because that option does not depend on the amount list.
     */
    final void resetPriceViews() {
        if (vipLayout.isSelected() && (vipLayout.getVisibility() == View.VISIBLE)) {
            paymentDesLayout.setVisibility(View.VISIBLE);
        } else {
            paymentDesLayout.setVisibility(View.GONE);
        }

        setDenominationEnabled(fee10Button, fee10DenominationView, fee10PriceView, false);
        setDenominationEnabled(fee30Button, fee30DenominationView, fee30PriceView, false);
        setDenominationEnabled(fee50Button, fee50DenominationView, fee50PriceView, false);
        setDenominationEnabled(fee100Button, fee100DenominationView, fee100PriceView, false);
        setDenominationEnabled(fee200Button, fee200DenominationView, fee200PriceView, false);
        setDenominationEnabled(fee300Button, fee300DenominationView, fee300PriceView, false);
        confirmButton.setEnabled(false);
        confirmButton.setClickable(false);
    }

    /**
     * Same conversion as formatPriceYuan. It is used for the per-amount price labels and for
     * measuring their length.
     */
    private static String formatPriceText(final int priceInFen) {
        return "" + new DecimalFormat("########0.00").format(priceInFen / 100.0);
    }

    /**
     * A blank number sends nothing. Otherwise the reply returns as get_mobile_info.
     */
    private void queryMobileInfo(String mobileNum) {
        if (!TextUtils.isEmpty(mobileNum)) {
            String region = mobileNum.replaceAll(" ", "");
            RequestBuilder builder = AppContext.newRequest();
            builder.setParams("/mobileCharge/getMobileInfo",
                    RequestParams.build("methodBody", MobileChargeParamsBuilder.buildMobileQueryParams(region)),
                    new MobileInfoTypeToken().getType());
            builder.setHttpMethod("get");
            builder.setCallBack(this.handler, VirtualBzResources.Id.get_mobile_info);
            builder.execute();
        }
    }

    /**
     * Single-product query for the VIP option. Its reply returns as get_mobile_prod_info.
     */
    private void queryMobileProdInfo(String mobileNum, int chargePlatformType, String isp, int chargeMoney, String location, String payAmount) {
        RequestBuilder builder = AppContext.newRequest();
        // The server is asked for the 10000 product when the VIP marker 10001 is passed. Other
        // amounts are sent unchanged.
        int money = (chargeMoney == 10001) ? 10000 : chargeMoney;

        builder.setParams("/mobileCharge/getMobileProdInfo",
                RequestParams.build("methodBody", MobileChargeParamsBuilder.buildChargeOrderParams(
                        String.valueOf(chargePlatformType),
                        String.valueOf(money),
                        isp,
                        location,
                        mobileNum,
                        payAmount)),
                new ProdInfoTypeToken().getType());
        builder.setHttpMethod("get");
        builder.setCallBack(this.handler, VirtualBzResources.Id.get_mobile_prod_info);
        builder.execute();
    }

    /**
     * Full product-list query for the number. Its reply returns as get_mobile_prod_info_list,
     * which enables the amount buttons.
     */
    private void queryMobileProdInfoList(String mobileNum, int chargePlatformType, String isp, String location, String payAmount) {
        RequestBuilder builder = AppContext.newRequest();

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("", isp);
        paramsMap.put("location", location);
        paramsMap.put("mobile", mobileNum);
        paramsMap.put("", payAmount);

        builder.setParams("/mobileCharge/getMobileProdInfoList",
                RequestParams.build("methodBody", paramsMap),
                new ProdListTypeToken().getType());
        builder.setHttpMethod("get");
        builder.setCallBack(this.handler, VirtualBzResources.Id.get_mobile_prod_info_list);
        builder.execute();
    }

    /**
     * Makes moneyMod the current choice. It clears every selection, sets the VIP style from the
     * status, copies the amount's pay type from grouponPriceMap, stores the amount, then looks up
     * its price in the loaded list and updates confirm. Any call, including one for an unknown
     * amount, sets selectedMoney and the stored amount.
     */
    private void selectPrice(int moneyMod) {
        selectedMoney = moneyMod;
        fee10Button.setSelected(false);
        fee30Button.setSelected(false);
        fee50Button.setSelected(false);
        fee100Button.setSelected(false);
        fee200Button.setSelected(false);
        fee300Button.setSelected(false);
        vipLayout.setSelected(false);
        // Style 0 marks the VIP option usable and style 2 unusable, both unselected. The VIP case
        // below switches to the selected form of the same style.
        if (vipStatus == -1 || vipStatus == 0) {
            setPayStyle(0);
        } else {
            setPayStyle(2);
        }
        // Shows the previous product's price for now. The lookup below overwrites or clears it for
        // plain amounts.
        priceTextView.setText(formatPriceYuan(prodPrice));

        switch (moneyMod) {
            case 1000: {
                fee10Button.setSelected(true);
                chargeMoney = 1000;
                if (grouponPriceMap.containsKey(price10Key)) {
                    payAmount = grouponPriceMap.get(price10Key);
                } else {
                    payAmount = 0;
                }
                break;
            }
            case 3000: {
                fee30Button.setSelected(true);
                chargeMoney = 3000;
                if (grouponPriceMap.containsKey(price30Key)) {
                    payAmount = grouponPriceMap.get(price30Key);
                } else {
                    payAmount = 0;
                }
                break;
            }
            case 5000: {
                fee50Button.setSelected(true);
                chargeMoney = 5000;
                if (grouponPriceMap.containsKey(price50Key)) {
                    payAmount = grouponPriceMap.get(price50Key);
                } else {
                    payAmount = 0;
                }
                break;
            }
            case 10000: {
                fee100Button.setSelected(true);
                chargeMoney = 10000;
                if (grouponPriceMap.containsKey(price100Key)) {
                    payAmount = grouponPriceMap.get(price100Key);
                } else {
                    payAmount = 0;
                }
                break;
            }
            // The VIP option uses pay type 2 and gets its price from its own query, not from the
            // list. If no carrier has been found yet, the number is looked up again and
            // pendingProdQuery makes the get_mobile_info branch send the product query later.
            case 10001: {
                if (vipStatus == -1 || vipStatus == 0) {
                    setPayStyle(1);
                } else {
                    setPayStyle(3);
                }
                chargeMoney = 10001;
                payAmount = 2;

                vipLayout.setSelected(true);
                priceTextView.setText("");
                // Only setEnabled is called here, so the button's clickable flag is left as it was
                // until a later branch sets both.
                confirmButton.setEnabled(false);
                if (prodInfo != null && !TextUtils.isEmpty(prodInfo.getIsp())) {
                    queryMobileProdInfo(mobileNum, chargePlatformType, isp, chargeMoney, location, String.valueOf(payAmount));
                } else {
                    pendingProdQuery = true;
                    queryMobileInfo(mobileNum);
                }
                activityRuleView.setVisibility(View.GONE);
                break;
            }
            case 20000: {
                fee200Button.setSelected(true);
                chargeMoney = 20000;
                if (grouponPriceMap.containsKey(price200Key)) {
                    payAmount = grouponPriceMap.get(price200Key);
                } else {
                    payAmount = 0;
                }
                break;
            }
            case 30000: {
                fee300Button.setSelected(true);
                chargeMoney = 30000;
                if (grouponPriceMap.containsKey(price300Key)) {
                    payAmount = grouponPriceMap.get(price300Key);
                } else {
                    payAmount = 0;
                }
                break;
            }
            default:
                break;
        }

        // The raw argument is stored, so the next setParams restores exactly what was tapped.
        DataStorage.put(chargeMoneyKey, moneyMod);

        // For plain amounts the price comes from the list already loaded. -1 marks "not found"
        // until an entry with the same amount is seen. Example: choosing 3000 when the list holds
        // only 1000 and 5000 leaves -1 and blanks the price.
        if (selectedMoney != 10001) {
            prodPrice = -1;
            for (int i = 0; i < prodInfoList.size(); i++) {
                if (prodInfoList.get(i).getChargeMoney() == chargeMoney) {
                    prodInfo = prodInfoList.get(i);
                    prodPrice = prodInfo.getProdPrice();
                    if (prodInfo.hasActivity()) {
                        activityRuleView.setVisibility(View.VISIBLE);
                    } else {
                        activityRuleView.setVisibility(View.GONE);
                    }
                    break;
                }
            }
            if (prodPrice == -1) {
                priceTextView.setText("");
            } else {
                paymentDesLayout.setVisibility(View.VISIBLE);
                priceTextView.setText(formatPriceYuan(prodPrice));
            }
        }

        // With a valid number, confirm follows the VIP rule: it is off while the VIP option is
        // selected with status 1 to 3. The button is enabled even when the lookup above found no
        // price.
        if (validMobile) {
            if (vipLayout.isSelected() && (vipStatus == 1 || vipStatus == 2 || vipStatus == 3)) {
                confirmButton.setEnabled(false);
                confirmButton.setClickable(false);
            } else {
                confirmButton.setEnabled(true);
                confirmButton.setClickable(true);

            }
        } else {
            if (!TextUtils.isEmpty(phoneNumberView.getText()) && !TextUtils.isEmpty(phoneNumberView.getText().toString().trim())) {
                this.showError("请输入正确的手机号~");
            }
        }

        // With no number yet there is nothing to pay for, so the payment block is hidden whatever
        // the branches above did.
        if (TextUtils.isEmpty(mobileNum)) {
            paymentDesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Callers use 0 and 1 for statuses -1 and 0, and 2 and 3 for every other status. Any other
     * argument leaves the current look unchanged.
     */
    private void setPayStyle(int i) {
        switch (i) {
            case 0: {     //可用，未选中
                vipLayout.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_border_gray);
                vipText.setTextColor(getResources().getColor(VirtualBzResources.Color2.virtualbz_title_right_btn_text_color));
                vipTagView.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_mobile_vip_tag_enable);
                break;
            }
            case 1: {     //可用，选中
                vipLayout.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_border_red);
                vipText.setTextColor(getResources().getColor(VirtualBzResources.Color2.virtualbz_title_right_btn_text_color));
                vipTagView.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_mobile_vip_tag_enable);
                break;
            }
            case 2: {     //不可用，未选中
                vipLayout.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_big_red_button_disable);
                vipText.setTextColor(getResources().getColor(VirtualBzResources.Color2.virtualbz_groupon_gray_disable_color));
                vipTagView.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_mobile_vip_tag_disable);
                break;
            }
            case 3: {      //不可用，选中
                vipLayout.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_mobile_charge_vip_disable_bg);
                vipText.setTextColor(getResources().getColor(VirtualBzResources.Color2.virtualbz_title_right_btn_text_color));
                vipTagView.setBackgroundResource(VirtualBzResources.Drawable2.virtualbz_mobile_vip_tag_disable);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends the current product, with the current number attached, as JSON under "mobileProdInfo"
     * alongside the pay type. The intent is built by getUrlIntent from the base fragment and
     * started through AppContext.
     */
    private void gotoCheckout(int payType) {
        if (prodInfo != null) {
            prodInfo.setMobileNum(mobileNum);
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mobileProdInfo", DataHelper.gson.toJson(prodInfo));
        map.put("", String.valueOf(payType));
        Intent intent = getUrlIntent("yhd://mobilecharge_checkout", "home", map);
        AppContext.startActivity(getActivity(), intent);
    }

    /**
     * Shows the error block. checkMobileNum is the only method here that hides it again.
     */
    private void showError(String msg) {
        this.errorInfoLayout.setVisibility(View.VISIBLE);
        this.errorInfoText.setText(msg);
    }

    /**
     * After a login, the VIP check is sent with the vip_tag_view callback id, so its reply goes to
     * the checkout branch and not back into the startup chain. Without a token nothing is sent.
     */
    @Override
    public void onEvent(String eventType, Bundle eventBundle) {
        super.onEvent(eventType, eventBundle);
        if ("com.mivilor.main.event.EVENT_LOGIN".equalsIgnoreCase(eventType)) {
            if (!TextUtils.isEmpty(UserSession.getUserToken())) {
                RequestBuilder builder = AppContext.newRequest();
                builder.setParams("/mobileCharge/checkVipStatus", new HashMap<String, Object>(), new LoginVipTypeToken().getType());
                builder.setHttpMethod("get");
                builder.setCallBack(handler, VirtualBzResources.Id.vip_tag_view);
                builder.execute();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each amount tap logs a stats event and then calls selectPrice with the face value in fen.
     * Confirm and the rules link have their own branches below, and every click is finally passed
     * to the base class.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (VirtualBzResources.Id.tele_fee_10_btn == id) {

            StatsTracker.trackEvent(1, "");
            selectPrice(1000);
        } else if (VirtualBzResources.Id.tele_fee_30_btn == id) {
            StatsTracker.trackEvent(1, "");
            selectPrice(3000);
        } else if (VirtualBzResources.Id.tele_fee_50_btn == id) {
            StatsTracker.trackEvent(1, "");

            selectPrice(5000);
        } else if (VirtualBzResources.Id.tele_fee_100_btn == id) {
            StatsTracker.trackEvent(1, "");

            selectPrice(10000);
        } else if (VirtualBzResources.Id.tele_fee_200_btn == id) {
            StatsTracker.trackEvent(1, "");

            selectPrice(20000);

        } else if (VirtualBzResources.Id.tele_fee_300_btn == id) {
            StatsTracker.trackEvent(1, "");

            selectPrice(30000);
        } else if (VirtualBzResources.Id.vip_layout == id) {
            StatsTracker.trackEvent(1, "");

            // Selects the VIP option first. The status dialog appears only when a status has been
            // fetched, so before any check the tap just selects the option.
            selectPrice(10001);
            if (vipStatus != -1) {
                showVipDialog(vipStatus);
            }
        } else if (VirtualBzResources.Id.tele_fee_confirm_btn == id) {
            StatsTracker.trackConfirm(1);

            // Saves the number for the next launch, then moves it to the front of the history. A
            // number already in the history is removed before being prepended, so it appears only
            // once.
            String mobile = mobileNum;
            DataStorage.put(mobileNumKey, mobileNum);
            String mobileHis = DataStorage.getString(mobileHisKey, "");
            if (!mobileHis.contains(mobile + ",")) {
                StringBuilder builder = new StringBuilder(mobileHis);
                builder.insert(0, mobile + ",");
                DataStorage.put(mobileHisKey, builder.toString());
            } else {
                mobileHis = mobileHis.replaceAll(mobile + ",", "");
                StringBuilder builder = new StringBuilder(mobileHis);
                Log.i("mobile", builder.toString());
                builder.insert(0, mobile + ",");
                DataStorage.put(mobileHisKey, builder.toString());
            }
            mobileHis = DataStorage.getString(mobileHisKey, "");
            // Keeps at most ten entries by dropping the oldest. Splitting ignores the trailing
            // empty piece, so eleven numbers count as 11. The cut keeps the text up to and
            // including the second-last comma, which turns "n1,...,n10,n11," into "n1,...,n10,".
            // Each confirm adds at most one number, so one cut per confirm is enough.
            if (mobileHis.split(",").length > 10) {
                mobileHis = mobileHis.substring(0, mobileHis.substring(0, mobileHis.lastIndexOf(",") - 1).lastIndexOf(",") + 1);
                DataStorage.put(mobileHisKey, mobileHis);
            }


            // A selected VIP option needs a login. With a token, checkout opens with pay type 2
            // only when the status is 0. A plain amount goes to checkout with the pay type taken
            // from grouponPriceMap.
            if (vipLayout.isSelected()) {
                if (TextUtils.isEmpty(UserSession.getUserToken())) {
                    AppContext.startActivity(getActivity(), null);
                } else {
                    if (showVipDialog(vipStatus)) {
                        gotoCheckout(2);
                    }
                }
            } else {
                gotoCheckout(payAmount);
            }


        } else if (VirtualBzResources.Id.activity_rule == id) {
            StatsTracker.trackActivityRule();
            // A request is sent only when the current product reports hasActivity, using that
            // product's own amount, not chargeMoney. The reply returns as get_activity_rule, which
            // cancels the spinner started here.
            if (prodInfo.hasActivity()) {
                int chargeMoney = prodInfo.getChargeMoney();
                RequestBuilder builder = AppContext.newRequest();
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("chargeMoney", String.valueOf(chargeMoney));
                builder.setParams("/mobileCharge/getActivityRule", map,
                        new ActivityRuleTypeToken().getType());
                builder.setHttpMethod("get");
                builder.setCallBack(handler, VirtualBzResources.Id.get_activity_rule);
                builder.execute();
                showProgress();
            }
        }
        super.onClick(v);
    }
}
