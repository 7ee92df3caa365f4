/*
 * Lets the user create a delivery address, edit a saved one, or change the address of an existing
 * order; the int extra "firstadd", read into addressMode in onCreate, picks which. onCreate fills
 * the shared receiver object and the form from intent extras, and onActivityResult writes region
 * picks back into both. onClick checks the form, copies it into receiver and sends one of three
 * POST requests, each tied to a handler code: 21 add, 22 update, 23 order change. handleMessage
 * reads each reply. For an order reached from the order address chooser, a successful update (22)
 * is followed by the order change (23), whose success hands receiver back to the caller.
 */
package com.mivilor.main.app.mystore.config;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.app.mystore.vo.OrderReceiverInfo;
import com.prinevo.myyhdservice.interfaces.enums.ServiceResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 添加收货地址
 * 
 */
public class AddAddressActivity extends MainActivity {
	/**
	 * Opaque gray, used for region text the user can't edit and for the province and city part
	 * drawn by showRegion.
	 */
	private static int grayColor = Color.argb(255, 187, 187, 187);
    /**
     * The one address object for the whole screen: onCreate replaces it per mode, region picks and
     * onClick change it, and every request is built from it.
     */
    MyyhdGoodReceiverVo receiver = new MyyhdGoodReceiverVo();
    /**
     * Toggled by the frequent button; it is copied into receiver only when addressMode is not 4.
     */
    boolean isDefault = false;
    int addressMode; // 1第一次新增 3编辑地址 4编辑订单地址

    private LinearLayout firstAddLayout;
    private EditText peopleEdit;//收货人姓名
    private EditText cityEdit;// 省份城市地区
    private RelativeLayout cityLayout;//省份城市地区条目
    private EditText detailEdit;// 详细地址
    private EditText phoneEdit;// 电话号码
    private EditText nickNameEdit;//地址常用的昵称
    private ImageView arrowImage;//地址省份向右箭头的icon
    private Button frequentButton;// 常用按钮
    private Button saveButton;// 保存按钮

    /**
     * These values come back as msg.what in handleMessage; the order-change request uses the
     * literal 23.
     */
    private final int addRequestCode = 21;
    private final int updateRequestCode = 22;

    /**
     * Set only in mode 4; in any other mode submitOrderAddress would send 0.
     */
    private long orderId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.layout.mystore_receive_address_edit);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.drawable.back_normal);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightOperationDes.setText("保存");
        setOnclickListener(mRightOperationDes);

        Intent intent = getIntent();
        // A missing extra gives 1, so a plain launch is a first add with the first-add block
        // shown.
        addressMode = intent.getIntExtra("firstadd", 1);
        if (addressMode == 3) {
            mTitleName.setText("编辑收货地址");
            // Modes 3 and 4 take the address to edit from the serializable "update" extra.
            receiver = (MyyhdGoodReceiverVo) intent.getSerializableExtra("update");
        } else if (addressMode == 4) {
            mTitleName.setText("编辑收货地址");
            receiver = (MyyhdGoodReceiverVo) intent.getSerializableExtra("update");
            // The order id is read only in mode 4, because only that mode changes an order.
            orderId = intent.getLongExtra("order_id", 0L);
        }
        else {
            mTitleName.setText("新增收货地址");
            StatsTracker.recordListEvent("", "");
            // A new address started from the order chooser inherits the order's country, province
            // and city.
            if ("yhd://order_address_choose".equals(getIntent().getStringExtra("from"))) {   //从订单页面跳转过来的
                OrderReceiverInfo orderAddress = getIntent().getParcelableExtra("orderAddress");

                receiver = new MyyhdGoodReceiverVo();
                receiver.setCountryId((long) 1);
                receiver.setCountryName("中国");
                receiver.setProvinceId(orderAddress.getProvinceId());
                receiver.setProvinceName(orderAddress.getProvinceName());
                receiver.setCityId(orderAddress.getCityId());
                receiver.setCityName(orderAddress.getCityName());

                // The county is copied only when levels three and four are locked. When they are
                // editable, the county id stays null, so onClick blocks saving until a county is
                // picked.
                if (!getIntent().getBooleanExtra("isCanEdit34Address", false)) {    //第三级、第四级地址不可编辑时沿用订单中的区县
                    receiver.setCountyId(orderAddress.getCountyId());
                    receiver.setCountyName(orderAddress.getCountyName());
                }
            }
            else {
                receiver = new MyyhdGoodReceiverVo();
            }
        }

        // init view
        firstAddLayout = (LinearLayout) findViewById(MyStoreResources.id.address_firstadd);
        // Only mode 1 shows this block; another unknown mode, such as 2, takes the new-address
        // path with it hidden.
        if (addressMode == 1)// 第一次进入是新建地址
            firstAddLayout.setVisibility(View.VISIBLE);
        else
            firstAddLayout.setVisibility(View.GONE);

        peopleEdit = (EditText) findViewById(MyStoreResources.id.address_people);
        cityEdit = (EditText) findViewById(MyStoreResources.id.address_city);
        // Touching the region field starts the region pick through this listener instead of
        // typing.
        cityEdit.setOnTouchListener(new AddressPickTouchListener(AddAddressActivity.this));
        cityLayout = (RelativeLayout) findViewById(MyStoreResources.id.address_citylayout);
        setOnclickListener(cityLayout);
        detailEdit = (EditText) findViewById(MyStoreResources.id.address_detail);
        phoneEdit = (EditText) findViewById(MyStoreResources.id.address_phone);
        arrowImage = (ImageView) findViewById(MyStoreResources.id.right_arrow);

        // 默认常用地址，默认不是
        frequentButton = (Button) findViewById(MyStoreResources.id.address_setfrequence);
        setOnclickListener(frequentButton);

        nickNameEdit = (EditText) findViewById(MyStoreResources.id.address_nick_name);

        if (addressMode == 3) { // 编辑地址
            peopleEdit.setText(receiver.getReceiveName());
            // In mode 3 the region is shown as plain text, joined by spaces, and the arrow is
            // hidden.
            cityEdit.setText(receiver.getProvinceName() + " " + receiver.getCityName() + " " + receiver.getCountyName());
            detailEdit.setText(receiver.getAddress1());
            // A non-empty mobile number wins over the landline, so only one of the two is put in
            // the phone field.
            if (receiver.getReceiverMobile() != null && !"".equals(receiver.getReceiverMobile()))
                phoneEdit.setText(receiver.getReceiverMobile());
            else
                phoneEdit.setText(receiver.getReceiverPhone());
            
            arrowImage.setVisibility(View.GONE);

            // Only the value 1 counts as default; any other value leaves isDefault false.
            if (receiver.getIsDefault() == 1) {
                isDefault = true;
            }
            frequentButton
                    .setBackgroundResource(isDefault ? MyStoreResources.drawable.mystore_on
                            : MyStoreResources.drawable.mystore_off);
            if (!TextUtils.isEmpty(receiver.getAddressNickName())) {
                nickNameEdit.setText(receiver.getAddressNickName());
            }
        } 
        else if (addressMode == 4) { // 编辑收货地址发送到订单
            peopleEdit.setText(receiver.getReceiveName());
            detailEdit.setText(receiver.getAddress1());
            if (receiver.getReceiverMobile() != null && !"".equals(receiver.getReceiverMobile()))
                phoneEdit.setText(receiver.getReceiverMobile());
            else
                phoneEdit.setText(receiver.getReceiverPhone());
            
            // The nickname and frequent rows are hidden in mode 4 because onClick ignores them
            // there.
            nickNameEdit.setVisibility(View.GONE);
            View usedfrequentview = (ViewGroup)findViewById(MyStoreResources.id.address_usedfrequent);
            usedfrequentview.setVisibility(View.GONE);
            
            // From the order chooser, the locked case grays and disables the field, while the
            // editable case keeps it enabled and grays only the province and city.
            if ("yhd://order_address_choose".equals(getIntent().getStringExtra("from"))) {
                if (!getIntent().getBooleanExtra("isCanEdit34Address", false)) {
                    arrowImage.setVisibility(View.GONE);
                    cityEdit.setEnabled(false);
                    cityEdit.setTextColor(grayColor);
                    cityEdit.setText(receiver.getProvinceName() + " " + receiver.getCityName() + " " + receiver.getCountyName());
                }
                else {
                    arrowImage.setVisibility(View.GONE);
                    cityEdit.setEnabled(true);
                    showRegion(receiver.getProvinceName(), receiver.getCityName(), receiver.getCountyName());
                }
            }
            else {
                // Mode 4 reached from elsewhere shows the region with province and city grayed.
                showRegion(receiver.getProvinceName(), receiver.getCityName(), receiver.getCountyName());
            }
        }
        else {
            // A new address from the order chooser shows "请选择" in place of the county when the
            // county may be picked; this matches the null county id set above.
            if ("yhd://order_address_choose".equals(getIntent().getStringExtra("from"))) {   //从订单页面跳转过来的
                if (getIntent().getBooleanExtra("isCanEdit34Address", false)) {
                    arrowImage.setVisibility(View.GONE);
                    cityEdit.setEnabled(true);
                    showRegion(receiver.getProvinceName(), receiver.getCityName(), "请选择");
                }
                else {
                    arrowImage.setVisibility(View.GONE);
                    cityEdit.setEnabled(false);
                    cityEdit.setTextColor(grayColor);
                    cityEdit.setText(receiver.getProvinceName() + " " + receiver.getCityName() + " " + receiver.getCountyName());
                }
            }
        }

        saveButton = (Button) findViewById(MyStoreResources.id.address_save);
        setOnclickListener(saveButton);

        // Puts the cursor after any existing name text.
        peopleEdit.setSelection(peopleEdit.getText().toString().length());
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is the code given to setCallBack, and msg.obj holds the ResultVO reply.
        switch (msg.what) {
        case addRequestCode:
            ResultVO resultVO = (ResultVO) msg.obj;
            // rtn_code "0" means the call went through; the screen then closes only if the boolean
            // result is true, and otherwise nothing is shown.
            if (resultVO != null && "0".equals(resultVO.getRtn_code())) {
                MyyhdServiceResult result = (MyyhdServiceResult) resultVO.getData();
                if ((Boolean) result.getResult()) {
                    UiUtils.showToastMessage("添加成功！");
                    finish();
                }
            } else if (resultVO != null) {
                Logger.e("错误原因： ", resultVO.getRtn_code(), resultVO.getRtn_msg(), resultVO.getRtn_ext());
                // With no server message, two known codes get specific toasts and any other code
                // gets a generic failure toast; a server message, when present, is shown as is.
                if (TextUtils.isEmpty(resultVO.getRtn_msg())) {
                    String code = resultVO.getRtn_code();
                    if (code.equals("SMMYD00708006")) {
                        UiUtils.showToastMessage("错误的详细地址信息，请修改");
                    } else if (code.equals("SMMYD00708007")) {
                        UiUtils.showToastMessage("收货人信息不正确，请修改");
                    } else {
                        UiUtils.showToastMessage("新建地址失败，请重新尝试");
                    }
                } else {
                    UiUtils.showToastMessage(resultVO.getRtn_msg());
                }
            }
            break;
        case updateRequestCode:
            ResultVO resVO = (ResultVO) msg.obj;
            if (resVO != null && "0".equals(resVO.getRtn_code())) {
                MyyhdServiceResult result = (MyyhdServiceResult) resVO.getData();
                if ((Boolean) result.getResult()) {
                    // After the saved address has been updated, the order chooser flow goes on to
                    // change the order; other flows just confirm and close.
                    if ("yhd://order_address_choose".equals(getIntent().getStringExtra("from"))) {
                        submitOrderAddress();
                    } else {
                        UiUtils.showToastMessage("更新成功！");
                        finish();
                    }
                }
            } else if (resVO != null) {
                if (TextUtils.isEmpty(resVO.getRtn_msg())) {
                    String code = resVO.getRtn_code();
                    if (code.equals("SMMYD00708006")) {
                        UiUtils.showToastMessage("错误的详细地址信息，请修改");
                    } else if (code.equals("SMMYD00708007")) {
                        UiUtils.showToastMessage("收货人信息不正确，请修改");
                    } else {
                        UiUtils.showToastMessage("修改地址失败，请重新尝试");
                    }
                } else {
                    UiUtils.showToastMessage(resVO.getRtn_msg());
                }
            }
            break;

        case 23:
            // Closes the progress shown by submitOrderAddress.
            cancelProgress();

            String msgResult = "修改订单失败";
            ResultVO orderVO = (ResultVO) msg.obj;

            // With a good reply, the service's own message is preferred, falling back to the
            // default text when it is empty.
            if (orderVO != null && orderVO.isOKHasData()) {
                msgResult = ((MyyhdServiceResult) orderVO.getData()).getServiceResultMsg();
                if (TextUtils.isEmpty(msgResult)) {
                    msgResult = "修改订单失败";
                }

                // On SUCCESS the break below leaves the switch, so the long toast at the end is
                // skipped.
                if (ServiceResult.SUCCESS.equals(((MyyhdServiceResult) orderVO.getData()).getServiceResult())) {
                    UiUtils.showToastMessage("修改订单成功");
                    // 关闭输入法
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the screen closes.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    Intent intent = new Intent();
                    intent.putExtra("receiver", receiver);
                    // The caller gets result code 258 (256 + 2) with the edited receiver in the
                    // "receiver" extra.
                    final int RESULE_CODE = 258;    //  1<<8 | 2
                    setResult(RESULE_CODE, intent);
                    finish();
                    break;
                }
            }
            else if (orderVO != null && "300200000107".equals(orderVO.getRtn_code())) {
                msgResult = "不支持当前的配送服务，暂无法修改，您可联系客服热线或尝试取消订单重下，谢谢支持！";
            }
            else {
                // Any other failure shows the server message, or the default text when there is
                // none.
                msgResult = orderVO != null ? orderVO.getRtn_msg() : null;
                if (TextUtils.isEmpty(msgResult)) {
                    msgResult = "修改订单失败";
                }
            }
            UiUtils.showLongToast(msgResult);
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 brings a full pick: all three levels and the post code replace receiver's
        // values, and the text is shown without graying. Missing ids fall back to 1.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            // 返回数据
            Logger.e("收到返回数据");
            long provinceId = data.getLongExtra("province_id", 1L);
            long cityId = data.getLongExtra("city_id", 1L);
            long countyId = data.getLongExtra("county_id", 1L);
            String province = data.getStringExtra("province_name");
            String city = data.getStringExtra("city_name");
            String county = data.getStringExtra("county_name");
            String postCode = data.getStringExtra("postCode");
            String cityStr = province + " " + city + " " + county;
            cityEdit.setText(cityStr);
            receiver.setCountyId(countyId);
            receiver.setCityId(cityId);
            receiver.setProvinceId(provinceId);
            receiver.setCityName(city);
            receiver.setCountyName(county);
            receiver.setProvinceName(province);
            receiver.setPostCode(postCode);
        }
        else if (Activity.RESULT_OK == resultCode && requestCode == 257) {  //  只更新区县
            long countyId = data.getLongExtra("county_id", 1L);
            String county = data.getStringExtra("county_name");

            // Province and city stay as they were in receiver; the line is redrawn with them
            // grayed and the new county.
            showRegion(receiver.getProvinceName(), receiver.getCityName(), county);

            receiver.setCountyId(countyId);
            receiver.setCountyName(county);
        }
    }

    private void showRegion(String province, String city, String county) {
        // 高亮显示
        String cityStr = province + " " + city + " " + county;
        // Covers both names plus their two spaces. For example, "江苏", "南京" and "玄武区" give "江苏 南京
        // 玄武区" and 2 + 2 + 2 = 6, the length of "江苏 南京 ", so the county keeps its normal color.
        int firstLevef = province.length()+city.length() + 2;
        cityEdit.setText(cityStr);
        MyStoreUtils.setTextColor(cityEdit, 0, firstLevef, grayColor);
    }

    /**
     * Copies every field of receiver, including its id and isDefault, into the request bean. The
     * nickname is trimmed, and an empty one is sent as "".
     */
    private void updateAddress() {
        MyyhdAddressInsertOrUpdateInputVo addressBean = new MyyhdAddressInsertOrUpdateInputVo();
        addressBean.setAddress1(receiver.getAddress1());
        addressBean.setCityId(receiver.getCityId());
        addressBean.setCityName(receiver.getCityName());
        addressBean.setCountryId(receiver.getCountryId());
        addressBean.setCountryName(receiver.getCountryName());
        addressBean.setCountyId(receiver.getCountyId());
        addressBean.setCountyName(receiver.getCountyName());
        addressBean.setIsDefault(receiver.getIsDefault());
        addressBean.setPostCode(receiver.getPostCode());
        addressBean.setProvinceId(receiver.getProvinceId());
        addressBean.setProvinceName(receiver.getProvinceName());
        addressBean.setReceiveName(receiver.getReceiveName());
        addressBean.setReceiverEmail(receiver.getReceiverEmail());
        addressBean.setReceiverMobile(receiver.getReceiverMobile());
        addressBean.setReceiverPhone(receiver.getReceiverPhone());
        addressBean.setRecodeName(receiver.getRecodeName());
        addressBean.setId(receiver.getId());
        if (!TextUtils.isEmpty(receiver.getAddressNickName()))
            addressBean.setAddressNickName(receiver.getAddressNickName().toString().trim());
        else
            addressBean.setAddressNickName("");
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.applyParam("/myyhdmobile/address/updateGoodReceiver",
                RequestParams.create("updateGoodReceiver", addressBean), new AddressServiceBooleanRetypeToken(AddAddressActivity.this).getType());
        requestBuilder.setHttpMethod("post");
        // The reply arrives in handleMessage under updateRequestCode.
        requestBuilder.setCallBack(handler, updateRequestCode);
        requestBuilder.execute();
    }

    private void submitOrderAddress() { // 修改订单地址请求
        RequestBuilder builder = AppContext.newRequest();

        // The map keys are the field names this order request sends; the order id comes from the
        // mode 4 extra.
        Map<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("orderId", orderId);
        mapParams.put("id", receiver.getId());
        mapParams.put("receiverName", receiver.getReceiveName());
        mapParams.put("address", receiver.getAddress1());
        mapParams.put("Phone", receiver.getReceiverPhone());
        mapParams.put("mobil", receiver.getReceiverMobile());
        mapParams.put("provinceName", receiver.getProvinceName());
        mapParams.put("provinceId", receiver.getProvinceId());
        mapParams.put("cityName", receiver.getCityName());
        mapParams.put("cityId", receiver.getCityId());
        mapParams.put("countyName", receiver.getCountyName());
        mapParams.put("countyId", receiver.getCountyId());
        // phoneCheckMark is added only for the "mystore" and order chooser sources.
        if ("mystore".equals(getIntent().getStringExtra("from"))
                || "yhd://order_address_choose".equals(getIntent().getStringExtra("from"))) {

            mapParams.put("phoneCheckMark", 1);
        }

        builder.applyParam("/myyhdmobile/order/updateMyMobileOrderAddress?",
                RequestParams.create("updateMyMobileOrderAddress", (Object) mapParams), new AddAddressIntegerResultToken(AddAddressActivity.this).getType());
        builder.setCallBack(handler, 23);
        builder.setHttpMethod("post");
        builder.execute();
        // The progress stays up until handleMessage gets code 23 and cancels it.
        showProgress();
    }

    @Override
    public void onClick(View view) {
        // 保存地址
    	int viewId = view.getId();
        // Both the bottom save button and the title bar "保存" text start the same checks and
        // submit.
        if (viewId == MyStoreResources.id.address_save || viewId == MyStoreResources.id.right_operation_tv) {
            if (peopleEdit.getText().toString().length() <= 0) {
                UiUtils.showToastMessage("收货人姓名不能为空！");
                return;
            }

            // Rejects the form while the region field still shows the "区域选择" text.
            if (cityEdit.getText().toString().equals("区域选择")) {
                UiUtils.showToastMessage("请选择收货地址省份！");
                return;
            }

            // A null county id means no county has been picked yet, as in the editable order
            // chooser case.
            if (receiver.getCountyId() == null) {
                UiUtils.showToastMessage("请选择区县！");
                return;
            }

            if (detailEdit.getText().toString().length() <= 0) {
                UiUtils.showToastMessage("详细地址不能为空！");
                return;
            }

            String phoneNumber = phoneEdit.getText().toString();
            // Accepts 3+8 or 4+7 digits joined by a hyphen, or 11 plain digits. For example,
            // "010-12345678" and "13800000000" pass, and "12345" fails.
            boolean isPhone = Pattern.matches("(([0-9]{3})-([0-9]{8})|([0-9]{4})-([0-9]{7}))|([0-9]{11})", phoneNumber);
            if (!isPhone) {
                UiUtils.showToastMessage("请输入座机号或11位手机号！");
                return;
            }

            // An empty detail was rejected above, so "[0-9]*" only catches a non-empty address
            // made entirely of digits.
            String strRegex = "[0-9]*";// 数字
            String detailStr = detailEdit.getText().toString();
            if (Pattern.compile(strRegex).matcher(detailStr).matches()) {
                UiUtils.showToastMessage("详细地址不能全部为数字！");
                return;
            }

            strRegex = "[a-zA-Z]+";// 字母
            if (Pattern.compile(strRegex).matcher(detailStr).matches()) {
                UiUtils.showToastMessage("详细地址不能全部为字母！");
                return;
            }

            // 校验完毕，提交数据
            // 加载数据
            receiver.setReceiveName(peopleEdit.getText().toString());
            receiver.setAddress1(detailEdit.getText().toString());
            // After the regex, a number with no hyphen can only be the 11-digit form, which is
            // stored as mobile; the other number field is cleared so only one is sent.
            if (!phoneNumber.contains("-") && phoneNumber.length() == 11) {
                receiver.setReceiverMobile(phoneNumber);
                receiver.setReceiverPhone("");
            }
            else {
                receiver.setReceiverPhone(phoneNumber);
                receiver.setReceiverMobile("");
            }
            // Mode 4 keeps receiver's existing default flag and nickname, matching the rows hidden
            // in onCreate.
            if (addressMode != 4) {
                receiver.setIsDefault((isDefault) ? 1 : 0); // 设置是否设置默认地址
                if (!TextUtils.isEmpty(nickNameEdit.getText())) {
                    String nickNameStr = nickNameEdit.getText().toString().trim();
                    receiver.setAddressNickName(nickNameStr);
                }
                else {
                    receiver.setAddressNickName("");
                }
            }

            // Mode 3 updates the saved address; mode 4 goes through the update first from the
            // order chooser, and straight to the order change otherwise; any other mode adds a new
            // address.
            if (addressMode == 3) {
                // 编辑收货地址
                updateAddress();
            }
            else if (addressMode == 4) {
                if ("yhd://order_address_choose".equals(getIntent().getStringExtra("from"))) {
                    updateAddress();    //  先更新收货地址，再修改订单地址
                }
                else {
                    submitOrderAddress(); //修改订单页面的地址
                }
            }
            else {
                // 新增收货地址--第一次新增或者第n次新增
                MyyhdAddressInsertOrUpdateInputVo addressBean = new MyyhdAddressInsertOrUpdateInputVo();
                addressBean.setAddress1(receiver.getAddress1());
                addressBean.setCityId(receiver.getCityId());
                addressBean.setCityName(receiver.getCityName());
                // New addresses always get country 1 and "中国" and a fixed record name, whatever
                // receiver holds.
                addressBean.setCountryId((long) 1);
                addressBean.setCountryName("中国");
                addressBean.setCountyId(receiver.getCountyId());
                addressBean.setCountyName(receiver.getCountyName());
                addressBean.setIsDefault(receiver.getIsDefault());
                addressBean.setProvinceId(receiver.getProvinceId());
                addressBean.setProvinceName(receiver.getProvinceName());
                addressBean.setReceiveName(receiver.getReceiveName());
                addressBean.setReceiverMobile(receiver.getReceiverMobile());
                addressBean.setReceiverPhone(receiver.getReceiverPhone());
                addressBean.setRecodeName("testmobileinsertaddress");
                addressBean.setPostCode(receiver.getPostCode());
                // The nickname is read from the field here; receiver already holds the same
                // trimmed value from above.
                if (!TextUtils.isEmpty(nickNameEdit.getText())) {
                    String nickNameStr = nickNameEdit.getText().toString().trim();
                    addressBean.setAddressNickName(nickNameStr);
                }
                else {
                    addressBean.setAddressNickName("");
                }

                RequestBuilder requestBuilder = AppContext.newRequest();
                requestBuilder.applyParam("/myyhdmobile/address/addGoodReceiver",
                        RequestParams.create("addGoodReceiver", addressBean), new AddressServiceBooleanTypeToken(AddAddressActivity.this).getType());
                requestBuilder.setHttpMethod("post");
                requestBuilder.setCallBack(handler, addRequestCode);
                requestBuilder.execute();
            }
        }

        // 常用地址按钮
        if (viewId == MyStoreResources.id.address_setfrequence) {
            // This only flips local state and the icon; the choice reaches the server on the next
            // save. It is a separate if, so it runs apart from the save branch.
            isDefault = !isDefault;
            frequentButton.setBackgroundResource(isDefault ? MyStoreResources.drawable.mystore_on : MyStoreResources.drawable.mystore_off);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        /** 站点跟踪 */
        if (addressMode==3){
            // Mode 3 reports one tracking page, and every other mode reports another.
            StatsTracker.trackCouponPage();
        }
        else{
            StatsTracker.trackEventPage();
        }
    }
}
