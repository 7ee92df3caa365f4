/*
 * Opens the invoice screen for one order from the product-return package, but only when that
 * screen was reached from the invoice flow. It forwards the order's invoice-type flags, VAT
 * qualification status, order id and parent order id as extras.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

final class InvoiceClickListener implements View.OnClickListener {
    final MyMobileOrderDetailVo orderDetail;
    final ProductReturnPackage returnPackage;

    InvoiceClickListener(ProductReturnPackage returnPackage, MyMobileOrderDetailVo orderDetail) {
        this.returnPackage = returnPackage;
        this.orderDetail = orderDetail;
    }

    @Override
    public final void onClick(View v) {
        // When fromInvoice is false the click does nothing.
        if (this.returnPackage.fromInvoice) {
            // 申请发票
            Intent intent = new Intent(this.returnPackage,
                    InvoiceActivity.class);
            intent.putExtra("canIssueOrdinary", this.orderDetail.getIsCanIssueOrdinary());
            intent.putExtra("canIssueElectric", this.orderDetail.getIsCanIssueElectric());
            intent.putExtra("canIssueVat", this.orderDetail.getIsCanIssueVat());
            intent.putExtra("vatQualityStatus", this.orderDetail.getVatQualityStatus());
            intent.putExtra("orderId", this.orderDetail.getSoId());
            intent.putExtra("PARENT_ORDER_ID", this.returnPackage.parentOrderId);
            // Request code 0x14 (20) tags the result that comes back to this screen.
            this.returnPackage.startActivityForResult(intent, 0x14);
            // If a VAT invoice can be issued, the return-package screen is finished right after
            // the launch, so back navigation skips it.
            if (this.orderDetail.getIsCanIssueVat()) {
                this.returnPackage.finish();
            }
        }
    }
}
