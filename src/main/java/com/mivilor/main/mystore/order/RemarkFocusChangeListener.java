package com.mivilor.main.mystore.order;

import android.view.View;
import android.widget.EditText;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;

/**
 * When the remark box of delivery group k loses focus with a changed remark, the remark is saved
 * with the package's chosen delivery.
 */
final class RemarkFocusChangeListener implements View.OnFocusChangeListener {
    final OrderActivity activity;
    final int index;
    final EditText remarkEdit;
    final MobileSelectedDelivery selectedDelivery;

    RemarkFocusChangeListener(OrderActivity activity, int index, EditText remarkEdit,
            MobileSelectedDelivery selectedDelivery) {
        this.activity = activity;
        this.index = index;
        this.remarkEdit = remarkEdit;
        this.selectedDelivery = selectedDelivery;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        String remark = remarkEdit.getText().toString().trim();
        String saved = selectedDelivery.getRemarks() == null ? "" : selectedDelivery.getRemarks().trim();
        if (!hasFocus && !remark.equals(saved)) {
            new RemarkSaveListener(activity, remarkEdit, selectedDelivery).onClick(v);
        }
    }
}
