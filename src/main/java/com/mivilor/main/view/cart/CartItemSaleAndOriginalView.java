/*
 * Row for a trade-up bundle that nests main (original) items and sale items under one checkbox.
 * setItem adds one sub-row per nested item, using a combination row when that sub-item has nested
 * items of its own and a single row otherwise, marks each with the trade-up root type and copies
 * the bundle's checked flag into it. It also sums original and sale quantities into two counters.
 * Quantity changes on any sub-row go through modifyNum, which reports the bundle item with a
 * recomputed total, while the bundle checkbox decides whether sub-rows count as checked.
 */
package com.mivilor.main.view.cart;

import android.content.Context;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.math.BigDecimal;

/**
 * 换购商品信息试图
 */
public class CartItemSaleAndOriginalView extends CartItemMultiView {

    /**
     * Running totals from setItem; they are only added to and never reset, and modifyNum reads
     * them.
     */
    private int countSaleItem = 0 ;
    private int countOriginalItem = 0;

    public CartItemSaleAndOriginalView(Context context) {
        super(context);
        // The bundle shows its own checkbox but hides its quantity and price areas.
        mCheckBox.setVisibility(VISIBLE);
        mNumView.setVisibility(GONE);
        mPriceLayout.setVisibility(GONE);
    }

    @Override
    protected void init() {
        super.init();
        findViewById(R.id.layout_include).setVisibility(GONE);
    }

    @Override
    public int getItemCheckedCount() {
        int checkedCount = 0;
        // An unchecked bundle reports zero even if sub-rows report checked items.
        if (isChecked()) {
            int count = mItemsLayout.getChildCount();
            for (int i = 0; i < count; ++i) {
                checkedCount += ((CartItemBaseView) mItemsLayout.getChildAt(i)).getItemCheckedCount();
            }
        }
        return checkedCount;
    }

    @Override
    public BigDecimal getOriginalPrice() {
        // Price times quantity, or zero with no original price; for example 12.50 with num 3 gives
        // 37.50.
        return mItem.getOriginalPrice() != null ? mItem.getOriginalPrice().multiply(new BigDecimal(mItem.getNum()))
                : BigDecimal.ZERO;
    }

    @Override
    public void setEditable(boolean editable) {
        // super runs first so the checkbox and delete visibility below replace what it set;
        // outside edit mode the delete button is hidden.
        super.setEditable(editable);
        if(editable){
            mCheckBox.setVisibility(GONE);
        }else{
            mCheckBox.setVisibility(VISIBLE);
            mDeleteBtn.setVisibility(GONE);
        }

        int count = mItemsLayout.getChildCount();
        for(int i=0;i<count;++i){
            CartItemBaseView curr = (CartItemBaseView)mItemsLayout.getChildAt(i);
            curr.setEditable(editable);
            // Hidden after the sub-row's own setEditable, since the single-row version makes its
            // checkbox visible again.
            curr.mCheckBox.setVisibility(GONE);
        }
    }

    @Override
    public void setItem(Item item) {
        mItem = item;
        mCheckBox.setChecked(mItem.getChecked());
        for (final Item subItem : item.getNestedItems()  ) {
            // A sub-item with any nested items of its own is shown as a combination row.
            boolean isCombinationItem = subItem.getNestedItems()!=null
                    && subItem.getNestedItems().size() > 0 ? true : false;
            if(isCombinationItem){
                final CartItemCombinationView itemView = new CartItemCombinationView(getContext());
                itemView.setOnCartOperationListener(mOnCartOperationListener);
                itemView.setItem(subItem);
                itemView.setRootItemType(ItemType.SALE_AND_ORIGINAL_ITEM);
                // Registered after setItem, so in a single row it is set after the listener
                // setItem installs; each sub-row's change is routed to modifyNum with that
                // sub-item's type.
                itemView.mNumView.setOnNumChangeListener(new CartNumView.OnNumChangeListener() {
                    @Override
                    public void onNumChange(int num, int currNum) {
                        modifyNum(subItem.getType(),num,currNum,itemView.mNumView);
                    }

                    @Override
                    public void onNumEditableChanged(CartNumView numView, boolean editable) {
                        if (mOnCartOperationListener != null) {
                            mOnCartOperationListener.onNumEditableChanged(numView, editable);
                        }
                    }
                });
                // The combination row gets the bundle's checked flag, not the sub-item's own.
                itemView.setChecked(mItem.getChecked());
                addItemBaseView(itemView);
            }else{
                final CartItemSingleView itemView = new CartItemSingleView(getContext());
                itemView.setOnCartOperationListener(mOnCartOperationListener);
                itemView.setItem(subItem);
                itemView.setRootItemType(ItemType.SALE_AND_ORIGINAL_ITEM);
                itemView.mNumView.setOnNumChangeListener(new CartNumView.OnNumChangeListener() {
                    @Override
                    public void onNumChange(int num, int currNum) {
                        modifyNum(subItem.getType(),num,currNum,itemView.mNumView);
                    }

                    @Override
                    public void onNumEditableChanged(CartNumView numView, boolean editable) {
                        if (mOnCartOperationListener != null) {
                            mOnCartOperationListener.onNumEditableChanged(numView, editable);
                        }
                    }
                });
                // setRootItemType has just hidden this checkbox, yet it still holds the bundle's
                // checked flag.
                itemView.mCheckBox.setChecked(mItem.getChecked());
                addItemBaseView(itemView);
            }
            // Only original and sale sub-items are counted; other types add nothing.
            if((subItem.getType() == ItemType.ORIGINAL_ITEM)){
                countOriginalItem += subItem.getNum();
            }else if((subItem.getType() == ItemType.SALE_ITEM)){
                countSaleItem += subItem.getNum();
            }
        }
    }

    /**
     * 主品或副品数量变化时，计算新的总数量并通知监听器
     */
    final void modifyNum(ItemType type, int num, int currNum ,CartNumView numView) {
        // Replaces the changed side's counter with currNum and keeps the other; with 2 original
        // and 1 sale, an original sub-row changed to 3 gives 1 + 3 = 4. Any other type keeps the
        // stored sum, here 3.
        int realNum = countOriginalItem + countSaleItem;
        if(type == ItemType.ORIGINAL_ITEM){
            realNum = countSaleItem + currNum;
        }else if(type == ItemType.SALE_ITEM){
            realNum = countOriginalItem + currNum;
        }
        if (mOnCartOperationListener != null) {
            // Reports the bundle item, not the sub-item, with the requested num and the computed
            // total.
            mOnCartOperationListener.onModifyNum(mItem, num, realNum, mItem.getTypeValue());
        }
    }
}
