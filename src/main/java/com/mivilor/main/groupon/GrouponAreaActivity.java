/*
 * Loads the groupon area list from the server, marks the area currently chosen and saves a newly
 * chosen area before closing. Replies from NetRequestTask come back through handleResult and are
 * told apart by the request id in msg.what. The list reply takes the chosen area from shared
 * preferences, or from the session's area when none is stored, and passes the list to the adapter
 * and the item click listener. The province-change and logged-out cart replies store the values in
 * areaId, areaName and provinceId and then close the screen.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.common.AppState;
import com.mivilor.main.common.UserSession;
import com.mivilor.main.groupon.adapter.GrouponAreaAdapter;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CartUtil;
import com.prinevo.mobile.vo.cart.CartVO;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

public class GrouponAreaActivity extends MainActivity {

	private TextView checkedAreaView;
	private ListView areaListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_area);
		setTitle(R.string.groupon_area_title_text);
		setLeftButton();
		initializeView(this);
	}

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);
		checkedAreaView = (TextView) findViewById(R.id.groupon_area_checked_textview);
		areaListView = (ListView) this
				.findViewById(R.id.groupon_area_listview);
		// Requests the area list; the reply arrives under groupon_getgrouponarealist, and that
		// case cancels the progress shown just after this call.
		new NetRequestTask("getGrouponAreaList", handler,
				R.id.groupon_getgrouponarealist, false,
				new GrouponAreaTypeToken(this).getType())
				.execute(ApiClient.getTrader());
		showProgress();

	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.cart_getsessioncart:
			if (msg.obj != null) {
				CartVO c = (CartVO) msg.obj;
				// The badge count is the sum of both total quantities, e.g. 3 + 2 gives 5;
				// progress is only cancelled when a cart arrived.
				AppState.cartCount = c.getTotalquantity()
						+ c.getTotalquantityMall();
				cancelProgress();
			}

			break;
		case R.id.groupon_getgrouponarealist:
			cancelProgress();
			if (msg.obj != null) {
				List<GrouponAreaVO> areaList = (List<GrouponAreaVO>) msg.obj;

				Long selectedAreaId = spManager.getLong(
						"GROUPON_SHAREDPREFERENCES_AREAID", 0L);
				
				// A stored id of 0 means no area has been saved yet, so the session's area id is
				// used.
				if(selectedAreaId.equals(0L)) {
					selectedAreaId=UserSession.areaId;
				}
				
				String selectedAreaName = "";
				int selectedIndex = 0;
				for (GrouponAreaVO area : areaList) {
					selectedAreaName = selectedAreaId.equals(area.getId()) ? area
							.getName() : selectedAreaName;

				}
				// Keeps the name and index of the last area whose id matches; with no match the
				// name stays "" and index 0 leaves the list at its first row.
				for (int i = 0; i < areaList.size(); i++) {
					GrouponAreaVO area = areaList.get(i);
					if (selectedAreaId.equals(area.getId())) {
						selectedAreaName = area.getName();
						selectedIndex = i;
					}
				}

				checkedAreaView.setText(selectedAreaName);
				GrouponAreaAdapter adapter = new GrouponAreaAdapter(this,
						areaList, selectedAreaId);
				areaListView.setAdapter(adapter);

				areaListView
						.setOnItemClickListener(new AreaItemClickListener(this,
								areaList));
				areaListView.setSelection(selectedIndex);
			} else {
				// A null list closes the screen.
				finish();
			}

			break;

		case R.id.user_updatecartproductunlogin:
			// A list of ids goes to changeProvinceUnLogin; a null reply empties the local cart and
			// its stored copy and sets the badge to the new count.
			if (msg.obj != null) {
				List<Long> offlineIdList = (List<Long>) msg.obj;
				changeProvinceUnLogin(offlineIdList);
			} else {
				localCartUtil.clear();
				spManager.remove("localCart");
				AppState.cartCount = localCartUtil.getCount();
				CartUtil.updateCartBadge(GrouponAreaActivity.this,
						Long.valueOf(AppState.cartCount));
			}

			spManager
					.put("GROUPON_SHAREDPREFERENCES_AREAID", areaId);
			spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME",
					areaName);
			spManager.put("GROUPON_SHAREDPREFERENCES_PROVINCEID",
					provinceId);
			changeProvinceSuccessInfo(provinceId);
			cancelProgress();
			finish();

			break;
		case R.id.user_changeprovince:

			if (msg.obj != null) {
				int result = (Integer) msg.obj;
				// Only a result of 1 counts as success; any other value, or a null reply, clears
				// changingProvince and shows the failure toast.
				if (result == 1) {
					

					spManager
							.put("GROUPON_SHAREDPREFERENCES_AREAID", areaId);
					spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME",
							areaName);
					spManager.put(
							"GROUPON_SHAREDPREFERENCES_PROVINCEID",
							provinceId);
					changeProvinceSuccessInfo(provinceId);
					cancelProgress();
					finish();
				} else {
					changingProvince = false;
					cancelProgress();
					showToast(R.string.homepersonal_changeprovince_fail);
				}

			} else {
				changingProvince = false;
				cancelProgress();
				showToast(R.string.homepersonal_changeprovince_fail);
			}
			// This runs after every branch, so progress is closed on each path.
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
		}
	}

	/**
	 * Values written to preferences on success; they are package-visible.
	 */
	boolean changingProvince = false;
	Long provinceId;
	String areaName;
	long areaId;

}
