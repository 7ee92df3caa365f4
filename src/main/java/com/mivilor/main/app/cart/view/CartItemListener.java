/*
 * Callback contract through which cart item views, the bottom bar and the quantity widget report
 * user actions to one cart-level handler.
 */
package com.mivilor.main.app.cart.view;

import android.view.ContextMenu;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;

/**
 * 购物车条目事件定义
 */
public interface CartItemListener {
    
    void onItemContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo contextMenuInfo, ShoppingCartItem item);

    /**
     * CartItemNumChangeListener calls this with expand set to true when the number field is
     * tapped.
     */
    void onNumViewAction(CartNumView numView, boolean expand);
    
    void onPromotionClick(ShoppingCartItemPromotion promo);
    
    void onItemClick(ShoppingCartItem item);

	/**
	 * itemOperateType carries the item's type value, as CartItemNumChangeListener passes
	 * item.getTypeValue().
	 */
	void onItemNumChanged(ShoppingCartItem item, int oldNum, int newNum, int itemOperateType);

	void onItemDelete(ShoppingCartItem item);
	
	/**
	 * The bottom-bar select-all box calls this with a null item. Item rows call it with their own
	 * item.
	 */
	void onItemCheckChanged(ShoppingCartItem item, boolean isChecked);

	/**
	 * Called for edit-mode check boxes. The regular item check box goes through onItemCheckChanged
	 * instead.
	 */
	void onItemSelectChanged(ShoppingCartItem item, boolean isChecked);
}
