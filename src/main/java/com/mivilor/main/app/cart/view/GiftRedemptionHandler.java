/*
 * Handles the gift and redemption lookup reply that PromotionItemView requests on a row tap, and
 * turns it into parameters for the sales-promotion page. The message object is the parsed
 * ResultVO. On a successful result with data, the bound view's promotion identity and terms are
 * combined with the gift list found under "giftVos" into one string map, and an app intent is
 * started from the cart. A failed or empty result shows a "no promotion found" toast, and a
 * message without an object does nothing.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.List;

final class GiftRedemptionHandler implements Handler.Callback {
    final PromotionItemView cartView;

    GiftRedemptionHandler(PromotionItemView cartView) {
        this.cartView = cartView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        Object o = msg.obj;
        if (o != null) {
            // Unchecked cast: the object's shape comes from the GiftRedemptionType token given to
            // the request, so the two must change together.
            ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>> resultVo = (ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>>) o;
            if (resultVo.isOKHasData()) {
                // The list is looked up by key in the result data; when it is absent or empty, the
                // four per-gift keys below are left out of the map.
                List<ShoppingCartItemPromotionRedemption> redemption = (List<ShoppingCartItemPromotionRedemption>) resultVo
                        .getData().getResultData().get("giftVos");

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("promotionId", String.valueOf(cartView.promotion.getPromotionId()));
                map.put("promotionLevelId", String.valueOf(cartView.promotion.getPromotionLevelId()));
                map.put("promotionTitle", cartView.promotion.getDisplayName());
                map.put("promotionType", String.valueOf(cartView.promotion.getContentType()));
                if (redemption != null && redemption.size() > 0) {
                    StringBuilder images = new StringBuilder();
                    StringBuilder stockNumbers = new StringBuilder();
                    StringBuilder isSoldOut = new StringBuilder();
                    StringBuilder normalPrice = new StringBuilder();
                    for (int i = 0; i < redemption.size(); i++) {
                        // Values are joined with ";" in list order. For two gifts: images
                        // "a.jpg;b.jpg", stock "3;0", isSoldOut "0;1", normalPrice "45.90;42.50".
                        if (i > 0) {
                            images.append(";");
                            stockNumbers.append(";");
                            isSoldOut.append(";");
                            normalPrice.append(";");
                        }
                        images.append(redemption.get(i).getPictureURL());
                        // getNum is appended as the gift's stock count, so stockNumber lines up
                        // index by index with giftImg.
                        stockNumbers.append(redemption.get(i).getNum());
                        isSoldOut.append(redemption.get(i).isSoldOut() ? "1" : "0");
                        normalPrice.append(redemption.get(i).getNormalPrice());
                    }
                    map.put("giftImg", images.toString());
                    map.put("stockNumber", stockNumbers.toString());
                    map.put("isSoldOut", isSoldOut.toString());
                    map.put("normalPrice", normalPrice.toString());
                }
                map.put("buymore", String.valueOf(cartView.promotion.getBuyMore()));
                map.put("conditionValue", String.valueOf(cartView.promotion.getConditionValue()));
                // String.valueOf turns a null display name into the text "null" here, while
                // promotionTitle above stores the raw value.
                map.put("displayName", String.valueOf(cartView.promotion.getDisplayName()));
                map.put("promotionId", String.valueOf(cartView.promotion.getPromotionId()));
                map.put("promotionLevelId", String.valueOf(cartView.promotion.getPromotionLevelId()));
                Intent intent = AppContext.createIntent("yhd://salespromotion", "yhd://cart", map);
                cartView.getContext().startActivity(intent);
            } else {
                UiUtils.showToastMessage("没有找到促销活动");
            }
        }
        // Returning false leaves the message unhandled, so the Handler's own handleMessage still
        // runs after this callback.
        return false;
    }
}
