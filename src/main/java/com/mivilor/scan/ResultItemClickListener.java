/*
 * Opens the product detail page for a tapped row in the list of barcode matches, but only when
 * that row's adapter item is a ProductVO.
 */
package com.mivilor.scan;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * A tapped product of the barcode's matches opens its detail page.
 */
final class ResultItemClickListener implements AdapterView.OnItemClickListener {

    final CaptureResultActivity activity;

    ResultItemClickListener(CaptureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // Any other item, null included, does nothing, because instanceof is false for null.
        if (item instanceof ProductVO) {
            ProductSummaryActivity.launch(activity, (ProductVO) item);
        }
    }
}
