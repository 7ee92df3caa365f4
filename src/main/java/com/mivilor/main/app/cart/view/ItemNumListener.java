/*
 * Passes quantity-stepper events from one CartItemSingleView to that view's listener. Each change
 * carries the bound item and its type value, and events are dropped when no listener is set.
 */
package com.mivilor.main.app.cart.view;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;

/**
 * 单个商品数量变化监听者
 *
 */
final class ItemNumListener implements CartNumView.NumChangeListener
{


    final CartItemSingleView itemView;

    /**
     * This is the item captured when bindItem ran, not read again from the view.
     */
    final ShoppingCartItem item;

    /**
     * @param itemView CartItemSingleView
     * @param item     ShoppingCartItem
     */
    ItemNumListener(final CartItemSingleView itemView, final ShoppingCartItem item)
    {
        this.itemView = itemView;
        this.item = item;
    }

    /**
     * @param oldValue int
     * @param newValue int
     */
    @Override
    public void onNumChanged(int oldValue, int newValue)
    {
        if (itemView.listener != null)
        {
            // Old and new values are the stepper's own values, passed on unchanged.
            itemView.listener.onItemNumChanged(item, oldValue, newValue, item
                    .getTypeValue());
        }
    }


    /**
     * @param view CartNumView
     */
    @Override
    public void onNumFieldClicked(CartNumView view)
    {
        if (itemView.listener != null)
        {
            itemView.listener.onNumViewAction(view, true);
        }
    }

}
