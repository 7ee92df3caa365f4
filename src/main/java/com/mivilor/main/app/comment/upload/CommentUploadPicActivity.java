/*
 * The comment upload screen for one order. When the user is logged in, onCreate issues two GET
 * requests, one for the order's products that can be commented and one for the point rule; their
 * responses return to handleMessage with what set to a resource id. The sorted products build
 * CommentUploadAdapter once, and the rule text fills the list header. Photo picks (request 37) and
 * camera shots (36) go to the adapter, and the two share events call
 * CommentRequests.showRemindDialog.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.share.commentShareProfitActivity;
import com.mivilor.main.app.comment.util.CommentRequests;
import com.mivilor.main.app.comment.vo.PointRule;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 上传评论及照片
 *
 */
public class CommentUploadPicActivity extends MainActivity implements View.OnClickListener{

	private TextView ruleText;
	CommentUploadAdapter adapter;
	private View headerView;
	LinearLayout footerView;
	private LinearLayout expressPraiseLayout;
	ListView listView;
	private Button backButton;
	/**
	 * onCreate sets this to -1 when no order_id parameter is given.
	 */
	private long orderId = 0;  // 订单id
	private int orderType = -1;	// 订单类型
	String orderDesc = "";     // 订单描述

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(CommentResourceIds.LayoutIds.comment_upload_list_activity);
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(CommentResourceIds.DrawableIds.back_normal);
		mLeftOperationImageView.setOnClickListener(new CancelClickListener(this));
		mTitleName.setText("评价");
		listView = (ListView) findViewById(CommentResourceIds.ViewIds.comment_listview);
		headerView = LayoutInflater.from(this).inflate(
				CommentResourceIds.LayoutIds.comment_upload_head_view, null);
		ruleText = (TextView) headerView.findViewById(CommentResourceIds.ViewIds.header_rule_tv);

		expressPraiseLayout = (LinearLayout) headerView
				.findViewById(CommentResourceIds.ViewIds.comment_upload_toh5_expressPraise);
		setOnclickListener(expressPraiseLayout);

		footerView = (LinearLayout) LayoutInflater.from(this).inflate(
				CommentResourceIds.LayoutIds.comment_upload_list_footer, listView, false);
		backButton = (Button) footerView.findViewById(CommentResourceIds.ViewIds.back_to_order_list);

		backButton.setOnClickListener(this);

		listView.addHeaderView(headerView);
		listView.addFooterView(footerView);

		Long orderIdLong = getLongParam("order_id");
		Integer orderTypeInteger = getIntParam("order_type");

		// Missing parameters become -1 for the numbers and "" for the description.
		orderId = orderIdLong == null ? -1 : orderIdLong;
		orderType = orderTypeInteger == null ? -1 : orderTypeInteger;
		orderDesc = getStringParam("order_desc") == null ? "" : getStringParam("order_desc");

		// A logged-out user gets the login screen and no requests are sent, so the list shows only
		// its header and footer.
		if (UserSession.isLoggedIn()) {
			//商品列表接口
			HashMap<String, Object> productParamsMap = new HashMap<String, Object>();
			productParamsMap.put("soId", orderId);
			productParamsMap.put("soType", orderType);
			RequestBuilder productListRequestBuilder = AppContext.newRequestBuilder();
			// The response is parsed into the type from the token and delivered to handler with
			// what set to this id.
			productListRequestBuilder.setRequest("/mobile-pe/getCanCommentPeProductsBySoId",
					productParamsMap, new ResultProductsTypeToken(CommentUploadPicActivity.this).getType());
			productListRequestBuilder.setHttpMethod("get");
			productListRequestBuilder.setCallback(handler,
					CommentResourceIds.ViewIds.get_cancomment_peproducts_by_soid);
			productListRequestBuilder.execute();

			//规则接口
			HashMap<String, Object> ruleParamsMap = new HashMap<String, Object>();
			ruleParamsMap.put("peSource", 1);
			RequestBuilder stringRequest2RequestBuilder = AppContext.newRequestBuilder();
			stringRequest2RequestBuilder.setRequest("/mobile-pe/getPePointRule", ruleParamsMap, 
					new ResultStringTypeToken2(this).getType());
			stringRequest2RequestBuilder.setHttpMethod("get");
			stringRequest2RequestBuilder.setCallback(handler,
					CommentResourceIds.ViewIds.get_pepoint_rule);
			stringRequest2RequestBuilder.execute();
		} else {
			AppContext.startLogin(this, null);
		}
		// Subscribes to these two event names; matching events arrive in onEvent.
		register("com.mivilor.main.event.SHARE_WX",
				 "com.mivilor.main.event.SHARE_QQ");

	}

	@Override
	public void onEvent(String eventType, Bundle data) {
		if("com.mivilor.main.event.SHARE_WX".equals(eventType) || "com.mivilor.main.event.SHARE_QQ".equals(eventType)){
			CommentRequests.showRemindDialog(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		CommentTracker.trackUploadPicPage();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onClick(View v) {
		// The footer with this button is removed once products load, so it is only reachable
		// before that.
		if (v.getId() == CommentResourceIds.ViewIds.back_to_order_list) {
			this.finish();
		} else {
			v.getId();
		}
	}

	public final void openProfitShare() {
		Intent intent = new Intent(this,
				commentShareProfitActivity.class);
		
		Bundle mBundle = new Bundle();
		// Passes -1 when the screen was opened without an order_id.
		mBundle.putLong("ORDER_ID", orderId);
		intent.putExtras(mBundle);
		startActivity(intent);
	}

	@Override
	public void handleMessage(Message msg) {

		final int what = msg.what;

		if (what == CommentResourceIds.ViewIds.get_cancomment_peproducts_by_soid) {
			ResultVO productsResultVO = (ResultVO) msg.obj;
			// A null result is ignored silently, and an empty product list shows a toast.
			if (productsResultVO != null) {
				List commentProducts = (List) productsResultVO.getData();
				if (CollectionUtils.isEmpty(commentProducts)) {
					UiUtils.showToastMessage("加载数据失败");
				} else {
					// Uses natural ordering, so the product elements must be Comparable.
					Collections.sort(commentProducts);
					// Only the first non-empty response builds the adapter; later responses do not
					// replace it.
					if(adapter == null) {
						adapter = new CommentUploadAdapter(this, commentProducts);
						listView.setAdapter(adapter);
						listView.removeFooterView(footerView);
						adapter.setUploadCallback(new UploadDoneListener(this));
					}
				}
			}
		} else if(what == CommentResourceIds.ViewIds.get_pepoint_rule) {
			ResultVO stringResultVO = (ResultVO) msg.obj;
			if (stringResultVO != null) {
				// The header is shown only when the rule yields non-null text.
				PointRule rule = new PointRule((String) stringResultVO.getData());
				if (rule.getRuleText() != null) {
					ruleText.setText(rule.getRuleText());
					headerView.setVisibility(View.VISIBLE);
				}
			}
		} else {
			super.handleMessage(msg);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// 37 passes the picked paths from "all_path" to the adapter and 36 tells it a camera photo
		// was taken; both are skipped unless the result is OK and the adapter exists.
		case 37:
			if (resultCode == RESULT_OK && adapter != null) {
				adapter.addPhotos(data.getStringArrayListExtra("all_path"));
			}
			break;
		case 36:
			if(resultCode == RESULT_OK && adapter != null) {
				adapter.onCameraPhotoTaken();
				Logger.e("onCameraSuccess");
			}
			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
