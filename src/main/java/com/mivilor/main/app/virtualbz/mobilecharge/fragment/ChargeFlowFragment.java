/*
 * Drives a mobile data top-up screen: a phone number that is typed, picked from contacts or
 * restored from storage is checked in handleMobileInput, which requests the number's location and
 * carrier. handleMessage takes that answer and then requests the product list that fills the grid.
 * The two requests are chained through the fragment's handler, get_mobile_info first and
 * get_virtual_prod_info_list second, and both read the shared mobileNum. Until a list arrives, the
 * grid shows six disabled placeholder sizes and the confirm button stays disabled. Confirming
 * stores the number, updates a newest-first history of numbers in DataStorage and opens checkout
 * with the chosen item serialized as JSON.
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
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.virtualbz.VirtualBzResources;
import com.mivilor.main.app.virtualbz.stats.StatsTracker;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileInfo;
import com.mivilor.main.app.virtualbz.mobilecharge.adapter.ChargeFlowAdapter;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeFlowItemVo;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeFlowVo;
import com.mivilor.main.app.virtualbz.mobilecharge.common.FlowProdInfo;
import com.mivilor.main.app.virtualbz.mobilecharge.common.MobileChargeParamsBuilder;
import com.mivilor.main.app.virtualbz.mobilecharge.view.PhoneNumberView;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the views looked up in onCreateView and the state that the input, response and click
 * callbacks share: the current number, whether it is valid, and the loaded flow items.
 */
public class ChargeFlowFragment extends AbstractFragment implements
		View.OnClickListener {
	PhoneNumberView phoneNumberView;
	TextView priceText;
	Button confirmButton;
	private Button clearButton;
	private Button contactsButton;
	private LinearLayout errorInfoLayout;
	private TextView errorInfoText;
	Button locationButton;
	private View rootView;
	private GridView flowGrid;
	private TextView flowScopeText;
	ChargeFlowAdapter flowAdapter;
	private View flowScopeTag;
	/**
	 * Read field by field in onClick to build the order, so it must be non-null by the time the
	 * confirm button is clicked.
	 */
	ChargeFlowItemVo selectedItem;

	private boolean mobileValid = false;
	TextView flowDesText;
	int selectedPosition = 0;
	ViewGroup priceLayout;

	/**
	 * Digits only, with spaces removed; it is set when input passes the length check and read
	 * again when each response arrives, so both responses use the latest valid number.
	 */
	private String mobileNum;

	/**
	 * Holds the number stored on confirm, which is put back into the input field by the next
	 * onCreateView.
	 */
	private String mobileNumKey = "mobile_charge.flow_mobile_num";//DataStorage key 记录手机号码
	private final String mobileHisKey = "mobile_charge.mobile_his";
	/**
	 * After a list loads, this stored value is compared case-insensitively with each item's flow
	 * size to reselect the earlier choice.
	 */
	public static String chargeFlowSizeKey = "mobile_charge.charge_flow_size";//DataStorage key 记录选择流量类型

	private List<ChargeFlowItemVo> flowItems = new ArrayList<ChargeFlowItemVo>();// 流量列表数据

	@Override
	public void handleMessage(Message msg) {
		// Responses can arrive after the fragment has finished, when its views should no longer be
		// touched.
		if (msg == null || isFinished()) {
			return;
		}
		if (VirtualBzResources.Id.get_mobile_info == msg.what) {
			ResultVO<?> resultVO = (ResultVO<?>) msg.obj;
			if (resultVO != null) {
				// An rtn_code of "0" means success; any other code is shown as an unsupported
				// number segment, and the location label is cleared and the price area hidden.
				if (!"0".equals(resultVO.getRtn_code())) {
					locationButton.setText("");
					showError("对不起，暂时不支持此号段");
					priceText.setText("暂无此面额~");
					selectedPosition = 0;
					resetPriceArea();
				} else {
					MobileInfo mobileInfo = (MobileInfo) resultVO.getData();
					String operator = mobileInfo.getIsp();
					String location = mobileInfo.getLocation();
					// Location and carrier are both required; if either is empty, only the label
					// is cleared and no product request is sent.
					if (TextUtils.isEmpty(location) || TextUtils.isEmpty(operator)) {
						locationButton.setText("");
					} else {// 查询商品信息
						String contactName = getContactName(getActivity(), mobileNum);
						// For example, if "13812345678" finds no contact, the lookup is retried as
						// "138 1234 5678", because contacts can store the number with spaces.
						if (TextUtils.isEmpty(contactName) && mobileNum.length() == 11) {
							String contactPhone = mobileNum.substring(0, 3)
									+ " " + mobileNum.substring(3, 7) + " "
									+ mobileNum.substring(7, 11);
							contactName = getContactName(getActivity(), contactPhone);
						}
						locationButton.setText("  " + location + operator + "  " + contactName);
						// The progress indicator started here is cancelled when the
						// get_virtual_prod_info_list reply is handled.
						showProgress();
						String mobile = mobileNum;
						RequestBuilder builder = AppContext.newRequest();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("isp", operator);
						map.put("location", location);
						map.put("mobile", mobile);

						builder.setRequest("/virtualCharge/getVirtualProdInfoListAdapter",
								RequestParams.create("methodBody", map),
								new BrandResultTypeToken(this).getType());
						builder.setHttpMethod("get");
						builder.setHandler(handler, VirtualBzResources.Id.get_virtual_prod_info_list);
						builder.execute();
					}
				}
			} else {
				// A null result is reported as a timeout, and the current grid and price state are
				// left as they are.
				UiUtils.showToast("网络超时，请重试~");
			}
		} else if (VirtualBzResources.Id.get_virtual_prod_info_list == msg.what) {
			cancelProgress();
			ResultVO<?> resultVO = (ResultVO<?>) msg.obj;
			if (resultVO != null) {
				if (!"0".equals(resultVO.getRtn_code())) {
					selectedPosition = 0;
					resetPriceArea();
				} else if (resultVO.getData() != null) {
					flowItems = ((ChargeFlowVo) resultVO.getData())
							.getDataList();
					// The list is sorted before it reaches the adapter, so grid positions match
					// the indexes used in the reselection loop below.
					Collections.sort(flowItems, new CouponResponseHandler(
							this));
					flowGrid.setEnabled(true);
					flowAdapter.setItems(flowItems);
					flowAdapter.notifyDataSetChanged();
					if (flowItems.size() > 0) {
						// The scope label is taken from the first item only.
						flowScopeText.setText(flowItems.get(0).getFlowScope());
						flowScopeText.setSelected(true);
						flowScopeTag.setVisibility(View.VISIBLE);

						for (int i = 0; i < flowItems.size(); i++) {
							ChargeFlowItemVo itemVo = flowItems.get(i);
							// Reselection works by invoking the grid's own item listener with
							// position and id both set to i, as if the user had tapped that cell;
							// only the first matching size is selected.
							String flowConfig = DataStorage.getString(chargeFlowSizeKey, "");
							if(itemVo.getFlowSize().equalsIgnoreCase(flowConfig)){
								AdapterView.OnItemClickListener itemClickListener = flowGrid.getOnItemClickListener();
								if (itemClickListener != null) {
									itemClickListener.onItemClick(flowGrid, flowGrid.getChildAt(i), i, i);
								}
								break;
							}
						}
					} else {
						// An empty list hides the scope tag, but the grid stays enabled with no
						// items in it.
						flowScopeText.setSelected(false);
						flowScopeTag.setVisibility(View.GONE);
					}
				}
			} else {
				selectedPosition = 0;
				UiUtils.showToast("网络超时，请重试~");
			}
		}
		// Every message reaches super, including the two kinds handled above.
		super.handleMessage(msg);
	}

	private void showError(String info) {
		errorInfoLayout.setVisibility(View.VISIBLE);
		errorInfoText.setText(info);
	}

	boolean handleMobileInput(String in, boolean showTip) {
		hideError();
		// Accepts 13 raw characters, as in "138 1234 5678", or 11 characters once spaces are
		// removed.
		if (in.length() == 13 || in.replaceAll(" ", "").trim().length() == 11) {
			// The cast requires the host activity to be a MainActivity.
			UiUtils.hideKeyboard(((MainActivity) getActivity()).getCommonBody());
			mobileValid = true;
			mobileNum = in.replaceAll(" ", "");
			// 查询手机归属地
			String mobile = mobileNum.replaceAll(" ", "");
			RequestBuilder builder = AppContext.newRequest();
			// The reply is delivered to handleMessage as get_mobile_info.
			builder.setRequest("/virtualCharge/getVirtualInfoAdapter",
					RequestParams.create("methodBody",
							MobileChargeParamsBuilder.buildMobileQueryParams(mobile)),
					new PullRefreshListener(this).getType());
			builder.setHttpMethod("get");
			builder.setHandler(handler, VirtualBzResources.Id.get_mobile_info);
			builder.execute();
		} else {
			// For invalid input the location, price and price area are cleared; the tip appears
			// only when showTip is set and the field holds non-blank text, so an empty field or
			// the startup check shows no error.
			mobileValid = false;
			locationButton.setText("");
			priceText.setText("");
			hideError();
			resetPriceArea();
			if (showTip && !TextUtils.isEmpty(phoneNumberView.getText())
					&& !TextUtils.isEmpty(phoneNumberView.getText().toString().trim())) {
				showError("请输入正确的手机号~");
			}
		}
		return mobileValid;
	}

	/**
	 * Fills the grid with six placeholder sizes priced -1 and disables it, which is the state
	 * before any product list has been received.
	 */
	final void resetFlowList() {
		List<ChargeFlowItemVo> items = new ArrayList<ChargeFlowItemVo>();
		String[] sizes = new String[]{"30M","70M","150M","500M","700M","1G"};
		for (int i= 0;i<6;i++) {
			ChargeFlowItemVo itemVo = new ChargeFlowItemVo();
			itemVo.setFlowSize(sizes[i]);
			itemVo.setPrice(-1);
			items.add(itemVo);
		}

		flowGrid.setEnabled(false);
		flowAdapter.setItems(items);
		flowAdapter.notifyDataSetChanged();
		flowScopeText.setSelected(false);
		flowScopeTag.setVisibility(View.GONE);
	}

	/**
	 * Unlike resetFlowList, this keeps the current items but disables the grid and the confirm
	 * button; notifyDataSetChanged makes the adapter redraw them.
	 */
	final void resetPriceArea() {
		flowGrid.setEnabled(false);
		confirmButton.setEnabled(false);
		confirmButton.setClickable(false);
		priceLayout.setVisibility(View.GONE);
		flowDesText.setVisibility(View.GONE);
		flowAdapter.notifyDataSetChanged();
	}

	// 显示价格, price 以分为单位
	void showPrice(int price) {
		priceLayout.setVisibility(View.VISIBLE);
		// The price is in fen, so 1990 shows as "￥19.90" and 5 shows as "￥0.05".
		priceText.setText("￥" + new DecimalFormat("########0.00").format(price / 100.0));
	}

	final void hideError() {
		errorInfoLayout.setVisibility(View.GONE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful contact pick is handled, and the field is cleared even if the cursor
		// then yields no row.
		if (resultCode == Activity.RESULT_OK) {
			phoneNumberView.setText("");

			getActivity().getContentResolver();
			Uri contactData = data.getData();
			@SuppressWarnings("deprecation")
			Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					// "data1" is the contacts data column that holds the phone number.
					String phone = cursor.getString(cursor.getColumnIndex("data1"));
					phone = phone.replaceAll(" ", "");
					// For example, "+86 138 1234 5678" becomes "+8613812345678" once spaces are
					// removed, and "13812345678" after the first three characters are dropped.
					if (phone.contains("+86")) {
						phone = phone.substring(3, phone.length());
					}
					phone = phone.replaceAll("[^\\d]", "");
					phoneNumberView.setText(phone);
					phoneNumberView.setSelection(phoneNumberView.getText().length());
				}
				try {
					// The cursor comes from managedQuery, so the activity manages it; it is closed
					// here only below API 14.
					if (Build.VERSION.SDK_INT < 14) {
						cursor.close();
					}
				} catch (Exception e) {

				}
			}
		}
	}

	/**
	 * Looks up an exact match on the phone number column and returns the first row's display name,
	 * or "" when the cursor is null or has no rows.
	 */
	private static String getContactName(Context ctx, String num) {
		String[] phoneProjection = { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1 };

		Cursor cursor = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection,
				ContactsContract.CommonDataKinds.Phone.DATA1 + " = ?", new String[] { num }, null);

		if (cursor == null) {
			return "";
		}

		String userName = "";
		if (cursor.getCount() > 0) {
			cursor.moveToPosition(0);
			userName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
		}
		try {
			cursor.close();
		} catch (Exception e) {

		}
		return userName;
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the confirm button is handled here; every click still goes on to super.
		if (VirtualBzResources.Id.tele_fee_confirm_btn == id) {
			StatsTracker.track(2);
			String num = mobileNum;
			DataStorage.put(mobileNumKey, mobileNum);
			String history = DataStorage.getString("mobile_charge.mobile_his", "");
			// History is stored as "n1,n2,...," with the newest first; a number already present is
			// removed and then prepended, so it moves to the front without being duplicated.
			if (!history.contains(num + ",")) {
				StringBuilder newMobileHis = new StringBuilder(history);
				newMobileHis.insert(0, num + ",");
				DataStorage.put("mobile_charge.mobile_his", newMobileHis.toString());
			}else{
				history = history.replaceAll(num + ",", "");
				StringBuilder newMobileHis = new StringBuilder(history);
				Log.i("mobile",newMobileHis.toString());
				newMobileHis.insert(0, num + ",");
				DataStorage.put("mobile_charge.mobile_his", newMobileHis.toString());
			}

			/*保留10条历史记录Begin******************************/
			String his = DataStorage.getString("mobile_charge.mobile_his", "");
			String[] arr = his.split(",");
			if(arr.length>10){
				// Drops the last entry: for "n1,...,n11," the cut before the final comma ends
				// inside n11, and the comma before n11 marks where to stop, which leaves
				// "n1,...,n10,". One entry is removed for each confirm.
				String substring = his.substring(0, his.lastIndexOf(",") - 1);
				DataStorage.put("mobile_charge.mobile_his", his.substring(0, substring.lastIndexOf(",") + 1));
			}
			/*保留10条历史记录End******************************/

			FlowProdInfo flowProdInfo = new FlowProdInfo();

			flowProdInfo.setMobileNo(mobileNum);

			flowProdInfo.setProvinceName(selectedItem.getArea());

			flowProdInfo.setIspType(selectedItem.getIsp());

			flowProdInfo.setFlowScope(selectedItem.getFlowScope());

			flowProdInfo.setFlowSize(selectedItem.getFlowSize());

			flowProdInfo.setNetWork(selectedItem.getNetWork());

			flowProdInfo.setValidityTime(selectedItem.getValidityTime());

			flowProdInfo.setEffectiveTime(selectedItem.getEffectiveTime());

			// The price is converted from fen to yuan, so 1990 is sent as "19.9".
			flowProdInfo.setPrice(String.valueOf(selectedItem.getPrice() / 100.00));

			flowProdInfo.setPmInfoId(String.valueOf(selectedItem.getPmInfoId()));

			flowProdInfo.setBusinessType("25");

			flowProdInfo.setProductImg(selectedItem.getProdImg());

			HashMap<String, String> map = new HashMap<String, String>();
            // The order is passed to checkout as a JSON string under "flowProdInfo", along with
            // the "flow" flag.
            map.put("flowProdInfo", DataHelper.gson.toJson(flowProdInfo));
			map.put("flag", "flow");
			Intent intent = getUrlIntent("yhd://mobilecharge_checkout", "virtualbz", map);
            AppContext.startActivity(getActivity(), intent);
		}
		super.onClick(v);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Each view below is looked up from this inflated root, and the fields are used by every
		// later callback.
		rootView = inflater.inflate(
				VirtualBzResources.Layout2.virtualbz_frament_charge_flow, null);

		phoneNumberView = (PhoneNumberView) rootView
				.findViewById(VirtualBzResources.Id.tele_fee_num_edit);
		phoneNumberView.clearFocus();
		priceText = (TextView) rootView
				.findViewById(VirtualBzResources.Id.tele_fee_price_tv);
		confirmButton = (Button) rootView
				.findViewById(VirtualBzResources.Id.tele_fee_confirm_btn);
		clearButton = (Button) rootView
				.findViewById(VirtualBzResources.Id.tele_fee_num_clear_btn);
		contactsButton = (Button) rootView
				.findViewById(VirtualBzResources.Id.tele_fee_contacts_btn);
		errorInfoLayout = (LinearLayout) rootView
				.findViewById(VirtualBzResources.Id.mobile_error_info_linear);
		errorInfoText = (TextView) rootView
				.findViewById(VirtualBzResources.Id.mobile_error_info_tv);
		locationButton = (Button) rootView
				.findViewById(VirtualBzResources.Id.mobile_location_tv);
		flowGrid = (GridView) rootView.findViewById(VirtualBzResources.Id.flow_grid);
		flowScopeText = (TextView) rootView.findViewById(VirtualBzResources.Id.flow_scope);
		flowDesText = (TextView) rootView
				.findViewById(VirtualBzResources.Id.flow_des);
		priceLayout = (ViewGroup) rootView
				.findViewById(VirtualBzResources.Id.flow_price_layout);
		flowScopeTag = rootView.findViewById(VirtualBzResources.Id.flow_scope_tag_selected);

		final EditText et = phoneNumberView;
		final Button mButton = clearButton;
		// 清除按钮
		String str = UiUtils.getTrimmedText(et);
		// The clear button's visibility reflects the text at inflation time; the watcher added
		// next is given the button and the field to update it as the text changes.
		if (!TextUtils.isEmpty(str)) {
			mButton.setVisibility(View.VISIBLE);
			mButton.setOnClickListener(new MobileListTypeToken(this, et));
		} else {
			mButton.setVisibility(View.GONE);
		}
		et.addTextChangedListener(new PaginationTypeToken(this,
				mButton, et));

		locationButton.setOnTouchListener(new LocationTouchHandler(this));

		locationButton.setOnClickListener(new DetailPageChangeListener(this));

		contactsButton.setOnClickListener(new ShowListOnClickListener(this));
		confirmButton.setOnClickListener(this);

		flowAdapter = new ChargeFlowAdapter(getActivity(), flowGrid);
		flowGrid.setAdapter(flowAdapter);
		// The placeholders are shown before the item listener is attached and before any request
		// is made.
		resetFlowList();
		flowGrid.setOnItemClickListener(new DismissDialogRunnable(this));

		confirmButton.setEnabled(false);
		confirmButton.setClickable(false);

		AutoCompleteTextView mAutoCompleteTextView = phoneNumberView;
		// Suggestions come from the stored history; an empty history splits into a single empty
		// entry, and more than ten entries are cut to the first ten.
		String[] mobiles = DataStorage.getString("mobile_charge.mobile_his","").split(",");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				getActivity(), VirtualBzResources.Layout2.virtualbz_mobile_charge_dropdown_text,mobiles);

		if(mobiles.length>10){
			String[] result = new String[10];
			System.arraycopy(mobiles,0,result,0,10);
			adapter = new ArrayAdapter<String>(
					getActivity(), VirtualBzResources.Layout2.virtualbz_mobile_charge_dropdown_text,result);
		}
		mAutoCompleteTextView.setAdapter(adapter);
		// The dropdown is 72dp tall, opens after one typed character and spans the screen width
		// minus 56dp.
		mAutoCompleteTextView.setDropDownHeight(DensityUtil.dip2px(getActivity(),72));
		mAutoCompleteTextView.setThreshold(1);
		mAutoCompleteTextView.setDropDownBackgroundDrawable(getResources().getDrawable(VirtualBzResources.Drawable2.virtualbz_border_gray));
		mAutoCompleteTextView.setDropDownWidth(((WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()-DensityUtil.dip2px(getActivity(),56));
		mAutoCompleteTextView.setOnFocusChangeListener(new RefreshRunnable(this));

		priceText.setText("");
		// The last confirmed number is restored into the field, which triggers the text watcher
		// attached above.
		lastMobileNum = DataStorage.getString(mobileNumKey, "");
		// 设置输入框默认数据
		phoneNumberView.setText(lastMobileNum);
		// 如果手机号码不为空,设置输入光标的位置
		if (!TextUtils.isEmpty(lastMobileNum) && (lastMobileNum.replaceAll(" ", "").length() == 11)) {
			// Index 13 is the end of an 11-digit number written with two spaces, matching the
			// 13-character length that handleMobileInput accepts.
			phoneNumberView.setSelection(13);
		}

		// 初始化时,检测手机号码的有效性
		if (handleMobileInput(phoneNumberView.getText().toString(), false)) {
			phoneNumberView.clearFocus();
			mobileValid = true;
			mobileNum = phoneNumberView.getText().toString().replaceAll(" ", "");
		}

		// This watcher is attached after the restore, so restoring the saved number does not
		// trigger it.
		phoneNumberView.addTextChangedListener(new CouponResultTypeToken(this));
		return rootView;
	}

	String lastMobileNum = "";

	@Override
	public void onResume() {
		super.onResume();
	}
}
