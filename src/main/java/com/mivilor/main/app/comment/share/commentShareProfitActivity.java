/*
 * Shares a commented product. onCreate reads the order and product ids from the intent. A tap on
 * the share view shows progress and asks CommentRequests for a share URL, passing the handler. The
 * reply arrives as message 103, and its data goes to shareSecretUrl; the data is null when there
 * is no reply. Other clicks and messages go to the base class.
 */
package com.mivilor.main.app.comment.share;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.util.CommentRequests;
import com.mivilor.main.app.comment.vo.ZyzGetSecretURLVo;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 分享赚：评价提交后打开，分享已评价的商品；分享内容(标题、图片、链接)由服务端按订单和商品给出
 */
public class commentShareProfitActivity extends MainActivity implements View.OnClickListener {

	/** Extra: where the page was opened from (SHARE_SOURCE_TYPE or shareType). */
	public static final String EXTRA_SHARE_TEXT = "SHARE_TEXT";
	/** Opened after a comment that was not shared to the show-order list. */
	public static final String SHARE_SOURCE_TYPE = "comment";
	/** Opened after a comment that was also posted to the show-order list. */
	public static final String shareType = "yipintang";

	private long orderId;
	private long productId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(CommentResourceIds.LayoutIds.comment_share_profit_layout);
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(CommentResourceIds.DrawableIds.back_normal);
		mTitleName.setText("分享赚");
		// -1 when the intent has no "ORDER_ID"; the value is passed on unchanged.
		orderId = getIntent().getLongExtra("ORDER_ID", -1L);
		// 0 when the intent has no "PRODUCT_ID".
		productId = getIntent().getLongExtra("PRODUCT_ID", 0L);
		// Only this view gets the click listener here; onClick passes every other id to the base
		// class.
		setOnclickListener(findViewById(CommentResourceIds.ViewIds.share_pofit_linear));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == CommentResourceIds.ViewIds.share_pofit_linear) {
			showProgress();
			// The product id is sent as text.
			CommentRequests.loadZyzShareUrl(handler, orderId, String.valueOf(productId));
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// The message code under which the share-URL reply arrives.
		if (msg.what == 103) {
			cancelProgress();
			ResultVO<ZyzGetSecretURLVo> result = (ResultVO<ZyzGetSecretURLVo>) msg.obj;
			// A null reply is passed on as null data rather than dropped; progress is cancelled
			// either way.
			CommentRequests.shareSecretUrl(this, result == null ? null : result.getData());
		} else {
			super.handleMessage(msg);
		}
	}
}
