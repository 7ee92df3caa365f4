/*
 * Sends one package's remark: the chosen delivery goes through copyDeliveryForSubmit, the trimmed
 * text is set on the result, and OrderDeliverySaver saves it as a one-item list for OrderActivity.
 */
package com.mivilor.main.mystore.order;

import android.view.View;
import android.widget.EditText;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;

import java.util.ArrayList;
import java.util.List;

/** Saves the typed remark with the package's chosen delivery (answer: message 759). */
final class RemarkSaveListener implements View.OnClickListener {
    final OrderActivity activity;
    final EditText remarkEdit;
    final MobileSelectedDelivery selectedDelivery;

    RemarkSaveListener(OrderActivity activity, EditText remarkEdit, MobileSelectedDelivery selectedDelivery) {
        this.activity = activity;
        this.remarkEdit = remarkEdit;
        this.selectedDelivery = selectedDelivery;
    }

    @Override
    public final void onClick(View v) {
        MobileSelectedDelivery delivery = OrderActivity.copyDeliveryForSubmit(selectedDelivery);
        // The text is trimmed the same way RemarkFocusChangeListener trims before comparing, so a
        // remark that differs only in outer spaces is never sent from a focus change.
        delivery.setRemarks(remarkEdit.getText().toString().trim());
        List<MobileSelectedDelivery> deliveries = new ArrayList<MobileSelectedDelivery>();
        deliveries.add(delivery);
        OrderDeliverySaver.save(activity, deliveries, 759);
    }
}
