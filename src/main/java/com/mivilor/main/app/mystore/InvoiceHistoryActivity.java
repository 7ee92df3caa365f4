/*
 * Shows the reissued-invoice records for one order. onCreate reads the order identifiers from the
 * launching intent and sends a GET request when the network is available. The reply comes back to
 * handleMessage under the order_queryreissueinvoicerecord id. There, InvoiceHeadAdapter flattens
 * the OrderInvoice list into one row per invoice head, showing date, status, type and delivery
 * details. Without a network the activity shows a toast and closes at once. Back, whether pressed
 * or received as a key event, opens OrderDetailActivity for the parent order and then finishes
 * this screen.
 */
package com.mivilor.main.app.mystore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceHead;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.OrderInvoice;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补开发票记录
 */
@SuppressLint("SimpleDateFormat")
public class InvoiceHistoryActivity extends MainActivity {
	private ListView listView;
	private LayoutInflater inflater;
	/**
	 * Holds -1 when the intent has no orderId extra, and that value is still sent to the server as
	 * is.
	 */
	private Long orderId;
	/**
	 * Read from PARENT_ORDER_ID and passed back under the orderId key on return, so the detail
	 * screen reopens on the parent order rather than this one.
	 */
	private Long parentOrderId;
	/**
	 * These start empty but are overwritten in onCreate by getStringExtra, which yields null when
	 * an extra is absent. They are only forwarded to OrderDetailActivity.
	 */
	private String orderCode= "";
	private String detailCreateTime = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout2.mystore_invoice_history);

		inflater = LayoutInflater.from(this);
		// getLongExtra returns a primitive long that is autoboxed into the field, so a missing
		// extra gives -1 and never null.
		orderId = getIntent().getLongExtra("orderId", -1);

		parentOrderId = getIntent().getLongExtra("PARENT_ORDER_ID", -1);
		orderCode = getIntent().getStringExtra("orderCode");
		detailCreateTime = getIntent().getStringExtra("detailCreateTime");

		setActionBar();
		mTitleName.setText("补开发票记录");
		mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
		listView = (ListView) findViewById(MyStoreResources.Id.invoice_history_lv);

		// The request is only built when a connection exists; otherwise the activity ends before
		// any list is shown.
		if (NetworkUtil.isNetworkAvailable(this)) {
			showProgress();
			RequestBuilder requestBuilder = AppContext.getRequestBuilder();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("orderId", orderId);
			params.put("userToken", UserSession.getUserToken());
			// The type token tells the request layer how to deserialize the reply, which
			// handleMessage then casts to a ResultVO holding a MyyhdServiceListResult of
			// OrderInvoice.
			requestBuilder.setUrl("/myyhdmobile/invoice/queryReissueInvoiceRecord?",
					RequestParams.create("queryReissueInvoiceRecord", (Object) params),
					new InvoiceHistoryTypeToken(this).getType());
			requestBuilder.setMethod("get");
			// The reply is posted to the activity's handler with this id as msg.what, which is how
			// handleMessage recognises it.
			requestBuilder.setHandler(handler, MyStoreResources.Id.order_queryreissueinvoicerecord);
			requestBuilder.execute();
		} else {
			UiUtils.showToastMessage("网络异常,请检查网络");
			finish();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Any failure while unpacking the reply, such as a cast mismatch or a null result list,
		// lands in the catch, which shows a toast and closes the screen.
		try {
			if (msg.what == MyStoreResources.Id.order_queryreissueinvoicerecord) {
				// A null obj leaves the list without an adapter, but the progress indicator is
				// still dismissed below.
				if (msg.obj != null) {
					List<OrderInvoice> orderInvoices = ((MyyhdServiceListResult<OrderInvoice>) ((ResultVO) msg.obj).getData()).getResultList();
					InvoiceHeadAdapter adapter = new InvoiceHeadAdapter(orderInvoices);
					listView.setAdapter(adapter);
				}
				cancelProgress();
			}
		} catch (Exception e) {
			e.printStackTrace();
			UiUtils.showToastMessage("获取数据失败，请稍后重试...");
			finish();
		}
	}

	/**
	 * Copies only the invoice head out of each OrderInvoice at construction, so later changes to
	 * the source list are not reflected here.
	 */
	private final class InvoiceHeadAdapter extends BaseAdapter {

		private List<InvoiceHead> invoiceHeads = new ArrayList<InvoiceHead>();

		/**
		 * A null list throws NullPointerException in this loop, and the catch in handleMessage
		 * turns it into the failure toast.
		 */
		InvoiceHeadAdapter(List<OrderInvoice> list) {
			for (OrderInvoice orderInvoice : list) {
				invoiceHeads.add(orderInvoice.getInvoiceHead());
			}
		}

		@Override
		public final int getCount() {
			return invoiceHeads.size();
		}

		@Override
		public final Object getItem(int position) {
			return invoiceHeads.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return 0;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row and ignores the incoming convertView, so every
			// findViewById below targets that new row.
			convertView = inflater.inflate(MyStoreResources.Layout2.mystore_invoice_history_item, null);
			TextView dateTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_date);
			TextView indexTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_index);
			TextView statusTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_status);
			TextView typeTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_type);
			TextView methodTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_method);
			TextView titleTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_title);
			TextView contentTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_content);
			TextView addrPrefixTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_address);
			TextView addrContentTextView = (TextView) convertView.findViewById(MyStoreResources.Id.invoice_history_item_address);

			InvoiceHead invoiceHead = invoiceHeads.get(position);
			// getCreateTime must not be null; it is shown in year-month-day form.
			dateTextView.setText(new SimpleDateFormat("yyyy-MM-dd").format(invoiceHead.getCreateTime()));
			String invoiceStatus = null;
			// Maps operate types 1 to 6 onto the status labels: new, approved, rejected, printed,
			// delivered and e-invoice issued. Any other value leaves invoiceStatus null, which
			// setText shows as empty text. getInvoiceOrdinaryLog must not be null.
			switch (invoiceHead.getInvoiceOrdinaryLog().getOperateType()) {
				case 1:
					invoiceStatus = "新建";
					break;
				case 2:
					invoiceStatus = "审核通过";
					break;
				case 3:
					invoiceStatus = "未通过审核";
					break;
				case 4:
					invoiceStatus = "已打印";
					break;
				case 5:
					invoiceStatus = "已配送";
					break;
				case 6:
					invoiceStatus = "电子发票已开具";
					break;
			}
			statusTextView.setText(invoiceStatus);
			statusTextView.setVisibility(View.VISIBLE);
			// Row labels count from 1, so position 0 shows 包裹发票1.
			indexTextView.setText("包裹发票" + (1 + position));
			// Type 3 hides the method, title and content views. Every other type shows them, and
			// the method text treats 0 as paper and any other value as electronic, so type 1 shows
			// 电子发票.
			if (invoiceHead.getInvoiceType() == 3) {//增值税专用发票
				typeTextView.setText("增值税专用发票");
				methodTextView.setVisibility(View.GONE);
				titleTextView.setVisibility(View.GONE);
				contentTextView.setVisibility(View.GONE);
			} else {//普通发票
				typeTextView.setText("普通发票");
				methodTextView.setVisibility(View.VISIBLE);
				titleTextView.setVisibility(View.VISIBLE);
				contentTextView.setVisibility(View.VISIBLE);
				methodTextView.setText(invoiceHead.getInvoiceType() == 0 ? "纸质" : "电子发票");
				titleTextView.setText(invoiceHead.getInvoiceTitle());
				contentTextView.setText(invoiceHead.getInvoiceContent());
			}

			// For type 1 the block holds only the mobile number, under a contact label. Other
			// types get the address, then the recipient name, then the mobile, and each part is
			// skipped when it is null. For example, address "Road 1 N" with name "N" yields the
			// address line followed by the mobile only.
			StringBuilder builder = new StringBuilder();
			String addressName = invoiceHead.getInvoiceReceiveAddress();
			if (invoiceHead.getInvoiceType() == 1) {
				addrPrefixTextView.setText("联系方式：");
			} else {
				addrPrefixTextView.setText("寄送地址：");
				if(addressName != null) {
					builder.append(addressName).append("\n");
				}
			}
			String name = invoiceHead.getInvoiceReceiveName();
			// 地址中已含收件人时不再重复显示
			if(invoiceHead.getInvoiceType() != 1 && name != null) {
				if(addressName == null || !addressName.contains(name)) {
					builder.append(name).append(" ");
				}
			}
			String mobile = invoiceHead.getInvoiceReceiveMobile();
			if(mobile != null) {
				if(invoiceHead.getInvoiceType() == 1) {
					builder.append(mobile).append(" ");
				} else if(addressName == null || !addressName.contains(mobile)) {
					builder.append(mobile).append(" ");
				}
			}
			// When every part was skipped the builder is empty, and the view keeps the text it was
			// inflated with.
			if(!TextUtils.isEmpty(builder.toString())) {
				addrContentTextView.setText(builder.toString());
			}
			return convertView;
		}
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	/**
	 * Starts the order detail screen explicitly instead of just popping this one, passing the
	 * parent order id under the orderId key.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, OrderDetailActivity.class);
		intent.putExtra("orderId", parentOrderId);
		intent.putExtra("orderCode", orderCode);
		intent.putExtra("detailCreateTime", detailCreateTime);
		startActivity(intent);
		finish();
	}

	/**
	 * Handles the back key with the same navigation as onBackPressed and returns true to consume
	 * it, so the superclass never sees it; other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 单击返回按键
			Intent intent = new Intent(this, OrderDetailActivity.class);
			intent.putExtra("orderId", parentOrderId);
			intent.putExtra("orderCode", orderCode);
			intent.putExtra("detailCreateTime", detailCreateTime);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
