/*
 * Shows or hides the fragment's promotion view from a promotion reply. A non-empty redemptions
 * list under resultData is converted by the fragment's toPromotionList, set on the view together
 * with cartInfo and true, and made visible. A failed result, a null resultData map, or a missing
 * or empty redemptions list hides the view instead.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;
import java.util.Map;

final class CartFragmentPromotionHandler implements Handler.Callback {
    final CartFragment fragment;

    CartFragmentPromotionHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A null msg.obj leaves the promotion view's visibility unchanged, and false is returned
        // as on every other path.
        if (msg.obj != null) {
            ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>> result =
                    (ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>>) msg.obj;
            if (result.isOKHasData()) {
                ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>> out = result.getData();
                Map resultMap = out.getResultData();
                if (resultMap != null) {
                    // The entry is read as a raw List, so its elements go to toPromotionList
                    // unchecked.
                    List redemptions = (List) resultMap.get("redemptions");

                    if (redemptions != null && redemptions.size() > 0) {
                        List promotionMallVos = fragment.toPromotionList(redemptions);
                        fragment.promotionView.setData(promotionMallVos, fragment.cartInfo, true);
                        fragment.promotionView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.promotionView.setVisibility(View.GONE);
                    }
                } else {
                    fragment.promotionView.setVisibility(View.GONE);
                }
            } else {
                fragment.promotionView.setVisibility(View.GONE);
            }
        }
        return false;
    }
}
