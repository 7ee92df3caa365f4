/*
 * Handles a tap on an address row's select button. It records the tapped receiver and button on
 * the activity, moves the highlight, and then branches on the activity's flags. The groupon flow
 * hands the address to checkCommunity and stops. Otherwise the button becomes selectedButton, and
 * in select mode the receiver is either submitted or returned to the caller as JSON; outside
 * select mode only the web page submits.
 */
package com.mivilor.main.app.mystore.config;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.google.gson.Gson;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.logging.Logger;

final class AddressSelectClickListener implements View.OnClickListener {
    final AddressActivity.ReceiverAdapter adapter;
    final int position;
    final ImageButton button;

    AddressSelectClickListener(AddressActivity.ReceiverAdapter adapter, int position, ImageButton button) {
        this.adapter = adapter;
        this.position = position;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // position indexes the activity's receivers list, so it must be in range or get throws
        // IndexOutOfBoundsException.
        this.adapter.activity.selectedReceiver = this.adapter.activity.receivers.get(this.position);
        this.adapter.activity.chooseStatusButton = this.button;
        // Restyles the previous selectedButton before highlighting the new one. The new one is
        // recorded as selectedButton after the groupon flow, whose cancel restores the previous one.
        if (this.adapter.activity.selectedButton != null) {
            this.adapter.activity.selectedButton.setBackgroundResource(MyStoreResources.Drawable2.mystore_only_normal);
        }
        this.adapter.activity.chooseStatusButton.setBackgroundResource(MyStoreResources.Drawable2.mystore_olny_selected);
        // Returning here leaves selectedButton on the old button, so a later cancel through
        // AddressCancelListener can restore it.
        if (this.adapter.activity.fromCommunityGroupon) {
            AddressActivity.checkCommunity(this.adapter.activity, this.adapter.activity.virtualProvinceId, this.adapter.activity.selectedReceiver.getProvinceName(), this.adapter.activity.selectedReceiver.getCityName(), this.adapter.activity.selectedReceiver.getCountyName(), this.adapter.activity.selectedReceiver.getAddress1());
            return;
        }
        this.adapter.activity.selectedButton = this.button;
        if (this.adapter.activity.selectMode) {
            // fromPage picks the hand-back: RayBuyActivity submits through submitSelection, o2o
            // returns JSON under receiverStr, and any other value, including null, returns it
            // under selectedAddress.
            if ("RayBuyActivity".equals(this.adapter.activity.fromPage)) {
                this.adapter.activity.submitSelection();
                return;
            }
            if ("o2o".equals(this.adapter.activity.fromPage)) {
                Intent intent = new Intent();
                intent.putExtra("receiverStr", DataHelper.gson.toJson(this.adapter.activity.selectedReceiver));
                this.adapter.activity.setResult(Activity.RESULT_OK, intent);
                this.adapter.activity.finish();
                return;
            }
            Logger.e("2--:" + new Gson().toJson(this.adapter.activity.selectedReceiver));
            Intent intent = new Intent();
            intent.putExtra("selectedAddress", new Gson().toJson(this.adapter.activity.selectedReceiver));
            this.adapter.activity.setResult(Activity.RESULT_OK, intent);
            this.adapter.activity.finish();
            return;
        }
        // Outside select mode, only the web page submits; for any other fromPage the tap just
        // moves the highlight.
        if ("web".equals(this.adapter.activity.fromPage)) {
            this.adapter.activity.submitSelection();
        }
    }
}
