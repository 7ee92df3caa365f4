/*
 * Base for cart listeners that pass each callback on to a wrapped listener, so a subclass can
 * override only the callbacks it needs to intercept and inherit plain forwarding for the rest.
 * Each method checks the wrapped listener for null first, so a delegate built around null drops
 * events silently and reports no editable quantity control.
 */
package com.mivilor.main.view.cart;

import android.view.ContextMenu;
import android.view.View;

import com.prinevo.shoppingmobileinterface.vo.cart.Item;

public abstract class OnCartOperationListenerDelegate implements OnCartOperationListener {
	
	private OnCartOperationListener mOnCartOperationListener;
	
	public OnCartOperationListenerDelegate(
			OnCartOperationListener onCartOperationListener) {
		mOnCartOperationListener = onCartOperationListener;
	}
	
	public void onCheckBoxClick(Item item, boolean isChecked){
        if (mOnCartOperationListener != null) {
        	mOnCartOperationListener.onCheckBoxClick(item, isChecked);
		}
    }
	
	public void onClickItem(Item item){
        if (mOnCartOperationListener != null) {
        	mOnCartOperationListener.onClickItem(item);
		}
	}
    
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, Item item){
        if (mOnCartOperationListener != null) {
        	mOnCartOperationListener.onCreateContextMenu(menu, v, menuInfo, item);
		}
	}
    
	public void onDeleteItem(Item item){
        if (mOnCartOperationListener != null) {
        	mOnCartOperationListener.onDeleteItem(item);
		}
	}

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
	public void onModifyNum(Item item, int oldValue, int newValue, int listType) {
        // listType passes through unchanged; the delegate neither reads nor checks it.
        if (mOnCartOperationListener != null) {
        	mOnCartOperationListener.onModifyNum(item, oldValue, newValue, listType);
		}
	}
    
	public void onNumEditableChanged(CartNumView cartNumView, boolean editable){
        if (mOnCartOperationListener != null) {
        	mOnCartOperationListener.onNumEditableChanged(cartNumView, editable);
		}
	}

	public CartNumView getCurrentEditableNumView() {
		// Asks the wrapped listener instead of tracking edit state itself, so the answer is
		// whatever that listener currently holds.
		return mOnCartOperationListener != null ? mOnCartOperationListener.getCurrentEditableNumView() : null;
	}

}
