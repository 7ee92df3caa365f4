/*
 * Builds the order summary strip shown at checkout from a ShoppingSelectedPayment. The constructor
 * inflates the layout into this view, looks up the child views and sets them once, so the view
 * reflects only the payment given at creation. The amount and info rows appear only when something
 * is left to pay. The submit label depends on that amount and on the payment type, and the points
 * line shows only for a positive points value.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedPayment;

import java.math.BigDecimal;

public final class OrderInfoView extends LinearLayout {
    
    private Context context;
    
    private ShoppingSelectedPayment selectedPayment;
    
    private TextView infoText;
    
    private TextView amountText;
    
    private TextView integralText;
    
    private Button submitButton;
    
    
    public OrderInfoView(Context context, ShoppingSelectedPayment selectedPayment) {
        super(context);
        this.context = context;
        this.selectedPayment = selectedPayment;
        LayoutInflater.from(context).inflate(PayResourceIds.LayoutIds.pay_checkout_order_info, this, true);
        
        infoText = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_info);
        amountText = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_amount);
        integralText = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_integral);
        submitButton = (Button) findViewById(PayResourceIds.Id2.pay_checkout_submit_button);
        BigDecimal amountNeed2Pay = this.selectedPayment.getAmountNeed2Pay();// 需要支付
        BigDecimal yhdIntegral = this.selectedPayment.getYhdIntegral();// 积分
        // A missing payment counts as type 0, which leads to the 提交订单 (submit order) label.
        int paymentType = this.selectedPayment.getPayment() != null?this.selectedPayment.getPayment().getType() : 0;
        //如果需要支付>0则显示信息，否则隐藏信息
        if(amountNeed2Pay.compareTo(BigDecimal.ZERO) > 0){     
            amountText.setVisibility(View.VISIBLE);
            amountText.setText("￥"+amountNeed2Pay);
            infoText.setVisibility(View.VISIBLE);
            // Type 1 with an amount due turns the button into 立即支付 (pay now); every other case
            // keeps 提交订单.
            if (paymentType == 1) {// 提交订单变成“立即支付”
                submitButton.setText("立即支付");
            } else {
                submitButton.setText("提交订单");
            }
        }else{
            // INVISIBLE rather than GONE keeps the space of the amount and info rows, so the
            // layout does not shift when nothing is due.
            amountText.setVisibility(View.INVISIBLE);
            infoText.setVisibility(View.INVISIBLE);
            submitButton.setText("提交订单");
        }
        if(yhdIntegral.compareTo(BigDecimal.ZERO) > 0){
            integralText.setVisibility(View.VISIBLE);
            // For a points value of 50 this shows 50 in the colour #e13228, followed by 积分.
            integralText.setText(Html.fromHtml("<font color='#e13228'>"+yhdIntegral+ "</font> 积分"));
        }else{
            // Unlike the amount row, the points line is removed from the layout entirely when the
            // value is zero or less.
            integralText.setVisibility(View.GONE);
        }
    }
    
}
