/*
 * Lists the saved receiver addresses passed in the receiverInfo extra and lets the user add or
 * edit one through ReceiverManageActivity. The adapter reads the shared receivers and receiverList
 * fields, marks the default and selected address, and sets each row's click and edit state from
 * the community and groupon flags read in onCreate. When the manage screen reports a saved
 * address, the updated checkout DTO goes straight back to the caller with result 205 and this
 * screen closes. changeProvince and handleMessage form a request and reply pair keyed by message
 * code 9877 that stores a new province and area and opens the cart.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchantSaleAreaDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTOList;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.core.vo.home.ApolloVO;

import java.util.HashMap;
import java.util.List;

public class ReceiverListActivity extends MainActivity {
	
	private ListView listView;
	
	private Button chooseNewButton;
	
	private MenuItem addMenuItem;
	
	ReceiverAdapter adapter;
	
	LayoutInflater inflater;
	
	/**
	 * Rows shown by the adapter; the whole list is replaced when the manage screen returns a saved
	 * address.
	 */
	List<ShoppingReceiverDTO> receivers;
	
	/**
	 * Set as a side effect of getView to the last rendered row that has a default address, and
	 * read by saveSelectedReceiver; it stays null until such a row has been drawn.
	 */
	ShoppingReceiverDTO selectedReceiver;
	
	/**
	 * Id of the row whose edit icon was last tapped.
	 */
	Long pendingId;
	
	ShoppingReceiverDTOList receiverList;
	
	ShoppingMerchantSaleAreaDTO merchantSaleArea;
	
	boolean fromCommunity;
	
	boolean fromGrouponFastOrder;
	
	boolean fastBuy;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.pay_checkout_receiver_list);
        setTitle("选择收货地址");
        // The receiverInfo extra is required: its receiver list, sale area and selected receiver
        // id all feed the adapter and the add flow.
        receiverList = (ShoppingReceiverDTOList) getIntent().getSerializableExtra("receiverInfo");
    	receivers = receiverList.getReceiverDTOs();
    	merchantSaleArea = receiverList.getMerchantSaleAreaDTO();
    	// fromCommunity hides the edit icons and forwards the sale area when adding;
    	// fromGrouponFastOrder can disable choosing rows in the adapter.
    	fromCommunity =getIntent().getBooleanExtra("IS_FROM_COMMUNITY", false);
	   	fromGrouponFastOrder =getIntent().getBooleanExtra("isFromGrouponFastOrder", false);
	   	fastBuy = getIntent().getBooleanExtra("isFastBuy", false);
        inflater = LayoutInflater.from(this);
        adapter = new ReceiverAdapter();
        listView = (ListView) findViewById(PayResourceIds.Id2.pay_checkout_address_address_list);
        chooseNewButton = (Button) findViewById(PayResourceIds.Id2.pay_checkout_address_choose_new_address);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        chooseNewButton.setOnClickListener(new AddReceiverClickListener(this));
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        addMenuItem = menu.add(Menu.NONE, PayResourceIds.Id2.pay_address_new, 0, "添加地址").setIcon(PayResourceIds.Drawable2.pay_address_add_icon);
        addMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == PayResourceIds.Id2.pay_address_new) {
        	// With 20 or more addresses only a toast is shown, so the add screen opens only while
        	// fewer than 20 exist; a null list counts as empty.
        	if(receivers != null && receivers.size()>=20){
        		UiHelper.showToast("收货地址大于20个，请删除后再添加!");
        	}else{
        		Intent intent = new Intent(ReceiverListActivity.this, ReceiverManageActivity.class);
        		// operatorFlag 1 makes ReceiverManageActivity create a new receiver, while 2 is
        		// used for editing; request code 104 marks this add path in onActivityResult.
        		intent.putExtra("operatorFlag", 1);
        		intent.putExtra("from", 1);
        		  if (fromCommunity) {
                      intent.putExtra("GROUPON_COMMUNITY_MERCHANT_AREA_DTO", merchantSaleArea);
                      intent.putExtra("IS_FROM_COMMUNITY", true);
                  }
        		startActivityForResult(intent, 104);
        	}
        } else{
            super.onOptionsItemSelected(item);
        }
        // Returns true for every item, including those handed to the superclass.
        return true;
    }
	
	@Override
	public void onClick(View v) {
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The add (104) and edit (101) requests are handled alike, and only when the manage screen
		// answers with result code 204; any other result leaves the list untouched.
		if ((requestCode == 104|| requestCode == 101 ) && 204 == resultCode) {
			ShoppingCheckoutDTO receiverVo = (ShoppingCheckoutDTO) data.getSerializableExtra("newReceiver");
			receiverList=receiverVo.getReceiverDTOList();
			receivers = receiverVo.getReceiverDTOList().getReceiverDTOs();
			// The list is refreshed first so the adapter matches the new data; then the same DTO
			// is passed back to the caller under saveReceiver with result 205, and the screen
			// finishes.
			adapter.notifyDataSetChanged();
			Intent intent = new Intent();
    		intent.putExtra("saveReceiver", receiverVo);
    		setResult(205, intent);
    		finish();
		}
	}
	
	/**
	 * Asks the server for the area id of a province. The province id travels in the callback
	 * message bundle, so handleMessage can store it together with the returned area id when the
	 * reply arrives as message 9877.
	 */
	void changeProvince(Long provinceId) {
		RequestBuilder builder = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("provinceid", provinceId);
		builder.setRequest("/groupon/getGrouponAreaIdByProvinceId", params, new ReceiverListAreaIdToken(
				this).getType());
		builder.setCacheTime(86400000L);
		Message message = handler.obtainMessage(9877);
		Bundle bundle = new Bundle();
		bundle.putLong("provinceId", provinceId);
		message.setData(bundle);
		builder.setCallbackMessage(message);
		builder.execute();
	}
	
	void saveSelectedReceiver() {
		RequestBuilder builder = AppContext.newRequest();
		HashMap<String, Object> addressMap = new HashMap<String, Object>();
		addressMap.put("receiverName", selectedReceiver.getName());
		addressMap.put("address1", selectedReceiver.getAddress());
		addressMap.put("provinceID", selectedReceiver.getProvinceId());
		addressMap.put("cityID", selectedReceiver.getCityId());
		addressMap.put("countyID", selectedReceiver.getCountyId());
		addressMap.put("defaultReceiver",
				selectedReceiver.getDefaultAddr() != null && !selectedReceiver.getDefaultAddr().equals("") ? "1" : "0");
		addressMap.put("phone", selectedReceiver.getPhoneNum());
		addressMap.put("mobile", selectedReceiver.getMobileNum());
		addressMap.put("id", selectedReceiver.getId());
		addressMap.put("buildingID", selectedReceiver.getBuildingID());
		addressMap.put("buildingName", selectedReceiver.getBuildingName());
		addressMap.put("sessionId", SessionConfig.sessionId());
		builder.setRequest("/shoppingmobile/checkout/saveReceiver", addressMap, new ReceiverCheckoutTypeToken(
				this).getType());
		builder.setHttpMethod("post");
		// The reply goes to ReceiverCheckoutResultCallback rather than to handleMessage.
		builder.setCallback(new ReceiverCheckoutResultCallback(this));
		builder.execute();
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 9877) {
			cancelProgress();
			ResultVO result = (ResultVO) msg.obj;
			// Only a reply whose rtn_code is 0 changes anything; on other codes the progress is
			// still cancelled, but the settings stay as they were.
			if ("0".equals(result.getRtn_code())) {
				Bundle bundle = msg.getData();
				Long provinceId = (Long) bundle.get("provinceId");
				Long returnParameter = (Long) result.getData();
				Logger.log(provinceId, returnParameter);
				// Province and area are written together and the stored Apollo value is cleared
				// before the province-change event goes out, so the settings are already updated
				// when the event is sent.
				AppSettings.setProvinceId(provinceId);
				AppSettings.setAreaId(returnParameter);
				AppSettings.setApollo((ApolloVO) null);

				AppContext.sendEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);

				Intent intent = getUrlIntent("yhd://cart", "choose_address", null);
				startActivity(intent);
			}
		}
	}
	
	/**
	 * Adapter over the outer receivers list; it holds no data of its own, so callers replace
	 * receivers and then call notifyDataSetChanged.
	 */
	public class ReceiverAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// A null list yields an empty ListView instead of an exception.
			if (receivers == null) {
				return 0;
			}
			return receivers.size();
		}
		
		@Override
		public Object getItem(int position) {
			return null;
		}
		
		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			convertView =  inflater.inflate(PayResourceIds.LayoutIds.pay_checkout_receiver_list_item, parent, false);
			TextView name = (TextView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_receiver_name_txt);
			TextView address = (TextView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_address_address_txt);
			TextView phone = (TextView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_receiver_phone_txt);
			ImageView defaultIcon = (ImageView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_receiver_default_icon);
			
			TextView hasNotDefaultView = (TextView) convertView.findViewById(PayResourceIds.Id2.pay_display_checkout_has_not_default);
			Button disableChooseView = (Button) convertView.findViewById(PayResourceIds.Id2.pay_display_receiver_disable_choose_button);
			
			LinearLayout itemClick = (LinearLayout) convertView.findViewById(PayResourceIds.Id2.pay_checkout_receiver_item_click);
			ImageView modifyIcon = (ImageView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_receiver_modify_icon);
			name.setText(receivers.get(position).getName());
			// The address line joins province, city, county and street with single spaces.
			address.setText(receivers.get(position).getProvinceName() + " " + 
					receivers.get(position).getCityName() + " " + 
					receivers.get(position).getCountyName() + " " + 
					receivers.get(position).getAddress());
			// The mobile number is shown when present, otherwise the landline.
			phone.setText(!TextUtils.isEmpty(receivers.get(position).getMobileNum())?receivers.get(position).getMobileNum() : receivers.get(position).getPhoneNum());
			// A row can be chosen unless the screen came from a groupon fast order and the list
			// reports that community online ordering is unsupported; in that case the disable
			// button shows and the row has no click handler.
			if (!fromGrouponFastOrder || receiverList.isSupportOnlineOrderForCommunity()){
				disableChooseView.setVisibility(View.GONE);
				itemClick.setOnClickListener(new ReceiverItemClickListener(ReceiverListActivity.this,position));
			}
			else {
				disableChooseView.setVisibility(View.VISIBLE);
				itemClick.setOnClickListener(null);
			}
			// A default row hides its edit icon and shows the default marker. It also becomes
			// selectedReceiver, so when several rows are default, the last one drawn wins.
			if(!TextUtils.isEmpty(receivers.get(position).getDefaultAddr())){//着重显示默认收货地址
				modifyIcon.setVisibility(View.GONE);//如果是默认地址则把修改图标删除
				defaultIcon.setVisibility(View.VISIBLE);
				hasNotDefaultView.setVisibility(View.GONE);//有默认地址时隐藏无默认的提示
				selectedReceiver = receivers.get(position);
			}
			// The row matching the list's selected receiver id gets the same marker, even when it
			// is not the default.
			if(receiverList.getSelectedReceiverId()!=null&&receiverList.getSelectedReceiverId().equals(receivers.get(position).getId())){//着重显示已选收货地址
				modifyIcon.setVisibility(View.GONE);
				defaultIcon.setVisibility(View.VISIBLE);
				hasNotDefaultView.setVisibility(View.GONE);
			}
			// Editing is offered only outside the community flow. A tap records pendingId and
			// opens the manage screen with operatorFlag 2 under request 101.
			if (!fromCommunity) {
				modifyIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ReceiverListActivity.this, ReceiverManageActivity.class);
						intent.putExtra("operatorFlag", 2);
						intent.putExtra("from", 1);
						intent.putExtra("editReceiver", receivers.get(position));
						pendingId = receivers.get(position).getId();
						startActivityForResult(intent, 101);
					}
				});
			}
			return convertView;
		}
	}
	
}
