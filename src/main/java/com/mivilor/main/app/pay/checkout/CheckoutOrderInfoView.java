/*
 * Inflates the checkout order summary, with its amount, deposit deduction, points, submit button
 * and an optional protocol consent row, and fills it once from a selected-payment object at
 * construction. One constructor serves deposit pre-sale orders and keeps the protocol row hidden.
 * The other shows the protocol row, whose checkbox enables or disables the submit button through
 * ProtocolCheckListener. Each constructor must set its flags before initViews, which reads
 * showProtocol. initViews must also run before refreshViews, which writes into the views that
 * initViews looks up.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingBookedPreSellVo;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedPayment;
import com.mivilor.main.core.util.AppUtils;

import java.math.BigDecimal;

public final class CheckoutOrderInfoView extends LinearLayout {
	
	private ShoppingSelectedPayment payment;
	
	/**
	 * True for a deposit payment; it selects the deposit label, the booked amount and the deposit
	 * button text in refreshViews.
	 */
	private boolean deposit = false;
	
	private boolean showProtocol = false;
	
	private LinearLayout protocolLayout;
	
	private CheckBox protocolCheckBox;
	
	private TextView protocolText;
	
	private ShoppingBookedPreSellVo preSellVo;
	
	private TextView orderInfoLabel;
	
	private TextView amountText;
	
	private TextView deduceText;
	
	private TextView integralText;
	
	/**
	 * Package-private because ProtocolCheckListener enables and disables it directly.
	 */
	Button submitButton;

	/**
	 * ProtocolCheckListener casts this to CheckoutMainActivity, so the view must be created with
	 * that activity as its context whenever the protocol checkbox can be toggled.
	 */
	Context context;
	
	public CheckoutOrderInfoView(Context context, ShoppingSelectedPayment payment,
			boolean deposit, ShoppingBookedPreSellVo vo) {
		super(context);
		this.context = context;
		this.payment = payment;
		this.deposit = deposit;
		this.preSellVo = vo;
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(PayResourceIds.LayoutIds.pay_checkout_order_info, this, true);
		initViews();
		refreshViews();
	}

	public CheckoutOrderInfoView(Context context, ShoppingSelectedPayment payment) {
		super(context);
		this.context = context;
		this.payment = payment;
		this.showProtocol = true;
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(PayResourceIds.LayoutIds.pay_checkout_order_info, this, true);
		initViews();
		refreshViews();

	}	
	
	private void initViews() {
		orderInfoLabel = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_info);
		amountText = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_amount);
		deduceText = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_deduce);
		integralText = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_integral);
		submitButton = (Button) findViewById(PayResourceIds.Id2.pay_checkout_submit_button);
		protocolCheckBox = (CheckBox) findViewById(PayResourceIds.Id2.pay_checout_order_oversea_protocol_box);
		protocolText = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_oversea_protocol_text);	
		protocolLayout = (LinearLayout) findViewById(PayResourceIds.Id2.pay_checout_order_oversea_protocol_linear);
		SpannableString style = new SpannableString(getResources().getString(PayResourceIds.StringRes.pay_checkout_order_oversea));
		// The span starts at the string length minus the title length, so the string resource must
		// end with that title. A resource shorter than the title gives a negative start, and
		// setSpan throws.
		style.setSpan(new OverseaProtocolSpan(this), style.length() - "《1号海购购物协议》".length(), style.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new ForegroundColorSpan(getResources().getColor(PayResourceIds.Color.pay_checkout_blue_07a5ff)),
				style.length() - "《1号海购购物协议》".length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		protocolText.setText(style);
		// Without LinkMovementMethod, the ClickableSpan would not receive taps.
		protocolText.setMovementMethod(LinkMovementMethod.getInstance());
		protocolCheckBox.setOnCheckedChangeListener(new ProtocolCheckListener(this));
		if( showProtocol){
			protocolLayout.setVisibility(View.VISIBLE);
		}else{
			protocolLayout.setVisibility(View.GONE);
		}
	}
	
	private void refreshViews() {
		// Both amounts must be non-null, because compareTo is called on them without checks.
		BigDecimal amountNeed2Pay = payment.getAmountNeed2Pay();
		BigDecimal integralNum =payment.getYhdIntegral();
		// Stays 0 when no payment method is attached, which leads to the submit-order button text.
		int paymentType = 0;
		if(payment.getPayment() != null){
			paymentType = payment.getPayment().getType();
		}
		if (amountNeed2Pay.compareTo(BigDecimal.ZERO) > 0) {
			amountText.setVisibility(View.VISIBLE);
			// The deposit branch needs both the flag and a booked amount. Otherwise the full
			// amount to pay is shown, even for a deposit order.
			if(deposit && preSellVo != null &&
					preSellVo.getOrderBookedAmount() != null){
				orderInfoLabel.setText("定金金额：");
				amountText.setText("￥" + 
				AppUtils.formatTwoDecimals(preSellVo.getOrderBookedAmount()));
				// The deduction line is only made visible here and never hidden, so in every other
				// case it keeps its inflated visibility.
				if(preSellVo.getEarnestWorthAmount() != null &&
						preSellVo.getEarnestWorthAmount().compareTo(BigDecimal.ZERO) > 0){
					deduceText.setVisibility(View.VISIBLE);
					String description = "可抵用<font color='#e13228'>" +
							AppUtils.formatTwoDecimals(preSellVo.getEarnestWorthAmount()) +
							"</font> 元";
					deduceText.setText(Html.fromHtml(description));
				}
			}else{
				amountText.setText("￥" + AppUtils.formatTwoDecimals(amountNeed2Pay));
			}
			orderInfoLabel.setVisibility(View.VISIBLE);
			if(paymentType == 1){
				if(deposit){
					submitButton.setText("立即付定金");
				}else{
					submitButton.setText("立即支付");
				}
			}else{
				submitButton.setText("提交订单");
			}
		} else {
			// INVISIBLE rather than GONE keeps the row's space, so an amount of 0 leaves blank
			// space where the label and amount were.
			amountText.setVisibility(View.INVISIBLE);
			orderInfoLabel.setVisibility(View.INVISIBLE);
			submitButton.setText("提交订单");
		}
		// Points above zero are shown in red using the raw BigDecimal text, so 50 appears
		// unformatted, unlike the two-decimal amounts.
		if(integralNum.compareTo(BigDecimal.ZERO) > 0){
			integralText.setVisibility(View.VISIBLE);
			String description = "<font color='#e13228'>" + integralNum +
							"</font> 积分";
			integralText.setText(Html.fromHtml(description));
		}else{
			integralText.setVisibility(View.GONE);
		}
	}
}
