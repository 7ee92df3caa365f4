/*
 * Lists the products of one order that can still be reviewed, with a points-rule header and a
 * back-to-orders footer. loadData reads the order from the intent. When no user id is stored, it
 * first fetches the session user and saves its id before requesting the list. The rule request is
 * sent either way, and all responses arrive in handleResult keyed by request id.
 */
package com.mivilor.main.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;
import com.prinevo.productExperience.model.CommentRuleVO;
import com.prinevo.productExperience.model.PeProduct;

import java.util.HashMap;
import java.util.List;

/**
 * 订单评价列表
 */
public class CommentListActivity extends MainActivity {

	ListView listView;

	/**
	 * Read from "order_id" (default -1) and sent as soId.
	 */
	private long orderId = 0;
	/**
	 * Read from "order_type" (default 2) and sent as soType.
	 */
	private int orderType = -1;

	private View headerView;
	LinearLayout footerView;

	CommentListAdapter adapter;

	private ApiRequestTask request;

	private Button backButton;

	private TextView ruleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_comment_activity);
		setTitle("评论");
		setLeftButton();
		initializeView(this);
		loadData();
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listView = (ListView) findViewById(R.id.comment_listview);
		headerView = LayoutInflater.from(CommentListActivity.this).inflate(R.layout.comment_head_view, null);
		ruleText = (TextView) headerView.findViewById(R.id.header_rule_tv);
		footerView = (LinearLayout) LayoutInflater.from(CommentListActivity.this).inflate(R.layout.comment_list_footer, listView,
				false);
		backButton = (Button) footerView.findViewById(R.id.back_to_order_list);
		backButton.setOnClickListener(this);
		listView.addHeaderView(headerView);

		// The footer is shown during loading and removed once the list arrives, so it remains if
		// loading fails.
		listView.addFooterView(footerView);
	}

	@Override
	public void loadData() {
		super.loadData();

		Intent intent = getIntent();
		orderId = intent.getLongExtra("order_id", -1);
		orderType = intent.getIntExtra("order_type", 2);
		// A stored user id above 0 lets the list be requested at once. Otherwise the login token
		// fetches the session user, and handleResult then saves the id and requests the list.
		if (UserPrefs.getInstance().getLoginUserId() > 0L) {
			requestComments();
		} else {// 先取用户信息
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("userToken", UserPrefs.getInstance().getLoginToken());
			new ApiRequestTask("getMyPrinevoSessionUser", handler, R.id.user_getmyyihaodiansessionuser, new MySessionUserType(this).getType(),
					params).execute();
		}
		HashMap<String, Object> ruleParams = new HashMap<String, Object>();
		ruleParams.put("peSource", 1);
		new ApiRequestTask("ajaxGetPePointRule", handler, R.id.get_pepoint_rule, new CommentRuleType(this).getType(), ruleParams).execute();
	}

	private void requestComments() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("soId", orderId);
		params.put("userId", UserPrefs.getInstance().getLoginUserId());
		params.put("soType", orderType);
		request = new ApiRequestTask("ajaxGetCanCommentPeProductsBySoId", handler, R.id.comment_listview, new PeProductListType(this).getType(),
				params);
		request.execute();
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.user_getmyyihaodiansessionuser:

			ResultVO result = (ResultVO) msg.obj;
			// A missing result, data or user id shows a toast and closes the screen, since the
			// list request needs the user id.
			if (result == null || result.getData() == null || ((MyyhdSessionUserVo) result.getData()).getId() == null) {
				showToast("获取用户信息失败~");
				finish();
			} else {
				Long id = ((MyyhdSessionUserVo) result.getData()).getId();
				UserPrefs.getInstance().setLoginUserId(id);
				requestComments();
			}

			break;
		case R.id.comment_listview:
			result = (ResultVO) msg.obj;
			if (result != null) {
				List<PeProduct> peProductList = (List<PeProduct>) result.getData();
				if (peProductList == null) {
					showToast("加载数据失败");
					return;
				}

				try {
					// Tracks the first product's count and id. An empty list throws here, and the
					// catch lets the list still be set up.
					StatTracker.trackEvent920000(peProductList.get(0).getNum() + "", peProductList.get(0).getProductId() + "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Only the first successful response builds the adapter; later ones are ignored.
				if (adapter == null) {
					adapter = new CommentListAdapter(CommentListActivity.this, peProductList, orderId);
					listView.setAdapter(adapter);
					listView.removeFooterView(footerView);
					adapter.setListener(new ScrollToBottomCallback(this));
				}
			}
			break;
		case R.id.get_pepoint_rule:

			result = (ResultVO) msg.obj;
			if (result != null) {
				CommentRuleVO data = (CommentRuleVO) result.getData();
				if (data != null) {
					if (data.getPeRewordRuleDesc() != null) {
						ruleText.setText(data.getPeRewordRuleDesc());
						headerView.setVisibility(View.VISIBLE);
					}
				}
			}

			break;

		}
		// Reached for every message except a null product list, whose early return skips the base
		// handling.
		super.handleResult(msg);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_to_order_list:
		case R.id.common_title_left_btn:
			finish();
			break;

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "commethome");
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onPageStart(this, "commethome");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 36 results go to addCapturedPhoto, and code 37 results pass the "all_path" list to
		// addPhotos. An OK result with no adapter returns without calling the base method; every
		// other case reaches it.
		switch (requestCode) {
		case 36:
			if (resultCode == RESULT_OK) {
				if (adapter != null) {
					adapter.addCapturedPhoto();
					DebugLog.error("onCameraSuccess");
					break;
				}
				return;
			}
			break;
		case 37:
			if (resultCode == RESULT_OK) {
				if (adapter != null) {
					adapter.addPhotos(data.getStringArrayListExtra("all_path"));
					break;
				}
				return;
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
