package com.mivilor.main.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.ProductSummaryLargerImageActivity;

import java.util.ArrayList;

/**
 * Opens the group buy's picture large. The picture's address is the image view's tag; without one
 * (no picture loaded) nothing opens.
 */
final class BigImageClickListener implements View.OnClickListener {
    final GrouponDetailActivity activity;

    BigImageClickListener(GrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Object url = v.getTag();
        if (url == null) {
            return;
        }
        ArrayList<String> images = new ArrayList<String>();
        images.add(url.toString());
        Intent intent = new Intent(activity, ProductSummaryLargerImageActivity.class);
        intent.putStringArrayListExtra("productImgs", images);
        intent.putExtra("picIndex", 0);
        activity.startActivity(intent);
    }
}
