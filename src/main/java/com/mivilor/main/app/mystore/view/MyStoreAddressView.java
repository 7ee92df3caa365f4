/*
 * Shows a chosen delivery address, or a no-address message when the recipient name is empty. Both
 * constructors inflate the same layout into this view and cache its text views, and setAddress
 * stores the three values and toggles which views are visible.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.AppResources;

public class MyStoreAddressView extends LinearLayout {

	private TextView nameView;
    private TextView mobileView;
    private TextView addressView;
    private TextView nameInfoView;
    private RelativeLayout chosenLayout;
    private TextView noAddressView;
    private String recipientName;
    private String detailAddress;
    private String mobile;

    public MyStoreAddressView(Context context) {
        super(context);
        // Attaches the inflated layout directly to this view.
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.mystore_address_choosed, this, true);
        initViews();
    }

    public MyStoreAddressView(Context context, AttributeSet as) {
        super(context, as);
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.mystore_address_choosed, this, true);
        initViews();
    }

    /**
     * Searches this view's own tree, so it must run after the inflate.
     */
    private void initViews() {
        chosenLayout = (RelativeLayout) this.findViewById(AppResources.IdRes.pay_checkout_address_choosed_linear);
        nameView = (TextView) this.findViewById(AppResources.IdRes.pay_checkout_address_name);
        mobileView = (TextView) this.findViewById(AppResources.IdRes.pay_checkout_address_mobile);
        addressView = (TextView) this.findViewById(AppResources.IdRes.pay_checkout_address_address);
        nameInfoView = (TextView) this.findViewById(AppResources.IdRes.pay_checkout_address_name_info);
        noAddressView = (TextView) this.findViewById(AppResources.IdRes.pay_checkout_no_address_info);
    }

    public final void setAddress(String name, String address, String mobile) {
        this.recipientName = name;
        this.detailAddress = address;
        this.mobile = mobile;
        // An empty name shows the no-address text only and hides the name, mobile and address
        // fields.
        if (TextUtils.isEmpty(recipientName)) {
            noAddressView.setVisibility(VISIBLE);
            nameInfoView.setVisibility(GONE);
            nameView.setVisibility(GONE);
            mobileView.setVisibility(GONE);
            addressView.setVisibility(GONE);
        } else {
            noAddressView.setVisibility(GONE);
            // Always true here, since this branch is reached only with a non-empty name.
            if (!TextUtils.isEmpty(this.recipientName)) {
                nameInfoView.setVisibility(VISIBLE);
                nameView.setVisibility(VISIBLE);
                nameView.setText(this.recipientName);
            }
            // An empty mobile or address neither hides its view nor clears its text, so that view
            // keeps the state an earlier call left it in.
            if (!TextUtils.isEmpty(mobile)) {
                mobileView.setText(mobile);
                mobileView.setVisibility(VISIBLE);
            }
            if (!TextUtils.isEmpty(detailAddress)) {
                addressView.setText(this.detailAddress);
                addressView.setVisibility(VISIBLE);
            }
        }
    }
}
