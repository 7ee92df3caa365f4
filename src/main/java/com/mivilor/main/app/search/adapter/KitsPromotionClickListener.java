/*
 * Opens the sales promotion page for a kits promotion entry. It copies the promotion, level,
 * product and second-level category ids into string arguments. It records a tracking event when
 * the stored tracker type calls for one. Finally it starts the intent built from those arguments
 * on the adapter's fragment.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.KitsPromotionVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

final class KitsPromotionClickListener implements View.OnClickListener {

    private final KitsPromotionVO promotion;
    final ProductListAdapter2 owner;

    KitsPromotionClickListener(ProductListAdapter2 adapter, KitsPromotionVO vo) {
        owner = adapter;
        promotion = vo;
    }

    @Override
    public final void onClick(View view) {
        Long pmtId = promotion.getPromotionId();
        Long pmtLvId = promotion.getPromotionLevelId();
        Long productId = promotion.getProductId();
        Long secondCategoryId = promotion.getSecondCategoryId();

        HashMap args = new HashMap();
        // A missing id is sent as the string 0 rather than left out, so all four id keys are
        // always present; for example, a null level id becomes 0.
        args.put("promotionId", pmtId != null ? pmtId.toString() : "0");
        args.put("promotionLevelId", pmtLvId != null ? pmtLvId.toString() : "0");
        args.put("productId", productId != null ? productId.toString() : "0");
        args.put("categoryId", secondCategoryId != null ? secondCategoryId.toString() : "0");
        args.put("promotionType", "1");

        // Only types 0 and 1 track here; 2, 3 and any other value skip tracking.
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                SearchTracker.putSeventeenOne();
                break;
            case 1:
                SearchTracker.putSeventeenOneTwo();
                break;
            case 2:
                break;
            case 3:
                break;
        }
        Intent intent = AppContext.buildIntent("yhd://salespromotion", "yhd://search", args);
        owner.fragment.startActivity(intent);
    }
}
