/*
 * Handles the plus and reduce buttons of one row, using the position captured when the row was
 * bound. Each accepted click changes the row quantity, the pmId sum and the adapter totals
 * together, logs a tracker event, then redraws through updateItemView. A reduce from 1 goes
 * through a confirmation dialog, and ReduceConfirmListener makes that last change.
 */
package com.mivilor.main.app.pay.raybuy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.util.UiHelper;

final class RaybuyClickListener implements View.OnClickListener {
    final RaybuyAdapter adapter;
    private Integer position;
    
    public RaybuyClickListener(RaybuyAdapter adapter2, Integer position2) {
        adapter = adapter2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        ShoppingProduct product = adapter.products.get(position);
        Long pmId = product.getPmId();
        if (view.getId() == PayResourceIds.Id2.raybuy_plus) {
            // Plus stops when this row's quantity equals the stock. Rows sharing a pmId are
            // checked one by one, not summed. A null stock never compares equal, so it sets no
            // limit.
            if (adapter.quantities.get(position).equals(adapter.getStockNumber(product.getPmId()))) {
                UiHelper.showToastResource(PayResourceIds.StringRes.raybuy_soldout_toast);
            } else {
                adapter.quantities.set(position, adapter.quantities.get(position) + 1);
                adapter.quantityByPmId.put(pmId, adapter.quantityByPmId.get(pmId) + 1);
                adapter.updateTotals(1L, product);
                PayTracker.track(3);
            }            
        } else if (view.getId() == PayResourceIds.Id2.raybuy_reduce) {
            // The last unit needs confirmation; returning early skips the redraw because nothing
            // has changed yet.
            if (adapter.quantities.get(position) - 1 == 0L) {
                DialogHelper.showConfirmDialog(adapter.activity, null, "真的不买" + product.getName() + "了吗？", "确定", "取消",
                    new ReduceConfirmListener(adapter, position, pmId, product, view), null);                
                return;
            } else {
                ((TextView) ((LinearLayout) view.getParent()).findViewById(PayResourceIds.Id2.raybuy_num))
                        .setTextColor(adapter.activity.getResources().getColor(
                            PayResourceIds.Color.gray_111111));
                adapter.quantities.set(position, adapter.quantities.get(position) - 1);
                adapter.quantityByPmId.put(pmId, adapter.quantityByPmId.get(pmId) - 1);
                adapter.updateTotals(-1L, product);
                PayTracker.track(2);
            }
        }
        // Redraws the row and posts the refresh message; the quantity never reaches 0 on this
        // path.
        adapter.updateItemView((LinearLayout) view.getParent(), position);
    }

}
