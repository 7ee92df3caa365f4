/*
 * Item click handler for the recently browsed list. It adds the tapped entry to the browse history
 * store again, then opens a detail screen chosen by the entry's type. Product entries open the
 * product summary, and the entry's site flag decides the is_mall extra. Other types open the
 * groupon summary.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.model.BrowseHistoryItem;
import com.mivilor.main.groupon.MallGrouponSummaryActivity;
import com.mivilor.main.product.ProductSummary;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductItemClickListener2 implements AdapterView.OnItemClickListener {
    final FoodCabinetActivity activity;

    ProductItemClickListener2(final FoodCabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterview, final View view, final int position, final long id) {
        final BrowseHistoryItem browseHistoryItem = activity.recentlyItems.get(position);
        activity.browseHistoryStore.add(browseHistoryItem);
        final ProductVO product = browseHistoryItem.getProduct();
        // Type 0 is a product entry; any other type is handled as a groupon.
        if (browseHistoryItem.getType() == 0) {
            // A null site flag counts as 1, so an entry without the flag takes this branch and
            // must pass the can-buy check.
            if ((product.getIsPrinevo() == null ? 1 : product.getIsPrinevo()) == 1) {
                if (product.getCanBuy()) {
                    final Intent intent = new Intent(activity._activity, ProductSummary.class);
                    intent.putExtra("is_mall", false);
                    intent.putExtra("PRODUCT_ID", id);
                    activity.startActivity(intent);
                    return;
                }
                // An item that cannot be bought only shows a toast and opens no screen.
                activity.showToast("此商品暂时不可售");
                return;
            } else {
                final Intent intent = new Intent(activity, ProductSummary.class);
                intent.putExtra("is_mall", true);
                intent.putExtra("PRODUCT_ID", product.getProductId());
                activity.startActivity(intent);
                return;
            }
        } else {
            final Intent i = new Intent(activity, MallGrouponSummaryActivity.class);
            i.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", browseHistoryItem.getGrouponId());
            // The raw getIsPrinevo value is passed here, which may be null, unlike the defaulted
            // value in the check above.
            i.putExtra("Groupon_detail_siteType", product.getIsPrinevo());
            activity.startActivity(i);
        }
    }
}
