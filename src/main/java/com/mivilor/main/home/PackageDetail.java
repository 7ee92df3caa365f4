/*
 * Shows one package (child order) of an order at a time, with its courier details and tracking
 * timeline. onCreate reads the order id, order code and requested package index from the intent
 * and requests the order detail. handleResult then drives a chain of replies: the detail reply
 * stores the child orders and calls refreshPackageView, which requests the status header of the
 * selected child. The header reply fills the courier rows and then requests the tracking list,
 * whose reply builds the timeline and closes the progress indicator. childOrders and packageIndex
 * are the state shared by every step, and onCreateDialog turns the displayed phone text into a
 * pick-and-call list.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.AppConstants;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderStatusHeaderVO;
import com.prinevo.mobile.vo.order.OrderStatusTrackVO;
import com.prinevo.mobile.vo.order.OrderV2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each reply handled in handleResult depends on childOrders and packageIndex having been set by
 * the step before it.
 */
public class PackageDetail extends MainActivity {
	/** 订单ID **/
	long orderId;
	/** 订单CODE **/
	private String orderCode;
	private TextView orderCodeText;
	private TextView packageNumText;
	private TextView expressCompanyNameText;
	/**
	 * onCreateDialog splits the displayed text into separate numbers, so this field must hold the
	 * full phone string shown on screen.
	 */
	TextView expressCompanyTelText;
	TextView courierTelText;
	private TextView expressIdText;
	private TextView salerInfoText;
	private LinearLayout trackLayout;
	private LinearLayout orderCodeLayout;
	/**
	 * Stays null until the order detail reply arrives; packageIndex selects the entry to show.
	 */
	private List<OrderV2> childOrders;
	/**
	 * Zero-based index, clamped into range by refreshPackageView before each use.
	 */
	int packageIndex;

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		orderCodeText = (TextView) findViewById(R.id.packagedetail_ordercode);
		packageNumText = (TextView) findViewById(R.id.packagedetail_package_num);

		expressCompanyNameText = (TextView) findViewById(R.id.express_company_name_text);
		expressCompanyTelText = (TextView) findViewById(R.id.express_company_tel_text);
		courierTelText = (TextView) findViewById(R.id.courier_tel_text);
		expressIdText = (TextView) findViewById(R.id.express_id);
		salerInfoText = (TextView) findViewById(R.id.saler_info);
		trackLayout = (LinearLayout) findViewById(R.id.packagedetail_track_layout);
		orderCodeLayout = (LinearLayout)findViewById(R.id.order_code_layout);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The content view has to be set before initializeView runs, otherwise its findViewById
		// lookups find no views.
		this.setContentView(R.layout.packagedetail);
		setTitle(R.string.packagedetail_title);
		initializeView(this);
		setLeftButton();

		Intent intent = getIntent();
		// The extra defaults to 0 when absent, and the check below then closes the screen.
		orderId = intent.getLongExtra("ORDER_ID", 0);
		orderCode = intent.getStringExtra("ORDER_CODE");
		//用户指定的包裹序号
		packageIndex = getIntent().getIntExtra("DETAIL_PACKAGE_INDEX", 0);

		if (orderId > 0) {
			if (AppConstants.userToken != null
					&& CommonUtils.isNetworkAvailable(this)) {
				showProgress();
				// The reply comes back through handler as a Message whose what is the given id,
				// and handleResult picks it up there; the token and order id are the call
				// arguments.
				final NetRequestTask getOrderDetailTaskEx = new NetRequestTask(
						"getOrderDetailByOrderIdEx", handler,
						R.id.order_getorderdetailbyorderidex, false,
						new OrderDetailTypeToken(this).getType());
				getOrderDetailTaskEx.execute(AppConstants.userToken, orderId);
			} else
				showToast("网络异常,请检查网络");
		} else {
			finish();
		}
	}

	/**
	 * 刷新当前包裹的View，并请求其物流信息.
	 */
	final void refreshPackageView() {
		int packageCount;
		if (childOrders == null)
			packageCount = 0;
		else
			packageCount = childOrders.size();
		// Clamps the index into the valid range, for example count 3 and index 5 gives min(5, 2) =
		// 2. With count 0 this yields max(-1, 0) = 0, so the count check below is what prevents
		// reading an empty list.
		packageIndex = Math.max(Math.min(packageIndex, packageCount - 1), 0);
		// Passes the one-based position together with the total count.
		refreshPrevNextButton(packageIndex + 1, packageCount);
		if (packageCount > 0) {
			packageNumText.setText("包裹" + (packageIndex + 1));
			if(!TextUtils.isEmpty(childOrders.get(packageIndex).
					getMerchantName())){
				findViewById(R.id.sale_name_content).
				setVisibility(View.VISIBLE);
				salerInfoText.setText(
						CommonUtils.nullToEmpty(childOrders.get(packageIndex).
								getMerchantName()));
			}else{
				findViewById(R.id.sale_name_content).
				setVisibility(View.GONE);
			}
			long childOrderId = childOrders.get(packageIndex).getOrderId();
			// The progress indicator stays visible here because the tracking reply that follows
			// the header reply is the step that closes it.
			final NetRequestTask getOrderStatusHeaderTask = new NetRequestTask(
					"getOrderStatusHeader", handler,
					R.id.order_getorderstatusheader, false,
					new OrderHeaderPageTypeToken(this).getType());
			getOrderStatusHeaderTask.execute(AppConstants.userToken, childOrderId);
		} else {
			// With no package there is nothing more to load, so the progress indicator is closed
			// here instead.
			cancelProgress();
		}
	}

	private void hideExpressInfo() {
		findViewById(R.id.express_company_name_content).setVisibility(
				View.GONE);
		findViewById(R.id.express_company_tel_divider).setVisibility(View.GONE);
		findViewById(R.id.express_company_tel_content).setVisibility(View.GONE);
		findViewById(R.id.courier_tel_content).setVisibility(View.GONE);
		findViewById(R.id.courier_tel_divider).setVisibility(View.GONE);
		findViewById(R.id.express_id_content).setVisibility(View.GONE);
		findViewById(R.id.express_id_divider).setVisibility(View.GONE);
	}

	@Override
	public void handleResult(Message message) {
		switch (message.what) {
		case R.id.order_getorderdetailbyorderidex:
			if (message.obj != null) {
				OrderV2 order = (OrderV2) message.obj;
				orderCodeText.setText(order.getOrderCode());
				// Replaces any earlier list; refreshPackageView below starts the header request
				// for the current packageIndex.
				childOrders = order.getChildOrderList();
				
				orderCodeLayout.setOnClickListener(new OrderDetailClickListener(PackageDetail.this,order));

				showPrevNextButton(new PageNavigationClickListener(this));
				refreshPackageView();
			} else {
				showToast("网络异常,请检查网络");
				// No further request follows a failed detail reply, so the progress indicator has
				// to be closed here.
				cancelProgress();
			}
			break;
		case R.id.order_getorderstatusheader:
			if (message.obj != null) {
				@SuppressWarnings("unchecked")
				List<OrderStatusHeaderVO> list = (List<OrderStatusHeaderVO>) message.obj;
				// Records whether any row above is already visible. A row's divider is shown only
				// in that case, so the topmost visible row never gets one. For example, an empty
				// name and a non-empty phone hide the phone divider; a non-empty mobile after that
				// then shows the courier divider.
				boolean showExpress = false;
				if (list.size() > 0) {
					// Only the first header entry is used; any others are ignored.
					OrderStatusHeaderVO statusHeaderVO = list.get(0);
					if (TextUtils.isEmpty(statusHeaderVO.getDistSuppCompName())) {
						findViewById(R.id.express_company_name_content)
								.setVisibility(View.GONE);
					} else {
						findViewById(R.id.express_company_name_content)
								.setVisibility(View.VISIBLE);
						expressCompanyNameText
								.setText(CommonUtils.nullToEmpty(statusHeaderVO
										.getDistSuppCompName()));
						showExpress = true;
					}

					if (TextUtils.isEmpty(statusHeaderVO.getDistSuppPhone())) {
						findViewById(R.id.express_company_tel_divider)
								.setVisibility(View.GONE);
						findViewById(R.id.express_company_tel_content)
								.setVisibility(View.GONE);
					} else {
						if (showExpress) {
							findViewById(R.id.express_company_tel_divider)
									.setVisibility(View.VISIBLE);
						} else {
							findViewById(R.id.express_company_tel_divider)
									.setVisibility(View.GONE);
						}
						findViewById(R.id.express_company_tel_content)
								.setVisibility(View.VISIBLE);
						expressCompanyTelText.setText(CommonUtils
								.nullToEmpty(statusHeaderVO.getDistSuppPhone()));
						findViewById(R.id.express_company_tel_content)
								.setOnClickListener(new ExpressTelClickListener(PackageDetail.this));
						showExpress = true;
					}

					if (TextUtils.isEmpty(statusHeaderVO.getDistSuppMobile())) {
						findViewById(R.id.courier_tel_divider).setVisibility(
								View.GONE);
						findViewById(R.id.courier_tel_content).setVisibility(
								View.GONE);
					} else {
						if (showExpress) {
							findViewById(R.id.courier_tel_divider)
									.setVisibility(View.VISIBLE);
						} else {
							findViewById(R.id.courier_tel_divider)
									.setVisibility(View.GONE);
						}
						findViewById(R.id.courier_tel_content).setVisibility(
								View.VISIBLE);
						courierTelText.setText(CommonUtils
								.nullToEmpty(statusHeaderVO.getDistSuppMobile()));
						findViewById(R.id.courier_tel_content)
								.setOnClickListener(new CourierTelClickListener(PackageDetail.this));
						showExpress = true;
					}

					if (TextUtils.isEmpty(statusHeaderVO.getExpressNbr())) {
						findViewById(R.id.express_id_divider).setVisibility(
								View.GONE);
						findViewById(R.id.express_id_content).setVisibility(
								View.GONE);
					} else {
						if (showExpress) {
							findViewById(R.id.express_id_divider)
									.setVisibility(View.VISIBLE);
						} else {
							findViewById(R.id.express_id_divider)
									.setVisibility(View.GONE);
						}
						findViewById(R.id.express_id_content).setVisibility(
								View.VISIBLE);
						expressIdText.setText(CommonUtils
								.nullToEmpty(statusHeaderVO.getExpressNbr()));
					}
				} else {
					hideExpressInfo();
				}
			} else {
				hideExpressInfo();
			}
			// The tracking request is sent even when the header reply was empty or null, and it
			// uses the same packageIndex, so that index must not change between the two replies.
			long childOrderId = childOrders.get(packageIndex).getOrderId();
			final NetRequestTask getOrderStatusTrackTask = new NetRequestTask(
					"getOrderStatusTrack", handler,
					R.id.order_getorderstatustrack, false,
					new OrderTrackPageTypeToken(this).getType());
			// Sends the child order id followed by the arguments 1 and 15.
			getOrderStatusTrackTask.execute(AppConstants.userToken, childOrderId, 1, 15);
			break;
		case R.id.order_getorderstatustrack:
			if (message.obj != null) {
				@SuppressWarnings("unchecked")
				Page<OrderStatusTrackVO> page = (Page<OrderStatusTrackVO>) message.obj;
				List<OrderStatusTrackVO> list = page.getObjList();
				if (list != null && list.size() > 0) {
					// Clears the rows of the previously shown package so that new ones are not
					// appended after them.
					trackLayout.removeAllViews();
					String curDate = null;
					LayoutInflater inflater = LayoutInflater.from(this);
					// Walks the list from its last element back to its first. A date heading is
					// inserted whenever the date differs from the previous row. For example, [d1
					// 10:00, d1 12:00, d2 09:00] gives heading d2, row 09:00, heading d1, row
					// 12:00, row 10:00.
					for (int j = (list.size() - 1); j >= 0; j--) {

						OrderStatusTrackVO statusTrackVO = list.get(j);
						String fomatDate = CommonUtils.formatDate(
								statusTrackVO.getOprCreatetime(), "yyyy-MM-dd");
						// curDate starts as null, so the first row shown always gets a heading.
						if (!fomatDate.equals(curDate)) {
							curDate = fomatDate;
							LinearLayout linearLayout = (LinearLayout) inflater
									.inflate(R.layout.package_content_date_title,
											null);
							TextView dateText = (TextView) linearLayout
									.findViewById(R.id.packagedetail_day_time);
							dateText.setTypeface(Typeface.DEFAULT_BOLD);
							dateText.setText(curDate);
							trackLayout.addView(linearLayout);
						}
						LinearLayout linearLayout = (LinearLayout) inflater
								.inflate(R.layout.package_content_mall, null);
						TextView oprtimeText = (TextView) linearLayout
								.findViewById(R.id.packagedetail_oprtime_text);
						TextView statusText = (TextView) linearLayout
								.findViewById(R.id.packagedetail_status_text);
						TextView remarkText = (TextView) linearLayout
								.findViewById(R.id.packagedetail_remark_text);

						oprtimeText
								.setText(CommonUtils.formatDate(statusTrackVO
										.getOprCreatetime(), "HH:mm:ss"));
						statusText.setText(statusTrackVO.getOprContent());
						// An empty remark leaves the remark view at whatever visibility the layout
						// gives it.
						if (!TextUtils.isEmpty(statusTrackVO.getOprRemark())) {
							remarkText.setVisibility(View.VISIBLE);
							remarkText.setText(statusTrackVO.getOprRemark());
						}

						// The first row shown, which is the list's last element, is drawn in red.
						if (j == (list.size() - 1)) {
							if (oprtimeText != null)
								oprtimeText.setTextColor(getResources().getColor(
										R.color.red));
							if (statusText != null)
								statusText.setTextColor(getResources().getColor(
										R.color.red));
							if (remarkText != null)
								remarkText.setTextColor(getResources().getColor(
										R.color.red));
						}
						// The last row shown hides its divider, so nothing is drawn below the
						// final entry.
						if (j == 0) {
							linearLayout.findViewById(R.id.package_divider)
									.setVisibility(View.GONE);
						}
						trackLayout.addView(linearLayout);
					}
					trackLayout.setVisibility(View.VISIBLE);
				} else {
					trackLayout.setVisibility(View.GONE);
				}
			} else {
				trackLayout.setVisibility(View.GONE);
			}
			// Runs for every tracking outcome, which ends the request chain.
			cancelProgress();
			break;
		default:
			super.handleResult(message);
			break;
		}
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// A dialog is built here only when the superclass supplies none for this id.
		Dialog whatDialog = super.onCreateDialog(id);
		if (whatDialog == null) {
			String[] telArr;
			Pattern pattern = Pattern.compile("[;；]");
			switch (id) {
			case R.id.express_company_tel_content:
				// A limit of -1 keeps trailing empty pieces; the loop below drops them together
				// with blank ones.
				telArr = pattern.split(expressCompanyTelText.getText()
						.toString(), -1);
				// Removes duplicates while keeping the first-seen order, for example
				// "123；456;123;" becomes [123, 456].
				Set<String> set = new LinkedHashSet<String>(10);
				for (String tel : telArr) {
					if (!TextUtils.isEmpty(tel) && tel.trim().length() > 0) {
						set.add(tel.trim());
					}
				}
				// Returning null here means no dialog is created when the text holds no number.
				if (set.isEmpty())
					return null;
				telArr = set.toArray(new String[] {});
				// The tag starts as the first number, which matches the preselected choice at
				// index 0.
				expressCompanyTelText.setTag(telArr[0]);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("联系快递")
						.setSingleChoiceItems(telArr, 0,
								new SetStoreTelDialogListener(PackageDetail.this, telArr))
						.setPositiveButton("拨打", new CallStoreDialogListener(PackageDetail.this))
						.setNegativeButton("取消", null);
				whatDialog = builder.create();
				break;
			case R.id.courier_tel_content:
				// Splits on the same ASCII or full-width semicolon, then filters in the same way
				// as the branch above.
				telArr = TextUtils.split(courierTelText.getText().toString(),
						pattern);
				set = new LinkedHashSet<String>(10);
				for (String tel : telArr) {
					if (!TextUtils.isEmpty(tel) && tel.trim().length() > 0) {
						set.add(tel.trim());
					}
				}
				if (set.isEmpty())
					return null;
				telArr = set.toArray(new String[] {});
				courierTelText.setTag(telArr[0]);
				builder = new AlertDialog.Builder(this);
				builder.setTitle("联系快递")
						.setSingleChoiceItems(telArr, 0,
								new SetCourierTelDialogListener(PackageDetail.this, telArr))
						.setPositiveButton("拨打", new CallCourierDialogListener(PackageDetail.this))
						.setNegativeButton("取消", null);
				whatDialog = builder.create();
				break;
			}
		}
		return whatDialog;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Concatenating with "" turns a missing code into the string "null" rather than passing
		// null.
		PageRouter.openTracking(orderCode + "", false);
	}
}
