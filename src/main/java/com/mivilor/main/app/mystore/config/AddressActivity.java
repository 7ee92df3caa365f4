/*
 * Shows the user's saved receiving addresses fetched from the server. The user can add one (up to
 * 20), switch into an edit mode that reveals a delete control on each row, or, when the screen is
 * opened with getAddressFlag=true, pick an address to return to the caller. Every network call
 * goes through AppContext's RequestBuilder and is answered in handleMessage by the request code it
 * was given, so each code must match a case there. onResume reloads the list each time the screen
 * comes back to the foreground, and a successful delete reloads it again. The receivers list, the
 * edit and select flags and selectedReceiver are shared by the adapter, the click handlers and the
 * response handling; choosing an address can run a community delivery-range check, then
 * submitSelection, then an update call whose answer closes the screen.
 */
package com.mivilor.main.app.mystore.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.prinevo.myyhdservice.interfaces.inputvo.address.MyyhdDelAddressInputVo;
import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.model.order.MyyhdMobileInputVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.pay.vo.output.checkout.CommunityAddressCheckVO;
import com.mivilor.main.app.mystore.vo.MyyhdRayBuyReceiverInputVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地址列表
 */
public class AddressActivity extends MainActivity {
	private Button addButton, editButton;
	private LinearLayout homeLayout;
	private LinearLayout nullViewLayout;
	/**
	 * Message codes for the list and delete responses; handleMessage switches on these same
	 * constants.
	 */
	private final int REQUEST_LIST = 10, REQUEST_DELETE = 11;

	private ListView addressListView;
	/**
	 * Rows shown by ReceiverAdapter, which reads this field on every call, so the list response
	 * can replace the whole list object and then notify.
	 */
	List<MyyhdGoodReceiverVo> receivers;
	private ReceiverAdapter adapter;
	/**
	 * Size of the last loaded list. It stays 0 until the first list response arrives, and it
	 * decides both the 20-address limit and the firstadd extra.
	 */
	private int receiverCount = 0;
	/**
	 * Read by getView at bind time, so a change shows only after notifyDataSetChanged rebinds the
	 * rows.
	 */
	private boolean editMode = false;
	boolean selectMode = false, fromCommunityGroupon = false;
	ImageButton selectedButton;
	/**
	 * Set as a side effect of row binding when a row's id matches selectedAddressId; it is handed
	 * back to the caller as JSON and sent in the update request.
	 */
	MyyhdGoodReceiverVo selectedReceiver;
	/**
	 * Code for the update response that submitSelection requests.
	 */
	private final int REQUEST_UPDATE = 22;
	private int REQUEST_CHECK = 110;
	/**
	 * Set only through setGoBackHome; a successful update then also raises update_cms_address and
	 * adds a goBackHome extra.
	 */
	boolean goBackHome = false;
	private TextView titleView;
	MenuItem menuAdd, menuEdit, menuFinish;
	/**
	 * Replaced in onCreate by the addressId URL parameter, which can be null; a null value matches
	 * no row.
	 */
	private String selectedAddressId = "";
	ImageButton chooseStatusButton;
	String fromPage;
	String virtualProvinceId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout.mystore_receive_address);
		View layout = LayoutInflater.from(AddressActivity.this).inflate(MyStoreResources.Layout.mystore_alllayout_bar_title, null);
		titleView = (TextView) layout.findViewById(MyStoreResources.Id.title);
		titleView.setText("地址管理");
		layout.findViewById(MyStoreResources.Id.home).setOnClickListener(new AddressFinishListener(this));
		addButton = (Button) layout.findViewById(MyStoreResources.Id.actionbar_prebtn);
		editButton = (Button) layout.findViewById(MyStoreResources.Id.actionbar_nextbtn);
		homeLayout = (LinearLayout) layout.findViewById(MyStoreResources.Id.home);
		addButton.setBackgroundResource(MyStoreResources.Drawable.mystore_address_add_icon);
		editButton.setBackgroundResource(MyStoreResources.Drawable.mystore_address_edit_icon);
		setOnclickListener(addButton);
		setOnclickListener(editButton);
		setOnclickListener(homeLayout);

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);

			actionBar.setCustomView(layout);
		}

		adapter = new ReceiverAdapter(AddressActivity.this);
		nullViewLayout = (LinearLayout) findViewById(MyStoreResources.Id.address_nullview);
		receivers = new ArrayList<MyyhdGoodReceiverVo>();
		addressListView = (ListView) findViewById(MyStoreResources.Id.address_listview);
		addressListView.setAdapter(adapter);
		// Launch parameters come from getUrlParam; a missing key gives null.
		HashMap<String, String> map = getUrlParam();
		String flag = map.get("getAddressFlag");
		selectedAddressId = map.get("addressId");
		// parseBoolean is true only for the text true in any letter case, so any other or missing
		// flag leaves the screen in plain management mode.
		selectMode = Boolean.parseBoolean(flag == null ? "false" : flag);
		if (selectMode) {
			titleView.setText("选择收货地址");
		}
		fromPage = map.get("from");
		map.get("fromTag");
		virtualProvinceId = map.get("mVirtualProvinceId");
		// isEmpty guards the null case, so only an exact communitygroupon value sets the flag that
		// is forwarded to AddAddressActivity.
		if (!TextUtils.isEmpty(fromPage) && fromPage.equals("communitygroupon")) {
			fromCommunityGroupon = true;
		} else {
			fromCommunityGroupon = false;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == MyStoreResources.Id.actionbar_prebtn) {
			// The count comes from the last list response. With 0 addresses firstadd is 1,
			// otherwise it is 2, and at 20 or more no add screen opens.
			if (receiverCount >= 20) {
				UiUtils.showLongToast("收货地址大于20个，请删除后再添加!");
			} else if (receiverCount == 0) {
				Intent intent = new Intent(this, AddAddressActivity.class);
				intent.putExtra("firstadd", 1);
				intent.putExtra("isFromCommunityGroupon", fromCommunityGroupon);
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, AddAddressActivity.class);
				intent.putExtra("isFromCommunityGroupon", fromCommunityGroupon);
				intent.putExtra("firstadd", 2);
				startActivity(intent);
			}
		}
		if (id == MyStoreResources.Id.actionbar_nextbtn) {
			// Leaving edit mode hides and then shows the add button, so it ends visible. Entering
			// edit mode hides it and swaps the edit icon for the finish icon. notifyDataSetChanged
			// rebinds the rows so their delete layouts follow editMode.
			if (editMode) {
				editMode = false;
				adapter.notifyDataSetChanged();
				addButton.setVisibility(View.GONE);
				editButton.setBackgroundResource(MyStoreResources.Drawable.mystore_address_edit_icon);
				addButton.setVisibility(View.VISIBLE);
			} else {
				editMode = true;
				adapter.notifyDataSetChanged();
				addButton.setVisibility(View.GONE);
				editButton.setBackgroundResource(MyStoreResources.Drawable.mystore_address_finish);
			}
		}
		if (id == MyStoreResources.Id.home) {
			// There is a receiver to hand back only after a row matching selectedAddressId has
			// been bound; otherwise the screen closes without setting a result.
			if (selectedReceiver != null) {
				Intent intent = new Intent();
				intent.putExtra("receiverStr", DataHelper.gson.toJson(selectedReceiver));
				setResult(Activity.RESULT_OK, intent);
			}
			finish();
		}

	}

	/**
	 * Caches a row's child views so a recycled row skips the findViewById lookups; it is stored as
	 * the row's tag.
	 */
	public final class ViewHolder {
		public ImageView defaultIcon;
		public ImageView editIcon;
		public TextView peopleText;
		public TextView cityText;
		public TextView detailText;
		public TextView phoneText;
		public LinearLayout deleteLayout;
		public LinearLayout chooseLayout;
		public ImageButton chooseStatusView;
		public TextView nickNameText;
	}

	/**
	 * Binds receivers to list rows. Item ids are simply positions, and binding also updates the
	 * activity's selection fields.
	 */
	public final class ReceiverAdapter extends BaseAdapter {
		final AddressActivity activity = AddressActivity.this;
		Context context;
		LayoutInflater inflater;

		public ReceiverAdapter(Context context) {
			this.context = context;
			this.inflater = LayoutInflater.from(this.context);
		}

		@Override
		public final int getCount() {
			return receivers.size();
		}

		@Override
		public final Object getItem(int position) {
			return receivers.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final MyyhdGoodReceiverVo receiver = receivers.get(position);
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(MyStoreResources.Layout.mystore_receive_address_listitem, null);
				holder.defaultIcon = (ImageView) convertView.findViewById(MyStoreResources.Id.address_usedfrequent);
				holder.editIcon = (ImageView) convertView.findViewById(MyStoreResources.Id.address_editimage);
				holder.peopleText = (TextView) convertView.findViewById(MyStoreResources.Id.address_people);
				holder.cityText = (TextView) convertView.findViewById(MyStoreResources.Id.address_city);
				holder.detailText = (TextView) convertView.findViewById(MyStoreResources.Id.address_detail);
				holder.phoneText = (TextView) convertView.findViewById(MyStoreResources.Id.address_phone);
				holder.deleteLayout = (LinearLayout) convertView.findViewById(MyStoreResources.Id.address_delete);
				holder.chooseLayout = (LinearLayout) convertView.findViewById(MyStoreResources.Id.address_choose);
				holder.chooseStatusView = (ImageButton) convertView.findViewById(MyStoreResources.Id.address_choose_status);
				holder.nickNameText = (TextView) convertView.findViewById(MyStoreResources.Id.address_nick_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// intValue is boxed again for the comparison, so the default icon shows only when
			// isDefault equals 1. INVISIBLE keeps the icon's space in the row.
			if (Integer.valueOf(1).equals(receiver.getIsDefault().intValue())) {
				holder.defaultIcon.setVisibility(View.VISIBLE);
			} else {
				holder.defaultIcon.setVisibility(View.INVISIBLE);
			}
			// 添加编辑事件
			holder.editIcon.setOnClickListener(new AddressEditClickListener(this, position, receiver));
			holder.peopleText.setText(receiver.getReceiveName());
			// Province, city and county names are joined with single spaces.
			holder.cityText.setText(receiver.getProvinceName() + " " + receivers.get(position).getCityName() + " " + receivers.get(position).getCountyName());
			holder.detailText.setText(receiver.getAddress1());
			if (receiver.getReceiverMobile() != null) {
				String position_phone = receiver.getReceiverMobile();
				// A mobile number of 9 or more characters keeps its first three characters and
				// everything from index 9 on, with six asterisks between: 13812345678 becomes
				// 138******78 and 123456789 becomes 123******. Shorter numbers show unmasked. With
				// no mobile number, the landline field is shown instead.
				String position_phone_new = position_phone.length() >= 9 ? position_phone.substring(0, 3) + "******" + position_phone.substring(9, position_phone.length()) : position_phone;
				holder.phoneText.setText(position_phone_new);
			} else {
				holder.phoneText.setText(receiver.getReceiverPhone());
			}
			if (!TextUtils.isEmpty(receiver.getAddressNickName())) {
				holder.nickNameText.setText(receiver.getAddressNickName());
			} else {
				holder.nickNameText.setText("未设置");
			}
			// Delete and choose controls follow the current modes on every bind, so a recycled row
			// never keeps a stale visibility.
			holder.deleteLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
			holder.chooseLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
			// Listeners are created fresh on each bind because a recycled row may now show a
			// different receiver.
			holder.deleteLayout.setOnClickListener(new AddressDeleteClickListener(this, receiver));

			// Compares the id's text with the addressId parameter. A match paints the selected
			// image and records this row's button and receiver as the current selection, so the
			// selection is recovered whenever that row is drawn.
			if (receivers.get(position).getId().toString().equals(selectedAddressId)) {
				holder.chooseStatusView.setBackgroundResource(MyStoreResources.Drawable.mystore_olny_selected);
				selectedButton = holder.chooseStatusView;
				selectedReceiver = receivers.get(position);
			} else {
				holder.chooseStatusView.setBackgroundResource(MyStoreResources.Drawable.mystore_only_normal);
			}
			convertView.setOnClickListener(new AddressSelectClickListener(this, position, holder.chooseStatusView));
			return convertView;
		}
	}

	/**
	 * Dispatches network answers by msg.what. Each case casts msg.obj to ResultVO and its data to
	 * the type declared by the matching request's type token.
	 */
	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		Bundle bundle = null;
		switch (msg.what) {
		case REQUEST_LIST:
			ResultVO resultList = (ResultVO) msg.obj;
			// A list response counts only when rtn_code is the string 0 and the result list is
			// present; the old list is cleared before the new one replaces it. The progress
			// indicator is cancelled whatever the outcome.
			if (resultList != null && "0".equals(resultList.getRtn_code())) {
				if (resultList.getData() != null) {
					Logger.e("查询地址的结果：" + ((MyyhdServiceListResult) resultList.getData()).getResultList() + " 个数：" + ((MyyhdServiceListResult) resultList.getData()).getTotalNum());
					if (((MyyhdServiceListResult) resultList.getData()).getResultList() != null) {
						receivers.clear();
						receivers = ((MyyhdServiceListResult) resultList.getData()).getResultList();
						adapter.notifyDataSetChanged();
						receiverCount = receivers.size();
						// With no addresses, the empty view and its animation replace the list and
						// the edit button is hidden. Edit mode is forced off, so a later non-empty
						// load starts in normal mode.
						if (receiverCount == 0) {
							nullViewLayout.setVisibility(View.VISIBLE);
							SimpleDraweeView draweeView = (SimpleDraweeView) findViewById(MyStoreResources.Id.my_address_null_view);

							// The same resource Uri is passed to clearCache in finish and
							// onDestroy, so the three strings must stay identical.
							Uri uri = Uri.parse("res://com.mivilor.main.app.mystore.config/" + MyStoreResources.Raw.address);
							loadGif(uri, draweeView);
							addressListView.setVisibility(View.GONE);
							editButton.setVisibility(View.GONE);
							addButton.setVisibility(View.VISIBLE);
							editMode = false;
						} else {
							nullViewLayout.setVisibility(View.GONE);
							addressListView.setVisibility(View.VISIBLE);
							// In edit mode the edit button is left as it is.
							if (!editMode) {
								editButton.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			}
			cancelProgress();
			break;
		case REQUEST_DELETE:
			ResultVO resultDelete = (ResultVO) msg.obj;
			if (resultDelete != null && "0".equals(resultDelete.getRtn_code())) {
				// Only a true result reloads the list, through the same loadAddressList path that
				// onResume uses.
				if ((Boolean) ((MyyhdServiceResult) resultDelete.getData()).getResult()) {
					loadAddressList();
					UiUtils.showToastMessage("删除成功！");
				}
			}
			cancelProgress();
			break;
		// 社区店配送范围校验结果
		case 9: {
			ResultVO resultCheck = (ResultVO) msg.obj;
			if (resultCheck.isOKHasData()) {
				CommunityAddressCheckVO communityAddressCheckVO = (CommunityAddressCheckVO) resultCheck.getData();
				boolean checkResult = communityAddressCheckVO.isCheckResult();
				if (checkResult) {
					submitSelection();
				} else {
					cancelProgress();
					String title = "提示";
					String contentString = "您地址不在这家店的配送范围内，去另外一家店看看？";
					String cancleString = "取消";
					String enterString = "去看看";
					DialogHelper.showConfirmDialog(this, title, contentString, enterString, cancleString, new AddressConfirmListener(this), new AddressCancelListener(this));
				}
			} else {
				UiUtils.showToastMessage("检验您所选择的地址是否支持配送失败，请重新选择！");
				cancelProgress();
			}

		}
			break;
		case REQUEST_UPDATE:
			cancelProgress();
			ResultVO resultUpdate = (ResultVO) msg.obj;
			// Success returns the selected receiver as JSON under receiverStr and always raises
			// update_raybuy_address before closing.
			if (resultUpdate.isOKHasData()) {
				intent = new Intent();
				intent.putExtra("receiverStr", DataHelper.gson.toJson(selectedReceiver));
				if (goBackHome) {
					intent.putExtra("goBackHome", true);
					bundle = new Bundle();
					bundle.putString("address", DataHelper.gson.toJson(selectedReceiver));
					AppContext.sendEvent("update_cms_address", bundle);
				}
				AppContext.sendEvent("update_raybuy_address", null);
				setResult(Activity.RESULT_OK, intent);
				finish();
			} else {
				// Resetting addressType to 0 undoes the change made by submitSelection, so a later
				// submitSelection passes its type check and sends the update again.
				selectedReceiver.setAddressType(0);
				UiUtils.showToastMessage("选择地址失败，请再次尝试！");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Saves the selection on the server only when the chosen receiver's addressType is 0. The type
	 * is set to 1 first, so the copied request carries 1, and the answer arrives as
	 * REQUEST_UPDATE. Otherwise the screen closes at once with RESULT_OK and no data, raising
	 * update_raybuy_address only when fromPage is RayBuyActivity.
	 */
	final void submitSelection() {
		if (selectedReceiver != null && selectedReceiver.getAddressType().equals(0)) {
            selectedReceiver.setAddressType(1);
			MyyhdRayBuyReceiverInputVo saveAddrInputVo = new MyyhdRayBuyReceiverInputVo();
			MyyhdGoodReceiverVo addr = selectedReceiver;
			saveAddrInputVo.setCountryId(addr.getCountryId());
			saveAddrInputVo.setCountryName(addr.getCountryName());
			saveAddrInputVo.setAddress1(addr.getAddress1());
			saveAddrInputVo.setIsDefault(addr.getIsDefault());
			saveAddrInputVo.setCountyId(addr.getCountyId());
			saveAddrInputVo.setCountyName(addr.getCountyName());
			saveAddrInputVo.setId(addr.getId());
			saveAddrInputVo.setProvinceName(addr.getProvinceName());
			saveAddrInputVo.setProvinceId(addr.getProvinceId());
			saveAddrInputVo.setCityId(addr.getCityId());
			saveAddrInputVo.setCityName(addr.getCityName());
			saveAddrInputVo.setPostCode(addr.getPostCode());
			saveAddrInputVo.setRecodeName(addr.getRecodeName());
			saveAddrInputVo.setAddressType(addr.getAddressType());
			saveAddrInputVo.setMobile(addr.getReceiverMobile());
			saveAddrInputVo.setPhone(addr.getReceiverPhone());
            saveAddrInputVo.setInvokerSource(1);
			saveAddrInputVo.setGoodReceiverName(addr.getReceiveName());
			saveAddrInputVo.setAddressNickName(addr.getAddressNickName());
			RequestBuilder builder = AppContext.getRequestBuilder();
			builder.request("/myyhdmobile/address/updateGoodReceiverAndExt",
							RequestParams.buildParams("updateGoodReceiverAndExt", saveAddrInputVo),
							new StringResultTypeToken(this).getType());
			builder.method("post");
			builder.callback(handler, REQUEST_UPDATE);
			builder.execute();
		} else {
			if ("RayBuyActivity".equals(fromPage)) {
				AppContext.sendEvent("update_raybuy_address", null);
			}
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * 加载地址列表
	 */
	private void loadAddressList() {
		// Shows the progress indicator, which the REQUEST_LIST case cancels. The input object is
		// sent with nothing set on it here.
		showProgress();
		MyyhdMobileInputVo input = new MyyhdMobileInputVo();
		RequestBuilder builder = AppContext.getRequestBuilder();
		builder.request("/myyhdmobile/address/getGoodReceiverList", RequestParams.buildParams("getGoodReceiverList", input), new AddressListTypeToken(this).getType());
		builder.method("post");
		builder.callback(handler, REQUEST_LIST);
		builder.execute();
	}

	/**
	 * 删除地址
	 */
	static void deleteAddress(AddressActivity activity, Long goodReceiverId) {
		// Takes the activity explicitly and uses its handler and REQUEST_DELETE code, so the
		// answer reaches that activity's handleMessage.
		activity.showProgress();
		MyyhdDelAddressInputVo input = new MyyhdDelAddressInputVo();
		input.setGoodReciverId(goodReceiverId);
		RequestBuilder builder = AppContext.getRequestBuilder();
		builder.request("/myyhdmobile/address/delGoodReceiver", RequestParams.buildParams("delGoodReceiver", input), new BooleanResultTypeToken(activity).getType());
		builder.method("post");
		builder.callback(activity.handler, activity.REQUEST_DELETE);
		builder.execute();
	}

	/**
	 * 校验地址是否在社区店配送范围内
	 */
	static void checkCommunity(AddressActivity activity, String communityProvinceId, String provinceName, String cityName, String areaName, String streetName) {
		// Posts the store's province id together with the address names; the answer comes back
		// with code 9.
		activity.showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("communityProvinceId", communityProvinceId);
		params.put("provinceName", provinceName);
		params.put("cityName", cityName);
		params.put("areaName", areaName);
		params.put("streetName", streetName);
		RequestBuilder builder = AppContext.getRequestBuilder();
		builder.request("/mobileservice/checkCommunity", params, new CommunityAddressCheckTypeToken(activity).getType());
		builder.method("post");
		builder.callback(activity.handler, 9);
		builder.execute();
	}

	static boolean setGoBackHome(AddressActivity activity) {
		// Always sets the flag and returns true; the flag is read only when an update response
		// succeeds.
		activity.goBackHome = true;
		return true;
	}

	@Override
	public void finish() {
		// Clears the cached empty-list animation after the screen closes.
		super.finish();
		clearCache(Uri.parse("res://com.mivilor.main.app.mystore.config/" + MyStoreResources.Raw.address));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Mirrors the action-bar add button, with the same 20-address limit and firstadd values.
		if (item.getItemId() == MyStoreResources.Id.menu_add) {
			if (receiverCount >= 20) {
				UiUtils.showLongToast("收货地址大于20个，请删除后再添加!");
			} else if (receiverCount == 0) {
				Intent intent = new Intent(this, AddAddressActivity.class);
				intent.putExtra("firstadd", 1);
				intent.putExtra("isFromCommunityGroupon", fromCommunityGroupon);
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, AddAddressActivity.class);
				intent.putExtra("isFromCommunityGroupon", fromCommunityGroupon);
				intent.putExtra("firstadd", 2);
				startActivity(intent);
			}
		} else if (item.getItemId() == MyStoreResources.Id.menu_edit) {
			// The edit and finish items swap which menu items are visible and rebind the rows for
			// the new editMode.
			editMode = true;
			adapter.notifyDataSetChanged();
			menuFinish.setVisible(true);
			menuAdd.setVisible(false);
			menuEdit.setVisible(false);
		} else if (item.getItemId() == MyStoreResources.Id.menu_finish) {
			editMode = false;
			adapter.notifyDataSetChanged();
			menuFinish.setVisible(false);
			menuAdd.setVisible(true);
			menuEdit.setVisible(true);
		} else {
			super.onOptionsItemSelected(item);
		}
		// Every item is reported as handled, including those passed to the superclass.
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The tracked page depends on select mode. The list is reloaded on each resume, so
		// addresses added or changed on another screen appear when the user returns.
		if (selectMode) {
			StatsTracker.trackOrderPage();
		} else {
			StatsTracker.trackAnnouncePage();
		}
		loadAddressList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Same resource Uri as the empty view and finish.
		clearCache(Uri.parse("res://com.mivilor.main.app.mystore.config/" + MyStoreResources.Raw.address));
	}

}
