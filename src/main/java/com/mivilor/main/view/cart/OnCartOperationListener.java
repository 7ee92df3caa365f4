package com.mivilor.main.view.cart;

import android.view.ContextMenu;
import android.view.View;

import com.prinevo.shoppingmobileinterface.vo.cart.Item;

/**
 * Callbacks from cart rows to the screen that owns the cart.
 */
public interface OnCartOperationListener {
    
    public void onCheckBoxClick(Item item, boolean isChecked);
    
    public void onClickItem(Item item);
    
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, Item item);
    
    public void onDeleteItem(Item item);

    /**
     * 商品数量修改之后调用
     * 
     * @param item
     *            代表商品数量被修改的商品
     * @param oldValue
     *            修改之前的商品数量
     * @param newValue
     *            修改之后的商品数量
     * @param listType
     *            该商品的类型值
     */
    public void onModifyNum(Item item, int oldValue, int newValue, int listType);
    
    /**
     * Called when a quantity control enters edit mode by tapping the number.
     */
    public void onNumEditableChanged(CartNumView cartNumView, boolean editable);

    /**
     * The quantity control now in edit mode, or null when none is; rows use it to keep touches
     * away from other rows while one is edited.
     */
    public default CartNumView getCurrentEditableNumView() {
        return null;
    }
}
