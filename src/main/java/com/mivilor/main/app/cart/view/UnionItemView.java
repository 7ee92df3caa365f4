/*
 * Shows a bundle item as one row that holds a CartItemSingleView for each nested item and tracks
 * the bundle's total price. The constructor binds views right after the base constructor, so
 * itemsLayout and the inherited widgets are ready before setItem. Selection and context menus act
 * on the bundle: nested checkboxes are disabled, and long-presses on nested rows report the bundle
 * item.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;

import java.math.BigDecimal;
import java.util.List;

/**
 * 套装
 */
public final class UnionItemView extends CartItemBaseView implements View.OnCreateContextMenuListener {

    private BigDecimal totalPrice = BigDecimal.ZERO;

    protected LinearLayout itemsLayout;

    public UnionItemView(Context context) {
        super(context);
        bindViews();
    }

    @Override
    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(CartResources.LayoutRes.cart_item_union_view, this, true);
    }

    /**
     * Adds one CartItemSingleView per nested item. itemsLayout and totalPrice are cleared at the
     * start of each call.
     */
    public void setItem(ShoppingCartItem item) {
        // item and super.item name the same inherited field, so the reads below use the item just
        // stored.
        this.item = item;
        itemsLayout.removeAllViews();
        totalPrice = BigDecimal.ZERO;
        checkBox.setVisibility(View.VISIBLE);
        setChecked2(super.item.isChecked());

        List<ShoppingCartItem> nestedItems = super.item.getNestedItems();
        // A null or empty nested list adds no rows and leaves the total at zero.
        if (nestedItems != null && nestedItems.size() > 0) {
            final int size = nestedItems.size();
            for (int i = 0; i < size; i++) {
                ShoppingCartItem nestedItem = nestedItems.get(i);
                CartItemSingleView cartItem = new CartItemSingleView(getContext());
                cartItem.setListener(super.listener);
                cartItem.bindItem(nestedItem);
                cartItem.setItemType(ShoppingCartItemType.UNION_ITEM);
                cartItem.checkBox.setEnabled(false);
                // Only the first nested row shows the change-product button, whose click opens the
                // promotion page for the bundle, and hides its numView.
                if (i == 0) {
                    cartItem.changeProductButton.setVisibility(VISIBLE);
                    cartItem.numView.setVisibility(GONE);
                    cartItem.changeProductButton.setOnClickListener(new UnionPromotionClickListener(this));
                }
                // The first row passes INVISIBLE as its first line setting; later rows show both
                // lines.
                if (i == 0) {
                    cartItem.setLineVisibility(INVISIBLE, VISIBLE);
                } else {
                    cartItem.setLineVisibility(VISIBLE, VISIBLE);
                }
                itemsLayout.addView(cartItem);
                // A long-press on a nested product routes through this view, so the listener gets
                // the bundle item.
                cartItem.picNameAnchor.setOnCreateContextMenuListener(this);
                // BigDecimal is immutable, so the sum is reassigned; nested totals 59.90 and 40.10
                // give 100.00.
                totalPrice = totalPrice.add(cartItem.getTotalPrice());
            }
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        itemsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_items);
        warningView.setOnCreateContextMenuListener(new UnionContextMenuListener(this));
    }

    @Override
    public void setEditChecked(boolean checked) {
        super.setEditChecked(checked);
        if (checked) {
            // INVISIBLE keeps the checkbox's space, so the row does not shift while the delete
            // button shows.
            checkBox.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        listener.onItemContextMenu(menu, v, menuInfo, item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after the full measure so the warning view and the check anchor stretch to the
        // row's measured height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        warningView.setHeight(getMeasuredHeight());
        checkAnchor.setMinimumHeight(getMeasuredHeight());
    }
}
