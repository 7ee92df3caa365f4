/*
 * Row view for a single cart product. It extends CartItemMultiView, embeds one CartItemSingleView
 * holder for the product details, and manages the check box, delete control, price and quantity
 * widgets itself. setItem binds prices, check state and quantity limits, builds the holder, and
 * connects quantity changes to the cart listener. The check box's visibility depends on the item
 * type, edit mode and the checkEnabled flag, which hideCheckBox clears.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.CartUtils;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;

/**
 * 单品购物车条目View模型
 */
public final class CartSingleItemView extends CartItemMultiView implements View.OnCreateContextMenuListener {

    /**
     * Created in setItem, so it is null until setItem has run once.
     */
    private CartItemSingleView itemHolder;

    /**
     * Once this is false, setItemType and setEditChecked always end with the check box INVISIBLE,
     * overriding their other choices.
     */
    private boolean checkEnabled = true;

    /**
     * Starts with the check box, price and delete control all visible; setEditChecked later hides
     * either the check box or the delete control.
     */
    public CartSingleItemView(Context context) {
        super(context);
        checkBox.setVisibility(View.VISIBLE);
        priceLayout.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setItem(ShoppingCartItem item) {
        this.item = item;

        // Update prices
        CartUtils.updateItemPrices(item, priceView, originalPriceView);
        checkBox.setChecked(item.isChecked());

         // The quantity widget takes its current count, stock limit, sale mode and minimum count
         // from the item.
         numView.setCurrentNum(item.getNum());
        numView.setStockLimit(item.getCurrentRealStockNum());
        numView.setMode(item.getItemSaleType());
        numView.setMinNum(item.getShoppingCount());
        numView.setNumText(item.getNum());

        priceView.setTextColor(getResources().getColor(CartResources.ColorRes.cart_price_2));

        // A new holder is created and added on every setItem call, and itemHolder always points to
        // the latest one.
        CartItemSingleView holder = new CartItemSingleView(getContext());
        itemHolder = holder;
        holder.setItemType(item.getItemType());
        // The holder receives the listener as it is at this moment; a listener set later does not
        // reach this holder.
        holder.setListener(listener);
        holder.bindItem(item);
        holder.setLineVisibility(View.INVISIBLE, View.INVISIBLE);
        addItemView(holder);
        holder.setDividerVisibility(View.GONE);

        // A long press on the picture and name area opens a context menu, which this view passes
        // to listener.onItemContextMenu.
        holder.picNameAnchor.setOnCreateContextMenuListener(this);

        holder.itemTypeView.setVisibility(View.VISIBLE);
        // Groupon items get the groupon badge background and all other items get the combination
        // badge. Both use white text and an empty label.
        if (item.isGroupon()) {
            holder.itemTypeView.setText("");
            holder.itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
            holder.itemTypeView.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_groupon);
        } else {
            holder.itemTypeView.setText("");
            holder.itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
            holder.itemTypeView.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_combination);
        }

        holder.refreshTitle();

        // Replaced on each setItem call, so quantity callbacks always refer to the latest bound
        // item.
        numView.setChangeListener(new CartItemNumChangeListener(this, item));

    }

    @Override
    public final void setItemType(ShoppingCartItemType type) {
        this.itemType = type;

        // SALE_AND_ORIGINAL_ITEM rows remove the check box entirely (GONE). Other types leave its
        // visibility unchanged.
        if (type == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM) {
            checkBox.setVisibility(View.GONE);
        }
        if(!checkEnabled){
            checkBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requires a prior setItem call, because itemHolder is created there.
     */
    public final void setWarning(String warning) {
        itemHolder.warningView.setVisibility(View.VISIBLE);
        itemHolder.warningView.setText(warning);
    }

    @Override
    public final void setEditChecked(boolean isChecked) {
        super.setEditChecked(isChecked);
        // In edit mode the check box becomes INVISIBLE, keeping its space, and the delete control
        // is shown. Outside edit mode the check box is shown and the delete control is GONE.
        if (isChecked) {
            checkBox.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {

            checkBox.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
        }
        if (!checkEnabled) {
            checkBox.setVisibility(View.INVISIBLE);
        }
        numView.refreshView();
    }

    /**
     * Only sets the flag; the box is hidden on the next setItemType or setEditChecked call.
     */
    public final void hideCheckBox() {
        checkEnabled = false;
    }


    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo contextMenuInfo) {
        // The listener is not null-checked here, so it must be set before a context menu can open.
        listener.onItemContextMenu(menu, v, contextMenuInfo,this.item);
    }
}
