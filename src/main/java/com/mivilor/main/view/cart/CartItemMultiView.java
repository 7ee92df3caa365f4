/*
 * Base for cart rows that hold nested item rows: it inflates a multi-item layout whose items
 * container receives sub-rows through addItemBaseView, and it stretches the warning text and check
 * anchor to the row's full measured height. setItem only stores the item; subclasses build the
 * sub-rows themselves.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

/**
 * （多个商品）商品信息视图基类
 */
public abstract class CartItemMultiView extends CartItemBaseView {


    public CartItemMultiView(Context context) {
        super(context);
    }

    public void addItemBaseView(CartItemBaseView view) {
        mItemsLayout.addView(view);
    }

    protected LinearLayout mItemsLayout;

    @Override
    protected void inflate() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cart_item_multi, this, true);
    }

    @Override
    protected void init() {
        super.init();
        mItemsLayout = (LinearLayout) findViewById(R.id.layout_items);

        // The listener field is read when the menu is built, not when this is registered, so it
        // may be set after init but must be set before any long press.
        mWarningTV.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                mOnCartOperationListener.onCreateContextMenu(menu, v, menuInfo, mItem);
            }
        });

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so getMeasuredHeight already includes all nested rows.
        mWarningTV.setHeight(getMeasuredHeight());
        mAnchorCheck.setMinimumHeight(getMeasuredHeight());
    }

    @Override
    public void setItem(Item item) {
        mItem = item;
    }


}
