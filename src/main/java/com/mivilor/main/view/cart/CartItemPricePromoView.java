/*
 * Row for one full-reduction promotion: it shows the promotion's display name, opens that
 * promotion's detail page on a tap of the root view, and passes long-press menus to the cart
 * listener with this row's item. It takes no part in selection or totals, adding zero to checked
 * counts and giving no original price. Edit mode only shows or hides the delete button.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;

import java.math.BigDecimal;

/**
 * 满减控件
 */
public class CartItemPricePromoView extends CartItemBaseView implements View.OnClickListener,
        View.OnCreateContextMenuListener {

    private TextView mNameTV;

    public CartItemPricePromoView(Context context) {
        super(context);
    }

    @Override
    protected void inflate() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cart_item_pricepromo, this, true);
    }

    @Override
    protected void init() {
        super.init();
        mNameTV = (TextView) findViewById(R.id.tv_name);
        // mPriceTV is assigned here so the group view can write the group amount into it after
        // setItem.
        mPriceTV = (TextView) findViewById(R.id.tv_price);

        mRootView.setOnClickListener(this);
        mRootView.setOnCreateContextMenuListener(this);
    }

    @Override
    public int getItemCheckedCount() {
        // Promotion rows never add to the checked count.
        return 0;
    }

    @Override
    public BigDecimal getOriginalPrice() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only the root view registers this listener; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.layout_root:
                Promotion promotion = mItem.getPromotion();
                // An item without a promotion makes a tap do nothing.
                if(promotion != null){
                    CartHelper.openRedemptionPromotion(getContext(),promotion.getDisplayName(),promotion.getPromotionId(),
                            promotion.getPromotionLevelId(),"eventdetail_满减列表",false,promotion);
                }
                break;
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        mOnCartOperationListener.onCreateContextMenu(menu, v, menuInfo, mItem);
    }

    @Override
    public void setEditable(boolean editable) {
        if (editable) {
            mDeleteBtn.setVisibility(VISIBLE);
        } else {
            mDeleteBtn.setVisibility(GONE);
        }
    }

    @Override
    public void setItem(Item item) {
        mItem = item;
        Promotion promotion = mItem.getPromotion();
        // With no promotion the name text keeps whatever the layout gives it.
        if(promotion != null){
            mNameTV.setText(promotion.getDisplayName());
        }
    }
}
