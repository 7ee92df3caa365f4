/*
 * Runs the screen for adding or editing a delivery receiver, and for picking one from a receiver
 * list. onCreate reads the intent extras. Edit mode (reveiver_type 1) fills the form from a
 * MobileReceiverDTO, and community mode locks the region to a MerchantSaleAreaDTO and adds a
 * community row. Region clicks start ApiRequestTask calls whose replies reach handleResult keyed
 * by request id, and that method opens the choice dialogs. The select listeners built with this
 * share the id and index fields. Saving validates the form, posts saveReceiver, and on success
 * returns the checkout result as JSON through setResult.
 */
package com.mivilor.main.mystore.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.model.User;
import com.mivilor.main.view.RecevieListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.ParamBuilder;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.address.CityVO;
import com.prinevo.mobile.vo.address.CountyVO;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.mobile.vo.seckill.AilpayResult;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MerchantSaleArea;
import com.prinevo.shoppingmobileinterface.vo.checkout.MerchantSaleAreaDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 管理收货地址类;包括增加，修改，删除等
 *
 */
public class OrderReceiverEdit extends MainActivity {
    /**
     * The default-address switch, the save button and the delete button; all three route clicks to
     * onClick.
     */
    private Button defaultAddrBtn, saveBtn;
    private Button delBtn = null;

    private EditText receiverNameEdit, addressEdit, phoneEdit;
    private Button receiverNameClear, addressClear, phoneClear;
    /**
     * Left package-visible, unlike most fields; onCreate, fillForm and refreshRegionStates write
     * their text.
     */
    TextView provinceView, cityView, countyView, communityView;
    private View communityLine;
    private LinearLayout communityLayout;

    private LinearLayout invoiceLayout;
    /**
     * Taken from the SET_GOODRECEIVER intent extra, defaulting to 0.
     */
    private int setGoodReceiverFlag;
    /**
     * Province labels from R.array.province; provinceIndex points into this array.
     */
    String[] provinceNames = null;
    private String[] cityNames = null, countyNames = null;
    String[] communityNames = null;
    /**
     * Parallel to communityNames: entry i of both arrays comes from the same MerchantSaleArea, and
     * saving reads saleAreaIds[communityIndex].
     */
    private long[] saleAreaIds;
    /**
     * Starts at 0, so the community dialog preselects the first entry unless onCreate matched the
     * stored building name.
     */
    int communityIndex = 0;
    List<CityVO> cityList;
    List<CountyVO> countyList;
    /**
     * Stay 0 until a receiver, DTO or select listener supplies them; saving sends them as strings.
     */
    long provinceId = 0, cityId = 0, countyId = 0;

    /**
     * -1 means the single-choice dialog opens with nothing preselected; each lookup loop
     * overwrites it on a name or id match.
     */
    int provinceIndex = -1, cityIndex = -1, countyIndex = -1;

    /**
     * Toggled by defaultAddrBtn and sent as "1" or "0" in the save parameters.
     */
    private boolean isDefaultAddr = false;// 常用地址标志
    /**
     * Present only in edit mode; its id becomes the addressId sent with the save, while new
     * addresses send 0.
     */
    MobileReceiverDTO receiverDTO = null;
    /**
     * When non-null, validation requires a community and the save adds the building and merchant
     * area fields.
     */
    private MerchantSaleAreaDTO merchantArea = null;
    private boolean isFromCommunity = false;
    private String communityProvinceId = null;

    /**
     * Also picks the page name reported in onResume and onPause.
     */
    private int receiverType = 0; // 收货人类型（1:修改;0:新增）
    String sessionId;
    private final String districtHint = "市县区";
    private LinearLayout alipayAddressLayout = null;
    private ScrollView mainLayout = null;
    private LinearLayout receiverListLayout = null;
    private RecevieListView receiverListView = null;
    GoodReceiverVO selectedReceiver = null;
    private ApiRequestTask pendingRequest = null;

    private ApiRequestTask backupRequest = null;

    /**
     * When true, some paths finish with result code 10087 instead of opening CartActivity.
     */
    private boolean isFlashBuy = false; //是否来自秒杀，如果是，切换省份需要跳回
    /**
     * Sent as "2" when true and "1" otherwise as the last save parameter.
     */
    boolean isMall;

    private ResponseCallBack resultListener = new ReceiverEditCallBack(this);

    /**
     * Rebuilds both arrays from merchantArea on every call, so names and ids stay aligned by
     * index. Needs merchantArea to be non-null; onCreate attaches the community click listener
     * only in that case.
     */
    private void showCommunityDialog() {
        List<MerchantSaleArea> communtys = merchantArea.getAreaList();
        communityNames = new String[communtys.size()];
        saleAreaIds = new long[communtys.size()];
        for (int i = 0; i < communtys.size(); i++) {
            communityNames[i] = communtys.get(i).getSaleAreaName();
            saleAreaIds[i] = communtys.get(i).getSaleAreaId();
        }

        // Hides the soft keyboard so it does not cover the dialog; imm is inherited.
        imm.hideSoftInputFromWindow(communityView.getWindowToken(), 0);
        // The choice is applied by CommunitySelectListener, which receives this activity.
        DialogHelper.showSingleChoiceDialog(OrderReceiverEdit.this, "小区", communityIndex,
                communityNames, new CommunitySelectListener(this), "", null);
    }

    /**
     * 初始化view组件
     */
    @Override
    public void initializeView(final Activity context) {
        // The superclass is bound first, and onCreate calls this method before any intent extra is
        // read.
        super.initializeView(context);

        receiverNameEdit = (EditText) findViewById(R.id.receiver_name);
        receiverNameClear = (Button) findViewById(R.id.receiver_name_clear);
        // Each edit field is paired with its clear button by the same helper.
        CommonUtils.bindClearButton(receiverNameEdit, receiverNameClear);

        addressEdit = (EditText) findViewById(R.id.receiver_address);
        addressClear = (Button) findViewById(R.id.receiver_address_clear);
        CommonUtils.bindClearButton(addressEdit, addressClear);

        phoneEdit = (EditText) findViewById(R.id.receiver_phone);
        phoneClear = (Button) findViewById(R.id.receiver_phone_clear);
        CommonUtils.bindClearButton(phoneEdit, phoneClear);

        provinceView = (TextView) findViewById(R.id.receiver_province);
        // Province, city and county clicks go to onClick, which opens a dialog or requests the
        // next level.
        provinceView.setOnClickListener(this);
        cityView = (TextView) findViewById(R.id.receiver_city);
        cityView.setOnClickListener(this);
        countyView = (TextView) findViewById(R.id.receiver_county);
        countyView.setOnClickListener(this);
        communityLine = findViewById(R.id.receiver_community_line);
        communityLayout = (LinearLayout) findViewById(R.id.receiver_community_linear);
        communityView = (TextView) findViewById(R.id.receiver_community);

        invoiceLayout = (LinearLayout) findViewById(R.id.order_userinvoice_layout);
        defaultAddrBtn = (Button) findViewById(R.id.receiver_common_btn);
        defaultAddrBtn.setOnClickListener(this);
        saveBtn = (Button) findViewById(R.id.receiver_save_btn);
        saveBtn.setOnClickListener(this);
        delBtn = (Button) findViewById(R.id.receiver_del_btn);
        delBtn.setOnClickListener(this);

        alipayAddressLayout = (LinearLayout) findViewById(R.id.alipay_recevice_address_layout);
        // Starts hidden even though it has a click listener.
        alipayAddressLayout.setVisibility(View.GONE);
        alipayAddressLayout.setOnClickListener(this);


        provinceNames = getResources().getStringArray(R.array.province);

        // provinceId is still 0 here, so a match needs a name that maps to 0. The loop does not
        // break, so the last matching name wins; edit mode repeats the search once the real id is
        // known.
        for (int i = 0; i < provinceNames.length; i++) {
            if (provinceId == LocationHelper.getProvinceId(provinceNames[i])) {
                provinceIndex = i;
            }
        }

        mainLayout = (ScrollView) findViewById(R.id.mainLayout);
        receiverListLayout = (LinearLayout) findViewById(R.id.receviceListLayout);
        receiverListView = (RecevieListView) findViewById(R.id.receviceListView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout and views are set up before the extras are read, so every later step can write
        // straight into the widgets.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mall_user_edit_receiver);

        initializeView(this);

        setTitle("新增收货地址");
        setLeftButton();
        setRightButton("保存", true);

        setGoodReceiverFlag = getIntent().getIntExtra("SET_GOODRECEIVER", 0);
        receiverType = getIntent().getIntExtra("reveiver_type", 0);
        sessionId = getIntent().getStringExtra("SESSION_ID");
        isFlashBuy = getIntent().getBooleanExtra("IS_FLASH_BUY", false);
        isMall = getIntent().getBooleanExtra("isMall", false);

        // Edit mode expects the GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO extra, since
        // getDefaultAddr is called on it at once.
        if (receiverType == 1) {
            setTitle(R.string.order_addressedit_title_str);
            receiverDTO = (MobileReceiverDTO) getIntent().getSerializableExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO");
            delBtn.setVisibility(View.VISIBLE);
            //添加常用收货地址
            if (receiverDTO.getDefaultAddr() != null
                    && !receiverDTO.getDefaultAddr().equals("")) {

                defaultAddrBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.invoice_switcher_on));
                isDefaultAddr = true;
            }
        }

        // The community extras are read in both modes; merchantArea alone decides whether
        // community rules apply when saving.
        merchantArea = (MerchantSaleAreaDTO) getIntent().getSerializableExtra("GROUPON_COMMUNITY_MERCHANT_AREA_DTO");
        communityProvinceId = (String) getIntent().getSerializableExtra("GROUPON_COMMUNITY_PROVINCE_ID");
        if (receiverDTO != null && receiverType == 1) {

            // Same last-match-wins province search as in initializeView, now with the stored id.
            provinceId = receiverDTO.getProvinceId();
            for (int i = 0; i < provinceNames.length; i++) {
                if (provinceId == LocationHelper.getProvinceId(provinceNames[i])) {
                    provinceIndex = i;
                }
            }

            cityId = receiverDTO.getCityId();

            countyId = receiverDTO.getCountyId();
            receiverNameEdit.setText(receiverDTO.getName());
            // Puts the cursor at the end of the name, capped at 10: a 4-character name gives 4, a
            // 15-character name gives 10.
            receiverNameEdit.setSelection(receiverDTO.getName().length() > 10 ? 10 : receiverDTO.getName().length());
            addressEdit.setText(receiverDTO.getAddress());

            phoneEdit.setText(receiverDTO.getMobileNum());

            provinceView.setText(receiverDTO.getProvinceName());
            cityView.setText(receiverDTO.getCityName());
            countyView.setText(receiverDTO.getCountyName());
            // The labels now hold real names, so this enables the city and county views.
            refreshRegionStates();
        }

        isFromCommunity = getIntent().getBooleanExtra("IS_FROM_COMMUNITY", false);
        // Community mode greys out province, city and county and makes them unclickable, so the
        // region always comes from merchantArea.
        if (isFromCommunity) {
            this.provinceView.setClickable(false);
            this.provinceView.setTextColor(getResources().getColor(R.color.gray));

            this.cityView.setClickable(false);
            this.cityView.setTextColor(getResources().getColor(R.color.gray));

            this.countyView.setClickable(false);
            this.countyView.setTextColor(getResources().getColor(R.color.gray));
            if (null != merchantArea) {
                this.provinceView.setText(merchantArea.getProvinceName());
                this.cityView.setText(merchantArea.getCityName());
                this.countyView.setText(merchantArea.getCountyName());

                this.communityLine.setVisibility(View.VISIBLE);
                this.communityLayout.setVisibility(View.VISIBLE);
                this.communityView.setClickable(true);
                this.communityView.setTextColor(getResources().getColor(R.color.dark_gray));
                // When editing a receiver that already has a building, the arrays are built here
                // and communityIndex is matched case-insensitively by name. Saving can then use
                // the stored building without the dialog being opened.
                if (null != receiverDTO && !TextUtils.isEmpty(receiverDTO.getBuildingName())) {
                    this.communityView.setText(receiverDTO.getBuildingName());
                    List<MerchantSaleArea> communtys = merchantArea.getAreaList();
                    communityNames = new String[communtys.size()];
                    saleAreaIds = new long[communtys.size()];
                    for (int i = 0; i < communtys.size(); i++) {
                        communityNames[i] = communtys.get(i).getSaleAreaName();
                        if (communtys.get(i).getSaleAreaName().equalsIgnoreCase(receiverDTO.getBuildingName())) {
                            communityIndex = i;
                        }
                        saleAreaIds[i] = communtys.get(i).getSaleAreaId();
                    }
                }
                // Only set when merchantArea exists, which is the precondition of
                // showCommunityDialog.
                this.communityView.setOnClickListener(this);
            }
            // Delete and invoice are hidden in community mode, including edits.
            delBtn.setVisibility(View.GONE);
            invoiceLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        // The left title button is handled before super.onClick, so a visible receiver list closes
        // instead of leaving the screen.
        if (view.getId() == R.id.common_title_left_btn) {
            onBackPressed();
        } else {
            super.onClick(view);


            switch (view.getId()) {
                // 省
                case R.id.receiver_province:
                    imm.hideSoftInputFromWindow(provinceView.getWindowToken(), 0);
                    DialogHelper.showSingleChoiceDialog(
                            OrderReceiverEdit.this, "省份",
                            provinceIndex, provinceNames,
                            new ProvinceSelectListener(this), "", null);
                    break;
                // 市
                case R.id.receiver_city:
                    imm.hideSoftInputFromWindow(cityView.getWindowToken(), 0);
                    // Only fetches cities once a province is chosen. The reply arrives in
                    // handleResult under address_getcitybyprovinceid, which opens the city dialog.
                    if (!provinceView
                            .getText().toString().equals("省份")) {
                        showProgress();
                        new ApiRequestTask("getCityByProvinceId", handler, R.id.address_getcitybyprovinceid,
                                new CityListTypeToken(this).getType()).execute(NetConfig.getClientInfo(), provinceId);
                    }

                    break;
                // 县
                case R.id.receiver_county:
                    imm.hideSoftInputFromWindow(countyView.getWindowToken(), 0);
                    // Likewise for counties, keyed by cityId, once a city is shown.
                    if (!cityView.getText().toString().equals("市区")) {
                        showProgress();
                        new ApiRequestTask("getCountyByCityId", handler, R.id.address_getcountybycityid,
                                new CountyListTypeToken(this).getType()).execute(NetConfig.getClientInfo(), cityId);
                    }

                    break;
                // 小区
                case R.id.receiver_community:
                    showCommunityDialog();
                    break;

                // 常用收货地址
                case R.id.receiver_common_btn:
                    // Flips the flag and swaps the switch drawable to match it.
                    if (isDefaultAddr) {
                        isDefaultAddr = false;
                        view.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.invoice_switcher_off));
                    } else {
                        isDefaultAddr = true;
                        view.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.invoice_switcher_on));
                    }
                    break;

                // With the receiver list showing, the right title button confirms the highlighted
                // entry. Otherwise there is no break and it falls through to the save case.
                case R.id.common_title_right_btn:
                    //如果显示收货人列表
                    if (receiverListView.isShown()) {
                        GoodReceiverVO tmpReceiver = receiverListView.getSelectedItem();
                        if (tmpReceiver != null) {
                            selectedReceiver = tmpReceiver;

                            if (selectedReceiver != null) {
                                // fillForm calls cancelProgress when it ends, which closes this
                                // progress.
                                showProgress();
                                fillForm(selectedReceiver);
                            }
                        }

                        // The list closes whether or not an entry was selected.
                        hideReceiverList();
                        break;
                    }
                    // 列表未显示时，与保存按钮相同
                // 保存收货地址
                case R.id.receiver_save_btn:
                    String receiverName = receiverNameEdit.getText().toString().trim();
                    String provinceName = provinceView.getText().toString();
                    String cityName = cityView.getText().toString();
                    String county = countyView.getText().toString();
                    String communityName = communityView.getText().toString();
                    String detailAddress = addressEdit.getText().toString().trim();
                    String mobile = phoneEdit.getText().toString().trim();
                    long addressId = 0;

                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    // The first failing check sets "error", in order: name, province, city,
                    // county, community (only with merchantArea), address, mobile. The mobile
                    // check tests length only, so a 10-digit entry fails and any 11 characters
                    // pass.
                    if (receiverName.length() <= 0) {
                        hashMap.put("error", "收货人姓名不能为空！");
                    } else if (provinceName.equals("省份")) {
                        hashMap.put("error", "请选择收货地址省份！");
                    } else if (cityName.equals("市区")) {
                        hashMap.put("error", "请选择送货区域！");
                    } else if (county.equals("地区")) {
                        hashMap.put("error", "请选择送货区域！");
                    } else if (merchantArea != null && communityName.equals("小区")) {
                        hashMap.put("error", "请选择送货小区！");
                    } else if (detailAddress.length() <= 0) {
                        hashMap.put("error", "详细地址不能为空！");
                    } else if (mobile.length() != 11) {
                        hashMap.put("error", "请输入11位手机号！");
                    } else {

                        // New addresses keep addressId 0; edits send the DTO id.
                        if (receiverDTO != null) {
                            addressId = receiverDTO.getId();
                        }
                        hashMap = ParamBuilder.buildAddressParams(sessionId,
                                receiverName, detailAddress, String
                                        .valueOf(provinceId), String
                                        .valueOf(cityId), String
                                        .valueOf(countyId), isDefaultAddr ? String
                                        .valueOf(1) : String.valueOf(0), "",
                                mobile, String.valueOf(addressId),
                                isMall ? "2" : "1");
                        // Adds building id and name and the merchant area's city and county under
                        // extra keys, plus User.provinceId as provinceID. saleAreaIds must already
                        // be filled, either by showCommunityDialog or by the scan in onCreate.
                        if (merchantArea != null) {
                            hashMap.put("buildingID", saleAreaIds[communityIndex]);
                            hashMap.put("buildingName", communityName);
                            hashMap.put("provinceId", communityProvinceId);
                            hashMap.put("provinceID",
                                    User.provinceId);
                            hashMap.put("cityID", merchantArea.getCityId());
                            hashMap.put("countyID", merchantArea.getCountyId());
                            hashMap.put("mobileBizType", 2);
                            hashMap.put("userId", UserPrefs.getInstance()
                                    .getLoginUserId());
                        }
                    }
                    // No error means the map came from ParamBuilder. The save reply is handled in
                    // handleResult under save_receiver.
                    String error = (String) hashMap.get("error");
                    if (error == null
                            || error.equals("")) {
                        showProgress();
                        new ApiRequestTask("saveReceiver", handler,
                                R.id.save_receiver, new SaveReceiverTypeToken(this)
                                .getType(), hashMap).execute();

                        boolean trackNum = isMall;
                    } else {
                        showToast(error);
                    }
                    break;

                // Deletion only asks for confirmation here; DeleteReceiverListener acts on the
                // answer.
                case R.id.receiver_del_btn:
                    //删除地址
                    DialogHelper.showDialogNoCancel(OrderReceiverEdit.this,
                            "提醒", "您是否要删除该地址？", "确定", "取消",
                            new DeleteReceiverListener(this), null);
                    break;

            }
        }
    }

    /**
     * 更新省市县的状态
     */
    final void refreshRegionStates() {
        if (provinceView.getText().toString().equals("省份")) {
            cityView.setClickable(false);
            cityView.setTextColor(getResources().getColor(R.color.gray));
            countyView.setTextColor(getResources().getColor(R.color.gray));
        } else {
            cityView.setClickable(true);
            cityView.setTextColor(getResources().getColor(R.color.dark_gray));
            countyView.setTextColor(getResources().getColor(R.color.dark_gray));
        }

        if (cityView.getText().toString().equals("市区")) {
            countyView.setClickable(false);
            countyView.setTextColor(getResources().getColor(R.color.gray));
        } else {
            countyView.setClickable(true);
            countyView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * 用于完成用户地址编辑显示、保存、更新
     */
    @Override
    public void handleResult(Message msg) {
        // msg.what is the request id given to ApiRequestTask. Each branch cancels progress, and
        // super.handleResult runs for every message.
        switch (msg.what) {
            case R.id.alipay_getalipaygoodreceiverlist:
                if (msg.obj != null && msg.obj instanceof AilpayResult) {
                    AilpayResult result = (AilpayResult) msg.obj;
                    // Result code 1 with a list swaps the form for the receiver list and relabels
                    // the right button, so onClick treats its next press as a confirmation.
                    if (result.getResultCode() == 1) {
                        List<GoodReceiverVO> list = result.getGooreceiverlist();
                        if (null != list) {
                            receiverListView.setData(list);
                            receiverListLayout.setVisibility(View.VISIBLE);
                            mainLayout.setVisibility(View.GONE);
                            receiverListLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
                            setRightButton("确定");                        // 确定
                        } else {
                            showToast("没有支付宝收货人地址信息！");
                        }
                    } else {
                        if (null != result.getErrorInfo()) {
                            showToast(result.getErrorInfo());
                        }
                    }
                }
                cancelProgress();
                break;
            // 保存收获人
            case R.id.save_receiver:
            // Save and delete replies share handling. rtn_code "0" with no checkout error message
            // finishes with RESULT_OK and the checkout JSON. An error message leads to a dialog, a
            // toast or both, and any other rtn_code shows "操作失败".
            case R.id.del_receiver:
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        // Assumes the data of a successful reply is a MobileCheckoutDTO.
                        MobileCheckoutDTO checkoutVO = (MobileCheckoutDTO) resultVO.getData();
                        MobileCheckoutResult mobileCheckoutResult = checkoutVO.getCheckoutError();
                        if (mobileCheckoutResult != null && mobileCheckoutResult.getMsg() != null) {
                            String tips = mobileCheckoutResult.getMsg();
                            String code = mobileCheckoutResult.getCode();
                            if ("003003400009".equals(code)) {//开始处理接单条件校验
                                String info = MessageFormat.format(getString(R.string.order_dialog_info), LocationHelper.getProvinceName(User.provinceId));//获取提示文案
                                SpannableStringBuilder sp = new SpannableStringBuilder(info);
                                // The red span runs from character 9 to 9 plus the province name's
                                // length, so a 3-character name colours characters 9 to 11. It
                                // assumes the formatted text puts the name at index 9.
                                // PersonalDialog handles the "切换省份" choice.
                                int length = LocationHelper.getProvinceName(User.provinceId).length() + 9;
                                sp.setSpan(new ForegroundColorSpan(Color.RED), 9, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                DialogHelper.
                                        showDialogNoCancel(this, "提醒", sp.toString(), "切换省份", "取消", new PersonalDialog(this), null);
                            } else if ("003001000002".equals(code)) {
                                showToast("保存地址失败，请重新下单");
                                // Only the flash-buy flow finishes here, with code 10087;
                                // otherwise the user stays on the form.
                                if (isFlashBuy) {
                                    setResult(10087);
                                    finish();
                                }
                            } else {
                                showToast(tips);
                            }
                        } else {
                            if (receiverType == 0) {
                                if (isMall) {
                                } else {
                                }
                            } else if (receiverType == 1) {
                                if (isMall) {
                                } else {
                                }
                            }
                            Intent intent = new Intent();
                            // gson is inherited; the caller reads the checkout result from the
                            // SESSION_ORDER_VO extra.
                            intent.putExtra("SESSION_ORDER_VO", gson.toJson(checkoutVO));
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        showToast("操作失败");
                    }

                }
                cancelProgress();
                break;

            // 获取市列表
            case R.id.address_getcitybyprovinceid:
                if (msg.obj != null) {
                    // Builds the dialog labels and preselects the city whose name equals the
                    // current label. An empty list shows a toast instead of a dialog.
                    cityList = (List<CityVO>) msg.obj;
                    cityNames = new String[cityList.size()];
                    if (cityList.size() > 0) {
                        for (int i = 0; i < cityList.size(); i++) {
                            cityNames[i] = cityList.get(i).getCityName();
                            if (cityList.get(i).getCityName().equals(
                                    cityView.getText().toString())) {
                                cityIndex = i;
                            }
                        }
                        DialogHelper.showSingleChoiceDialog(
                                OrderReceiverEdit.this, "城市", cityIndex,
                                cityNames, new CitySelectListener(this), "", null);
                    } else {
                        showToast("市区加载失败");
                    }
                }
                cancelProgress();
                break;
            // 获取县列表
            case R.id.address_getcountybycityid:
                if (msg.obj != null) {
                    // Same as the city branch, matched against the county label.
                    countyList = (List<CountyVO>) msg.obj;
                    countyNames = new String[countyList.size()];
                    if (countyList.size() > 0) {
                        for (int i = 0; i < countyList.size(); i++) {
                            countyNames[i] = countyList.get(i).getCountyName();
                            if (countyList.get(i).getCountyName().equals(
                                    countyView.getText().toString())) {
                                countyIndex = i;
                            }
                        }
                        DialogHelper.showSingleChoiceDialog(
                                OrderReceiverEdit.this, "区域", countyIndex,
                                countyNames, new CountySelectListener(this), "", null);
                    } else {
                        showToast("区县加载失败");
                    }
                }
                cancelProgress();
                break;
            // 按当前省份保存对应的团购区域
            case R.id.groupon_getgrouponarealist:
                if (msg.obj != null) {
                    List<GrouponAreaVO> grouponAreaVOs = (List<GrouponAreaVO>) msg.obj;
                    GrouponAreaVO areaVO = null;
                    // areaVO is reset to null after each entry that does not match, so it is
                    // non-null after the loop only if some area's province equals User.provinceId;
                    // the first match wins.
                    for (int i = 0; i < grouponAreaVOs.size(); i++) {
                        areaVO = (GrouponAreaVO) grouponAreaVOs.get(i);
                        if (User.provinceId == areaVO.getProvinceId()) {
                            break;
                        }
                        areaVO = null;
                    }
                    if (areaVO != null) {
                        // Stores the matched area's id, name and province, updates
                        // User.grouponProvinceId, then reloads through loadData.
                        spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", areaVO.getId());
                        spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", (Object) areaVO.getName());
                        spManager.put("GROUPON_SHAREDPREFERENCES_PROVINCEID", areaVO.getProvinceId());
                        User.grouponProvinceId = areaVO.getProvinceId();
                        loadData();
                    } else {
                        DebugLog.error("获取区域id列表, 筛选出区域id失败[0]");
                    }
                } else {
                    DebugLog.error("获取区域id列表, 筛选出区域id失败[1]");
                }
                cancelProgress();
                break;
            //切换省份
            case R.id.user_changeprovince:
                if (msg.obj != null) {
                    // An Integer 1 means the province change succeeded. The screen requests the
                    // area list, reports the change, then finishes, returning 10087 in flash-buy
                    // or opening CartActivity.
                    if ((Integer) msg.obj == 1) {
                        new ApiRequestTask("getGrouponAreaList", handler, R.id.groupon_getgrouponarealist,
                                new GrouponAreaListTypeToken(this).getType()).execute(NetConfig.getClientInfo());
                        cancelProgress();
                        changeProvinceSuccessInfo(provinceId);
                        if (isFlashBuy) {
                            setResult(10087);
                        } else {
                            startActivity(new Intent(this, CartActivity.class));
                        }
                        finish();
                    } else {
                        showToast(R.string.homepersonal_changeprovince_fail);
                    }
                }
                cancelProgress();
                break;
        }
        // Runs after every branch, so the superclass sees each message too.
        super.handleResult(msg);
    }

    /**
     * 隐藏支付宝收货人地址列表
     */
    private void hideReceiverList() {
        // Undoes what the list branch of handleResult did: hides the list, shows the form and
        // restores the save label.
        receiverListLayout.setVisibility(View.GONE);
        receiverListLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        mainLayout.setVisibility(View.VISIBLE);
        setRightButton("保存");
    }

    @Override
    public void onBackPressed() {
        // Back closes the receiver list first; only a second press leaves the screen.
        if (receiverListView.isShown()) {
            hideReceiverList();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 收货人列表界面中，点击对应的收货人
     */
    final void fillForm(GoodReceiverVO vo) {
        // Copies only non-null fields, so a receiver without a city id keeps the previous cityId.
        // Region labels change only when both name and id are present, and the mobile number is
        // used before the phone number.
        if (vo != null) {
            //拿到所有信息后，回填

            //收货人所在城市
            if (vo.getProvinceId() != null) {
                provinceId = vo.getProvinceId();

            }
            // Rerun even when the receiver had no province id, so provinceIndex matches whatever
            // provinceId now holds.
            for (int i = 0; i < provinceNames.length; i++) {
                if (provinceId == LocationHelper.getProvinceId(provinceNames[i])) {
                    provinceIndex = i;

                }
            }

            if (vo.getCityId() != null) {
                cityId = vo.getCityId();
            }
            if (vo.getCountyId() != null) {
                countyId = vo.getCountyId();
            }
            if (vo.getReceiveName() != null) {
                receiverNameEdit.setText(vo.getReceiveName());
                receiverNameEdit.setSelection(vo.getReceiveName().length() > 10 ? 10 : vo.getReceiveName().length());
            }
            if (vo.getAddress1() != null) {
                addressEdit.setText(vo.getAddress1());
            }
            if (vo.getReceiverMobile() != null) {
                phoneEdit.setText(vo.getReceiverMobile());
            } else if (vo.getReceiverPhone() != null) {
                phoneEdit.setText(vo.getReceiverPhone());
            }

            if (vo.getProvinceName() != null && vo.getProvinceId() != null) {
                provinceView.setText(vo.getProvinceName());
            }
            if (vo.getCityName() != null && vo.getCityId() != null) {
                cityView.setText(vo.getCityName());
            }
            if (vo.getCountyName() != null && vo.getCountyId() != null) {
                countyView.setText(vo.getCountyName());
            }
            // Called after the labels change so city and county become clickable for the filled
            // region.
            refreshRegionStates();
        }
        cancelProgress();
    }

    @Override
    protected void onResume() {
        // Edit and add mode report under different page names; add mode also calls
        // trackPage555001.
        if (receiverType == 1) {
            StatService.onPageStart(OrderReceiverEdit.this, "addressedit");
            DebugLog.error("统计：收货地址编辑启动");
        } else {
            StatService.onPageStart(OrderReceiverEdit.this, "addressadd");
            DebugLog.error("统计：新增收货地址启动");
            StatTracker.trackPage555001();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Ends the same page name that onResume started, since receiverType does not change after
        // onCreate.
        if (receiverType == 1) {
            StatService.onPageEnd(OrderReceiverEdit.this, "addressedit");
            DebugLog.error("统计：收货地址编辑结束");
        } else {
            StatService.onPageEnd(OrderReceiverEdit.this, "addressadd");
            DebugLog.error("统计：新增收货地址结束");
        }
        super.onPause();
    }
}
