/*
 * Renders one merchant's cart entry as a parent checkbox row with a NestedCartItemView for each
 * sale, original or combined nested item, and keeps running quantity totals per type. bindItem
 * builds the children and fills originalCount and saleCount, which notifyCountChanged later
 * combines with a newly edited count before calling the shared item listener. Edit mode, check
 * state, selection counts and checked maps are all passed down to the children in childContainer.
 * disableCheckBox must come before bindItem and setEditMode to affect them.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.view.View;

import com.mivilor.main.app.cart.R;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MerchantCartItemView extends AbstractCartItemView {

    /** 原品供应数量 */
    int originalCount = 0;

    /** 促销品供应数量 */
    int saleCount = 0;
    /**
     * 促销品的ShoppingCartItem
     */
    private ShoppingCartItem saleItem;

    /**
     * Cleared only by disableCheckBox; read in bindItem for text color and in setEditMode for
     * checkbox visibility.
     */
    private boolean showCheckBox = true;

    public MerchantCartItemView(Context context) {
        super(context);

        checkBox.setVisibility(View.VISIBLE);
        extraInfoView.setVisibility(View.GONE);
        countEditor.setVisibility(View.GONE);
    }

    /**
     * 搭配数量变化时，与另一类商品数量合计（上限999）后通知监听器
     */
    void notifyCountChanged(ShoppingCartItemType type, int index, int count) {
        // Starts at the cap, so any total above 999 is reported as 999; a total of 1200 leaves
        // 999.
        int limitedTotal = 999;
        int total = originalCount + saleCount;
        // The edited type's stored total is replaced by count and added to the other type's total:
        // with originalCount 3, saleCount 5 and a SALE_ITEM count of 2, total is 3 + 2 = 5. Any
        // other type keeps originalCount + saleCount.
        if (type == ShoppingCartItemType.ORIGINAL_ITEM) {
            total = saleCount + count;
        } else if (type == ShoppingCartItemType.SALE_ITEM) {
            total = originalCount + count;
        }
        if (total <= 999) {
            limitedTotal = total;
        }
        if (itemListener != null) {
            // Reports the parent cartItem and its type value rather than the nested item, together
            // with the child's index.
            itemListener.onCountChanged(cartItem, index, limitedTotal, cartItem.getTypeValue());
        }
    }

    @Override
    public void bindItem(ShoppingCartItem item) {
        cartItem = item;

        // 该商家选中状态
        checkBox.setChecked(item.isChecked());

        List<ShoppingCartItem> nestedItems = item.getNestedItems();
        // A null or empty nested list leaves the view with no children and both totals unchanged.
        if ((nestedItems != null) && (nestedItems.size() > 0)) {
            for (int j = 0, n = nestedItems.size(); j < n; ++j) {
                ShoppingCartItem nestedItem = nestedItems.get(j);
                // 促销品、原品及其组合都以NestedCartItemView展示
                if (ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM.equals(nestedItem.getItemType())
                        || ShoppingCartItemType.SALE_ITEM.equals(nestedItem.getItemType())
                        || ShoppingCartItemType.ORIGINAL_ITEM
                        .equals(nestedItem.getItemType())) {
                    NestedCartItemView nestedCartView = new NestedCartItemView(getContext());
                    nestedCartView.setItemListener(itemListener);
                    // 默认搭配数量为0
                    nestedItem.setShoppingCount(0);

                    nestedCartView.countEditor.reset();
                    nestedCartView.bindItem(nestedItem);

                    nestedCartView.setExtraVisibility(View.GONE, View.GONE);

                    // 促销品：记录并设置其数量
                    if (nestedItem.getItemType() == ShoppingCartItemType.SALE_ITEM) {
                        saleItem = nestedItem;
                        nestedCartView.setSaleNum(saleItem.getNum());
                    }

                    // 原品单独标记
                    if (ShoppingCartItemType.ORIGINAL_ITEM.equals(nestedItem.getItemType())) {
                        nestedCartView.markAsOriginal();
                    }

                    // Hidden for the child at the last list position; if that last item is of
                    // another type, no child is built for it and the previous child keeps its
                    // divider.
                    if (j == n - 1) {
                        nestedCartView.setDividerVisibility(View.GONE);
                    }
                    if (!showCheckBox) {
                        nestedCartView.infoTextView.setTextColor(getResources().getColor(R.color.tip_text_color));
                    }
                    nestedCartView.setParentType(ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM);
                    // Ties the editor's changes to this parent and this nested item.
                    nestedCartView.countEditor.setOnCountChangeListener(
                            new NestedCountChangeListener(this, nestedItem, nestedCartView));
                    nestedCartView.checkBox.setChecked(item.isChecked());
                    addNestedView(nestedCartView);
                }
                // Runs for every nested item, displayed or not, and adds to the totals without
                // resetting them first.
                if (nestedItem.getItemType() == ShoppingCartItemType.ORIGINAL_ITEM) {
                    originalCount += nestedItem.getNum();
                } else if (nestedItem.getItemType() == ShoppingCartItemType.SALE_ITEM) {
                    saleCount += nestedItem.getNum();
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.layout_include).setVisibility(GONE);
    }

    /**
     * 编辑状态下不分【促销品】和【原品】统一处理
     */
    @Override
    public void setEditMode(boolean isEdit) {
        super.setEditMode(isEdit);
        if (isEdit) {
            checkBox.setVisibility(View.GONE);
            editTipView.setVisibility(View.GONE);
            findViewById(R.id.anchor_check).setVisibility(View.GONE);
            for (int j = 0, n = childContainer.getChildCount(); j < n; ++j) {
                // Casts each child to NestedCartItemView; any other view in childContainer would
                // throw ClassCastException.
                NestedCartItemView child = (NestedCartItemView) childContainer.getChildAt(j);
                child.setEditMode(isEdit);
                child.checkBox.setVisibility(INVISIBLE);
            }
        } else {
            checkBox.setVisibility(View.VISIBLE);
            editTipView.setVisibility(View.GONE);
            for (int j = 0, n = childContainer.getChildCount(); j < n; ++j) {
                NestedCartItemView child = (NestedCartItemView) childContainer.getChildAt(j);
                child.setEditMode(isEdit);
                child.checkBox.setVisibility(View.GONE);
            }
        }
        // Applied after both branches, so a disabled checkbox stays invisible, keeping its space,
        // in either mode.
        if (!showCheckBox) {
            checkBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 选中该商家时，同时设置该商家下所有子项的选中状态
     */
    @Override
    public void setChildrenChecked(boolean isChecked) {
        for (int j = 0, n = childContainer.getChildCount(); j < n; ++j) {
            NestedCartItemView child = (NestedCartItemView) childContainer.getChildAt(j);
            child.setChildrenChecked(isChecked);
        }
    }

    @Override
    public int getSelectedCount() {
        int count = 0;
        // An unchecked merchant reports 0, whatever its children hold.
        if (isItemChecked()) {
            for (int j = 0, n = childContainer.getChildCount(); j < n; ++j) {
                CartItemBaseView child = (CartItemBaseView) childContainer.getChildAt(j);
                count += child.getSelectedCount();
            }
        }
        return count;
    }

    @Override
    public Map<String, Boolean> getCheckedMap() {
        // Keeps entries in child order; a key seen twice keeps the later child's value.
        Map<String, Boolean> idCheckMap = new LinkedHashMap<String, Boolean>();
        for (int j = 0, n = childContainer.getChildCount(); j < n; ++j) {
            NestedCartItemView child = (NestedCartItemView) childContainer.getChildAt(j);
            idCheckMap.putAll(child.getCheckedMap());
        }
        return idCheckMap;
    }

    public void disableCheckBox() {
        // Only sets the flag; views already bound keep their text color until bindItem runs again.
        showCheckBox=false;
    }

}
