/*
 * Activity that lists the user's delivery addresses, reloading them from the server on every
 * resume and after a successful create, and showing them through ReceiverAdapter, which reads
 * receiverList, receiverId and fromType directly. Network results come back through handleResult
 * keyed by request id: the address list toggles the list and empty views, a province change starts
 * an area lookup and opens the cart, and the area list stores the matching area in preferences.
 * Intent extras read in onCreate set the title, the checked address and whether a tap picks an
 * address.
 */
package com.mivilor.main.mystore.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.AppConstants;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity2;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.LogUtil;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

/**
 * 收货地址列表
 *
 */
public class MallUserReceiver extends MainActivity {

	/** 收货地址列表 */
	List<GoodReceiverVO> receiverList = null;

    private final int receiver_mode_list = 1;
    /**
     * Copied from the errorId extra; -271 makes finish return result code 271 to the caller.
     */
    private int errorId;
	
	/** Listview数据适配器 */
	private ReceiverAdapter adapter = null;

    /**
     * Set by ReceiverSelectListener; its province is used when a province change succeeds.
     */
    GoodReceiverVO selectedReceiver;

	private ListView receiverListView;
	
	/** 当前使用的收货地址ID */
	long receiverId = -1;
	
	/**
	 * Request id from the SET_GOODRECEIVER extra: the mystore id hides check marks and adds no
	 * select listener, and the groupon id lets a tap return the address.
	 */
	int fromType = 0;

    /**
     * Passed on to the editor screens opened from this list.
     */
    boolean isMall;

	@Override
	public void finish() {
        if(errorId == -271) setResult(271);
		super.finish();
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {

		case R.id.address_getgoodreceiverlistbytoken:
			// A null result leaves the old list and views as they were, but progress is still
			// cancelled.
			if (msg.obj != null) {
				receiverList = (List<GoodReceiverVO>) msg.obj;
				if (receiverList != null) {
					// The adapter is created once; later results only notify it, since it reads
					// receiverList through this activity each time.
					if (adapter == null) {
						adapter = new ReceiverAdapter(this, this);
						receiverListView.setAdapter(adapter);
					} else
						adapter.notifyDataSetChanged();

					if (receiverList.size() > 0) {
                        receiverListView.setVisibility(View.VISIBLE);
                        findViewById(R.id.address_null_linear).setVisibility(
								View.GONE);
					} else {
                        receiverListView.setVisibility(View.GONE);
                        findViewById(R.id.address_null_linear).setVisibility(
								View.VISIBLE);
					}

				}
			}
			cancelProgress();
			break;
		case R.id.groupon_getgrouponarealist:
			if (msg.obj != null) {
				List<GrouponAreaVO> grouponAreaVOList = (List<GrouponAreaVO>) msg.obj;
				GrouponAreaVO grouponAreaVO = null;
				// Picks the first area whose province id equals the session province; with session
				// province 5 and areas for provinces 3 and 5, the second is stored.
				for (int i = 0; i < grouponAreaVOList.size(); i++) {
					if (AppConstants.UserSession.provinceId == grouponAreaVOList.get(i)
							.getProvinceId().longValue()) {
						grouponAreaVO = grouponAreaVOList.get(i);
						break;
					}
				}
				if (grouponAreaVO != null) {
					spManager.put(
							"GROUPON_SHAREDPREFERENCES_AREAID",
							grouponAreaVO.getId());
					spManager.put(
							"GROUPON_SHAREDPREFERENCES_AREANAME",
							(Object) grouponAreaVO.getName());
					spManager.put(
							"GROUPON_SHAREDPREFERENCES_PROVINCEID",
							grouponAreaVO.getProvinceId());
					AppConstants.UserSession.grouponProvinceId = grouponAreaVO
							.getProvinceId();
					loadData();
				} else {
					LogUtil.e("获取区域id列表, 筛选出区域id失败[0]");
				}
			} else
				LogUtil.e("获取区域id列表, 筛选出区域id失败[1]");
			cancelProgress();
			break;
		case R.id.user_changeprovince:
			if (msg.obj != null) {
				// A result of 1 means the change succeeded: it fetches the area list, records the
				// change and opens the cart; any other value shows a failure toast.
				if ((Integer) msg.obj == 1) {
					new NetRequestTask("getGrouponAreaList", handler,
							R.id.groupon_getgrouponarealist, false, new GrouponAreaListToken(this).getType())
							.execute(ApiClient.getTrader());
					cancelProgress();
					changeProvinceSuccessInfo(selectedReceiver.getProvinceId());
					startActivity(new Intent(this, CartActivity2.class));
				} else
					showToast(R.string.homepersonal_changeprovince_fail);
			}
			cancelProgress();
			break;
		}
		// The base handler runs after every case, including ids not matched here.
		super.handleResult(msg);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
        receiverListView = (ListView) findViewById(R.id.order_sendadd_listview);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		// Request code 1 is the create screen started from the title button; only RESULT_OK
		// triggers a reload.
		case 1:
			if (resultCode == RESULT_OK) {
				showProgress();
				new NetRequestTask("getGoodReceiverListByToken", handler,
						R.id.address_getgoodreceiverlistbytoken, false, new ReceiverListByTokenToken(this).getType())
						.execute(AppConstants.UserSession.token);
			}
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mall_user_receiver);
		initializeView(this);

		setTitle("收货地址选择");
		setLeftButton();
		setRightButton("新建");

		fromType = getIntent().getIntExtra("SET_GOODRECEIVER", 0);
		// -1 when no id is passed, so no row matches and none is checked.
		receiverId = getIntent().getLongExtra("GOODRECEIVER_ID", -1);
        errorId = getIntent().getIntExtra("errorId", 0);
        isMall = getIntent().getBooleanExtra("isMall", false);

		if (fromType == R.id.set_goodreceiver_from_mystore)
			setTitle("地址管理");
	}

	@Override
	protected void onResume() {
		super.onResume();
		showProgress();
		// Reloading on every resume also picks up edits from MallUserEditReceiver, which the edit
		// link starts without asking for a result.
		new NetRequestTask("getGoodReceiverListByToken", handler,
				R.id.address_getgoodreceiverlistbytoken, false, new ReceiverListToken(this).getType())
				.execute(AppConstants.UserSession.token);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.common_title_right_btn:
            UmsAgent.onEvent(this, "createOrderDetailAddressSelectNewAddressClick"); //统计新建收货地址点击
            Intent intent = new Intent(this, MallUserEditReceiver.class);
            // The editor gets the current address count, 0 before the first list arrives.
            intent.putExtra("reveiver_count", receiverList == null ? 0 : receiverList.size());
            intent.putExtra("isMall", isMall);
            startActivityForResult(intent, 1);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

}
