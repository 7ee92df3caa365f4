/*
 * A form for creating or editing one receiver address. onCreate reads operatorFlag from the
 * intent: 2 takes the editReceiver extra, and any other value starts a new ShoppingReceiverDTO.
 * The form, the default toggle and the region chooser all write into that one receiver object.
 * Region ids and names come back from the chooser started with request 400, while name, street and
 * phone are validated and copied in only when save is tapped. Saving posts the receiver to the
 * checkout saveReceiver endpoint; in the community flow the address is first sent to
 * checkCommunity, and helper handler classes receive both replies.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.core.vo.home.ApolloVO;

import java.util.HashMap;
import java.util.regex.Pattern;

public class ReceiverManageActivity extends MainActivity {
    
    private EditText nameEdit;
    
    private EditText areaEdit;
    
    private EditText addressEdit;
    
    private EditText phoneEdit;
    
    private RelativeLayout areaLayout;
    
    private ImageView arrowView;
    
    Button saveButton;
    
    /**
     * Whether the address is saved as default; it starts from the edited receiver and flips with
     * the default button.
     */
    boolean isDefault = false;
    
    private Button defaultButton;
    
    ShoppingReceiverDTO receiver;
    
    /**
     * 2 means edit the passed receiver; any other value means create a new one.
     */
    int operatorFlag = 1;
    
    int from = 0;
    
    private boolean fromCommunity;
    
    /**
     * Passed unchanged to both the community check and the community save request.
     */
    private String virtualProvinceId;

	boolean fromGrouponFastOrder;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.pay_checkout_receiver_manage);
        Intent intent = getIntent();
        operatorFlag = intent.getIntExtra("operatorFlag", 1);
        from = intent.getIntExtra("from", 0);
        if (operatorFlag == 2) {
            receiver = (ShoppingReceiverDTO) intent.getSerializableExtra("editReceiver");
            setTitle("编辑地址");
        } else {
            receiver = new ShoppingReceiverDTO();
            setTitle("新增地址");
            PayTracker.trackEvent("", "");
        }
    	fromCommunity =intent.getBooleanExtra("IS_FROM_COMMUNITY", false);
    	virtualProvinceId =intent.getStringExtra("virtualProvinceId");
    	fromGrouponFastOrder = getIntent().getBooleanExtra("isFromGrouponFastOrder", false);
        nameEdit = (EditText) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_receiver_name_et);
        areaEdit = (EditText) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_receiver_area_et);
        addressEdit = (EditText) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_receiver_address_et);
        phoneEdit = (EditText) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_receiver__phone_et);
        arrowView = (ImageView) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_right_arrow);
        areaLayout = (RelativeLayout) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_receiver_area_layout);
        // Tapping the area text, its row or the arrow opens the region chooser, handled in
        // onClick.
        setOnclickListener(areaEdit);
        setOnclickListener(areaLayout);
        setOnclickListener(arrowView); 
        
        if (operatorFlag == 2) {
            nameEdit.setText(receiver.getName());
            areaEdit.setText(receiver.getProvinceName() + " " + receiver.getCityName() + " " + receiver.getCountyName());
            addressEdit.setText(receiver.getAddress());
			// An edited receiver shows its mobile number when it has one, otherwise the landline,
			// matching how save keeps only one of the two.
			if (!TextUtils.isEmpty(receiver.getMobileNum())) {
				phoneEdit.setText(receiver.getMobileNum());
			} else {
				phoneEdit.setText(receiver.getPhoneNum());
			}
            // Any defaultAddr with non-blank content marks the address as default; whitespace
            // alone does not.
            if(receiver.getDefaultAddr() != null && receiver.getDefaultAddr().trim().length()>0){
                isDefault = true;
            }
        }
        defaultButton = (Button) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_receiver_address_default_btn);
        defaultButton.setBackgroundResource(isDefault ? PayResourceIds.Drawable2.pay_checkout_receiver_on : PayResourceIds.Drawable2.pay_checkout_receiver_off);
        setOnclickListener(defaultButton);
        saveButton = (Button) findViewById(PayResourceIds.Id2.pay_checkout_address_manage_receiver_address_save_btn);
        setOnclickListener(saveButton);
    }
    
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 400 &&
				Activity.RESULT_OK == resultCode) {
			// Ids fall back to 1 when the chooser omits them, the same fallback onClick uses for
			// unset ids, and ids and names are written into the receiver together.
			long province_id = data.getLongExtra("province_id", 1);
			long city_id = data.getLongExtra("city_id", 1);
			long county_id = data.getLongExtra("county_id", 1);
			String province_name = data.getStringExtra("province_name");
			String city_name = data.getStringExtra("city_name");
			String county_name = data.getStringExtra("county_name");
			areaEdit.setText(province_name + " " + city_name + " " + county_name);
			receiver.setCountyId(county_id);
			receiver.setCityId(city_id);
			receiver.setProvinceId(province_id);
			receiver.setCityName(city_name);
            receiver.setCountyName(county_name);
            receiver.setProvinceName(province_name);
		}
    }
    
    /**
     * Exactly eleven digits; used both inside the phone pattern and to decide whether a valid
     * number is a mobile.
     */
    private static final String MOBILE_NUMBER_PATTERN = "([0-9]{11})";
    
    @Override
    public void onClick(View v) {
        if (v.getId() == PayResourceIds.Id2.pay_checkout_address_manage_receiver_address_save_btn) {
            String name = UiHelper.getTrimmedText(nameEdit);
            String area = UiHelper.getTrimmedText(areaEdit);
            String detailAddress = UiHelper.getTrimmedText(addressEdit);
            String phoneNumber = UiHelper.getTrimmedText(phoneEdit);

            // Pattern.matches must cover the whole input, so 010-12345678 (3-8), 0571-1234567
            // (4-7), 0571-12345678 (4-8) and 13800000000 (11 digits) pass, while 12345 or a number
            // containing spaces does not.
            String phone_pattern = "(([" + "0-9]{3})-([0-9]{8})|([0-9]{4})-([0-9]{7})|([0-9]{4})-([0-9]{8}))|" + MOBILE_NUMBER_PATTERN;

            boolean isphone = Pattern.matches(phone_pattern, phoneNumber);
            String province = "区域选择";
            // The checks run in order and only the first failure is reported; the area is rejected
            // while it still reads 区域选择.
            if (UiHelper.isTextEmpty(nameEdit)) {
                UiHelper.showToastMessage("收货人姓名不能为空！");
            } else if (area.equals(province)) {
                UiHelper.showToastMessage("请选择收货地址省份！");
            } else if (UiHelper.isTextEmpty(addressEdit)) {
                UiHelper.showToastMessage("详细地址不能为空！");
            } else if (!isphone) {
                UiHelper.showToastMessage("请输入座机号或11位手机号！");
            } else {
                receiver.setName(name);
                receiver.setAddress(detailAddress);
                // Only one number is kept: an eleven-digit value goes to mobile and clears phone,
                // and any other value that passed goes to phone and clears mobile.
                if (Pattern.matches(MOBILE_NUMBER_PATTERN, phoneNumber)) {
                    receiver.setMobileNum(phoneNumber);
                    receiver.setPhoneNum("");
                } else {
                    receiver.setPhoneNum(phoneNumber);
                    receiver.setMobileNum("");
                }
                
                // In the community flow the address is sent to checkCoummunity, and saveReceiver
                // is not called here.
                if (fromCommunity) {
                	checkCoummunity(receiver);
                } else {
                    saveReceiver();
                }
            }
        }
        // These checks are separate ifs rather than else branches, but each compares against a
        // different id, so one click triggers at most one action.
        if (v.getId() == PayResourceIds.Id2.pay_checkout_address_manage_receiver_address_default_btn) {
            isDefault = isDefault ? false : true;
            defaultButton.setBackgroundResource(isDefault ? PayResourceIds.Drawable2.pay_checkout_receiver_on : PayResourceIds.Drawable2.pay_checkout_receiver_off);
        }
        if (v.getId() == PayResourceIds.Id2.pay_checkout_address_manage_receiver_area_layout
                || v.getId() == PayResourceIds.Id2.pay_checkout_address_manage_receiver_area_et
                || v.getId() == PayResourceIds.Id2.pay_checkout_address_manage_right_arrow) {
			// Unset ids (0) are sent to the chooser as 1, so a new receiver opens it at 1/1/1; the
			// choice comes back in onActivityResult under request 400.
			Intent intent = getUrlIntent("yhd://choosecity", "pay", null);
			long provinceId = receiver.getProvinceId() == 0L ? 1L : receiver
					.getProvinceId();
			long cityId = receiver.getCityId() == 0L ? 1L : receiver
					.getCityId();
			long countyId = receiver.getCountyId() == 0L ? 1L : receiver
					.getCountyId();
			intent.putExtra("province_id", provinceId);
			intent.putExtra("city_id", cityId);
			intent.putExtra("county_id", countyId);
			startActivityForResult(intent, 400);
		}
        
    }
    
    final void saveReceiver() {
    	// The save button is made unclickable and progress is shown before the request, so further
    	// taps cannot start another save while this one is pending.
    	saveButton.setClickable(false);
        showProgress();
        RequestBuilder builder = AppContext.newRequest();
		HashMap<String, Object> addressMap = new HashMap<String, Object>();
		// 来自社区时附加的参数
		if (fromCommunity) {
			// Community saves carry these fixed fields and, further down, a fixed buildingID of 1
			// and a buildingName of the text null.
			addressMap.put("fastBuyFlag", 1);
			addressMap.put("mobileBizType", "2");
			addressMap.put("virtualProvinceId", virtualProvinceId);
		}
		addressMap.put("receiverName", receiver.getName());
		addressMap.put("address1", receiver.getAddress());
		addressMap.put("provinceID", receiver.getProvinceId());
		addressMap.put("cityID", receiver.getCityId());
		addressMap.put("countyID", receiver.getCountyId());
		// Unlike the list screen, defaultReceiver here comes from the toggle rather than from
		// defaultAddr.
		addressMap.put("defaultReceiver", isDefault ? "1" : "0");
		addressMap.put("phone", receiver.getPhoneNum());
		addressMap.put("mobile", receiver.getMobileNum());
		// For a new receiver this sends whatever id a fresh ShoppingReceiverDTO holds.
		addressMap.put("id", receiver.getId());
		if (fromCommunity) {
			addressMap.put("buildingID", 1);
			addressMap.put("buildingName", "null");
		}
		addressMap.put("sessionId", SessionConfig.sessionId());
		builder.setRequest("/shoppingmobile/checkout/saveReceiver", addressMap, new ReceiverCheckoutTypeToken2(
				this).getType());
		builder.setHttpMethod("post");
		builder.setCallback(new CheckoutResultHandler(this));
		builder.execute();
    }
    
    /**
     * Sends the community province id and the region and street names, not the ids, to
     * checkCommunity; CommunityAddressCheckHandler receives the reply.
     */
    private void checkCoummunity(ShoppingReceiverDTO receiver) {
    	HashMap<String, Object> addressMap = new HashMap<String, Object>();
    	addressMap.put("communityProvinceId",virtualProvinceId);
    	addressMap.put("provinceName", receiver.getProvinceName());
    	addressMap.put("cityName",  receiver.getCityName());
    	addressMap.put("areaName",  receiver.getCountyName());
        addressMap.put("streetName", receiver.getAddress());
        RequestBuilder communityBuilder = AppContext.newRequest();
        communityBuilder.setRequest("/mobileservice/checkCommunity", addressMap, new CommunityAddressCheckTypeToken(
                this).getType());
        communityBuilder.setHttpMethod("post");
        communityBuilder.setCallback(new CommunityAddressCheckHandler(this));
        communityBuilder.execute();
    }
    
    /**
     * The same province-to-area lookup as in the list screen, parsed with LongResultTypeToken; the
     * province id rides in the callback message so handleMessage can store it with the returned
     * area id.
     */
    void changeProvince(Long provinceId) {
    	RequestBuilder builder = AppContext.newRequest();
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	params.put("provinceid", provinceId);
    	builder.setRequest("/groupon/getGrouponAreaIdByProvinceId", params, new LongResultTypeToken(
    			this).getType());
    	builder.setCacheTime(86400000L);
    	Message message = handler.obtainMessage(9877);
    	Bundle bundle = new Bundle();
    	bundle.putLong("provinceId", provinceId);
    	message.setData(bundle);
    	builder.setCallbackMessage(message);
    	builder.execute();
    }
    
	@Override
	public void handleMessage(Message msg) {
		// Only message 9877 is handled. A reply with rtn_code 0 stores the province and area,
		// clears the Apollo value, broadcasts the province change and opens the cart; other codes
		// only cancel the progress.
		if (msg.what == 9877) {
			cancelProgress();
			ResultVO result = (ResultVO) msg.obj;
			if ("0".equals(result.getRtn_code())) {
				Bundle bundle = msg.getData();
				Long provinceId = (Long) bundle.get("provinceId");
				Long returnParameter = (Long) result.getData();
				Logger.log(provinceId, returnParameter);
				AppSettings.setProvinceId(provinceId);
				AppSettings.setAreaId(returnParameter);
				AppSettings.setApollo((ApolloVO) null);

				AppContext.sendEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);

				Intent intent = getUrlIntent("yhd://cart", "choose_address", null);
				startActivity(intent);
			}
		}
	}
}
