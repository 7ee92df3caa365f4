/*
 * Handles the reply to a gift request. A missing Output or an rtn_code other than "0" shows one
 * toast and unchecks the box. A code of "0" shows another toast and empties the gift container,
 * and for position 2 it also resets selectOneGifts to an empty list and re-renders the gifts. The
 * progress indicator is dismissed on both paths.
 */
package com.mivilor.main.cart;

import android.widget.CheckBox;

import com.mivilor.net.NetCallback;
import com.prinevo.shoppingmobileinterface.output.Output;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionGift;

import java.util.ArrayList;

final class GiftClaimCallback extends NetCallback {

    final CartGiftPromotionActivity activity;
    final int position;
    final CheckBox checkBox;

    GiftClaimCallback(CartGiftPromotionActivity activity, int position, CheckBox checkBox) {
        this.activity = activity;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public final void callBack(Object obj) {
        Output output = (Output) obj;
        if (output == null || !"0".equals(output.getRtn_code())) {
            activity.showToast("\u9886\u53d6\u8d60\u54c1\u5931\u8d25");
            checkBox.setChecked(false);
        } else {
            activity.showToast("\u9886\u53d6\u8d60\u54c1\u6210\u529f");
            activity.giftContainer.removeAllViews();
            // Only position 2 has a case; any other position leaves the container empty here.
            switch (position) {
                case 2:
                    activity.selectOneGifts = new ArrayList<PromotionGift>();
                    activity.renderGifts();
                    break;
            }
        }
        activity.cancelProgress();
    }
}
