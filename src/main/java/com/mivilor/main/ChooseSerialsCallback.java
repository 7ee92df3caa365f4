package com.mivilor.main;

import android.content.Intent;

import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * The detail of a serial product: the progress is hidden and, when the detail came, the series
 * chooser opens on it.
 */
final class ChooseSerialsCallback extends ResponseCallBack {
    final MainActivity activity;

    ChooseSerialsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object response) {
        activity.cancelProgress();
        if (response instanceof ProductVO) {
            Intent intent = new Intent(activity, ChooseSerialsActivity.class);
            intent.putExtra("PRODUCT_ID", (ProductVO) response);
            activity.startActivity(intent);
        }
    }
}
