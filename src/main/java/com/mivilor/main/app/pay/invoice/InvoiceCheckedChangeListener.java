/*
 * One listener for both radio groups. It matches checkedId against the four radio buttons' ids and
 * updates the activity's title flag, the needDetail value, the goods list controls and the row
 * holding the content spinner. Every call, even one with an unmatched id, sets hasChanges.
 */
package com.mivilor.main.app.pay.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * 发票抬头（个人/单位）和发票内容（明细/商品类型）两组单选
 */
final class InvoiceCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final MyNewInvoiceActivity activity;

    InvoiceCheckedChangeListener(MyNewInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == activity.personRadio.getId()) {
            activity.isPersonalTitle = true;
            activity.companyNameEdit.setVisibility(View.GONE);
        } else if (checkedId == activity.companyRadio.getId()) {
            activity.isPersonalTitle = false;
            activity.companyNameEdit.setVisibility(View.VISIBLE);
        } else if (checkedId == activity.goodsDetailRadio.getId()) {
            // 详细商品类型：不需商品清单，也不选内容
            activity.needDetail = 1;
            activity.goodsListCheckBox.setEnabled(false);
            // The spinner's parent is cast to LinearLayout, so hiding that parent hides the whole
            // content row.
            activity.goodsListLayout.setVisibility(View.GONE);
            ((LinearLayout) activity.contentSpinner.getParent()).setVisibility(View.GONE);
        } else if (checkedId == activity.goodsTypeRadio.getId()) {
            // needDetail 0 re-enables the goods list checkbox, and the content row is shown again.
            activity.needDetail = 0;
            activity.goodsListCheckBox.setEnabled(true);
            // The goods list layout reappears only when containsYhdProduct is set; otherwise it
            // stays hidden.
            if (activity.containsYhdProduct) {
                activity.goodsListLayout.setVisibility(View.VISIBLE);
            }
            ((LinearLayout) activity.contentSpinner.getParent()).setVisibility(View.VISIBLE);
        }
        activity.hasChanges = true;
    }
}
