/*
 * Expands a combination cart item into read-only rows, one CartItemSingleView per nested item,
 * appended to parentLayout. The rows show scaled quantities, grey prices and hidden, non-editable
 * controls. Taps on the detail and gather layouts go to expand and collapse listener objects that
 * receive this view.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.app.cart.CartResources.ColorRes;
import com.mivilor.main.app.cart.CartResources.IdRes;
import com.mivilor.main.app.cart.CartResources.LayoutRes;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;

import java.util.List;

public class CartItemCombinationDetailView extends LinearLayout {
    LinearLayout detailLayout;
    LinearLayout parentLayout;
    LinearLayout gatherLayout;
    View gatherDividerView;

    protected CartItemListener listener;

    public CartItemCombinationDetailView(Context context) {
        this(context, null);
    }

    public CartItemCombinationDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(LayoutRes.cart_item_combination_detail_view, this, true);
        detailLayout = (LinearLayout) rootView.findViewById(IdRes.combination_detail_layout);
        parentLayout = (LinearLayout) rootView.findViewById(IdRes.combination_detail_parent);
        gatherLayout = (LinearLayout) rootView.findViewById(IdRes.combination_detail_gather_layout);
        gatherDividerView = (View) rootView.findViewById(IdRes.combination_detail_gather_layout_devider);

        detailLayout.setOnClickListener(new CartItemCombinationExpandListener(this));
        gatherLayout.setOnClickListener(new CartItemCombinationCollapseListener(this));
    }


    public final void setListener(CartItemListener listener) {
        this.listener = listener;

    }

    /**
     * A null or empty nested list adds nothing. Each call appends rows, and nothing here removes
     * rows added by earlier calls.
     */
    public final void bindNestedItems(ShoppingCartItem combinationItem) {
        List<ShoppingCartItem> shoppingCartItemList = combinationItem.getNestedItems();
        if (shoppingCartItemList != null && shoppingCartItemList.size() > 0) {
            int size = shoppingCartItemList.size();
            for (int i = 0; i < size; i++) {
                ShoppingCartItem shoppingCartItem = shoppingCartItemList.get(i);
                // The shown quantity is the nested item's quantity times the combination's, e.g. 2 per
                // set times 3 sets gives 6. The item's own quantity is put back once the row is built.
                final int baseNum = shoppingCartItem.getNum();
                shoppingCartItem.setNum(baseNum * combinationItem.getNum());

                CartItemSingleView singleView = new CartItemSingleView(getContext());
                singleView.bindItem(shoppingCartItem);

                // INVISIBLE hides the check box but keeps its space, so the nested rows stay
                // aligned with normal cart rows.
                singleView.checkBox.setVisibility(View.INVISIBLE);
                //去除数量选择
                singleView.numView.refreshView();
                // refreshView runs while the multiplied quantity is still on the item, before the
                // item's own quantity is restored; the quantity control is then disabled.
                singleView.numView.setEnabled(false);
                shoppingCartItem.setNum(baseNum);

                // Clears the context menu listeners on the warning and picture/name areas, so
                // nested rows offer no long-press menu.
                singleView.warningView.setOnCreateContextMenuListener(null);
                singleView.picNameAnchor.setOnCreateContextMenuListener(null);
                //不显示第一行的按钮
                singleView.setLineVisibility(View.INVISIBLE, View.INVISIBLE);
                final int gray = getResources().getColor(ColorRes.gray_c9c9c9);
                singleView.priceView.setTextColor(gray); // 灰色显示

                // The hidden check box mirrors the combination's checked state, so its checked
                // status matches the parent item.
                singleView.checkBox.setChecked(combinationItem.isChecked());

                // Only the last nested row drops its divider.
                if (i == size - 1)
                    singleView.setDividerVisibility(View.GONE);

                parentLayout.addView(singleView);
            }
        }
    }
}
