/*
 * Handles the reply to joining a price promotion by updating the button that was tapped. A null
 * result changes nothing on screen. Otherwise an rtn_code of "0" relabels the button, greys its
 * text and disables it, while any other code restores its label and shows a toast. The progress
 * indicator is dismissed in every case.
 */
package com.mivilor.main.cart;

import android.view.View;
import android.widget.Button;

import com.mivilor.main.R;
import com.mivilor.net.NetCallback;
import com.prinevo.shoppingmobileinterface.output.Output;

final class PromotionJoinCallback extends NetCallback {

    final CartPricePromotionActivity activity;
    /**
     * Must be a Button, because callBack casts it without checking.
     */
    final View view;

    PromotionJoinCallback(CartPricePromotionActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void callBack(Object result) {
        if (result != null) {
            Output output = (Output) result;
            if (output != null && "0".equals(output.getRtn_code())) {
                ((Button) view).setText("\u5df2\u53c2\u52a0");
                ((Button) view).setTextColor(activity.getResources().getColor(R.color.cart_gray_devider));
                ((Button) view).setEnabled(false);
                ((Button) view).setClickable(false);
            } else {
                ((Button) view).setText("\u7acb\u5373\u53c2\u52a0");
                activity.showToast("\u6d3b\u52a8\u53c2\u52a0\u5931\u8d25");
            }
        }
        activity.cancelProgress();
    }
}
