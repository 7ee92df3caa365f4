/*
 * Shows the detail of one scratch-card prize, choosing the cash-voucher layout or the shared prize
 * layout from scratchType. onCreate binds the views and reads the intent extras. With a positive
 * orderId and a logged-in user, it requests the detail from the server; RebateMessageCallback then
 * writes rebateAccount, scratchType and rebateDesc into this activity and calls refreshView.
 * Otherwise it takes the amount and description from the extras and calls refreshView directly.
 * The views must be bound before refreshView runs, and tapping the cash-voucher block shows or
 * hides the description.
 */
package com.mivilor.main.app.mystore.rebate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.HashMap;

public class RebateDetailActivity extends MainActivity {

	/**
	 * Package-private, like rebateDesc and scratchType, so RebateMessageCallback can write the
	 * server values before it calls refreshView.
	 */
	double rebateAccount;
	String rebateDesc;
	private LinearLayout rebateContentLayout = null;
	private TextView accountIconText = null;
	private TextView rebateNameText = null;
	private TextView rebatePriceText = null;
	private ImageView openCloseImage = null;
	private LinearLayout rebateFreeLayout = null;
	private TextView freeText = null;
	private TextView rebateDescText = null;
	private long orderId = 0;
	private boolean isMall;
	/**
	 * Prize kind: 2 uses the cash-voucher layout, while 3, 7, 8 and 9 use the shared prize layout.
	 * 2 is also the value kept when neither the extras nor the server give one.
	 */
	int scratchType = 2;

	/**
	 * Switches the layouts and title by scratchType and picks the matching description resource.
	 * For a value other than 2, 3, 7, 8 or 9, no branch runs, so the layouts keep their current
	 * visibility and the description stays on the rebate text.
	 */
	final void refreshView() {
		TextView descView = rebateDescText;
		int desResId = MyStoreResources.StringRes.order_rebate_descrption;
		switch (this.scratchType) {
		case 2:
			mTitleName.setText("现金券详情");
			rebateContentLayout.setVisibility(View.VISIBLE);
			rebateFreeLayout.setVisibility(View.GONE);
			// A null description is replaced by an empty string before the HTML is parsed.
			rebateNameText.setText(Html.fromHtml(rebateDesc != null ? rebateDesc : ""));
			DecimalFormat df = new DecimalFormat("0.00");
			// The icon text is formatted to two decimals, while the price text below uses the
			// double's own string form, e.g. 5.0 gives ￥5.00 here and ￥5.0 there.
			accountIconText.setText("￥" + df.format(rebateAccount));
			rebatePriceText.setText("￥" + rebateAccount);
			break;

		case 3:
			mTitleName.setText("免单大奖");
			desResId = MyStoreResources.StringRes.order_free_descrption;
			freeText.setText("免单大奖");
			rebateFreeLayout.setVisibility(View.VISIBLE);
			rebateContentLayout.setVisibility(View.GONE);
			break;
		case 7:
			mTitleName.setText("礼品卡奖");
			desResId = MyStoreResources.StringRes.order_card_description;
			freeText.setText("礼品卡奖");
			rebateFreeLayout.setVisibility(View.VISIBLE);
			rebateContentLayout.setVisibility(View.GONE);
			break;
		case 8:
			mTitleName.setText("活动大奖");
			desResId = MyStoreResources.StringRes.order_grand_prize_description;
			freeText.setText("活动大奖");
			rebateFreeLayout.setVisibility(View.VISIBLE);
			rebateContentLayout.setVisibility(View.GONE);
			break;
		case 9:
			mTitleName.setText("权益大奖");
			desResId = MyStoreResources.StringRes.order_right_description;
			freeText.setText("权益大奖");
			rebateFreeLayout.setVisibility(View.VISIBLE);
			rebateContentLayout.setVisibility(View.GONE);
			break;
		}

		// Runs after every branch, so the description text matches whichever resource the switch
		// left in desResId.
		descView.setText(desResId);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id_ = v.getId();

		// Only the cash-voucher block is registered for clicks in onCreate. Each tap flips the
		// description between shown and hidden and swaps the indicator image to match.
		if (id_ == MyStoreResources.Id.rebate_content) {
			if (rebateDescText.getVisibility() == View.VISIBLE) {
				rebateDescText.setVisibility(View.GONE);
				openCloseImage
						.setBackgroundResource(MyStoreResources.Drawable2.mystore_expandable_indicator_closed);
			} else {
				rebateDescText.setVisibility(View.VISIBLE);
				openCloseImage
						.setBackgroundResource(MyStoreResources.Drawable2.mystore_expandable_indicator_opened);
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout2.mystore_order_scratch_rebate_layout);

		setActionBar();
		this.mLeftOperationImageView
				.setBackgroundResource(MyStoreResources.Drawable2.back_normal);

		rebateContentLayout = (LinearLayout) findViewById(MyStoreResources.Id.rebate_content);
		accountIconText = (TextView) findViewById(MyStoreResources.Id.rebate_account_icon_tv);
		rebateNameText = (TextView) findViewById(MyStoreResources.Id.rebate_name_tv);
		rebatePriceText = (TextView) findViewById(MyStoreResources.Id.rebate_price_tv);
		openCloseImage = (ImageView) findViewById(MyStoreResources.Id.rebate_open_close_iv);
		this.setOnclickListener(rebateContentLayout);

		rebateFreeLayout = (LinearLayout) findViewById(MyStoreResources.Id.rebate_free_content);
		freeText = (TextView) findViewById(MyStoreResources.Id.order_free_tv);

		rebateDescText = (TextView) findViewById(MyStoreResources.Id.rebate_des_tv);

		Intent curIntent = getIntent();
		if (curIntent != null) {
			Bundle bundle = curIntent.getExtras();
			if (bundle != null) {
				// scratchType keeps its field default of 2 when the extra is missing.
				if (bundle.containsKey("scratchType")) {
					scratchType = bundle
							.getInt("scratchType", 2);
				}
				if (bundle.containsKey("isMall")) {
					isMall = bundle.getBoolean("isMall");
				}
				// A positive orderId means the detail must be fetched. Zero, a negative value or a
				// missing key falls through to the amount and description passed in the extras.
				if (bundle.containsKey("orderId") && bundle.getLong("orderId") > 0) {
					orderId = bundle.getLong("orderId");
						// This progress is cancelled by RebateMessageCallback once a response with
						// an object arrives, or just below when the user must log in first.
						this.showProgress();
						if (UserSession.isLoggedIn()) {
							RequestBuilder requestBuilder = AppContext.newRequest();
							HashMap<String, Object> requestParams = new HashMap<String, Object>();
							requestParams.put("orderId", orderId);
							requestParams.put("siteType", "2");
							// The type token makes the request builder parse the reply as
							// ResultVO<ScratchResultDetail>, which is the cast
							// RebateMessageCallback relies on.
							Type type = new ScratchDetailTypeToken(this).getType();
							requestBuilder.applyParam("/mobileservice/getScratchDetailByOrderId",
									requestParams, type);
							requestBuilder.setHttpMethod("get");
							requestBuilder
									.setCallback(new RebateMessageCallback(this));
							requestBuilder.execute();
						} else {
							// 用户未登录，跳转登录
							Intent loginIntent = getUrlIntent("yhd://login",
									"mystore", null);
							// The page closes after sending the user to login, so nothing is left
							// waiting on a request that was not sent.
							startActivity(loginIntent);
							this.cancelProgress();
                            finish();
						}					
				} else {
					if (bundle.containsKey("rebateAccount")) {
						rebateAccount = curIntent.getDoubleExtra(
								"rebateAccount", 0);
					}
					if (bundle.containsKey("rebateDesc")) {
						rebateDesc = curIntent.getStringExtra("rebateDesc");
					}
					// The fields are set before refreshView so the cash-voucher layout shows them.
					// Missing extras leave 0 and null, and refreshView turns the null into empty
					// text.
					this.refreshView();
				}
			}
		}

	}
}
