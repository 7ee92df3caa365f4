/*
 * Activity screen for adding or editing one delivery address. It fills a form from an intent extra
 * or from a chosen Alipay address, lets the user pick province, city and county, checks the input
 * and sends an insert or an update. Each server call is started as a NetRequestTask or a
 * background runnable tagged with a resource id, and its outcome returns through handleResult,
 * which switches on that id. The form and an Alipay address list share the screen: showEditForm
 * and the Alipay result case swap which one is visible, so the right title button either confirms
 * a list choice or saves. The submitting flag is set on save and cleared in the insert and update
 * result cases, so a second save tap in between does nothing.
 */
package com.mivilor.main.mystore.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.AppConstants;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity2;
import com.mivilor.main.view.RecevieListView;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetCallback;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.ProvinceUtil;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.address.CityVO;
import com.prinevo.mobile.vo.address.CountyVO;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.seckill.AilpayResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Form screen that builds a GoodReceiverVO from user input and sends it as a new address or as an
 * update, depending on the reveiver_type extra.
 */
public class MallUserEditReceiver extends MainActivity {
    /**
     * Read from the SET_GOODRECEIVER extra in onCreate.
     */
    private int setGoodReceiverFlag;

    private Button delBtn = null;

    private EditText receiverNameEdit, receiverAddressEdit, receiverPhoneEdit;
    private Button receiverNameClearBtn, receiverAddressClearBtn,
            receiverPhoneClearBtn;
    TextView provinceView, cityView, countyView;
    private Button commonUseBtn, saveBtn;

    private LinearLayout alipayAddressLayout = null;
    private ScrollView mainLayout = null;
    private LinearLayout receiveListLayout = null;
    private RecevieListView receiveListView = null;

    /**
     * Loaded from the province string array in initializeView. fillForm and onCreate search it to
     * turn provinceId into a dialog index.
     */
    String[] provinceNames = null;
    private String[] cityNames = null, countyNames = null;
    /**
     * Ids of the current selection. They are copied into the GoodReceiverVO on save and passed as
     * parameters when fetching the city and county lists.
     */
    long provinceId = 0, cityId = 0, countyId = 0;
    /**
     * Checked positions passed to the single-choice dialogs. They stay -1 until a name or id match
     * is found, and keep their last value when a later list has no match.
     */
    int provinceIndex = -1, cityIndex = -1, countyIndex = -1;
    GoodReceiverVO goodReceiver = null;
    List<CityVO> cityList;
    List<CountyVO> countyList;

    /**
     * receiverType 0 means insert and any other value means update. receiverCount is the caller's
     * count of saved addresses, checked against the limit of 10 before inserting.
     */
    private int receiverType = 0, receiverCount;
    /**
     * isCommonUse becomes the isDefault flag (1 or 0) on save. isMall is only forwarded to
     * PageRouter after a successful insert or update.
     */
    private boolean isCommonUse, isMall;
    private final String countyDefaultText = "市县区";

    /**
     * True from the moment an insert or update is sent until its result case runs. While it is
     * true, the save case returns without doing anything.
     */
    private boolean submitting;

    /**
     * Address the user confirmed in the Alipay list. It is passed to fillForm to fill in the form.
     */
    GoodReceiverVO pickedReceiver = null;

    private NetRequestTask cityRequest = null, countyRequest = null;
    private NetCallback netCallback = new ReceiverCallback(this);

    /**
     * Reverses the Alipay result case: it slides the list out, shows the form again and sets the
     * right title button back to save. Both back navigation and confirming a list choice use it.
     */
    private void showEditForm() {
        receiveListLayout.setVisibility(View.GONE);
        receiveListLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        mainLayout.setVisibility(View.VISIBLE);
        setRightButton("保存");
    }

    /**
     * Copies each non-null field of the given address into the form and ids. It always ends with
     * cancelProgress, because the confirm click shows progress just before calling it, even when
     * vo is null.
     */
    final void fillForm(GoodReceiverVO vo) {
        if (vo != null) {
            if (vo.getProvinceId() != null) {
                provinceId = vo.getProvinceId();
            }
            // Finds the province's position by mapping each array name to an id and comparing with
            // provinceId. When several names match, the last one wins.
            for (int i = 0; i < provinceNames.length; ++i) {
                if (this.provinceId == ProvinceUtil.toProvinceId(provinceNames[i])) {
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
                // The cursor goes to the end of the name, capped at 10. For example, a
                // 12-character name puts it at 10 and a 4-character name puts it at 4.
                receiverNameEdit.setSelection((vo.getReceiveName().length() > 10 ? 10 : vo.getReceiveName()
                        .length()));
            }
            if (vo.getAddress1() != null) {
                receiverAddressEdit.setText(vo.getAddress1());
            }
            // The mobile number is preferred. The landline number is used only when no mobile
            // number is given.
            if (vo.getReceiverMobile() != null) {
                receiverPhoneEdit.setText(vo.getReceiverMobile());
            } else if (vo.getReceiverPhone() != null) {
                receiverPhoneEdit.setText(vo.getReceiverPhone());
            }
            // A name is shown only if its id is also present, so the text label and the stored id
            // come from the same source.
            if (vo.getProvinceName() != null && vo.getProvinceId() != null) {
                provinceView.setText(vo.getProvinceName());
            }
            if (vo.getCityName() != null && vo.getCityId() != null) {
                cityView.setText(vo.getCityName());
            }
            if (vo.getCountyName() != null && vo.getCountyId() != null) {
                countyView.setText(vo.getCountyName());
            }
            refreshCityCountyState();
        }
        cancelProgress();
    }

    /**
     * Enables or disables the city and county pickers by comparing their current text with the
     * placeholder labels. Call it after changing the province or city text.
     */
    final void refreshCityCountyState() {
        // 刷新市和区的Enable状态
        if (provinceView.getText().toString().equals("省份")) {
            cityView.setClickable(false);
            cityView.setTextColor(getResources().getColor(R.color.gray));
            countyView.setTextColor(getResources().getColor(R.color.gray));
        } else {
            cityView.setClickable(true);
            cityView.setTextColor(getResources().getColor(R.color.dark_gray));
            countyView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
        // This check runs after the province check, so the county color is finally set by whether
        // a city is chosen. For example, province chosen but city still "市区" leaves county gray
        // and not clickable.
        if (cityView.getText().toString().equals("市区")) {
            countyView.setClickable(false);
            countyView.setTextColor(getResources().getColor(R.color.gray));
        } else {
            countyView.setClickable(true);
            countyView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * Each case matches the request id given to NetRequestTask. For insert, update and delete,
     * msg.obj is an Integer: 1 means success, 0 shows a failure toast, and other values show
     * nothing. super.handleResult runs after every case.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.address_updategoodreceiverbytoken: {
                if (null != msg.obj) {
                    int value = (Integer) msg.obj;
                    cancelProgress();
                    if (value == 1) {
                        PageRouter.openAddressEdit(isMall);
                        showToast("更新成功！");
                        // Clearing the edited address before finishing means a later save in this
                        // instance would not reuse its id.
                        goodReceiver = null;
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else if (value == 0) {
                        showToast("更新失败！");
                    }
                }
                // Reset even when msg.obj is null, so a failed or empty response does not block
                // later saves.
                submitting = false;
                cancelProgress();
            }
                break;
            case R.id.address_deletegoodreceiverbytoken: {
                if (null != msg.obj) {
                    int value = (Integer) msg.obj;
                    cancelProgress();
                    if (value == 1) {
                        showToast("删除成功！");
                        finish();
                    } else if (value == 0) {
                        showToast("删除失败！");
                    }
                }
                cancelProgress();
            }
                break;
            case R.id.address_insertgoodreceiverbytoken: {
                if (null != msg.obj) {
                    int value = (Integer) msg.obj;
                    if (value == 1) {
                        cancelProgress();
                        showToast("添加成功！");
                        Intent goodReceiverIntent = new Intent();
                        // The address built in the save case is returned to the caller under the
                        // same extra key that onCreate reads for edit mode.
                        goodReceiverIntent.putExtra(
                                "GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", goodReceiver);
                        setResult(RESULT_OK, goodReceiverIntent);
                        PageRouter.openAddAddress(isMall);
                        finish();
                    } else if (value == 0) {
                        showToast("添加失败！");
                    }
                }
                submitting = false;
                cancelProgress();
                break;
            }
            case R.id.address_getcitybyprovinceid: {
                if (null != msg.obj) {
                    // Builds the dialog's name array. It also preselects the entry whose name
                    // equals the city text currently shown, so reopening the picker marks the
                    // current city.
                    cityList = (List<CityVO>) msg.obj;
                    cityNames = new String[cityList.size()];
                    // An empty list shows a toast instead of a dialog. A null msg.obj only closes
                    // the progress.
                    if (cityList.size() > 0) {
                        for (int i = 0; i < cityList.size(); ++i) {
                            cityNames[i] = cityList.get(i).getCityName();
                            if (cityList.get(i).getCityName().equals(cityView.getText().toString()))
                                cityIndex = i;
                        }
                        DialogUtil.showSingleChoice(MallUserEditReceiver.this, "城市", cityIndex,
                                cityNames, new CityPickListener(this), "", null);
                    } else {
                        showToast("市区加载失败");
                    }
                }
                cancelProgress();
                break;
            }
            case R.id.address_getcountybycityid: {
                if (null != msg.obj) {
                    countyList = (List<CountyVO>) msg.obj;
                    countyNames = new String[countyList.size()];
                    if (countyList.size() > 0) {
                        for (int i = 0; i < countyList.size(); ++i) {
                            countyNames[i] = countyList.get(i).getCountyName();
                            // Same matching as the city case, using the county text currently
                            // shown.
                            if (countyList.get(i).getCountyName().equals(countyView.getText().toString())) {
                                countyIndex = i;
                            }
                        }
                        DialogUtil.showSingleChoice(MallUserEditReceiver.this, "区域", countyIndex, countyNames,
                                new CountyPickListener(this), "", null);
                    } else {
                        showToast("区县加载失败");
                    }
                }
                cancelProgress();
                break;
            }
            case R.id.user_changeprovince: {
                if (null != msg.obj) {
                    int value = (Integer) msg.obj;
                    // On success the new province id is passed to changeProvinceSuccessInfo and
                    // the cart screen is opened. Any other value shows the failure string.
                    if (1 == value) {
                        cancelProgress();
                        changeProvinceSuccessInfo(provinceId);
                        Intent intent = new Intent(this, CartActivity2.class);
                        startActivity(intent);
                    } else {
                        showToast(R.string.homepersonal_changeprovince_fail);
                    }
                }
                cancelProgress();
            }
                break;
            case R.id.alipay_getalipaygoodreceiverlist: {
                // Result code 1 with a non-null list switches the screen to the Alipay list. Code
                // 1 with a null list shows a toast. Any other code shows the server's error text
                // if there is one.
                if (null != msg.obj && msg.obj instanceof AilpayResult) {
                    AilpayResult result = (AilpayResult) msg.obj;
                    if(result.getResultCode() == 1){
                        List<GoodReceiverVO> goodReceiverlist = result.getGooreceiverlist();
                        if(goodReceiverlist != null){
                            receiveListView.setData(goodReceiverlist);
                            //显示支付宝收货地址列表
                            receiveListLayout.setVisibility(View.VISIBLE);
                            mainLayout.setVisibility(View.GONE);
                            receiveListLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
                            setRightButton("确定");
                            cancelProgress();
                            // This break exits the switch, so super.handleResult still runs after
                            // it.
                            break;
                        } else {
                            showToast("没有支付宝收货人地址信息！");
                            cancelProgress();
                            break;
                        }
                    } else {
                        if(result.getErrorInfo() != null)
                            showToast(result.getErrorInfo());
                    }
                }
                cancelProgress();
            }
                break;
        }
        super.handleResult(msg);
    }

    @Override
    public void initializeView(Activity activity) {
        // Runs before onCreate reads the extras, so provinceId still holds its initial value
        // during the province lookup here. onCreate and fillForm repeat that lookup after setting
        // the real id.
        super.initializeView(activity);

        receiverNameEdit = (EditText) findViewById(R.id.receiver_name);
        receiverNameClearBtn = (Button) findViewById(R.id.receiver_name_clear);
        // Each text field is paired with its own clear button through the shared helper.
        CommonUtils.bindClearButton(receiverNameEdit, receiverNameClearBtn);

        receiverAddressEdit = (EditText) findViewById(R.id.receiver_address);
        receiverAddressClearBtn = (Button) findViewById(R.id.receiver_address_clear);
        CommonUtils.bindClearButton(receiverAddressEdit, receiverAddressClearBtn);
        receiverPhoneEdit = (EditText) findViewById(R.id.receiver_phone);
        receiverPhoneClearBtn = (Button) findViewById(R.id.receiver_phone_clear);
        CommonUtils.bindClearButton(receiverPhoneEdit, receiverPhoneClearBtn);
        provinceView = (TextView) findViewById(R.id.receiver_province);
        provinceView.setOnClickListener(this);
        cityView = (TextView) findViewById(R.id.receiver_city);
        cityView.setOnClickListener(this);
        countyView = (TextView) findViewById(R.id.receiver_county);
        countyView.setOnClickListener(this);

        commonUseBtn = (Button) findViewById(R.id.receiver_common_btn);
        commonUseBtn.setOnClickListener(this);

        saveBtn = (Button) findViewById(R.id.receiver_save_btn);
        saveBtn.setOnClickListener(this);

        delBtn = (Button) findViewById(R.id.receiver_del_btn);
        delBtn.setOnClickListener(this);

        alipayAddressLayout = (LinearLayout) findViewById(R.id.alipay_recevice_address_layout);
        // The Alipay entry starts hidden. It stays clickable and triggers the Alipay list fetch in
        // onClick.
        alipayAddressLayout.setVisibility(View.GONE);
        alipayAddressLayout.setOnClickListener(this);

        provinceNames = getResources().getStringArray(R.array.province);
        for (int i = 0; i < provinceNames.length; ++i) {
            if (provinceId == ProvinceUtil.toProvinceId(provinceNames[i])) {
                provinceIndex = i;
            }
        }

        mainLayout = (ScrollView) findViewById(R.id.mainLayout);
        receiveListLayout = (LinearLayout) findViewById(R.id.receviceListLayout);
        receiveListView = (RecevieListView) findViewById(R.id.receviceListView);
    }

    /**
     * Back first returns from the Alipay list to the form. The activity is left only when the form
     * is showing.
     */
    @Override
    public void onBackPressed() {
        //如果支付宝地址选择框是可见的需隐藏掉
        if (receiveListView.isShown()) {
            showEditForm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View v) {
        // The left title button skips super.onClick and goes straight to the back handling above.
        if (v.getId() == R.id.common_title_left_btn) {
            //普通返回
            onBackPressed();
        } else {
            super.onClick(v);
            switch (v.getId()) {
                // When the Alipay list is visible, this case confirms the selection and breaks.
                // Otherwise there is no break, so control falls through into the save case below.
                case R.id.common_title_right_btn: {// 确认所选支付宝地址，否则保存
                    if (receiveListView.isShown()) {
                        GoodReceiverVO vo = receiveListView.getSelectedItem();
                        // If nothing is selected, the form comes back unchanged and no progress is
                        // shown.
                        if (vo != null) {
                            pickedReceiver = vo;
                            if (pickedReceiver != null) {
                                showProgress();
                                this.fillForm(pickedReceiver);
                            }
                        }
                        showEditForm();
                        break;
                    }

                }
            case R.id.receiver_save_btn://确定按钮
            {
                // Ignores taps while an insert or update is still waiting for its result.
                if (submitting)
                    break;
                UmsAgent.onEvent(this, "createOrderDetailAddressNewAddressSaveBtnClick");
                String name = receiverNameEdit.getText().toString().trim();
                String province = provinceView.getText().toString();
                String city = cityView.getText().toString();
                String county = countyView.getText().toString();
                String address = receiverAddressEdit.getText().toString()
                        .trim();
                String phone = receiverPhoneEdit.getText().toString().trim();
                String msgStr = null;
                // The checks run in order and only the first failing message is shown. For
                // example, an empty name together with an unchosen province gives only the name
                // message.
                if (name.length() <= 0) {
                    msgStr = "收货人姓名不能为空！";
                } else if (province.equals("省份")) {
                    msgStr = "请选择收货地址省份！";
                } else if (address.length() <= 0) {
                    msgStr = "详细地址不能为空！";
                } else if (phone.length() != 11) {
                    msgStr = "请输入11位手机号！";
                } else if (city.equals("市区")) {
                    msgStr = "请选择送货区域！";
                } else if (county.equals("地区")) {
                    msgStr = "请选择送货区域！";
                }
                if (msgStr != null) {
                    showToast(msgStr);
                    break;
                }

                // The id of the address being edited is kept and set on the new object, so an
                // update targets the same record. A new address keeps id 0.
                long id = 0;
                if (goodReceiver != null)
                    id = goodReceiver.getId();
                goodReceiver = new GoodReceiverVO();
                goodReceiver.setId(0L);
                goodReceiver.setReceiveName(name);
                goodReceiver.setAddress1(address);
                goodReceiver.setReceiverMobile(phone);
                goodReceiver.setProvinceId(provinceId);
                goodReceiver.setProvinceName(province);
                goodReceiver.setCityName(city);
                goodReceiver.setCityId(cityId);
                goodReceiver.setCountyId(countyId);
                goodReceiver.setCountyName(county);
                goodReceiver.setRecordName(address);
                // Country id is always set to 1 for every saved address.
                goodReceiver.setCountryId(1L);
                goodReceiver.setId(id);
                if (isCommonUse) {
                    goodReceiver.setIsDefault(1);
                } else {
                    goodReceiver.setIsDefault(0);
                }

                showProgress();
                // 新增收货地址
                if (receiverType == 0) {
                    submitting = true;
                    // Only fewer than 10 saved addresses allow an insert; at 10 or more the
                    // progress is closed, nothing is sent and submitting is cleared again.
                    if (receiverCount < 10) {
                        List<Double> latitudeList = new ArrayList<Double>();
                        List<Double> longitudeList = new ArrayList<Double>();

                        // Province ids other than 1 and 2 are sent through an insert
                        // NetRequestTask. Ids 1 and 2 go through InsertReceiverRunnable on a new
                        // thread, which is given the two empty coordinate lists.
                        if (!goodReceiver.getProvinceId().equals(1l) && !goodReceiver.getProvinceId().equals(2l)) {
                            NetRequestTask task = new NetRequestTask("insertGoodReceiverByToken", handler, R.id.address_insertgoodreceiverbytoken, false,
                                    new EditResultToken(MallUserEditReceiver.this).getType());
                            task.execute(AppConstants.UserSession.token, goodReceiver);
                        } else {
                            new Thread(new InsertReceiverRunnable(this, latitudeList, longitudeList)).start();
                        }
                    } else {
                        submitting = false;
                        cancelProgress();
                        showToast("收货地址大于10个，请删除后再添加");
                    }
                } else {
                    submitting = true;
                    List<Double> latitudeList = new ArrayList<Double>();
                    List<Double> longitudeList = new ArrayList<Double>();

                    // Same split as the insert path, using the update request and
                    // UpdateReceiverRunnable.
                    if (!goodReceiver.getProvinceId().equals(1l) && !goodReceiver.getProvinceId().equals(2l)) {
                        NetRequestTask task = new NetRequestTask("updateGoodReceiverByToken", handler,
                                R.id.address_updategoodreceiverbytoken, false, new SetDefaultResultToken(MallUserEditReceiver.this).getType());
                        task.execute(AppConstants.UserSession.token, goodReceiver);
                    } else {
                        new Thread(new UpdateReceiverRunnable(this, latitudeList, longitudeList)).start();
                    }
                }
            }
            break;
            case R.id.alipay_recevice_address_layout: {
                showProgress();
                // Fetches the user's Alipay addresses with the session token. The result arrives
                // in the Alipay case of handleResult.
                new NetRequestTask("getAlipayGoodReceiver", handler, R.id.alipay_getalipaygoodreceiverlist, false,
                        new AlipayResultToken(MallUserEditReceiver.this).getType()).execute(
                        AppConstants.UserSession.token);
                break;
            }
            case R.id.receiver_province: {
                // The keyboard is hidden before each picker opens, so the dialog is not covered.
                imm.hideSoftInputFromWindow(provinceView.getWindowToken(), 0);
                DialogUtil.showSingleChoice(MallUserEditReceiver.this, "省份", provinceIndex, provinceNames,
                        new ProvincePickListener(this), "", null);
                break;
            }
            case R.id.receiver_city: {
                imm.hideSoftInputFromWindow(cityView.getWindowToken(), 0);
                // City and county taps do nothing while the level above still shows its
                // placeholder text. The same texts are checked in refreshCityCountyState.
                if (provinceView.getText().toString().equals("省份")) {
                    break;
                }
                showProgress();
                // The list is fetched again on every tap. The dialog opens only after the result
                // reaches handleResult, which closes the progress.
                new NetRequestTask("getCityByProvinceId", handler, R.id.address_getcitybyprovinceid,
                        false, new CityListToken(MallUserEditReceiver.this).getType()).execute(
                        ApiClient.getTrader(), provinceId);
                break;
            }
            case R.id.receiver_county: {
                imm.hideSoftInputFromWindow(countyView.getWindowToken(), 0);
                if (cityView.getText().toString().equals("市区")) {
                    break;
                }
                showProgress();
                new NetRequestTask("getCountyByCityId", handler, R.id.address_getcountybycityid,
                        false, new CountyListToken(MallUserEditReceiver.this).getType()).execute(
                        ApiClient.getTrader(), cityId);
                break;
            }
            case R.id.receiver_common_btn: {// 是否为常用地址
                // Flips the default-address flag and swaps the switch image. The flag is only sent
                // with the next save.
                if (isCommonUse) {
                    UmsAgent.onEvent(this, "inCommonUseAdress", "no", 1);
                    isCommonUse = false;
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.invoice_switcher_off));
                } else {
                    UmsAgent.onEvent(this, "inCommonUseAdress", "yes", 1);
                    isCommonUse = true;
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.invoice_switcher_on));
                }
                break;
            }
            case R.id.receiver_del_btn:
                // The confirm dialog's listener is given this activity. Its result returns through
                // the delete case of handleResult.
                DialogUtil.showConfirm(MallUserEditReceiver.this, "提醒", "您是否要删除该地址？", "确定", "取消",
                        new DeleteConfirmListener(this), null);
                showDialog(R.id.del_goodreceiver_dialog);
                break;
        }

    }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_user_edit_receiver);
        initializeView(this);
        setTitle("新增收货地址");
        setLeftButton();
        setRightButton("保存", true);

        // Extras from the caller: reveiver_type picks insert (0) or edit (1), and reveiver_count
        // feeds the limit of 10 addresses.
        setGoodReceiverFlag = getIntent()
                .getIntExtra("SET_GOODRECEIVER", 0);
        receiverType = getIntent().getIntExtra("reveiver_type", 0);
        receiverCount = getIntent().getIntExtra("reveiver_count", 0);
        isMall = getIntent().getBooleanExtra("isMall", false);
        if (receiverType == 1) {// 修改地址
            setTitle(R.string.order_addressedit_title_str);
            // In edit mode this extra is read and dereferenced right away, so callers that pass
            // type 1 supply it.
            goodReceiver = (GoodReceiverVO) getIntent().getSerializableExtra(
                    "GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO");
            delBtn.setVisibility(View.VISIBLE);

            // An address marked as the default starts with the common-use switch on, so saving
            // without touching it keeps isDefault at 1.
            if (goodReceiver.getDefaultAddressId() == 1) {
                UmsAgent.onEvent(this, "inCommonUseAdress", "yes", 1);
                commonUseBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.invoice_switcher_on));
                isCommonUse = true;
            }
        }

        // Unlike fillForm, this copies every field without null checks and assigns the ids
        // directly from the boxed values.
        if (goodReceiver != null && receiverType == 1) {
            provinceId = goodReceiver.getProvinceId();
            for (int i = 0; i < provinceNames.length; ++i) {
                if (provinceId == ProvinceUtil.toProvinceId(provinceNames[i])) {
                    provinceIndex = i;
                }
            }
            cityId = goodReceiver.getCityId();
            countyId = goodReceiver.getCountyId();
            receiverNameEdit.setText(goodReceiver.getReceiveName());
            receiverNameEdit.setSelection((goodReceiver.getReceiveName().length() > 10 ? 10 : goodReceiver
                    .getReceiveName().length()));
            receiverAddressEdit.setText(goodReceiver.getAddress1());
            receiverPhoneEdit.setText(goodReceiver.getReceiverMobile());
            provinceView.setText(goodReceiver.getProvinceName());
            cityView.setText(goodReceiver.getCityName());
            countyView.setText(goodReceiver.getCountyName());
            refreshCityCountyState();
        }
    }
}
