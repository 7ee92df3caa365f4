/*
 * Shows a union cart entry as a parent row with one child row per nested item, and adds the
 * children's original prices together to show beside the union's own amount. The constructor fixes
 * the checkbox and the price area as visible and disables the quantity control; setEditable then
 * swaps the checkbox for the delete button. setItem should run after the image loader and the
 * operation listener are set on this view, because each child row copies them at the moment it is
 * built.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.util.CartUtil;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.math.BigDecimal;

public class CartItemUnionView extends CartItemMultiView {

    private BigDecimal mOriginalPrice = BigDecimal.ZERO;

    public CartItemUnionView(Context context) {
        super(context);

        mCheckBox.setVisibility(View.VISIBLE);
        mPriceLayout.setVisibility(View.VISIBLE);
        mNumView.setEnabled(false);
    }

    @Override
    public BigDecimal getOriginalPrice() {
        return mOriginalPrice;
    }

    @Override
    public void setEditable(boolean editable) {
        super.setEditable(editable);
        if (editable) {
            mCheckBox.setVisibility(View.GONE);
            mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mCheckBox.setVisibility(View.VISIBLE);
            mDeleteBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setItem(Item item) {
        mItem = item;
        mCheckBox.setChecked(item.getChecked());
        mNumView.setBaseNum(item.getNum());
        mNumView.setDisplayNum(item.getNum());

        for (Item childItem : item.getNestedItems()) {
            CartItemSingleView itemView = new CartItemSingleView(getContext());
            itemView.setImageLoaderUtil(mImageLoaderUtil);
            itemView.setOnCartOperationListener(mOnCartOperationListener);
            itemView.setItem(childItem);
            itemView.setRootItemType(ItemType.UNION_ITEM);
            itemView.mCheckBox.setChecked(item.getChecked());
            addItemBaseView(itemView);

            // Child original prices are summed into the field, so children priced 10 and 15 make
            // the union show 25 as its original price.
            mOriginalPrice = mOriginalPrice.add(itemView.getOriginalPrice());
        }

        BigDecimal originalPrice = getOriginalPrice();

        CartUtil.showPriceWithOriginal(mPriceTV, mOriginalPriceTV, item.getAmount().getMoney(), originalPrice);
        mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));
    }
}
