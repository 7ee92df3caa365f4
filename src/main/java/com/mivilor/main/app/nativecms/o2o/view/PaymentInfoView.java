/*
 * Shows the checkout order-info block for a selected payment. The constructor inflates its layout
 * into this view, finds the order-info text, the amount text and the submit button, and shows the
 * amount to pay.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingSelectedPayment;
import com.mivilor.main.core.util.AppUtils;

import java.math.BigDecimal;

public final class PaymentInfoView extends LinearLayout {
	
    private Context context;

    private ShoppingSelectedPayment payment;

    private TextView orderInfoText;

    private TextView amountText;

    private Button submitButton;

    private boolean initialized = false;

    private boolean enabled = false;

    public PaymentInfoView(Context context, ShoppingSelectedPayment payment) {
        super(context);
        this.context = context;
        this.payment = payment;
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated views go under this LinearLayout, so the
        // findViewById calls that follow search this view's own children.
        mInflater.inflate(NativeCmsResources.Layout.o2o_checkout_order_info, this, true);
        orderInfoText = (TextView)findViewById(NativeCmsResources.ViewIds.o2o_checkout_order_info);
        amountText = (TextView)findViewById(NativeCmsResources.ViewIds.o2o_checkout_order_amount);
        submitButton = (Button)findViewById(NativeCmsResources.ViewIds.o2o_checkout_submit_button);

        // The payment is read during construction, so it must be non-null; the amount shows as ￥
        // followed by what AppUtils.formatTwoDecimals returns for it.
        BigDecimal amountNeed2Pay = this.payment.getAmountNeed2Pay();
        amountText.setVisibility(VISIBLE);
        amountText.setText("￥" + AppUtils.formatTwoDecimals(amountNeed2Pay));
        orderInfoText.setVisibility(VISIBLE);
    }

}
