/*
 * Builds the view for one group of cart items by filling three stacked containers: one
 * O2OCartItemMainView per item, one O2OCartItemPromotionView per price promotion and one
 * O2OCartItemGiftView per gift. bindGroup stores the cart, bag, group and limits and rebuilds
 * every row. addItem appends a single extra main row using the stored maxNum. getCheckedMap and
 * setAllChecked look only at children of the main container, so selection state lives in the main
 * rows rather than in this view.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingBag;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCart;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingItemGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车商品列表的Item视图
 */
public class O2OCartItemView extends LinearLayout {
    private Context context;

    /**
     * Holds the main rows; getCheckedMap and setAllChecked skip any child here that is not an
     * O2OCartItemMainView.
     */
    private ViewGroup mainContainer;
    private ViewGroup promotionContainer;
    private ViewGroup giftContainer;

    private ShoppingCart cart;
    private ShoppingBag bag;
    private ShoppingItemGroup itemGroup;
    /**
     * bindGroup sets this and addItem reads it, so it stays 0 until the first bind.
     */
    private int maxNum;
    private int unitType;

    public O2OCartItemView(Context context) {
        super(context);
        init(context);
    }

    public O2OCartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public O2OCartItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.o2o_view_cart_item, this);
        mainContainer = (ViewGroup) findViewById(R.id.o2o_view_cart_item_main_container);
        promotionContainer = (ViewGroup) findViewById(R.id.o2o_view_cart_item_promotion_container);
        giftContainer = (ViewGroup) findViewById(R.id.o2o_view_cart_item_gift_container);
    }

    /**
     * 获取当前视图被选中了的商品
     */
    public final Map<String, Boolean> getCheckedMap() {
        // A LinkedHashMap keeps row order; if two rows report the same key, putAll lets the later
        // row's value win.
        Map<String, Boolean> returnMap = new LinkedHashMap<>();
        final int childCount = mainContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (mainContainer.getChildAt(i) instanceof O2OCartItemMainView) {
                returnMap.putAll(((O2OCartItemMainView) mainContainer.getChildAt(i)).getSelection());
            }
        }

        return returnMap;
    }

    /**
     * Appends after any rows from bindGroup without clearing; the row is marked offline before
     * binding, and position goes to bind as its last argument.
     */
    public final void addItem(ShoppingCart cart, ShoppingBag bag, ShoppingCartItem item, int position) {
        O2OCartItemMainView mainView = new O2OCartItemMainView(context);
        mainView.setOffline();
        mainView.bind(cart, bag, item, maxNum, position);
        mainContainer.addView(mainView);
    }

    public final void bindGroup(ShoppingCart cart, ShoppingBag bag, ShoppingItemGroup itemGroup, int maxNum, int unitType) {
        // A null group returns before anything is stored or cleared, so the previous rows and
        // fields stay.
        if (itemGroup == null) {
            return;
        }

        this.cart = cart;
        this.bag = bag;
        this.itemGroup = itemGroup;
        this.maxNum = maxNum;
        this.unitType = unitType;

        // 主商品列表
        if (this.itemGroup != null) {
            // All three containers are cleared on rebind, so binding twice does not add rows again.
            mainContainer.removeAllViews();
            promotionContainer.removeAllViews();
            giftContainer.removeAllViews();
            for (ShoppingCartItem item : this.itemGroup.getItems()) {
                O2OCartItemMainView mainView = new O2OCartItemMainView(context);
                mainView.bind(this.cart, this.bag, item, this.maxNum, this.unitType);
                mainContainer.addView(mainView);
            }
        }

        // 促销列表
        List<ShoppingCartItem> promotionList = this.itemGroup.getPricePromotions();
        // A null list counts as empty; with no promotions the container is set to GONE so it takes
        // no space.
        int promotionSize = promotionList == null ? 0 : promotionList.size();
        if (promotionSize != 0) {
            for (int i = 0; i < promotionSize; i++) {
                ShoppingCartItem promotionItem = promotionList.get(i);
                O2OCartItemPromotionView promotionView = new O2OCartItemPromotionView(getContext());
                promotionView.bind(promotionItem);
                promotionContainer.addView(promotionView);
            }
            promotionContainer.setVisibility(VISIBLE);
        } else {
            promotionContainer.setVisibility(GONE);
        }

        // 赠品列表
        List<ShoppingCartItem> giftList = itemGroup.getGifts();
        // Gifts follow the same pattern, so a null or empty list hides the container.
        int giftSize = giftList == null ? 0 : giftList.size();
        if (giftSize != 0) {
            for (int i = 0; i < giftSize; i++) {
                ShoppingCartItem giftItem = giftList.get(i);
                O2OCartItemGiftView giftView = new O2OCartItemGiftView(getContext());
                giftView.bind(giftItem);
                giftContainer.addView(giftView);
            }
            giftContainer.setVisibility(VISIBLE);
        } else {
            giftContainer.setVisibility(GONE);
        }
    }

    /**
     * 全选/取消全选当前商品列表
     *
     * @param checked 是否选中
     */
    public final void setAllChecked(boolean checked) {
        // Only the main rows are toggled; promotion and gift rows are not touched.
        final int childCount = mainContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (mainContainer.getChildAt(i) instanceof O2OCartItemMainView) {
                ((O2OCartItemMainView) mainContainer.getChildAt(i)).setChecked(checked);
            }
        }
    }
}
