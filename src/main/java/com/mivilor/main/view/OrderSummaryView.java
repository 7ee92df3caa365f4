/*
 * Shows an order's price breakdown. The constructor inflates view_order_summary and caches its
 * eight labels; setData fills them from an OrderVO, prefixing "+" for delivery and "-" for each
 * deduction, and setIsMall hides three rows of the layout.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.order.OrderVO;

public class OrderSummaryView extends LinearLayout {

	private TextView totalPriceTextView;
	private TextView totalDeliveryTextView;
	private TextView totalCouponTextView;
	private TextView totalCartTextView;
	private TextView totalAccountTextView;
	private TextView totalCashTextView;
	private TextView totalPointTextView;
	private TextView totalNeedPayTextView;

	public OrderSummaryView(Context context) {
		this(context, null);
	}

	/**
	 * Both constructors end here, so the labels are found whether the view is built in code or
	 * inflated from XML with attributes.
	 */
	public OrderSummaryView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.view_order_summary, this,
				true);

		totalPriceTextView = (TextView) findViewById(R.id.checkorder_total_productprice);
		totalDeliveryTextView = (TextView) findViewById(R.id.checkorder_total_deliveryprice);
		totalCouponTextView = (TextView) findViewById(R.id.checkorder_total_couponprice);
		totalCartTextView = (TextView) findViewById(R.id.checkorder_total_cartprice);
		totalAccountTextView = (TextView) findViewById(R.id.checkorder_total_accountprice);
		totalCashTextView = (TextView) findViewById(R.id.checkorder_total_cashprice);
		totalPointTextView = (TextView) findViewById(R.id.checkorder_total_pointprice);
		totalNeedPayTextView = (TextView) findViewById(R.id.checkorder_total_needpay);

	}

	/**
	 * Each amount is read as a double, and a null field is shown as 0.0; Java's default formatting
	 * prints 5 as "￥5.0" and switches to exponent form from ten million, e.g. "￥1.0E7".
	 */
	public void setData(OrderVO data) {

		double orderAmount = 0.0;
		if (data.getOrderAmount() != null) {
			orderAmount = data.getOrderAmount().doubleValue();
		}

		double totalPrice = 0.0;
		if (data.getProductAmount() != null) {
			totalPrice = data.getProductAmount().doubleValue();
		}

		totalPriceTextView.setText("￥" + totalPrice);

		double deliveryPrice = 0.0;
		if (data.getDeliveryAmount() != null) {
			deliveryPrice = data.getDeliveryAmount().doubleValue();
		}

		totalDeliveryTextView.setText("+￥" + deliveryPrice);

		double couponPrice = 0.0;
		if (data.getCouponAmount() != null) {
			couponPrice = data.getCouponAmount().doubleValue();
		}

		totalCouponTextView.setText("-￥" + couponPrice);

		double cartPrice = 0.0;
		if (data.getCardAmount() != null) {
			cartPrice = data.getCardAmount().doubleValue();
		}

		totalCartTextView.setText("-￥" + cartPrice);

		double accPrice = 0.0;
		if (data.getAccountAmount() != null) {
			accPrice = data.getAccountAmount().doubleValue();
		}

		totalAccountTextView.setText("-￥" + accPrice);

		double cashPrice = 0.0;
		if (data.getCashAmount() != null) {
			cashPrice = data.getCashAmount().doubleValue();
		}
		totalCashTextView.setText("-￥" + cashPrice);

		long needPoint = 0;
		if (data.getNeedPoint() != null) {
			needPoint = data.getNeedPoint().longValue();
		}

		// Points are a long, so they print without decimals, e.g. 200 shows as "-200积分".
		totalPointTextView.setText("-" + needPoint + "积分");

		double payAmount = data.getPaymentAccount();

		totalNeedPayTextView.setText("￥" + payAmount);

	}
	
	public void setIsMall(boolean isMall) {
		// Passing false changes nothing, and no call here makes the hidden rows visible again.
		if (isMall) {
			// The row container sits two levels above the cash label; counting from its end, the
			// last, third-last and fourth-last children are hidden, e.g. indices 7, 5 and 4 of
			// eight.
			LinearLayout layout = (LinearLayout)totalCashTextView.getParent().getParent();
			layout.getChildAt(layout.getChildCount() - 1).setVisibility(View.GONE);
			layout.getChildAt(layout.getChildCount() - 3).setVisibility(View.GONE);
			layout.getChildAt(layout.getChildCount() - 4).setVisibility(View.GONE);
		}
	}
}
