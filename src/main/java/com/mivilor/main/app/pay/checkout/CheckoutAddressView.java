/*
 * Shows the chosen delivery address on checkout. setAddress stores the name, city, address, mobile
 * and pickup flag, then switches the inflated child views between a no-address message and the
 * filled-in details, with the mobile partly masked.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;

/*
 * the widget which show user address
 */
public class CheckoutAddressView extends LinearLayout {
    private RelativeLayout addressLayout;
    private TextView nameView, mobileView, cityView;
    private TextView addressView, nameInfoView, noAddressInfoView,pickupTagView;

    private String name;
    private String address;
    private String city;
    private String mobile;
    /**
     * Whether the address is a pickup point; it only controls the pickup tag.
     */
    private boolean pickup = false;

    public CheckoutAddressView(Context context) {
        super(context);
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // LinearLayout, so initViews can find them by id.
        LayoutInflater.from(context).inflate(
                PayResourceIds.LayoutIds.pay_checkout_address_choosed,
                this, true);
        initViews();
    }

    public CheckoutAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(
                PayResourceIds.LayoutIds.pay_checkout_address_choosed,
                this, true);
        initViews();
    }

    private void initViews() {
        addressLayout = (RelativeLayout) findViewById(PayResourceIds.Id2.pay_checkout_address_choosed_linear);
        nameView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_address_name);
        mobileView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_address_mobile);
        pickupTagView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_address_pickup_tag);
        cityView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_address_city);
        addressView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_address_address);
        nameInfoView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_address_name_info);
        noAddressInfoView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_no_address_info);
    }

    public final void setAddress(String name, String city, String address, String mobile, boolean pickup) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.mobile = mobile;
        this.pickup = pickup;
        // With no name, every detail view is hidden and the no-address message is shown; the city
        // view is emptied rather than hidden.
        if (TextUtils.isEmpty(this.name)) {
            noAddressInfoView.setVisibility(VISIBLE);
            nameInfoView.setVisibility(GONE);
            nameView.setVisibility(GONE);
            mobileView.setVisibility(GONE);
            cityView.setText("");
            addressView.setVisibility(GONE);
            pickupTagView.setVisibility(GONE);
        } else {
            noAddressInfoView.setVisibility(GONE);

            if (!TextUtils.isEmpty(this.name)) {
                nameInfoView.setVisibility(VISIBLE);
                nameView.setVisibility(VISIBLE);
                nameView.setText(this.name);
            }
            if (!TextUtils.isEmpty(this.mobile)) {
                // -------- for hide user's phone number
                String tempPslMobileNumStr = this.mobile;
                // Numbers containing a dash are shown as they are. Others keep characters 0 to 2
                // and everything from index 9 on, with six asterisks between, so 13812345678
                // becomes 138******78.
                if (!this.mobile.contains("-")) {
                    // substring(9, ...) needs at least 9 characters, so a dash-free mobile shorter
                    // than that throws StringIndexOutOfBoundsException.
                    tempPslMobileNumStr = this.mobile.substring(0, 3) + "******"
                            + this.mobile.substring(9, this.mobile.length());
                }

                mobileView.setText(tempPslMobileNumStr);
                mobileView.setVisibility(VISIBLE);
            }

            // The city text is set only together with a non-empty address. When the address or
            // mobile is empty, their views keep whatever a previous call left in them.
            if (!TextUtils.isEmpty(this.address)) {

                cityView.setText(this.city);

                addressView.setVisibility(VISIBLE);
                addressView.setText(this.address);
                addressView.setVisibility(VISIBLE);
            }
            // Unlike the other detail views, the pickup tag is updated in both branches, so it
            // never keeps an earlier call's state.
            if(this.pickup){
                pickupTagView.setVisibility(VISIBLE);
            }else{
                pickupTagView.setVisibility(GONE);
            }
        }
    }

}
