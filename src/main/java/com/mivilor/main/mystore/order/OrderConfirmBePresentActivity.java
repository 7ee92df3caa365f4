/*
 * Shows the confirmation screen after an order is submitted. onCreate reads the new order id from
 * the intent and, when the user is logged in, requests the order detail. The reply comes back to
 * handleResult under order_getorderdetailbyorderidex, which fills the order code, amount, package
 * count, product count and payment method. The click listener leaves the screen either for the
 * home tab or for MyBePresentListActivity, and this screen finishes in both cases.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.order.OrderItemVO;
import com.prinevo.mobile.vo.order.OrderV2;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class OrderConfirmBePresentActivity extends MainActivity{

	@Override
	public void handleResult(Message msg) {
		// Only the order-detail reply is handled here; every other message code falls through to
		// MainActivity.
		switch (msg.what) {
		case R.id.order_getorderdetailbyorderidex:
			// A null obj means the request produced no order, so the empty-network view is shown
			// instead of the fields.
			if (msg.obj != null) {
				order = (OrderV2) msg.obj;
				int productCount = 0;
				int packageCount = 0;
				if(order.getOrderId()!=null){
					orderCodeText.setText(order.getOrderCode());
				}
				Double orderAmount = order.getPaymentAccount();
				if(orderAmount!=null){
					// Always two decimals, e.g. 12.5 becomes "￥12.50".
					DecimalFormat format = new DecimalFormat("0.00");
					accountText.setText("￥" + format.format(orderAmount));
				}
				// Only order type 2 reveals the icon; a null or any other type leaves it as the
				// layout set it.
				if(order.getOrderType()!=null&&order.getOrderType().intValue() == 2){
					typeIcon.setVisibility(View.VISIBLE);
				}
				// Each child order counts as one package, and products are the sum of buy
				// quantities across every item of every child: children with quantities [1, 2] and
				// [3] give packages 2, products 6.
				List<OrderV2> childOrderList = order.getChildOrderList();
				int size = childOrderList.size();
				packageCount = size;
				for(int i=0;i<size;i++){
					OrderV2 vo = childOrderList.get(i);
					for(int j=0;j<vo.getOrderItemList().size();j++){
						productCount += ((OrderItemVO) vo.getOrderItemList().get(j)).getBuyQuantity().intValue();
					}
				}
				packageCountText.setText(""+packageCount);
				productCountText.setText(""+productCount);
				// When the intent flagged full payment, the gateway text is replaced by the
				// account-payment label.
				paymentMethodText.setText(fullPayment? "账户支付" : order.getPaymentMethodForString());
			} else {
				showNetNull();
			}
			// Runs on both the success and the null branch, so the progress dialog is always
			// dismissed.
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}
	
	OrderV2 order;
	private TextView orderCodeText;
	private TextView productCountText;
	private TextView paymentMethodText;
	private TextView packageCountText;
	private TextView accountText;
	private LinearLayout detailLayout;
	private ImageView typeIcon;
	private Button confirmButton;
	/**
	 * Set from the "isFullPayment" extra in onCreate before the request is sent; handleResult
	 * reads it later.
	 */
	private boolean fullPayment;
	private class ConfirmPageClickListener implements View.OnClickListener{
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_confirm:
				OrderConfirmBePresentActivity.this.finish();
				Intent mainIntent = new Intent(OrderConfirmBePresentActivity.this,MainActivity.class);
				mainIntent.putExtra("position", 0);
				startActivity(mainIntent);
				break;
			case R.id.order_detail_layout:
				startActivity(new Intent(OrderConfirmBePresentActivity.this, MyBePresentListActivity.class));
				finish();
				break;
			}
		}
	}
	
	/**
	 * Must run after setContentView, because every findViewById here looks inside that layout.
	 */
	public void initializeView(Activity aty) {
		super.initializeView(aty);
		orderCodeText = (TextView)findViewById(R.id.tv_order_id);
		packageCountText = (TextView)findViewById(R.id.tv_package_count);
		productCountText = (TextView)findViewById(R.id.tv_product_count);
		accountText = (TextView)findViewById(R.id.tv_order_account);
		paymentMethodText = (TextView)findViewById(R.id.tv_payment_method);
		detailLayout = (LinearLayout) findViewById(R.id.order_detail_layout);
		typeIcon = (ImageView) findViewById(R.id.myorder_type_icon);
		ConfirmPageClickListener listener = new ConfirmPageClickListener();
		confirmButton = (Button)findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(listener);
		detailLayout.setOnClickListener(listener);
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_confirm_be_present);
		initializeView(this);
		setLeftButton("回首页");
		setRightButton("查看订单");
		setTitle("订单提交成功");
		// Callers may store the id as a long or an int, and getLongExtra returns the default -1
		// when the extra is an int, so the int form is read as a fallback.
		long newOrderId = this.getIntent().getLongExtra("newOrderId", -1);
		
		if ((long) newOrderId == -1) {
			newOrderId = this.getIntent().getIntExtra("newOrderId", -1);
		}
		fullPayment = this.getIntent().getBooleanExtra("isFullPayment", false);
		// A missing id (-1), zero or a negative id closes the screen at once.
		if ((long) newOrderId > 0) {
			showProgress();
			if (UserPrefs.getInstance().isLoggedIn()) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("orderId", (long) newOrderId);
				map.put("siteType", 0);
				// The reply is posted to handler with code order_getorderdetailbyorderidex and
				// parsed using the type from BePresentOrderType.
				new ApiRequestTask("getOrderDetailByOrderId", handler,
						R.id.order_getorderdetailbyorderidex, (new BePresentOrderType(
								OrderConfirmBePresentActivity.this)).getType(), map)
						.execute();
			} else {
				showNetNull();
			}
		} else {
			finish();
		}
	}
}
