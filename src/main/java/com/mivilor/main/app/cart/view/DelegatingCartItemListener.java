/*
 * Base CartItemListener that passes every callback to a wrapped listener and skips the call when
 * that listener is null. Five methods are final: onItemContextMenu, onNumViewAction, onItemClick,
 * onItemNumChanged and onItemDelete. Subclasses can therefore override only onItemCheckChanged,
 * onPromotionClick and onItemSelectChanged. The class is abstract but declares no abstract
 * methods, so it is used only through a subclass.
 */
package com.mivilor.main.app.cart.view;

import android.view.ContextMenu;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;

public abstract class DelegatingCartItemListener implements CartItemListener {

    /**
     * Set only in the constructor and may be null. Every method checks it, so a null delegate
     * turns each callback into a no-op.
     */
    private CartItemListener listener;

    public DelegatingCartItemListener(final CartItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo contextMenuInfo, ShoppingCartItem item) {
        if (listener != null) {
            listener.onItemContextMenu(menu, v, contextMenuInfo, item);
        }
    }

    @Override
    public final void onNumViewAction(CartNumView numView, boolean expand) {
        if (listener != null) {
            listener.onNumViewAction(numView, expand);
        }
    }

    @Override
    public final void onItemClick(ShoppingCartItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public final void onItemNumChanged(ShoppingCartItem item, int oldNum, int newNum, int itemOperateType) {
        if (listener != null) {
            listener.onItemNumChanged(item, oldNum, newNum, itemOperateType);
        }
    }

    /**
     * A subclass that overrides this must call super to keep the delegate informed.
     */
    @Override
    public void onItemCheckChanged(ShoppingCartItem item, boolean isChecked) {
        if (listener != null) {
            listener.onItemCheckChanged(item, isChecked);
        }
    }
    
    @Override
    public void onPromotionClick(ShoppingCartItemPromotion promo) {
        if (listener != null) {
            listener.onPromotionClick(promo);
        }
    }
    @Override
    public final void onItemDelete(ShoppingCartItem item) {
        if (listener != null) {
            listener.onItemDelete(item);
        }
    }
    
    /**
     * Overridable like onItemCheckChanged; skipping super stops select changes from reaching the
     * delegate.
     */
    @Override
	public void onItemSelectChanged(ShoppingCartItem item, boolean isChecked) {
    	if (listener != null) {
			listener.onItemSelectChanged(item, isChecked);
		}
	}
    

}
