/*
 * Shows the checkout's selected address: it inflates its layout into itself, looks up its child
 * text views once, and then fills them from the strings passed to bindAddress. The mobile number
 * is masked before it is shown. If there is no receiver name, a "no address" message is shown
 * instead.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;

/**
 * 根据地址信息生成地址 view
 */
public class O2OCheckoutAddressView extends LinearLayout {

    /**
     * Child views found by initViews; each constructor inflates the layout before the lookup so
     * these ids exist.
     */
    private RelativeLayout addressLayout;
    private TextView nameView;
    private TextView mobileView;
    private TextView addressView;
    private TextView noAddressView;

    /**
     * The last values passed to bindAddress; they are stored but only read within that call.
     */
    private String receiverName;
    private String addressDetail;
    private String mobileNumber;
    private String regionName;
    private boolean isDefault = false;

    public O2OCheckoutAddressView(Context context) {
        super(context);
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // findViewById on this finds them.
        LayoutInflater.from(context).inflate(NativeCmsResources.Layout.o2o_checkout_address_choosed,this,true);
        initViews();
    }

    public O2OCheckoutAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(NativeCmsResources.Layout.o2o_checkout_address_choosed,this,true);
        initViews();
    }

    private void initViews() {
        addressLayout = (RelativeLayout) findViewById(NativeCmsResources.ViewIds.o2o_checkout_address_choosed_linear);
        nameView = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_address_name);
        mobileView = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_address_mobile);
        addressView = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_address_address);
        noAddressView = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_no_address_info);
    }

    /**
     * Only turns on the message; the name, mobile and address views keep whatever visibility and
     * text they already had.
     */
    public final void showNoAddress() {
        noAddressView.setVisibility(View.VISIBLE);
    }

    public final void bindAddress(String receiver, String region, String address, String mobile, boolean isDefault) {
        this.receiverName = receiver;
        this.addressDetail = address;
        this.regionName = region;
        this.mobileNumber = mobile;
        this.isDefault = isDefault;
        // An empty receiver counts as no address at all: the message is shown and the method
        // returns, so the name, mobile and address views are left as earlier calls set them.
        if (TextUtils.isEmpty(receiverName)) {
            noAddressView.setVisibility(View.VISIBLE);
            return;
        } else {
            noAddressView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(receiverName)) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(receiverName);
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            String tempMobile = mobileNumber;
            // A number without "-" keeps its first three characters and everything from index 9
            // on, with six stars in between, e.g. "13812345678" becomes "138******78"; a number
            // containing "-" is shown unchanged.
            if (!mobileNumber.contains("-")) {
                tempMobile = mobileNumber.substring(0, 3) + "******" + mobileNumber.substring(9, mobileNumber.length());
            }
            mobileView.setText(tempMobile);
            mobileView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(addressDetail)) {
            // The region and the detail are joined with no separator; if the detail is empty, the
            // address view keeps its earlier text.
            addressView.setText(regionName + addressDetail);
        }
    }
}
