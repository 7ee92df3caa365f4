/*
 * Opens a single-choice dialog over the fragment's invoiceContents when the invoice content row is
 * tapped; InvoiceContentDialogListener writes the chosen entry into invoiceContentTv.
 */
package com.mivilor.main.app.pay.giftcard;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 点击发票内容对弹出层内容的选择回调及设置，最后赋值
 */
final class InvoiceContentClickListener implements View.OnClickListener {

    final GiftCardOrderConfirmFragment fragment;

    InvoiceContentClickListener(GiftCardOrderConfirmFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper.showSingleChoiceDialog(fragment.getActivity(), "请选择发票内容", -1, fragment.invoiceContents, new InvoiceContentDialogListener(this), "", null);
    }

}
