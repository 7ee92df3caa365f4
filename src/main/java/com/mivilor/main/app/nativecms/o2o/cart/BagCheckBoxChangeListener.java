/*
 * Keeps a bag's header check box and its item check boxes in step, then sends the resulting check
 * states to the cart fragment. Events from other bags are ignored by comparing the box's group id
 * with this bag's position.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.cart.CartUtils;

import java.util.Map;

final class BagCheckBoxChangeListener implements O2OCartCheckBox.CheckListener {

    BagCheckBoxChangeListener(O2OCartBagView bagView) {
        this.bagView = bagView;
    }

    final O2OCartBagView bagView;

    @Override
    public final void onCheckChanged(O2OCartCheckBox checkBox) {
        if (checkBox.getGroupId() == this.bagView.position) {
            // If the header box was toggled, its state is copied onto every item and bag action 2
            // is recorded. If an item changed, the header becomes checked only when all items are.
            if (checkBox == this.bagView.checkBox) {
                O2OCartBagView.setAllItemsChecked(this.bagView, this.bagView.checkBox.isChecked());
                CmsStatistics.recordBagAction(this.bagView.merchantId, 2);
            } else {
                this.bagView.checkBox.setChecked(CartUtils.allChecked(this.bagView.getCheckedItems()));
            }

            Map<String, Boolean> specialCheckStates = this.bagView.getCheckedItems();
            if (this.bagView.context instanceof O2OCartActivity) {
                O2OCartFragment fragment = ((O2OCartActivity) this.bagView.context).getCartFragment();
                if (fragment != null) {
                    // The bag's merchant flag decides which fragment call carries the states. With
                    // no fragment, or a context that is not an O2OCartActivity, nothing is sent.
                    if (this.bagView.bag.isYhdMerchant()) {
                        fragment.sendCartUpdate(specialCheckStates);
                    } else {
                        fragment.sendCartSync(specialCheckStates);
                    }
                }
            }
        }
    }
}
