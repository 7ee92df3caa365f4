/*
 * Confirm callback that deletes one product from browse history: the stored record first, then the
 * matching in-memory entry, then the list view and empty state are refreshed.
 */
package com.mivilor.main.foodcabinet;

import android.content.DialogInterface;

import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.util.PositiveCallback;

import java.util.Iterator;
import java.util.List;

final class RemoveItemConfirmListener implements PositiveCallback {
    final FoodCabinetActivity activity;
    final long productId;

    RemoveItemConfirmListener(FoodCabinetActivity activity, long productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.browseManager.deleteProduct(String.valueOf(productId));
        List<RecentlyBrowseVO> list = activity.recentlyBrowseList;
        // Boxed to compare with equals; every listed record must carry a product with an id, or
        // the loop throws.
        Long id = productId;
        for (Iterator<RecentlyBrowseVO> it = list.iterator(); it.hasNext();) {
            RecentlyBrowseVO vo = it.next();
            if (vo.getProductVO().getProductId().equals(id)) {
                it.remove();
                // Only the first match is removed.
                break;
            }
        }
        activity.recentlyAdapter.notifyDataSetChanged();
        activity.refreshEmptyState();
    }
}
