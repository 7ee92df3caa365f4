/*
 * Lets the user pick a self-pickup point and edit the pickup person's name and mobile, then saves
 * them as the order's receiver. onCreate reads the current receiver from the intent, preselects
 * its id and requests the pickup points for its province, city and county; the 1011 reply fills
 * addressItems for AddressAdapter. The save menu item calls saveReceiver, whose 1001 reply either
 * shows a product warning dialog or returns the updated checkout data with RESULT_OK. selectedId,
 * selectedAddr and receiver are shared by the adapter, the dialog listeners and the save path.
 * Leaving with unsaved changes opens a confirm dialog; otherwise the page returns result code 107.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelfFetchAddr;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * choose pickup address
 */
public class CheckoutChooseSelfPickupActivity extends MainActivity {
	private ListView addressList;
	private TextView noAddressText;
	private TextView titleView;// Title
	private EditText userNameEdit, phoneEdit;
	/**
	 * The 1011 reply replaces this list rather than filling it. The adapter reads this field on
	 * each call, so it follows the new list.
	 */
	private List<ShoppingSelfFetchAddr> addressItems = new ArrayList<ShoppingSelfFetchAddr>();
	/**
	 * The receiver passed in as currentReceiverDTO. saveReceiver writes the typed name and mobile
	 * into it before sending, so later comparisons are against the values last sent.
	 */
	private ShoppingReceiverDTO receiver;
	AddressAdapter adapter;
	//当前选择的自提点对象
	ShoppingSelfFetchAddr selectedAddr;
	//自提点的ID
	Long selectedId = -1L;
	// passed back to the caller as "needUpdateAddressToBefore"
	boolean needUpdateAddress = false;

	/**
	 * Forgets the chosen pickup point after an error that makes it unusable.
	 */
	static void clearSelection(CheckoutChooseSelfPickupActivity activity) {
		activity.selectedAddr = null;
	}

	private void showUnsavedDialog(){
		// The three listeners handle the confirm button, the other button and cancelling the
		// dialog.
		DialogHelper.showConfirmDialogWithCancel(this, "", "你选择的自提地址还未保存哦！", "",
				"", new SelfPickupConfirmListener(this), new SelfPickupNegativeListener(this), new SelfPickupCancelListener(this));

	}

	final void saveReceiver(ShoppingSelfFetchAddr shoppingSelfFetchAddr){

		// Name and mobile must not be blank after trimming, but the untrimmed text is what gets
		// saved and compared.
		if(TextUtils.isEmpty(userNameEdit.getText())||TextUtils.isEmpty(userNameEdit.getText().toString().trim())){
			UiUtils.showToastMessage("请输入有效的自提人姓名");
			return;
		}

		String usernameInput = userNameEdit.getText().toString();
		if(TextUtils.isEmpty(phoneEdit.getText())||TextUtils.isEmpty(phoneEdit.getText().toString().trim())){
			UiUtils.showToastMessage("请输入正确的手机号");
			return;
		}
		String phoneInput = phoneEdit.getText().toString();

		// When the name, mobile and chosen point all match the receiver, the page closes with no
		// request and no result set.
		if (phoneInput.equals(receiver.getMobileNum()) &&
				usernameInput.equals(receiver.getName()) && (selectedId.longValue() == receiver.getId().longValue())) {
			finish();
			return;
		}
		// These writes happen before the request, so the receiver keeps the new values even if the
		// save fails.
		receiver.setName(usernameInput);
        receiver.setMobileNum(phoneInput);
		RequestBuilder builder = AppContext.newRequest();
		Map<String, Object> params = new HashMap<String, Object>();
		//自提人
		params.put("receiverName", receiver.getName());
		//详细地址
		params.put("address1", shoppingSelfFetchAddr.getAddress());
		//省市区
		params.put("provinceID", receiver.getProvinceId());
		params.put("cityID", receiver.getCityId());
		params.put("countyID", receiver.getCountyId());
		params.put("defaultReceiver", "0");
		//电话
		params.put("phone", receiver.getPhoneNum());
		params.put("mobile", receiver.getMobileNum());

		//自提点ID
		params.put("", shoppingSelfFetchAddr.getId());

		params.put("buildingID", receiver.getBuildingID());

		params.put("buildingName", receiver.getBuildingName());
		params.put("sessionId", SessionConfig.sessionId());
		params.put("selfpickup", shoppingSelfFetchAddr.getServiceType());

		// The reply is parsed with the type from SelfPickupCheckoutTypeToken and delivered to
		// handler as message 1001, where the progress shown below is cancelled.
		builder.applyParam("/shoppingmobile/checkout/saveReceiver", params, new SelfPickupCheckoutTypeToken(this).getType());
		builder.setCallBack(handler, 1001);
		builder.execute();
		showProgress();

	}

	/**
	 * Reports unsaved edits. It returns false while no point is chosen (selectedId -1). Otherwise
	 * it returns true when the name or mobile differs from the receiver or the chosen id differs
	 * from the receiver's id. A blank field counts as an empty string, so clearing a name the
	 * receiver has counts as a change.
	 */
	private boolean hasChanges(){
		String usernameInput = !TextUtils.isEmpty(userNameEdit.getText()) && !TextUtils.isEmpty(userNameEdit.getText().toString().trim()) ?
				userNameEdit.getText().toString() : "";
        String phoneInput = !TextUtils.isEmpty(phoneEdit.getText()) && !TextUtils.isEmpty(phoneEdit.getText().toString().trim()) ?
                phoneEdit.getText().toString() : "";

		return (selectedId != -1) && (!phoneInput.equals(receiver.getMobileNum()) ||
				!usernameInput.equals(receiver.getName()) || (selectedId.longValue() != receiver.getId()));
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1001: {
				cancelProgress();
				ResultVO<ShoppingCheckoutDTO> resultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
				// Any reply without OK data refreshes the list and shows a toast, leaving the page
				// open.
				if (resultVO.isOKHasData()) {
					ShoppingCheckoutDTO checkoutDTO = resultVO.getData();
					ShoppingCheckoutResult shoppingResult = checkoutDTO.getCheckoutError();
					// A checkout error with a message stops the save: the message is shown in a
					// dialog whose listeners receive the error, and the page stays open.
					if (shoppingResult != null&& shoppingResult.getMsg() != null) {
						//商品出问题了
						String code = shoppingResult.getCode();
						String warnMessage = shoppingResult.getMsg();
						if (!TextUtils.isEmpty(code) && "".equals(code)) {
							warnMessage += "\n";
							List<Map<String, String>> pList = (List<Map<String, String>>) shoppingResult.getData();
							// Product names are appended with no separator. The loop stops at the
							// fourth entry and adds "...", so five products give three names
							// followed by "...".
							for (int i = 0; i < pList.size(); i++) {
								if (i >= 3) {
									warnMessage += "...";
									break;
								}
								warnMessage += pList.get(i).get("productName");
							}
						}
						DialogHelper.showConfirmDialogWithCancel(CheckoutChooseSelfPickupActivity.this, "", warnMessage, "",
								"", new SelfPickupErrorPositiveListener(this, shoppingResult), null, new SelfPickupErrorCancelListener(this,shoppingResult));
					} else {
						// On success the updated checkout data goes back to the caller under
						// choosePickupReceiver with RESULT_OK.
						Intent i = new Intent();
						i.putExtra("choosePickupReceiver", checkoutDTO);
						setResult(Activity.RESULT_OK, i);
						finish();
					}
				} else {
					adapter.notifyDataSetChanged();
					UiUtils.showToastMessage("");
				}
				break;
			}
			case 1011:{
				cancelProgress();
				ResultVO<ShoppingResult> resultVO = (ResultVO<ShoppingResult>) msg.obj;
				if (resultVO.isOKHasData()) {
					// A reply without data keeps the current list, so the page then shows whatever
					// addressItems already held.
					if (resultVO.getData().getData() != null) {
						addressItems.clear();
						addressItems = (List<ShoppingSelfFetchAddr>) resultVO.getData().getData();
					}
				}
				// Null is checked because the reply's list replaces the field directly.
				if ((addressItems == null) || (addressItems.isEmpty())) {
					noAddressText.setVisibility(View.VISIBLE);
					addressList.setVisibility(View.GONE);
				}else {
					noAddressText.setVisibility(View.GONE);
					addressList.setVisibility(View.VISIBLE);

				}
				adapter.notifyDataSetChanged();
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResourceIds.LayoutIds.pay_checkout_choose_pickup);
		View actionbarView = LayoutInflater.from(CheckoutChooseSelfPickupActivity.this).inflate(
				PayResourceIds.LayoutIds.model_action_bar_title, null);
		titleView = (TextView) actionbarView.findViewById(PayResourceIds.Id2.title);
		titleView.setText("");
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar
					.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setCustomView(actionbarView);
		}
		userNameEdit = (EditText) findViewById(PayResourceIds.Id2.pickup_user_name);
		phoneEdit = (EditText) findViewById(PayResourceIds.Id2.pickup_phone_num);
		adapter = new AddressAdapter();
		addressList = (ListView) findViewById(PayResourceIds.Id2.pickup_address_list);
		addressList.setAdapter(adapter);
		noAddressText = (TextView) findViewById(PayResourceIds.Id2.pickup_no_address);
		Intent intent = getIntent();
		receiver = (ShoppingReceiverDTO) intent.getSerializableExtra("currentReceiverDTO");

		// The receiver's id becomes the preselected point, and its province, city and county ids
		// choose which pickup points are requested. With no receiver nothing is requested and the
		// empty message is shown.
		if(receiver!=null) {
			selectedId = receiver.getId();
		    long subpickupTownId = receiver.getProvinceId();
		    long subpickupCityId = receiver.getCityId();
		    long subpickupCountryId = receiver.getCountyId();
		    RequestBuilder builder = AppContext.newRequest();
		    Map<String, Object> params = new HashMap<String, Object>();
		    params.put("selfPickUpProvinceId", subpickupTownId);
		    params.put("selfPickUpCityId", subpickupCityId);
		    params.put("selfPickUpCountyId", subpickupCountryId);
		    params.put("sessionId", SessionConfig.sessionId());
		    builder.applyParam("/shoppingmobile/checkout/getSelfPickUpList", params,
		    		new SelfFetchAddrTypeToken(this).getType());
		    builder.setCallBack(handler, 1011);
		    builder.execute();
		    showProgress();
		}else{
			noAddressText.setVisibility(View.VISIBLE);
			addressList.setVisibility(View.GONE);
		}

		if (receiver != null) {
			// The edit fields start with the receiver's name and mobile, which hasChanges compares
			// against.
			userNameEdit.setText(receiver.getName());
			phoneEdit.setText(receiver.getMobileNum());
		}

	}

	//保存自提点的姓名和电话啊
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// onOptionsItemSelected matches the id added here to trigger the save.
		com.actionbarsherlock.view.MenuItem menuItem = menu.add(Menu.NONE, PayResourceIds.Id2.pay_choose_pickup_address, 0, "");
		menuItem.setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is KEYCODE_BACK. Unsaved changes open the confirm dialog; otherwise the page
		// returns result code 107 carrying needUpdateAddress.
		if (4 == keyCode) {
			if(hasChanges()) {
				showUnsavedDialog();
			} else {
				Intent i = new Intent();
				i.putExtra("needUpdateAddressToBefore", needUpdateAddress);
				setResult(107, i);
				finish();
			}
		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		if (item.getItemId() == PayResourceIds.Id2.pay_choose_pickup_address) {
			UiUtils.hideKeyboard(userNameEdit);
			UiUtils.hideKeyboard(phoneEdit);
			// selectedAddr is set only when getView renders the row whose id equals selectedId,
			// and clearSelection resets it. A point must therefore be chosen and its row rendered
			// before it can be saved.
			if ((selectedAddr == null) || (selectedId == -1)) {
				UiUtils.showToastMessage("请选择自提地点");
				return true;
			}
			saveReceiver(selectedAddr);
			return true;
		} else if(item.getItemId()==android.R.id.home){
			if(hasChanges()) {
				showUnsavedDialog();
			} else {
				Intent i = new Intent();
				i.putExtra("needUpdateAddressToBefore", needUpdateAddress);
				setResult(107, i);
				finish();
			}
			return true;
		}
		return true;
	}



	final class AddressAdapter extends BaseAdapter {

		final CheckoutChooseSelfPickupActivity activity = CheckoutChooseSelfPickupActivity.this;


		@Override
		public final int getCount() {
			return addressItems.size();
		}

		@Override
		public final Object getItem(int position) {
			return addressItems.get(position);
		}

		@Override
		public final long getItemId(int position) {
			// Item ids are positions, not pickup point ids.
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			AddressViewHolder holder = null;
			// A new row inflates the item layout and caches its child views in a holder tag;
			// recycled rows reuse that holder.
			if (null == convertView) {
				holder = new AddressViewHolder();
				convertView = View.inflate(CheckoutChooseSelfPickupActivity.this,
						PayResourceIds.LayoutIds.pay_checkout_pickup_address_item, null);
				holder.addressLayout = convertView.findViewById(PayResourceIds.Id2.pickup_address_item_address_layout);
				holder.addressText = (TextView) convertView
						.findViewById(PayResourceIds.Id2.pickup_address_item_address);
				holder.phoneText = (TextView) convertView
						.findViewById(PayResourceIds.Id2.pickup_address_item_phone);
				holder.timeText = (TextView) convertView
						.findViewById(PayResourceIds.Id2.pickup_address_item_time);
				holder.chooseIcon = (ImageView) convertView
						.findViewById(PayResourceIds.Id2.pickup_address_item_choose);
				holder.chooseLayout = convertView.findViewById(PayResourceIds.Id2.pickup_address_item_choose_layout);
				convertView.setTag(holder);
			} else {
				holder = (AddressViewHolder) convertView.getTag();
			}
			ShoppingSelfFetchAddr selfFetchAddr = addressItems.get(position);
			String phone = selfFetchAddr.getPhoneNo();
			holder.addressText.setText(selfFetchAddr.getName()+selfFetchAddr.getAddress());
			holder.phoneText.setText(phone);
			holder.timeText.setText(selfFetchAddr.getWorkTime());
			// Listeners are created again on each bind because recycled rows are rebound to
			// different pickup points and phone numbers.
			holder.addressLayout.setOnClickListener(new CallStoreClickListener(this, phone));
			// Rendering the selected row also stores its point in selectedAddr, which the save
			// menu action depends on.
			if ((selectedId.longValue() == selfFetchAddr.getId())) {
				holder.chooseIcon.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_choosed);
				selectedAddr = selfFetchAddr;

			} else {
				holder.chooseIcon.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_not_choosed);
			}

			holder.chooseLayout.setOnClickListener(new SelfFetchAddrClickListener(this, selfFetchAddr));
			return convertView;
		}

		private final class AddressViewHolder {
			private View addressLayout;
			private TextView addressText;
			private TextView phoneText;
			private TextView timeText;
			private ImageView chooseIcon;
			private View chooseLayout;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page view is logged each time the page resumes, not only when it is created.
		PayTracker.trackPage570000();
	}

}
