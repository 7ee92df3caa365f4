/*
 * Runs the add-or-edit form for a goods receiver address. onCreate reads the intent extras: a
 * receiver type of 1 loads the passed receiver into the form, while 0 starts empty; at save time 0
 * inserts and any other value updates. Provinces come from a local string array, whereas cities
 * and counties are fetched by ApiRequestTask on a click, and their replies arrive in handleResult,
 * which opens the picker dialogs. The provinceId, cityId and countyId fields, with the matching
 * index fields, hold the region state that save copies into a new GoodReceiverVO. An Alipay
 * address list can replace the form for a while, and picking from it refills the form through
 * fillForm.
 */
package com.mivilor.main.mystore.receiver;

import android.annotation.SuppressLint;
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

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.view.RecevieListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.address.CityVO;
import com.prinevo.mobile.vo.address.CountyVO;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.seckill.AilpayResult;

import java.util.ArrayList;
import java.util.List;

public class MyReceiverEdit extends MainActivity {

	private Button deleteBtn = null;
	private LinearLayout alipayLayout = null;
	private ScrollView mainLayout = null;
	private LinearLayout receiveListLayout = null;
	private RecevieListView receiveListView = null;

	/**
	 * Loaded from R.array.province in initializeView; a position in it is matched to a province id
	 * through LocationHelper.getProvinceId.
	 */
	String[] provinceNames = null;
	private String[] cityNames = null;
	private String[] countyNames = null;
	/**
	 * Ids start at 0 and indexes at -1 until a region is known; an index is passed to the choice
	 * dialogs as the preselected position.
	 */
	long provinceId = 0, cityId = 0, countyId = 0;
	int provinceIndex = -1, cityIndex = -1, countyIndex = -1;

	/**
	 * Replaced on each valid save by a freshly built VO that keeps only the old id; that new VO is
	 * what the insert reply sends back to the caller.
	 */
	GoodReceiverVO editingReceiver = null;
	GoodReceiverVO selectedReceiver = null;
	/**
	 * 0 makes save insert, any other value makes it update; onCreate loads a receiver only for 1.
	 */
	private int receiverType = 0;
	/**
	 * Address count passed in by the caller; an insert is refused once it reaches 20.
	 */
	private int receiverCount;
	private boolean isMall;
	private boolean fromAddressManager;// 是否从地址管理新增进入
	private Long pmId = 0L;
	private Long merchantId;

	private EditText receiverNameEdit;
	private Button receiverNameClearBtn;
	private EditText addressEdit;
	private Button addressClearBtn;
	private EditText phoneEdit;
	private Button phoneClearBtn;
	TextView provinceText, cityText, countyText;
	private Button commonBtn, saveBtn;

	private boolean isDefaultAddress;
	private int setGoodReceiverFrom = 0;
	/**
	 * Set when a save request starts and cleared in handleResult by the insert and update replies,
	 * so extra taps on save are ignored meanwhile.
	 */
	private boolean isSubmitting;
	List<CityVO> cities;
	List<CountyVO> counties;
	private final String countyLabel = "市县区";

	/**
	 * Undoes what the alipay_getalipaygoodreceiverlist branch of handleResult shows, including the
	 * right button label.
	 */
	private void hideReceiverList() {
		receiveListLayout.setVisibility(View.GONE);
		receiveListLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
		mainLayout.setVisibility(View.VISIBLE);
		setRightButton("保存");
	}

	/**
	 * Copies a receiver picked from the Alipay list into the form. Each field is written only when
	 * its source value is non-null, so missing values keep what the form already holds, and
	 * provinceIndex changes only if some province name maps to the id. Ends with cancelProgress,
	 * balancing the showProgress made before the call.
	 */
	final void fillForm(GoodReceiverVO selectedReceiver) {
		if (selectedReceiver != null) {

			if (selectedReceiver.getProvinceId() != null)
				provinceId = selectedReceiver.getProvinceId();
			for (int i = 0; i < provinceNames.length; i++) {
				if (provinceId == LocationHelper.getProvinceId(provinceNames[i]))
					provinceIndex = i;
			}

			if (selectedReceiver.getCityId() != null)
				cityId = selectedReceiver.getCityId();
			if (selectedReceiver.getCountyId() != null)
				countyId = selectedReceiver.getCountyId();

			if (selectedReceiver.getReceiveName() != null) {
				receiverNameEdit.setText(selectedReceiver.getReceiveName());
				// Cursor goes to the end of the name but no further than 10: a 13-character name
				// puts it at 10, a 4-character name at 4.
				receiverNameEdit.setSelection(selectedReceiver.getReceiveName().length() > 10 ? 10 : selectedReceiver
						.getReceiveName().length());
			}
			if (selectedReceiver.getAddress1() != null)
				addressEdit.setText(selectedReceiver.getAddress1());
			// The mobile number wins; the phone value is used only when no mobile is present.
			if (selectedReceiver.getReceiverMobile() != null)
				phoneEdit.setText(selectedReceiver.getReceiverMobile());
			else if (selectedReceiver.getReceiverPhone() != null)
				phoneEdit.setText(selectedReceiver.getReceiverPhone());

			// A region name is shown only when its id is present too.
			if (selectedReceiver.getProvinceName() != null && selectedReceiver.getProvinceId() != null)
				provinceText.setText(selectedReceiver.getProvinceName());
			if (selectedReceiver.getCityName() != null && selectedReceiver.getCityId() != null)
				cityText.setText(selectedReceiver.getCityName());
			if (selectedReceiver.getCountyName() != null && selectedReceiver.getCountyId() != null)
				countyText.setText(selectedReceiver.getCountyName());

			updateRegionViews();
		}
		cancelProgress();
	}

	/**
	 * Enables the pickers from what the region texts show: while the province still reads "省份",
	 * the city is not clickable and city and county are gray; while the city reads "市区", the
	 * county is not clickable. For example, with a province chosen but no city, the city is
	 * enabled and the county stays disabled.
	 */
	final void updateRegionViews() {
		if (provinceText.getText().toString().equals("省份")) {
			cityText.setClickable(false);
			cityText.setTextColor(getResources().getColor(R.color.gray));
			countyText.setTextColor(getResources().getColor(R.color.gray));
		} else {
			cityText.setClickable(true);
			cityText.setTextColor(getResources().getColor(R.color.dark_gray));
			countyText.setTextColor(getResources().getColor(R.color.dark_gray));
		}

		if (cityText.getText().toString().equals("市区")) {
			countyText.setClickable(false);
			countyText.setTextColor(getResources().getColor(R.color.gray));
		} else {
			countyText.setClickable(true);
			countyText.setTextColor(getResources().getColor(R.color.dark_gray));
		}
	}

	/**
	 * Handles the replies of requests started here, keyed by the R.id given to each
	 * ApiRequestTask. For the insert, update, delete and province replies msg.obj is an Integer
	 * flag, 1 for success and 0 for failure; any other flag shows no message. Each branch ends
	 * with cancelProgress, and the message is then passed to the superclass.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.address_updategoodreceiverbytoken:
			if (msg.obj != null) {
				int flag = (Integer) msg.obj;
				cancelProgress();

				if (flag == 1) {
					if (isMall) {
						showToast("更新成功！");
					} else {
						showToast("更新成功！");
					}
					// Cleared before finishing; the caller gets RESULT_OK with an empty intent.
					editingReceiver = null;
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();
				} else if (flag == 0) {
					showToast("更新失败！");
				}
			}
			// Reset on every update reply, even one with a null object, so save can be tapped
			// again.
			isSubmitting = false;
			cancelProgress();
			break;
		case R.id.address_insertgoodreceiverbytoken:
			if (msg.obj != null) {
				int flag = (Integer) msg.obj;
				if (flag == 1) {
					cancelProgress();
					if(isMall){
						showToast("添加成功！");
					}else{
						showToast("添加成功！");
					}
					Intent intent = new Intent();
					// Uses the same key that onCreate reads in edit mode.
					intent.putExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", editingReceiver);
					setResult(RESULT_OK, intent);
					if (isMall) {
						finish();
					} else {
						finish();
					}
				} else if (flag == 0) {
					showToast("添加失败！");
				}
			}
			isSubmitting = false;
			cancelProgress();
			break;
		case R.id.address_getcountybycityid:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				List<CountyVO> couList = (List<CountyVO>) msg.obj;

				// The list goes into counties and its names into countyNames for the dialog.
				// countyIndex points to the entry whose name equals the county text, and keeps its
				// earlier value (-1 at first) when none matches.
				counties = couList;
				countyNames = new String[counties.size()];
				// An empty list shows a load failure toast instead of an empty dialog.
				if (couList.size() > 0) {
					for (int i = 0; i < couList.size(); i++) {
						countyNames[i] = couList.get(i).getCountyName();
						if (couList.get(i).getCountyName().equals(countyText.getText().toString())) {
							countyIndex = i;
						}
					}
					DialogHelper.showSingleChoiceDialog(MyReceiverEdit.this, "区域", countyIndex, countyNames,
							new CountySelectListener(this), "", null);
				} else {
					showToast("区县加载失败");
				}
			}
			cancelProgress();
			break;

		case R.id.address_getcitybyprovinceid:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				List<CityVO> cityList = (List<CityVO>) msg.obj;
				// Works like the county branch: cityIndex follows the name in the city text, and
				// an empty list only shows a toast.
				cities = cityList;
				cityNames = new String[cities.size()];
				if (cityList.size() > 0) {
					for (int i = 0; i < cityList.size(); i++) {
						cityNames[i] = cityList.get(i).getCityName();
						if (cityList.get(i).getCityName().equals(cityText.getText().toString())) {
							cityIndex = i;
						}
					}

					DialogHelper.showSingleChoiceDialog(MyReceiverEdit.this, "城市", cityIndex, cityNames,
							new CitySelectListener(this), "", null);
				} else {
					showToast("市区加载失败");
				}
			}
			cancelProgress();
			break;
		// On success changeProvinceSuccessInfo gets the current provinceId and the cart screen is
		// opened; this activity is not finished.
		case R.id.user_changeprovince:
			if (msg.obj != null) {
				int flag = (Integer) msg.obj;
				if (flag == 1) {
					cancelProgress();
					changeProvinceSuccessInfo(provinceId);
					Intent intent = new Intent(this, CartActivity.class);
					startActivity(intent);
				} else {
					showToast(R.string.homepersonal_changeprovince_fail);
				}
			}
			cancelProgress();
			break;
		// A successful delete closes the screen without setting a result.
		case R.id.address_deletegoodreceiverbytoken:
			if (msg.obj != null) {
				int flag = (Integer) msg.obj;
				cancelProgress();
				if (flag == 1) {
					showToast("删除成功！");
					finish();
				} else if (flag == 0) {
					showToast("删除失败！");
				}
			}
			cancelProgress();
			break;
		// Only a result code of 1 with a non-null list shows the panel. The panel hides the form
		// and relabels the right button, which then confirms a pick instead of saving. Other codes
		// show the error text when there is one.
		case R.id.alipay_getalipaygoodreceiverlist:
			if (msg.obj != null && (msg.obj instanceof AilpayResult)) {
				AilpayResult result = (AilpayResult) msg.obj;
				if (result.getResultCode() == 1) {
					List<GoodReceiverVO> goodlist = result.getGooreceiverlist();
					if (goodlist != null) {
						receiveListView.setData(goodlist);
						receiveListLayout.setVisibility(View.VISIBLE);
						mainLayout.setVisibility(View.GONE);
						receiveListLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
						setRightButton("确定");
					} else {
						showToast("没有支付宝收货人地址信息！");
					}
				} else {
					if (result.getErrorInfo() != null) {
						showToast(result.getErrorInfo());
					}

				}
			}
			cancelProgress();
			break;
		}
		super.handleResult(msg);
	}

	private ApiRequestTask queryReceiverTask = null;
	private ApiRequestTask saveReceiverTask = null;
	private ResponseCallBack resultHandler = new ReceiverDetailCallback(this);

	/**
	 * Finds the form views and routes their clicks to this activity's onClick; each text field
	 * gets its clear button through CommonUtils.bindClearButton.
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		receiverNameEdit = (EditText) findViewById(R.id.receiver_name);
		receiverNameClearBtn = (Button) findViewById(R.id.receiver_name_clear);
		CommonUtils.bindClearButton(receiverNameEdit, receiverNameClearBtn);

		addressEdit = (EditText) findViewById(R.id.receiver_address);
		addressClearBtn = (Button) findViewById(R.id.receiver_address_clear);
		CommonUtils.bindClearButton(addressEdit, addressClearBtn);

		phoneEdit = (EditText) findViewById(R.id.receiver_phone);
		phoneClearBtn = (Button) findViewById(R.id.receiver_phone_clear);
		CommonUtils.bindClearButton(phoneEdit, phoneClearBtn);

		provinceText = (TextView) findViewById(R.id.receiver_province);
		provinceText.setOnClickListener(this);

		cityText = (TextView) findViewById(R.id.receiver_city);
		cityText.setOnClickListener(this);

		countyText = (TextView) findViewById(R.id.receiver_county);
		countyText.setOnClickListener(this);

		commonBtn = (Button) findViewById(R.id.receiver_common_btn);
		commonBtn.setOnClickListener(this);

		saveBtn = (Button) findViewById(R.id.receiver_save_btn);
		saveBtn.setOnClickListener(this);

		deleteBtn = (Button) findViewById(R.id.receiver_del_btn);
		deleteBtn.setOnClickListener(this);

		alipayLayout = (LinearLayout) findViewById(R.id.alipay_recevice_address_layout);
		alipayLayout.setVisibility(View.GONE);
		alipayLayout.setOnClickListener(this);

		// provinceId still holds its initial 0 here, so this loop sets provinceIndex only if a
		// name maps to 0; onCreate repeats the loop in edit mode once the id is known.
		provinceNames = getResources().getStringArray(R.array.province);

		for (int i = 0; i < provinceNames.length; i++) {
			if (provinceId == LocationHelper.getProvinceId(provinceNames[i]))
				provinceIndex = i;
		}

		mainLayout = (ScrollView) findViewById(R.id.mainLayout);
		receiveListLayout = (LinearLayout) findViewById(R.id.receviceListLayout);
		receiveListView = (RecevieListView) findViewById(R.id.receviceListView);
	}

	@Override
	public void onBackPressed() {
		// Back first closes the Alipay list if it is on screen, leaving the form open.
		if (receiveListView.isShown()) {
			hideReceiverList();
		} else {
			super.onBackPressed();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		// The left title button goes through onBackPressed so that it also closes the list first;
		// all other clicks reach the superclass before the switch.
		if (view.getId() == R.id.common_title_left_btn) {
			onBackPressed();
		} else {
			super.onClick(view);
			switch (view.getId()) {
			case R.id.alipay_recevice_address_layout:
				showProgress();
				ApiRequestTask task = new ApiRequestTask("getAlipayGoodReceiver", handler,
						R.id.alipay_getalipaygoodreceiverlist, new AlipayResultTypeToken(this).getType());
				task.execute(UserPrefs.getInstance().getLoginToken());
				break;
			// Province choices come from the local array and need no request, unlike city and
			// county.
			case R.id.receiver_province:
				imm.hideSoftInputFromWindow(provinceText.getWindowToken(), 0);

				DialogHelper.showSingleChoiceDialog(MyReceiverEdit.this, "省份", provinceIndex, provinceNames,
						new ProvinceSelectListener(this), "", null);

				break;
			case R.id.receiver_city:
				imm.hideSoftInputFromWindow(cityText.getWindowToken(), 0);
				// Cities are fetched only once a province is shown; the reply opens the city
				// dialog in handleResult, preselecting the entry that matches the city text.
				if (!provinceText.getText().toString().equals("省份")) {
					showProgress();
					ApiRequestTask queryTask = new ApiRequestTask("getCityByProvinceId", handler,
							R.id.address_getcitybyprovinceid, new CityListTypeToken(this).getType());
					queryTask.execute(NetConfig.getClientInfo(), provinceId);

				}

				break;
			case R.id.receiver_county:
				imm.hideSoftInputFromWindow(countyText.getWindowToken(), 0);
				// Counties need a chosen city, and the request sends cityId as the parent.
				if (!cityText.getText().toString().equals("市区")) {
					showProgress();
					ApiRequestTask queryTask = new ApiRequestTask("getCountyByCityId", handler,
							R.id.address_getcountybycityid, new CountyListTypeToken(this).getType());
					queryTask.execute(NetConfig.getClientInfo(), cityId);
				}

				break;
			// Toggles the default flag and its switch image; save turns the flag into isDefault 1
			// or 0.
			case R.id.receiver_common_btn:
				if (isDefaultAddress) {
					isDefaultAddress = false;
					view.setBackgroundDrawable(getResources().getDrawable(R.drawable.invoice_switcher_off));
				} else {
					isDefaultAddress = true;
					view.setBackgroundDrawable(getResources().getDrawable(R.drawable.invoice_switcher_on));
				}
				break;
			case R.id.receiver_del_btn:
				DialogHelper.showDialogNoCancel(this, "提醒", "您是否要删除该地址？", "确定", "取消",
						new DeleteReceiverListener(this),null);
				showDialog(R.id.del_goodreceiver_dialog);
				break;
			case R.id.common_title_right_btn:
				// With the Alipay list open, this button confirms a pick: a selected receiver
				// fills the form, and the list closes whether or not one was selected.
				if (receiveListView.isShown()) {
					GoodReceiverVO vo = receiveListView.getSelectedItem();
					if (vo != null) {
						selectedReceiver = vo;
						if (selectedReceiver != null) {
							showProgress();

							fillForm(selectedReceiver);
						}
						hideReceiverList();
					} else {
						hideReceiverList();
					}
					break;
				}
				// 列表未显示时，右上角按钮按保存处理
			case R.id.receiver_save_btn:
				// Ignores taps while a save request is pending.
				if (isSubmitting) {
					return;
				}
				String errMsg = null;
				String receiveName = receiverNameEdit.getText().toString().trim();
				String province = provinceText.getText().toString();
				String city = cityText.getText().toString();
				String county = countyText.getText().toString();
				String address = addressEdit.getText().toString().trim();
				String phone = phoneEdit.getText().toString().trim();

				// The checks run in this order and only the first failure is reported. The phone
				// must be exactly 11 characters after trimming, so a 10-digit number is rejected.
				if (receiveName.length() <= 0) {
					errMsg = "收货人姓名不能为空！";
				} else if (province.equals("省份")) {
					errMsg = "请选择收货地址省份！";
				} else if (address.length() <= 0) {
					errMsg = "详细地址不能为空！";
				} else if (phone.length() != 11) {
					errMsg = "请输入11位手机号！";
				} else if (city.equals("市区")) {
					errMsg = "请选择送货区域！";
				} else if (county.equals("地区")) {
					errMsg = "请选择送货区域！";
				} else {
					// The id of the receiver being edited is saved before editingReceiver is
					// replaced; it stays 0 for a new address. The setId(0L) below is overwritten
					// by the final setId(receiverId).
					long receiverId = 0L;
					if (editingReceiver != null) {
						receiverId = editingReceiver.getId();
					}
					editingReceiver = new GoodReceiverVO();
					editingReceiver.setCountyId(countyId);
					editingReceiver.setCountyName(county);
					editingReceiver.setId(0L);
					editingReceiver.setAddress1(address);
					editingReceiver.setReceiveName(receiveName);
					editingReceiver.setProvinceName(province);
					editingReceiver.setCityName(city);
					// The detail address also fills the record name, and the country id is fixed
					// to 1.
					editingReceiver.setRecordName(address);
					editingReceiver.setReceiverMobile(phone);
					editingReceiver.setProvinceId(provinceId);
					editingReceiver.setCityId(cityId);
					editingReceiver.setCountryId(1L);
					editingReceiver.setId(receiverId);

					if (isDefaultAddress) {
						editingReceiver.setIsDefault(1);
					} else {
						editingReceiver.setIsDefault(0);
					}

				}

				if (errMsg != null) {
					showToast(errMsg);
				} else {
					showProgress();
					isSubmitting = true;
					// Type 0 inserts, capped by receiverCount: 19 existing addresses still allow
					// an insert, 20 do not.
					if (receiverType == 0) {
						// 判断地址数量
						if (receiverCount < 20) {
							List<Long> longitudes = new ArrayList<Long>();
							List<Long> latitudes = new ArrayList<Long>();
							// Province ids 1 and 2 are saved on a separate thread by
							// InsertReceiverTask, which is given empty longitudes and latitudes
							// lists. Other provinces call insertGoodReceiverByToken directly with
							// the login token.
							if (editingReceiver.getProvinceId() == 1 || editingReceiver.getProvinceId() == 2) {

								Thread thread = new Thread(new InsertReceiverTask(this, longitudes, latitudes));
								thread.start();
							} else {
								ApiRequestTask grequestTask = new ApiRequestTask("insertGoodReceiverByToken", handler,
										R.id.address_insertgoodreceiverbytoken, new ReceiverIdTypeToken(this).getType());
								grequestTask.execute(UserPrefs.getInstance().getLoginToken(), editingReceiver);
							}
						} else {
							cancelProgress();
							showToast("收货地址大于20个，请删除后再添加");
						}
					} else {

						// Any non-zero type updates with no count limit; provinces 1 and 2 again
						// go through a thread, here with UpdateReceiverTask.
						List<Long> longitudes = new ArrayList<Long>();
						List<Long> latitudes = new ArrayList<Long>();
						if (editingReceiver.getProvinceId() == 1 || editingReceiver.getProvinceId() == 2) {
							Thread thread = new Thread(new UpdateReceiverTask(this, longitudes, latitudes));
							thread.start();
						} else {
							ApiRequestTask grequestTask = new ApiRequestTask("updateGoodReceiverByToken", handler,
									R.id.address_updategoodreceiverbytoken, new CountIntegerTypeToken(this).getType());
							grequestTask.execute(UserPrefs.getInstance().getLoginToken(), editingReceiver);
						}
					}

				}

				break;

			default:
				break;
			}
		}
	}

	/**
	 * Reads the caller's extras. The edit title and the delete button apply only to type 1, which
	 * takes the receiver from GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO; a default address id of 1
	 * starts the default switch on.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_user_edit_receiver);
		initializeView(this);
		setTitle("新增收货地址");
		setLeftButton();
		setRightButton("保存", true);
		setGoodReceiverFrom = this.getIntent().getIntExtra("SET_GOODRECEIVER", 0);
		receiverType = this.getIntent().getIntExtra("reveiver_type", 0);
		receiverCount = this.getIntent().getIntExtra("reveiver_count", 0);
		isMall = this.getIntent().getBooleanExtra("isMall", false);
		fromAddressManager = this.getIntent().getBooleanExtra("isFromAddMgr", false);
		pmId = this.getIntent().getLongExtra("pmId", 0);
		merchantId = this.getIntent().getLongExtra("merchantId", 0);

		if (receiverType == 1) {
			setTitle(R.string.order_addressedit_title_str);
			editingReceiver = (GoodReceiverVO) this.getIntent().getSerializableExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO");

			deleteBtn.setVisibility(View.VISIBLE);
			if (editingReceiver.getDefaultAddressId() == 1) {
				commonBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.invoice_switcher_on));
				isDefaultAddress = true;
			}
		}

		// Loads the edited receiver into the form and region fields, and recomputes provinceIndex
		// now that provinceId is known, so the province dialog gets it as its preselected
		// position.
		if (editingReceiver != null && receiverType == 1) {
			provinceId = editingReceiver.getProvinceId();

			for (int i = 0; i < provinceNames.length; i++) {
				if (provinceId == LocationHelper.getProvinceId(provinceNames[i]))
					provinceIndex = i;
			}

			cityId = editingReceiver.getCityId();
			countyId = editingReceiver.getCountyId();
			receiverNameEdit.setText(editingReceiver.getReceiveName());
			receiverNameEdit.setSelection(editingReceiver.getReceiveName().length() > 10 ? 10 : editingReceiver
					.getReceiveName().length());
			addressEdit.setText(editingReceiver.getAddress1());
			phoneEdit.setText(editingReceiver.getReceiverMobile());

			provinceText.setText(editingReceiver.getProvinceName());
			cityText.setText(editingReceiver.getCityName());
			countyText.setText(editingReceiver.getCountyName());

			updateRegionViews();
		}

	}

	/**
	 * Ends the page timing that onResume started, under the same page name chosen by receiverType.
	 */
	@Override
	protected void onPause() {
		if (receiverType == 1) {
			StatService.onPageEnd(this, "addressedit");
			DebugLog.error("统计：收货地址编辑结束");
		} else {
			StatService.onPageEnd(this, "addressadd");
			DebugLog.error("统计：新增收货地址结束");
		}
		super.onPause();
	}

	/**
	 * Starts page timing for edit or add. A new address not opened from address management sends
	 * event 555001 with pmId and merchantId, or with empty strings when pmId is 0.
	 */
	@Override
	protected void onResume() {
		if (receiverType == 1) {
			StatService.onPageStart(this, "addressedit");
			DebugLog.error("统计：收货地址编辑启动");
			StatTracker.trackPage982000();
		} else {
			StatService.onPageStart(this, "addressadd");
			DebugLog.error("统计：新增收货地址启动");
			if (this.fromAddressManager) {
				StatTracker.trackPage981000();
			} else {
				try {
					if (!Long.valueOf(0).equals(pmId)) {
						StatTracker.trackEvent555001(pmId + "", merchantId + "");
					} else {
						StatTracker.trackEvent555001("", "");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		super.onResume();
	}

}
