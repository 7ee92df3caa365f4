/*
 * Shows the signed-in user's delivery addresses and lets them create a new one. onCreate reads the
 * caller's extras. Each onResume records page stats and requests the address list by token.
 * handleResult fills the list or shows the empty view when that list arrives. The New button opens
 * MyReceiverEdit for request code 1, and a RESULT_OK reply reloads the list. handleResult also
 * deals with the results of a province change and of the group-buy area list, which stores the
 * matching area and calls loadData.
 */
package com.mivilor.main.mystore.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

/**
 * 收货人地址列表
 */
public class MyReceiver extends MainActivity {

	private ListView listView; // 列表

	private ReceiverListAdapter receiverAdapter = null; // 列表适配器

	List<GoodReceiverVO> receiverList = null; // 列表

	GoodReceiverVO goodReceiver;

	/**
	 * Read from the GOODRECEIVER_ID extra; -1 when the extra is absent.
	 */
	long goodReceiverId = -1;

	/**
	 * Comes from the SET_GOODRECEIVER extra, 0 when absent; onCreate compares it with
	 * R.id.set_goodreceiver_from_mystore to switch into address-management mode.
	 */
	int setGoodReceiverFlag = 0; 
	// 设置收货地址的来源标志
	private final int defaultFlag = 1; 

	/**
	 * Taken from the errorId extra with a default of 0; only the value -271 changes what finish
	 * reports.
	 */
	private int errorId; // 错误信息

	/**
	 * Boxed values read with a default of 0, so they are never null after onCreate; onResume
	 * treats a pmId of 0 as no product.
	 */
	private Long pmId = null, merchantId = null;

	private boolean isFromAddMgr; // 是否从地址管理
	
	boolean fromGiftCard;

	public void finish() {
		// When opened with errorId -271, the caller receives result code 271 in place of the
		// default result.
		if (errorId == -271) {
		    setResult(271);
		}
		super.finish();
	}
	
	boolean isMall;

	/**
	 * 获取响应信息
	 * 
	 * @param msg
	 */
	@SuppressWarnings("unchecked")
	@Override
    public void handleResult(Message msg) {
		switch (msg.what) {
			case R.id.address_getgoodreceiverlistbytoken: // 获取收货人地址列表
				if (msg.obj != null) {
					receiverList = (List<GoodReceiverVO>) msg.obj;

					if (receiverList != null) {
						// The adapter is created and bound once, on the first response, and is
						// given the activity itself; later responses only notify it.
						if (receiverAdapter == null) {
						    receiverAdapter = new ReceiverListAdapter(MyReceiver.this, this);
							listView.setAdapter(receiverAdapter);
						} else {
						    receiverAdapter.notifyDataSetChanged();
						}
						// An empty list hides the ListView and shows the address_null_linear
						// placeholder.
						if (receiverList.size() > 0) {
						    listView.setVisibility(View.VISIBLE);
							findViewById(R.id.address_null_linear).setVisibility(View.GONE);
						} else {
						    listView.setVisibility(View.GONE);
							findViewById(R.id.address_null_linear).setVisibility(View.VISIBLE);
						}
					}
				}
				cancelProgress();
				break;
			
			case R.id.groupon_getgrouponarealist: // 获取团购区域ID列表
    			if (msg.obj != null) {
    				List<GrouponAreaVO> grouponAreaList = (List<GrouponAreaVO>) msg.obj;
    				
    				GrouponAreaVO grouponArea = null;
    				// Keeps the first area whose province id equals User.provinceId; on a mismatch
    				// grouponArea is reset to null, so after the loop it is non-null only if break
    				// was reached. For example, with a match at index 1, the loop stops at i = 1
    				// and keeps that area.
    				for (int i = 0; i < grouponAreaList.size(); i++) {
    					grouponArea = (GrouponAreaVO) grouponAreaList.get(i);
    					if (User.provinceId == grouponArea.getProvinceId().longValue()) {
    						break;
    					} else {
    						grouponArea = null;
    					}
    				}
    				if (grouponArea != null) {
    					// The matched area's id, name and province id are saved in preferences,
    					// and the province id is copied to User before loadData runs.
    					spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", grouponArea.getId());
    					spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", (Object) grouponArea.getName());
    					spManager.put("GROUPON_SHAREDPREFERENCES_PROVINCEID", grouponArea.getProvinceId());
    					User.grouponProvinceId = grouponArea.getProvinceId();
    					
    					loadData();
    				} else {
    					DebugLog.error("获取区域id列表, 筛选出区域id失败[0]");
    				}
    			} else {
    				DebugLog.error("获取区域id列表, 筛选出区域id失败[1]");
    			}
    			cancelProgress();
    			break;
		    
			case R.id.user_changeprovince: // 更换省份
				if(msg.obj!=null){
				    // A reply of 1 means the province change succeeded: the group-buy area list is
				    // requested and the cart opens. Any other value shows a failure toast.
				    if (((Integer) msg.obj) == 1) {
				        new ApiRequestTask("getGrouponAreaList", handler,
			    			R.id.groupon_getgrouponarealist, 
			    			new GrouponAreaListTypeToken(MyReceiver.this).getType()).execute(NetConfig.getRequestParams());
				        cancelProgress();
				        
				        // 修改地址成功后,去购物车
				        changeProvinceSuccessInfo(goodReceiver.getProvinceId());
				        Intent carIntent = new Intent(MyReceiver.this, CartActivity.class);
				        startActivity(carIntent);
				    } else {
				        showToast(R.string.homepersonal_changeprovince_fail);
				    }
				}
				cancelProgress();
				break;
			default:
				break;
		}
		// Every message reaches the superclass after this class's own handling.
		super.handleResult(msg);
	}

	/**
	 * 初始化界面
	 */
	@Override
    public void initializeView(Activity activity) {
	    super.initializeView(activity);
		listView = (ListView) findViewById(R.id.order_sendadd_listview);
	}

	/**
	 * 收货人信息变更监听
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    switch (requestCode) {
			// Code 1 belongs to the edit screen started in onClick; only RESULT_OK triggers a
			// reload.
			case 1:
				if (resultCode == RESULT_OK) {
				    showProgress();
				    new ApiRequestTask("getGoodReceiverListByToken", handler, 
			            R.id.address_getgoodreceiverlistbytoken, 
			            new AddressListTypeToken(MyReceiver.this).getType()).execute(UserPrefs.getInstance().getToken());
				}
				break;
			default:
				break;
	    }
	}

	@Override
    public void onClick(View view) {
		switch (view.getId()) {
			case R.id.common_title_right_btn: // 新建
				Intent intentNew = new Intent(this, MyReceiverEdit.class);
				if (receiverList != null) {
				    // The current count is passed only once a list has loaded; the extra key is
				    // spelled as it stands.
				    intentNew.putExtra("reveiver_count", receiverList.size());
				}
				intentNew.putExtra("isMall", isMall);
				intentNew.putExtra("isFromAddMgr", isFromAddMgr);
				startActivityForResult(intentNew, 1);
				break;
			default:
			    super.onClick(view);
				break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mall_user_receiver);

		initializeView(this);

		setTitle("收货地址选择");
		setLeftButton();
		setRightButton("新建");
		
		fromGiftCard = getIntent().getBooleanExtra("from_gift_card", false);

		setGoodReceiverFlag = getIntent().getIntExtra("SET_GOODRECEIVER", 0);
		goodReceiverId = getIntent().getLongExtra("GOODRECEIVER_ID", -1);
		errorId = getIntent().getIntExtra("errorId", 0);
		isMall = getIntent().getBooleanExtra("isMall", false);
		pmId = getIntent().getLongExtra("pmId", 0);
		merchantId = getIntent().getLongExtra("merchantId", 0);

		// Address-management mode needs both a non-gift-card entry and the my-store source flag.
		if (!fromGiftCard && setGoodReceiverFlag == R.id.set_goodreceiver_from_mystore) {
			isFromAddMgr = true;
			setTitle("地址管理");
		}
	}

	@Override
    protected void onPause() {
		// Ends the "addressselect" page that onResume starts, so page timing is paired.
		StatService.onPageEnd(MyReceiver.this, "addressselect");
		DebugLog.error("统计：收货地址选择结束");
		super.onPause();
	}

	@Override
    protected void onResume() {
	    StatService.onPageStart(MyReceiver.this, "addressselect");
		if (isFromAddMgr) {
			setTitle("地址管理");
			StatTracker.trackPage980000(); // 统计：地址管理页面
		} else {
		    // Comparing with Long.valueOf(0).equals avoids unboxing. With pmId 12 and merchantId 5
		    // it sends "12" and "5"; with pmId 0 it sends empty strings.
		    if (!Long.valueOf(0).equals(pmId)) {
				StatTracker.trackEvent555000(pmId + "", merchantId + "");
		    } else {
				StatTracker.trackEvent555000("", "");
		    }
		}
		DebugLog.error("统计：收货地址选择启动");
		super.onResume();
		
		// The list is re-requested on every resume, so coming back from any screen refreshes it.
		showProgress();
	    new ApiRequestTask("getGoodReceiverListByToken", handler, 
            R.id.address_getgoodreceiverlistbytoken, 
            new ReceiverListTypeToken(MyReceiver.this).getType()).execute(UserPrefs.getInstance().getToken());
	}

}
