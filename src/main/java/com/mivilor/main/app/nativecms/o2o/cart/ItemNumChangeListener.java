/*
 * Reacts to a cart item's quantity control. A quantity change is recorded under a statistic chosen
 * by where the change came from, then sent to the cart fragment. Going out of range instead asks
 * the fragment to confirm deleting the item.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingBag;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;

import java.util.ArrayList;
import java.util.List;

final class ItemNumChangeListener implements O2OCartNumView.OnNumChangeListener {

    ItemNumChangeListener(O2OCartItemMainView itemView, ShoppingBag shoppingBag, ShoppingCartItem shoppingCartItem) {
        this.bag = shoppingBag;
        this.view = itemView;
        this.item = shoppingCartItem;
    }

    final O2OCartItemMainView view;
    final ShoppingBag bag;
    final ShoppingCartItem item;

    @Override
    public final void onOutOfRange() {
        O2OCartFragment fragment = ((O2OCartActivity) this.view.context).getCartFragment();
        if (fragment != null) {
            List<String> list = new ArrayList<String>();
            list.add(this.item.getId());
            fragment.confirmDelete(list, this.view.bag, DeleteType.SINGLE, true);
        }
    }

    // 修改数量
    @Override
    public final void onNumChanged(int n, int origin) {
        // Origin 257 records statistic 5, 258 records 4 and 259 records 6. NumEditorActionListener
        // and NumFocusChangeListener both use origin 259. Any other origin records nothing but
        // still updates the item with the new number.
        switch (origin) {
        case 257:
            CmsStatistics.record(this.view.pageId, this.view.moduleId, 5);
            break;

        case 258:
            CmsStatistics.record(this.view.pageId, this.view.moduleId, 4);
            break;

        case 259:
            CmsStatistics.record(this.view.pageId, this.view.moduleId, 6);
            break;

        default:
            break;
        }
        if (this.view.context instanceof O2OCartActivity) {
            O2OCartFragment fragment = ((O2OCartActivity) this.view.context).getCartFragment();
            if (fragment != null) {
                fragment.updateItem(bag, item, n);
            }
        }
    }
}
